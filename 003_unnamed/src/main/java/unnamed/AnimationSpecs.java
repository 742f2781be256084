/*
 * Maps a numeric id to a fixed animation record of nine integers plus the names of two image
 * files, chosen by one large switch. A caller gets an instance from create() and calls
 * getAnimation. That call puts a new array in the shared frameData field and appends that array
 * and the two names, in that order, to the animationInfo vector it returns. Both fields are public
 * and persist between calls, so the vector keeps every record appended so far while frameData
 * holds only the latest array.
 */
package unnamed;

import java.util.Vector;

/**
 * Holds no data beyond the two public fields below; every record is built inside getAnimation at
 * call time, so there is no table to load or initialise before lookups.
 */
public final class AnimationSpecs {
    /**
     * Each matched id sets this to a new nine-element array, and an unknown id leaves it
     * unchanged. The vector stores this same array object, so writing into frameData before the
     * next call also changes the element the vector holds.
     */
    public int[] frameData;
    /**
     * Created once per instance and never cleared here, so it grows by three elements for each
     * matched call. After getAnimation(1702001) and then getAnimation(1704001) on one instance it
     * holds six elements, with the 1702001 record still at indices 0 to 2. The raw Vector mixes
     * types, an int[] followed by two Strings, so readers must cast each element by its position.
     */
    public Vector animationInfo = new Vector();

    /**
     * Returns a new instance with its own empty vector, so calling create() once per lookup gives
     * a returned vector of exactly three elements; reusing one instance keeps appending instead.
     */
    public static AnimationSpecs create() {
        return new AnimationSpecs();
    }

