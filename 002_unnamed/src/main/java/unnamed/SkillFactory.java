/*
 * Maps a numeric skill id to a newly built Skill through one switch over fixed constructor
 * arguments, and returns null for any id without a case. Each case passes its own label as the
 * first argument, then a name and a possibly empty description as Unicode-escaped strings, then a
 * run of integers. The last two arguments are either null or int arrays of ids from the 1901xxx
 * range. The ids fall in the 1402xxx, 1403xxx, 1404xxx, 1406xxx and 1407xxx ranges with gaps, so a
 * caller cannot assume that consecutive ids exist. No state is kept between calls, and no call has
 * to come first.
 */
package unnamed;

/**
 * Declares no fields and only static members, so an instance from create() carries nothing that
 * getSkill reads.
 */
public final class SkillFactory
{
  /**
   * Returns a new instance on every call rather than a shared one, so two calls give two distinct
   * objects that differ by reference.
   */
  public static SkillFactory create()
  {
    return new SkillFactory();
  }

  /** Builds the skill definition for the given id, or returns null for an unknown id. */
  public static Skill getSkill(int id)
  {
    // The switch matches the exact int, so the order of the cases does not change the result, and
    // a negative or out-of-range id simply reaches default. Each match constructs a new Skill, and
    // any trailing arrays are allocated fresh for that call.
    switch (id)
    {
    case 1402001:
      // Worked example: getSkill(1402001) builds a Skill whose first argument is 1402001 and whose
      // two trailing arguments are null. Every case repeats its label as the first argument, so
      // editing one without the other would hand the constructor an id that differs from the
      // lookup key.
      return new Skill(1402001, "\u6253\u51fb", "", 0, 1, 1, 1711001, 0, 23, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1402002:
      return new Skill(1402002, "\u54ac\u4f24", "", 0, 1, 1, 1711002, 0, 27, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    case 1402003:
      return new Skill(1402003, "\u780d\u4f24", "", 0, 1, 1, 1711003, 0, 25, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    case 1402004:
      return new Skill(1402004, "\u4f1a\u5fc3\u4e00\u51fb", "", 0, 1, 1, 1711004, 0, 37, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    case 1402005:
      return new Skill(1402005, "\u722a\u51fb", "", 0, 1, 1, 1711005, 0, 28, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    case 1402006:
      return new Skill(1402006, "\u523a\u4f24", "", 0, 1, 1, 1711006, 0, 27, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    // No case exists for 1402007, so getSkill(1402007) falls through to default and returns null
    // even though the ids on either side resolve. This case passes an array in both trailing
    // positions, each holding one 1901xxx id.
    case 1402008:
      return new Skill(1402008, "\u6bd2\u6c14", "", 0, 1, 1, 1711022, 0, 20, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, new int[] { 1901001 }, new int[] { 1901002 });
    case 1402009:
      // The seventh argument, 1711019, is shared with cases 1402012 to 1402014, so that value is
      // not unique to one skill. The ninth argument is negative here, -50.
      return new Skill(1402009, "\u56de\u590d", "", 2, 5, 1, 1711019, 0, -50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
    case 1402010:
      return new Skill(1402010, "\u75af\u72c2\u51b2\u649e", "\u8fde\u7eed\u5feb\u901f\u523a\u51fb", 0, 1, 1, 1711013, 6, 34, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1402011:
      // Trailing arrays may hold several ids. Here the second array lists 1901001 and 1901002, the
      // same two ids that case 1402008 splits across its two arrays.
      return new Skill(1402011, "\u8ff7\u9b42\u672f", "\u8ba9\u6211\u65b9\u7761\u7740", 1, 1, 1, 1711011, 3, 8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901003 }, new int[] { 1901001, 1901002 });
    case 1402012:
      return new Skill(1402012, "\u5927\u529b\u6563", "\u670d\u7528\u53ef\u5f3a\u5316\u653b\u51fb\u529b\u7684\u836f\u7269", 1, 5, 1, 1711019, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901004 }, new int[] { 1901005, 1901006, 1901007 });
    case 1402013:
      return new Skill(1402013, "\u94c1\u4eba\u6563", "\u670d\u7528\u53ef\u5f3a\u5316\u9632\u5fa1\u529b\u7684\u836f\u7269", 1, 5, 1, 1711019, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901005 }, new int[] { 1901008 });
    case 1402014:
      return new Skill(1402014, "\u98de\u6bdb\u6563", "\u670d\u7528\u53ef\u5f3a\u5316\u654f\u6377\u7684\u836f\u7269", 1, 5, 1, 1711019, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901006 }, new int[] { 1901009 });
    case 1402015:
      return new Skill(1402015, "\u767e\u8db3\u6bd2\u9488", "\u8708\u86a3\u7684\u6bd2\u9488", 0, 1, 1, 1711006, 4, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, new int[] { 1901002 }, null);
    case 1402016:
      return new Skill(1402016, "\u5f3a\u9178\u6db2\u4f53", "\u964d\u4f4e\u6211\u65b9\u9632\u5fa1\u529b", 0, 1, 1, 1711017, 0, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901008 }, new int[] { 1901001, 1901002, 1901003, 1901005 });
    case 1402017:
      return new Skill(1402017, "\u65e0\u5f71\u722a", "", 0, 1, 1, 1711033, 3, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
    case 1402018:
      return new Skill(1402018, "\u55b7\u706b", "", 0, 1, 1, 1711034, 3, 41, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, new int[] { 1901018 }, null);
    case 1402019:
      return new Skill(1402019, "\u4ea1\u7075\u65a9", "\u6b66\u5668\u5f3a\u529b\u780d\u6740", 0, 1, 1, 1711032, 5, 44, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1402020:
      return new Skill(1402020, "\u6b8a\u4ed9\u65a9", "\u6b8a\u4ed9\u6559\u7279\u6b8a\u653b\u51fb", 0, 1, 1, 1711026, 3, 38, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901009 }, null);
    case 1402021:
      return new Skill(1402021, "\u9707\u5730\u6ce2", "", 0, 1, 1, 1711035, 10, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901015 }, null);
    case 1402022:
      return new Skill(1402022, "\u72fc\u88ad", "", 0, 1, 1, 1711037, 10, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1402023:
      return new Skill(1402023, "\u632f\u7fc5\u5f3a\u98ce", "", 0, 1, 1, 1711036, 10, 43, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, null, null);
    case 1402024:
      // The name string here is identical to the one in case 1407004, so a name does not identify
      // a skill and only the id does.
      return new Skill(1402024, "\u70c8\u7130\u6ce2", "", 3, 2, 1, 1711014, 5, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1402025:
      return new Skill(1402025, "\u5927\u5200\u5288", "", 0, 1, 1, 1711010, 5, 47, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
    case 1402026:
      return new Skill(1402026, "\u5927\u5200\u6a2a\u626b", "", 3, 2, 1, 1711018, 5, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
    case 1402027:
      return new Skill(1402027, "\u706b\u82b1", "", 0, 1, 1, 1711023, 0, 28, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
    case 1402028:
      return new Skill(1402028, "\u9ebb\u75f9\u7c89", "", 4, 2, 1, 1711030, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901003 }, null);
    case 1402029:
      return new Skill(1402029, "\u54c8\u52aa\u5c14\u67f1", "", 0, 1, 1, 1711027, 0, 80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 30, null, null);
    case 1402030:
      return new Skill(1402030, "\u5f3a\u98ce\u88ad", "", 3, 2, 1, 1711015, 5, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, new int[] { 1901017 }, null);
    case 1402031:
      return new Skill(1402031, "\u91cd\u51fb", "", 0, 1, 1, 1711025, 5, 33, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
    case 1402032:
      return new Skill(1402032, "\u997f\u72fc\u6251\u7f8a", "", 0, 5, 1, 1711038, 0, 130, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
    case 1402033:
      // The ninth argument 999 appears here and in case 1402035, and like every other literal it
      // is passed to the constructor unchanged.
      return new Skill(1402033, "\u96f7\u5149\u72c2\u6d9b", "\u5914\u5168\u4f53\u7279\u6280", 3, 1, 1, 1711028, 10, 999, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1402034:
      // This name string matches case 1407012's, although the remaining arguments differ.
      return new Skill(1402034, "\u51b2\u5929\u4e1a\u706b", "", 0, 2, 1, 1711039, 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
    case 1402035:
      return new Skill(1402035, "\u96f7\u5149", "", 0, 1, 1, 1711029, 5, 999, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1402036:
      return new Skill(1402036, "\u82f1\u9b42\u731b\u88ad\u5251", "", 3, 2, 1, 1711040, 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
    case 1402037:
      return new Skill(1402037, "\u731b\u8fde\u65a9", "", 0, 1, 1, 1711041, 0, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
    case 1402038:
      return new Skill(1402038, "\u5730\u5c16\u67aa", "", 0, 1, 1, 1711042, 0, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
    case 1402039:
      return new Skill(1402039, "\u91d1\u94a2\u706b\u7130", "", 3, 2, 1, 1711014, 0, 75, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
    case 1402040:
      return new Skill(1402040, "\u91d1\u94a2\u65cb\u98ce", "", 3, 2, 1, 1711015, 0, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1403001:
      // The three 1403xxx cases pass 0 as the sixth argument, where every 1402xxx case passes 1.
      // Their ninth arguments are all negative: -30, -50 and -70.
      return new Skill(1403001, "\u6c14\u7597\u672f", "\u4f53\u529b\u56de\u590d30\u70b9", 2, 1, 0, 1702001, 2, -30, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    case 1403002:
      return new Skill(1403002, "\u56de\u6c14\u7597\u672f", "\u4f53\u529b\u56de\u590d50\u70b9", 2, 1, 0, 1702002, 5, -50, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    case 1403003:
      return new Skill(1403003, "\u73af\u6c14\u7597\u672f", "\u5168\u4f53\u4f53\u529b\u56de\u590d60", 5, 2, 0, 1702005, 15, -70, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
    case 1404001:
      // The first trailing argument is null while the second lists two ids, so either array may be
      // absent independently of the other.
      return new Skill(1404001, "\u5316\u6bd2\u672f", "\u89e3\u9664\u4e2d\u6bd2\u72b6\u6001", 2, 1, 1, 1704001, 3, 0, 0, 0, 0, 0, 0, 0, 100, 0, 100, 0, null, new int[] { 1901001, 1901002 });
    case 1406001:
      return new Skill(1406001, "\u6218\u5ef7\u4e91\u666e\u653b", "", 0, 5, 1, 1705009, 0, 100, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    case 1406002:
      return new Skill(1406002, "\u94c1\u80cc\u523a\u51fb", "\u4ee5\u80cc\u649e\u51fb\u540e\u523a\u5411\u654c\u4eba", 0, 5, 1, 1705001, 3, 20, 0, 0, 0, 0, 0, 0, 100, 0, 100, 5, null, null);
    case 1406003:
      return new Skill(1406003, "\u98ce\u5377\u65a9", "\u5377\u8d77\u98ce\u5c18\u653b\u51fb\u654c\u4eba", 0, 5, 1, 1708001, 5, 30, 0, 0, 0, 0, 0, 0, 100, 0, 100, 10, null, null);
    case 1406004:
      return new Skill(1406004, "\u534a\u6708\u65a9\u51fb", "\u534a\u6708\u8f68\u8ff9\u822c\u7684\u653b\u51fb", 0, 5, 1, 1705002, 7, 37, 0, 0, 0, 0, 0, 0, 100, 0, 100, 3, null, null);
    case 1406005:
      return new Skill(1406005, "\u98ce\u5203\u65a9", "\u5229\u5203\u4e00\u822c\u7684\u98ce\u7cfb\u653b\u51fb", 0, 5, 1, 1708002, 10, 50, 0, 0, 0, 0, 0, 0, 100, 0, 100, 12, null, null);
    case 1406006:
      // The second trailing array here holds seven ids, more than any other case, and the
      // description is one of the longest strings in the table.
      return new Skill(1406006, "\u4e91\u7834\u65a9", "\u5728\u65a9\u51fb\u7684\u540c\u65f6\u522e\u8d77\u5f3a\u70c8\u9707\u6ce2\uff0c\u80fd\u89e3\u9664\u654c\u4eba\u5f3a\u5316\u7684\u80fd\u529b", 0, 5, 1, 1705004, 16, 85, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, new int[] { 1901004, 1901005, 1901006, 1901010, 1901011, 1901012, 1901013 });
    case 1406007:
      return new Skill(1406007, "\u72c2\u9f99\u5377", "\u522e\u8d77\u9f99\u5377\u72c2\u98ce\u653b\u51fb\uff0c\u5e76\u964d\u4f4e\u654c\u4eba\u9632\u5fa1\u529b", 0, 5, 1, 1708003, 14, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, new int[] { 1901008 }, new int[] { 1901005, 1901012 });
    case 1406008:
      return new Skill(1406008, "\u5f3a\u98ce\u5203\u65a9", "\u4ee5\u98ce\u5203\u65a9\u8fde\u7eed\u653b\u51fb\u4e8c\u6b21", 0, 5, 1, 1708005, 20, 130, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
    case 1406009:
      return new Skill(1406009, "\u75be\u5f71\u95ea", "\u5982\u75be\u98ce\u822c\u7684\u731b\u70c8\u523a\u51fb", 0, 5, 1, 1705003, 26, 190, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1406010:
      return new Skill(1406010, "\u9f99\u5377\u843d", "\u4ee5\u9f99\u5377\u98ce\u5c06\u654c\u4eba\u5377\u4e0a\u7a7a\u4e2d\uff0c\u518d\u91cd\u91cd\u843d\u5730", 0, 5, 1, 1708006, 31, 230, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901008 }, new int[] { 1901012 });
    case 1407001:
      // The ninth argument here is 1, the smallest positive value among all cases; others in the
      // 1407xxx group go as high as 250.
      return new Skill(1407001, "\u82cf\u82b7\u5ae3\u666e\u653b", "", 0, 5, 1, 1705010, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    case 1407002:
      return new Skill(1407002, "\u706b\u708e\u7403", "\u4ee5\u706b\u7403\u653b\u51fb\u654c\u4eba", 0, 5, 1, 1709001, 2, 18, 0, 0, 0, 0, 0, 0, 100, 0, 100, 5, null, null);
    case 1407003:
      return new Skill(1407003, "\u7a7f\u68ad\u7bad", "\u7cbe\u51c6\u7684\u523a\u7a7f\u5168\u90e8\u654c\u4eba", 3, 6, 1, 1710001, 4, 17, 0, 0, 0, 0, 0, 0, 100, 0, 100, 13, null, null);
    case 1407004:
      return new Skill(1407004, "\u70c8\u7130\u6ce2", "\u9ad8\u70ed\u7684\u6ce2\u72b6\u706b\u7130", 0, 5, 1, 1709002, 5, 35, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
    case 1407005:
      return new Skill(1407005, "\u51cc\u4e91\u7bad", "\u5982\u9ad8\u901f\u98d8\u884c\u7684\u98de\u4e91\u7bad", 3, 6, 1, 1710002, 8, 32, 0, 0, 0, 0, 0, 0, 100, 0, 100, 11, null, null);
    case 1407006:
      return new Skill(1407006, "\u7834\u9b42\u7bad", "\u8ba9\u654c\u4eba\u4e27\u80c6\uff0c\u901f\u5ea6\u964d\u4f4e", 0, 5, 1, 1710003, 10, 36, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, new int[] { 1901009 }, new int[] { 1901006, 1901013 });
    case 1407007:
      return new Skill(1407007, "\u5929\u661f\u7130", "\u5982\u661f\u661f\u822c\u7684\u706b\u7130\u4ece\u5929\u800c\u964d\uff0c\u653b\u51fb\u5168\u4f53\u654c\u4eba", 3, 6, 1, 1709003, 11, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
    case 1407008:
      return new Skill(1407008, "\u94bb\u9f99\u7bad", "\u5c04\u51fa\u5982\u98de\u9f99\u822c\u731b\u70c8\u7684\u7bad\uff0c\u5c04\u7a7f\u654c\u4eba\u8eab\u4f53", 0, 5, 1, 1710004, 15, 66, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
    case 1407009:
      return new Skill(1407009, "\u7bad\u75be\u7130", "\u75be\u9a76\u7684\u706b\u7130\u50cf\u4e07\u7bad\u9f50\u53d1\u822c\u5c04\u5411\u654c\u4eba", 0, 5, 1, 1709005, 20, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1407010:
      return new Skill(1407010, "\u7fa4\u661f\u843d\u7130", "\u706b\u7130\u8fde\u7eed\u5feb\u901f\u5730\u843d\u4e0b\uff0c\u5982\u6d41\u661f\u7fa4\u5760\u843d\uff0c\u653b\u51fb\u5168\u90e8\u654c\u4eba", 3, 6, 1, 1709006, 25, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
    case 1407011:
      return new Skill(1407011, "\u6d51\u5143\u7bad", "\u4ee5\u5e26\u7740\u706b\u7130\u529b\u91cf\u7684\u7bad\u91cd\u521b\u654c\u4eba", 0, 5, 1, 1710005, 28, 170, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
    case 1407012:
      // The first trailing array holds 1901018, the same single id that case 1402018 uses.
      return new Skill(1407012, "\u51b2\u5929\u4e1a\u706b", "\u71c3\u70e7\u5730\u72f1\u7684\u4e1a\u706b\u4ece\u5730\u5e95\u76f4\u51b2\u5929\u9645\u3002\u80fd\u4f7f\u654c\u4eba\u707c\u4f24\u3002", 0, 5, 1, 1710006, 35, 250, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901018 }, null);
    case 1407013:
      return new Skill(1407013, "\u8f6c\u8f6e\u7130", "\u706b\u7130\u5982\u8f66\u8f6e\u822c\u9ad8\u901f\u5730\u75af\u72c2\u8f6c\u52a8\uff0c\u653b\u51fb\u5168\u4f53\u654c\u4eba", 3, 6, 1, 1710007, 33, 185, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
    // Any id without a case lands here. Null is returned rather than an exception being thrown, so
    // every caller must check the result before using it.
    default:
      return null;
    }
  }
}
