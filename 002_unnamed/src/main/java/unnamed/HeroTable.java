/*
 * Supplies fixed data for the hero ids 1001001, 1001002 and 1001003 from hard-coded switch tables,
 * with no fields, caching or loading. getHeroConfig builds a new HeroConfig for an id by filling
 * in image names, name, level limit and skill ids, then reading a nine-entry stat row from
 * getLevelStats at the hero's starting level. The static lookups repeat some of the same values
 * per id (name, level limit, image names) and add skill unlock rows, six-entry base stats,
 * per-level stat rows and a layout keyed by a small count. Most lookups return null for an unknown
 * id, but getLevelLimit returns 1, and no call depends on any other having been made first.
 */
package unnamed;

import java.util.Vector;

/**
 * Holds no state, so any instance serves the same data; every method except getHeroConfig is
 * static.
 */
public final class HeroTable {
    /**
     * Each call allocates a new instance, but since the class has no fields the instances behave
     * identically.
     */
    public static HeroTable create() {
        return new HeroTable();
    }

    /**
     * Each call returns a new HeroConfig, so callers may change it freely; the values here must
     * stay in step with the static lookups below (name with getHeroName, levelLimit with
     * getLevelLimit, images with getImageNames, stats with getLevelStats at the chosen level).
     */
    public final HeroConfig getHeroConfig(int id) {
        HeroConfig config = new HeroConfig();
        // One new Vector per call, filled only by the matching case; for 1001001 it stays empty
        // but is still assigned, so unlockIds is never null on a returned config.
        Vector unlockIds = new Vector();
        switch (id) {
            case 1001001:
                config.characterImage = "";
                config.infoImage = "";
                config.faceImage = "";
                config.fightImage1 = "";
                config.fightImage2 = "";
                config.fightImage3 = "";
                config.fightImage4 = "";
                config.fightImage5 = "";
                config.fightImage6 = "";
                config.heroImage = "";
                config.id = 1001001;
                config.name = "\u89D2\u8272";
                config.levelLimit = 1;
                config.level = 1;
                // The stats local is declared inside this first case and reused by the later
                // cases, which is legal because all cases share the switch block's scope.
                int[] stats = getLevelStats(id, config.level);
                // Hero 1001001 has a stats row only at level 80, so this lookup at level 1 returns
                // null and a zero-filled nine-entry array is used instead, making every stat field
                // below 0.
                if (stats == null) {
                    stats = new int[9];
                }
                config.hp = stats[0];
                config.attack = stats[1];
                // attack and baseAttack are read from the same entry, so both start equal;
                // likewise defense and baseDefense on the next lines.
                config.baseAttack = stats[1];
                config.defense = stats[2];
                config.baseDefense = stats[2];
                config.speed = stats[3];
                config.critRate = stats[4];
                config.hit = stats[5];
                config.evade = stats[6];
                config.resist = stats[7];
                config.skillCap = stats[8];
                config.rank = 0;
                config.grade = 0;
                config.awaken = 0;
                config.breakthrough = 0;
                config.skillPoints = 0;
                config.weaponId = 1403001;
                // Hands over the same Vector created at the top of the method, not a copy.
                config.unlockIds = unlockIds;
                break;
            case 1001002:
                config.characterImage = "character01005.png";
                config.infoImage = "info_1001002.png";
                config.faceImage = "face_1001002.png";
                config.fightImage1 = "fight02001.png";
                config.fightImage2 = "fight02004.png";
                config.fightImage3 = "fight02005.png";
                config.fightImage4 = "fight02003.png";
                config.fightImage5 = "fight02006.png";
                config.fightImage6 = "fight02007.png";
                config.heroImage = "hero_01.png";
                config.id = 1001002;
                config.name = "\u6218\u5EF7\u4E91";
                config.levelLimit = 26;
                config.level = 18;
                // No null check here: level 18 has a row in this hero's table, so the array is
                // read directly; setting config.level to a level with no row would make stats[0]
                // throw NullPointerException.
                stats = getLevelStats(id, config.level);
                // Worked example: level 18 of 1001002 gives {2982, 140, 64, 64, 32, 38, 43, 93,
                // 6}, so hp 2982, attack and baseAttack 140, defense and baseDefense 64, speed 64,
                // critRate 32, hit 38, evade 43, resist 93, skillCap 6.
                config.hp = stats[0];
                config.attack = stats[1];
                config.baseAttack = stats[1];
                config.defense = stats[2];
                config.baseDefense = stats[2];
                config.speed = stats[3];
                config.critRate = stats[4];
                config.hit = stats[5];
                config.evade = stats[6];
                config.resist = stats[7];
                config.skillCap = stats[8];
                config.rank = 0;
                config.grade = 0;
                config.awaken = 0;
                config.breakthrough = 5;
                config.skillPoints = 10;
                config.weaponId = 1406001;
                // Fills skill slots 0 through 4; hero 1001001 sets no slots at all, and both other
                // heroes put 1302002 in slot 4.
                config.setSkill(0, 1201010);
                config.setSkill(1, 1303012);
                config.setSkill(2, 1304016);
                config.setSkill(3, 1301003);
                config.setSkill(4, 1302002);
                // Unlock ids are stored as strings. These eight are, in order, the unlocked ids of
                // the getSkillUnlocks rows for 1001002 whose required level is at most 18 (levels
                // 3, 3, 6, 8, 10, 12, 15, 17); the next row needs level 19. The list is not
                // recomputed from the table, so changing config.level means editing it by hand.
                unlockIds.addElement("1403001");
                unlockIds.addElement("1406002");
                unlockIds.addElement("1406003");
                unlockIds.addElement("1406004");
                unlockIds.addElement("1403002");
                unlockIds.addElement("1406005");
                unlockIds.addElement("1406006");
                unlockIds.addElement("1406007");
                config.unlockIds = unlockIds;
                break;
            case 1001003:
                config.characterImage = "character01006.png";
                config.infoImage = "info_1001003.png";
                config.faceImage = "face_1001003.png";
                config.fightImage1 = "fight03001.png";
                config.fightImage2 = "fight03004.png";
                config.fightImage3 = "fight03005.png";
                config.fightImage4 = "fight03003.png";
                config.fightImage5 = "fight03006.png";
                config.fightImage6 = "fight03007.png";
                config.heroImage = "hero_02.png";
                config.id = 1001003;
                config.name = "\u82CF\u82B7\u5AE3";
                config.levelLimit = 26;
                config.level = 18;
                // Level 18 also has a row for 1001003, {2925, 104, 105, 43, 26, 45, 51, 99, 10},
                // giving hp 2925 and attack 104; the same no-null-check precondition applies.
                stats = getLevelStats(id, config.level);
                config.hp = stats[0];
                config.attack = stats[1];
                config.baseAttack = stats[1];
                config.defense = stats[2];
                config.baseDefense = stats[2];
                config.speed = stats[3];
                config.critRate = stats[4];
                config.hit = stats[5];
                config.evade = stats[6];
                config.resist = stats[7];
                config.skillCap = stats[8];
                config.rank = 0;
                config.grade = 0;
                config.awaken = 10;
                config.breakthrough = 10;
                config.skillPoints = 12;
                config.weaponId = 1407001;
                config.setSkill(0, 1202009);
                config.setSkill(1, 1303013);
                config.setSkill(2, 1304014);
                config.setSkill(3, 1301002);
                config.setSkill(4, 1302002);
                // These nine strings match, in order, the getSkillUnlocks rows for 1001003 with
                // required level at most 18 (levels 2, 3, 4, 7, 9, 11, 13, 15, 17); the following
                // row needs level 19.
                unlockIds.addElement("1407002");
                unlockIds.addElement("1404001");
                unlockIds.addElement("1407003");
                unlockIds.addElement("1407004");
                unlockIds.addElement("1407005");
                unlockIds.addElement("1407006");
                unlockIds.addElement("1407007");
                unlockIds.addElement("1407008");
                unlockIds.addElement("1407009");
                config.unlockIds = unlockIds;
                break;
            // An unknown id returns null, and the HeroConfig and Vector allocated above are
            // discarded.
            default:
                return null;
        }
        return config;
    }

