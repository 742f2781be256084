/*
 * Holds hard-coded hero data for five hero IDs, 1001001 through 1001005, as switch statements that
 * build new objects and arrays on every call. loadHero is the only instance method. It fills a
 * HeroData with image names, a name, caps, growth values and skills, then fills its combat numbers
 * by calling getLevelStats with the hero's statLevel. The static lookups repeat some of the same
 * values (level cap, name, image list) so callers can read them without building a HeroData, and
 * those copies must be edited together by hand. Unknown IDs give null from most lookups but 1 from
 * getLevelCap, and no state is kept between calls.
 */
package unnamed;

import java.util.Vector;

/**
 * Declares no fields, so an instance carries no state and any two instances behave the same; only
 * loadHero needs one.
 */
public final class DataTables {

    /**
     * Static factory that returns a new instance on each call; nothing is cached or shared between
     * the instances it returns.
     */
    public static DataTables create() {
        return new DataTables();
    }

    /**
     * Builds a new HeroData for the given ID by setting its fields in a fixed order inside one
     * switch case, then returns it; an ID with no case returns null. The stats block in each case
     * calls getLevelStats with the statLevel set just above it, so statLevel must be assigned
     * before that block and must be a level that getLevelStats lists for this ID. The result is
     * indexed without a null check, so a missing row would throw. The static getters below mirror
     * parts of what is set here.
     */
    public final HeroData loadHero(int heroId) {
        HeroData hero = new HeroData();
        // A new Vector is made on each call, so two heroes built by this method never share an
        // extra-skill list. Every case assigns it to extraSkills, so the field is never left
        // unset, though it stays empty for IDs whose case adds nothing.
        Vector<String> vExtraSkills = new Vector<String>();

        switch (heroId) {
            // All ten image names are empty strings for this ID, matching the ten empty entries
            // that getImageNames returns for it. Its single stats row exists only at level 80,
            // which is why statLevel is 80 here while levelCap is 1.
            case 1001001:
                hero.modelImage = "";
                hero.infoImage = "";
                hero.faceImage = "";
                hero.fightImage1 = "";
                hero.fightImage2 = "";
                hero.fightImage3 = "";
                hero.fightImage4 = "";
                hero.fightImage5 = "";
                hero.fightImage6 = "";
                hero.heroImage = "";
                hero.id = 1001001;
                hero.name = "\u6218\u5343?";
                hero.levelCap = 1;
                hero.statLevel = 80;
                {
                    // Index mapping used by every case: 0 is hp, 1 is atk, 2 is def, 3 is speed, 4
                    // is critical, and 5 to 8 go to stat6 to stat9. For example, level 80 of
                    // 1001001 yields hp 9999 and atk 3500.
                    int[] stats = getLevelStats(heroId, hero.statLevel);
                    hero.hp = stats[0];
                    hero.atk = stats[1];
                    // atkBase starts equal to atk, and defBase equal to def below, so a freshly
                    // loaded hero has no difference between the current and base values of either.
                    hero.atkBase = stats[1];
                    hero.def = stats[2];
                    hero.defBase = stats[2];
                    hero.speed = stats[3];
                    hero.critical = stats[4];
                    hero.stat6 = stats[5];
                    hero.stat7 = stats[6];
                    hero.stat8 = stats[7];
                    hero.stat9 = stats[8];
                }
                hero.bonusA = 0;
                hero.bonusB = 0;
                hero.growthA = 0;
                hero.growthB = 0;
                hero.growthC = 0;
                // The first three IDs all link to 1403004. That same ID is also the first extra
                // skill of 1001004 and the second column of its first upgrade row.
                hero.linkedSkillId = 1403004;
                hero.extraSkills = vExtraSkills;

                // No default skills
                break;

            // Image names here appear in the same order, and with the same values, as the array
            // that getImageNames returns for 1001002. Changing one without the other makes the two
            // disagree.
            case 1001002:
                hero.modelImage = "character01005.png";
                hero.infoImage = "info_1001002.png";
                hero.faceImage = "face_1001002.png";
                hero.fightImage1 = "fight02001.png";
                hero.fightImage2 = "fight02004.png";
                hero.fightImage3 = "fight02005.png";
                hero.fightImage4 = "fight02003.png";
                hero.fightImage5 = "fight02006.png";
                hero.fightImage6 = "fight02007.png";
                hero.heroImage = "hero_01.png";
                hero.id = 1001002;
                hero.name = "\u6218\u5ef7\u4e91";
                hero.levelCap = 1;
                // Level 1 is the only row getLevelStats has for this ID. Raising statLevel without
                // adding a row there would make the stats block index a null array.
                hero.statLevel = 1;
                {
                    int[] stats = getLevelStats(heroId, hero.statLevel);
                    hero.hp = stats[0];
                    hero.atk = stats[1];
                    hero.atkBase = stats[1];
                    hero.def = stats[2];
                    hero.defBase = stats[2];
                    hero.speed = stats[3];
                    hero.critical = stats[4];
                    hero.stat6 = stats[5];
                    hero.stat7 = stats[6];
                    hero.stat8 = stats[7];
                    hero.stat9 = stats[8];
                }
                hero.bonusA = 0;
                hero.bonusB = 0;
                hero.growthA = 0;
                hero.growthB = 5;
                hero.growthC = 10;
                hero.linkedSkillId = 1403004;
                // Fills skill slots 0 through 4 in order with fixed skill IDs. What addSkill does
                // with a slot index is not visible from this method.
                hero.addSkill(0, 1201015);
                hero.addSkill(1, 1303019);
                hero.addSkill(2, 1304022);
                hero.addSkill(3, 1301008);
                hero.addSkill(4, 1302006);
                hero.extraSkills = vExtraSkills;
                break;

            // Same layout as 1001002, with its own images, name and skill IDs. Its single stats
            // row is again at level 1, which gives hp 19, atk 18 and def 6.
            case 1001003:
                hero.modelImage = "character01006.png";
                hero.infoImage = "info_1001003.png";
                hero.faceImage = "face_1001003.png";
                hero.fightImage1 = "fight03001.png";
                hero.fightImage2 = "fight03004.png";
                hero.fightImage3 = "fight03005.png";
                hero.fightImage4 = "fight03003.png";
                hero.fightImage5 = "fight03006.png";
                hero.fightImage6 = "fight03007.png";
                hero.heroImage = "hero_02.png";
                hero.id = 1001003;
                hero.name = "\u82cf\u82b7\u5ae3";
                hero.levelCap = 1;
                hero.statLevel = 1;
                {
                    int[] stats = getLevelStats(heroId, hero.statLevel);
                    hero.hp = stats[0];
                    hero.atk = stats[1];
                    hero.atkBase = stats[1];
                    hero.def = stats[2];
                    hero.defBase = stats[2];
                    hero.speed = stats[3];
                    hero.critical = stats[4];
                    hero.stat6 = stats[5];
                    hero.stat7 = stats[6];
                    hero.stat8 = stats[7];
                    hero.stat9 = stats[8];
                }
                hero.bonusA = 0;
                hero.bonusB = 0;
                // growthA, growthB and growthC are plain constants per hero; this method only
                // stores them and never uses them to compute anything.
                hero.growthA = 10;
                hero.growthB = 10;
                hero.growthC = 12;
                hero.linkedSkillId = 1403004;
                hero.addSkill(0, 1202012);
                hero.addSkill(1, 1303019);
                hero.addSkill(2, 1304023);
                hero.addSkill(3, 1301008);
                hero.addSkill(4, 1302007);
                hero.extraSkills = vExtraSkills;
                break;

            // levelCap and statLevel differ here, 36 and 26, while getLevelCap also returns 36 for
            // this ID. statLevel 26 selects the row {3420, 116, 170, ...}, so hp becomes 3420, atk
            // and atkBase 116, and def and defBase 170.
            case 1001004:
                hero.modelImage = "character01007.png";
                hero.infoImage = "info_1001004.png";
                hero.faceImage = "face_1001004.png";
                hero.fightImage1 = "fight04001.png";
                hero.fightImage2 = "fight04004.png";
                hero.fightImage3 = "fight04005.png";
                hero.fightImage4 = "fight04003.png";
                hero.fightImage5 = "fight04006.png";
                hero.fightImage6 = "fight04007.png";
                hero.heroImage = "hero_03.png";
                hero.id = 1001004;
                hero.name = "\u6b46\u513f";
                hero.levelCap = 36;
                hero.statLevel = 26;
                {
                    int[] stats = getLevelStats(heroId, hero.statLevel);
                    hero.hp = stats[0];
                    hero.atk = stats[1];
                    hero.atkBase = stats[1];
                    hero.def = stats[2];
                    hero.defBase = stats[2];
                    hero.speed = stats[3];
                    hero.critical = stats[4];
                    hero.stat6 = stats[5];
                    hero.stat7 = stats[6];
                    hero.stat8 = stats[7];
                    hero.stat9 = stats[8];
                }
                hero.bonusA = 0;
                hero.bonusB = 0;
                hero.growthA = 18;
                hero.growthB = 5;
                hero.growthC = 0;
                hero.linkedSkillId = 1408001;
                hero.addSkill(0, 1203003);
                hero.addSkill(1, 1303021);
                hero.addSkill(2, 1304029);
                hero.addSkill(3, 1301013);
                hero.addSkill(4, 1302004);
                // These skill IDs are stored as strings, not ints. They are, in order, the
                // second-column values of the first five rows that getUpgradeTable returns for
                // 1001004, so editing one table without the other lets them drift apart.
                vExtraSkills.addElement("1403004");
                vExtraSkills.addElement("1408002");
                vExtraSkills.addElement("1403005");
                vExtraSkills.addElement("1408003");
                vExtraSkills.addElement("1404002");
                hero.extraSkills = vExtraSkills;
                break;

            // This ID's model image comes from a different numbered series than the other heroes,
            // though its entry in getImageNames uses the same name, so the two still match.
            case 1001005:
                hero.modelImage = "character09011.png";
                hero.infoImage = "info_1001005.png";
                hero.faceImage = "face_1001005.png";
                hero.fightImage1 = "fight05001.png";
                hero.fightImage2 = "fight05004.png";
                hero.fightImage3 = "fight05005.png";
                hero.fightImage4 = "fight05003.png";
                hero.fightImage5 = "fight05006.png";
                hero.fightImage6 = "fight05007.png";
                hero.heroImage = "hero_04.png";
                hero.id = 1001005;
                hero.name = "\u5947\u4e3a\u5b50";
                hero.levelCap = 36;
                // At level 26 the row for this ID is {3478, 221, 150, 180, 99, ...}, so speed
                // (180) and critical (99) are far higher than 1001004's 53 and 47 at the same
                // level.
                hero.statLevel = 26;
                {
                    int[] stats = getLevelStats(heroId, hero.statLevel);
                    hero.hp = stats[0];
                    hero.atk = stats[1];
                    hero.atkBase = stats[1];
                    hero.def = stats[2];
                    hero.defBase = stats[2];
                    hero.speed = stats[3];
                    hero.critical = stats[4];
                    hero.stat6 = stats[5];
                    hero.stat7 = stats[6];
                    hero.stat8 = stats[7];
                    hero.stat9 = stats[8];
                }
                hero.bonusA = 0;
                hero.bonusB = 0;
                hero.growthA = 13;
                hero.growthB = 15;
                hero.growthC = 300;
                hero.linkedSkillId = 1409001;
                // Only slots 3 and 4 are filled for this ID, so slots 0 to 2 get no addSkill call
                // at all; whatever HeroData holds there by default stays as it is.
                hero.addSkill(3, 1301014);
                hero.addSkill(4, 1302009);
                // The four extra skills equal the second column of the first four rows of this
                // ID's upgrade table, again stored as strings.
                vExtraSkills.addElement("1409002");
                vExtraSkills.addElement("1409003");
                vExtraSkills.addElement("1409004");
                vExtraSkills.addElement("1409005");
                hero.extraSkills = vExtraSkills;
                break;

            default:
                // Returns straight out of the method for an unknown ID, so the HeroData and Vector
                // built above are dropped and callers must handle a null result.
                return null;
        }
        return hero;
    }

