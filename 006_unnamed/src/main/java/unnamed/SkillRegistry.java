/*
 * Maps an integer skill id to a newly built Skill whose constructor arguments are written inline
 * in each case, and returns null for any id that has no case. getSkill is static and reads no
 * fields, so callers can use it directly. getInstance hands out one lazily created SkillRegistry
 * object that holds no state of its own. Each lookup runs the switch again, so nothing is cached:
 * every returned Skill, together with any int arrays passed to it, is a distinct new object.
 */
package unnamed;

/**
 * Declared final, so no subclass can add or override lookups. All skill data lives in the switch
 * below rather than in fields, so adding a skill means adding a case.
 */
public final class SkillRegistry {

	/**
	 * Starts as null and is set by the first getInstance call; no other code here writes it.
	 */
	private static SkillRegistry instance = null;

	/**
	 * Builds the object on the first call and returns that same object on later calls. It carries
	 * no data that getSkill reads, so getSkill behaves the same whether or not this has been
	 * called.
	 */
	public static SkillRegistry getInstance() {
		if (instance == null) {
			instance = new SkillRegistry();
		}
		return instance;
	}

	/**
	 * Looks up skillId and builds the matching Skill from 21 constructor arguments: the id, two
	 * strings, sixteen ints and two int arrays, either of which may be null. Zero, negative and
	 * unlisted ids fall through to the final return, so callers must check for null before use.
	 * Java rejects duplicate case labels at compile time, so each id can have at most one entry.
	 */
	public static Skill getSkill(int skillId) {
		// A switch on a primitive int matches exact values only, with no range matching. For
		// example 1402042, one above the listed 1402041, matches no case and yields null.
		switch (skillId) {
			// The ids are grouped by their leading digits and have gaps, for example 1402041 to
			// 1402046 and 1402015 to 1402025. Ids in a gap return null. Order inside the switch
			// does not affect the result.
			// Monster skills that MonsterTable names.
			case 1401001:
				// In every entry the first constructor argument repeats the case label, so a
				// returned Skill carries the id that was asked for; keep the two in step when
				// adding a case. In all entries the tenth to fifteenth and the seventeenth
				// arguments are 0. The sixteenth and eighteenth are always equal: both 100 here,
				// or both 0 as in 1402010.
				return new Skill(1401001, "\u5c18\u7535\u98ce\u66b4", "", 0, 2, 1, 1708001, 0, 450, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1401003:
				return new Skill(1401003, "\u85e4\u8513\u4e71\u821e", "", 0, 1, 1, 1712001, 0, 20, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1401004:
				// Both trailing arrays are set here, and every value in them falls in the 19010xx
				// range, as in all other entries. The arrays are created anew on each call, so a
				// caller that changes one does not affect what later lookups return.
				return new Skill(1401004, "\u566c\u9aa8\u9ecf\u6bd2", "", 0, 1, 1, 1712002, 0, 4, 0, 0, 0, 0, 0, 0, 100, 0, 100, 0, new int[] {1901002}, new int[] {1901001});
			case 1401005:
				return new Skill(1401005, "\u4e24\u4eea\u70bd\u706b", "", 0, 1, 1, 1710003, 0, 3500, 0, 0, 0, 0, 0, 0, 100, 0, 100, 0, null, null);
			case 1402007:
				return new Skill(1402007, "\u523a\u4f24", "", 0, 1, 1, 1705007, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1402010:
				return new Skill(1402010, "\u649e\u51fb", "", 0, 1, 1, 1705004, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
			case 1402016:
				// Passes -20 in the ninth argument, where most entries pass a positive number. The
				// value is handed to Skill as written, with no sign check, as are the negative
				// amounts in 1402009 and the 1403 group.
				return new Skill(1402016, "\u6b62\u8840\u82b1\u7c89", "", 0, 5, 1, 1709999, 0, -20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1409006:
				// Across the table the fourth argument takes values 0 to 5 and the fifth 1 to 7.
				// This method stores them as given and does no range check.
				return new Skill(1409006, "\u5929\u7f61\u6b9b\u96f7", "", 3, 5, 1, 1713006, 0, 3200, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1409005:
				// Here the third string is non-empty, while monster entries such as 1401001 pass
				// an empty string. That argument can be empty, but no entry in this table passes
				// null for it.
				return new Skill(1409005, "\u6563\u661f\u96f7\u5149", "\u5982\u7fa4\u661f\u95ea\u8000\u7684\u96f7\u5149\uff0c\u8fde\u7eed\u7ed9\u4e88\u5168\u90e8\u654c\u4eba\u91cd\u51fb\u3002", 3, 6, 1, 1713005, 34, 190, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1409004:
				return new Skill(1409004, "\u96f7\u51fb\u5f39", "\u96c6\u4e2d\u7535\u529b\uff0c\u8fde\u7eed\u671d\u654c\u4eba\u731b\u529b\u653b\u51fb\u3002", 0, 5, 1, 1713004, 26, 220, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
			case 1409003:
				return new Skill(1409003, "\u6563\u661f\u96f7", "\u96f7\u7535\u5982\u6ee1\u5929\u661f\u8fb0\u822c\u6269\u6563\uff0c\u653b\u51fb\u5168\u4f53\u654c\u4eba", 3, 6, 1, 1713003, 23, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
			case 1409002:
				return new Skill(1409002, "\u96f7\u5149\u5f39", "\u4ee5\u96f7\u7535\u7684\u529b\u91cf\u8fde\u51fb\u654c\u4eba\u3002", 0, 5, 1, 1713002, 14, 120, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
			case 1409001:
				return new Skill(1409001, "\u5947\u4e3a\u5b50\u666e\u653b", "", 0, 5, 1, 1713001, 0, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1408003:
				return new Skill(1408003, "\u65cb\u98ce\u72c2\u88ad", "\u4ee5\u5f3a\u5927\u7684\u65cb\u98ce\u6a2a\u626b\u6218\u573a\uff0c\u653b\u51fb\u6240\u6709\u654c\u4eba\u3002", 3, 6, 1, 1712006, 21, 145, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
			case 1408002:
				return new Skill(1408002, "\u65cb\u98ce\u88ad", "\u4ee5\u65cb\u98ce\u9ad8\u901f\u88ad\u51fb\u654c\u4eba\u3002", 0, 5, 1, 1712005, 10, 70, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1408001:
				// Shares its seventh argument, 1712001, with 1401003. That value is therefore not
				// unique per skill and cannot map back to a single id; other pairs share values
				// too, such as 1708001 in 1401001 and 1406003.
				return new Skill(1408001, "\u6b46\u513f\u666e\u653b", "", 0, 5, 1, 1712001, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1407013:
				return new Skill(1407013, "\u8f6c\u8f6e\u7130", "\u706b\u7130\u5982\u8f66\u8f6e\u822c\u75af\u72c2\u5730\u9ad8\u901f\u8f6c\u52a8\uff0c\u653b\u51fb\u5168\u4f53\u654c\u4eba", 3, 6, 1, 1710007, 33, 73, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
			case 1407012:
				// Sets only the first array and passes null for the second. The two array slots
				// are filled independently of each other, as 1406006 and 1404001 show in the other
				// direction.
				return new Skill(1407012, "\u51b2\u5929\u4e1a\u706b", "\u5730\u72f1\u71c3\u70e7\u7684\u4e1a\u706b\u4ece\u5730\u5e95\u76f4\u51b2\u5929\u9645\u3002\u80fd\u4f7f\u654c\u4eba\u707c\u4f24\u3002", 0, 5, 1, 1710006, 35, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901018 }, null);
			case 1407011:
				return new Skill(1407011, "\u6d51\u5143\u7bad", "\u4ee5\u5e26\u7740\u706b\u7130\u529b\u91cf\u7684\u7bad\u91cd\u521b\u654c\u4eba", 0, 5, 1, 1710005, 28, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
			case 1407010:
				return new Skill(1407010, "\u7fa4\u661f\u843d\u7130", "\u706b\u7130\u8fde\u7eed\u5feb\u901f\u5730\u843d\u4e0b\uff0c\u5982\u6d41\u661f\u7fa4\u5760\u843d\uff0c\u653b\u51fb\u5168\u90e8\u654c\u4eba", 3, 6, 1, 1709006, 25, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1407009:
				return new Skill(1407009, "\u7bad\u75be\u7130", "\u75be\u9a76\u7684\u706b\u7130\u50cf\u4e07\u7bad\u9f50\u53d1\u822c\u5c04\u5411\u654c\u4eba", 0, 5, 1, 1709005, 20, 45, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1407008:
				return new Skill(1407008, "\u94bb\u9f99\u7bad", "\u5c04\u51fa\u5982\u98de\u9f99\u822c\u731b\u70c8\u7684\u7bad\uff0c\u5c04\u7a7f\u654c\u4eba\u8eab\u4f53", 0, 5, 1, 1710004, 15, 33, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
			case 1407007:
				return new Skill(1407007, "\u5929\u661f\u7130", "\u5982\u661f\u661f\u822c\u7684\u706b\u7130\u4ece\u5929\u800c\u964d\uff0c\u653b\u51fb\u5168\u4f53\u654c\u4eba", 3, 6, 1, 1709003, 11, 25, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1407006:
				return new Skill(1407006, "\u7834\u9b42\u7bad", "\u8ba9\u654c\u4eba\u4e27\u80c6\uff0c\u901f\u5ea6\u964d\u4f4e", 0, 5, 1, 1710003, 10, 18, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, new int[] { 1901009 }, new int[] { 1901006, 1901013 });
			case 1407005:
				return new Skill(1407005, "\u51cc\u4e91\u7bad", "\u5982\u9ad8\u901f\u98d8\u884c\u7684\u98de\u4e91\u7bad", 3, 6, 1, 1710002, 8, 16, 0, 0, 0, 0, 0, 0, 100, 0, 100, 11, null, null);
			case 1407004:
				// Its name string is identical to the one for 1402036. Likewise 1407002 shares its
				// name with 1402061, and 1402007 with 1402006. Names repeat across ids, so look
				// skills up by id and not by name.
				return new Skill(1407004, "\u70c8\u7130\u6ce2", "\u9ad8\u70ed\u7684\u6ce2\u72b6\u706b\u7130", 0, 5, 1, 1709002, 5, 17, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1407003:
				return new Skill(1407003, "\u7a7f\u68ad\u7bad", "\u7cbe\u51c6\u7684\u523a\u7a7f\u5168\u90e8\u654c\u4eba", 3, 6, 1, 1710001, 4, 8, 0, 0, 0, 0, 0, 0, 100, 0, 100, 13, null, null);
			case 1407002:
				return new Skill(1407002, "\u706b\u708e\u7403", "\u4ee5\u706b\u7403\u653b\u51fb\u654c\u4eba", 0, 5, 1, 1709001, 2, 8, 0, 0, 0, 0, 0, 0, 100, 0, 100, 5, null, null);
			case 1407001:
				return new Skill(1407001, "\u82cf\u82b7\u5ae3\u666e\u653b", "", 0, 5, 1, 1705010, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1406014:
				return new Skill(1406014, "\u6012\u6c34\u704c\u9876", "\u5f3a\u5927\u7684\u6c34\u67f1\u4ece\u4e0a\u76f4\u51b2\u800c\u4e0b\u3002\u80fd\u5728\u91cd\u521b\u654c\u4eba\u7684\u540c\u65f6\u964d\u4f4e\u5176\u654f\u6377\u5ea6\u3002", 0, 5, 1, 1708010, 70, 450, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, new int[] { 1901009 }, null);
			case 1406013:
				return new Skill(1406013, "\u6cfd\u7834\u65a9", "\u80fd\u5728\u653b\u51fb\u654c\u4eba\u7684\u540c\u65f6\u4f7f\u654c\u4eba\u4e2d\u6bd2\u3002", 0, 5, 1, 1708009, 35, 280, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901001 }, new int[] { 1901018, 1901020 });
			case 1406012:
				return new Skill(1406012, "\u4e7e\u5764\u5929\u5149", "\u4ece\u5929\u964d\u4e0b\u7684\u5f3a\u5927\u5149\u8292\uff0c\u91cd\u521b\u654c\u4eba\u3002", 0, 5, 1, 1708008, 60, 320, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
			case 1406011:
				return new Skill(1406011, "\u5929\u5a01\u9707\u6444", "\u53d1\u51fa\u5f3a\u5927\u7684\u5149\u8292\uff0c\u80fd\u5728\u91cd\u521b\u654c\u4eba\u7684\u540c\u65f6\u964d\u4f4e\u654c\u4eba\u7684\u9632\u5fa1\u529b\u3002", 0, 5, 1, 1708007, 32, 255, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, new int[] { 1901008 }, null);
			case 1406010:
				return new Skill(1406010, "\u9f99\u5377\u843d", "\u4ee5\u9f99\u5377\u98ce\u5c06\u654c\u4eba\u5377\u4e0a\u7a7a\u4e2d\uff0c\u518d\u91cd\u91cd\u843d\u5730", 0, 5, 1, 1708006, 31, 230, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901008 }, new int[] { 1901012 });
			case 1406009:
				return new Skill(1406009, "\u75be\u5f71\u95ea", "\u5982\u75be\u98ce\u822c\u7684\u731b\u70c8\u523a\u51fb", 0, 5, 1, 1705003, 26, 190, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1406008:
				return new Skill(1406008, "\u5f3a\u98ce\u5203\u65a9", "\u4ee5\u98ce\u5203\u65a9\u8fde\u7eed\u653b\u51fb\u4e8c\u6b21", 0, 5, 1, 1708005, 20, 130, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1406007:
				return new Skill(1406007, "\u72c2\u9f99\u5377", "\u522e\u8d77\u9f99\u5377\u72c2\u98ce\u653b\u51fb\uff0c\u5e76\u964d\u4f4e\u654c\u4eba\u9632\u5fa1\u529b", 0, 5, 1, 1708003, 14, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, new int[] { 1901008 }, new int[] { 1901005, 1901012 });
			case 1406006:
				// Passes null as the first array and a seven-element second array, the longest
				// list in this table.
				return new Skill(1406006, "\u4e91\u7834\u65a9", "\u5728\u65a9\u51fb\u7684\u540c\u65f6\u522e\u8d77\u5f3a\u70c8\u9707\u6ce2\uff0c\u80fd\u89e3\u9664\u654c\u4eba\u5f3a\u5316\u7684\u80fd\u529b", 0, 5, 1, 1705004, 16, 85, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, new int[] {
						1901004, 1901005, 1901006, 1901010, 1901011, 1901012, 1901013 });
			case 1406005:
				return new Skill(1406005, "\u98ce\u5203\u65a9", "\u5229\u5203\u4e00\u822c\u7684\u98ce\u7cfb\u653b\u51fb", 0, 5, 1, 1708002, 10, 50, 0, 0, 0, 0, 0, 0, 100, 0, 100, 12, null, null);
			case 1406004:
				return new Skill(1406004, "\u534a\u6708\u65a9\u51fb", "\u534a\u6708\u8f68\u8ff9\u822c\u7684\u653b\u51fb", 0, 5, 1, 1705002, 7, 37, 0, 0, 0, 0, 0, 0, 100, 0, 100, 3, null, null);
			case 1406003:
				return new Skill(1406003, "\u98ce\u5377\u65a9", "\u5377\u8d77\u98ce\u5c18\u653b\u51fb\u654c\u4eba", 0, 5, 1, 1708001, 5, 30, 0, 0, 0, 0, 0, 0, 100, 0, 100, 10, null, null);
			case 1406002:
				return new Skill(1406002, "\u94c1\u80cc\u523a\u51fb", "\u4ee5\u80cc\u649e\u51fb\u540e\u523a\u5411\u654c\u4eba", 0, 5, 1, 1705001, 3, 20, 0, 0, 0, 0, 0, 0, 100, 0, 100, 5, null, null);
			case 1406001:
				return new Skill(1406001, "\u6218\u5ef7\u4e91\u666e\u653b", "", 0, 5, 1, 1705009, 0, 100, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1404005:
				return new Skill(1404005, "\u56de\u9b42\u672f", "\u80fd\u8ba9\u65e0\u6cd5\u6218\u6597\u7684\u4f19\u4f34\u590d\u6d3b\uff0c\u4f53\u529b\u56de\u590d30", 2, 3, 1, 1712004, 20, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1404002:
				// Passes 0 in the ninth argument, as 1404001, 1402062 and 1402012 to 1402014 also
				// do. That slot therefore holds zero as well as positive and negative values.
				return new Skill(1404002, "\u589e\u653b\u672f", "\u80fd\u5fae\u5e45\u589e\u52a0\u653b\u51fb\u529b\u3002", 1, 1, 1, 1712003, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901004 }, null);
			case 1404001:
				return new Skill(1404001, "\u5316\u6bd2\u672f", "\u89e3\u9664\u4e2d\u6bd2\u72b6\u6001", 2, 1, 1, 1704001, 3, 0, 0, 0, 0, 0, 0, 0, 100, 0, 100, 0, null, new int[] {
						1901001, 1901002 });
			case 1403005:
				// The five 1403 entries are the only ones that pass 0 as the sixth argument; every
				// other entry passes 1 there.
				return new Skill(1403005, "\u73af\u9999\u7597\u672f", "\u671d\u5468\u56f4\u6563\u64ad\u82b3\u9999\u6c14\u606f\uff0c\u6cbb\u7597\u6211\u65b9\u5168\u5458\u4f53\u529b\u3002", 5, 2, 0, 1712007, 14, -80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1403004:
				return new Skill(1403004, "\u9999\u7597\u672f", "\u4ee5\u5927\u5730\u7684\u82b3\u9999\u80fd\u91cf\u6765\u6cbb\u7597\u4f24\u8005\u3002", 2, 1, 0, 1712002, 8, -100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1403003:
				return new Skill(1403003, "\u73af\u6c14\u7597\u672f", "\u5168\u4f53\u4f53\u529b\u56de\u590d70", 5, 2, 0, 1702005, 15, -90, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1403002:
				return new Skill(1403002, "\u56de\u6c14\u7597\u672f", "\u4f53\u529b\u56de\u590d50\u70b9", 2, 1, 0, 1702002, 5, -50, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1403001:
				return new Skill(1403001, "\u6c14\u7597\u672f", "\u4f53\u529b\u56de\u590d30\u70b9", 2, 1, 0, 1702001, 2, -30, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1402070:
				// The 14020xx ids below are listed in descending order, with gaps. For example,
				// nothing lies between 1402041 and 1402046 or between 1402015 and 1402025, so
				// those ids return null.
				return new Skill(1402070, "\u5927\u5634\u7535\u78c1\u70ae", "", 3, 2, 1, 1711038, 10, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402068:
				return new Skill(1402068, "\u8f6c\u5203\u8fde\u65a9", "", 0, 1, 1, 1711036, 0, 76, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
			case 1402067:
				return new Skill(1402067, "\u5927\u5634\u8fde\u51fb", "", 0, 1, 1, 1711034, 10, 98, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402066:
				return new Skill(1402066, "\u6bd2\u4e1d\u7f20\u7ed5", "", 0, 1, 1, 1711002, 5, 35, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, new int[] { 1901002 }, new int[] { 1901001 });
			case 1402065:
				return new Skill(1402065, "\u6b8a\u4ed9\u6740", "", 0, 1, 1, 1711034, 5, 93, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
			case 1402064:
				return new Skill(1402064, "\u7b26\u5492\u653b\u51fb", "", 0, 1, 1, 1711032, 5, 49, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
			case 1402063:
				return new Skill(1402063, "\u6b8a\u4ed9\u65a9", "", 0, 1, 1, 1711035, 5, 62, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402062:
				return new Skill(1402062, "\u6b8a\u4ed9\u5927\u6cd5", "", 0, 5, 1, 1711029, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901011, 1901012 }, null);
			case 1402061:
				return new Skill(1402061, "\u706b\u708e\u7403", "", 0, 1, 1, 1711027, 5, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1402060:
				return new Skill(1402060, "\u86db\u811a\u523a\u51fb", "", 0, 1, 1, 1711003, 5, 52, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
			case 1402059:
				return new Skill(1402059, "\u6b8a\u4ed9\u6c14\u529f", "", 0, 1, 1, 1711020, 5, 37, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402058:
				return new Skill(1402058, "\u8fde\u73af\u523a", "", 0, 1, 1, 1711019, 5, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402057:
				return new Skill(1402057, "\u6b8a\u4ed9\u5996\u672f", "", 0, 1, 1, 1711016, 5, 58, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901008 }, null);
			case 1402056:
				return new Skill(1402056, "\u7259\u65a9\u72c2\u821e", "", 0, 1, 1, 1711011, 5, 97, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402055:
				return new Skill(1402055, "\u86db\u4e1d\u6d2a\u6d41", "", 3, 2, 1, 1711010, 5, 85, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402054:
				return new Skill(1402054, "\u6b8a\u4ed9\u7edd\u6740\u9635", "", 3, 2, 1, 1711009, 5, 88, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402053:
				return new Skill(1402053, "\u6cd5\u8f6e\u5492\u6740", "", 3, 2, 1, 1711008, 5, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, new int[] { 1901019 }, null);
			case 1402052:
				return new Skill(1402052, "\u8f6c\u8f6e\u6cd5\u672f", "", 0, 1, 1, 1711007, 5, 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
			case 1402051:
				return new Skill(1402051, "\u6cd5\u8f6e\u8fde\u88ad", "", 3, 2, 1, 1711006, 5, 53, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402050:
				// The third string here is the same escape sequence as the name, unlike most
				// entries, which either leave it empty or use a different text.
				return new Skill(1402050, "\u6b8a\u4ed9\u5492\u672f", "\u6b8a\u4ed9\u5492\u672f", 0, 1, 1, 1711005, 5, 77, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, new int[] { 1901017 }, null);
			case 1402049:
				return new Skill(1402049, "\u7b26\u5492\u8fde\u51fb", "", 3, 2, 1, 1711004, 5, 47, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402048:
				return new Skill(1402048, "\u8718\u86db\u8fde\u51fb", "", 0, 1, 1, 1711031, 5, 89, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15, null, null);
			case 1402047:
				return new Skill(1402047, "\u5410\u4e1d\u7f20\u7ed5", "", 0, 1, 1, 1711002, 5, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, new int[] { 1901009 }, new int[] { 1901006, 1901013 });
			case 1402046:
				return new Skill(1402046, "\u8718\u86db\u5410\u4e1d", "", 0, 1, 1, 1711001, 5, 40, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, null, null);
			case 1402041:
				return new Skill(1402041, "\u5ca9\u77f3\u6ce2\u6d6a", "", 0, 1, 1, 1711024, 5, 47, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, new int[] { 1901015 }, null);
			case 1402040:
				// The only entry that passes 4 as the fourth argument; it shares its seventh
				// argument, 1711030, with 1402025.
				return new Skill(1402040, "\u9ebb\u75f9\u7c89", "", 4, 2, 1, 1711030, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901019 }, null);
			case 1402036:
				return new Skill(1402036, "\u70c8\u7130\u6ce2", "", 0, 1, 1, 1711023, 5, 55, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, new int[] { 1901020 }, null);
			case 1402029:
				return new Skill(1402029, "\u65a9\u88ad\u6ce2", "", 3, 2, 1, 1711022, 5, 50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, new int[] { 1901009 }, null);
			case 1402025:
				// Lists four values in its second array and one in its first. Both arrays are
				// freshly allocated on each lookup, like every array literal in this switch.
				return new Skill(1402025, "\u8150\u8680\u9178\u6db2", "\u964d\u4f4e\u6211\u65b9\u9632\u5fa1\u529b", 0, 1, 1, 1711030, 0, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901008 }, new int[] {
						1901001, 1901002, 1901003, 1901005 });
			case 1402015:
				return new Skill(1402015, "\u5927\u6a2a\u780d", "", 0, 1, 1, 1711026, 5, 38, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20, null, null);
			case 1402014:
				// 1402012 to 1402014 all share the seventh argument 1711033. Each lists a single
				// value in the first array and other values in the second. Of the three, only
				// 1402012 uses 7 as the fifth argument, and no other entry in the table does.
				return new Skill(1402014, "\u98de\u6bdb\u6563", "\u670d\u7528\u53ef\u5f3a\u5316\u654f\u6377\u7684\u836f\u7269", 1, 5, 1, 1711033, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901006 }, new int[] { 1901009 });
			case 1402013:
				return new Skill(1402013, "\u94c1\u4eba\u6563", "\u670d\u7528\u53ef\u5f3a\u5316\u9632\u5fa1\u529b\u7684\u836f\u7269", 1, 5, 1, 1711033, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901005 }, new int[] { 1901008 });
			case 1402012:
				return new Skill(1402012, "\u5927\u529b\u6563", "\u670d\u7528\u53ef\u5f3a\u5316\u653b\u51fb\u529b\u7684\u836f\u7269", 1, 7, 1, 1711033, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901004 }, new int[] { 1901005, 1901006, 1901007 });
			case 1402011:
				return new Skill(1402011, "\u50ac\u7720", "\u8ba9\u6211\u65b9\u7761\u7740", 1, 1, 1, 1711025, 3, 20, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, new int[] { 1901003 }, new int[] { 1901001, 1901002 });
			case 1402009:
				// Passes -50 in the ninth argument, the same amount as 1403002, although the two
				// entries differ in the fourth, fifth and sixth arguments.
				return new Skill(1402009, "\u56de\u590d", "", 2, 5, 1, 1711028, 0, -50, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null);
			case 1402008:
				return new Skill(1402008, "\u6bd2\u6c14", "", 0, 1, 1, 1711021, 0, 20, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, new int[] { 1901001 }, new int[] { 1901002 });
			case 1402006:
				return new Skill(1402006, "\u523a\u4f24", "", 0, 1, 1, 1711018, 0, 27, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1402005:
				return new Skill(1402005, "\u722a\u51fb", "", 0, 1, 1, 1711017, 0, 28, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1402004:
				return new Skill(1402004, "\u4f1a\u5fc3\u4e00\u51fb", "", 0, 1, 1, 1711015, 0, 37, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1402003:
				return new Skill(1402003, "\u780d\u4f24", "", 0, 1, 1, 1711014, 0, 25, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1402002:
				return new Skill(1402002, "\u54ac\u4f24", "", 0, 1, 1, 1711013, 0, 27, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1402001:
				// The last case. It differs from 1402002 to 1402008 by passing 0 rather than 100
				// in the sixteenth and eighteenth arguments, and 5 rather than 15 in the
				// nineteenth.
				return new Skill(1402001, "\u6253\u51fb", "", 0, 1, 1, 1711012, 0, 23, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, null, null);
		}
		// Reached by every id without a case, including 0 and negative values. No exception is
		// thrown, so a mistyped id only shows up as a null result at the caller.
		return null;
	}
}