    /**
     * Mirrors the levelLimit values set in getHeroConfig, so both places must change together.
     */
    public static int getLevelLimit(int id) {
        switch (id) {
            case 1001001:
                return 1;
            case 1001002:
                return 26;
            case 1001003:
                return 26;
            // Returns 1 rather than null for an unknown id, so callers cannot tell an unknown id
            // from 1001001 by this value.
            default:
                return 1;
        }
    }

    /**
     * Returns the same escaped strings that getHeroConfig assigns to config.name; null for any
     * other id.
     */
    public static String getHeroName(int id) {
        switch (id) {
            case 1001001:
                return "\u89D2\u8272";
            case 1001002:
                return "\u6218\u5EF7\u4E91";
            case 1001003:
                return "\u82CF\u82B7\u5AE3";
            default:
                return null;
        }
    }

    /**
     * Returns a new ten-entry array per call, in the field order getHeroConfig fills:
     * characterImage, infoImage, faceImage, fightImage1 to fightImage6, heroImage.
     */
    public static String[] getImageNames(int id) {
        switch (id) {
            case 1001001:
                return new String[]{"", "", "", "", "", "", "", "", "", ""};
            case 1001002:
                // The fight image numbers are not in ascending order (02001, 02004, 02005, 02003,
                // 02006, 02007); the position, not the number, decides which fightImage field an
                // entry matches, so keep the order when editing.
                return new String[]{"character01005.png", "info_1001002.png", "face_1001002.png", "fight02001.png", "fight02004.png", "fight02005.png", "fight02003.png", "fight02006.png", "fight02007.png", "hero_01.png"};
            case 1001003:
                return new String[]{"character01006.png", "info_1001003.png", "face_1001003.png", "fight03001.png", "fight03004.png", "fight03005.png", "fight03003.png", "fight03006.png", "fight03007.png", "hero_02.png"};
            default:
                return null;
        }
    }

