/*
 * Holds a fixed skill table in code and builds a SkillData for a requested integer id on demand.
 * getSkill sends each known id through a single switch to a constructor call made of literal
 * arguments. Any id without a case yields null, so callers must check the result before using it.
 * No field holds the table and lookups share no state: each call creates a new object, so changing
 * one result cannot affect a later lookup. getInstance also offers one lazily created instance,
 * but the lookup is static and needs none.
 */
package unnamed;

public final class SkillTable {
    /**
     * Stays null until the first getInstance call, and nothing else in this class assigns it.
     */
    private static SkillTable instance = null;
    
    /**
     * The null check passes only while no instance exists, so the first call creates the object
     * and later calls return that same one.
     */
    public static SkillTable getInstance() {
        if(instance == null) {
            instance = new SkillTable();
        }
        return instance;
    }
    /**
     * Every case calls the constructor with the same 21-argument shape: the id again, two strings,
     * sixteen ints, then two int arrays that may be null. Because each return builds a new
     * SkillData and new array literals, two calls with the same id give equal but distinct
     * objects. Callers that keep or edit a result do not change the table.
     */
    public static SkillData getSkill(final int id) {
        // Case labels fall into the ranges 1402xxx, 1403xxx, 1404xxx, 1408xxx and 1409xxx, and no
        // range is contiguous. For example, 1402007 and 1402032 have no case, so they reach the
        // default and return null just as an unrelated id would.
        switch (id) {
            case 1402001: {
                // Most 1402xxx entries pass an empty second string. Only 1402010, 1402012 and
                // 1402025 give text there in that range, so code that shows this string must allow
                // for it being empty.
                return new SkillData(1402001, "\u6253\u51fb", "", 0, 1, 1, 1711001, 0, 23, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402002: {
                // Only 1402002 through 1402006 set 100 in the thirteenth and fifteenth ints. Every
                // other entry leaves the seventh to fifteenth ints at zero, so any logic reading
                // those slots sees zero for nearly all skills.
                return new SkillData(1402002, "\u54ac\u4f24", "", 0, 1, 1, 1711002, 0, 27, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
            }
            case 1402003: {
                return new SkillData(1402003, "\u780d\u4f24", "", 0, 1, 1, 1711003, 0, 25, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
            }
            case 1402004: {
                return new SkillData(1402004, "\u4f1a\u5fc3\u4e00\u51fb", "", 0, 1, 1, 1711004, 0, 37, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
            }
            case 1402005: {
                return new SkillData(1402005, "\u722a\u51fb", "", 0, 1, 1, 1711005, 0, 28, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
            }
            case 1402006: {
                return new SkillData(1402006, "\u523a\u4f24", "", 0, 1, 1, 1711006, 0, 27, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
            }
            case 1402010: {
                // This is the first entry with both arrays non-null. Each array is a new literal
                // per call, so a caller may change its copy without affecting later lookups.
                return new SkillData(1402010, "\u7634\u6c14\u6bd2\u7d20", "\u4e2d\u6bd2", 1, 1, 1, 1711023, 6, 24, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901002 }, new int[] { 1901001 });
            }
            case 1402012: {
                // The sixth int here is 0, so an entry can carry arrays and a zero sixth int at
                // once. 1404002 and 1404005 show the same pairing.
                return new SkillData(1402012, "\u5927\u529b\u6563", "\u670d\u7528\u53ef\u5f3a\u5316\u653b\u51fb\u529b\u7684\u836f\u7269", 1, 5, 1, 1711019, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901004 }, new int[] { 1901005, 1901006, 1901007 });
            }
            case 1402015: {
                return new SkillData(1402015, "\u5927\u5200\u5288", "", 0, 1, 1, 1711010, 5, 42, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
            }
            case 1402016: {
                return new SkillData(1402016, "\u72c2\u98ce\u7802", "", 0, 1, 1, 1711052, 3, 47, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
            }
            case 1402017: {
                return new SkillData(1402017, "\u5929\u7fd4\u98ce", "", 0, 2, 1, 1711053, 5, 76, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402018: {
                return new SkillData(1402018, "\u632f\u7fc5\u5f3a\u98ce", "", 0, 1, 1, 1711036, 10, 52, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, null, null);
            }
            case 1402019: {
                return new SkillData(1402019, "\u72c2\u98ce\u731b\u88ad", "", 0, 1, 1, 1711054, 10, 86, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402020: {
                // Within 1402xxx, every entry whose first int is 3 also has 2 as its second int.
                // 1402017 shows the reverse does not hold, since it pairs 2 with a first int of 0.
                return new SkillData(1402020, "\u9f99\u5377\u5929\u7fd4", "", 3, 2, 1, 1711055, 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
            }
            case 1402021: {
                return new SkillData(1402021, "\u77ac\u6740\u5929\u5149", "", 0, 1, 1, 1711047, 10, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901008 }, null);
            }
            case 1402022: {
                return new SkillData(1402022, "\u6c34\u7834\u65a9", "", 0, 1, 1, 1711026, 3, 71, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402023: {
                return new SkillData(1402023, "\u55b7\u5c04\u6c34\u67f1", "", 0, 1, 1, 1711039, 5, 63, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402024: {
                return new SkillData(1402024, "\u6d41\u6c34\u5203", "", 3, 2, 1, 1711018, 5, 58, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
            }
            case 1402025: {
                // The first array here holds 1901001 and the second holds 1901002. This reverses
                // the arrays of 1402010, so one id can appear in either array depending on the
                // skill.
                return new SkillData(1402025, "\u8150\u8680\u9178\u6db2", "\u964d\u4f4e\u6211\u65b9\u9632\u5fa1\u529b\uff0c\u9644\u52a0\u5c0f\u6bd2", 0, 1, 1, 1711017, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901001, 1901008 }, new int[] { 1901002, 1901003, 1901005 });
            }
            case 1402026: {
                return new SkillData(1402026, "\u6012\u6d77\u6ce2\u6d9b", "", 3, 2, 1, 1711040, 0, 70, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
            }
            case 1402027: {
                return new SkillData(1402027, "\u5de8\u6d6a\u541e\u566c", "", 0, 1, 1, 1711041, 10, 75, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402028: {
                return new SkillData(1402028, "\u6c34\u5149\u8fde\u65a9", "", 0, 1, 1, 1711042, 10, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 6, null, null);
            }
            case 1402029: {
                return new SkillData(1402029, "\u8bdb\u6740\u72c2\u6d41", "", 3, 2, 1, 1711056, 0, 85, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
            }
            case 1402030: {
                return new SkillData(1402030, "\u77f3\u5c16\u523a", "", 0, 1, 1, 1711027, 5, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
            }
            case 1402031: {
                return new SkillData(1402031, "\u5ca9\u6ce2\u6d6a", "", 3, 2, 1, 1711016, 0, 85, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
            }
            case 1402033: {
                return new SkillData(1402033, "\u843d\u77f3", "", 0, 1, 1, 1711058, 5, 95, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402034: {
                return new SkillData(1402034, "\u6cf0\u5c71\u5d29\u843d", "", 3, 2, 1, 1711059, 10, 98, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
            }
            case 1402035: {
                // Like 1402021, this entry passes only the first array and leaves the second null.
                // Code reading the second array must handle null even when the first is set.
                return new SkillData(1402035, "\u5ca9\u5c16\u67aa", "", 3, 2, 1, 1711060, 10, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901008 }, null);
            }
            case 1402036: {
                return new SkillData(1402036, "\u64ce\u5929\u67f1", "", 0, 1, 1, 1711061, 5, 130, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402037: {
                return new SkillData(1402037, "\u85e4\u8513\u91cd\u51fb", "", 0, 1, 1, 1711062, 10, 135, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, new int[] { 1901009 }, null);
            }
            case 1402038: {
                // 1402037 uses this same single-element first array. A value in an array is not
                // unique to one skill.
                return new SkillData(1402038, "\u9b54\u8349\u8513\u5ef6", "", 3, 2, 1, 1711065, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901009 }, null);
            }
            case 1402039: {
                return new SkillData(1402039, "\u7a7f\u523a\u7bad\u7af9", "", 0, 1, 1, 1711063, 5, 95, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402040: {
                return new SkillData(1402040, "\u7bad\u7af9\u8fde\u51fb", "", 3, 2, 1, 1711064, 0, 105, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402041: {
                return new SkillData(1402041, "\u6811\u987b\u97ad\u51fb", "", 0, 1, 1, 1711066, 0, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, new int[] { 1901019 }, null);
            }
            case 1402042: {
                return new SkillData(1402042, "\u72c2\u66b4\u517d\u7259", "", 0, 1, 1, 1711037, 0, 115, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1402043: {
                return new SkillData(1402043, "\u85e4\u97ad\u6012\u6d9b", "", 3, 2, 1, 1711069, 0, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
            }
            case 1402044: {
                // A first int of 4 appears only here and in 1404004, and both entries pair it with
                // 2 as the second int.
                return new SkillData(1402044, "\u795e\u65f6\u95f4\u4e4b\u672f", "", 4, 2, 1, 1711070, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901022, 1901023 }, null);
            }
            case 1402045: {
                return new SkillData(1402045, "\u6012\u6c34\u51b2\u51fb", "", 0, 1, 1, 1711057, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1402046: {
                return new SkillData(1402046, "\u5929\u7ebf\u5149\u675f", "", 3, 2, 1, 1711068, 10, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
            }
            case 1402047: {
                return new SkillData(1402047, "\u5929\u7ebf\u95ea\u5149", "", 0, 1, 1, 1711025, 0, 135, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
            }
            case 1402048: {
                return new SkillData(1402048, "\u4f20\u6388\u8fd4\u9b42\u672f", "", 1, 1, 1, 1711071, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1402049: {
                return new SkillData(1402049, "\u4f20\u6388\u5f3a\u653b\u672f", "", 0, 1, 1, 1711072, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1402050: {
                // The fourth int 1711017 also appears in 1402025, and 1711066 appears in both
                // 1402041 and 1402051. That slot is not a unique key and must not be used to map
                // back to a skill.
                return new SkillData(1402050, "\u6c34\u8680\u6bd2\u6db2", "", 0, 1, 1, 1711017, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901024 }, null);
            }
            case 1402051: {
                return new SkillData(1402051, "\u5143\u7075\u666e\u653b", "", 0, 1, 1, 1711066, 0, 200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1403004: {
                // The 1403xxx entries are the only ones whose third int is 0. Together with
                // 1404003, they are also the only ones with a negative sixth int; here it is -100.
                return new SkillData(1403004, "\u9999\u7597\u672f", "\u4ee5\u5927\u5730\u7684\u82b3\u9999\u80fd\u91cf\u6765\u6cbb\u7597\u4f24\u8005\u3002", 2, 1, 0, 1712002, 8, -100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1403005: {
                return new SkillData(1403005, "\u73af\u9999\u7597\u672f", "\u671d\u5468\u56f4\u6563\u64ad\u82b3\u9999\u6c14\u606f\uff0c\u6cbb\u7597\u6211\u65b9\u5168\u5458\u4f53\u529b\u3002", 5, 2, 0, 1712007, 14, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1403006: {
                // This entry shares its fourth int 1712002 with 1403004 but has a larger negative
                // sixth int, -200, and a fifth int of 16 instead of 8.
                return new SkillData(1403006, "\u56de\u9999\u7597\u672f", "\u5438\u6536\u5927\u5730\u8349\u6728\u7684\u7cbe\u534e\uff0c\u80fd\u5927\u5e45\u56de\u590d\u4f53\u529b\u3002", 2, 1, 0, 1712002, 16, -200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1403007: {
                return new SkillData(1403007, "\u73af\u98ce\u7597\u672f", "\u4ee5\u795e\u5723\u7684\u98ce\u5305\u56f4\u6211\u65b9\uff0c\u6cbb\u7597\u6211\u65b9\u5168\u5458\u4f53\u529b\u3002", 5, 2, 0, 1712007, 20, -170, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1404002: {
                return new SkillData(1404002, "\u589e\u653b\u672f", "\u80fd\u5fae\u5e45\u589e\u52a0\u653b\u51fb\u529b\u3002", 1, 1, 1, 1712003, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901011 }, null);
            }
            case 1404003: {
                return new SkillData(1404003, "\u8fd4\u9b42\u672f", "\u80fd\u8ba9\u65e0\u6cd5\u6218\u6597\u7684\u4f19\u4f34\u590d\u6d3b\uff0c\u4f53\u529b\u56de\u590d150", 2, 3, 1, 1712004, 27, -150, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1404004: {
                // This is the only entry whose first array is null while the second is set. Its
                // second array is the longest in the table, with twelve values.
                return new SkillData(1404004, "\u51c0\u98ce\u672f", "\u4ee5\u795e\u5723\u4e4b\u98ce\u7684\u529b\u91cf\uff0c\u51c0\u5316\u8eab\u4e0a\u7684\u5f02\u5e38\u72b6\u6001\u3002", 4, 2, 1, 1704002, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, new int[] { 1901001, 1901002, 1901003, 1901007, 1901008, 1901009, 1901015, 1901017, 1901018, 1901019, 1901020, 1901024 });
            }
            case 1404005: {
                // The second array holds 1901011, the value that 1404002 puts in its first array.
                // The first array {1901004} matches that of 1402012.
                return new SkillData(1404005, "\u5f3a\u653b\u672f", "\u5927\u5e45\u63d0\u9ad8\u5355\u4eba\u653b\u51fb\u529b\u3002", 1, 1, 1, 1712003, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901004 }, new int[] { 1901011 });
            }
            case 1408001: {
                // 1408001 and 1409001 are the only entries in their ranges with an empty second
                // string and a fifth int of 0.
                return new SkillData(1408001, "\u6b46\u513f\u666e\u653b", "", 0, 5, 1, 1712001, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1408002: {
                return new SkillData(1408002, "\u65cb\u98ce\u88ad", "\u4ee5\u65cb\u98ce\u9ad8\u901f\u88ad\u51fb\u654c\u4eba\u3002", 0, 5, 1, 1712005, 10, 70, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1408003: {
                return new SkillData(1408003, "\u65cb\u98ce\u72c2\u88ad", "\u4ee5\u5f3a\u5927\u7684\u65cb\u98ce\u6a2a\u626b\u6218\u573a\uff0c\u653b\u51fb\u6240\u6709\u654c\u4eba\u3002", 3, 6, 1, 1712006, 30, 105, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
            }
            case 1409001: {
                return new SkillData(1409001, "\u5947\u4e3a\u5b50\u666e\u653b", "", 0, 5, 1, 1713001, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1409002: {
                return new SkillData(1409002, "\u96f7\u5149\u5f39", "\u4ee5\u96f7\u7535\u7684\u529b\u91cf\u8fde\u51fb\u654c\u4eba\u3002", 0, 5, 1, 1713002, 14, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
            }
            case 1409003: {
                return new SkillData(1409003, "\u6563\u661f\u96f7", "\u96f7\u7535\u5982\u6ee1\u5929\u661f\u8fb0\u822c\u6269\u6563\uff0c\u653b\u51fb\u5168\u4f53\u654c\u4eba", 3, 6, 1, 1713003, 23, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
            }
            case 1409004: {
                return new SkillData(1409004, "\u96f7\u51fb\u5f39", "\u96c6\u4e2d\u7535\u529b\uff0c\u8fde\u7eed\u671d\u654c\u4eba\u731b\u529b\u653b\u51fb\u3002", 0, 5, 1, 1713004, 26, 220, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
            }
            case 1409005: {
                return new SkillData(1409005, "\u6563\u661f\u96f7\u5149", "\u5982\u7fa4\u661f\u95ea\u8000\u7684\u96f7\u5149\uff0c\u8fde\u7eed\u7ed9\u4e88\u5168\u90e8\u654c\u4eba\u91cd\u51fb\u3002", 3, 6, 1, 1713005, 34, 190, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1409006: {
                // At 3200, this sixth int is the largest in the table, and it comes with fifth and
                // last ints of 0. Any arithmetic on that slot should allow values of this size.
                return new SkillData(1409006, "\u5929\u7f61\u6b9b\u96f7", "", 3, 5, 1, 1713006, 0, 3200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
            }
            case 1409007: {
                return new SkillData(1409007, "\u95ea\u6b9b\u96f7", "\u7531\u5929\u800c\u964d\u7684\u96f7\u6b9b\uff0c\u7ed9\u4e88\u654c\u4eba\u91cd\u521b\u3002", 0, 5, 1, 1713007, 35, 250, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
            }
            case 1409008: {
                return new SkillData(1409008, "\u77ac\u95ea\u6b9b\u96f7", "\u4ee5\u65e0\u6bd4\u7684\u901f\u5ea6\uff0c\u8fde\u7eed\u5bf9\u654c\u4eba\u65bd\u4e88\u5f3a\u529b\u7684\u96f7\u7535\u653b\u51fb\u3002", 3, 6, 1, 1713008, 45, 230, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
            }
            // Every id with no case, including zero and negative numbers, ends here and gets null
            // rather than an exception.
            default: {
                return null;
            }
        }
    }
}