    /**
     * Returns the same levelCap values that loadHero assigns, without building a HeroData. For
     * example, 1001004 and 1001005 give 36 and the other three give 1.
     */
    public static int getLevelCap(int heroId) {
        switch (heroId) {
            case 1001001:
                return 1;
            case 1001002:
                return 1;
            case 1001003:
                return 1;
            case 1001004:
                return 36;
            case 1001005:
                return 36;
            // Unlike the other lookups here, an unknown ID gives 1 rather than null. Callers
            // therefore cannot use this method to tell a known ID from an unknown one.
            default:
                return 1;
        }
    }

    /**
     * Returns the same name strings that loadHero stores in the name field, or null for an unknown
     * ID. These literals and the ones in loadHero must be kept identical by hand.
     */
    public static String getHeroName(int heroId) {
        switch (heroId) {
            case 1001001:
                return "\u6218\u5343?";
            case 1001002:
                return "\u6218\u5ef7\u4e91";
            case 1001003:
                return "\u82cf\u82b7\u5ae3";
            case 1001004:
                return "\u6b46\u513f";
            case 1001005:
                return "\u5947\u4e3a\u5b50";
            default:
                return null;
        }
    }

    /**
     * Returns a new ten-element array in the same order loadHero assigns the image fields: model,
     * info, face, the six fight images in field order, and then the hero image. Index 9 is
     * therefore heroImage, and indices 3 to 8 are fightImage1 to fightImage6.
     */
    public static String[] getImageNames(int heroId) {
        switch (heroId) {
            case 1001001:
                // All ten entries are empty strings. Callers get a full-length array, not null,
                // for this ID even though it has no image names.
                return new String[] { "", "", "", "", "", "", "", "", "", "" };
            case 1001002:
                return new String[] { "character01005.png", "info_1001002.png", "face_1001002.png", "fight02001.png",
                    "fight02004.png", "fight02005.png", "fight02003.png", "fight02006.png", "fight02007.png",
                    "hero_01.png" };
            case 1001003:
                return new String[] { "character01006.png", "info_1001003.png", "face_1001003.png", "fight03001.png",
                    "fight03004.png", "fight03005.png", "fight03003.png", "fight03006.png", "fight03007.png",
                    "hero_02.png" };
            case 1001004:
                return new String[] { "character01007.png", "info_1001004.png", "face_1001004.png", "fight04001.png",
                    "fight04004.png", "fight04005.png", "fight04003.png", "fight04006.png", "fight04007.png",
                    "hero_03.png" };
            case 1001005:
                return new String[] { "character09011.png", "info_1001005.png", "face_1001005.png", "fight05001.png",
                    "fight05004.png", "fight05005.png", "fight05003.png", "fight05006.png", "fight05007.png",
                    "hero_04.png" };
            default:
                return null;
        }
    }