    // Rows of {required level, unlocked id, prerequisite id (0 = none)}
    public static int[][] getSkillUnlocks(int id) {
        // Rows are in ascending order of required level, and each nonzero prerequisite is an id
        // unlocked by an earlier row of the same hero; for 1001002, the level 10 row unlocking
        // 1403002 needs 1403001 from the level 3 row. The highest required level in both tables is
        // 25, below the level limit of 26.
        switch (id) {
            case 1001001:
                // Hero 1001001 gets null rather than an empty array, so callers must check for
                // null before iterating.
                return null;
            case 1001002:
                // Twelve rows; for example {15, 1406006, 1406002} unlocks 1406006 at level 15 only
                // if 1406002, unlocked at level 3, is already present.
                return new int[][]{{3, 1403001, 0}, {3, 1406002, 0}, {6, 1406003, 0}, {8, 1406004, 0}, {10, 1403002, 1403001}, {12, 1406005, 0}, {15, 1406006, 1406002}, {17, 1406007, 1406003}, {19, 1403003, 1406004}, {21, 1406008, 1406005}, {23, 1406009, 1406006}, {25, 1406010, 1406007}};
            case 1001003:
                // Twelve rows; {11, 1407006, 1407003} unlocks 1407006 at level 11 after 1407003,
                // which the level 4 row unlocks.
                return new int[][]{{2, 1407002, 0}, {3, 1404001, 0}, {4, 1407003, 0}, {7, 1407004, 0}, {9, 1407005, 0}, {11, 1407006, 1407003}, {13, 1407007, 1407002}, {15, 1407008, 1407004}, {17, 1407009, 1407005}, {19, 1407010, 1407006}, {23, 1407011, 1407007}, {25, 1407013, 1407008}};
            default:
                return (int[][]) null;
        }
    }

    /**
     * Returns a new six-entry array per call; the entries are not used by getHeroConfig.
     */
    public static int[] getBaseStats(int id) {
        switch (id) {
            case 1001001:
                // 1001001 shares the first two entries with the other heroes and has 0 in the last
                // four; 1001002 and 1001003 return identical arrays.
                return new int[]{57, 59, 0, 0, 0, 0};
            case 1001002:
                return new int[]{57, 59, 20, 20, 28, 28};
            case 1001003:
                return new int[]{57, 59, 20, 20, 28, 28};
            default:
                return null;
        }
    }

    /**
     * Unlike the other lookups, the key is a small count from 1 to 3, not a hero id, and the
     * returned array holds twice as many ints as the key: 1 gives 2, 2 gives 4, 3 gives 6.
     */
    public static int[] getSlotLayout(int id) {
        switch (id) {
            case 1:
                return new int[]{122, 55};
            case 2:
                return new int[]{118, 33, 131, 78};
            case 3:
                return new int[]{115, 34, 121, 60, 120, 85};
            // Any count outside 1 to 3, including 0 and negatives, returns null.
            default:
                return null;
        }
    }

