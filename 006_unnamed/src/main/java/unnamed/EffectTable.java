/*
 * Maps an integer animation code to a fixed record of nine ints and two image file names, using a
 * single switch in getEntry. Each recognised code puts a newly allocated int array into the params
 * field, then appends that array and the two names, in that order, to the shared values vector,
 * and returns that vector. An unrecognised code returns null and changes neither field. The vector
 * is created once per instance and is only ever appended to here, so callers read the newest
 * record from its last three elements.
 */
package unnamed;

import java.util.Vector;

/**
 * A lookup table of effect animations keyed by animation code.
 */
public final class EffectTable {
	
	/**
	 * Holds the nine-int array of the most recent successful lookup, and is null before the first
	 * one. A lookup for an unknown code leaves the previous array in place. Each case allocates a
	 * new array, so a reference kept from an earlier call is not overwritten by later calls.
	 */
	public int[] params;
	
	/**
	 * Raw Vector shared by every getEntry call on this instance. Records are appended as triples
	 * in a fixed order, where n counts successful lookups so far: the int array at index 3n, the
	 * animation image name at 3n+1 and the fight image name at 3n+2. Nothing in this class removes
	 * elements, so after two hits the vector holds six elements.
	 */
	public Vector values;
	
	/**
	 * Starts with an empty vector and a null params array; no record exists until getEntry
	 * succeeds at least once.
	 */
	public EffectTable() {
		this.values = new Vector();
	}
	
	/**
	 * Returns a new <code>EffectTable</code> instance.
	 * 
	 * @return a brand new <code>EffectTable</code> to use
	 */
	public static final EffectTable create() {
		// Equivalent to calling the constructor directly. Each call yields an independent table
		// with its own empty vector, so records appended to one table never appear in another.
		return new EffectTable();
	}
	