    /**
     * Each row holds three ints. The middle and last columns, where they are non-zero, hold IDs
     * that look like the skill IDs used in loadHero, while zero fills a column a row does not use.
     * The rows are returned as a new array per call, so callers may change them freely.
     */
    public static int[][] getUpgradeTable(int heroId) {
        // The null kept in tbl is what the default branch returns. Both an unknown ID and 1001001
        // therefore give null rather than an empty array.
        final int[][] tbl = null;
        switch (heroId) {
            case 1001001:
                return null;
            case 1001002:
                // For this ID the middle column is always 0, and only the last column carries an
                // ID. The first column rises through the rows, starting at 3 and ending at 25.
                return new int[][] { { 3, 0, 0 }, { 3, 0, 0 }, { 6, 0, 0 }, { 8, 0, 0 },
                    { 10, 0, 1403001 }, { 12, 0, 0 }, { 15, 0, 1406002 }, { 17, 0, 1406003 },
                    { 19, 0, 1406004 }, { 21, 0, 1406005 }, { 23, 0, 1406006 }, { 25, 0, 1406007 } };
            case 1001003:
                return new int[][] { { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 }, { 7, 0, 0 }, { 9, 0, 0 },
                    { 11, 0, 1407003 }, { 13, 0, 1407002 }, { 15, 0, 1407004 }, { 17, 0, 1407005 },
                    { 19, 0, 1407006 }, { 23, 0, 1407007 }, { 25, 0, 1407008 } };
            case 1001004:
                // For this ID the middle column carries the IDs and the last column is always 0.
                // The first five middle values match, in order, the extra skills that loadHero
                // adds for 1001004.
                return new int[][] { { 1, 1403004, 0 }, { 2, 1408002, 0 }, { 18, 1403005, 0 },
                    { 23, 1408003, 0 }, { 21, 1404002, 0 }, { 30, 1403006, 0 }, { 33, 1403007, 0 } };
            case 1001005:
                // Here both ID columns are used in the last two rows. Their last-column values,
                // 1409002 and 1409003, are the middle-column IDs of the first two rows. For
                // example, the row {30, 1409007, 1409002} pairs a new ID with the ID of the row
                // that starts at 1.
                return new int[][] { { 1, 1409002, 0 }, { 18, 1409003, 0 }, { 21, 1409004, 0 },
                    { 24, 1409005, 0 }, { 30, 1409007, 1409002 }, { 34, 1409008, 1409003 } };
            default:
                return tbl;
        }
    }