    /**
     * Switches on id and then on level, returning a new nine-entry array per hit in the index
     * order getHeroConfig reads: 0 hp, 1 attack, 2 defense, 3 speed, 4 critRate, 5 hit, 6 evade, 7
     * resist, 8 skillCap. Covered levels are only 80 for 1001001, 1 to 64 for 1001002 and 1 to 71
     * for 1001003; anything else returns null.
     */
    public static int[] getLevelStats(int id, int level) {
        switch (id) {
            case 1001001:
                // The only row for this hero is level 80, so the level 1 lookup in getHeroConfig
                // falls to the default and returns null.
                switch (level) {
                    case 80:
                        return new int[]{9999, 3500, 2000, 500, 250, 185, 164, 105, 10};
                    default:
                        return null;
                }
            case 1001002:
                // Rows run to level 64, well past the level limit of 26 that getLevelLimit reports
                // for this hero.
                switch (level) {
                    case 1:
                        return new int[]{19, 24, 4, 11, 3, 6, 9, 90, 5};
                    case 2:
                        return new int[]{39, 28, 7, 14, 3, 7, 11, 90, 5};
                    case 3:
                        return new int[]{80, 32, 10, 17, 4, 8, 13, 90, 5};
                    case 4:
                        return new int[]{143, 36, 14, 20, 5, 9, 15, 90, 5};
                    case 5:
                        return new int[]{245, 40, 17, 23, 6, 10, 17, 90, 5};
                    case 6:
                        return new int[]{420, 47, 21, 26, 7, 12, 19, 90, 5};
                    case 7:
                        return new int[]{635, 54, 23, 29, 8, 14, 21, 90, 5};
                    case 8:
                        return new int[]{886, 61, 26, 32, 9, 16, 23, 90, 5};
                    case 9:
                        return new int[]{1186, 68, 28, 35, 10, 18, 25, 90, 5};
                    case 10:
                        return new int[]{1364, 76, 32, 38, 11, 21, 27, 90, 5};
                    case 11:
                        return new int[]{1565, 84, 36, 40, 12, 23, 29, 90, 5};
                    case 12:
                        return new int[]{1770, 92, 40, 42, 13, 25, 31, 90, 5};
                    case 13:
                        return new int[]{2003, 100, 43, 44, 14, 28, 33, 90, 5};
                    case 14:
                        return new int[]{2186, 108, 47, 46, 16, 29, 35, 92, 5};
                    case 15:
                        return new int[]{2364, 116, 51, 50, 19, 31, 37, 92, 5};
                    case 16:
                        return new int[]{2563, 123, 55, 54, 23, 34, 39, 93, 6};
                    case 17:
                        return new int[]{2769, 132, 59, 59, 27, 36, 41, 93, 6};
                    case 18:
                        return new int[]{2982, 140, 64, 64, 32, 38, 43, 93, 6};
                    case 19:
                        // From level 19 the hp gain rises by 2 each level: 2982 to 3082 is +100,
                        // 3082 to 3184 is +102, and this continues up to 9462 to 9652 (+190) at
                        // level 64.
                        return new int[]{3082, 144, 69, 69, 36, 40, 45, 94, 7};
                    case 20:
                        return new int[]{3184, 149, 75, 75, 40, 42, 47, 94, 7};
                    case 21:
                        return new int[]{3288, 153, 80, 80, 44, 44, 49, 95, 7};
                    case 22:
                        return new int[]{3394, 158, 86, 86, 49, 46, 51, 95, 7};
                    case 23:
                        return new int[]{3502, 162, 91, 91, 54, 48, 53, 96, 7};
                    case 24:
                        return new int[]{3612, 167, 96, 97, 59, 50, 55, 96, 7};
                    case 25:
                        return new int[]{3724, 171, 101, 102, 64, 52, 57, 97, 7};
                    case 26:
                        return new int[]{3838, 176, 107, 108, 69, 54, 59, 97, 7};
                    case 27:
                        return new int[]{3954, 180, 112, 112, 74, 56, 61, 98, 8};
                    case 28:
                        return new int[]{4072, 185, 118, 117, 79, 58, 63, 98, 8};
                    case 29:
                        return new int[]{4192, 189, 123, 121, 84, 60, 65, 98, 8};
                    case 30:
                        return new int[]{4314, 194, 129, 126, 89, 62, 67, 98, 8};
                    case 31:
                        return new int[]{4438, 198, 134, 130, 94, 64, 69, 98, 8};
                    case 32:
                        return new int[]{4564, 203, 140, 135, 99, 66, 71, 98, 8};
                    case 33:
                        return new int[]{4692, 207, 145, 139, 104, 68, 73, 98, 8};
                    case 34:
                        return new int[]{4822, 212, 151, 144, 109, 70, 75, 98, 8};
                    case 35:
                        return new int[]{4954, 216, 156, 148, 114, 72, 77, 99, 9};
                    case 36:
                        return new int[]{5088, 221, 162, 153, 119, 74, 79, 99, 9};
                    case 37:
                        return new int[]{5224, 225, 167, 157, 124, 76, 81, 99, 9};
                    case 38:
                        return new int[]{5362, 229, 173, 162, 129, 78, 83, 99, 9};
                    case 39:
                        return new int[]{5502, 234, 178, 166, 134, 80, 85, 99, 9};
                    case 40:
                        return new int[]{5644, 238, 184, 171, 139, 82, 87, 99, 9};
                    case 41:
                        return new int[]{5788, 243, 189, 175, 144, 84, 89, 99, 9};
                    case 42:
                        return new int[]{5934, 247, 195, 180, 149, 86, 91, 99, 9};
                    case 43:
                        return new int[]{6082, 252, 200, 184, 154, 88, 93, 99, 9};
                    case 44:
                        return new int[]{6232, 256, 206, 189, 159, 90, 95, 99, 9};
                    case 45:
                        return new int[]{6384, 261, 211, 193, 164, 92, 97, 99, 10};
                    case 46:
                        return new int[]{6538, 265, 217, 198, 169, 94, 99, 99, 10};
                    case 47:
                        return new int[]{6694, 270, 222, 202, 174, 96, 101, 99, 10};
                    case 48:
                        return new int[]{6852, 274, 228, 207, 179, 98, 103, 99, 10};
                    case 49:
                        return new int[]{7012, 279, 233, 211, 184, 100, 105, 99, 10};
                    case 50:
                        return new int[]{7174, 283, 239, 216, 189, 102, 107, 99, 10};
                    case 51:
                        // From level 51, indexes 1 to 4 stay fixed at 283, 239, 216 and 189 and
                        // index 6 at 107, while index 5 climbs by 2 per level to 110 at level 54
                        // and then holds; only hp and, from level 55, index 8 still change.
                        return new int[]{7338, 283, 239, 216, 189, 104, 107, 99, 10};
                    case 52:
                        return new int[]{7504, 283, 239, 216, 189, 106, 107, 99, 10};
                    case 53:
                        return new int[]{7672, 283, 239, 216, 189, 108, 107, 99, 10};
                    case 54:
                        return new int[]{7842, 283, 239, 216, 189, 110, 107, 99, 10};
                    case 55:
                        return new int[]{8014, 283, 239, 216, 189, 110, 107, 99, 11};
                    case 56:
                        return new int[]{8188, 283, 239, 216, 189, 110, 107, 99, 11};
                    case 57:
                        return new int[]{8364, 283, 239, 216, 189, 110, 107, 99, 11};
                    case 58:
                        return new int[]{8542, 283, 239, 216, 189, 110, 107, 99, 11};
                    case 59:
                        return new int[]{8722, 283, 239, 216, 189, 110, 107, 99, 11};
                    case 60:
                        return new int[]{8904, 283, 239, 216, 189, 110, 107, 99, 11};
                    case 61:
                        return new int[]{9088, 283, 239, 216, 189, 110, 107, 99, 11};
                    case 62:
                        return new int[]{9274, 283, 239, 216, 189, 110, 107, 99, 11};
                    case 63:
                        return new int[]{9462, 283, 239, 216, 189, 110, 107, 99, 11};
                    case 64:
                        return new int[]{9652, 283, 239, 216, 189, 110, 107, 99, 11};
                    default:
                        // Levels 0, negative or above 64 return null for this hero.
                        return null;
                }
            case 1001003:
                // Rows run to level 71, past the level limit of 26 reported by getLevelLimit.
                switch (level) {
                    case 1:
                        return new int[]{19, 18, 6, 3, 2, 10, 12, 97, 8};
                    case 2:
                        return new int[]{35, 21, 10, 5, 3, 12, 14, 97, 8};
                    case 3:
                        return new int[]{72, 25, 15, 7, 4, 14, 16, 97, 8};
                    case 4:
                        return new int[]{132, 28, 21, 9, 4, 16, 19, 97, 8};
                    case 5:
                        return new int[]{223, 32, 25, 11, 5, 19, 21, 97, 8};
                    case 6:
                        return new int[]{386, 37, 31, 13, 6, 21, 23, 97, 8};
                    case 7:
                        return new int[]{588, 43, 39, 15, 6, 23, 26, 97, 8};
                    case 8:
                        return new int[]{836, 48, 46, 17, 7, 25, 28, 97, 8};
                    case 9:
                        return new int[]{1129, 54, 50, 19, 8, 28, 30, 97, 8};
                    case 10:
                        return new int[]{1307, 60, 56, 22, 8, 30, 33, 97, 8};
                    case 11:
                        return new int[]{1508, 64, 61, 24, 9, 32, 35, 97, 8};
                    case 12:
                        return new int[]{1713, 70, 65, 27, 10, 34, 37, 97, 8};
                    case 13:
                        return new int[]{1946, 75, 71, 30, 10, 35, 39, 97, 8};
                    case 14:
                        return new int[]{2129, 80, 77, 32, 13, 37, 42, 98, 9};
                    case 15:
                        return new int[]{2307, 86, 84, 34, 17, 39, 44, 98, 9};
                    case 16:
                        return new int[]{2506, 92, 91, 37, 20, 41, 47, 98, 10};
                    case 17:
                        return new int[]{2712, 98, 98, 40, 23, 43, 49, 99, 10};
                    case 18:
                        return new int[]{2925, 104, 105, 43, 26, 45, 51, 99, 10};
                    case 19:
                        // As for 1001002, hp gains grow by 2 each level from here: 2925 to 3025 is
                        // +100, then +102, +104 and so on.
                        return new int[]{3025, 108, 112, 47, 30, 48, 54, 99, 11};
                    case 20:
                        return new int[]{3127, 113, 119, 51, 33, 51, 56, 99, 11};
                    case 21:
                        return new int[]{3231, 117, 126, 55, 36, 54, 58, 99, 12};
                    case 22:
                        return new int[]{3337, 122, 133, 59, 39, 57, 61, 99, 12};
                    case 23:
                        return new int[]{3445, 126, 140, 63, 42, 60, 63, 99, 12};
                    case 24:
                        return new int[]{3555, 131, 146, 67, 45, 61, 65, 99, 12};
                    case 25:
                        return new int[]{3667, 135, 153, 71, 48, 64, 68, 99, 12};
                    case 26:
                        return new int[]{3781, 139, 159, 75, 51, 66, 70, 99, 12};
                    case 27:
                        return new int[]{3897, 143, 166, 79, 54, 68, 72, 99, 12};
                    case 28:
                        return new int[]{4015, 148, 172, 83, 57, 70, 75, 99, 12};
                    case 29:
                        return new int[]{4135, 152, 179, 87, 60, 73, 77, 99, 12};
                    case 30:
                        return new int[]{4257, 156, 185, 91, 63, 75, 79, 99, 12};
                    case 31:
                        return new int[]{4381, 161, 192, 95, 66, 77, 82, 99, 12};
                    case 32:
                        return new int[]{4507, 166, 198, 99, 69, 79, 84, 99, 12};
                    case 33:
                        return new int[]{4635, 170, 205, 103, 72, 82, 86, 99, 12};
                    case 34:
                        return new int[]{4765, 175, 211, 107, 75, 85, 89, 99, 12};
                    case 35:
                        return new int[]{4897, 179, 218, 111, 78, 87, 91, 99, 12};
                    case 36:
                        return new int[]{5031, 183, 224, 115, 81, 89, 93, 99, 12};
                    case 37:
                        return new int[]{5167, 187, 231, 119, 84, 91, 96, 99, 12};
                    case 38:
                        return new int[]{5305, 192, 237, 123, 87, 94, 98, 99, 12};
                    case 39:
                        return new int[]{5445, 196, 244, 127, 90, 96, 100, 99, 12};
                    case 40:
                        return new int[]{5587, 201, 250, 131, 93, 98, 103, 99, 12};
                    case 41:
                        return new int[]{5731, 206, 257, 135, 96, 100, 105, 99, 12};
                    case 42:
                        return new int[]{5877, 211, 263, 139, 99, 103, 107, 99, 12};
                    case 43:
                        return new int[]{6025, 216, 270, 143, 102, 105, 110, 99, 12};
                    case 44:
                        return new int[]{6175, 221, 276, 147, 105, 107, 112, 99, 12};
                    case 45:
                        return new int[]{6327, 226, 283, 151, 108, 109, 114, 99, 12};
                    case 46:
                        return new int[]{6481, 231, 289, 155, 111, 112, 117, 99, 12};
                    case 47:
                        return new int[]{6637, 236, 296, 159, 114, 114, 119, 99, 12};
                    case 48:
                        return new int[]{6795, 241, 302, 163, 117, 116, 121, 99, 12};
                    case 49:
                        return new int[]{6955, 246, 309, 167, 120, 118, 124, 99, 12};
                    case 50:
                        return new int[]{7117, 251, 316, 171, 123, 121, 126, 99, 12};
                    case 51:
                        return new int[]{7281, 256, 322, 175, 126, 124, 128, 99, 12};
                    case 52:
                        return new int[]{7447, 261, 329, 179, 129, 126, 130, 99, 12};
                    case 53:
                        return new int[]{7615, 266, 335, 183, 132, 128, 132, 99, 12};
                    case 54:
                        return new int[]{7785, 271, 341, 187, 135, 131, 134, 99, 12};
                    case 55:
                        return new int[]{7957, 276, 342, 191, 138, 134, 136, 99, 12};
                    case 56:
                        // From level 56, indexes 1 to 6 each rise by exactly 1 per level (for
                        // example attack 277, 278, 279), while indexes 7 and 8 stay at 99 and 12.
                        return new int[]{8131, 277, 343, 192, 139, 135, 138, 99, 12};
                    case 57:
                        return new int[]{8307, 278, 344, 193, 140, 136, 139, 99, 12};
                    case 58:
                        return new int[]{8485, 279, 345, 194, 141, 137, 140, 99, 12};
                    case 59:
                        return new int[]{8665, 280, 346, 195, 142, 138, 141, 99, 12};
                    case 60:
                        return new int[]{8847, 281, 347, 196, 143, 139, 142, 99, 12};
                    case 61:
                        return new int[]{9031, 282, 348, 197, 144, 140, 143, 99, 12};
                    case 62:
                        return new int[]{9217, 283, 349, 198, 145, 141, 144, 99, 12};
                    case 63:
                        return new int[]{9405, 284, 350, 199, 146, 142, 145, 99, 12};
                    case 64:
                        return new int[]{9595, 285, 351, 200, 147, 143, 146, 99, 12};
                    case 65:
                        // The hp gain stops growing at 190: 9405 to 9595 and 9595 to 9785 are both
                        // +190, and every later step to level 71 is also +190.
                        return new int[]{9785, 286, 352, 201, 148, 144, 147, 99, 12};
                    case 66:
                        return new int[]{9975, 287, 353, 202, 149, 145, 148, 99, 12};
                    case 67:
                        return new int[]{10165, 288, 354, 203, 150, 146, 149, 99, 12};
                    case 68:
                        return new int[]{10355, 289, 355, 204, 151, 147, 150, 99, 12};
                    case 69:
                        return new int[]{10545, 290, 356, 205, 152, 148, 151, 99, 12};
                    case 70:
                        return new int[]{10735, 291, 357, 206, 153, 149, 152, 99, 12};
                    case 71:
                        return new int[]{10925, 292, 358, 207, 154, 150, 153, 99, 12};
                    default:
                        // Levels 0, negative or above 71 return null for this hero.
                        return null;
                }
            default:
                // An unknown hero id returns null no matter what the level is.
                return null;
        }
    }
}
