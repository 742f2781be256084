package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.game.Sprite;

/**
 * One combatant on the battle screen, hero or monster.
 */
public class Actor {

    public CharacterData stats;
    /** Status entries (ItemEntry) on this combatant. */
    public Vector items = new Vector();
    /** The command of this turn: 0 attack, 1 skill, 2 item. */
    public byte actionType;
    /** The skill or item the command uses. */
    public int statusId;
    /** The index of the command's target. */
    public int baseY;
    /** 0 hero, 1 monster. */
    public int kind;
    public Sprite sprite;
    public int x;
    public int y;
    /** The four anchor values MonsterTable gives each monster. */
    public int[] thresholds;

    public int maxHp() {
        return stats.hpLimit();
    }

    public int maxMp() {
        return stats.mpLimit();
    }

    /** Keeps hp in 0..maxHp and, when the sprite was dropped for new stats, loads it again. */
    public void refresh() {
        stats.hp = Math.max(0, Math.min(stats.hp, maxHp()));
        if (sprite == null) {
            javax.microedition.lcdui.Image image = GameUtil.loadImage("/images/battle/" + (kind == 1 ? stats.imageFile : stats.fightImage1));
            sprite = new Sprite(image);
        }
    }

    public void refreshMp() {
        stats.mp = Math.max(0, Math.min(stats.mp, maxMp()));
    }

    public boolean alive() {
        return stats.hp > 0;
    }
}
