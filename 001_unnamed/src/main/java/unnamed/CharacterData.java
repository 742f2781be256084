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
    /** Experience a level takes (level row 0); experience counts up to it. */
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
    /**
     * Integer weights, one per entry of unlockIds and in the same order. Combat.monsterCommand
     * draws a monster's skill by them.
     */
    public Vector skillLevels = new Vector();
    /** Pairs of Strings: item id, then its drop chance. */
    public Vector drops = new Vector();

    public String characterImage, infoImage, faceImage, heroImage;
    public String fightImage1, fightImage2, fightImage3, fightImage4, fightImage5, fightImage6;
    /** The monster's battle image. */
    public String imageFile;

    public void setEquipment(int slot, int itemId) {
        // slot must be 0..4; an id of 0 empties the slot.
        equipment[slot] = itemId;
    }

    public Vector getSkills() {
        // getSkills() and skillIds() return the same Vector, so a change made through one shows in
        // the other.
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

    /** Second unlock column (HeroFactory.getSkillUnlocks row[2]). */
    public Vector pendingSkillIds = new Vector();

    /** The item definition equipped in slot 0..4, or null when the slot is empty (id 0). */
    public Buff equippedItem(int slot) {
        int itemId = equipment[slot];
        // Id 0 marks an empty slot and is never looked up.
        return itemId == 0 ? null : ItemLookup.getItem(itemId);
    }

    // Stat order shared by the Buff bonus fields, the level row (1..8) and ItemEntry.combineRates.
    public static final int B_HP = 0, B_MP = 1, B_STR = 2, B_VIT = 3, B_AGI = 4, B_WIS = 5,
            B_ATK = 6, B_DEF = 7, B_HIT = 8, B_EVA = 9, B_CRIT = 10;

    /** Sum of one Buff bonus over the five equipped items; monsters (all slots 0) give 0. */
    public int equipBonus(int stat) {
        // Each limit or total call walks all five slots again, looking up every equipped item
        // afresh.
        int sum = 0;
        for (int slot = 0; slot < equipment.length; slot++) {
            Buff b = equippedItem(slot);
            if (b == null) {
                continue;
            }
            // The Buff field names differ from the stat they feed (strength adds to max HP). The
            // pairing follows record positions 8..18, so a rename on either side must keep it.
            switch (stat) {
                case B_HP:   sum += b.strength;     break; // pos 8: max HP bonus
                case B_MP:   sum += b.defense;      break; // pos 9: max MP bonus
                case B_STR:  sum += b.agility;      break; // pos 10: strength (row 3)
                case B_VIT:  sum += b.speed;        break; // pos 11: vitality (row 4)
                case B_AGI:  sum += b.hp;           break; // pos 12: agility (row 5)
                case B_WIS:  sum += b.mp;           break; // pos 13: wisdom (row 6)
                case B_ATK:  sum += b.attack;       break; // pos 14: attack
                case B_DEF:  sum += b.magicAttack;  break; // pos 15: defence
                case B_HIT:  sum += b.magicDefense; break; // pos 16: hit
                case B_EVA:  sum += b.hit;          break; // pos 17: evasion
                case B_CRIT: sum += b.evade;        break; // pos 18: critical
                default: break;
            }
        }
        return sum;
    }

    /**
     * Example: maxHp 120 with items giving +15 and +10 HP makes a limit of 145.
     */
    public int hpLimit()      { return maxHp + equipBonus(B_HP); }
    public int mpLimit()      { return maxMp + equipBonus(B_MP); }
    public int strengthTotal(){ return attack + equipBonus(B_STR); }
    public int vitalityTotal(){ return defense + equipBonus(B_VIT); }
    public int agilityTotal() { return agility + equipBonus(B_AGI); }
    public int wisdomTotal()  { return magicAttack + equipBonus(B_WIS); }
    /**
     * Attack and defence power come from equipment alone; there is no base field for them.
     */
    public int attackPower()  { return equipBonus(B_ATK); }
    public int defensePower() { return equipBonus(B_DEF); }
    /**
     * Example: luck 5, accuracy 90 and a +3 equipment hit bonus give a hit rate of 98.
     */
    public int hitRate()      { return luck + accuracy + equipBonus(B_HIT); }
    public int evasionRate()  { return evasion + equipBonus(B_EVA); }
    public int criticalRate() { return critical + equipBonus(B_CRIT); }
}
