/*
 * Maps each id from 1901001 to 1901027 to a new ItemEntry and returns null for any other id. The
 * caller's stage is passed through unchanged as the first constructor argument, and the entry's
 * own id is repeated as the second. The last two arguments are optional id arrays that point at
 * other entries in this same table, so ids here depend on one another. Everything is reached
 * through the static getSkill, and an instance made by create adds nothing to a lookup.
 */
package unnamed;

public final class SkillFactory {
    public SkillFactory() {
        // The instance keeps no state; every lookup goes through the static getSkill.
    }

    /**
     * Returns a new instance on each call; because there are no fields, any instance serves as
     * well as another.
     */
    public static SkillFactory create() {
        return new SkillFactory();
    }

    /**
     * Each call builds a fresh ItemEntry, so a caller may change the returned object without
     * affecting later lookups of the same id.
     */
    public static ItemEntry getSkill(int skillId, int stage) {
        switch (skillId) {
            case 1901001:
                    // The final array lists other ids from this table. Several entries name each
                    // other in both directions, for example 1901001 and 1901002, 1901005 and
                    // 1901008, 1901006 and 1901009, 1901014 and 1901015, and 1901016 and 1901017.
                    // Renumbering one side means updating the other.
                    return new ItemEntry(stage, 1901001, "\u5c0f\u6bd2", 6, 0, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, false, 3, 100, 0, true, false, false, false, true, 3, null, new int[]{1901002});
            case 1901002:
                    return new ItemEntry(stage, 1901002, "\u4e2d\u6bd2", 6, 0, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, false, 3, 100, 0, true, false, false, false, true, 15, null, new int[]{1901001});
            case 1901003:
                    return new ItemEntry(stage, 1901003, "\u7761\u7720", 7, 4, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, false, 3, 100, 100, true, false, false, false, false, 0, null, null);
            case 1901004:
                    // Lists two ids here; 1901007 names 1901004 back, while 1901011 names both
                    // 1901004 and 1901007.
                    return new ItemEntry(stage, 1901004, "\u653b\u51fb2.25\u500d", 0, 0, 100, 100, 225, 100, 100, 100, 100, 100, 100, 100, false, 4, 100, 0, false, false, false, false, false, 0, null, new int[]{1901007, 1901011});
            case 1901005:
                    return new ItemEntry(stage, 1901005, "\u9632\u5fa1\u4e24\u500d", 2, 0, 100, 100, 100, 200, 100, 100, 100, 100, 100, 100, false, 5, 100, 0, false, false, false, false, false, 0, null, new int[]{1901008});
            case 1901006:
                    return new ItemEntry(stage, 1901006, "\u901f\u5ea6\u4e24\u500d", 4, 0, 100, 100, 100, 100, 200, 100, 100, 100, 100, 100, false, 5, 100, 0, false, false, false, false, false, 0, null, new int[]{1901009});
            case 1901007:
                    return new ItemEntry(stage, 1901007, "\u653b\u51fb\u51cf\u534a", 1, 0, 100, 100, 100, 100, 100, 100, 50, 100, 100, 100, false, 3, 50, 0, false, false, false, false, false, 0, null, new int[]{1901004});
            case 1901008:
                    return new ItemEntry(stage, 1901008, "\u9632\u5fa1\u51cf\u534a", 3, 0, 100, 100, 100, 100, 100, 100, 100, 35, 100, 100, false, 3, 50, 0, false, false, false, false, false, 0, null, new int[]{1901005});
            case 1901009:
                    return new ItemEntry(stage, 1901009, "\u901f\u5ea6\u51cf\u534a", 5, 0, 100, 100, 100, 100, 50, 100, 100, 100, 100, 100, false, 3, 50, 0, false, false, false, false, false, 0, null, new int[]{1901006});
            case 1901010:
                    // Names three entries at once in its final array, all of which appear
                    // elsewhere in this table.
                    return new ItemEntry(stage, 1901010, "\u6b8a\u4ed9\u5927\u6cd5", -1, 0, 100, 100, 100, 100, 100, 100, 200, 200, 100, 100, false, 0, 0, 0, false, false, false, false, false, 0, null, new int[]{1901007, 1901008, 1901009});
            case 1901011:
                    return new ItemEntry(stage, 1901011, "\u653b\u51fb1.5\u500d", 0, 0, 100, 100, 150, 100, 100, 100, 100, 100, 100, 100, false, 4, 100, 0, false, false, false, false, false, 0, null, new int[]{1901004, 1901007});
            case 1901012:
                    return new ItemEntry(stage, 1901012, "\u9632\u5fa11.5\u500d", 2, 0, 100, 100, 100, 150, 100, 100, 100, 100, 100, 100, false, 3, 100, 0, false, false, false, false, false, 0, null, new int[]{1901005, 1901008});
            case 1901013:
                    return new ItemEntry(stage, 1901013, "\u901f\u5ea61.5\u500d", 4, 0, 100, 100, 100, 100, 150, 100, 100, 100, 100, 100, false, 3, 100, 0, false, false, false, false, false, 0, null, new int[]{1901006, 1901009});
            case 1901014:
                    return new ItemEntry(stage, 1901014, "?\u907f\u4e24\u500d", 8, 0, 100, 100, 100, 100, 100, 100, 100, 100, 100, 200, false, 5, 100, 0, false, false, false, false, false, 0, null, new int[]{1901015});
            case 1901015:
                    return new ItemEntry(stage, 1901015, "?\u907f\u51cf\u534a", 9, 0, 100, 100, 100, 100, 100, 100, 100, 100, 100, 50, false, 3, 50, 50, false, false, false, false, false, 0, null, new int[]{1901014});
            case 1901016:
                    return new ItemEntry(stage, 1901016, "\u547d\u4e2d\u4e24\u500d", 10, 0, 100, 100, 100, 100, 100, 100, 100, 100, 200, 100, false, 5, 50, 0, false, false, false, false, false, 0, null, new int[]{1901017});
            case 1901017:
                    return new ItemEntry(stage, 1901017, "\u547d\u4e2d\u51cf\u534a", 11, 0, 100, 100, 100, 100, 100, 100, 100, 100, 50, 100, false, 5, 50, 0, false, false, false, false, false, 0, null, new int[]{1901016});
            case 1901018:
                    return new ItemEntry(stage, 1901018, "\u707c\u4f24", 12, 0, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, false, 3, 50, 0, true, false, false, false, true, 3, null, null);
            case 1901019:
                    return new ItemEntry(stage, 1901019, "\u5c0f\u9ebb\u75f9", 7, 4, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, false, 2, 100, 100, true, false, false, false, false, 0, null, new int[]{1901003});
            case 1901020:
                    return new ItemEntry(stage, 1901020, "\u654c\u7528\u707c\u4f24", 12, 0, 100, 100, 80, 100, 100, 100, 100, 100, 100, 100, false, 3, 100, 0, true, false, false, false, true, 10, null, null);
            case 1901021:
                    return new ItemEntry(stage, 1901021, "\u9b54\u7532", 2, 0, 100, 100, 100, 100, 100, 100, 100, 400, 100, 100, false, 0, 0, 0, false, false, false, false, false, 0, null, null);
            case 1901022:
                    // One of only two entries whose second-to-last argument is non-null; it names
                    // 1901023, which must keep resolving here.
                    return new ItemEntry(stage, 1901022, "\u795e\u65f6\u95f4\u4e4b\u672f", 0, 0, 500, 500, 500, 500, 500, 500, 500, 100, 500, 100, false, 9, 100, 0, false, false, false, false, false, 0, new int[]{1901023}, null);
            case 1901023:
                    return new ItemEntry(stage, 1901023, "\u795e\u65f6\u95f4\u52a0\u4f53\u529b", -1, 0, 500, 100, 200, 100, 100, 100, 100, 100, 100, 100, false, 9, 100, 0, false, false, false, false, false, 0, null, null);
            case 1901024:
                    // The other entry with a non-null second-to-last array, pointing at 1901008,
                    // while its final array is null.
                    return new ItemEntry(stage, 1901024, "\u6c34\u5996\u5927\u6bd2", 6, 0, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, false, 5, 100, 0, true, false, false, false, true, 22, new int[]{1901008}, null);
            case 1901025:
                    return new ItemEntry(stage, 1901025, "\u6c8c\u989b\u5143\u7075", -1, 0, 100, 100, 500, 100, 100, 100, 100, 100, 100, 100, false, 0, 0, 0, false, false, false, false, false, 0, null, null);
            case 1901026:
                    return new ItemEntry(stage, 1901026, "\u82b1\u8f6e\u7684\u7231", -1, 0, 100, 100, 200, 200, 200, 200, 200, 200, 200, 200, false, 1, 100, 0, false, false, false, false, false, 0, null, null);
            case 1901027:
                    return new ItemEntry(stage, 1901027, "\u6041\u7238\u4e4b\u529b", 0, 0, 100, 100, 300, 100, 100, 100, 100, 100, 100, 100, false, 5, 100, 0, false, false, false, false, false, 0, null, new int[]{1901004, 1901011});
            // Callers must handle null, since any id outside 1901001 to 1901027 reaches this
            // branch.
            default: return null;
        }
    }
}
