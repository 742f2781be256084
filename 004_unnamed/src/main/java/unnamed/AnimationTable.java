/*
 * Maps a numeric animation id to a shared Vector that holds a nine-element int array followed by
 * two image file names. A caller gets an instance from create() and calls getAnimationFrames. Each
 * recognised id overwrites frameData and appends three elements to the same frames Vector, which
 * is then returned. An unrecognised id returns null and changes nothing. Nothing removes elements,
 * so on one instance the Vector grows with every successful lookup.
 */
package unnamed;

import java.util.Vector;

/**
 * Holds no table of its own: the data lives in the switch cases, and the two public fields are its
 * only state, reused across calls.
 */
public final class AnimationTable
{
  /**
   * Points at the int array from the most recent recognised id; that same array object is the
   * element just added to frames, so writing into it changes what the Vector holds.
   */
  public int[] frameData;
  /**
   * Shared result list returned by every successful lookup. Elements arrive in groups of three
   * (int[], String, String), so after two lookups it holds six elements, with the newest group at
   * indexes 3 to 5.
   */
  public Vector frames = new Vector();

  /**
   * Each call yields an instance with a new empty frames Vector and a null frameData, so a caller
   * wanting exactly one group of three elements can use a fresh instance per lookup.
   */
  public static AnimationTable create(){
	  return new AnimationTable();
  }