    // Appends the frame data, the animation image and the effect image for the id; null for unknown ids.
    public final Vector getAnimation(int id) {
        // Each case assigns frameData first and only then appends it, so each new group starts
        // with the array just built, followed by the image name and then the effect name. For
        // example, getAnimation(1702001) on a fresh instance returns a vector of size three: the
        // array {33, 14, 25, 57, 59, 7, 12, 1, -1}, then Animation02001.png, then fight02006.png.
        switch (id) {
            // Every record's array has nine entries. In the cases from here through 1710007 the
            // fourth and fifth entries are 57 and 59, while every 1711xxx case has 0 and 0 there.
            case 1702001:
                // The eighth entry is 0 or 1 in every case, and the last entry is zero or negative
                // in every case, reaching down to values such as -1426128896.
                this.frameData = new int[]{33, 14, 25, 57, 59, 7, 12, 1, -1};
                // Adding the array before the names keeps the order array, image, effect; swapping
                // these lines in one case would put a String at the index where every other case
                // has the int[].
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation02001.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            // Shares fight02006.png as its effect image with the other 1702xxx cases and with all
            // 1708xxx cases, so one effect file serves many records.
            case 1702002:
                this.frameData = new int[]{33, 57, 30, 57, 59, 24, 15, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation02002.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            // 1702003 and 1702004 name the same image and differ only in the seventh entry, 8
            // against 14; 1702006 reuses that image too, with 10 and 21 as its sixth and seventh
            // entries.
            case 1702003:
                this.frameData = new int[]{28, 29, 28, 57, 59, 8, 8, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation02003.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1702004:
                this.frameData = new int[]{28, 29, 28, 57, 59, 8, 14, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation02003.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            // 1702005 reuses Animation02002.png from 1702002, but its first entry is 50 instead of
            // 33, its sixth 26 instead of 24, its seventh 13 instead of 15 and its last 0 instead
            // of -1.
            case 1702005:
                this.frameData = new int[]{50, 57, 30, 57, 59, 26, 13, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation02002.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1702006:
                this.frameData = new int[]{28, 29, 28, 57, 59, 10, 21, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation02003.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            // The only 1704xxx id; its image name Animation04001.png is used again by 1711019,
            // which has an empty effect name instead.
            case 1704001:
                this.frameData = new int[]{48, 69, 38, 57, 59, 30, 15, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation04001.png");
                this.animationInfo.addElement("fight03006.png");
                return this.animationInfo;
            // Appends an empty string in place of an effect image name, as do 1705002, 1705003 and
            // every 1711xxx case, so the third element may or may not name a file. These three
            // 1705xxx records also carry 0 as the eighth entry.
            case 1705001:
                this.frameData = new int[]{24, 116, 64, 57, 59, 22, 50, 0, -103};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation06001.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1705002:
                this.frameData = new int[]{25, 88, 83, 57, 59, 11, 68, 0, -103};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation06002.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1705003:
                // The image names of 1705003 and 1705004 begin with a lower-case a, unlike
                // 1705001; each name is appended exactly as written, with no change of case.
                this.frameData = new int[]{50, 171, 70, 57, 59, 68, 50, 0, -65536};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation06003.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1705004:
                // The effect name here is fight02002.png, shared with 1705009, rather than the
                // fight02006.png of the 1702xxx group.
                this.frameData = new int[]{46, 152, 83, 57, 59, 62, 70, 0, -6120961};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation06004.png");
                this.animationInfo.addElement("fight02002.png");
                return this.animationInfo;
            case 1705009:
                // 1705009 and 1705010 use Animation05xxx image names although their ids are in the
                // same 1705xxx group as the Animation06xxx cases above. Each name is chosen per
                // case and does not follow from the id.
                this.frameData = new int[]{26, 39, 55, 57, 59, 19, 27, 0, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05009.png");
                this.animationInfo.addElement("fight02002.png");
                return this.animationInfo;
            case 1705010:
                // The effect name switches to fight03002.png here, the same one that the 1710xxx
                // cases up to 1710005 use.
                this.frameData = new int[]{34, 72, 40, 57, 59, 24, 25, 1, -1241513985};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05010.png");
                this.animationInfo.addElement("fight03002.png");
                return this.animationInfo;
            case 1708001:
                // 1708001 and 1708002 share the last entry -2821900. Equal integers like this
                // recur between cases; for example, -65536 is the last entry of 1705003, 1709005,
                // 1709006 and 1710005 to 1710007.
                this.frameData = new int[]{22, 80, 61, 57, 59, 30, 40, 1, -2821900};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation09001.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1708002:
                this.frameData = new int[]{22, 73, 82, 57, 59, 21, 58, 1, -2821900};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation09002.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1708003:
                // 1708003 and 1708006 name the same image, animation09003.png, and agree in every
                // entry except the first and the last: 49 against 88, and -5392641 against
                // -16730113.
                this.frameData = new int[]{49, 59, 84, 57, 59, 30, 63, 1, -5392641};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation09003.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1708004:
                this.frameData = new int[]{34, 124, 79, 57, 59, 95, 58, 1, -113};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation09004.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1708005:
                // 1708005 reuses Animation09002.png from 1708002 and keeps its second and third
                // entries, 73 and 82, while its first, sixth, seventh and last entries differ.
                this.frameData = new int[]{39, 73, 82, 57, 59, 8, 48, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation09002.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1708006:
                this.frameData = new int[]{88, 59, 84, 57, 59, 30, 63, 1, -16730113};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation09003.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1708007:
                this.frameData = new int[]{51, 81, 73, 57, 59, 30, 46, 1, -20657};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation09006.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1708008:
                // 1708007 and 1708008 share their images with 1711047 and 1711046. In each pair
                // the second and third entries match (81 and 73, then 68 and 145), while the
                // fourth and fifth entries change from 57 and 59 to 0 and 0.
                this.frameData = new int[]{46, 68, 145, 57, 59, 36, 119, 1, -10141};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation09005.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1708009:
                // 1708009 and 1708010 use Animation12032.png and Animation12033.png, the same
                // images that 1711041 and 1711042 use with zeros in the fourth and fifth entries
                // and no effect image.
                this.frameData = new int[]{51, 58, 54, 57, 59, 25, 53, 1, -16730369};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12032.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1708010:
                this.frameData = new int[]{51, 58, 145, 57, 59, 25, 119, 1, -16764929};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12033.png");
                this.animationInfo.addElement("fight02006.png");
                return this.animationInfo;
            case 1709001:
                // The 1709xxx cases all use fight03006.png. No case exists for 1709004, so that id
                // reaches the default branch and returns null even though its neighbours match.
                this.frameData = new int[]{26, 46, 48, 57, 59, 26, 28, 1, -1426128896};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation10001.png");
                this.animationInfo.addElement("fight03006.png");
                return this.animationInfo;
            case 1709002:
                this.frameData = new int[]{37, 101, 76, 57, 59, 43, 54, 1, -1426128896};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation10002.png");
                this.animationInfo.addElement("fight03006.png");
                return this.animationInfo;
            case 1709003:
                // 1709003 and 1709006 both map to animation10004.png with the same second and
                // third entries, 115 and 102.
                this.frameData = new int[]{42, 115, 102, 57, 59, 63, 79, 1, -5505024};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation10004.png");
                this.animationInfo.addElement("fight03006.png");
                return this.animationInfo;
            case 1709005:
                this.frameData = new int[]{48, 154, 54, 57, 59, 71, 34, 1, -65536};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation10005.png");
                this.animationInfo.addElement("fight03006.png");
                return this.animationInfo;
            case 1709006:
                this.frameData = new int[]{69, 115, 102, 57, 59, 54, 78, 1, -65536};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation10004.png");
                this.animationInfo.addElement("fight03006.png");
                return this.animationInfo;
            case 1710001:
                // 1710001 and 1710002 share the second entry 90, the sixth entry 50 and the last
                // entry -1430308353. They differ in the image name and in the first, third and
                // seventh entries.
                this.frameData = new int[]{31, 90, 54, 57, 59, 50, 27, 1, -1430308353};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation11001.png");
                this.animationInfo.addElement("fight03002.png");
                return this.animationInfo;
            case 1710002:
                this.frameData = new int[]{40, 90, 70, 57, 59, 50, 35, 1, -1430308353};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation11002.png");
                this.animationInfo.addElement("fight03002.png");
                return this.animationInfo;
            case 1710003:
                this.frameData = new int[]{48, 140, 73, 57, 59, 31, 39, 1, -1987841};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation11003.png");
                this.animationInfo.addElement("fight03002.png");
                return this.animationInfo;
            case 1710004:
                this.frameData = new int[]{50, 120, 68, 57, 59, 57, 42, 1, -86};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation11004.png");
                this.animationInfo.addElement("fight03002.png");
                return this.animationInfo;
            case 1710005:
                this.frameData = new int[]{51, 108, 87, 57, 59, 33, 55, 1, -65536};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation11005.png");
                this.animationInfo.addElement("fight03002.png");
                return this.animationInfo;
            case 1710006:
                // 1710006 and 1710007 switch to fight03006.png, and their images come from the
                // 12xxx and 10xxx name ranges rather than 11xxx.
                this.frameData = new int[]{77, 42, 145, 57, 59, 19, 119, 1, -65536};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12024.png");
                this.animationInfo.addElement("fight03006.png");
                return this.animationInfo;
            case 1710007:
                this.frameData = new int[]{52, 109, 55, 57, 59, 1, 29, 1, -65536};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation10006.png");
                this.animationInfo.addElement("fight03006.png");
                return this.animationInfo;
            case 1711001:
                // From here to the end every case has 0 in the fourth and fifth entries and an
                // empty third element; 1711001 also has 0 as its eighth and last entries.
                this.frameData = new int[]{18, 38, 37, 0, 0, 11, 9, 0, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05001.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711002:
                this.frameData = new int[]{23, 40, 44, 0, 0, 20, 22, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05002.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711003:
                this.frameData = new int[]{17, 39, 55, 0, 0, 12, 22, 0, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05003.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711004:
                this.frameData = new int[]{21, 55, 58, 0, 0, 50, 25, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05004.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711005:
                this.frameData = new int[]{20, 56, 39, 0, 0, 28, 19, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05006.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711006:
                this.frameData = new int[]{20, 66, 37, 0, 0, 33, 18, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05007.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711008:
                // 1711008 repeats the image and the second to seventh entries of 1711006, but its
                // first entry is 31 instead of 20 and its last is 0 instead of -1. Ids 1711007 and
                // 1711009 have no case and return null.
                this.frameData = new int[]{31, 66, 37, 0, 0, 33, 18, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05007.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711010:
                // Animation12010.png serves both 1711010 and 1711018; the eighth entry is 0 here
                // and 1 there.
                this.frameData = new int[]{40, 51, 48, 0, 0, 25, 23, 0, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12010.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711011:
                this.frameData = new int[]{45, 23, 23, 0, 0, 8, 19, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation02004.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711012:
                // 1711012 and 1711022 reuse images from the 1702xxx group, Animation02003.png and
                // Animation02002.png, and keep those cases' second and third entries (29 and 28,
                // then 57 and 30).
                this.frameData = new int[]{38, 29, 28, 0, 0, 6, 12, 1, -7434241};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation02003.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711013:
                // Further down, the ids skip 1711024, 1711027, 1711031 and 1711035, and each of
                // those falls through to the default branch as well.
                this.frameData = new int[]{39, 74, 40, 0, 0, 48, 21, 1, -1426063361};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05005.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711014:
                this.frameData = new int[]{35, 101, 76, 0, 0, 44, 45, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12027.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711015:
                this.frameData = new int[]{35, 124, 79, 0, 0, 53, 47, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12028.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711016:
                this.frameData = new int[]{29, 62, 32, 0, 0, 22, 2, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12020.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711017:
                this.frameData = new int[]{36, 45, 33, 0, 0, 15, 20, 1, -16129};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12009.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711018:
                this.frameData = new int[]{38, 51, 48, 0, 0, 33, 27, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12010.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711019:
                this.frameData = new int[]{22, 69, 38, 0, 0, 30, 36, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation04001.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711020:
                this.frameData = new int[]{35, 73, 45, 0, 0, 54, 26, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12003.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711021:
                this.frameData = new int[]{28, 46, 48, 0, 0, 31, 18, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation10001.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711022:
                this.frameData = new int[]{19, 57, 30, 0, 0, 18, 28, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation02002.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711023:
                this.frameData = new int[]{61, 29, 40, 0, 0, 12, 6, 1, -8933632};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12037.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711025:
                this.frameData = new int[]{36, 90, 70, 0, 0, 36, 28, 0, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation11002.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711026:
                this.frameData = new int[]{33, 76, 69, 0, 0, 39, 32, 0, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("animation12007.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711028:
                // 1711028, 1711044 and 1711052 are the only cases with 0 in the sixth, seventh and
                // eighth entries; the last entry is -1910529 here and 0 in the other two.
                this.frameData = new int[]{92, 102, 114, 0, 0, 0, 0, 0, -1910529};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12006.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711029:
                this.frameData = new int[]{44, 50, 49, 0, 0, 25, 16, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12026.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711030:
                this.frameData = new int[]{27, 45, 33, 0, 0, 21, 26, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12009.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711032:
                this.frameData = new int[]{26, 37, 47, 0, 0, 17, 23, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12017.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711033:
                this.frameData = new int[]{23, 36, 32, 0, 0, 17, 14, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12018.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711034:
                this.frameData = new int[]{30, 61, 29, 0, 0, 45, 10, 1, -412416};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12019.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711036:
                this.frameData = new int[]{24, 43, 57, 0, 0, 19, 29, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12021.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711037:
                this.frameData = new int[]{61, 40, 44, 0, 0, 16, 20, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation05002.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711038:
                this.frameData = new int[]{56, 50, 49, 0, 0, 26, 21, 1, -11965};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12029.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711039:
                this.frameData = new int[]{49, 74, 27, 0, 0, 46, 13, 1, -7553025};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12030.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711040:
                // The last entries from 1711038 to 1711043 are all negative and all differ from
                // each other, unlike the repeated -1 and 0 values above.
                this.frameData = new int[]{51, 69, 43, 0, 0, 24, 14, 1, -1214062081};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12031.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711041:
                this.frameData = new int[]{69, 58, 54, 0, 0, 22, 31, 1, -1627336542};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12032.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711042:
                this.frameData = new int[]{95, 58, 145, 0, 0, 23, 107, 1, -16723806};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12033.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711043:
                this.frameData = new int[]{36, 43, 57, 0, 0, 17, 26, 1, -14033};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12034.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711044:
                this.frameData = new int[]{68, 106, 60, 0, 0, 0, 0, 0, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12035.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711045:
                this.frameData = new int[]{37, 37, 131, 0, 0, 13, 98, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12036.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711046:
                this.frameData = new int[]{76, 68, 145, 0, 0, 34, 111, 1, -6099713};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation09005.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711047:
                this.frameData = new int[]{79, 81, 73, 0, 0, 35, 32, 1, -20700};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation09006.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711048:
                // 1711048 and 1711049 return records with equal contents, the same array values
                // and the same image name, though each call still builds a new array. 1711045
                // shares their image and every entry except the first and the sixth.
                this.frameData = new int[]{75, 37, 131, 0, 0, 17, 98, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12036.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711049:
                this.frameData = new int[]{75, 37, 131, 0, 0, 17, 98, 1, -1};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12036.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711050:
                // 1711050 has the same image as 1711014 and matches it in every entry except the
                // first, 76 against 35.
                this.frameData = new int[]{76, 101, 76, 0, 0, 44, 45, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12027.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711051:
                this.frameData = new int[]{46, 130, 70, 0, 0, 71, 31, 1, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation12014.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            case 1711052:
                // 1711052 is the last id handled; any larger id, any id in a gap above, and any
                // zero or negative id reach the default branch.
                this.frameData = new int[]{51, 109, 114, 0, 0, 0, 0, 0, 0};
                this.animationInfo.addElement(this.frameData);
                this.animationInfo.addElement("Animation08001.png");
                this.animationInfo.addElement("");
                return this.animationInfo;
            default:
                // Returns null without touching animationInfo or frameData, so the previous record
                // stays in place; callers must test for null before reading the vector.
                return null;
        }
    }
}