	/**
	 * Appends the data of an animation, looked up by the specified animation
	 * code, to the table's vector: the parameter array, the animation image
	 * name and the fight image name (possibly empty).
	 * 
	 * @param key the animation code to look up
	 * @return the table's vector, or null if the code is unknown
	 */
	public final Vector getEntry(final int key) {
		// Codes are seven-digit ints grouped by their leading digits (1702, 1704, 1705 and 1708
		// through 1713), but the switch matches each value exactly. Case order therefore has no
		// effect, and a gap inside a group is a miss: 1709004 or 1711037 falls to the default and
		// returns null.
		switch (key) {
			case 1702001 :
				// Every params array has exactly nine ints. Across the table, positions 3 and 4
				// are either 57 and 59 or both 0, position 7 is 0 or 1, and position 8 is zero or
				// negative. Nothing in this class reads these values; it only stores them for the
				// caller.
				this.params = new int[] {33, 14, 25, 57, 59, 7, 12, 1, -1};
				// The array goes in first, then the animation name, then the fight name. A caller
				// that indexes from the end of the vector relies on this order, which is the same
				// in every case below.
				this.values.addElement(this.params);
				this.values.addElement("Animation02001.png");
				this.values.addElement("fight02006.png");
				break;
			case 1702002 :
				// 1702002 and 1702005 both use Animation02002.png with different numbers, so the
				// image name alone does not identify a code.
				this.params = new int[] {33, 57, 30, 57, 59, 24, 15, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation02002.png");
				this.values.addElement("fight02006.png");
				break;
			case 1702003 :
				this.params = new int[] {28, 29, 28, 57, 59, 11, 12, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation02003.png");
				this.values.addElement("fight02006.png");
				break;
			case 1702004 :
				// Uses the same image pair as 1702003 and differs only in positions 5 and 6 (8 and
				// 14 instead of 11 and 12); 1702006 repeats the pair again with 10 and 21.
				this.params = new int[] {28, 29, 28, 57, 59, 8, 14, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation02003.png");
				this.values.addElement("fight02006.png");
				break;
			case 1702005 :
				this.params = new int[] {50, 57, 30, 57, 59, 26, 13, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation02002.png");
				this.values.addElement("fight02006.png");
				break;
			case 1702006 :
				this.params = new int[] {28, 29, 28, 57, 59, 10, 21, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation02003.png");
				this.values.addElement("fight02006.png");
				break;
			case 1704001 :
				// 1704001 is the only 1704 code. Its animation image is also used by 1711028 and
				// 1709999, which pair it with an empty fight name instead.
				this.params = new int[] {48, 69, 38, 57, 59, 30, 15, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation04001.png");
				this.values.addElement("fight03006.png");
				break;
			case 1705001 :
				// From here through 1705003, positions 3 and 4 are still 57 and 59 while the fight
				// name is empty. A non-empty third element therefore cannot be inferred from those
				// two positions alone; only the 0 and 0 records are always empty.
				this.params = new int[] {24, 116, 64, 57, 59, 22, 50, 0, -103};
				this.values.addElement(this.params);
				this.values.addElement("Animation06001.png");
				// An empty string, not null, marks the absence of a fight image. This keeps every
				// record at exactly three elements, and a caller checking for a missing fight
				// image sees a zero-length string.
				this.values.addElement("");
				break;
			case 1705002 :
				this.params = new int[] {25, 88, 83, 57, 59, 11, 68, 0, -103};
				this.values.addElement(this.params);
				this.values.addElement("Animation06002.png");
				this.values.addElement("");
				break;
			case 1705003 :
				this.params = new int[] {50, 171, 70, 57, 59, 68, 50, 0, -65536};
				this.values.addElement(this.params);
				this.values.addElement("animation06003.png");
				this.values.addElement("");
				break;
			case 1705004 :
				this.params = new int[] {46, 152, 83, 57, 59, 62, 70, 0, -6120961};
				this.values.addElement(this.params);
				this.values.addElement("animation06004.png");
				this.values.addElement("fight02002.png");
				break;
			case 1705009 :
				this.params = new int[] {26, 39, 55, 57, 59, 19, 27, 0, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation05009.png");
				this.values.addElement("fight02002.png");
				break;
			case 1705010 :
				// Position 8 spans large negative values such as this one, so narrowing the array
				// to short or byte would change them; every value here fits a signed 32-bit int.
				this.params = new int[] {34, 72, 40, 57, 59, 24, 25, 1, -1241513985};
				this.values.addElement(this.params);
				this.values.addElement("Animation05010.png");
				this.values.addElement("fight03002.png");
				break;
			case 1708001 :
				this.params = new int[] {22, 80, 61, 57, 59, 30, 40, 1, -2821900};
				this.values.addElement(this.params);
				this.values.addElement("Animation09001.png");
				this.values.addElement("fight02006.png");
				break;
			case 1708002 :
				this.params = new int[] {22, 73, 82, 57, 59, 21, 58, 1, -2821900};
				this.values.addElement(this.params);
				this.values.addElement("Animation09002.png");
				this.values.addElement("fight02006.png");
				break;
			case 1708003 :
				this.params = new int[] {49, 59, 84, 57, 59, 30, 63, 1, -5392641};
				this.values.addElement(this.params);
				this.values.addElement("animation09003.png");
				this.values.addElement("fight02006.png");
				break;
			case 1708004 :
				this.params = new int[] {34, 124, 79, 57, 59, 95, 58, 1, -113};
				this.values.addElement(this.params);
				this.values.addElement("animation09004.png");
				this.values.addElement("fight02006.png");
				break;
			case 1708005 :
				this.params = new int[] {39, 73, 82, 57, 59, 8, 48, 1, -1};
				this.values.addElement(this.params);
				// Reuses Animation09002.png from 1708002 but starts with 39 instead of 22 and has
				// different positions 5, 6 and 8, so two codes can share one image with unrelated
				// numbers.
				this.values.addElement("Animation09002.png");
				this.values.addElement("fight02006.png");
				break;
			case 1708006 :
				this.params = new int[] {88, 59, 84, 57, 59, 30, 63, 1, -16730113};
				this.values.addElement(this.params);
				this.values.addElement("animation09003.png");
				this.values.addElement("fight02006.png");
				break;
			case 1708007 :
				this.params = new int[] {51, 79, 73, 57, 59, 30, 46, 1, -20657};
				this.values.addElement(this.params);
				this.values.addElement("Animation09006.png");
				this.values.addElement("fight02006.png");
				break;
			case 1708008 :
				this.params = new int[] {46, 68, 145, 57, 59, 36, 119, 1, -10141};
				this.values.addElement(this.params);
				this.values.addElement("Animation09005.png");
				this.values.addElement("fight02006.png");
				break;
			case 1708009 :
				this.params = new int[] {51, 58, 54, 57, 59, 25, 53, 1, -16730369};
				this.values.addElement(this.params);
				// 1708009 and 1708010 take images from the 12 series while keeping the 1708
				// group's fight02006.png, so the code's group does not determine which image
				// series is used.
				this.values.addElement("Animation12032.png");
				this.values.addElement("fight02006.png");
				break;
			case 1708010 :
				this.params = new int[] {51, 58, 145, 57, 59, 25, 119, 1, -16764929};
				this.values.addElement(this.params);
				this.values.addElement("Animation12033.png");
				this.values.addElement("fight02006.png");
				break;
			case 1709001 :
				this.params = new int[] {26, 46, 48, 57, 59, 26, 28, 1, -1426128896};
				this.values.addElement(this.params);
				this.values.addElement("Animation10001.png");
				this.values.addElement("fight03006.png");
				break;
			case 1709002 :
				this.params = new int[] {37, 101, 76, 57, 59, 43, 54, 1, -1426128896};
				this.values.addElement(this.params);
				this.values.addElement("Animation10002.png");
				this.values.addElement("fight03006.png");
				break;
			case 1709003 :
				this.params = new int[] {42, 115, 102, 57, 59, 63, 79, 1, -5505024};
				this.values.addElement(this.params);
				this.values.addElement("animation10004.png");
				this.values.addElement("fight03006.png");
				break;
			case 1709005 :
				this.params = new int[] {48, 154, 54, 57, 59, 71, 34, 1, -65536};
				this.values.addElement(this.params);
				this.values.addElement("animation10005.png");
				this.values.addElement("fight03006.png");
				break;
			case 1709006 :
				this.params = new int[] {69, 115, 102, 57, 59, 54, 78, 1, -65536};
				this.values.addElement(this.params);
				this.values.addElement("animation10004.png");
				this.values.addElement("fight03006.png");
				break;
			case 1710001 :
				this.params = new int[] {31, 90, 54, 57, 59, 50, 27, 1, -1430308353};
				this.values.addElement(this.params);
				this.values.addElement("Animation11001.png");
				this.values.addElement("fight03002.png");
				break;
			case 1710002 :
				this.params = new int[] {40, 90, 70, 57, 59, 50, 35, 1, -1430308353};
				this.values.addElement(this.params);
				this.values.addElement("Animation11002.png");
				this.values.addElement("fight03002.png");
				break;
			case 1710003 :
				this.params = new int[] {48, 140, 73, 57, 59, 31, 39, 1, -1987841};
				this.values.addElement(this.params);
				this.values.addElement("Animation11003.png");
				this.values.addElement("fight03002.png");
				break;
			case 1710004 :
				this.params = new int[] {50, 120, 68, 57, 59, 57, 42, 1, -86};
				this.values.addElement(this.params);
				this.values.addElement("animation11004.png");
				this.values.addElement("fight03002.png");
				break;
			case 1710005 :
				this.params = new int[] {51, 108, 87, 57, 59, 33, 55, 1, -65536};
				this.values.addElement(this.params);
				this.values.addElement("animation11005.png");
				this.values.addElement("fight03002.png");
				break;
			case 1710006 :
				this.params = new int[] {77, 42, 145, 57, 59, 19, 119, 1, -65536};
				this.values.addElement(this.params);
				this.values.addElement("Animation12024.png");
				this.values.addElement("fight03006.png");
				break;
			case 1710007 :
				this.params = new int[] {52, 109, 55, 57, 59, 1, 29, 1, -65536};
				this.values.addElement(this.params);
				this.values.addElement("Animation10006.png");
				this.values.addElement("fight03006.png");
				break;
			case 1711001 :
				// The 1711 group sets positions 3 and 4 to 0 and always appends an empty fight
				// name. 1705007 and 1709999, listed further down, follow the same pattern.
				this.params = new int[] {34, 80, 46, 0, 0, 53, 18, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation12038.png");
				this.values.addElement("");
				break;
			case 1711002 :
				this.params = new int[] {48, 86, 51, 0, 0, 63, 23, 1, -16751104};
				this.values.addElement(this.params);
				this.values.addElement("Animation12039.png");
				this.values.addElement("");
				break;
			case 1711003 :
				this.params = new int[] {30, 75, 64, 0, 0, 42, 38, 1, -65536};
				this.values.addElement(this.params);
				this.values.addElement("Animation12040.png");
				this.values.addElement("");
				break;
			case 1711004 :
				this.params = new int[] {66, 91, 58, 0, 0, 42, 32, 1, -256};
				this.values.addElement(this.params);
				this.values.addElement("Animation12041.png");
				this.values.addElement("");
				break;
			case 1711005 :
				this.params = new int[] {57, 67, 55, 0, 0, 32, 32, 1, -1628700928};
				this.values.addElement(this.params);
				this.values.addElement("Animation12042.png");
				this.values.addElement("");
				break;
			case 1711006 :
				this.params = new int[] {97, 101, 44, 0, 0, 64, 24, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation12044.png");
				this.values.addElement("");
				break;
			case 1711007 :
				this.params = new int[] {56, 55, 41, 0, 0, 17, 28, 1, -65281};
				this.values.addElement(this.params);
				this.values.addElement("Animation12043.png");
				this.values.addElement("");
				break;
			case 1711008 :
				this.params = new int[] {76, 90, 70, 0, 0, 38, 39, 1, -65281};
				this.values.addElement(this.params);
				this.values.addElement("Animation12045.png");
				this.values.addElement("");
				break;
			case 1711009 :
				this.params = new int[] {59, 104, 91, 0, 0, 34, 64, 1, -37};
				this.values.addElement(this.params);
				this.values.addElement("Animation12046.png");
				this.values.addElement("");
				break;
			case 1711010 :
				// Positions 5 and 6 are both 0 here, as in 1711036, 1711038 and 1713006. The table
				// stores these zeros like any other value and gives them no special handling.
				this.params = new int[] {69, 96, 63, 0, 0, 0, 0, 1, -16777129};
				this.values.addElement(this.params);
				this.values.addElement("Animation12047.png");
				this.values.addElement("");
				break;
			case 1711011 :
				this.params = new int[] {126, 123, 84, 0, 0, 79, 46, 1, -16777131};
				this.values.addElement(this.params);
				this.values.addElement("Animation12048.png");
				this.values.addElement("");
				break;
			case 1711012 :
				this.params = new int[] {24, 38, 37, 0, 0, 17, 23, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation05001.png");
				this.values.addElement("");
				break;
			case 1711013 :
				this.params = new int[] {29, 40, 44, 0, 0, 15, 24, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation05002.png");
				this.values.addElement("");
				break;
			case 1711014 :
				this.params = new int[] {23, 39, 55, 0, 0, 16, 34, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation05003.png");
				this.values.addElement("");
				break;
			case 1711015 :
				this.params = new int[] {32, 55, 58, 0, 0, 40, 30, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation05004.png");
				this.values.addElement("");
				break;
			case 1711016 :
				this.params = new int[] {64, 49, 47, 0, 0, 23, 25, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation12016.png");
				this.values.addElement("");
				break;
			case 1711017 :
				this.params = new int[] {26, 56, 39, 0, 0, 27, 28, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation05006.png");
				this.values.addElement("");
				break;
			case 1711018 :
				this.params = new int[] {26, 66, 37, 0, 0, 37, 21, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation05007.png");
				this.values.addElement("");
				break;
			case 1711019 :
				this.params = new int[] {41, 66, 37, 0, 0, 35, 23, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation05007.png");
				this.values.addElement("");
				break;
			case 1711020 :
				this.params = new int[] {41, 89, 58, 0, 0, 38, 35, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation12015.png");
				this.values.addElement("");
				break;
			case 1711021 :
				this.params = new int[] {32, 73, 45, 0, 0, 55, 28, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation12003.png");
				this.values.addElement("");
				break;
			case 1711022 :
				this.params = new int[] {32, 124, 79, 0, 0, 53, 54, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation12028.png");
				this.values.addElement("");
				break;
			case 1711023 :
				this.params = new int[] {38, 101, 76, 0, 0, 54, 52, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation12027.png");
				this.values.addElement("");
				break;
			case 1711024 :
				this.params = new int[] {38, 62, 32, 0, 0, 30, 9, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation12020.png");
				this.values.addElement("");
				break;
			case 1711025 :
				this.params = new int[] {34, 23, 23, 0, 0, 10, 23, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation02004.png");
				this.values.addElement("");
				break;
			case 1711026 :
				this.params = new int[] {30, 51, 48, 0, 0, 34, 35, 1, -16740609};
				this.values.addElement(this.params);
				this.values.addElement("Animation12010.png");
				this.values.addElement("");
				break;
			case 1711027 :
				this.params = new int[] {32, 46, 48, 0, 0, 37, 22, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation10001.png");
				this.values.addElement("");
				break;
			case 1711028 :
				this.params = new int[] {22, 69, 38, 0, 0, 31, 25, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation04001.png");
				this.values.addElement("");
				break;
			case 1711029 :
				// Position 5 is -18 here, the only negative value in the table outside position 8;
				// any code treating positions 0 to 7 as non-negative would misread this record.
				this.params = new int[] {76, 50, 45, 0, 0, -18, 64, 1, -4216321};
				this.values.addElement(this.params);
				this.values.addElement("Animation12011.png");
				this.values.addElement("");
				break;
			case 1711030 :
				this.params = new int[] {29, 45, 33, 0, 0, 9, 17, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation12009.png");
				this.values.addElement("");
				break;
			case 1711031 :
				this.params = new int[] {56, 75, 64, 0, 0, 42, 38, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation12040.png");
				this.values.addElement("");
				break;
			case 1711032 :
				this.params = new int[] {56, 91, 58, 0, 0, 42, 32, 1, -256};
				this.values.addElement(this.params);
				this.values.addElement("Animation12041.png");
				this.values.addElement("");
				break;
			case 1711033 :
				this.params = new int[] {33, 29, 28, 0, 0, 0, 23, 1, -65281};
				this.values.addElement(this.params);
				this.values.addElement("Animation02003.png");
				this.values.addElement("");
				break;
			case 1711034 :
				this.params = new int[] {72, 123, 84, 0, 0, 75, 49, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation12048.png");
				this.values.addElement("");
				break;
			case 1711035 :
				// Position 7 is 0 here and in 1711036 and 1711038, while every other 1711 record
				// uses 1.
				this.params = new int[] {46, 76, 69, 0, 0, 39, 16, 0, -1};
				this.values.addElement(this.params);
				this.values.addElement("animation12007.png");
				this.values.addElement("");
				break;
			case 1711036 :
				this.params = new int[] {64, 39, 55, 0, 0, 0, 0, 0, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation05003.png");
				this.values.addElement("");
				break;
			case 1711038 :
				this.params = new int[] {91, 102, 114, 0, 0, 0, 0, 0, -4075777};
				this.values.addElement(this.params);
				this.values.addElement("Animation12006.png");
				this.values.addElement("");
				break;
			case 1705007 :
				// This case sits after the 1711 block even though it has the 1705 prefix, which
				// does not matter in a switch. Its record follows the 1711 pattern of 0, 0 in
				// positions 3 and 4 and an empty fight name.
				this.params = new int[] {20, 66, 37, 0, 0, 33, 18, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation05007.png");
				this.values.addElement("");
				break;
			case 1709999 :
				// Copies the first three values and the image of 1711028 (22, 69, 38 with
				// Animation04001.png) but differs in positions 5 and 6: 30 and 36 here against 31
				// and 25 there.
				this.params = new int[] {22, 69, 38, 0, 0, 30, 36, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation04001.png");
				this.values.addElement("");
				break;
			case 1712001 :
				this.params = new int[] {41, 53, 35, 57, 59, 19, 26, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation07001.png");
				this.values.addElement("fight04002.png");
				break;
			case 1712002 :
				this.params = new int[] {51, 47, 31, 57, 59, 23, 16, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation02006.png");
				this.values.addElement("fight04006.png");
				break;
			case 1712003 :
				this.params = new int[] {41, 43, 76, 57, 59, 20, 47, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation03001.png");
				this.values.addElement("fight04006.png");
				break;
			case 1712004 :
				this.params = new int[] {81, 42, 43, 57, 59, 20, 19, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation04003.png");
				this.values.addElement("fight04006.png");
				break;
			case 1712005 :
				this.params = new int[] {56, 102, 52, 57, 59, 48, 29, 1, -16711936};
				this.values.addElement(this.params);
				this.values.addElement("Animation07002.png");
				this.values.addElement("fight04006.png");
				break;
			case 1712006 :
				// Identical to 1712005 except position 0, which is 49 here against 56 there; both
				// append the same two names.
				this.params = new int[] {49, 102, 52, 57, 59, 48, 29, 1, -16711936};
				this.values.addElement(this.params);
				this.values.addElement("Animation07002.png");
				this.values.addElement("fight04006.png");
				break;
			case 1712007 :
				this.params = new int[] {61, 47, 31, 57, 59, 23, 16, 1, 0};
				this.values.addElement(this.params);
				this.values.addElement("Animation02006.png");
				this.values.addElement("fight04006.png");
				break;
			case 1713001 :
				// Position 7 is 0 here, as in 1705001 to 1705004 and 1705009, while every other
				// 1712 and 1713 record uses 1.
				this.params = new int[] {32, 57, 50, 57, 59, 14, 36, 0, -16731905};
				this.values.addElement(this.params);
				this.values.addElement("Animation08001.png");
				this.values.addElement("fight05002.png");
				break;
			case 1713002 :
				this.params = new int[] {71, 49, 48, 57, 59, 22, 27, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation08002.png");
				this.values.addElement("fight05006.png");
				break;
			case 1713003 :
				this.params = new int[] {76, 50, 45, 57, 59, 17, 28, 1, -65281};
				this.values.addElement(this.params);
				this.values.addElement("Animation08003.png");
				this.values.addElement("fight05006.png");
				break;
			case 1713004 :
				this.params = new int[] {99, 49, 48, 57, 59, 22, 27, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation08002.png");
				this.values.addElement("fight05006.png");
				break;
			case 1713005 :
				this.params = new int[] {82, 50, 45, 57, 59, 17, 28, 1, -65281};
				this.values.addElement(this.params);
				this.values.addElement("Animation08003.png");
				this.values.addElement("fight05006.png");
				break;
			case 1713006 :
				this.params = new int[] {81, 110, 114, 57, 59, 0, 0, 1, -1};
				this.values.addElement(this.params);
				this.values.addElement("Animation08004.png");
				this.values.addElement("fight05006.png");
				break;
			// Any code without a case lands here, including zero, negative values and the gaps
			// inside each group.
			default :
				// Returning before any append leaves both params and values exactly as they were,
				// so a miss never adds a partial record.
				return null;
		}
		
		// The same vector object is returned on every hit, not a copy. This call's elements are at
		// indexes size()-3 to size()-1, and a caller that keeps the reference also sees records
		// appended by later calls.
		return this.values;
	}
	
}
