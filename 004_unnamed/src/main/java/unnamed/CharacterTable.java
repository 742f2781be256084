/*
 * Provides fixed character data for the ids 1001001, 1001002 and 1001003. getCharacter builds a
 * fresh GameCharacter for a known id: image names, name, level cap and current level, the nine
 * core stats from getLevelStats at that level, then starting bonuses, rage, mana, weapon, skills
 * and equipment ids. getMaxLevel, getName and getImageNames repeat the same per-id values on their
 * own, so a change to one character must be made in each place to keep them in step. The other
 * static tables return arrays for the ids, levels or grades they cover, and null for anything
 * else.
 */
package unnamed;

import java.util.Vector;

public final class CharacterTable {
    /**
     * Returns a new instance each call. getCharacter is the only instance method, so an instance
     * is needed only to reach it.
     */
    public static CharacterTable create() { return new CharacterTable(); }
    /**
     * Each call allocates a new GameCharacter and a new equipment Vector, so callers can change
     * the result without affecting later calls.
     */
    public final GameCharacter getCharacter(int characterId) {
        GameCharacter character = new GameCharacter();
        Vector equipList = new Vector();
        int[] stats;
        switch (characterId) {
            case 1001001:
                // Nine image names, in the same order getImageNames uses for indices 0 to 8:
                // sprite, info, face, then six fight images. The fight file numbers run 001, 004,
                // 005, 003, 006, 007, and getImageNames follows that same order.
                character.spriteFile = "Character01001.png";
                // This id has an empty info image name, matched by index 1 of getImageNames.
                character.infoImage = "";
                character.faceImage = "face_1001001.png";
                character.fightImage1 = "fight01001.png";
                character.fightImage2 = "fight01004.png";
                character.fightImage3 = "fight01005.png";
                character.fightImage4 = "fight01003.png";
                character.fightImage5 = "fight01006.png";
                character.fightImage6 = "fight01007.png";
                
                character.id = 1001001;
                // Same escaped literal that getName returns for this id.
                character.name = "\u6218\u5343\u5c7b";
                // Cap and current level are equal here, and getMaxLevel returns the same 80.
                character.maxLevel = 80;
                character.level = 80;
                
                // stats is read by position: 0 max HP, 1 attack, 2 defense, 3 speed, 4 magic, 5
                // luck, 6 hit rate, 7 evasion, 8 crit rate. getLevelStats knows only level 80 for
                // this id, so any other level gives null and the indexing below throws
                // NullPointerException.
                stats = getLevelStats(characterId, character.level);
                character.maxHp = stats[0];
                // The chained assignment gives attack and baseAttack the same starting value;
                // defense and baseDefense are paired the same way on the next line.
                character.attack = (character.baseAttack = stats[1]);
                character.defense = (character.baseDefense = stats[2]);
                character.speed = stats[3];
                character.magic = stats[4];
                character.luck = stats[5];
                character.hitRate = stats[6];
                character.evasion = stats[7];
                character.critRate = stats[8];
                
                // Bonuses, rage and mana all start at 0 for this id. No skill slots are set here,
                // unlike the other two ids.
                character.attackBonus = 0;
                character.defenseBonus = 0;
                character.speedBonus = 0;
                character.rage = 0;
                character.mana = 0;
                
                // The weapon is held as an int id, while further equipment goes into equipIds as
                // decimal strings.
                character.weaponId = 1409003;
                equipList.addElement("1409001");
                equipList.addElement("1409002");
                
                character.equipIds = equipList;
                break;
            case 1001002:
                character.spriteFile = "Character01005.png";
                character.infoImage = "info_1001002.png";
                character.faceImage = "face_1001002.png";
                character.fightImage1 = "fight02001.png";
                character.fightImage2 = "fight02004.png";
                character.fightImage3 = "fight02005.png";
                character.fightImage4 = "fight02003.png";
                character.fightImage5 = "fight02006.png";
                character.fightImage6 = "fight02007.png";
                
                character.id = 1001002;
                character.name = "\u6218\u5ef7\u4e91";
                character.maxLevel = 9;
                // Starts at level 2 of a cap of 9, so its level 2 row gives max HP 39, attack and
                // base attack 28, defense 7 and speed 14.
                character.level = 2;
                
                stats = getLevelStats(characterId, character.level);
                character.maxHp = stats[0];
                character.attack = (character.baseAttack = stats[1]);
                character.defense = (character.baseDefense = stats[2]);
                character.speed = stats[3];
                character.magic = stats[4];
                character.luck = stats[5];
                character.hitRate = stats[6];
                character.evasion = stats[7];
                character.critRate = stats[8];
                
                character.attackBonus = 0;
                character.defenseBonus = 0;
                character.speedBonus = 0;
                
                // Starting rage and mana differ per character: 5 and 10 here, 10 and 12 for id
                // 1001003, 0 and 0 for 1001001.
                character.rage = 5;
                character.mana = 10;
                character.weaponId = 1406001;
                // Skill slots 0 to 2 are filled. Slots 1 and 2 use the same skill ids as for
                // 1001003; only slot 0 differs.
                character.setSkill(0, 1201001);
                character.setSkill(1, 1303001);
                character.setSkill(2, 1304001);
                
                // equipList stays empty for this id, so equipIds is an empty Vector, not null.
                character.equipIds = equipList;
                break;
            case 1001003:
                character.spriteFile = "Character01006.png";
                character.infoImage = "info_1001003.png";
                character.faceImage = "face_1001003.png";
                character.fightImage1 = "fight03001.png";
                character.fightImage2 = "fight03004.png";
                character.fightImage3 = "fight03005.png";
                character.fightImage4 = "fight03003.png";
                character.fightImage5 = "fight03006.png";
                character.fightImage6 = "fight03007.png";
                
                character.id = 1001003;
                character.name = "\u82cf\u82b7\u5ae3";
                character.maxLevel = 9;
                // Level 2 of a cap of 9: its row gives max HP 35, attack 21, defense 10 and speed
                // 5.
                character.level = 2;
                
                stats = getLevelStats(characterId, character.level);
                character.maxHp = stats[0];
                character.attack = (character.baseAttack = stats[1]);
                character.defense = (character.baseDefense = stats[2]);
                character.speed = stats[3];
                character.magic = stats[4];
                character.luck = stats[5];
                character.hitRate = stats[6];
                character.evasion = stats[7];
                character.critRate = stats[8];
                
                character.attackBonus = 0;
                character.defenseBonus = 0;
                // The only nonzero starting bonus among the three ids.
                character.speedBonus = 10;
                character.rage = 10;
                character.mana = 12;
                character.weaponId = 1407001;
                character.setSkill(0, 1202001);
                character.setSkill(1, 1303001);
                character.setSkill(2, 1304001);
                // 1407002 also appears in this id's getUnlockEntries, in the row whose first
                // column is 2.
                equipList.addElement("1407002");
                
                character.equipIds = equipList;
                break;
            default:
                // An unknown id returns before any field is read, so the fresh object is discarded
                // and callers must check for null.
                return null;
        }
        return character;
    }
    /**
     * Mirrors the maxLevel values set in getCharacter. An unknown id gives 1 rather than an error
     * value.
     */
    public static int getMaxLevel(int characterId) {
        switch (characterId) {
            case 1001001:
                return 80;
            case 1001002:
                return 9;
            case 1001003:
                return 9;
        }
        return 1;
    }
    /**
     * Mirrors the names set in getCharacter; unknown ids give null.
     */
    public static String getName(int characterId) {
        switch (characterId) {
            case 1001001:
                return "\u6218\u5343\u5c7b";
            case 1001002:
                return "\u6218\u5ef7\u4e91";
            case 1001003:
                return "\u82cf\u82b7\u5ae3";
        }
        return null;
    }
    public static String[] getImageNames(int characterId) {
        // The array is allocated before the switch, but an unknown id returns null, not this
        // unfilled array.
        String[] images = new String[9];
        // Index order matches the fields set in getCharacter: 0 sprite, 1 info, 2 face, 3 to 8
        // fightImage1 to fightImage6.
        switch (characterId) {
            case 1001001:
                images[0] = "Character01001.png";
                images[1] = "";
                images[2] = "face_1001001.png";
                images[3] = "fight01001.png";
                images[4] = "fight01004.png";
                images[5] = "fight01005.png";
                images[6] = "fight01003.png";
                images[7] = "fight01006.png";
                images[8] = "fight01007.png";
                return images;
            case 1001002:
                images[0] = "Character01005.png";
                images[1] = "info_1001002.png";
                images[2] = "face_1001002.png";
                images[3] = "fight02001.png";
                images[4] = "fight02004.png";
                images[5] = "fight02005.png";
                images[6] = "fight02003.png";
                images[7] = "fight02006.png";
                images[8] = "fight02007.png";
                return images;
            case 1001003:
                images[0] = "Character01006.png";
                images[1] = "info_1001003.png";
                images[2] = "face_1001003.png";
                images[3] = "fight03001.png";
                images[4] = "fight03004.png";
                images[5] = "fight03005.png";
                images[6] = "fight03003.png";
                images[7] = "fight03006.png";
                images[8] = "fight03007.png";
                return images;
        }
        return null;
    }
    /**
     * Each row holds three ints, and rows are not sorted by their first column, so a caller
     * searching them must scan the whole array. An id with no rows (1001001) gets a zero-length
     * array, while an unknown id gets null, so callers can tell the two apart. The third column is
     * 0 everywhere except the last row for 1001003, where it holds 1407003, which is also the
     * second column of an earlier row.
     */
    public static int[][] getUnlockEntries(int characterId) {
        int[][] entries = (int[][])null;
        switch (characterId) {
            case 1001001:
                entries = new int[0][];
                break;
            case 1001002:
                entries = new int[][]{
                    {3, 1403001, 0},
                    {10, 1403002, 0},
                    {3, 1406002, 0},
                    {6, 1406003, 0},
                    {8, 1406004, 0},
                    {12, 1406005, 0}
                };
                break;
            case 1001003:
                entries = new int[][]{
                    {3, 1404001, 0},
                    {2, 1407002, 0},
                    {4, 1407003, 0},
                    {7, 1407004, 0},
                    {9, 1407005, 1407003}
                };
                break;
        }
        return entries;
    }
    /**
     * All three known ids share the same six values. A new array is built each call, so a caller
     * may change it freely. Unknown ids give null.
     */
    public static int[] getBaseStats(int characterId) {
        switch (characterId) {
            case 1001001:
            case 1001002:
            case 1001003:
                return new int[]{57, 59, 20, 20, 28, 28};
        }
        return null;
    }
    /**
     * The result holds two values per grade, so its length is 2, 4 or 6 for grades 1 to 3. The
     * leading pairs differ between grades: grade 1 starts 122, 55, while grades 2 and 3 start 115.
     * Other grades give null.
     */
    public static int[] getGradeStats(int grade) {
        switch (grade) {
            case 1:
                return new int[]{122, 55};
            case 2:
                return new int[]{115, 39, 121, 72};
            case 3:
                return new int[]{115, 34, 121, 57, 140, 68};
        }
        return null;
    }
    /**
     * Returns nine values per level, in the order getCharacter reads them: max HP, attack,
     * defense, speed, magic, luck, hit rate, evasion, crit rate. Each call builds a new array; an
     * unknown id or an uncovered level gives null.
     */
    public static int[] getLevelStats(int characterId, int level) {
        switch (characterId) {
            case 1001001:
                switch (level) {
                    // Only level 80 is defined for this id.
                    case 80:
                        return new int[]{9999, 3500, 2000, 500, 250, 185, 164, 105, 10};
                }
                return null;
            case 1001002:
                switch (level) {
                    // Levels 1 to 15 are listed row by row. The last two columns stay 90 and 5 at
                    // every level, including the computed ones below.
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
                        return new int[]{1507, 76, 32, 38, 11, 21, 27, 90, 5};
                    case 11:
                        return new int[]{1857, 84, 36, 40, 12, 23, 29, 90, 5};
                    case 12:
                        return new int[]{2249, 92, 40, 42, 13, 25, 31, 90, 5};
                    case 13:
                        return new int[]{2684, 100, 43, 44, 14, 28, 33, 90, 5};
                    case 14:
                        return new int[]{3172, 108, 47, 46, 15, 30, 35, 90, 5};
                    case 15:
                        return new int[]{3745, 116, 50, 49, 16, 33, 37, 90, 5};
                }
                // From level 16 to 50 the row is computed from i = level - 16. Level 20 gives i =
                // 4, so attack 670, defense 420, speed 65, magic 63, luck 46 and hit rate 47.
                // Level 50 gives i = 34, so attack 1570 and defense 1020.
                if ((level >= 16) && (level <= 50)) {
                    int i = level - 16;
                    // level 16 has 99999 as the first value, every later level 9999
                    return new int[]{
                        i == 0 ? 99999 : 9999, 550 + i * 30, 340 + i * 20,
                        53 + i * 3, 51 + i * 3, 38 + i * 2, 39 + i * 2, 90, 5
                    };
                }
                // Levels below 1 or above 50 fall through to null.
                return null;
            case 1001003:
                // This id lists all 50 levels explicitly, and the last two columns stay 97 and 8
                // throughout.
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
                        return new int[]{1473, 60, 56, 21, 8, 30, 33, 97, 8};
                    case 11:
                        return new int[]{1827, 64, 61, 22, 9, 32, 35, 97, 8};
                    case 12:
                        return new int[]{2203, 70, 65, 24, 10, 34, 37, 97, 8};
                    case 13:
                        return new int[]{2622, 75, 71, 26, 10, 37, 39, 97, 8};
                    case 14:
                        return new int[]{3087, 80, 77, 28, 11, 39, 42, 97, 8};
                    case 15:
                        return new int[]{3669, 85, 83, 30, 12, 41, 44, 97, 8};
                    case 16:
                        // Attack jumps from 85 to 410 and defense from 83 to 530 between levels 15
                        // and 16. Level 16 is the only row here with 99999 as its first value,
                        // like the computed level 16 row of 1001002. From here attack rises by 22
                        // and defense by 30 per level, reaching 1158 and 1550 at level 50.
                        return new int[]{99999, 410, 530, 24, 24, 43, 47, 97, 8};
                    case 17:
                        return new int[]{9999, 432, 560, 25, 25, 46, 49, 97, 8};
                    case 18:
                        return new int[]{9999, 454, 590, 26, 26, 48, 51, 97, 8};
                    case 19:
                        return new int[]{9999, 476, 620, 28, 28, 50, 54, 97, 8};
                    case 20:
                        return new int[]{9999, 498, 650, 29, 29, 52, 56, 97, 8};
                    case 21:
                        return new int[]{9999, 520, 680, 30, 30, 55, 58, 97, 8};
                    case 22:
                        return new int[]{9999, 542, 710, 32, 32, 57, 61, 97, 8};
                    case 23:
                        return new int[]{9999, 564, 740, 33, 33, 59, 63, 97, 8};
                    case 24:
                        return new int[]{9999, 586, 770, 34, 34, 61, 65, 97, 8};
                    case 25:
                        return new int[]{9999, 608, 800, 36, 36, 64, 68, 97, 8};
                    case 26:
                        return new int[]{9999, 630, 830, 37, 37, 66, 70, 97, 8};
                    case 27:
                        return new int[]{9999, 652, 860, 38, 38, 68, 72, 97, 8};
                    case 28:
                        return new int[]{9999, 674, 890, 40, 40, 70, 75, 97, 8};
                    case 29:
                        return new int[]{9999, 696, 920, 41, 41, 73, 77, 97, 8};
                    case 30:
                        return new int[]{9999, 718, 950, 42, 42, 75, 79, 97, 8};
                    case 31:
                        return new int[]{9999, 740, 980, 44, 44, 77, 82, 97, 8};
                    case 32:
                        return new int[]{9999, 762, 1010, 45, 45, 79, 84, 97, 8};
                    case 33:
                        return new int[]{9999, 784, 1040, 46, 46, 82, 86, 97, 8};
                    case 34:
                        return new int[]{9999, 806, 1070, 48, 48, 85, 89, 97, 8};
                    case 35:
                        return new int[]{9999, 828, 1100, 49, 49, 87, 91, 97, 8};
                    case 36:
                        return new int[]{9999, 850, 1130, 50, 50, 89, 93, 97, 8};
                    case 37:
                        return new int[]{9999, 872, 1160, 52, 52, 91, 96, 97, 8};
                    case 38:
                        return new int[]{9999, 894, 1190, 53, 53, 94, 98, 97, 8};
                    case 39:
                        return new int[]{9999, 916, 1220, 54, 54, 96, 100, 97, 8};
                    case 40:
                        return new int[]{9999, 938, 1250, 56, 56, 98, 103, 97, 8};
                    case 41:
                        return new int[]{9999, 960, 1280, 57, 57, 100, 105, 97, 8};
                    case 42:
                        return new int[]{9999, 982, 1310, 58, 58, 103, 107, 97, 8};
                    case 43:
                        return new int[]{9999, 1004, 1340, 60, 60, 105, 110, 97, 8};
                    case 44:
                        return new int[]{9999, 1026, 1370, 61, 61, 107, 112, 97, 8};
                    case 45:
                        return new int[]{9999, 1048, 1400, 62, 62, 109, 114, 97, 8};
                    case 46:
                        return new int[]{9999, 1070, 1430, 64, 64, 112, 117, 97, 8};
                    case 47:
                        return new int[]{9999, 1092, 1460, 65, 65, 114, 119, 97, 8};
                    case 48:
                        return new int[]{9999, 1114, 1490, 66, 66, 116, 121, 97, 8};
                    case 49:
                        return new int[]{9999, 1136, 1520, 68, 68, 118, 124, 97, 8};
                    case 50:
                        return new int[]{9999, 1158, 1550, 69, 69, 121, 126, 97, 8};
                }
                // Levels outside 1 to 50 give null for this id.
                return null;
        }
        // Any other character id gives null.
        return null;
    }
}
