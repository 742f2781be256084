/*
 * Supplies fixed data for five hero ids, 1001001 to 1001005, plus a small table of coordinate
 * pairs keyed by a count of 1 to 3. createHero builds a complete CharacterData: it takes the nine
 * per-level values from getLevelStats at the hero's starting level and copies everything else from
 * literals. Many of those literals repeat what getLevelCap, getHeroName and getImageNames return,
 * so one hero's data sits in several switch statements that have to stay in agreement. The class
 * has no fields, so calls share no state. Each array lookup builds a new array and returns null
 * for an unknown id, except getLevelCap, which answers 1.
 */
package unnamed;

import java.util.Vector;

/**
 * The class is final and has no fields. createHero reads no instance state, so any two instances
 * give the same results for the same id.
 */
public final class HeroFactory
{
    /**
     * Returns a new instance on each call. Because the class keeps no state, a caller can keep one
     * instance or make a new one per use without any difference in results.
     */
    public static HeroFactory create() {
        return new HeroFactory();
    }
    
    /**
     * Builds a fresh CharacterData for one of the five known hero ids, or returns null for any other
     * id. Each call allocates its own CharacterData and Vector, so heroes never share an unlock list.
     * The fields are set from hard-coded values, and the stats come from getLevelStats at the
     * starting level.
     */
    public final CharacterData createHero(final int heroId) {
        // Both objects are created before the id is checked. For an unknown id the default branch
        // returns null, and the two objects are simply dropped.
        final CharacterData heroData = new CharacterData();
        // This raw Vector becomes the hero's unlockIds. Its elements are ids stored as Strings,
        // while getSkillUnlocks holds the same ids as ints. Code that matches one against the
        // other has to convert, for example comparing the int 1403001 with the string "1403001".
        final Vector vector = new Vector();
        // The five known cases fill their fields in the same order: image names, id and name,
        // level cap and starting level, the stat row, the fixed extras, equipment, then the unlock
        // list. Only these cases reach the final return, because the default returns null first.
        switch (heroId) {
            // The ten image names must match the 1001002 row of getImageNames, in this order:
            // character, info, face, fightImage1 to fightImage6, hero. If a name changes here and
            // not there, the two methods report different files for the same hero.
            case 1001002: {
                heroData.characterImage = "character01005.png";
                heroData.infoImage = "info_1001002.png";
                heroData.faceImage = "face_1001002.png";
                // The fight image slots are not in file-number order. fightImage1 to fightImage6
                // take files 001, 004, 005, 003, 006 and 007 of the fight02 series. The other
                // three heroes with images follow the same slot-to-file pattern in their own
                // series.
                heroData.fightImage1 = "fight02001.png";
                heroData.fightImage2 = "fight02004.png";
                heroData.fightImage3 = "fight02005.png";
                heroData.fightImage4 = "fight02003.png";
                heroData.fightImage5 = "fight02006.png";
                heroData.fightImage6 = "fight02007.png";
                heroData.heroImage = "hero_01.png";
                // id repeats the case label, so heroData.id always equals the heroId that chose
                // this branch.
                heroData.id = 1001002;
                // This is the same escaped string that getHeroName returns for 1001002. The two
                // switches must be edited together.
                heroData.name = "\u6218\u5ef7\u4e91";
                // Same value that getLevelCap returns for 1001002. The starting level set on the
                // next line, 26, sits 10 below it.
                heroData.levelCap = 36;
                // level must be set before the lookup, because getLevelStats is called with
                // heroData.level rather than a literal. Swapping the two lines would pass whatever
                // level CharacterData starts with.
                heroData.level = 26;
                // The row index of the returned array maps to: 0 nextExperience, 1 maxHp, 2 maxMp,
                // 3 attack, 4 defense, 5 agility, 6 magicAttack, 7 luck, 8 evasion. getLevelStats
                // returns null for any level outside its table, so the starting level must be one
                // the table lists or the next line throws a NullPointerException.
                final int[] levelStats = getLevelStats(heroId, heroData.level);
                // Taken from the level-26 row {3838, 176, 107, 108, 69, 54, 59, 97, 7}. That gives
                // nextExperience 3838, attack 108, defense 69, agility 54, magicAttack 59, luck 97
                // and evasion 7.
                heroData.nextExperience = levelStats[0];
                heroData.maxHp = levelStats[1];
                // The hero starts with full hp. For this hero at level 26 both are 176.
                heroData.hp = levelStats[1];
                heroData.maxMp = levelStats[2];
                // Likewise full mp. At level 26 both are 107.
                heroData.mp = levelStats[2];
                heroData.attack = levelStats[3];
                heroData.defense = levelStats[4];
                heroData.agility = levelStats[5];
                heroData.magicAttack = levelStats[6];
                heroData.luck = levelStats[7];
                heroData.evasion = levelStats[8];
                // magicDefense, resistance and accuracy are not part of any stat row. They are
                // fixed here and do not follow level. accuracy is 0 for this hero and 10, 18 and
                // 13 for the next three.
                heroData.magicDefense = 0;
                heroData.resistance = 0;
                heroData.accuracy = 0;
                // critical and experience are per-hero literals too. This hero starts with
                // critical 5 and experience 10, against a nextExperience of 3838 from the table.
                heroData.critical = 5;
                heroData.experience = 10;
                // skillId 1406001 does not appear in getSkillUnlocks(1001002) or in the unlock
                // list below. It is kept separately from those ids.
                heroData.skillId = 1406001;
                // setEquipment takes a slot index and an id. This hero fills all five slots, 0 to
                // 4, and 1001003 does the same.
                heroData.setEquipment(0, 1201015);
                heroData.setEquipment(1, 1303019);
                heroData.setEquipment(2, 1304022);
                heroData.setEquipment(3, 1301008);
                heroData.setEquipment(4, 1302006);
                // These twelve strings are, in order, the second values of all twelve
                // getSkillUnlocks rows for 1001002. Every one of those rows has a first value of
                // at most 25, which is below the starting level of 26. A row added to that table
                // and not here leaves the two lists out of step.
                vector.addElement("1403001");
                vector.addElement("1406002");
                vector.addElement("1406003");
                vector.addElement("1406004");
                vector.addElement("1403002");
                vector.addElement("1406005");
                vector.addElement("1406006");
                vector.addElement("1406007");
                vector.addElement("1403003");
                vector.addElement("1406008");
                vector.addElement("1406009");
                vector.addElement("1406010");
                // The hero stores this vector itself. Because the vector was created in this call,
                // no other hero holds a reference to it.
                heroData.unlockIds = vector;
                break;
            }
            // Same layout as 1001002 with its own literals. The image names match the 1001003 row
            // of getImageNames, and the fight images again take files 001, 004, 005, 003, 006 and
            // 007 of this hero's series.
            case 1001003: {
                heroData.characterImage = "character01006.png";
                heroData.infoImage = "info_1001003.png";
                heroData.faceImage = "face_1001003.png";
                heroData.fightImage1 = "fight03001.png";
                heroData.fightImage2 = "fight03004.png";
                heroData.fightImage3 = "fight03005.png";
                heroData.fightImage4 = "fight03003.png";
                heroData.fightImage5 = "fight03006.png";
                heroData.fightImage6 = "fight03007.png";
                heroData.heroImage = "hero_02.png";
                heroData.id = 1001003;
                // Must stay equal to what getHeroName returns for 1001003.
                heroData.name = "\u82cf\u82b7\u5ae3";
                // The cap of 36 and start of 26 match 1001002, but the stats come from this hero's
                // own table.
                heroData.levelCap = 36;
                heroData.level = 26;
                // The level-26 row for 1001003 is {3781, 139, 159, 75, 51, 66, 70, 99, 12}. The
                // hero therefore starts with 139 hp and 159 mp, more mp than hp, the opposite of
                // 1001002's 176 and 107.
                final int[] levelStats2 = getLevelStats(heroId, heroData.level);
                heroData.nextExperience = levelStats2[0];
                heroData.maxHp = levelStats2[1];
                heroData.hp = levelStats2[1];
                heroData.maxMp = levelStats2[2];
                heroData.mp = levelStats2[2];
                heroData.attack = levelStats2[3];
                heroData.defense = levelStats2[4];
                heroData.agility = levelStats2[5];
                heroData.magicAttack = levelStats2[6];
                heroData.luck = levelStats2[7];
                heroData.evasion = levelStats2[8];
                heroData.magicDefense = 0;
                heroData.resistance = 0;
                // accuracy 10 and critical 10 stay the same at every level, because they are not
                // read from the table.
                heroData.accuracy = 10;
                heroData.critical = 10;
                // Starting experience is 12, against a nextExperience of 3781 from the level-26
                // row.
                heroData.experience = 12;
                // skillId 1407001 is not among the ids in getSkillUnlocks(1001003) or in the list
                // below.
                heroData.skillId = 1407001;
                // All five slots are filled. Slots 1 and 3 take the same ids as 1001002, 1303019
                // and 1301008, while slots 0, 2 and 4 differ.
                heroData.setEquipment(0, 1202012);
                heroData.setEquipment(1, 1303019);
                heroData.setEquipment(2, 1304023);
                heroData.setEquipment(3, 1301008);
                heroData.setEquipment(4, 1302007);
                // These are twelve ids, the second values of every getSkillUnlocks row for 1001003
                // in row order. Those rows have first values from 2 to 25, all at most the
                // starting level of 26. 1407012 is in neither list, so the ids are not one
                // contiguous range.
                vector.addElement("1407002");
                vector.addElement("1404001");
                vector.addElement("1407003");
                vector.addElement("1407004");
                vector.addElement("1407005");
                vector.addElement("1407006");
                vector.addElement("1407007");
                vector.addElement("1407008");
                vector.addElement("1407009");
                vector.addElement("1407010");
                vector.addElement("1407011");
                vector.addElement("1407013");
                // Assigned only after all twelve adds. The vector belongs to this call alone.
                heroData.unlockIds = vector;
                break;
            }
            // The image names match the 1001004 row of getImageNames, with fight files from the
            // fight04 series in the usual slot pattern.
            case 1001004: {
                heroData.characterImage = "character01007.png";
                heroData.infoImage = "info_1001004.png";
                heroData.faceImage = "face_1001004.png";
                heroData.fightImage1 = "fight04001.png";
                heroData.fightImage2 = "fight04004.png";
                heroData.fightImage3 = "fight04005.png";
                heroData.fightImage4 = "fight04003.png";
                heroData.fightImage5 = "fight04006.png";
                heroData.fightImage6 = "fight04007.png";
                heroData.heroImage = "hero_03.png";
                heroData.id = 1001004;
                // Must stay equal to what getHeroName returns for 1001004.
                heroData.name = "\u6b46\u513f";
                // The cap of 26 and start of 16 are each 10 lower than the first two heroes, and
                // the cap matches getLevelCap(1001004).
                heroData.levelCap = 26;
                heroData.level = 16;
                // The level-16 row for 1001004 is {2430, 70, 101, 33, 20, 55, 50, 98, 10}. That
                // gives hp 70, mp 101, attack 33, defense 20, agility 55, magicAttack 50, luck 98
                // and evasion 10.
                final int[] levelStats3 = getLevelStats(heroId, heroData.level);
                heroData.nextExperience = levelStats3[0];
                heroData.maxHp = levelStats3[1];
                heroData.hp = levelStats3[1];
                heroData.maxMp = levelStats3[2];
                heroData.mp = levelStats3[2];
                heroData.attack = levelStats3[3];
                heroData.defense = levelStats3[4];
                heroData.agility = levelStats3[5];
                heroData.magicAttack = levelStats3[6];
                heroData.luck = levelStats3[7];
                heroData.evasion = levelStats3[8];
                heroData.magicDefense = 0;
                heroData.resistance = 0;
                // accuracy 18 is the highest fixed accuracy among the five heroes, and experience
                // starts at 0.
                heroData.accuracy = 18;
                heroData.critical = 5;
                heroData.experience = 0;
                // skillId 1408001 is not among the five ids in getSkillUnlocks(1001004).
                heroData.skillId = 1408001;
                // Only slots 0 to 2 are filled here. The other slots keep whatever CharacterData starts
                // with.
                heroData.setEquipment(0, 1203001);
                heroData.setEquipment(1, 1303020);
                heroData.setEquipment(2, 1304027);
                // Only two ids appear here. Of the five getSkillUnlocks rows for 1001004, only the
                // first two have a first value at most the starting level of 16; those values are
                // 1 and 2. The rows with first values 18, 23 and 21 are left out.
                vector.addElement("1403004");
                vector.addElement("1408002");
                heroData.unlockIds = vector;
                break;
            }
            // The image names match the 1001005 row of getImageNames. This hero's character image
            // comes from a different number series, 09011, than the other three, which use 0100x.
            case 1001005: {
                heroData.characterImage = "character09011.png";
                heroData.infoImage = "info_1001005.png";
                heroData.faceImage = "face_1001005.png";
                heroData.fightImage1 = "fight05001.png";
                heroData.fightImage2 = "fight05004.png";
                heroData.fightImage3 = "fight05005.png";
                heroData.fightImage4 = "fight05003.png";
                heroData.fightImage5 = "fight05006.png";
                heroData.fightImage6 = "fight05007.png";
                heroData.heroImage = "hero_04.png";
                heroData.id = 1001005;
                // Must stay equal to what getHeroName returns for 1001005.
                heroData.name = "\u5947\u4e3a\u5b50";
                // The cap is 26, like 1001004, but the start is 17, which is 9 below the cap
                // rather than 10.
                heroData.levelCap = 26;
                heroData.level = 17;
                // The level-17 row for 1001005 is {2583, 137, 86, 127, 49, 57, 63, 93, 6}. Attack
                // 127 and defense 49 are well above 1001004's 33 and 20 at the nearby level 16.
                final int[] levelStats4 = getLevelStats(heroId, heroData.level);
                heroData.nextExperience = levelStats4[0];
                heroData.maxHp = levelStats4[1];
                heroData.hp = levelStats4[1];
                heroData.maxMp = levelStats4[2];
                heroData.mp = levelStats4[2];
                heroData.attack = levelStats4[3];
                heroData.defense = levelStats4[4];
                heroData.agility = levelStats4[5];
                heroData.magicAttack = levelStats4[6];
                heroData.luck = levelStats4[7];
                heroData.evasion = levelStats4[8];
                heroData.magicDefense = 0;
                heroData.resistance = 0;
                // The fixed extras are accuracy 13 and critical 12. Starting experience is 300,
                // against a nextExperience of 2583.
                heroData.accuracy = 13;
                heroData.critical = 12;
                heroData.experience = 300;
                // skillId 1409001 is not among the four ids in getSkillUnlocks(1001005).
                heroData.skillId = 1409001;
                // Only slots 3 and 4 are set here, the reverse of 1001004, which sets 0 to 2.
                // Slots 0 to 2 keep whatever CharacterData starts with.
                heroData.setEquipment(3, 1301001);
                heroData.setEquipment(4, 1302001);
                // Only one id appears here. Of the four getSkillUnlocks rows for 1001005, only the
                // first has a first value at most the starting level of 17; that value is 1. The
                // rows with 18, 21 and 24 are left out.
                vector.addElement("1409002");
                heroData.unlockIds = vector;
                break;
            }
            // This case differs from the other four. Every image field is set to an empty string,
            // which matches the all-empty getImageNames row for this id, and the stats come from
            // the single level-80 row.
            case 1001001: {
                heroData.characterImage = "";
                heroData.infoImage = "";
                heroData.faceImage = "";
                heroData.fightImage1 = "";
                heroData.fightImage2 = "";
                heroData.fightImage3 = "";
                heroData.fightImage4 = "";
                heroData.fightImage5 = "";
                heroData.fightImage6 = "";
                heroData.heroImage = "";
                heroData.id = 1001001;
                // Must stay equal to what getHeroName returns for 1001001.
                heroData.name = "\u89d2\u8272";
                // Cap 1 matches getLevelCap(1001001), which is also the value getLevelCap returns
                // for an id it does not know.
                heroData.levelCap = 1;
                // level must stay 80, because that is the only level getLevelStats lists for
                // 1001001. Any other value makes the lookup return null.
                heroData.level = 80;
                // The level-80 row is {9999, 3500, 2000, 500, 250, 185, 164, 105, 10}. This hero
                // starts with 3500 hp and 2000 mp, far above any main-hero row.
                final int[] levelStats5 = getLevelStats(heroId, heroData.level);
                heroData.nextExperience = levelStats5[0];
                heroData.maxHp = levelStats5[1];
                heroData.hp = levelStats5[1];
                heroData.maxMp = levelStats5[2];
                heroData.mp = levelStats5[2];
                heroData.attack = levelStats5[3];
                heroData.defense = levelStats5[4];
                heroData.agility = levelStats5[5];
                heroData.magicAttack = levelStats5[6];
                heroData.luck = levelStats5[7];
                heroData.evasion = levelStats5[8];
                // All five fixed extras are 0 here. No setEquipment call follows, so every slot
                // keeps what CharacterData starts with.
                heroData.magicDefense = 0;
                heroData.resistance = 0;
                heroData.accuracy = 0;
                heroData.critical = 0;
                heroData.experience = 0;
                // skillId 1403001 is the same id that heads 1001002's unlock list and its
                // getSkillUnlocks table.
                heroData.skillId = 1403001;
                // Nothing is added, so unlockIds is an empty vector rather than null.
                // getSkillUnlocks, by contrast, returns null for this id, so code reading both
                // must handle both forms.
                heroData.unlockIds = vector;
                break;
            }
            // An unknown id yields null, so callers must check the result before using it.
            // getHeroName, getImageNames, getSkillUnlocks and getBaseStats do the same, but
            // getLevelCap returns 1.
            default: {
                return null;
            }
        }
        // Reached only through the five known cases, each of which ends in break.
        return heroData;
    }
    
