/*
 * Holds fixed game data for three hero ids (1001001, 1001002 and 1001003) and turns it into
 * HeroInfo objects. buildHero fills a fresh HeroInfo for one id and reads its per-level numbers
 * from getLevelStats, so the level it sets must have a row in that table. The static lookups
 * return the same kinds of data one at a time: level cap, name, image names, skill unlock table,
 * base stats and per-level stats. getSlotLayout instead maps a slot count to coordinate pairs. No
 * method reads or writes fields, so calls need no order. An unknown id gives null from every
 * lookup except getLevelCap, which gives 1.
 */
package unnamed;

import java.util.Vector;

/**
 * Has no fields, so every instance behaves the same and can be shared or created freely.
 */
public final class HeroTable
{
    /**
     * Returns a new instance on each call; nothing is cached or shared between calls.
     */
    public static HeroTable create() {
        return new HeroTable();
    }
    
    /**
     * Returns a fully populated HeroInfo for a known id, or null for any other id. Each case sets
     * the image names, identity, level cap and level. It copies one getLevelStats row into the
     * stat fields, then sets fixed bonuses, skill slots and the owned-skill list. Each call builds
     * new objects, so callers may change the result without affecting later calls.
     */
    public final HeroInfo buildHero(final int heroId) {
        final HeroInfo h = new HeroInfo();
        // A new Vector per call, so heroes built separately never share an owned-skill list.
        // Elements are decimal id strings, not Integers, so readers must parse them.
        final Vector skills = new Vector();
        switch (heroId) {
            case 1001001:
            { h.characterImage = ""; h.infoImage = ""; h.faceImage = "";
              h.fightImage1 = ""; h.fightImage2 = ""; h.fightImage3 = ""; h.fightImage4 = ""; h.fightImage5 = ""; h.fightImage6 = ""; h.heroImage = "";
              h.id = 1001001;
              h.name = "角色";
              h.levelCap = 1;
              // Level 80 is the only level getLevelStats knows for this id. That row gives
              // nextLevelExp 9999, hp and maxHp 3500, mp and maxMp 2000 and attack 500. The level
              // is above levelCap here; no check in this method compares the two.
              h.level = 80;
              // The level must be a level getLevelStats has for this id. For any other level,
              // stats is null and the next line throws a NullPointerException.
              final int[] stats = getLevelStats(heroId, h.level);
              // Index layout used by every case: 0 next-level experience, 1 hp, 2 mp, 3 attack, 4
              // defense, 5 magic attack, 6 magic defense, 7 accuracy, 8 critical. Current and
              // maximum hp and mp both start from the same value, so the hero starts at full
              // health and mana.
              h.nextLevelExp = stats[0];
              h.hp = stats[1]; h.maxHp = stats[1];
              h.mp = stats[2]; h.maxMp = stats[2];
              h.attack = stats[3]; h.defense = stats[4]; h.magicAttack = stats[5]; h.magicDefense = stats[6];
              h.accuracy = stats[7]; h.critical = stats[8];
              // Every bonus and the speed are zero for this id, unlike the other two cases.
              h.attackBonus = 0; h.defenseBonus = 0; h.magicAttackBonus = 0; h.magicDefenseBonus = 0; h.speed = 0;
              // Gets a default skill id but no numbered skill slots and an empty owned list.
              // getSkillTable also gives null for this id.
              h.defaultSkillId = 1403001;
              // Assigned empty, so callers see an empty list rather than null.
              h.ownedSkillIds = skills;
              return h; }
            // At level 26 this case takes row 26: nextLevelExp 3838, hp 176, mp 107, attack 108,
            // defense 69, magic attack 54, magic defense 59, accuracy 97, critical 7.
            case 1001002:
            { h.characterImage = "character01005.png"; h.infoImage = "info_1001002.png"; h.faceImage = "face_1001002.png";
              h.fightImage1 = "fight02001.png"; h.fightImage2 = "fight02004.png"; h.fightImage3 = "fight02005.png"; h.fightImage4 = "fight02003.png"; h.fightImage5 = "fight02006.png"; h.fightImage6 = "fight02007.png"; h.heroImage = "hero_01.png";
              h.id = 1001002;
              h.name = "战廷云";
              // Matches getLevelCap(1001002), which also returns 36. Update both together.
              h.levelCap = 36;
              h.level = 26;
              final int[] stats = getLevelStats(heroId, h.level);
              h.nextLevelExp = stats[0];
              h.hp = stats[1]; h.maxHp = stats[1];
              h.mp = stats[2]; h.maxMp = stats[2];
              h.attack = stats[3]; h.defense = stats[4]; h.magicAttack = stats[5]; h.magicDefense = stats[6];
              h.accuracy = stats[7]; h.critical = stats[8];
              // Fixed per-hero values, not taken from the level table, so they do not change when
              // the level changes.
              h.attackBonus = 0; h.defenseBonus = 0; h.magicAttackBonus = 0; h.magicDefenseBonus = 5; h.speed = 10;
              h.defaultSkillId = 1406001;
              // Fills numbered slots 0 to 4 with fixed ids. What setSkill stores is defined in
              // HeroInfo.
              h.setSkill(0, 1201015); h.setSkill(1, 1303019); h.setSkill(2, 1304022); h.setSkill(3, 1301008); h.setSkill(4, 1302006);
              // These twelve ids are the skill ids of getSkillTable(1001002), in the same order.
              // Every unlock level in that table is at most 25, below the starting level 26, so
              // the hero starts with all of them. A change to either list should be mirrored in
              // the other.
              skills.addElement("1403001"); skills.addElement("1406002"); skills.addElement("1406003"); skills.addElement("1406004");
              skills.addElement("1403002"); skills.addElement("1406005"); skills.addElement("1406006"); skills.addElement("1406007");
              skills.addElement("1403003"); skills.addElement("1406008"); skills.addElement("1406009"); skills.addElement("1406010");
              h.ownedSkillIds = skills;
              return h; }
            // Same layout as 1001002. Level 26 reads row 26 of this id's table: nextLevelExp 3781,
            // hp 139, mp 159, attack 75, defense 51, magic attack 66, magic defense 70, accuracy
            // 99, critical 12.
            case 1001003:
            { h.characterImage = "character01006.png"; h.infoImage = "info_1001003.png"; h.faceImage = "face_1001003.png";
              h.fightImage1 = "fight03001.png"; h.fightImage2 = "fight03004.png"; h.fightImage3 = "fight03005.png"; h.fightImage4 = "fight03003.png"; h.fightImage5 = "fight03006.png"; h.fightImage6 = "fight03007.png"; h.heroImage = "hero_02.png";
              h.id = 1001003;
              h.name = "苏芷嫣";
              h.levelCap = 36;
              h.level = 26;
              final int[] stats = getLevelStats(heroId, h.level);
              h.nextLevelExp = stats[0];
              h.hp = stats[1]; h.maxHp = stats[1];
              h.mp = stats[2]; h.maxMp = stats[2];
              h.attack = stats[3]; h.defense = stats[4]; h.magicAttack = stats[5]; h.magicDefense = stats[6];
              h.accuracy = stats[7]; h.critical = stats[8];
              // Unlike 1001002, this hero gets 10 magic attack bonus, 10 magic defense bonus and
              // speed 12.
              h.attackBonus = 0; h.defenseBonus = 0; h.magicAttackBonus = 10; h.magicDefenseBonus = 10; h.speed = 12;
              h.defaultSkillId = 1407001;
              h.setSkill(0, 1202012); h.setSkill(1, 1303019); h.setSkill(2, 1304023); h.setSkill(3, 1301008); h.setSkill(4, 1302007);
              // Matches the skill ids of getSkillTable(1001003), row for row. The last unlock
              // level there is 25, so all twelve are owned at level 26.
              skills.addElement("1407002"); skills.addElement("1404001"); skills.addElement("1407003"); skills.addElement("1407004");
              skills.addElement("1407005"); skills.addElement("1407006"); skills.addElement("1407007"); skills.addElement("1407008");
              skills.addElement("1407009"); skills.addElement("1407010"); skills.addElement("1407011"); skills.addElement("1407013");
              h.ownedSkillIds = skills;
              return h; }
        }
        // Reached only for ids with no case above. Callers must handle a null hero.
        return null;
    }
    
