package unnamed;

import java.util.Vector;

/**
 * Stats of one hero or monster. HeroFactory builds heroes and MonsterTable builds monsters; the
 * battle and the menus read both through the same fields. The level row of the hero table gives
 * nextExperience, maxHp, maxMp and the six stats attack, defense, agility, magicAttack, luck and evasion in that order.
 */
public class CharacterData {

    public int id;
    public String name;
    public int level;
    public int levelCap;
    /** Experience still needed for the next level (level row 0). */
    public int nextExperience;
    public int maxHp;
    public int hp;
    public int maxMp;
    public int mp;
    public int attack;
    public int defense;
    public int agility;
    public int magicAttack;
    public int luck;
    public int evasion;
    public int magicDefense;
    /** Skill damage taken is reduced by this many percent. */
    public int resistance;
    public int accuracy;
    public int critical;
    /** Experience gathered (heroes) or paid on defeat (monsters). */
    public int experience;
    /** Gold paid on defeat (monsters). */
    public int gold;
    /** The basic-attack skill id. */
    public int skillId;
    /** Whether the hero is in the active party. */
    public boolean inParty;
    /** Equipment by slot: 0 weapon, 1 head, 2 body, 3 amulet, 4 ring. */
    public int[] equipment = new int[5];
    /** Learned skill ids, as Strings. */
    public Vector unlockIds = new Vector();
    public Vector skillLevels = new Vector();
    /** Pairs of Strings: item id, then its drop chance. */
    public Vector drops = new Vector();

    public String characterImage, infoImage, faceImage, heroImage;
    public String fightImage1, fightImage2, fightImage3, fightImage4, fightImage5, fightImage6;
    /** The monster's battle image. */
    public String imageFile;

    public void setEquipment(int slot, int itemId) {
        equipment[slot] = itemId;
    }

    public Vector getSkills() {
        return unlockIds;
    }

    public Vector skillIds() {
        return unlockIds;
    }

    public Vector skillLevels() {
        return skillLevels;
    }

    public Vector dropItems() {
        return drops;
    }
}
