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
    public int actionId;
    /** The index of the command's target. */
    public int targetIndex;
    /** 0 hero, 1 monster. */
    public int kind;
    public Sprite sprite;
    public int x;
    public int y;
    /** The four anchor values MonsterTable gives each monster. */
    public int[] thresholds;
    /**
     * Which (x, y) pair of a target's points this combatant's current skill animation aims at:
     * 0 = thresholds[0..1], 1 = thresholds[2..3]. Set from EffectTable int[9][7] before playing.
     */
    public int pointIndex;
    /** The anchor inside a frame of the current skill animation: EffectTable int[9][5], int[9][6]. */
    public int[] offset = new int[2];
    /** 0 hero, 1 monster (same values as kind); a hidden hero still gets per-target effects. */
    public int type;
    /** 2 while down (hp 0): ops 18 and 22 skip it; 0 otherwise. */
    public int state;

    /** A target point relative to x/y: even i = x, odd i = y; heroes have no table, so their centre. */
    public int getPoint(int i) {
        // Monsters get their four anchor values from MonsterTable, so i must be 0..3 here; heroes
        // fall through to the sprite's centre.
        if (thresholds != null) {
            return thresholds[i];
        }
        if (sprite == null) {
            return 0;
        }
        // Example: a 32 x 48 sprite gives 16 for every even i and 24 for every odd i.
        return (i & 1) == 0 ? sprite.getWidth() / 2 : sprite.getHeight() / 2;
    }

    /** The current skill animation's frame anchor: 0 = x, 1 = y. */
    public int getOffset(int i) {
        // i is 0 for x or 1 for y; any other value is out of range.
        return offset[i];
    }

    public int maxHp() {
        return stats.hpLimit();
    }

    public int maxMp() {
        return stats.mpLimit();
    }

    /** Keeps hp in 0..maxHp and, when the sprite was dropped for new stats, loads it again. */
    public void refresh() {
        // maxHp() includes equipment bonuses, so taking gear off can lower hp here. Clamping to
        // the limit comes first, and the floor of 0 comes after.
        stats.hp = Math.max(0, Math.min(stats.hp, maxHp()));
        if (sprite == null) {
            // Monsters (kind 1) load their battle image and heroes load fightImage1; silhouette()
            // in Combat makes the same choice.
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