  // Appends the frame data and image names for the given id; returns null for unknown ids
  public final Vector getAnimationFrames(int animationId)
  {
    // Ids are matched exactly. Each case builds a new nine-element array and appends it, then the
    // animation image name, then the second name, always in that order. It returns the same frames
    // reference that the caller may already hold.
    switch(animationId)
    {
    case 1702001:
      frameData = new int[] {33, 14, 25, 57, 59, 7, 12, 1, -1};
      // Vector.addElement stores the reference, so frameData and this Vector element are one
      // array.
      frames.addElement(frameData);
      frames.addElement("Animation02001.png");
      frames.addElement("fight02006.png");
      return frames;
    case 1702002:
      frameData = new int[] {33, 57, 30, 57, 59, 18, 0, 0, -1};
      frames.addElement(frameData);
      frames.addElement("Animation02002.png");
      frames.addElement("fight02006.png");
      return frames;
    case 1702003:
      frameData = new int[] {28, 29, 28, 57, 59, 8, 8, 1, 0};
      frames.addElement(frameData);
      frames.addElement("Animation02003.png");
      frames.addElement("fight02006.png");
      return frames;
    case 1704001:
      frameData = new int[] {48, 69, 38, 57, 59, 30, 15, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation04001.png");
      frames.addElement("fight03006.png");
      return frames;
    case 1705001:
      frameData = new int[] {17, 38, 37, 0, 0, 16, 16, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation05001.png");
      // Like several other ids, this one stores an empty second name, which still takes its slot
      // so the group stays three elements long.
      frames.addElement("");
      return frames;
    case 1705002:
      frameData = new int[] {23, 40, 44, 0, 0, 20, 22, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation05002.png");
      frames.addElement("");
      return frames;
    case 1705003:
      frameData = new int[] {17, 39, 55, 0, 0, 12, 22, 0, -1};
      frames.addElement(frameData);
      frames.addElement("Animation05003.png");
      frames.addElement("");
      return frames;
    case 1705004:
      frameData = new int[] {26, 55, 58, 0, 0, 50, 25, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation05004.png");
      frames.addElement("");
      return frames;
    case 1705005:
      frameData = new int[] {20, 74, 40, 0, 0, 37, 20, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation05005.png");
      frames.addElement("");
      return frames;
    case 1705006:
      frameData = new int[] {20, 56, 39, 0, 0, 28, 19, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation05006.png");
      frames.addElement("");
      return frames;
    case 1705007:
      frameData = new int[] {20, 66, 37, 0, 0, 33, 18, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation05007.png");
      frames.addElement("");
      return frames;

    case 1705008:
      frameData = new int[] {20, 74, 33, 0, 0, 36, 16, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation05008.png");
      frames.addElement("");
      return frames;
    case 1705009:
      frameData = new int[] {26, 39, 55, 57, 59, 19, 27, 0, -1};
      frames.addElement(frameData);
      frames.addElement("Animation05009.png");
      frames.addElement("fight02002.png");
      return frames;
    case 1705010:
      frameData = new int[] {31, 74, 40, 57, 59, 37, 20, 1, -1241513985};
      frames.addElement(frameData);
      frames.addElement("Animation05010.png");
      frames.addElement("fight03002.png");
      return frames;
    case 1706001:
      frameData = new int[] {24, 116, 64, 57, 59, 22, 50, 0, -103};
      frames.addElement(frameData);
      frames.addElement("Animation06001.png");
      frames.addElement("");
      return frames;
    case 1706002:
      frameData = new int[] {25, 88, 83, 57, 59, 11, 68, 0, -103};
      frames.addElement(frameData);
      frames.addElement("Animation06002.png");
      frames.addElement("");
      return frames;
    case 1707001:
      frameData = new int[] {47, 176, 120, 57, 59, 0, 0, 0, -1006632961};
      frames.addElement(frameData);
      frames.addElement("Animation07001.png");
      frames.addElement("fight01006.png");
      return frames;
    case 1707002:
      frameData = new int[] {65, 86, 144, 57, 59, 0, 0, 0, -1};
      frames.addElement(frameData);
      frames.addElement("Animation07002.png");
      frames.addElement("fight01006.png");
      return frames;
    case 1707003:
      frameData = new int[] {39, 101, 76, 57, 59, 55, 50, 0, -1};
      frames.addElement(frameData);
      frames.addElement("Animation07003.png");
      frames.addElement("fight01002.png");
      return frames;
    case 1708001:
      frameData = new int[] {35, 109, 114, 0, 0, 67, 31, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation08001.png");
      frames.addElement("");
      return frames;
    case 1708002:
      frameData = new int[] {35, 110, 114, 0, 0, 0, 0, 0, -1};
      frames.addElement(frameData);
      frames.addElement("Animation08002.png");
      frames.addElement("");
      return frames;
    case 1709001:
      frameData = new int[] {22, 80, 61, 57, 59, 40, 46, 0, -2821900};
      frames.addElement(frameData);
      frames.addElement("Animation09001.png");
      frames.addElement("fight02006.png");
      return frames;
    case 1709002:
      frameData = new int[] {22, 73, 82, 57, 59, 36, 62, 0, -2821900};
      frames.addElement(frameData);
      frames.addElement("Animation09002.png");
      frames.addElement("fight02006.png");
      return frames;
    case 1709999:
      frameData = new int[] {22, 69, 38, 0, 0, 30, 36, 1, 0};
      frames.addElement(frameData);
      // Reuses Animation04001.png, the sheet of id 1704001, with different numbers in the array;
      // 1712004 and 17099998 below also reuse earlier sheets.
      frames.addElement("Animation04001.png");
      frames.addElement("");
      return frames;
    case 1710001:
      frameData = new int[] {26, 46, 48, 57, 59, 26, 28, 1, -1426128896};
      frames.addElement(frameData);
      frames.addElement("Animation10001.png");
      frames.addElement("fight03006.png");
      return frames;
    case 1710002:
      frameData = new int[] {37, 101, 76, 57, 59, 40, 54, 1, -1426128896};
      frames.addElement(frameData);
      frames.addElement("Animation10002.png");
      frames.addElement("fight03006.png");
      return frames;
    case 1710003:
      frameData = new int[] {21, 78, 98, 0, 0, 0, 0, 1, 0};
      frames.addElement(frameData);
      frames.addElement("Animation10003.png");
      frames.addElement("");
      return frames;
    case 1711001:
      frameData = new int[] {31, 90, 54, 57, 59, 50, 27, 1, -1430308353};
      frames.addElement(frameData);
      frames.addElement("Animation11001.png");
      frames.addElement("fight03002.png");
      return frames;
    case 1711002:
      frameData = new int[] {40, 90, 70, 57, 59, 50, 35, 1, -1430308353};
      frames.addElement(frameData);
      frames.addElement("Animation11002.png");
      frames.addElement("fight03002.png");
      return frames;
    case 1712001:
      frameData = new int[] {29, 94, 55, 0, 0, 47, 27, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation12001.png");
      frames.addElement("");
      return frames;
    case 1712002:
      frameData = new int[] {29, 43, 46, 0, 0, 21, 23, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation12002.png");
      frames.addElement("");
      return frames;
    case 1712003:
      frameData = new int[] {35, 73, 45, 0, 0, 41, 18, 1, -1};
      frames.addElement(frameData);
      frames.addElement("Animation12003.png");
      frames.addElement("");
      return frames;
    case 1712004:
      frameData = new int[] {28, 46, 48, 0, 0, 31, 18, 1, 0};
      frames.addElement(frameData);
      frames.addElement("Animation10001.png");
      frames.addElement("");
      return frames;
    // This id has eight digits, so it is distinct from 1709999 above, and only an exact match
    // reaches this case.
    case 17099998:
      frameData = new int[] {19, 57, 30, 0, 0, 18, 28, 1, 0};
      frames.addElement(frameData);
      frames.addElement("Animation02002.png");
      frames.addElement("");
      return frames;
    // Unknown ids land here: null is returned and neither frameData nor frames is touched, so
    // callers must check for null before reading the Vector.
    default:
      return null;
    }
  }
}