    /**
     * Returns a new six-element array per ID, or null for an unknown one. 1001001 has zeros in its
     * last four entries, and 1001005 differs from 1001002 to 1001004 only in the fourth entry (23
     * rather than 20).
     */
    public static int[] getBaseStats(int heroId) {
        switch (heroId) {
            case 1001001:
                return new int[] { 57, 59, 0, 0, 0, 0 };
            case 1001002:
                return new int[] { 57, 59, 20, 20, 28, 28 };
            case 1001003:
                return new int[] { 57, 59, 20, 20, 28, 28 };
            case 1001004:
                return new int[] { 57, 59, 20, 20, 28, 28 };
            case 1001005:
                return new int[] { 57, 59, 20, 23, 28, 28 };
            default:
                return null;
        }
    }

    /**
     * Chooses an array whose length is twice the mode: mode 1 gives two values, mode 2 gives four,
     * and mode 3 gives six. Any other mode, including 0 and negative values, returns null.
     */
    public static int[] getLayoutOffsets(int layoutMode) {
        switch (layoutMode) {
            case 1:
                return new int[] { 122, 55 };
            case 2:
                return new int[] { 118, 33, 131, 78 };
            case 3:
                return new int[] { 115, 34, 121, 60, 120, 85 };
            default:
                return null;
        }
    }