    /**
     * Gives the same caps that buildHero writes into levelCap. An unknown id gives 1, not an error
     * value, so it cannot be told apart from id 1001001.
     */
    public static int getLevelCap(final int heroId) {
        switch (heroId) {
            case 1001001: return 1;
            case 1001002: return 36;
            case 1001003: return 36;
        }
        return 1;
    }
    
    /**
     * Returns the display name as a Unicode-escaped literal, or null for an unknown id.
     */
    public static String getHeroName(final int heroId) {
        switch (heroId) {
            case 1001001: return "\u89d2\u8272";
            case 1001002: return "\u6218\u5ef7\u4e91";
            case 1001003: return "\u82cf\u82b7\u5ae3";
        }
        return null;
    }
    
    /**
     * Returns ten names in the order buildHero assigns them: character, info, face, fight images 1
     * to 6, then hero. Index 3 is therefore fightImage1 and index 9 is heroImage.
     */
    public static String[] getImageNames(final int heroId) {
        switch (heroId) {
            // Same length as the other cases but all empty strings, so callers get ten entries
            // even when there is nothing to load.
            case 1001001: return new String[] { "", "", "", "", "", "", "", "", "", "" };
            case 1001002: return new String[] { "character01005.png", "info_1001002.png", "face_1001002.png", "fight02001.png", "fight02004.png", "fight02005.png", "fight02003.png", "fight02006.png", "fight02007.png", "hero_01.png" };
            case 1001003: return new String[] { "character01006.png", "info_1001003.png", "face_1001003.png", "fight03001.png", "fight03004.png", "fight03005.png", "fight03003.png", "fight03006.png", "fight03007.png", "hero_02.png" };
        }
        // Unknown ids give null rather than an empty array. Guard before indexing.
        return null;
    }
    
