/*
 * Turns a numeric monster id into a newly built CharacterData holding fixed stats, an image file
 * name, skills and drops, and can also write four threshold values into a caller's Actor. The
 * lookup is a single switch over the 24 consecutive ids 1501001 to 1501024. Any other id yields
 * null and leaves the Actor untouched. Skills go into two lists filled in step, an id string in
 * one and an Integer level in the other. Drops go into one list as alternating item id and number
 * strings. Nothing is cached between calls, and the class keeps no state.
 */
package unnamed;

/**
 * The class declares no fields, so every instance is interchangeable, and lookups go through the
 * static method without needing one.
 */
public final class MonsterTable {
   /**
    * Returns a new, empty instance on each call; since it carries no state, callers may share one
    * or discard it freely.
    */
   public static MonsterTable create() { return new MonsterTable(); }
   // Builds the monster with the given id, or returns null for an unknown id; out, when given, receives the four threshold values.
   public static CharacterData loadMonster(int id, Actor out) {
      // The CharacterData is built before the id is checked, so an unknown id still allocates one.
      // That object is dropped when the default case returns null.
      CharacterData c = new CharacterData();
      // Ids must match one of the case labels exactly, with no ranges or offsets, so 1501000 or
      // 1501025 falls to the default branch. Each case fills the stat fields first, then
      // thresholds, then skills and drops, and ends with break so only one monster's data is
      // written.
      switch (id) {
         case 1501001:
            // Each case repeats its own id in c.id and builds imageFile as the id followed by
            // ".png". A new entry must keep both in step with the case label, or the monster
            // reports or draws a different id than the one requested. In every case hp and maxHp,
            // and mp and maxMp, are set to the same value.
            c.id = 1501001; c.imageFile = "1501001.png"; c.name = "涅尘"; c.level = 60; c.hp = 1; c.maxHp = 1; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 1; c.defense = 1; c.agility = 1; c.magicAttack = 1; c.luck = 1; c.evasion = 0; c.accuracy = 1; c.critical = 1; c.gold = 0; c.experience = 0;
            // Written only when out is non-null, and always as a new four-element array. An Actor
            // passed to several calls therefore ends up with the thresholds of the last known id.
            // Any reference a caller kept to the previous array still sees the old values, because
            // the array is replaced rather than overwritten.
            if (out != null) out.thresholds = new int[]{ 70, 57, 43, 37 };
            // skillIds and skillLevels are appended in strict pairs, so index i in one matches
            // index i in the other. Here index 0 is 1402006 at level 0 and index 1 is 1401001 at
            // level 0. skillId repeats the first id as an int, and every case that sets it keeps
            // it equal to the first string added. Adding an id without its level would shift every
            // later pairing.
            c.skillId = 1402006; c.skillIds().addElement("1402006"); c.skillLevels().addElement(new Integer(0)); c.skillIds().addElement("1401001"); c.skillLevels().addElement(new Integer(0));
            break;
         case 1501002:
            // hp and mp here run into the thousands while gold and experience are 0, so code that
            // awards rewards must cope with a zero payout.
            c.id = 1501002; c.imageFile = "1501002.png"; c.name = "轩辕殷"; c.level = 80; c.hp = 6500; c.maxHp = 6500; c.mp = 2500; c.maxMp = 2500; c.magicDefense = 1; c.resistance = 1; c.attack = 180; c.defense = 165; c.agility = 420; c.magicAttack = 1; c.luck = 0; c.evasion = 0; c.accuracy = 92; c.critical = 10; c.gold = 0; c.experience = 0;
            if (out != null) out.thresholds = new int[]{ 37, 47, 26, 34 };
            // The second skill's level is 100, while every other level in this table lies between
            // 0 and 10. Code that indexes by level must handle values that large. This entry adds
            // skills but no drops.
            c.skillId = 1402003; c.skillIds().addElement("1402003"); c.skillLevels().addElement(new Integer(1)); c.skillIds().addElement("1401005"); c.skillLevels().addElement(new Integer(100));
            break;
         case 1501003:
            c.id = 1501003; c.imageFile = "1501003.png"; c.name = "符灵"; c.level = 1; c.hp = 1; c.maxHp = 1; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 1; c.defense = 1; c.agility = 1; c.magicAttack = 1; c.luck = 1; c.evasion = 0; c.accuracy = 1; c.critical = 1; c.gold = 1; c.experience = 5;
            // Thresholds differ per monster even when stats match, as in this case and the next.
            // They are not derived from any stat, so each new entry needs its own four values.
            if (out != null) out.thresholds = new int[]{ 11, 19, 11, 19 };
            // Cases without a skills line leave skillIds, skillLevels and dropItems as whatever
            // the CharacterData starts with. skillId is not assigned here either, so it keeps its
            // initial value.
            break;
         case 1501004:
            // Same stats and rewards as the previous case; only id, image, name and thresholds
            // differ, and again no skills or drops are added.
            c.id = 1501004; c.imageFile = "1501004.png"; c.name = "幻彩香菇"; c.level = 1; c.hp = 1; c.maxHp = 1; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 1; c.defense = 1; c.agility = 1; c.magicAttack = 1; c.luck = 1; c.evasion = 0; c.accuracy = 1; c.critical = 1; c.gold = 1; c.experience = 5;
            if (out != null) out.thresholds = new int[]{ 24, 14, 13, 19 };
            break;
         case 1501005:
            // Values are stored as given, with no scaling or clamping, so pairs such as accuracy
            // 80 and evasion 5 reach whatever reads them unchanged.
            c.id = 1501005; c.imageFile = "1501005.png"; c.name = "赤寄居蟹"; c.level = 1; c.hp = 10; c.maxHp = 10; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 7; c.defense = 8; c.agility = 10; c.magicAttack = 7; c.luck = 0; c.evasion = 5; c.accuracy = 80; c.critical = 1; c.gold = 1; c.experience = 3;
            if (out != null) out.thresholds = new int[]{ 35, 18, 23, 16 };
            // dropItems is one flat list of strings that alternates item id and a number, so
            // entries come in pairs. Here there is a single pair, 1101002 with 280. The number
            // stays a string and must be parsed by whoever reads it, and an odd count would
            // misalign every later pair.
            c.skillId = 1402002; c.skillIds().addElement("1402002"); c.skillLevels().addElement(new Integer(0)); c.dropItems().addElement("1101002"); c.dropItems().addElement("280");
            break;
         case 1501006:
            c.id = 1501006; c.imageFile = "1501006.png"; c.name = "水鬼"; c.level = 2; c.hp = 12; c.maxHp = 12; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 10; c.defense = 14; c.agility = 12; c.magicAttack = 9; c.luck = 0; c.evasion = 5; c.accuracy = 85; c.critical = 2; c.gold = 2; c.experience = 4;
            if (out != null) out.thresholds = new int[]{ 22, 29, 16, 22 };
            // Two drop pairs here: 1101002 with 250, and 1102004 with 100. The same item id
            // appears in several monsters' lists with different numbers.
            c.skillId = 1402001; c.skillIds().addElement("1402001"); c.skillLevels().addElement(new Integer(0)); c.dropItems().addElement("1101002"); c.dropItems().addElement("250"); c.dropItems().addElement("1102004"); c.dropItems().addElement("100");
            break;
         case 1501007:
            c.id = 1501007; c.imageFile = "1501007.png"; c.name = "幻影水母"; c.level = 3; c.hp = 15; c.maxHp = 15; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 8; c.defense = 12; c.agility = 13; c.magicAttack = 9; c.luck = 0; c.evasion = 5; c.accuracy = 85; c.critical = 1; c.gold = 3; c.experience = 5;
            if (out != null) out.thresholds = new int[]{ 34, 24, 22, 17 };
            c.skillId = 1402002; c.skillIds().addElement("1402002"); c.skillLevels().addElement(new Integer(6)); c.skillIds().addElement("1402009"); c.skillLevels().addElement(new Integer(4)); c.dropItems().addElement("1101004"); c.dropItems().addElement("200"); c.dropItems().addElement("1302001"); c.dropItems().addElement("150");
            break;
         case 1501008:
            // luck may be negative, as in the -50 here. Any code reading it must not assume the
            // value is zero or above.
            c.id = 1501008; c.imageFile = "1501008.png"; c.name = "凶暴角龟"; c.level = 4; c.hp = 20; c.maxHp = 20; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 6; c.defense = 6; c.agility = 12; c.magicAttack = 14; c.luck = -50; c.evasion = 5; c.accuracy = 86; c.critical = 1; c.gold = 4; c.experience = 6;
            if (out != null) out.thresholds = new int[]{ 36, 15, 25, 15 };
            c.skillId = 1402001; c.skillIds().addElement("1402001"); c.skillLevels().addElement(new Integer(7)); c.skillIds().addElement("1402010"); c.skillLevels().addElement(new Integer(3)); c.dropItems().addElement("1101002"); c.dropItems().addElement("200"); c.dropItems().addElement("1102002"); c.dropItems().addElement("100");
            break;
         case 1501009:
            // critical 50 is the highest in the table and sits alongside negative luck. Fields
            // vary independently, and none is checked against another.
            c.id = 1501009; c.imageFile = "1501009.png"; c.name = "赤眼蝾螈"; c.level = 4; c.hp = 17; c.maxHp = 17; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 16; c.defense = 13; c.agility = 10; c.magicAttack = 2; c.luck = -10; c.evasion = 5; c.accuracy = 82; c.critical = 50; c.gold = 4; c.experience = 5;
            if (out != null) out.thresholds = new int[]{ 43, 8, 26, 12 };
            c.skillId = 1402006; c.skillIds().addElement("1402006"); c.skillLevels().addElement(new Integer(0)); c.dropItems().addElement("1101002"); c.dropItems().addElement("250"); c.dropItems().addElement("1202003"); c.dropItems().addElement("120");
            break;
         case 1501010:
            // Java reads Unicode escapes as the same characters as literal text, so this name is
            // an ordinary String like the other entries.
            c.id = 1501010; c.imageFile = "1501010.png"; c.name = "\u5de8\u86a8\u8693\u7cbe"; c.level = 8; c.hp = 300; c.maxHp = 300; c.mp = 100; c.maxMp = 100; c.magicDefense = 1; c.resistance = 1; c.attack = 12; c.defense = 1; c.agility = 24; c.magicAttack = 14; c.luck = 15; c.evasion = 3; c.accuracy = 88; c.critical = 1; c.gold = 185; c.experience = 197;
            if (out != null) out.thresholds = new int[]{ 47, 38, 44, 37 };
            // The second drop number, 1000, is the largest drop value used. Drop numbers range
            // from 80 to 1000 across the table.
            c.skillId = 1402002; c.skillIds().addElement("1402002"); c.skillLevels().addElement(new Integer(7)); c.skillIds().addElement("1401004"); c.skillLevels().addElement(new Integer(3)); c.dropItems().addElement("1102004"); c.dropItems().addElement("100"); c.dropItems().addElement("1301001"); c.dropItems().addElement("1000");
            break;
         case 1501011:
            c.id = 1501011; c.imageFile = "1501011.png"; c.name = "蜂蝶"; c.level = 5; c.hp = 18; c.maxHp = 18; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 18; c.defense = 1; c.agility = 15; c.magicAttack = 4; c.luck = 0; c.evasion = 5; c.accuracy = 87; c.critical = 30; c.gold = 5; c.experience = 8;
            if (out != null) out.thresholds = new int[]{ 20, 25, 15, 18 };
            c.skillId = 1402007; c.skillIds().addElement("1402007"); c.skillLevels().addElement(new Integer(8)); c.skillIds().addElement("1402011"); c.skillLevels().addElement(new Integer(2)); c.dropItems().addElement("1102002"); c.dropItems().addElement("150"); c.dropItems().addElement("1102001"); c.dropItems().addElement("250");
            break;
         case 1501012:
            c.id = 1501012; c.imageFile = "1501012.png"; c.name = "愤怒小猪"; c.level = 6; c.hp = 34; c.maxHp = 34; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 4; c.defense = 1; c.agility = 20; c.magicAttack = 20; c.luck = -30; c.evasion = 4; c.accuracy = 86; c.critical = 1; c.gold = 8; c.experience = 10;
            if (out != null) out.thresholds = new int[]{ 29, 29, 21, 21 };
            c.skillId = 1402001; c.skillIds().addElement("1402001"); c.skillLevels().addElement(new Integer(0)); c.dropItems().addElement("1101004"); c.dropItems().addElement("200"); c.dropItems().addElement("1101002"); c.dropItems().addElement("150");
            break;
         case 1501013:
            c.id = 1501013; c.imageFile = "1501013.png"; c.name = "巨牙蟒"; c.level = 6; c.hp = 23; c.maxHp = 23; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 15; c.defense = 1; c.agility = 18; c.magicAttack = 6; c.luck = 0; c.evasion = 5; c.accuracy = 92; c.critical = 15; c.gold = 7; c.experience = 9;
            if (out != null) out.thresholds = new int[]{ 24, 26, 17, 19 };
            c.skillId = 1402002; c.skillIds().addElement("1402002"); c.skillLevels().addElement(new Integer(5)); c.skillIds().addElement("1402009"); c.skillLevels().addElement(new Integer(3)); c.dropItems().addElement("1103001"); c.dropItems().addElement("150"); c.dropItems().addElement("1102002"); c.dropItems().addElement("150");
            break;
         case 1501014:
            // Most entries have evasion of at most 20 and accuracy between 80 and 95, while this
            // one has evasion 100 and accuracy 30. Nothing here clamps or validates either value.
            c.id = 1501014; c.imageFile = "1501014.png"; c.name = "山猫精"; c.level = 7; c.hp = 28; c.maxHp = 28; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 14; c.defense = 1; c.agility = 22; c.magicAttack = 10; c.luck = 0; c.evasion = 100; c.accuracy = 30; c.critical = 15; c.gold = 9; c.experience = 13;
            if (out != null) out.thresholds = new int[]{ 24, 19, 18, 15 };
            c.skillId = 1402006; c.skillIds().addElement("1402006"); c.skillLevels().addElement(new Integer(0)); c.dropItems().addElement("1101004"); c.dropItems().addElement("160"); c.dropItems().addElement("1101002"); c.dropItems().addElement("100");
            break;
         case 1501015:
            c.id = 1501015; c.imageFile = "1501015.png"; c.name = "嗜血蝙蝠"; c.level = 8; c.hp = 25; c.maxHp = 25; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 30; c.defense = 1; c.agility = 17; c.magicAttack = 8; c.luck = -15; c.evasion = 5; c.accuracy = 88; c.critical = 20; c.gold = 9; c.experience = 12;
            if (out != null) out.thresholds = new int[]{ 21, 26, 15, 24 };
            c.skillId = 1402002; c.skillIds().addElement("1402002"); c.skillLevels().addElement(new Integer(8)); c.skillIds().addElement("1402015"); c.skillLevels().addElement(new Integer(2)); c.dropItems().addElement("1101004"); c.dropItems().addElement("190"); c.dropItems().addElement("1202004"); c.dropItems().addElement("90");
            break;
         case 1501016:
            c.id = 1501016; c.imageFile = "1501016.png"; c.name = "烈焰火猿"; c.level = 8; c.hp = 31; c.maxHp = 31; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 12; c.defense = 1; c.agility = 18; c.magicAttack = 12; c.luck = 0; c.evasion = 5; c.accuracy = 85; c.critical = 2; c.gold = 10; c.experience = 14;
            if (out != null) out.thresholds = new int[]{ 31, 18, 21, 11 };
            c.skillId = 1402006; c.skillIds().addElement("1402006"); c.skillLevels().addElement(new Integer(7)); c.skillIds().addElement("1402012"); c.skillLevels().addElement(new Integer(3)); c.dropItems().addElement("1102003"); c.dropItems().addElement("80"); c.dropItems().addElement("1201004"); c.dropItems().addElement("100");
            break;
         case 1501017:
            c.id = 1501017; c.imageFile = "1501017.png"; c.name = "尸虫花"; c.level = 9; c.hp = 35; c.maxHp = 35; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 13; c.defense = 1; c.agility = 18; c.magicAttack = 12; c.luck = -5; c.evasion = 5; c.accuracy = 88; c.critical = 1; c.gold = 12; c.experience = 9;
            if (out != null) out.thresholds = new int[]{ 31, 23, 21, 16 };
            c.skillId = 1402008; c.skillIds().addElement("1402008"); c.skillLevels().addElement(new Integer(6)); c.skillIds().addElement("1402016"); c.skillLevels().addElement(new Integer(4)); c.dropItems().addElement("1102003"); c.dropItems().addElement("180"); c.dropItems().addElement("1301001"); c.dropItems().addElement("80");
            break;
         case 1501018:
            c.id = 1501018; c.imageFile = "1501018.png"; c.name = "木精"; c.level = 9; c.hp = 32; c.maxHp = 32; c.mp = 1; c.maxMp = 1; c.magicDefense = 1; c.resistance = 1; c.attack = 14; c.defense = 1; c.agility = 21; c.magicAttack = 16; c.luck = 10; c.evasion = 6; c.accuracy = 88; c.critical = 3; c.gold = 13; c.experience = 18;
            if (out != null) out.thresholds = new int[]{ 19, 24, 13, 20 };
            c.skillId = 1402001; c.skillIds().addElement("1402001"); c.skillLevels().addElement(new Integer(7)); c.skillIds().addElement("1402013"); c.skillLevels().addElement(new Integer(3)); c.dropItems().addElement("1101001"); c.dropItems().addElement("180"); c.dropItems().addElement("1103003"); c.dropItems().addElement("100");
            break;
         case 1501019:
            // Like the earlier escaped name, this resolves to an ordinary String. hp 650 is the
            // highest apart from the level-80 entry.
            c.id = 1501019; c.imageFile = "1501019.png"; c.name = "\u53d8\u79cd\u82d3\u85be"; c.level = 13; c.hp = 650; c.maxHp = 650; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 1; c.defense = 1; c.agility = 30; c.magicAttack = 20; c.luck = 0; c.evasion = 0; c.accuracy = 90; c.critical = 1; c.gold = 150; c.experience = 285;
            if (out != null) out.thresholds = new int[]{ 45, 47, 44, 48 };
            // The only case with three skill pairs. Code that reads the two skill lists must not
            // assume they hold at most two entries.
            c.skillId = 1402008; c.skillIds().addElement("1402008"); c.skillLevels().addElement(new Integer(7)); c.skillIds().addElement("1401003"); c.skillLevels().addElement(new Integer(4)); c.skillIds().addElement("1402014"); c.skillLevels().addElement(new Integer(4)); c.dropItems().addElement("1304004"); c.dropItems().addElement("150"); c.dropItems().addElement("1201004"); c.dropItems().addElement("1000");
            break;
         case 1501020:
            c.id = 1501020; c.imageFile = "1501020.png"; c.name = "鬼灵煞"; c.level = 9; c.hp = 190; c.maxHp = 190; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 21; c.defense = 1; c.agility = 40; c.magicAttack = 29; c.luck = 5; c.evasion = 20; c.accuracy = 90; c.critical = 2; c.gold = 100; c.experience = 200;
            if (out != null) out.thresholds = new int[]{ 20, 40, 14, 41 };
            // Skill level 10 is the highest apart from the 100 in the second entry.
            c.skillId = 1402004; c.skillIds().addElement("1402004"); c.skillLevels().addElement(new Integer(10)); c.skillIds().addElement("1402015"); c.skillLevels().addElement(new Integer(2)); c.dropItems().addElement("1202003"); c.dropItems().addElement("250"); c.dropItems().addElement("1202007"); c.dropItems().addElement("180");
            break;
         case 1501021:
            // This case and the next three share identical stats and rewards and add no skills or
            // drops. They differ only in id, image file, name and thresholds, so a stat change
            // meant for all four must be made in each.
            c.id = 1501021; c.imageFile = "1501021.png"; c.name = "怨恨幽灵"; c.level = 9; c.hp = 136; c.maxHp = 136; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 36; c.defense = 15; c.agility = 90; c.magicAttack = 28; c.luck = 0; c.evasion = 0; c.accuracy = 95; c.critical = 10; c.gold = 10; c.experience = 40;
            if (out != null) out.thresholds = new int[]{ 28, 24, 17, 19 };
            break;
         case 1501022:
            c.id = 1501022; c.imageFile = "1501022.png"; c.name = "索命小鬼"; c.level = 9; c.hp = 136; c.maxHp = 136; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 36; c.defense = 15; c.agility = 90; c.magicAttack = 28; c.luck = 0; c.evasion = 0; c.accuracy = 95; c.critical = 10; c.gold = 10; c.experience = 40;
            if (out != null) out.thresholds = new int[]{ 26, 23, 19, 19 };
            break;
         case 1501023:
            c.id = 1501023; c.imageFile = "1501023.png"; c.name = "首轮车"; c.level = 9; c.hp = 136; c.maxHp = 136; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 36; c.defense = 15; c.agility = 90; c.magicAttack = 28; c.luck = 0; c.evasion = 0; c.accuracy = 95; c.critical = 10; c.gold = 10; c.experience = 40;
            if (out != null) out.thresholds = new int[]{ 25, 29, 18, 21 };
            break;
         case 1501024:
            c.id = 1501024; c.imageFile = "1501024.png"; c.name = "石鼎妖狐"; c.level = 9; c.hp = 136; c.maxHp = 136; c.mp = 10; c.maxMp = 10; c.magicDefense = 1; c.resistance = 1; c.attack = 36; c.defense = 15; c.agility = 90; c.magicAttack = 28; c.luck = 0; c.evasion = 0; c.accuracy = 95; c.critical = 10; c.gold = 10; c.experience = 40;
            if (out != null) out.thresholds = new int[]{ 36, 38, 26, 28 };
            break;
         // Reached for any id not listed above, including 0 and negatives. Returning here skips
         // the thresholds step, so out keeps whatever array it already held.
         default:
            return null;
      }
      // Returned only after a matching case has filled it. The object is new on every call, so
      // callers may change hp or other fields without affecting later lookups of the same id.
      return c;
   }
}