    /**
     * Returns the same caps that createHero assigns: 36 for 1001002 and 1001003, 26 for 1001004
     * and 1001005, and 1 for 1001001. The int result cannot be null, so an unknown id also gets 1
     * and cannot be told apart from 1001001 here. A null-returning lookup such as getHeroName can
     * tell whether an id is known.
     */
    public static int getLevelCap(final int heroId) {
        switch (heroId) {
            case 1001002: {
                return 36;
            }
            case 1001003: {
                return 36;
            }
            case 1001004: {
                return 26;
            }
            case 1001005: {
                return 26;
            }
            case 1001001: {
                return 1;
            }
            // This default returns the same 1 as the 1001001 case above. For example,
            // getLevelCap(42) and getLevelCap(1001001) both give 1.
            default: {
                return 1;
            }
        }
     }
    
    /**
     * Each name is the same Unicode-escaped string that createHero writes into name for that id,
     * so the two switches must change together. An unknown id returns null.
     */
    public static String getHeroName(final int heroId) {
        switch (heroId) {
            case 1001002: {
                // Matches createHero's name for 1001002. The escapes form a three-character
                // string.
                return "\u6218\u5ef7\u4e91";
            }
            case 1001003: {
                return "\u82cf\u82b7\u5ae3";
            }
            case 1001004: {
                return "\u6b46\u513f";
            }
            case 1001005: {
                return "\u5947\u4e3a\u5b50";
            }
            case 1001001: {
                // Matches createHero's name for 1001001. The escapes form a two-character string.
                return "\u89d2\u8272";
            }
            default: {
                return null;
            }
        }
     }
    