    /**
     * Looks up one row of nine ints by hero ID and then by level, building a new array on each
     * call so the caller may change it. An unknown ID, or a level that has no case for that ID,
     * returns null. loadHero maps the nine entries to its hero fields in index order.
     */
    public static int[] getLevelStats(int heroId, int level) {
        // Shared null result for every missing ID or level. This lets each inner switch fall back
        // to the same value without repeating a literal null.
        final int[] table = null;
        switch (heroId) {
            case 1001001:
                switch (level) {
                    // 1001001 has a single row, at level 80, matching the statLevel that loadHero
                    // sets for it. Any other level, including 1, returns null.
                    case 80:
                        return new int[] { 9999, 3500, 2000, 500, 250, 185, 164, 105, 10 };
                    default:
                        return table;
                }

            case 1001002:
                // 1001002 and 1001003 each have only a level 1 row, so asking for any higher level
                // of these heroes returns null.
                switch (level) {
                    case 1:
                        return new int[] { 19, 24, 4, 11, 3, 6, 9, 90, 5 };
                    default:
                        return table;
                }

            case 1001003:
                switch (level) {
                    case 1:
                        return new int[] { 19, 18, 6, 3, 2, 10, 12, 97, 8 };
                    default:
                        return table;
                }

            // 1001004 has one row for each level from 1 to 76. Levels 0, negative levels and
            // levels above 76 all fall to the default and return null.
            case 1001004:
                switch (level) {
                    case 1:
                        return new int[] { 21, 18, 7, 3, 2, 10, 12, 97, 8 };
                    case 2:
                        return new int[] { 39, 21, 12, 5, 3, 13, 14, 97, 8 };
                    case 3:
                        return new int[] { 78, 24, 18, 7, 4, 16, 16, 97, 8 };
                    case 4:
                        return new int[] { 141, 26, 25, 9, 4, 19, 19, 97, 8 };
                    case 5:
                        return new int[] { 235, 29, 32, 11, 5, 22, 21, 97, 8 };
                    case 6:
                        return new int[] { 400, 31, 38, 13, 6, 25, 23, 97, 8 };
                    case 7:
                        return new int[] { 605, 35, 45, 15, 6, 28, 26, 97, 8 };
                    case 8:
                        return new int[] { 855, 39, 51, 17, 7, 31, 28, 97, 8 };
                    case 9:
                        return new int[] { 1150, 44, 58, 19, 8, 34, 30, 97, 8 };
                    case 10:
                        return new int[] { 1330, 48, 64, 21, 8, 37, 33, 97, 8 };
                    case 11:
                        return new int[] { 1533, 51, 70, 23, 9, 40, 35, 97, 8 };
                    case 12:
                        return new int[] { 1740, 55, 77, 25, 10, 43, 37, 97, 8 };
                    case 13:
                        return new int[] { 1975, 59, 83, 27, 10, 46, 39, 97, 8 };
                    case 14:
                        return new int[] { 2160, 62, 89, 29, 13, 49, 42, 98, 9 };
                    case 15:
                        return new int[] { 2340, 66, 95, 31, 17, 52, 44, 98, 9 };
                    case 16:
                        return new int[] { 2430, 70, 101, 33, 20, 55, 50, 98, 10 };
                    case 17:
                        return new int[] { 2522, 75, 108, 35, 22, 60, 56, 99, 10 };
                    case 18:
                        return new int[] { 2614, 79, 115, 37, 25, 63, 62, 99, 10 };
                    case 19:
                        return new int[] { 2709, 84, 123, 39, 28, 67, 68, 99, 11 };
                    case 20:
                        return new int[] { 2804, 89, 129, 41, 31, 70, 74, 99, 11 };
                    case 21:
                        return new int[] { 2903, 93, 135, 43, 34, 73, 80, 99, 12 };
                    case 22:
                        return new int[] { 3003, 97, 143, 45, 37, 76, 86, 99, 12 };
                    case 23:
                        return new int[] { 3104, 102, 150, 47, 40, 80, 92, 99, 12 };
                    case 24:
                        return new int[] { 3208, 107, 157, 49, 42, 83, 98, 99, 12 };
                    case 25:
                        return new int[] { 3313, 111, 164, 51, 44, 87, 104, 99, 12 };
                    // This is the level 26 row that loadHero reads for 1001004, since its
                    // statLevel is 26.
                    case 26:
                        return new int[] { 3420, 116, 170, 53, 47, 90, 110, 99, 12 };
                    case 27:
                        return new int[] { 3528, 121, 178, 55, 49, 93, 116, 99, 12 };
                    case 28:
                        return new int[] { 3636, 125, 186, 57, 51, 96, 122, 99, 12 };
                    case 29:
                        return new int[] { 3743, 130, 192, 59, 53, 99, 128, 99, 12 };
                    case 30:
                        return new int[] { 3852, 134, 200, 61, 55, 103, 134, 99, 12 };
                    case 31:
                        return new int[] { 3960, 138, 207, 63, 57, 107, 140, 99, 12 };
                    case 32:
                        return new int[] { 4069, 143, 213, 65, 59, 110, 146, 99, 12 };
                    case 33:
                        return new int[] { 4176, 148, 220, 67, 62, 113, 152, 99, 12 };
                    case 34:
                        return new int[] { 4284, 153, 228, 69, 65, 116, 158, 99, 12 };
                    case 35:
                        return new int[] { 4393, 157, 235, 71, 67, 119, 164, 99, 12 };
                    // Level 36 is the value getLevelCap returns for this hero. Rows above it still
                    // exist and can be requested directly.
                    case 36:
                        return new int[] { 4501, 161, 242, 73, 69, 122, 170, 99, 12 };
                    case 37:
                        return new int[] { 4608, 165, 249, 76, 71, 125, 176, 99, 12 };
                    case 38:
                        return new int[] { 4714, 170, 257, 80, 74, 128, 182, 99, 12 };
                    case 39:
                        return new int[] { 4821, 174, 264, 84, 77, 131, 188, 99, 12 };
                    case 40:
                        return new int[] { 4929, 179, 270, 89, 79, 135, 194, 99, 12 };
                    case 41:
                        return new int[] { 5036, 184, 277, 94, 81, 138, 200, 99, 12 };
                    case 42:
                        return new int[] { 5144, 189, 285, 98, 84, 141, 206, 99, 12 };
                    case 43:
                        return new int[] { 5251, 193, 291, 103, 87, 144, 212, 99, 12 };
                    case 44:
                        return new int[] { 5360, 198, 297, 107, 89, 147, 218, 99, 12 };
                    case 45:
                        return new int[] { 5468, 203, 305, 111, 91, 150, 224, 99, 12 };
                    case 46:
                        return new int[] { 5575, 207, 312, 115, 93, 152, 228, 99, 12 };
                    case 47:
                        return new int[] { 5681, 212, 319, 119, 96, 155, 234, 99, 12 };
                    case 48:
                        return new int[] { 5788, 216, 326, 123, 99, 157, 240, 99, 12 };
                    case 49:
                        return new int[] { 5895, 221, 333, 127, 102, 160, 246, 99, 12 };
                    case 50:
                        return new int[] { 6003, 226, 340, 132, 105, 163, 252, 99, 12 };
                    case 51:
                        return new int[] { 6112, 231, 348, 137, 108, 166, 258, 99, 12 };
                    case 52:
                        return new int[] { 6221, 235, 355, 143, 111, 169, 264, 99, 12 };
                    case 53:
                        return new int[] { 6329, 240, 362, 148, 114, 172, 270, 99, 12 };
                    case 54:
                        return new int[] { 6437, 244, 368, 154, 117, 175, 276, 99, 12 };
                    case 55:
                        return new int[] { 6544, 249, 365, 159, 120, 178, 282, 99, 12 };
                    case 56:
                        return new int[] { 6651, 253, 372, 165, 123, 181, 288, 99, 12 };
                    case 57:
                        return new int[] { 6757, 268, 344, 165, 123, 184, 294, 99, 12 };
                    case 58:
                        return new int[] { 6864, 269, 345, 166, 124, 187, 300, 99, 12 };
                    case 59:
                        return new int[] { 6971, 270, 346, 167, 125, 190, 306, 99, 12 };
                    case 60:
                        return new int[] { 7079, 271, 347, 168, 126, 193, 312, 99, 12 };
                    case 61:
                        return new int[] { 7187, 272, 348, 169, 127, 196, 318, 99, 12 };
                    case 62:
                        return new int[] { 7296, 273, 349, 170, 128, 199, 324, 99, 12 };
                    case 63:
                        return new int[] { 7405, 274, 350, 171, 129, 201, 330, 99, 12 };
                    case 64:
                        return new int[] { 7514, 275, 351, 172, 130, 204, 336, 99, 12 };
                    case 65:
                        return new int[] { 7623, 276, 352, 173, 131, 207, 342, 99, 12 };
                    case 66:
                        return new int[] { 7731, 277, 353, 174, 132, 210, 342, 99, 12 };
                    case 67:
                        return new int[] { 7840, 278, 354, 175, 133, 213, 343, 99, 12 };
                    case 68:
                        return new int[] { 7948, 278, 355, 176, 134, 216, 344, 99, 12 };
                    case 69:
                        return new int[] { 8056, 279, 356, 177, 135, 219, 345, 99, 12 };
                    case 70:
                        return new int[] { 8163, 280, 357, 178, 136, 222, 346, 99, 12 };
                    case 71:
                        return new int[] { 8270, 281, 358, 179, 137, 225, 347, 99, 12 };
                    case 72:
                        return new int[] { 8376, 282, 358, 180, 138, 228, 348, 99, 12 };
                    case 73:
                        return new int[] { 8481, 283, 358, 181, 139, 231, 349, 99, 12 };
                    case 74:
                        return new int[] { 8587, 284, 358, 182, 140, 234, 350, 99, 12 };
                    case 75:
                        return new int[] { 8694, 285, 358, 183, 141, 237, 351, 99, 12 };
                    // This is the last listed level for 1001004, so a call with level 77 or more
                    // returns null.
                    case 76:
                        return new int[] { 8800, 286, 358, 184, 142, 240, 352, 99, 12 };
                    default:
                        return table;
                }

            // 1001005 also has one row for each level from 1 to 76. Its speed column starts at 45
            // at level 1 and rises by 5 per level through level 10, from 45 to 90.
            case 1001005:
                switch (level) {
                    case 1:
                        return new int[] { 19, 24, 4, 45, 30, 6, 12, 90, 5 };
                    case 2:
                        return new int[] { 44, 30, 8, 50, 30, 9, 15, 90, 5 };
                    case 3:
                        return new int[] { 61, 36, 12, 55, 30, 11, 18, 90, 5 };
                    case 4:
                        return new int[] { 131, 42, 16, 60, 30, 13, 22, 90, 5 };
                    case 5:
                        return new int[] { 239, 49, 21, 65, 30, 15, 26, 90, 5 };
                    case 6:
                        return new int[] { 419, 56, 25, 70, 30, 17, 30, 90, 5 };
                    case 7:
                        return new int[] { 621, 63, 30, 75, 30, 19, 35, 90, 5 };
                    case 8:
                        return new int[] { 878, 70, 35, 80, 30, 21, 39, 90, 5 };
                    case 9:
                        return new int[] { 1185, 77, 39, 85, 30, 23, 44, 90, 5 };
                    case 10:
                        return new int[] { 1370, 83, 45, 90, 30, 25, 47, 90, 5 };
                    case 11:
                        return new int[] { 1577, 90, 50, 95, 30, 29, 49, 90, 5 };
                    case 12:
                        return new int[] { 1784, 97, 56, 100, 30, 34, 51, 90, 5 };
                    case 13:
                        return new int[] { 2028, 104, 61, 105, 30, 39, 54, 90, 5 };
                    case 14:
                        return new int[] { 2216, 111, 66, 110, 31, 44, 56, 92, 5 };
                    case 15:
                        return new int[] { 2401, 118, 73, 115, 37, 49, 58, 92, 5 };
                    case 16:
                        return new int[] { 2491, 128, 80, 121, 43, 53, 61, 93, 6 };
                    case 17:
                        return new int[] { 2583, 137, 86, 127, 49, 57, 63, 93, 6 };
                    case 18:
                        return new int[] { 2675, 147, 94, 133, 54, 60, 65, 93, 6 };
                    case 19:
                        return new int[] { 2770, 156, 100, 139, 59, 61, 68, 94, 7 };
                    case 20:
                        return new int[] { 2865, 166, 107, 145, 65, 64, 70, 94, 7 };
                    case 21:
                        return new int[] { 2962, 175, 113, 151, 70, 66, 72, 95, 7 };
                    case 22:
                        return new int[] { 3061, 184, 119, 157, 76, 68, 75, 95, 7 };
                    case 23:
                        return new int[] { 3163, 193, 126, 162, 82, 70, 77, 96, 7 };
                    case 24:
                        return new int[] { 3266, 203, 137, 168, 88, 73, 79, 96, 7 };
                    case 25:
                        return new int[] { 3371, 212, 144, 174, 93, 75, 82, 97, 7 };
                    // This is the level 26 row that loadHero reads for 1001005, so it sets hp to
                    // 3478.
                    case 26:
                        return new int[] { 3478, 221, 150, 180, 99, 77, 84, 97, 7 };
                    case 27:
                        return new int[] { 3586, 230, 156, 186, 104, 79, 86, 98, 8 };
                    case 28:
                        return new int[] { 3692, 239, 161, 192, 110, 82, 89, 98, 8 };
                    case 29:
                        return new int[] { 3799, 248, 168, 197, 116, 85, 91, 98, 8 };
                    case 30:
                        return new int[] { 3907, 257, 175, 203, 122, 87, 93, 98, 8 };
                    case 31:
                        return new int[] { 4014, 267, 181, 209, 128, 89, 96, 98, 8 };
                    case 32:
                        return new int[] { 4122, 276, 186, 215, 133, 91, 98, 98, 8 };
                    case 33:
                        return new int[] { 4229, 285, 193, 221, 138, 94, 100, 98, 8 };
                    case 34:
                        return new int[] { 4335, 294, 200, 226, 144, 96, 103, 98, 8 };
                    case 35:
                        return new int[] { 4442, 304, 205, 232, 150, 98, 105, 98, 8 };
                    case 36:
                        return new int[] { 4550, 314, 211, 238, 155, 100, 107, 98, 8 };
                    case 37:
                        return new int[] { 4657, 324, 218, 244, 160, 101, 110, 99, 9 };
                    case 38:
                        return new int[] { 4763, 334, 225, 250, 165, 102, 112, 99, 9 };
                    case 39:
                        return new int[] { 4868, 344, 230, 255, 137, 103, 114, 99, 9 };
                    case 40:
                        return new int[] { 4974, 354, 236, 261, 138, 104, 117, 99, 9 };
                    case 41:
                        return new int[] { 5081, 364, 242, 267, 139, 105, 119, 99, 9 };
                    case 42:
                        return new int[] { 5189, 374, 249, 273, 140, 106, 121, 99, 9 };
                    case 43:
                        return new int[] { 5297, 384, 255, 280, 141, 107, 124, 99, 9 };
                    case 44:
                        return new int[] { 5404, 394, 262, 290, 142, 108, 126, 99, 9 };
                    case 45:
                        return new int[] { 5510, 404, 269, 300, 143, 109, 128, 99, 9 };
                    case 46:
                        return new int[] { 5615, 414, 275, 310, 144, 110, 130, 99, 9 };
                    case 47:
                        return new int[] { 5721, 424, 280, 320, 145, 111, 132, 99, 10 };
                    case 48:
                        return new int[] { 5827, 434, 286, 330, 146, 112, 134, 99, 10 };
                    case 49:
                        return new int[] { 5933, 444, 293, 340, 147, 113, 136, 99, 10 };
                    case 50:
                        return new int[] { 6040, 454, 300, 350, 148, 114, 138, 99, 10 };
                    case 51:
                        return new int[] { 6148, 464, 306, 360, 149, 115, 139, 99, 10 };
                    case 52:
                        return new int[] { 6256, 474, 313, 370, 150, 116, 141, 99, 10 };
                    case 53:
                        return new int[] { 6363, 484, 319, 380, 151, 117, 144, 99, 10 };
                    case 54:
                        return new int[] { 6470, 494, 326, 390, 152, 118, 146, 99, 10 };
                    case 55:
                        return new int[] { 6576, 504, 333, 400, 153, 119, 148, 99, 10 };
                    case 56:
                        return new int[] { 6682, 514, 340, 410, 154, 120, 150, 99, 10 };
                    case 57:
                        return new int[] { 6787, 524, 340, 420, 155, 121, 151, 99, 11 };
                    case 58:
                        return new int[] { 6893, 534, 340, 430, 156, 122, 152, 99, 11 };
                    case 59:
                        return new int[] { 6999, 544, 340, 440, 157, 123, 153, 99, 11 };
                    case 60:
                        return new int[] { 7106, 554, 340, 450, 158, 124, 154, 99, 11 };
                    case 61:
                        return new int[] { 7213, 564, 340, 460, 159, 125, 155, 99, 11 };
                    case 62:
                        return new int[] { 7321, 574, 340, 470, 160, 126, 156, 99, 11 };
                    case 63:
                        return new int[] { 7429, 584, 340, 480, 161, 127, 157, 99, 11 };
                    case 64:
                        return new int[] { 7537, 594, 340, 490, 162, 128, 158, 99, 11 };
                    case 65:
                        return new int[] { 7645, 604, 340, 500, 163, 129, 159, 99, 11 };
                    case 66:
                        return new int[] { 7754, 614, 340, 510, 164, 130, 160, 99, 11 };
                    case 67:
                        return new int[] { 7863, 624, 340, 520, 165, 131, 161, 99, 12 };
                    case 68:
                        return new int[] { 7971, 634, 340, 530, 166, 132, 162, 99, 12 };
                    case 69:
                        return new int[] { 8079, 644, 340, 540, 167, 133, 163, 99, 12 };
                    case 70:
                        return new int[] { 8186, 654, 340, 550, 168, 134, 164, 99, 12 };
                    case 71:
                        return new int[] { 8293, 664, 340, 560, 169, 135, 165, 99, 12 };
                    case 72:
                        return new int[] { 8399, 674, 340, 570, 170, 136, 166, 99, 12 };
                    case 73:
                        return new int[] { 8504, 684, 340, 580, 171, 137, 167, 99, 12 };
                    case 74:
                        return new int[] { 8611, 694, 340, 590, 172, 138, 168, 99, 12 };
                    case 75:
                        return new int[] { 8719, 704, 340, 600, 173, 139, 169, 99, 12 };
                    // This is the last listed level for 1001005; any level above 76 returns null.
                    case 76:
                        return new int[] { 8828, 714, 340, 610, 174, 140, 170, 99, 12 };
                    default:
                        return table;
                }
            // An ID with no case returns null here, the same as a missing level for a known ID.
            // Callers therefore cannot tell from the result alone which of the two was missing.
            default:
                return table;
        }
    }
}