    /**
     * Returns rows of {unlock level, skill id, other id}, sorted by rising unlock level. The third
     * value is 0 or the skill id of an earlier row. For example, {10, 1403002, 1403001} points
     * back to the level-3 row. Its meaning is left to the caller.
     */
    public static int[][] getSkillTable(final int heroId) {
        int[][] skillTable = null;
        switch (heroId) {
            case 1001001: {
                // Returns early with null, the same result as an unknown id. A caller cannot tell
                // "no skills" from "no such hero" by this value alone.
                return null;
            }
            case 1001002: {
                // Twelve rows from level 3 to 25. Two rows share level 3, so a caller scanning by
                // level may unlock more than one skill at once.
                skillTable = new int[][] { { 3, 1403001, 0 }, { 3, 1406002, 0 }, { 6, 1406003, 0 }, { 8, 1406004, 0 }, { 10, 1403002, 1403001 }, { 12, 1406005, 0 }, { 15, 1406006, 1406002 }, { 17, 1406007, 1406003 }, { 19, 1403003, 1406004 }, { 21, 1406008, 1406005 }, { 23, 1406009, 1406006 }, { 25, 1406010, 1406007 } };
                break;
            }
            case 1001003: {
                // Twelve rows from level 2 to 25. The third values point at skills unlocked
                // earlier; for example, row {11, 1407006, 1407003} points to the level-4 skill.
                skillTable = new int[][] { { 2, 1407002, 0 }, { 3, 1404001, 0 }, { 4, 1407003, 0 }, { 7, 1407004, 0 }, { 9, 1407005, 0 }, { 11, 1407006, 1407003 }, { 13, 1407007, 1407002 }, { 15, 1407008, 1407004 }, { 17, 1407009, 1407005 }, { 19, 1407010, 1407006 }, { 23, 1407011, 1407007 }, { 25, 1407013, 1407008 } };
                break;
            }
        }
        // Reaches here with the table for 1001002 or 1001003, or still null for an id no case
        // matched.
        return skillTable;
    }
    
    /**
     * Returns six fixed numbers per hero, or null for an unknown id. The two non-zero heroes share
     * identical values.
     */
    public static int[] getStatBase(final int heroId) {
        switch (heroId) {
            // Only the first two values are non-zero for this id; the last four are 0.
            case 1001001: return new int[] { 57, 59, 0, 0, 0, 0 };
            case 1001002: return new int[] { 57, 59, 20, 20, 28, 28 };
            case 1001003: return new int[] { 57, 59, 20, 20, 28, 28 };
        }
        return null;
    }
    