    /**
     * For a known id, returns a new ten-element array in the order createHero assigns the fields:
     * index 0 is characterImage, 1 infoImage, 2 faceImage, 3 to 8 fightImage1 to fightImage6, and
     * 9 heroImage. For example, getImageNames(1001003)[9] is "hero_02.png", the same value
     * createHero gives heroImage.
     */
    public static String[] getImageNames(final int heroId){
        switch (heroId) {
            case 1001002: {
                // Index 3 to 8 hold fight02001, 004, 005, 003, 006 and 007, in the same slot order
                // createHero uses. Sorting these would put the wrong file in fightImage2 to
                // fightImage4.
                return new String[] { "character01005.png", "info_1001002.png", "face_1001002.png", "fight02001.png", "fight02004.png", "fight02005.png", "fight02003.png", "fight02006.png", "fight02007.png", "hero_01.png" };
            }
            case 1001003: {
                return new String[] { "character01006.png", "info_1001003.png", "face_1001003.png", "fight03001.png", "fight03004.png", "fight03005.png", "fight03003.png", "fight03006.png", "fight03007.png", "hero_02.png" };
            }
            case 1001004: {
                return new String[] { "character01007.png", "info_1001004.png", "face_1001004.png", "fight04001.png", "fight04004.png", "fight04005.png", "fight04003.png", "fight04006.png", "fight04007.png", "hero_03.png" };
            }
            case 1001005: {
                // Index 0 uses the 09011 series, matching createHero's characterImage for 1001005.
                return new String[] { "character09011.png", "info_1001005.png", "face_1001005.png", "fight05001.png", "fight05004.png", "fight05005.png", "fight05003.png", "fight05006.png", "fight05007.png", "hero_04.png" };
            }
            case 1001001: {
                // 1001001 gets ten empty strings, not null, so a caller can read all ten indices
                // for it. An unknown id returns null instead.
                return new String[] { "", "", "", "", "", "", "", "", "", "" };
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Each row holds three ints. The second value is an id; for the four main heroes, createHero's
     * unlock list holds it as a String exactly when the row's first value is at most the hero's
     * starting level. The third value is either 0 or the second value of an earlier row of the
     * same hero. For example, {10, 1403002, 1403001} points back to {3, 1403001, 0}.
     */
    public static int[][] getSkillUnlocks(final int heroId) {
        switch (heroId) {
            // Twelve rows with first values from 3 to 25, two of them at 3. Seven rows point back
            // to an earlier row through the third value, such as 1406010 to 1406007 and 1406007 to
            // 1406003.
            case 1001002: {
                return new int[][] { { 3, 1403001, 0 }, { 3, 1406002, 0 }, { 6, 1406003, 0 }, { 8, 1406004, 0 }, { 10, 1403002, 1403001 }, { 12, 1406005, 0 }, { 15, 1406006, 1406002 }, { 17, 1406007, 1406003 }, { 19, 1403003, 1406004 }, { 21, 1406008, 1406005 }, { 23, 1406009, 1406006 }, { 25, 1406010, 1406007 } };
            }
            // Twelve rows with first values from 2 to 25. The last seven each point back to an
            // earlier row, and some links chain. For example, 1407010 points to 1407006, which
            // points to 1407003, whose third value is 0.
            case 1001003: {
                return new int[][] { { 2, 1407002, 0 }, { 3, 1404001, 0 }, { 4, 1407003, 0 }, { 7, 1407004, 0 }, { 9, 1407005, 0 }, { 11, 1407006, 1407003 }, { 13, 1407007, 1407002 }, { 15, 1407008, 1407004 }, { 17, 1407009, 1407005 }, { 19, 1407010, 1407006 }, { 23, 1407011, 1407007 }, { 25, 1407013, 1407008 } };
            }
            // Five rows, all with third value 0. With a starting level of 16, only the first two
            // rows, with first values 1 and 2, are in createHero's list.
            case 1001004: {
                return new int[][] { { 1, 1403004, 0 }, { 2, 1408002, 0 }, { 18, 1403005, 0 }, { 23, 1408003, 0 }, { 21, 1404002, 0 } };
            }
            // Four rows, all with third value 0. With a starting level of 17, only the first row's
            // id, 1409002, is in createHero's list.
            case 1001005: {
                return new int[][] { { 1, 1409002, 0 }, { 18, 1409003, 0 }, { 21, 1409004, 0 }, { 24, 1409005, 0 } };
            }
            // 1001001 has no table and returns null, the same as an unknown id, even though
            // createHero gives this hero an empty unlock vector.
            case 1001001: {
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Returns a new six-int array for a known id; createHero does not read these values. 1001002
     * and 1001003 share {57, 59, 20, 20, 28, 28}. 1001004 and 1001005 match that except that index
     * 3 is 0. 1001001 keeps only 57 and 59, with zeros after them.
     */
    public static int[] getBaseStats(final int heroId) {
        switch (heroId) {
            case 1001002: {
                return new int[] { 57, 59, 20, 20, 28, 28 };
            }
            case 1001003: {
                return new int[] { 57, 59, 20, 20, 28, 28 };
            }
            case 1001004: {
                return new int[] { 57, 59, 20, 0, 28, 28 };
            }
            case 1001005: {
                return new int[] { 57, 59, 20, 0, 28, 28 };
            }
            case 1001001: {
                // Only the first two values are non-zero for this id, and they equal the first two
                // of every other row.
                return new int[] { 57, 59, 0, 0, 0, 0 };
            }
            default: {
                // Unknown ids give null here, unlike getLevelCap's default of 1.
                return null;
            }
        }
    }
    
    /**
     * For a count of 1 to 3, returns that many pairs of ints, so the array length is twice the
     * count. For example, 2 gives two pairs, {118, 33} and {131, 78}. Any other count returns null.
     */
    public static int[] getPositions(final int count) {
        // Counts of 0, negatives and anything above 3 fall through to the default. Each call
        // returns a new array, so writing into it does not change later results.
        switch (count) {
            case 1: {
                // A single pair, so the array has length 2 and index 2 is already out of bounds.
                return new int[] { 122, 55 };
            }
            case 2: {
                return new int[] { 118, 33, 131, 78 };
            }
            case 3: {
                // Three pairs: {115, 34}, {121, 60} and {120, 85}. Pair i sits at indices 2i and
                // 2i+1, so the second pair is read from indices 2 and 3.
                return new int[] { 115, 34, 121, 60, 120, 85 };
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Looks up the nine-value stat row of heroId at level, in the index order that
     * createHero reads. The four main heroes have rows for levels 1 to 76, and 1001001 has a row
     * only for level 80. Every other pair returns null. Each call returns a new array, so a caller
     * can change it without affecting later lookups.
     */
    public static int[] getLevelStats(final int heroId, final int level) {
        // The outer switch picks the hero's table and the inner switch picks the level row. A
        // missing id or level reaches a default that returns null. Each row lists nine values in
        // the index order that createHero reads.
        switch (heroId) {
            case 1001002: {
                // Levels 1 to 76 are all present for this hero with no gaps, so every level in
                // that range returns a row.
                switch (level) {
                    case 1: {
                        // Level-1 row: nextExperience 19, maxHp 24, maxMp 4, attack 11, defense 3,
                        // agility 6, magicAttack 9, luck 90 and evasion 5.
                        return new int[] { 19, 24, 4, 11, 3, 6, 9, 90, 5 };
                    }
                    case 2: {
                        return new int[] { 39, 28, 7, 14, 3, 7, 11, 90, 5 };
                    }
                    case 3: {
                        return new int[] { 80, 32, 10, 17, 4, 8, 13, 90, 5 };
                    }
                    case 4: {
                        return new int[] { 143, 36, 14, 20, 5, 9, 15, 90, 5 };
                    }
                    case 5: {
                        return new int[] { 245, 40, 17, 23, 6, 10, 17, 90, 5 };
                    }
                    case 6: {
                        return new int[] { 420, 47, 21, 26, 7, 12, 19, 90, 5 };
                    }
                    case 7: {
                        return new int[] { 635, 54, 23, 29, 8, 14, 21, 90, 5 };
                    }
                    case 8: {
                        return new int[] { 886, 61, 26, 32, 9, 16, 23, 90, 5 };
                    }
                    case 9: {
                        return new int[] { 1186, 68, 28, 35, 10, 18, 25, 90, 5 };
                    }
                    case 10: {
                        return new int[] { 1364, 76, 32, 38, 11, 21, 27, 90, 5 };
                    }
                    case 11: {
                        return new int[] { 1565, 84, 36, 40, 12, 23, 29, 90, 5 };
                    }
                    case 12: {
                        return new int[] { 1770, 92, 40, 42, 13, 25, 31, 90, 5 };
                    }
                    case 13: {
                        return new int[] { 2003, 100, 43, 44, 14, 28, 33, 90, 5 };
                    }
                    case 14: {
                        return new int[] { 2186, 108, 47, 46, 16, 29, 35, 92, 5 };
                    }
                    case 15: {
                        return new int[] { 2364, 116, 51, 50, 19, 31, 37, 92, 5 };
                    }
                    case 16: {
                        return new int[] { 2563, 123, 55, 54, 23, 34, 39, 93, 6 };
                    }
                    case 17: {
                        return new int[] { 2769, 132, 59, 59, 27, 36, 41, 93, 6 };
                    }
                    case 18: {
                        return new int[] { 2982, 140, 64, 64, 32, 38, 43, 93, 6 };
                    }
                    case 19: {
                        return new int[] { 3082, 144, 69, 69, 36, 40, 45, 94, 7 };
                    }
                    case 20: {
                        return new int[] { 3184, 149, 75, 75, 40, 42, 47, 94, 7 };
                    }
                    case 21: {
                        return new int[] { 3288, 153, 80, 80, 44, 44, 49, 95, 7 };
                    }
                    case 22: {
                        return new int[] { 3394, 158, 86, 86, 49, 46, 51, 95, 7 };
                    }
                    case 23: {
                        return new int[] { 3502, 162, 91, 91, 54, 48, 53, 96, 7 };
                    }
                    case 24: {
                        return new int[] { 3612, 167, 96, 97, 59, 50, 55, 96, 7 };
                    }
                    case 25: {
                        return new int[] { 3724, 171, 101, 102, 64, 52, 57, 97, 7 };
                    }
                    case 26: {
                        // This is the row createHero uses for this hero's start. At level 27,
                        // nextExperience rises from 3838 to 3953, a step of 115.
                        return new int[] { 3838, 176, 107, 108, 69, 54, 59, 97, 7 };
                    }
                    case 27: {
                        return new int[] { 3953, 180, 112, 116, 74, 56, 61, 98, 8 };
                    }
                    case 28: {
                        return new int[] { 4066, 185, 118, 123, 79, 58, 63, 98, 8 };
                    }
                    case 29: {
                        return new int[] { 4180, 189, 123, 131, 84, 60, 65, 98, 8 };
                    }
                    case 30: {
                        return new int[] { 4293, 194, 129, 138, 89, 62, 67, 98, 8 };
                    }
                    case 31: {
                        return new int[] { 4407, 198, 134, 145, 94, 64, 69, 98, 8 };
                    }
                    case 32: {
                        return new int[] { 4522, 203, 140, 152, 99, 66, 71, 98, 8 };
                    }
                    case 33: {
                        return new int[] { 4636, 207, 145, 160, 104, 68, 73, 98, 8 };
                    }
                    case 34: {
                        return new int[] { 4749, 212, 151, 167, 109, 70, 75, 98, 8 };
                    }
                    case 35: {
                        return new int[] { 4863, 216, 156, 174, 114, 72, 77, 98, 8 };
                    }
                    case 36: {
                        // Level 36 equals this hero's cap from getLevelCap, yet rows continue to
                        // 76. This lookup never consults the cap.
                        return new int[] { 4978, 221, 162, 180, 119, 74, 79, 98, 8 };
                    }
                    case 37: {
                        return new int[] { 5092, 225, 167, 183, 124, 76, 81, 99, 9 };
                    }
                    case 38: {
                        return new int[] { 5205, 229, 173, 187, 129, 78, 83, 99, 9 };
                    }
                    case 39: {
                        return new int[] { 5317, 234, 178, 190, 134, 80, 85, 99, 9 };
                    }
                    case 40: {
                        return new int[] { 5430, 238, 184, 193, 139, 82, 87, 99, 9 };
                    }
                    case 41: {
                        return new int[] { 5544, 243, 189, 196, 144, 84, 89, 99, 9 };
                    }
                    case 42: {
                        return new int[] { 5659, 247, 195, 200, 149, 86, 91, 99, 9 };
                    }
                    case 43: {
                        return new int[] { 5774, 252, 200, 203, 154, 88, 93, 99, 9 };
                    }
                    case 44: {
                        return new int[] { 5888, 256, 206, 207, 159, 90, 95, 99, 9 };
                    }
                    case 45: {
                        return new int[] { 6001, 261, 211, 211, 164, 92, 97, 99, 9 };
                    }
                    case 46: {
                        return new int[] { 6113, 265, 217, 214, 169, 94, 99, 99, 9 };
                    }
                    case 47: {
                        return new int[] { 6225, 270, 222, 217, 174, 96, 101, 99, 10 };
                    }
                    case 48: {
                        return new int[] { 6338, 274, 228, 220, 179, 98, 103, 99, 10 };
                    }
                    case 49: {
                        return new int[] { 6451, 279, 233, 224, 184, 100, 105, 99, 10 };
                    }
                    case 50: {
                        // From here through level 76, maxHp stays at 283 and maxMp at 239. Past
                        // level 50, only the other seven values change.
                        return new int[] { 6565, 283, 239, 227, 189, 102, 107, 99, 10 };
                    }
                    case 51: {
                        return new int[] { 6680, 283, 239, 230, 194, 104, 109, 99, 10 };
                    }
                    case 52: {
                        return new int[] { 6795, 283, 239, 234, 199, 106, 111, 99, 10 };
                    }
                    case 53: {
                        return new int[] { 6909, 283, 239, 237, 204, 108, 113, 99, 10 };
                    }
                    case 54: {
                        return new int[] { 7023, 283, 239, 241, 209, 110, 115, 99, 10 };
                    }
                    case 55: {
                        return new int[] { 7136, 283, 239, 245, 214, 112, 117, 99, 10 };
                    }
                    case 56: {
                        return new int[] { 7249, 283, 239, 248, 219, 114, 119, 99, 10 };
                    }
                    case 57: {
                        return new int[] { 7361, 283, 239, 251, 220, 114, 107, 99, 11 };
                    }
                    case 58: {
                        return new int[] { 7474, 283, 239, 255, 221, 114, 107, 99, 11 };
                    }
                    case 59: {
                        return new int[] { 7587, 283, 239, 259, 222, 114, 107, 99, 11 };
                    }
                    case 60: {
                        return new int[] { 7701, 283, 239, 263, 223, 114, 107, 99, 11 };
                    }
                    case 61: {
                        return new int[] { 7815, 283, 239, 266, 224, 114, 107, 99, 11 };
                    }
                    case 62: {
                        return new int[] { 7930, 283, 239, 270, 225, 114, 107, 99, 11 };
                    }
                    case 63: {
                        return new int[] { 8045, 283, 239, 274, 226, 115, 107, 99, 11 };
                    }
                    case 64: {
                        return new int[] { 8160, 283, 239, 277, 227, 115, 107, 99, 11 };
                    }
                    case 65: {
                        return new int[] { 8275, 283, 239, 280, 228, 115, 107, 99, 11 };
                    }
                    case 66: {
                        return new int[] { 8391, 283, 239, 282, 229, 115, 107, 99, 11 };
                    }
                    case 67: {
                        return new int[] { 8507, 283, 239, 284, 230, 116, 107, 99, 12 };
                    }
                    case 68: {
                        return new int[] { 8622, 283, 239, 277, 231, 116, 107, 99, 12 };
                    }
                    case 69: {
                        return new int[] { 8737, 283, 239, 277, 232, 116, 107, 99, 12 };
                    }
                    case 70: {
                        return new int[] { 8851, 283, 239, 277, 233, 117, 107, 99, 12 };
                    }
                    case 71: {
                        return new int[] { 8965, 283, 239, 277, 234, 117, 107, 99, 12 };
                    }
                    case 72: {
                        return new int[] { 9078, 283, 239, 277, 235, 117, 107, 99, 12 };
                    }
                    case 73: {
                        return new int[] { 9190, 283, 239, 277, 236, 118, 107, 99, 12 };
                    }
                    case 74: {
                        return new int[] { 9304, 283, 239, 277, 237, 118, 107, 99, 12 };
                    }
                    case 75: {
                        return new int[] { 9419, 283, 239, 277, 238, 118, 107, 99, 12 };
                    }
                    case 76: {
                        // Last row for 1001002, so level 77 or higher returns null.
                        return new int[] { 9535, 283, 239, 277, 239, 118, 107, 99, 12 };
                    }
                    // Level 0, negatives and anything over 76 land here for this hero.
                    default: {
                        return null;
                    }
                }
            }
            case 1001003: {
                // Levels 1 to 76 are all present, as for 1001002.
                switch (level) {
                    case 1: {
                        // At level 1, maxHp is 18 and maxMp 6, against 24 and 4 for 1001002 at the
                        // same level.
                        return new int[] { 19, 18, 6, 3, 2, 10, 12, 97, 8 };
                    }
                    case 2: {
                        return new int[] { 35, 21, 10, 5, 3, 12, 14, 97, 8 };
                    }
                    case 3: {
                        return new int[] { 72, 25, 15, 7, 4, 14, 16, 97, 8 };
                    }
                    case 4: {
                        return new int[] { 132, 28, 21, 9, 4, 16, 19, 97, 8 };
                    }
                    case 5: {
                        return new int[] { 223, 32, 25, 11, 5, 19, 21, 97, 8 };
                    }
                    case 6: {
                        return new int[] { 386, 37, 31, 13, 6, 21, 23, 97, 8 };
                    }
                    case 7: {
                        return new int[] { 588, 43, 39, 15, 6, 23, 26, 97, 8 };
                    }
                    case 8: {
                        return new int[] { 836, 48, 46, 17, 7, 25, 28, 97, 8 };
                    }
                    case 9: {
                        return new int[] { 1129, 54, 50, 19, 8, 28, 30, 97, 8 };
                    }
                    case 10: {
                        return new int[] { 1307, 60, 56, 22, 8, 30, 33, 97, 8 };
                    }
                    case 11: {
                        return new int[] { 1508, 64, 61, 24, 9, 32, 35, 97, 8 };
                    }
                    case 12: {
                        return new int[] { 1713, 70, 65, 27, 10, 34, 37, 97, 8 };
                    }
                    case 13: {
                        return new int[] { 1946, 75, 71, 30, 10, 35, 39, 97, 8 };
                    }
                    case 14: {
                        return new int[] { 2129, 80, 77, 32, 13, 37, 42, 98, 9 };
                    }
                    case 15: {
                        return new int[] { 2307, 86, 84, 34, 17, 39, 44, 98, 9 };
                    }
                    case 16: {
                        return new int[] { 2506, 92, 91, 37, 20, 41, 47, 98, 10 };
                    }
                    case 17: {
                        return new int[] { 2712, 98, 98, 40, 23, 43, 49, 99, 10 };
                    }
                    case 18: {
                        return new int[] { 2925, 104, 105, 43, 26, 45, 51, 99, 10 };
                    }
                    case 19: {
                        return new int[] { 3025, 108, 112, 47, 30, 48, 54, 99, 11 };
                    }
                    case 20: {
                        return new int[] { 3127, 113, 119, 51, 33, 51, 56, 99, 11 };
                    }
                    case 21: {
                        return new int[] { 3231, 117, 126, 55, 36, 54, 58, 99, 12 };
                    }
                    case 22: {
                        return new int[] { 3337, 122, 133, 59, 39, 57, 61, 99, 12 };
                    }
                    case 23: {
                        return new int[] { 3445, 126, 140, 63, 42, 60, 63, 99, 12 };
                    }
                    case 24: {
                        return new int[] { 3555, 131, 146, 67, 45, 61, 65, 99, 12 };
                    }
                    case 25: {
                        return new int[] { 3667, 135, 153, 71, 48, 64, 68, 99, 12 };
                    }
                    case 26: {
                        // This is the row createHero uses for this hero's start. Compared with
                        // 1001002 at the same level, it has less hp (139 against 176) and more mp
                        // (159 against 107).
                        return new int[] { 3781, 139, 159, 75, 51, 66, 70, 99, 12 };
                    }
                    case 27: {
                        return new int[] { 3896, 143, 166, 77, 54, 68, 72, 99, 12 };
                    }
                    case 28: {
                        return new int[] { 4009, 148, 172, 79, 57, 70, 75, 99, 12 };
                    }
                    case 29: {
                        return new int[] { 4123, 152, 179, 81, 60, 73, 77, 99, 12 };
                    }
                    case 30: {
                        return new int[] { 4236, 156, 185, 83, 63, 75, 79, 99, 12 };
                    }
                    case 31: {
                        return new int[] { 4350, 161, 192, 85, 66, 77, 82, 99, 12 };
                    }
                    case 32: {
                        return new int[] { 4465, 166, 198, 87, 69, 79, 84, 99, 12 };
                    }
                    case 33: {
                        return new int[] { 4579, 170, 205, 89, 72, 82, 86, 99, 12 };
                    }
                    case 34: {
                        return new int[] { 4692, 175, 211, 91, 75, 85, 89, 99, 12 };
                    }
                    case 35: {
                        return new int[] { 4806, 179, 218, 93, 78, 87, 91, 99, 12 };
                    }
                    case 36: {
                        // Level 36 equals the cap that getLevelCap gives 1001003.
                        return new int[] { 4921, 183, 224, 95, 81, 89, 93, 99, 12 };
                    }
                    case 37: {
                        return new int[] { 5035, 187, 231, 100, 84, 91, 96, 99, 12 };
                    }
                    case 38: {
                        return new int[] { 5148, 192, 237, 105, 87, 94, 98, 99, 12 };
                    }
                    case 39: {
                        return new int[] { 5260, 196, 244, 111, 90, 96, 100, 99, 12 };
                    }
                    case 40: {
                        return new int[] { 5373, 201, 250, 116, 93, 98, 103, 99, 12 };
                    }
                    case 41: {
                        return new int[] { 5487, 206, 257, 120, 96, 100, 105, 99, 12 };
                    }
                    case 42: {
                        return new int[] { 5602, 211, 263, 125, 99, 103, 107, 99, 12 };
                    }
                    case 43: {
                        return new int[] { 5717, 216, 270, 131, 102, 105, 110, 99, 12 };
                    }
                    case 44: {
                        return new int[] { 5831, 221, 276, 136, 105, 107, 112, 99, 12 };
                    }
                    case 45: {
                        return new int[] { 5944, 226, 283, 142, 108, 109, 114, 99, 12 };
                    }
                    case 46: {
                        return new int[] { 6056, 231, 289, 148, 111, 112, 117, 99, 12 };
                    }
                    case 47: {
                        return new int[] { 6168, 236, 296, 154, 114, 114, 119, 99, 12 };
                    }
                    case 48: {
                        return new int[] { 6281, 241, 302, 160, 117, 116, 121, 99, 12 };
                    }
                    case 49: {
                        return new int[] { 6394, 246, 309, 166, 120, 118, 124, 99, 12 };
                    }
                    case 50: {
                        return new int[] { 6508, 251, 316, 171, 123, 121, 126, 99, 12 };
                    }
                    case 51: {
                        return new int[] { 6623, 256, 322, 175, 126, 124, 128, 99, 12 };
                    }
                    case 52: {
                        return new int[] { 6738, 261, 329, 179, 129, 126, 130, 99, 12 };
                    }
                    case 53: {
                        return new int[] { 6852, 266, 335, 183, 132, 128, 132, 99, 12 };
                    }
                    case 54: {
                        return new int[] { 6966, 271, 341, 187, 135, 131, 134, 99, 12 };
                    }
                    case 55: {
                        return new int[] { 7079, 276, 342, 191, 138, 134, 136, 99, 12 };
                    }
                    case 56: {
                        return new int[] { 7192, 280, 343, 192, 141, 135, 138, 99, 12 };
                    }
                    case 57: {
                        return new int[] { 7304, 281, 344, 193, 141, 136, 139, 99, 12 };
                    }
                    case 58: {
                        return new int[] { 7417, 281, 345, 194, 141, 137, 140, 99, 12 };
                    }
                    case 59: {
                        return new int[] { 7530, 281, 346, 195, 142, 138, 141, 99, 12 };
                    }
                    case 60: {
                        return new int[] { 7644, 281, 347, 196, 143, 139, 142, 99, 12 };
                    }
                    case 61: {
                        return new int[] { 7758, 282, 348, 197, 144, 140, 143, 99, 12 };
                    }
                    case 62: {
                        return new int[] { 7873, 283, 349, 198, 145, 141, 144, 99, 12 };
                    }
                    case 63: {
                        return new int[] { 7988, 284, 350, 199, 146, 142, 145, 99, 12 };
                    }
                    case 64: {
                        return new int[] { 8103, 285, 351, 200, 147, 143, 146, 99, 12 };
                    }
                    case 65: {
                        return new int[] { 8218, 286, 352, 201, 148, 144, 147, 99, 12 };
                    }
                    case 66: {
                        return new int[] { 8334, 287, 353, 202, 149, 145, 148, 99, 12 };
                    }
                    case 67: {
                        return new int[] { 8450, 288, 354, 203, 150, 146, 149, 99, 12 };
                    }
                    case 68: {
                        return new int[] { 8565, 289, 355, 204, 151, 147, 150, 99, 12 };
                    }
                    case 69: {
                        return new int[] { 8680, 290, 356, 205, 152, 148, 151, 99, 12 };
                    }
                    case 70: {
                        return new int[] { 8794, 291, 357, 206, 153, 149, 152, 99, 12 };
                    }
                    case 71: {
                        // From level 71 to 76 only index 0 changes. The other eight values stay
                        // {292, 358, 207, 154, 150, 153, 99, 12}, while nextExperience goes from
                        // 8908 up to 9478.
                        return new int[] { 8908, 292, 358, 207, 154, 150, 153, 99, 12 };
                    }
                    case 72: {
                        return new int[] { 9021, 292, 358, 207, 154, 150, 153, 99, 12 };
                    }
                    case 73: {
                        return new int[] { 9133, 292, 358, 207, 154, 150, 153, 99, 12 };
                    }
                    case 74: {
                        return new int[] { 9247, 292, 358, 207, 154, 150, 153, 99, 12 };
                    }
                    case 75: {
                        return new int[] { 9362, 292, 358, 207, 154, 150, 153, 99, 12 };
                    }
                    case 76: {
                        // Last row for 1001003, so higher levels return null.
                        return new int[] { 9478, 292, 358, 207, 154, 150, 153, 99, 12 };
                    }
                    default: {
                        return null;
                    }
                }
            }
            case 1001004: {
                // Levels 1 to 76 are all present with no gaps.
                switch (level) {
                    case 1: {
                        return new int[] { 21, 18, 7, 3, 2, 10, 12, 97, 8 };
                    }
                    case 2: {
                        return new int[] { 39, 21, 12, 5, 3, 13, 14, 97, 8 };
                    }
                    case 3: {
                        return new int[] { 78, 24, 18, 7, 4, 16, 16, 97, 8 };
                    }
                    case 4: {
                        return new int[] { 141, 26, 25, 9, 4, 19, 19, 97, 8 };
                    }
                    case 5: {
                        return new int[] { 235, 29, 32, 11, 5, 22, 21, 97, 8 };
                    }
                    case 6: {
                        return new int[] { 400, 31, 38, 13, 6, 25, 23, 97, 8 };
                    }
                    case 7: {
                        return new int[] { 605, 35, 45, 15, 6, 28, 26, 97, 8 };
                    }
                    case 8: {
                        return new int[] { 855, 39, 51, 17, 7, 31, 28, 97, 8 };
                    }
                    case 9: {
                        return new int[] { 1150, 44, 58, 19, 8, 34, 30, 97, 8 };
                    }
                    case 10: {
                        return new int[] { 1330, 48, 64, 21, 8, 37, 33, 97, 8 };
                    }
                    case 11: {
                        return new int[] { 1533, 51, 70, 23, 9, 40, 35, 97, 8 };
                    }
                    case 12: {
                        return new int[] { 1740, 55, 77, 25, 10, 43, 37, 97, 8 };
                    }
                    case 13: {
                        return new int[] { 1975, 59, 83, 27, 10, 46, 39, 97, 8 };
                    }
                    case 14: {
                        return new int[] { 2160, 62, 89, 29, 13, 49, 42, 98, 9 };
                    }
                    case 15: {
                        return new int[] { 2340, 66, 95, 31, 17, 52, 44, 98, 9 };
                    }
                    case 16: {
                        // This is the row createHero uses for this hero's start. nextExperience
                        // steps from 2340 at level 15 to 2430 here, a step of only 90.
                        return new int[] { 2430, 70, 101, 33, 20, 55, 50, 98, 10 };
                    }
                    case 17: {
                        return new int[] { 2522, 75, 108, 35, 22, 60, 56, 99, 10 };
                    }
                    case 18: {
                        return new int[] { 2614, 79, 115, 37, 25, 63, 62, 99, 10 };
                    }
                    case 19: {
                        return new int[] { 2709, 84, 123, 39, 28, 67, 68, 99, 11 };
                    }
                    case 20: {
                        return new int[] { 2804, 89, 129, 41, 31, 70, 74, 99, 11 };
                    }
                    case 21: {
                        return new int[] { 2903, 93, 135, 43, 34, 73, 80, 99, 12 };
                    }
                    case 22: {
                        return new int[] { 3003, 97, 143, 45, 37, 76, 86, 99, 12 };
                    }
                    case 23: {
                        return new int[] { 3104, 102, 150, 47, 40, 80, 92, 99, 12 };
                    }
                    case 24: {
                        return new int[] { 3208, 107, 157, 49, 42, 83, 98, 99, 12 };
                    }
                    case 25: {
                        return new int[] { 3313, 111, 164, 51, 44, 87, 104, 99, 12 };
                    }
                    case 26: {
                        // Level 26 equals this hero's cap from getLevelCap.
                        return new int[] { 3420, 116, 170, 53, 47, 90, 110, 99, 12 };
                    }
                    case 27: {
                        return new int[] { 3528, 121, 178, 55, 49, 93, 116, 99, 12 };
                    }
                    case 28: {
                        return new int[] { 3636, 125, 186, 57, 51, 96, 122, 99, 12 };
                    }
                    case 29: {
                        return new int[] { 3743, 130, 192, 59, 53, 99, 128, 99, 12 };
                    }
                    case 30: {
                        return new int[] { 3852, 134, 200, 61, 55, 103, 134, 99, 12 };
                    }
                    case 31: {
                        return new int[] { 3960, 138, 207, 63, 57, 107, 140, 99, 12 };
                    }
                    case 32: {
                        return new int[] { 4069, 143, 213, 65, 59, 110, 146, 99, 12 };
                    }
                    case 33: {
                        return new int[] { 4176, 148, 220, 67, 62, 113, 152, 99, 12 };
                    }
                    case 34: {
                        return new int[] { 4284, 153, 228, 69, 65, 116, 158, 99, 12 };
                    }
                    case 35: {
                        return new int[] { 4393, 157, 235, 71, 67, 119, 164, 99, 12 };
                    }
                    case 36: {
                        return new int[] { 4501, 161, 242, 73, 69, 122, 170, 99, 12 };
                    }
                    case 37: {
                        return new int[] { 4608, 165, 249, 76, 71, 125, 176, 99, 12 };
                    }
                    case 38: {
                        return new int[] { 4714, 170, 257, 80, 74, 128, 182, 99, 12 };
                    }
                    case 39: {
                        return new int[] { 4821, 174, 264, 84, 77, 131, 188, 99, 12 };
                    }
                    case 40: {
                        return new int[] { 4929, 179, 270, 89, 79, 135, 194, 99, 12 };
                    }
                    case 41: {
                        return new int[] { 5036, 184, 277, 94, 81, 138, 200, 99, 12 };
                    }
                    case 42: {
                        return new int[] { 5144, 189, 285, 98, 84, 141, 206, 99, 12 };
                    }
                    case 43: {
                        return new int[] { 5251, 193, 291, 103, 87, 144, 212, 99, 12 };
                    }
                    case 44: {
                        return new int[] { 5360, 198, 297, 107, 89, 147, 218, 99, 12 };
                    }
                    case 45: {
                        return new int[] { 5468, 203, 305, 111, 91, 150, 224, 99, 12 };
                    }
                    case 46: {
                        return new int[] { 5575, 207, 312, 115, 93, 152, 228, 99, 12 };
                    }
                    case 47: {
                        return new int[] { 5681, 212, 319, 119, 96, 155, 234, 99, 12 };
                    }
                    case 48: {
                        return new int[] { 5788, 216, 326, 123, 99, 157, 240, 99, 12 };
                    }
                    case 49: {
                        return new int[] { 5895, 221, 333, 127, 102, 160, 246, 99, 12 };
                    }
                    case 50: {
                        return new int[] { 6003, 226, 340, 132, 105, 163, 252, 99, 12 };
                    }
                    case 51: {
                        return new int[] { 6112, 231, 348, 137, 108, 166, 258, 99, 12 };
                    }
                    case 52: {
                        return new int[] { 6221, 235, 355, 143, 111, 169, 264, 99, 12 };
                    }
                    case 53: {
                        return new int[] { 6329, 240, 362, 148, 114, 172, 270, 99, 12 };
                    }
                    case 54: {
                        return new int[] { 6437, 244, 368, 154, 117, 175, 276, 99, 12 };
                    }
                    case 55: {
                        return new int[] { 6544, 249, 365, 159, 120, 178, 282, 99, 12 };
                    }
                    case 56: {
                        return new int[] { 6651, 253, 372, 165, 123, 181, 288, 99, 12 };
                    }
                    case 57: {
                        return new int[] { 6757, 268, 344, 165, 123, 184, 294, 99, 12 };
                    }
                    case 58: {
                        return new int[] { 6864, 269, 345, 166, 124, 187, 300, 99, 12 };
                    }
                    case 59: {
                        return new int[] { 6971, 270, 346, 167, 125, 190, 306, 99, 12 };
                    }
                    case 60: {
                        return new int[] { 7079, 271, 347, 168, 126, 193, 312, 99, 12 };
                    }
                    case 61: {
                        return new int[] { 7187, 272, 348, 169, 127, 196, 318, 99, 12 };
                    }
                    case 62: {
                        return new int[] { 7296, 273, 349, 170, 128, 199, 324, 99, 12 };
                    }
                    case 63: {
                        return new int[] { 7405, 274, 350, 171, 129, 201, 330, 99, 12 };
                    }
                    case 64: {
                        return new int[] { 7514, 275, 351, 172, 130, 204, 336, 99, 12 };
                    }
                    case 65: {
                        return new int[] { 7623, 276, 352, 173, 131, 207, 342, 99, 12 };
                    }
                    case 66: {
                        return new int[] { 7731, 277, 353, 174, 132, 210, 342, 99, 12 };
                    }
                    case 67: {
                        return new int[] { 7840, 278, 354, 175, 133, 213, 343, 99, 12 };
                    }
                    case 68: {
                        return new int[] { 7948, 278, 355, 176, 134, 216, 344, 99, 12 };
                    }
                    case 69: {
                        return new int[] { 8056, 279, 356, 177, 135, 219, 345, 99, 12 };
                    }
                    case 70: {
                        return new int[] { 8163, 280, 357, 178, 136, 222, 346, 99, 12 };
                    }
                    case 71: {
                        return new int[] { 8270, 281, 358, 179, 137, 225, 347, 99, 12 };
                    }
                    case 72: {
                        return new int[] { 8376, 282, 358, 180, 138, 228, 348, 99, 12 };
                    }
                    case 73: {
                        return new int[] { 8481, 283, 358, 181, 139, 231, 349, 99, 12 };
                    }
                    case 74: {
                        return new int[] { 8587, 284, 358, 182, 140, 234, 350, 99, 12 };
                    }
                    case 75: {
                        return new int[] { 8694, 285, 358, 183, 141, 237, 351, 99, 12 };
                    }
                    case 76: {
                        // Last row for 1001004. Index 2 has held 358 since level 72.
                        return new int[] { 8800, 286, 358, 184, 142, 240, 352, 99, 12 };
                    }
                    default: {
                        return null;
                    }
                }
            }
            case 1001005: {
                // Levels 1 to 76 are all present with no gaps.
                switch (level) {
                    case 1: {
                        // The level-1 row starts attack at 45 and defense at 30. The other three
                        // tables start those two values between 2 and 11.
                        return new int[] { 19, 24, 4, 45, 30, 6, 12, 90, 5 };
                    }
                    case 2: {
                        // Defense stays at 30 from level 1 to 13 and first changes at level 14,
                        // where it becomes 31.
                        return new int[] { 44, 30, 8, 50, 30, 9, 15, 90, 5 };
                    }
                    case 3: {
                        return new int[] { 61, 36, 12, 55, 30, 11, 18, 90, 5 };
                    }
                    case 4: {
                        return new int[] { 131, 42, 16, 60, 30, 13, 22, 90, 5 };
                    }
                    case 5: {
                        return new int[] { 239, 49, 21, 65, 30, 15, 26, 90, 5 };
                    }
                    case 6: {
                        return new int[] { 419, 56, 25, 70, 30, 17, 30, 90, 5 };
                    }
                    case 7: {
                        return new int[] { 621, 63, 30, 75, 30, 19, 35, 90, 5 };
                    }
                    case 8: {
                        return new int[] { 878, 70, 35, 80, 30, 21, 39, 90, 5 };
                    }
                    case 9: {
                        return new int[] { 1185, 77, 39, 85, 30, 23, 44, 90, 5 };
                    }
                    case 10: {
                        return new int[] { 1370, 83, 45, 90, 30, 25, 47, 90, 5 };
                    }
                    case 11: {
                        return new int[] { 1577, 90, 50, 95, 30, 29, 49, 90, 5 };
                    }
                    case 12: {
                        return new int[] { 1784, 97, 56, 100, 30, 34, 51, 90, 5 };
                    }
                    case 13: {
                        return new int[] { 2028, 104, 61, 105, 30, 39, 54, 90, 5 };
                    }
                    case 14: {
                        return new int[] { 2216, 111, 66, 110, 31, 44, 56, 92, 5 };
                    }
                    case 15: {
                        return new int[] { 2401, 118, 73, 115, 37, 49, 58, 92, 5 };
                    }
                    case 16: {
                        return new int[] { 2491, 128, 80, 121, 43, 53, 61, 93, 6 };
                    }
                    case 17: {
                        // This is the row createHero uses for this hero's start, so nextExperience
                        // begins at 2583.
                        return new int[] { 2583, 137, 86, 127, 49, 57, 63, 93, 6 };
                    }
                    case 18: {
                        return new int[] { 2675, 147, 94, 133, 54, 60, 65, 93, 6 };
                    }
                    case 19: {
                        return new int[] { 2770, 156, 100, 139, 59, 61, 68, 94, 7 };
                    }
                    case 20: {
                        return new int[] { 2865, 166, 107, 145, 65, 64, 70, 94, 7 };
                    }
                    case 21: {
                        return new int[] { 2962, 175, 113, 151, 70, 66, 72, 95, 7 };
                    }
                    case 22: {
                        return new int[] { 3061, 184, 119, 157, 76, 68, 75, 95, 7 };
                    }
                    case 23: {
                        return new int[] { 3163, 193, 126, 162, 82, 70, 77, 96, 7 };
                    }
                    case 24: {
                        return new int[] { 3266, 203, 137, 168, 88, 73, 79, 96, 7 };
                    }
                    case 25: {
                        return new int[] { 3371, 212, 144, 174, 93, 75, 82, 97, 7 };
                    }
                    case 26: {
                        // Level 26 equals this hero's cap from getLevelCap.
                        return new int[] { 3478, 221, 150, 180, 99, 77, 84, 97, 7 };
                    }
                    case 27: {
                        return new int[] { 3586, 230, 156, 186, 104, 79, 86, 98, 8 };
                    }
                    case 28: {
                        return new int[] { 3692, 239, 161, 192, 110, 82, 89, 98, 8 };
                    }
                    case 29: {
                        return new int[] { 3799, 248, 168, 197, 116, 85, 91, 98, 8 };
                    }
                    case 30: {
                        return new int[] { 3907, 257, 175, 203, 122, 87, 93, 98, 8 };
                    }
                    case 31: {
                        return new int[] { 4014, 267, 181, 209, 128, 89, 96, 98, 8 };
                    }
                    case 32: {
                        return new int[] { 4122, 276, 186, 215, 133, 91, 98, 98, 8 };
                    }
                    case 33: {
                        return new int[] { 4229, 285, 193, 221, 138, 94, 100, 98, 8 };
                    }
                    case 34: {
                        return new int[] { 4335, 294, 200, 226, 144, 96, 103, 98, 8 };
                    }
                    case 35: {
                        return new int[] { 4442, 304, 205, 232, 150, 98, 105, 98, 8 };
                    }
                    case 36: {
                        return new int[] { 4550, 314, 211, 238, 155, 100, 107, 98, 8 };
                    }
                    case 37: {
                        return new int[] { 4657, 324, 218, 244, 160, 101, 110, 99, 9 };
                    }
                    case 38: {
                        return new int[] { 4763, 334, 225, 250, 165, 102, 112, 99, 9 };
                    }
                    case 39: {
                        return new int[] { 4868, 344, 230, 255, 137, 103, 114, 99, 9 };
                    }
                    case 40: {
                        return new int[] { 4974, 354, 236, 261, 138, 104, 117, 99, 9 };
                    }
                    case 41: {
                        return new int[] { 5081, 364, 242, 267, 139, 105, 119, 99, 9 };
                    }
                    case 42: {
                        return new int[] { 5189, 374, 249, 273, 140, 106, 121, 99, 9 };
                    }
                    case 43: {
                        return new int[] { 5297, 384, 255, 280, 141, 107, 124, 99, 9 };
                    }
                    case 44: {
                        return new int[] { 5404, 394, 262, 290, 142, 108, 126, 99, 9 };
                    }
                    case 45: {
                        return new int[] { 5510, 404, 269, 300, 143, 109, 128, 99, 9 };
                    }
                    case 46: {
                        return new int[] { 5615, 414, 275, 310, 144, 110, 130, 99, 9 };
                    }
                    case 47: {
                        return new int[] { 5721, 424, 280, 320, 145, 111, 132, 99, 10 };
                    }
                    case 48: {
                        return new int[] { 5827, 434, 286, 330, 146, 112, 134, 99, 10 };
                    }
                    case 49: {
                        return new int[] { 5933, 444, 293, 340, 147, 113, 136, 99, 10 };
                    }
                    case 50: {
                        return new int[] { 6040, 454, 300, 350, 148, 114, 138, 99, 10 };
                    }
                    case 51: {
                        return new int[] { 6148, 464, 306, 360, 149, 115, 139, 99, 10 };
                    }
                    case 52: {
                        return new int[] { 6256, 474, 313, 370, 150, 116, 141, 99, 10 };
                    }
                    case 53: {
                        return new int[] { 6363, 484, 319, 380, 151, 117, 144, 99, 10 };
                    }
                    case 54: {
                        return new int[] { 6470, 494, 326, 390, 152, 118, 146, 99, 10 };
                    }
                    case 55: {
                        return new int[] { 6576, 504, 333, 400, 153, 119, 148, 99, 10 };
                    }
                    case 56: {
                        // From level 56 on, maxMp stays at 340 through 76 while maxHp keeps rising
                        // by 10 per level. For example, it is 514 at 56 and 524 at 57, reaching
                        // 714 at 76.
                        return new int[] { 6682, 514, 340, 410, 154, 120, 150, 99, 10 };
                    }
                    case 57: {
                        return new int[] { 6787, 524, 340, 420, 155, 121, 151, 99, 11 };
                    }
                    case 58: {
                        return new int[] { 6893, 534, 340, 430, 156, 122, 152, 99, 11 };
                    }
                    case 59: {
                        return new int[] { 6999, 544, 340, 440, 157, 123, 153, 99, 11 };
                    }
                    case 60: {
                        return new int[] { 7106, 554, 340, 450, 158, 124, 154, 99, 11 };
                    }
                    case 61: {
                        return new int[] { 7213, 564, 340, 460, 159, 125, 155, 99, 11 };
                    }
                    case 62: {
                        return new int[] { 7321, 574, 340, 470, 160, 126, 156, 99, 11 };
                    }
                    case 63: {
                        return new int[] { 7429, 584, 340, 480, 161, 127, 157, 99, 11 };
                    }
                    case 64: {
                        return new int[] { 7537, 594, 340, 490, 162, 128, 158, 99, 11 };
                    }
                    case 65: {
                        return new int[] { 7645, 604, 340, 500, 163, 129, 159, 99, 11 };
                    }
                    case 66: {
                        return new int[] { 7754, 614, 340, 510, 164, 130, 160, 99, 11 };
                    }
                    case 67: {
                        return new int[] { 7863, 624, 340, 520, 165, 131, 161, 99, 12 };
                    }
                    case 68: {
                        return new int[] { 7971, 634, 340, 530, 166, 132, 162, 99, 12 };
                    }
                    case 69: {
                        return new int[] { 8079, 644, 340, 540, 167, 133, 163, 99, 12 };
                    }
                    case 70: {
                        return new int[] { 8186, 654, 340, 550, 168, 134, 164, 99, 12 };
                    }
                    case 71: {
                        return new int[] { 8293, 664, 340, 560, 169, 135, 165, 99, 12 };
                    }
                    case 72: {
                        return new int[] { 8399, 674, 340, 570, 170, 136, 166, 99, 12 };
                    }
                    case 73: {
                        return new int[] { 8504, 684, 340, 580, 171, 137, 167, 99, 12 };
                    }
                    case 74: {
                        return new int[] { 8611, 694, 340, 590, 172, 138, 168, 99, 12 };
                    }
                    case 75: {
                        return new int[] { 8719, 704, 340, 600, 173, 139, 169, 99, 12 };
                    }
                    case 76: {
                        // Last row for 1001005. Its maxHp of 714 is higher than any row of the
                        // other three main-hero tables, whose maxHp peaks at 292.
                        return new int[] { 8828, 714, 340, 610, 174, 140, 170, 99, 12 };
                    }
                    default: {
                        return null;
                    }
                }
            }
            case 1001001: {
                // Only level 80 has a row, matching the level createHero sets. Any other level
                // returns null for this id.
                switch (level) {
                    case 80: {
                        // nextExperience 9999 and maxHp 3500 are both well above anything in the
                        // main-hero tables.
                        return new int[] { 9999, 3500, 2000, 500, 250, 185, 164, 105, 10 };
                    }
                    default: {
                        return null;
                    }
                }
            }
            // Unknown hero ids end here, and the level argument is never examined.
            default: {
                return null;
            }
        }
    }
}
