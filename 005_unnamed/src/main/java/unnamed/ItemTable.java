/*
 * Maps an integer item id to a newly built Buff whose constructor takes 28 positional values.
 * These are the id, a name, a small category code, a description, a run of numeric values, counts
 * and flags, and three optional int arrays at the end. One static switch does the whole lookup, so
 * the class keeps no shared state and needs no call order. Ids are grouped in blocks by their
 * leading digits, and each block uses its own third argument.
 */
package unnamed;

/**
 * Holds no fields, and each call builds its result only from literal arguments, so lookups from
 * different threads share nothing.
 */
public final class ItemTable {

    /**
     * Returns a new Buff on every call, so two lookups of the same id never share an
     * instance and a caller may change its copy without affecting later lookups. An unknown id
     * returns null, so callers must check before use.
     */
    public static Buff getItem(int id) {
        // The third argument follows the id block: 5 for 1101–1105, 0 for 1201 and 1202, 3 for
        // 1301, 4 for 1302, 1 for 1303 and 2 for 1304.
        switch (id) {
            // ==================== 消耗品 ====================
            case 1101001: return new Buff(1101001, "止血草", 5, "回复单人体力30", -1, 1702003, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 20, 0, false, 1, null, null, null);
            // A consumable's description number shows up again as its eighth argument: 新鲜兽肉
            // restores 20 stamina and passes 20 there, and 止血草 passes 30 for 30.
            case 1101002: return new Buff(1101002, "新鲜兽肉", 5, "回复单人体力20", -1, 1702003, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 10, 0, false, 1, null, null, null);
            case 1101003: return new Buff(1101003, "金创药", 5, "回复单人体力45", -1, 1702003, 0, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 50, 0, false, 1, null, null, null);
            case 1101004: return new Buff(1101004, "山薯丸子", 5, "回复单人体力35", -1, 1702003, 0, 35, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 30, 0, false, 1, null, null, null);
            // Mana items put their amount ninth instead, so 蜂蜜液 passes 30 ninth and 0 eighth.
            case 1102001: return new Buff(1102001, "蜂蜜液", 5, "回复单人法力30", -1, 1702003, 0, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 40, 0, false, 1, null, null, null);
            case 1102002: return new Buff(1102002, "甘草叶", 5, "回复单人法力15", -1, 1702003, 0, 0, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 24, 0, false, 1, null, null, null);
            case 1102003: return new Buff(1102003, "灵花粉", 5, "回复单人法力50", -1, 1702003, 0, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 76, 0, false, 1, null, null, null);
            case 1102004: return new Buff(1102004, "甘草精", 5, "回复单人法力35", -1, 1702003, 0, 0, 35, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 52, 0, false, 1, null, null, null);
            // 化毒草 and 薄荷膏 are the only rows with a non-null last array, two ids here and one at
            // 1103003, and neither sets the eighth or ninth argument.
            case 1103001: return new Buff(1103001, "化毒草", 5, "解除身上的中毒", -1, 1702003, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 20, 0, false, 1, null, null, new int[]{1901001, 1901002});
            // 还魂丹 differs from the other usable consumables in its twenty-third argument, 1 rather
            // than 0, and its twenty-fifth, 3 rather than 1, and it also passes 10 eighth.
            case 1103002: return new Buff(1103002, "还魂丹", 5, "解除死亡状态", -1, 1702003, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 50, 1, false, 3, null, null, null);
            case 1103003: return new Buff(1103003, "薄荷膏", 5, "解除睡眠状态", -1, 1702003, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 20, 0, false, 1, null, null, new int[]{1901003});
            // These two rows pass 0 where the other consumables pass 1702003, and 3, true and 0
            // for arguments twenty-three to twenty-five. Apart from name and text they differ only
            // in the twentieth argument, false for 1105001 and true for 1105002.
            case 1105001: return new Buff(1105001, "胤辰的药草", 5, "师父订的草药", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, false, 0, 0, 3, true, 0, null, null, null);
            case 1105002: return new Buff(1105002, "蒲拿藤", 5, "专治偏头痛", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 0, 3, true, 0, null, null, null);

            // ==================== 武器 ====================
            case 1201001: return new Buff(1201001, "木戟", 0, "木制的戟", -1, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0, 99, true, 0, 20, 0, false, 0, new int[]{1001002}, null, null);
            // Each halberd and axe row has category 0 and just 1001002 in its first array, while
            // bows use 1001003. Here the fourteenth argument rises with the twenty-second, from 8
            // with 20 up to 30 with 1800.
            case 1201002: return new Buff(1201002, "青铜戟", 0, "青铜制的戟", -1, 0, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 99, true, 0, 80, 0, false, 0, new int[]{1001002}, null, null);
            case 1201003: return new Buff(1201003, "藤编战斧", 0, "缠绕着竹藤的战斧", -1, 0, 0, 0, 0, 0, 0, 0, 0, 15, 0, 0, 0, 0, 99, true, 0, 150, 0, false, 0, new int[]{1001002}, null, null);
            case 1201004: return new Buff(1201004, "黑柏长斧", 0, "黑柏树打制的斧头", -1, 0, 0, 0, 0, 0, 0, 0, 0, 19, 0, 0, 0, 0, 99, true, 0, 250, 0, false, 0, new int[]{1001002}, null, null);
            case 1201005: return new Buff(1201005, "平牧方戟", 0, "平牧城特产长柄武器", -1, 0, 9, 0, 0, 0, 0, 0, 0, 23, 0, 0, 0, 0, 99, true, 0, 550, 0, false, 0, new int[]{1001002}, null, null);
            // 达人战戟 is described as more accurate and passes 5 sixteenth. 鹰眼弓 (4) and the two
            // silver bangles (8 and 12) use the same position with hit or accuracy wording.
            case 1201006: return new Buff(1201006, "达人战戟", 0, "更精准的高手专用武器", -1, 0, 12, 0, 0, 0, 0, 0, 0, 30, 0, 5, 0, 0, 99, true, 0, 1800, 0, false, 0, new int[]{1001002}, null, null);
            case 1201007: return new Buff(1201007, "飞燕戟", 0, "闪避提高，但防御降低", -1, 0, 10, 0, 0, 0, 0, 0, 0, 25, -5, 0, 3, 0, 99, true, 0, 990, 0, false, 0, new int[]{1001002}, null, null);
            // 夺魂斧 is the only row that passes 1 rather than 99 nineteenth, and it also passes
            // false twentieth and 0 twenty-second.
            case 1201008: return new Buff(1201008, "夺魂斧", 0, "杀人犯用过的凶器", -1, 0, 12, 0, 0, 3, 3, -3, 0, 28, 0, -4, 0, 9, 1, false, 0, 0, 0, false, 0, new int[]{1001002}, null, null);

            // ==================== 弓弩 ====================
            case 1202001: return new Buff(1202001, "短弓", 0, "练习用的短弓", -1, 0, 0, 0, 0, 0, 0, 0, 0, 6, 0, 2, 0, 0, 99, true, 0, 20, 0, false, 0, new int[]{1001003}, null, null);
            case 1202002: return new Buff(1202002, "青藤弓", 0, "藤编制的长弓", -1, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0, 99, true, 0, 80, 0, false, 0, new int[]{1001003}, null, null);
            case 1202003: return new Buff(1202003, "黑木弓", 0, "以黑木材制造的弓", -1, 0, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 0, 0, 99, true, 0, 130, 0, false, 0, new int[]{1001003}, null, null);
            case 1202004: return new Buff(1202004, "流云弓", 0, "造型如流云般的长弓", -1, 0, 0, 0, 0, 0, 0, 1, 1, 15, 0, 1, 0, 0, 99, true, 0, 220, 0, false, 0, new int[]{1001003}, null, null);
            case 1202005: return new Buff(1202005, "鹰眼弓", 0, "精准度提高的弓", -1, 0, 0, 0, 0, 0, 0, 0, 0, 18, 0, 4, 0, 0, 99, true, 0, 490, 0, false, 0, new int[]{1001003}, null, null);
            // The description speaks of mana, and the 8 sits ninth, the same position the mana
            // potions use.
            case 1202006: return new Buff(1202006, "祭司弓", 0, "用来祭祀，具有法力的弓", -1, 0, 0, 0, 8, 0, 0, 0, 0, 20, 0, 0, 0, 0, 99, true, 0, 950, 0, false, 0, new int[]{1001003}, null, null);
            case 1202007: return new Buff(1202007, "机关连弩", 0, "来自蛮邦的连发弩", -1, 0, 0, 0, 0, 0, 0, 0, 0, 17, 0, 2, 0, 0, 99, true, 0, 1500, 0, false, 0, new int[]{1001003}, null, null);
            // The text lists agility, dodge and defence −5 with critical +5, which matches −5 at
            // the twelfth, seventeenth and fifteenth positions and 5 at the eighteenth. 桧木护符 and
            // 飞燕戟 follow the same layout.
            case 1202008: return new Buff(1202008, "破军弩", 0, "敏捷/闪避/防御-5,会心+5", -1, 0, 0, 0, 0, 0, 0, -5, 0, 23, -5, 0, -5, 5, 99, true, 0, 1300, 0, false, 0, new int[]{1001003}, null, null);

            // ==================== 护符、项圈 ====================
            case 1301001: return new Buff(1301001, "护身符", 3, "可提高闪避率", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 0, 99, true, 0, 260, 0, false, 0, new int[]{1001002, 1001003}, null, null);
            case 1301002: return new Buff(1301002, "桧木护符", 3, "敏捷/闪避+6的护符", -1, 0, 0, 0, 0, 0, 0, 6, 0, 0, 0, 0, 6, 0, 99, true, 0, 530, 0, false, 0, new int[]{1001002, 1001003}, null, null);
            // Physique +10 and strength +5 from the text sit eleventh and tenth, and a −5 is also
            // passed ninth.
            case 1301003: return new Buff(1301003, "体健项圈", 3, "体魄+10/力量+5的项圈", -1, 0, 0, 0, -5, 5, 10, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 670, 0, false, 0, new int[]{1001002, 1001003}, null, null);

            // ==================== 手环、戒指 ====================
            case 1302001: return new Buff(1302001, "银制手环", 4, "可提高命中率", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 99, true, 0, 240, 0, false, 0, new int[]{1001002, 1001003}, null, null);
            // The bonus to life goes eighth, the stamina position used by the healing items, so 10
            // here lines up with 止血草's 30.
            case 1302002: return new Buff(1302002, "青玉手环", 4, "提高些许生命力", -1, 0, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 99, true, 0, 290, 0, false, 0, new int[]{1001002, 1001003}, null, null);
            case 1302003: return new Buff(1302003, "银雕手镯", 4, "效果比银制手环更高的手镯", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 12, 0, 0, 99, true, 0, 860, 0, false, 0, new int[]{1001002, 1001003}, null, null);
            // The eighteenth argument carries the +8 critical rate from the text, and this ring
            // passes 0 twenty-second, unlike the other accessories.
            case 1302004: return new Buff(1302004, "玛瑙戒指", 4, "会心一击率+8", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 99, true, 0, 0, 0, false, 0, new int[]{1001002, 1001003}, null, null);

            // ==================== 头饰 ====================
            case 1303001: return new Buff(1303001, "头巾", 1, "一般的头布", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 0, 0, 0, 99, true, 0, 10, 0, false, 0, new int[]{1001002, 1001003}, null, null);
            // Headwear and body armour put their single bonus fifteenth, the same position as
            // 飞燕戟's defence penalty. 鹿皮帽 lists only 1001002, 柔布帽 only 1001003, and 头巾 lists both.
            case 1303002: return new Buff(1303002, "鹿皮帽", 1, "以鹿皮制成的帽子", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 99, true, 0, 50, 0, false, 0, new int[]{1001002}, null, null);
            case 1303003: return new Buff(1303003, "柔布帽", 1, "以柔布织成的帽子", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0, 99, true, 0, 40, 0, false, 0, new int[]{1001003}, null, null);

            // ==================== 衣甲 ====================
            case 1304001: return new Buff(1304001, "布衣", 2, "普通平民的布衣", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, 0, 0, 0, 99, true, 0, 10, 0, false, 0, new int[]{1001002, 1001003}, null, null);
            case 1304002: return new Buff(1304002, "鹿皮甲", 2, "以鹿皮制成的衣服", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0, 99, true, 0, 120, 0, false, 0, new int[]{1001002}, null, null);
            case 1304003: return new Buff(1304003, "柔布衣", 2, "手织的轻便软衣", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 99, true, 0, 80, 0, false, 0, new int[]{1001003}, null, null);
            case 1304004: return new Buff(1304004, "硬藤甲", 2, "竹藤子打造成的胸甲", -1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 0, 99, true, 0, 200, 0, false, 0, new int[]{1001002}, null, null);

            // Any id outside these cases, including 0 and negative values, falls through to null
            // and does not throw.
            default: return null;
        }
    }
}