    /**
     * Keyed by slot count, not by hero id. It returns 2 × slotCount numbers, one pair per slot: 1
     * gives 2 numbers and 3 gives 6. Any count outside 1 to 3, including 0, gives null.
     */
    public static int[] getSlotLayout(final int slotCount) {
        switch (slotCount) {
            case 1: return new int[] { 122, 55 };
            case 2: return new int[] { 118, 33, 131, 78 };
            case 3: return new int[] { 115, 34, 121, 60, 120, 85 };
        }
        return null;
    }
    
    /**
     * Returns a new nine-element row for one hero and level, using the index layout described in
     * buildHero, or null when the id or the level has no entry. Heroes 1001002 and 1001003 have
     * levels 1 to 76; 1001001 has only level 80. Levels such as 0, 77 or a negative value give
     * null.
     */
    public static int[] getLevelStats(final int heroId, final int level) {
        // Stays null when no inner case matches. That is how a missing level reaches the caller.
        int[] stats = null;
        switch (heroId) {
            // Within this hero, column 0 rises with every level. From 2 to 36, hp also rises each
            // step, so a higher level never lowers hp.
            case 1001002: {
                switch (level) {
                    case 1: {
                        // Level 1 row: nextLevelExp 19, hp 24, mp 4, attack 11, defense 3, magic
                        // attack 6, magic defense 9, accuracy 90, critical 5.
                        stats = new int[] { 19, 24, 4, 11, 3, 6, 9, 90, 5 };
                        break;
                    }
                    case 2: {
                        stats = new int[] { 39, 28, 7, 14, 3, 7, 11, 90, 5 };
                        break;
                    }
                    case 3: {
                        stats = new int[] { 80, 32, 10, 17, 4, 8, 13, 90, 5 };
                        break;
                    }
                    case 4: {
                        stats = new int[] { 143, 36, 14, 20, 5, 9, 15, 90, 5 };
                        break;
                    }
                    case 5: {
                        stats = new int[] { 245, 40, 17, 23, 6, 10, 17, 90, 5 };
                        break;
                    }
                    case 6: {
                        stats = new int[] { 420, 47, 21, 26, 7, 12, 19, 90, 5 };
                        break;
                    }
                    case 7: {
                        stats = new int[] { 635, 54, 23, 29, 8, 14, 21, 90, 5 };
                        break;
                    }
                    case 8: {
                        stats = new int[] { 886, 61, 26, 32, 9, 16, 23, 90, 5 };
                        break;
                    }
                    case 9: {
                        stats = new int[] { 1186, 68, 28, 35, 10, 18, 25, 90, 5 };
                        break;
                    }
                    case 10: {
                        stats = new int[] { 1364, 76, 32, 38, 11, 21, 27, 90, 5 };
                        break;
                    }
                    case 11: {
                        stats = new int[] { 1565, 84, 36, 40, 12, 23, 29, 90, 5 };
                        break;
                    }
                    case 12: {
                        stats = new int[] { 1770, 92, 40, 42, 13, 25, 31, 90, 5 };
                        break;
                    }
                    case 13: {
                        stats = new int[] { 2003, 100, 43, 44, 14, 28, 33, 90, 5 };
                        break;
                    }
                    case 14: {
                        // Accuracy first moves above 90 at level 14 and tops out at 98 by level
                        // 27.
                        stats = new int[] { 2186, 108, 47, 46, 16, 29, 35, 92, 5 };
                        break;
                    }
                    case 15: {
                        stats = new int[] { 2364, 116, 51, 50, 19, 31, 37, 92, 5 };
                        break;
                    }
                    case 16: {
                        stats = new int[] { 2563, 123, 55, 54, 23, 34, 39, 93, 6 };
                        break;
                    }
                    case 17: {
                        stats = new int[] { 2769, 132, 59, 59, 27, 36, 41, 93, 6 };
                        break;
                    }
                    case 18: {
                        stats = new int[] { 2982, 140, 64, 64, 32, 38, 43, 93, 6 };
                        break;
                    }
                    case 19: {
                        stats = new int[] { 3082, 144, 69, 69, 36, 40, 45, 94, 7 };
                        break;
                    }
                    case 20: {
                        stats = new int[] { 3184, 149, 75, 75, 40, 42, 47, 94, 7 };
                        break;
                    }
                    case 21: {
                        stats = new int[] { 3288, 153, 80, 80, 44, 44, 49, 95, 7 };
                        break;
                    }
                    case 22: {
                        stats = new int[] { 3394, 158, 86, 86, 49, 46, 51, 95, 7 };
                        break;
                    }
                    case 23: {
                        stats = new int[] { 3502, 162, 91, 91, 54, 48, 53, 96, 7 };
                        break;
                    }
                    case 24: {
                        stats = new int[] { 3612, 167, 96, 97, 59, 50, 55, 96, 7 };
                        break;
                    }
                    case 25: {
                        stats = new int[] { 3724, 171, 101, 102, 64, 52, 57, 97, 7 };
                        break;
                    }
                    case 26: {
                        stats = new int[] { 3838, 176, 107, 108, 69, 54, 59, 97, 7 };
                        break;
                    }
                    case 27: {
                        stats = new int[] { 3953, 180, 112, 116, 74, 56, 61, 98, 8 };
                        break;
                    }
                    case 28: {
                        stats = new int[] { 4066, 185, 118, 123, 79, 58, 63, 98, 8 };
                        break;
                    }
                    case 29: {
                        stats = new int[] { 4180, 189, 123, 131, 84, 60, 65, 98, 8 };
                        break;
                    }
                    case 30: {
                        stats = new int[] { 4293, 194, 129, 138, 89, 62, 67, 98, 8 };
                        break;
                    }
                    case 31: {
                        stats = new int[] { 4407, 198, 134, 145, 94, 64, 69, 98, 8 };
                        break;
                    }
                    case 32: {
                        stats = new int[] { 4522, 203, 140, 152, 99, 66, 71, 98, 8 };
                        break;
                    }
                    case 33: {
                        stats = new int[] { 4636, 207, 145, 160, 104, 68, 73, 98, 8 };
                        break;
                    }
                    case 34: {
                        stats = new int[] { 4749, 212, 151, 167, 109, 70, 75, 98, 8 };
                        break;
                    }
                    case 35: {
                        stats = new int[] { 4863, 216, 156, 174, 114, 72, 77, 98, 8 };
                        break;
                    }
                    case 36: {
                        // Level 36 is the cap getLevelCap gives this hero, and the last row with
                        // real values in columns 1 to 8.
                        stats = new int[] { 4978, 221, 162, 180, 119, 74, 79, 98, 8 };
                        break;
                    }
                    case 37: {
                        // From level 37 to 76 only column 0 varies. Every other column is 1, so a
                        // hero built at these levels would have 1 hp and 1 of each stat.
                        stats = new int[] { 5092, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 38: {
                        stats = new int[] { 5205, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 39: {
                        stats = new int[] { 5317, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 40: {
                        stats = new int[] { 5430, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 41: {
                        stats = new int[] { 5544, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 42: {
                        stats = new int[] { 5659, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 43: {
                        stats = new int[] { 5774, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 44: {
                        stats = new int[] { 5888, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 45: {
                        stats = new int[] { 6001, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 46: {
                        stats = new int[] { 6113, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 47: {
                        stats = new int[] { 6225, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 48: {
                        stats = new int[] { 6338, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 49: {
                        stats = new int[] { 6451, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 50: {
                        stats = new int[] { 6565, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 51: {
                        stats = new int[] { 6680, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 52: {
                        stats = new int[] { 6795, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 53: {
                        stats = new int[] { 6909, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 54: {
                        stats = new int[] { 7023, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 55: {
                        stats = new int[] { 7136, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 56: {
                        stats = new int[] { 7249, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 57: {
                        stats = new int[] { 7361, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 58: {
                        stats = new int[] { 7474, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 59: {
                        stats = new int[] { 7587, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 60: {
                        stats = new int[] { 7701, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 61: {
                        stats = new int[] { 7815, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 62: {
                        stats = new int[] { 7930, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 63: {
                        stats = new int[] { 8045, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 64: {
                        stats = new int[] { 8160, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 65: {
                        stats = new int[] { 8275, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 66: {
                        stats = new int[] { 8391, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 67: {
                        stats = new int[] { 8507, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 68: {
                        stats = new int[] { 8622, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 69: {
                        stats = new int[] { 8737, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 70: {
                        stats = new int[] { 8851, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 71: {
                        stats = new int[] { 8965, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 72: {
                        stats = new int[] { 9078, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 73: {
                        stats = new int[] { 9190, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 74: {
                        stats = new int[] { 9304, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 75: {
                        stats = new int[] { 9419, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 76: {
                        stats = new int[] { 9535, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                }
                // Breaks out of the outer switch, so the id cases cannot fall through into each
                // other.
                break;
            }
            // Same shape as the 1001002 table. Columns 0 and 7 differ at each level, so the two
            // heroes need separate rows.
            case 1001003: {
                switch (level) {
                    case 1: {
                        // Level 1 row: nextLevelExp 19, hp 18, mp 6, attack 3, defense 2, magic
                        // attack 10, magic defense 12, accuracy 97, critical 8.
                        stats = new int[] { 19, 18, 6, 3, 2, 10, 12, 97, 8 };
                        break;
                    }
                    case 2: {
                        stats = new int[] { 35, 21, 10, 5, 3, 12, 14, 97, 8 };
                        break;
                    }
                    case 3: {
                        stats = new int[] { 72, 25, 15, 7, 4, 14, 16, 97, 8 };
                        break;
                    }
                    case 4: {
                        stats = new int[] { 132, 28, 21, 9, 4, 16, 19, 97, 8 };
                        break;
                    }
                    case 5: {
                        stats = new int[] { 223, 32, 25, 11, 5, 19, 21, 97, 8 };
                        break;
                    }
                    case 6: {
                        stats = new int[] { 386, 37, 31, 13, 6, 21, 23, 97, 8 };
                        break;
                    }
                    case 7: {
                        stats = new int[] { 588, 43, 39, 15, 6, 23, 26, 97, 8 };
                        break;
                    }
                    case 8: {
                        stats = new int[] { 836, 48, 46, 17, 7, 25, 28, 97, 8 };
                        break;
                    }
                    case 9: {
                        stats = new int[] { 1129, 54, 50, 19, 8, 28, 30, 97, 8 };
                        break;
                    }
                    case 10: {
                        stats = new int[] { 1307, 60, 56, 22, 8, 30, 33, 97, 8 };
                        break;
                    }
                    case 11: {
                        stats = new int[] { 1508, 64, 61, 24, 9, 32, 35, 97, 8 };
                        break;
                    }
                    case 12: {
                        stats = new int[] { 1713, 70, 65, 27, 10, 34, 37, 97, 8 };
                        break;
                    }
                    case 13: {
                        stats = new int[] { 1946, 75, 71, 30, 10, 35, 39, 97, 8 };
                        break;
                    }
                    case 14: {
                        stats = new int[] { 2129, 80, 77, 32, 13, 37, 42, 98, 9 };
                        break;
                    }
                    case 15: {
                        stats = new int[] { 2307, 86, 84, 34, 17, 39, 44, 98, 9 };
                        break;
                    }
                    case 16: {
                        stats = new int[] { 2506, 92, 91, 37, 20, 41, 47, 98, 10 };
                        break;
                    }
                    case 17: {
                        stats = new int[] { 2712, 98, 98, 40, 23, 43, 49, 99, 10 };
                        break;
                    }
                    case 18: {
                        stats = new int[] { 2925, 104, 105, 43, 26, 45, 51, 99, 10 };
                        break;
                    }
                    case 19: {
                        stats = new int[] { 3025, 108, 112, 47, 30, 48, 54, 99, 11 };
                        break;
                    }
                    case 20: {
                        stats = new int[] { 3127, 113, 119, 51, 33, 51, 56, 99, 11 };
                        break;
                    }
                    case 21: {
                        stats = new int[] { 3231, 117, 126, 55, 36, 54, 58, 99, 12 };
                        break;
                    }
                    case 22: {
                        stats = new int[] { 3337, 122, 133, 59, 39, 57, 61, 99, 12 };
                        break;
                    }
                    case 23: {
                        stats = new int[] { 3445, 126, 140, 63, 42, 60, 63, 99, 12 };
                        break;
                    }
                    case 24: {
                        stats = new int[] { 3555, 131, 146, 67, 45, 61, 65, 99, 12 };
                        break;
                    }
                    case 25: {
                        stats = new int[] { 3667, 135, 153, 71, 48, 64, 68, 99, 12 };
                        break;
                    }
                    case 26: {
                        stats = new int[] { 3781, 139, 159, 75, 51, 66, 70, 99, 12 };
                        break;
                    }
                    case 27: {
                        stats = new int[] { 3896, 143, 166, 77, 54, 68, 72, 99, 12 };
                        break;
                    }
                    case 28: {
                        stats = new int[] { 4009, 148, 172, 79, 57, 70, 75, 99, 12 };
                        break;
                    }
                    case 29: {
                        stats = new int[] { 4123, 152, 179, 81, 60, 73, 77, 99, 12 };
                        break;
                    }
                    case 30: {
                        stats = new int[] { 4236, 156, 185, 83, 63, 75, 79, 99, 12 };
                        break;
                    }
                    case 31: {
                        stats = new int[] { 4350, 161, 192, 85, 66, 77, 82, 99, 12 };
                        break;
                    }
                    case 32: {
                        stats = new int[] { 4465, 166, 198, 87, 69, 79, 84, 99, 12 };
                        break;
                    }
                    case 33: {
                        stats = new int[] { 4579, 170, 205, 89, 72, 82, 86, 99, 12 };
                        break;
                    }
                    case 34: {
                        stats = new int[] { 4692, 175, 211, 91, 75, 85, 89, 99, 12 };
                        break;
                    }
                    case 35: {
                        stats = new int[] { 4806, 179, 218, 93, 78, 87, 91, 99, 12 };
                        break;
                    }
                    case 36: {
                        // Last row with real values in columns 1 to 8, at this hero's cap of 36.
                        stats = new int[] { 4921, 183, 224, 95, 81, 89, 93, 99, 12 };
                        break;
                    }
                    case 37: {
                        // As for 1001002, levels 37 to 76 keep only column 0 and set every other
                        // column to 1.
                        stats = new int[] { 5035, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 38: {
                        stats = new int[] { 5148, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 39: {
                        stats = new int[] { 5260, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 40: {
                        stats = new int[] { 5373, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 41: {
                        stats = new int[] { 5487, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 42: {
                        stats = new int[] { 5602, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 43: {
                        stats = new int[] { 5717, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 44: {
                        stats = new int[] { 5831, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 45: {
                        stats = new int[] { 5944, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 46: {
                        stats = new int[] { 6056, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 47: {
                        stats = new int[] { 6168, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 48: {
                        stats = new int[] { 6281, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 49: {
                        stats = new int[] { 6394, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 50: {
                        stats = new int[] { 6508, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 51: {
                        stats = new int[] { 6623, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 52: {
                        stats = new int[] { 6738, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 53: {
                        stats = new int[] { 6852, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 54: {
                        stats = new int[] { 6966, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 55: {
                        stats = new int[] { 7079, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 56: {
                        stats = new int[] { 7192, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 57: {
                        stats = new int[] { 7304, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 58: {
                        stats = new int[] { 7417, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 59: {
                        stats = new int[] { 7530, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 60: {
                        stats = new int[] { 7644, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 61: {
                        stats = new int[] { 7758, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 62: {
                        stats = new int[] { 7873, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 63: {
                        stats = new int[] { 7988, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 64: {
                        stats = new int[] { 8103, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 65: {
                        stats = new int[] { 8218, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 66: {
                        stats = new int[] { 8334, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 67: {
                        stats = new int[] { 8450, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 68: {
                        stats = new int[] { 8565, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 69: {
                        stats = new int[] { 8680, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 70: {
                        stats = new int[] { 8794, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 71: {
                        stats = new int[] { 8908, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 72: {
                        stats = new int[] { 9021, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 73: {
                        stats = new int[] { 9133, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 74: {
                        stats = new int[] { 9247, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 75: {
                        stats = new int[] { 9362, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                    case 76: {
                        stats = new int[] { 9478, 1, 1, 1, 1, 1, 1, 1, 1 };
                        break;
                    }
                }
                break;
            }
            // Has exactly one row, at level 80, which is the level buildHero uses for this id. Any
            // other level gives null.
            case 1001001: {
                switch (level) {
                    case 80: {
                        // These values are far above both other heroes' level-36 rows, such as hp
                        // 3500 against 221 and 183.
                        stats = new int[] { 9999, 3500, 2000, 500, 250, 185, 164, 105, 10 };
                        break;
                    }
                }
                break;
            }
        }
        // Each call returns a new array, so changing one hero's copied stats does not affect later
        // calls.
        return stats;
    }
}
