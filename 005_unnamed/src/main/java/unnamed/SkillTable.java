/*
 * Maps a numeric skill id to a freshly built Skill through one static switch. No table is kept, so
 * each lookup constructs a new object and callers never share an instance. Ids are grouped by
 * their leading four digits, 1401 through 1409, with none under 1405 or 1408. Each case passes its
 * own id as the first constructor argument. create returns an instance with no state, since the
 * lookup itself is static.
 */
package unnamed;

/**
 * Built-in skill definitions, looked up by skill id.
 */
public final class SkillTable {
	/**
	 * Holds no fields, so any number of instances behave alike.
	 */
	public static SkillTable create() {
		return new SkillTable();
	}

	/**
	 * Returns a new skill for the given id, or null if the id is unknown.
	 */
	public static Skill getSkill(int skillId) {
		// A Skill is built only for a matching case; the default branch covers every other id,
		// including zero and negative values.
		switch (skillId) {
			case 1401001:
				// The last two arguments are int arrays or null, and most entries pass null for
				// both.
				return new Skill(1401001, "\u5c18\u7535\u98ce\u66b4", "", 0, 2, 1, 1708001, 0, 450, 0, 0, 0, 0, 0, 0,
						100, 0, 100, 15, null, null);
			case 1401002:
				return new Skill(1401002, "\u96f7\u9706\u5149\u70e8", "", 0, 2, 1, 1708002, 0, 1200, 0, 0, 0, 0, 0, 0,
						100, 0, 100, 15, null, null);
			case 1401003:
				return new Skill(1401003, "\u85e4\u8513\u4e71\u821e", "", 0, 1, 1, 1712001, 0, 20, 0, 0, 0, 0, 0, 0,
						100, 0, 100, 15, null, null);
			case 1401004:
				return new Skill(1401004, "\u566c\u9aa8\u9ecf\u6bd2", "", 0, 1, 1, 1712002, 0, 4, 0, 0, 0, 0, 0, 0,
						100, 0, 100, 0, new int[] {1901002}, new int[] {1901001});
			case 1401005:
				return new Skill(1401005, "\u4e24\u4eea\u70bd\u706b", "", 0, 1, 1, 1710003, 0, 3500, 0, 0, 0, 0, 0, 0,
						100, 0, 100, 0, null, null);
			case 1402001:
				return new Skill(1402001, "\u6253\u51fb", "", 0, 1, 1, 1705001, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100,
						15, null, null);
			case 1402002:
				return new Skill(1402002, "\u54ac\u4f24", "", 0, 1, 1, 1705002, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100,
						15, null, null);
			case 1402003:
				return new Skill(1402003, "\u780d\u4f24", "", 0, 1, 1, 1705003, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100,
						15, null, null);
			case 1402004:
				return new Skill(1402004, "\u4f1a\u5fc3\u4e00\u51fb", "", 0, 1, 1, 1705004, 0, 1, 0, 0, 0, 0, 0, 0,
						100, 0, 100, 15, null, null);
			case 1402005:
				return new Skill(1402005, "\u7bad\u51fb", "", 0, 1, 1, 1705005, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100,
						15, null, null);
			case 1402006:
				return new Skill(1402006, "\u722a\u51fb", "", 0, 1, 1, 1705006, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100,
						15, null, null);
			case 1402007:
				return new Skill(1402007, "\u523a\u4f24", "", 0, 1, 1, 1705007, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100,
						15, null, null);
			case 1402008:
				return new Skill(1402008, "\u97ad\u6253", "", 0, 1, 1, 1705008, 0, 1, 0, 0, 0, 0, 0, 0, 100, 0, 100,
						15, null, null);
			case 1402009:
				return new Skill(1402009, "\u6bd2\u6c14", "", 0, 1, 1, 1712003, 0, 3, 0, 0, 0, 0, 0, 0, 100, 0, 100,
						15, new int[] {1901001}, new int[] {1901002});
			case 1402010:
				// From here through 1402016, the two values that earlier entries set to 100 are
				// zero. This entry also reuses the seventh argument of 1402004.
				return new Skill(1402010, "\u649e\u51fb", "", 0, 1, 1, 1705004, 0, 12, 0, 0, 0, 0, 0, 0, 0, 0, 0, 15,
						null, null);
			case 1402011:
				return new Skill(1402011, "\u8702\u6bd2\u9488", "", 0, 1, 1, 1705007, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0,
						0, new int[] {1901002}, new int[] {1901001});
			case 1402012:
				return new Skill(1402012, "\u706b\u733f\u6495\u54ac", "", 0, 1, 1, 1705002, 0, 15, 0, 0, 0, 0, 0, 0, 0,
						0, 0, 10, null, null);
			case 1402013:
				return new Skill(1402013, "\u9b3c\u7ae5\u649e\u51fb", "", 0, 1, 1, 1705004, 0, 12, 0, 0, 0, 0, 0, 0, 0,
						0, 0, 5, null, null);
			case 1402014:
				return new Skill(1402014, "\u9999\u751c\u6bd2\u6c14", "", 0, 1, 1, 1712003, 0, 0, 0, 0, 0, 0, 0, 0, 0,
						0, 0, 0, new int[] {1901001, 1901003}, new int[] {1901002});
			case 1402015:
				return new Skill(1402015, "\u706b\u708e\u7403", "", 0, 1, 1, 1712004, 0, 15, 0, 0, 0, 0, 0, 0, 0, 0, 0,
						15, null, null);
			case 1402016:
				// The ninth argument is negative here, as in 1403001 and 1403002, while every
				// other entry keeps it at zero or above.
				return new Skill(1402016, "\u6b62\u8840\u82b1\u7c89", "", 0, 5, 1, 1709999, 0, -20, 0, 0, 0, 0, 0, 0, 0,
						0, 0, 0, null, null);
			case 1403001:
				// The first entry with a non-empty third argument and a fourth argument of 2;
				// 1403002 and 1404001 share that 2.
				return new Skill(1403001, "\u6c14\u7597\u672f", "\u4f53\u529b\u56de\u590d30\u70b9", 2, 1, 0, 1702001, 2,
						-30, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1403002:
				return new Skill(1403002, "\u56de\u6c14\u7597\u672f", "\u4f53\u529b\u56de\u590d50\u70b9", 2, 1, 0,
						1702002, 5, -50, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1404001:
				return new Skill(1404001, "\u5316\u6bd2\u672f", "\u89e3\u9664\u4e2d\u6bd2\u72b6\u6001", 2, 1, 1,
						1704001, 3, 0, 0, 0, 0, 0, 0, 0, 100, 0, 100, 0, null, new int[] {1901001, 1901002});
			case 1406001:
				return new Skill(1406001, "\u6218\u5ef7\u4e91\u666e\u653b", "", 0, 5, 1, 1705009, 0, 100, 0, 0, 0, 0, 0,
						0, 100, 0, 100, 15, null, null);
			case 1406002:
				return new Skill(1406002, "\u94c1\u80cc\u523a\u51fb",
						"\u4ee5\u80cc\u649e\u51fb\u540e\u523a\u5411\u654c\u4eba", 0, 5, 1, 1706001, 3, 20, 0, 0, 0, 0,
						0, 0, 100, 0, 100, 5, null, null);
			case 1406003:
				return new Skill(1406003, "\u98ce\u5377\u65a9", "\u5377\u8d77\u98ce\u5c18\u653b\u51fb\u654c\u4eba", 0,
						5, 1, 1709001, 5, 30, 0, 0, 0, 0, 0, 0, 100, 0, 100, 10, null, null);
			case 1406004:
				return new Skill(1406004, "\u534a\u6708\u65a9\u51fb",
						"\u534a\u6708\u8f68\u8ff9\u822c\u7684\u653b\u51fb", 0, 5, 1, 1706002, 7, 37, 0, 0, 0, 0, 0, 0,
						100, 0, 100, 3, null, null);
			case 1406005:
				return new Skill(1406005, "\u98ce\u5203\u65a9", "\u5229\u5203\u4e00\u822c\u7684\u98ce\u7cfb\u653b\u51fb",
						0, 5, 1, 1709002, 10, 45, 0, 0, 0, 0, 0, 0, 100, 0, 100, 12, null, null);
			case 1407001:
				return new Skill(1407001, "\u82cf\u82b7\u5ae3\u666e\u653b", "", 0, 5, 1, 1705010, 0, 1, 0, 0, 0, 0, 0,
						0, 100, 0, 100, 15, null, null);
			case 1407002:
				// Shares its name string with 1402015, so two ids can carry the same name; skills
				// must be looked up by id, not by name.
				return new Skill(1407002, "\u706b\u708e\u7403", "\u4ee5\u706b\u7403\u653b\u51fb\u654c\u4eba", 0, 5, 1,
						1710001, 2, 18, 0, 0, 0, 0, 0, 0, 100, 0, 100, 5, null, null);
			case 1407003:
				return new Skill(1407003, "\u7a7f\u68ad\u7bad", "\u7cbe\u51c6\u7684\u523a\u7a7f\u5168\u90e8\u654c\u4eba",
						0, 6, 1, 1711001, 4, 17, 0, 0, 0, 0, 0, 0, 100, 0, 100, 13, null, null);
			case 1407004:
				return new Skill(1407004, "\u70c8\u7130\u6ce2", "\u9ad8\u70ed\u7684\u6ce2\u72b6\u706b\u7130", 0, 5, 1,
						1710002, 5, 35, 0, 0, 0, 0, 0, 0, 100, 0, 100, 15, null, null);
			case 1407005:
				return new Skill(1407005, "\u51cc\u4e91\u7bad", "\u5982\u9ad8\u901f\u98d8\u884c\u7684\u98de\u4e91\u7bad",
						0, 6, 1, 1711002, 8, 32, 0, 0, 0, 0, 0, 0, 100, 0, 100, 11, null, null);
			case 1409001:
				return new Skill(1409001, "\u7a77\u5947\u62db\u5524", "\u53ec\u5524\u4e0a\u53e4\u795e\u517d\u7a77\u5947",
						0, 6, 1, 1707001, 0, 4200, 0, 0, 0, 0, 0, 0, 100, 0, 100, 0, null, null);
			case 1409002:
				// Its ninth argument, 9999, is the largest in the table, ahead of 4200 in 1409001.
				return new Skill(1409002, "\u9668\u661f\u6ce3\u8840", "\u5982\u9668\u661f\u822c\u6597\u6c14\u653b\u51fb",
						0, 5, 1, 1707002, 0, 9999, 0, 0, 0, 0, 0, 0, 100, 0, 100, 0, null, null);
			case 1409003:
				return new Skill(1409003, "\u6218\u5343\u5c7b\u653b\u666e\u653b", "", 0, 5, 1, 1707003, 0, 500, 0, 0,
						0, 0, 0, 0, 100, 0, 100, 15, null, null);
			default:
				// Callers must check for null before using the result.
				return null;
		}
	}
}
