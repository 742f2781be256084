/*
 * Maps an animation id to a fixed triple appended to a Vector: a nine-int array, an animation
 * image file name and a fight image file name. getFrames picks the triple with one switch over
 * hard-coded ids and returns null for any other id. The ids fall in five blocks, 1702xxx, 1704xxx,
 * 1711xxx, 1712xxx and 1713xxx; only the 1711xxx block has 0 at array indices 3 and 4 with an
 * empty fight name, while every other block has 57 and 59 there and a real fight image. Because
 * the Vector lives as long as the table, a fresh table from create() is the way to get back
 * exactly one triple.
 */
package unnamed;

import java.util.Vector;

public final class AnimationTable {
   /**
    * Holds the array from the latest successful getFrames call; the same array object is also the
    * first element of that call's triple, so changing its contents changes what frameList holds
    * until the next call replaces the reference.
    */
   public int[] frameData;
   /**
    * Created once in the constructor and not cleared anywhere in this class, so each successful
    * getFrames call adds three elements after any earlier ones; a second call on the same table
    * returns six elements, with the newest triple at indices 3 to 5.
    */
   public Vector frameList;

   /**
    * Returns a new table with an empty frameList each time; no instance is shared.
    */
   public static AnimationTable create() {
      return new AnimationTable();
   }

   public AnimationTable() {
      this.frameList = new Vector();
   }

   // Adds the frame data, the animation image and the fight image (empty if none) for the id.
   public final Vector getFrames(int animId) {
      // Each case builds a new nine-int array and adds, in order, the array, the animation image
      // name and the fight image name, so a caller reads them at indices n, n+1 and n+2. Across
      // all cases index 7 is 0 or 1 and index 8 is 0, -1 or another negative value. Cases that
      // name the same animation image always carry the same values at indices 1 and 2; the three
      // Animation02002.png cases, 1702002, 1702005 and 1711022, all have 57 and 30 there.
      switch(animId) {
      // Every 1702xxx case uses fight02006.png; 1702003, 1702004 and 1702006 share
      // Animation02003.png and differ only at indices 5 and 6.
      case 1702001:
         this.frameData = new int[]{33, 14, 25, 57, 59, 7, 12, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02001.png");
         this.frameList.addElement("fight02006.png");
         break;
      case 1702002:
         this.frameData = new int[]{33, 57, 30, 57, 59, 24, 15, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02002.png");
         this.frameList.addElement("fight02006.png");
         break;
      case 1702003:
         this.frameData = new int[]{28, 29, 28, 57, 59, 11, 12, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02003.png");
         this.frameList.addElement("fight02006.png");
         break;
      case 1702004:
         this.frameData = new int[]{28, 29, 28, 57, 59, 8, 14, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02003.png");
         this.frameList.addElement("fight02006.png");
         break;
      // Reuses the Animation02002.png of 1702002, but index 0 is 50 against 33 and indices 5, 6
      // and 8 differ as well.
      case 1702005:
         this.frameData = new int[]{50, 57, 30, 57, 59, 26, 13, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02002.png");
         this.frameList.addElement("fight02006.png");
         break;
      case 1702006:
         this.frameData = new int[]{28, 29, 28, 57, 59, 10, 21, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02003.png");
         this.frameList.addElement("fight02006.png");
         break;
      // The fight image number does not follow the id here: 1704001 loads fight03006.png while
      // 1704002 loads fight04006.png.
      case 1704001:
         this.frameData = new int[]{48, 69, 38, 57, 59, 30, 15, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation04001.png");
         this.frameList.addElement("fight03006.png");
         break;
      case 1704002:
         this.frameData = new int[]{51, 23, 44, 57, 59, 7, 14, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation04002.png");
         this.frameList.addElement("fight04006.png");
         break;
      // From here through 1711072 indices 3 and 4 are 0 and the fight name is the empty string, so
      // a caller reading the third element gets an empty string for every 1711xxx id.
      case 1711001:
         this.frameData = new int[]{18, 38, 37, 0, 0, 11, 9, 0, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation05001.png");
         this.frameList.addElement("");
         break;
      case 1711002:
         this.frameData = new int[]{23, 40, 44, 0, 0, 20, 22, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation05002.png");
         this.frameList.addElement("");
         break;
      case 1711003:
         this.frameData = new int[]{17, 39, 55, 0, 0, 12, 22, 0, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation05003.png");
         this.frameList.addElement("");
         break;
      case 1711004:
         this.frameData = new int[]{21, 55, 58, 0, 0, 50, 25, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation05004.png");
         this.frameList.addElement("");
         break;
      // Image numbers do not track the id: 1711005 loads Animation05006.png and 1711006 loads
      // Animation05007.png.
      case 1711005:
         this.frameData = new int[]{20, 56, 39, 0, 0, 28, 19, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation05006.png");
         this.frameList.addElement("");
         break;
      case 1711006:
         this.frameData = new int[]{20, 66, 37, 0, 0, 33, 18, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation05007.png");
         this.frameList.addElement("");
         break;
      // 1711010 and 1711018 share Animation12010.png with 51 and 48 at indices 1 and 2; they
      // differ at indices 0, 5, 6 and 7.
      case 1711010:
         this.frameData = new int[]{40, 51, 48, 0, 0, 25, 23, 0, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12010.png");
         this.frameList.addElement("");
         break;
      // Reuses Animation02003.png from the 1702xxx block, keeping its 29 and 28 at indices 1 and
      // 2, but with no fight image.
      case 1711012:
         this.frameData = new int[]{38, 29, 28, 0, 0, 6, 12, 1, -7434241};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02003.png");
         this.frameList.addElement("");
         break;
      case 1711016:
         this.frameData = new int[]{29, 62, 32, 0, 0, 22, 2, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12020.png");
         this.frameList.addElement("");
         break;
      case 1711017:
         this.frameData = new int[]{36, 45, 33, 0, 0, 15, 20, 1, -16129};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12009.png");
         this.frameList.addElement("");
         break;
      case 1711018:
         this.frameData = new int[]{38, 51, 48, 0, 0, 33, 27, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12010.png");
         this.frameList.addElement("");
         break;
      // 1711019 and 1711022 reuse Animation04001.png and Animation02002.png from the 1704xxx and
      // 1702xxx blocks, again with indices 1 and 2 unchanged and no fight image.
      case 1711019:
         this.frameData = new int[]{22, 69, 38, 0, 0, 30, 36, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation04001.png");
         this.frameList.addElement("");
         break;
      case 1711022:
         this.frameData = new int[]{19, 57, 30, 0, 0, 18, 28, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02002.png");
         this.frameList.addElement("");
         break;
      case 1711023:
         this.frameData = new int[]{61, 29, 40, 0, 0, 12, 14, 1, -8933632};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12037.png");
         this.frameList.addElement("");
         break;
      case 1711025:
         this.frameData = new int[]{36, 90, 70, 0, 0, 36, 28, 0, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation11002.png");
         this.frameList.addElement("");
         break;
      case 1711026:
         this.frameData = new int[]{33, 76, 69, 0, 0, 39, 32, 0, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("animation12007.png");
         this.frameList.addElement("");
         break;
      case 1711027:
         this.frameData = new int[]{51, 74, 80, 0, 0, 56, 49, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12023.png");
         this.frameList.addElement("");
         break;
      case 1711030:
         this.frameData = new int[]{27, 45, 33, 0, 0, 21, 26, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12009.png");
         this.frameList.addElement("");
         break;
      case 1711036:
         this.frameData = new int[]{24, 43, 57, 0, 0, 19, 29, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12021.png");
         this.frameList.addElement("");
         break;
      // Shares Animation05002.png with 1711002 and its 40 and 44 at indices 1 and 2; index 0 is 61
      // against 23.
      case 1711037:
         this.frameData = new int[]{61, 40, 44, 0, 0, 16, 20, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation05002.png");
         this.frameList.addElement("");
         break;
      case 1711039:
         this.frameData = new int[]{49, 74, 27, 0, 0, 41, 13, 1, -7553025};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12030.png");
         this.frameList.addElement("");
         break;
      case 1711040:
         this.frameData = new int[]{51, 69, 43, 0, 0, 24, 14, 1, -1214062081};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12031.png");
         this.frameList.addElement("");
         break;
      case 1711041:
         this.frameData = new int[]{35, 124, 79, 0, 0, 53, 47, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12028.png");
         this.frameList.addElement("");
         break;
      case 1711042:
         this.frameData = new int[]{61, 67, 93, 0, 0, 32, 55, 1, -1112546817};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12005.png");
         this.frameList.addElement("");
         break;
      case 1711047:
         this.frameData = new int[]{61, 90, 107, 0, 0, 62, 80, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12025.png");
         this.frameList.addElement("");
         break;
      case 1711052:
         this.frameData = new int[]{38, 44, 58, 0, 0, 21, 33, 1, -4128875};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12049.png");
         this.frameList.addElement("");
         break;
      // 1711053 and 1711054 are identical except index 0, 46 against 86; 1711058 and 1711059 below
      // follow the same pattern, 56 against 81.
      case 1711053:
         this.frameData = new int[]{46, 55, 87, 0, 0, 20, 60, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12050.png");
         this.frameList.addElement("");
         break;
      case 1711054:
         this.frameData = new int[]{86, 55, 87, 0, 0, 20, 60, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12050.png");
         this.frameList.addElement("");
         break;
      case 1711055:
         this.frameData = new int[]{76, 70, 90, 0, 0, 38, 65, 1, -842090753};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12051.png");
         this.frameList.addElement("");
         break;
      case 1711056:
         this.frameData = new int[]{91, 102, 54, 0, 0, 73, 32, 1, -4856321};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12052.png");
         this.frameList.addElement("");
         break;
      case 1711057:
         this.frameData = new int[]{81, 79, 58, 0, 0, 44, 28, 1, -5053751};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12053.png");
         this.frameList.addElement("");
         break;
      case 1711058:
         this.frameData = new int[]{56, 59, 109, 0, 0, 26, 83, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12054.png");
         this.frameList.addElement("");
         break;
      case 1711059:
         this.frameData = new int[]{81, 59, 109, 0, 0, 26, 83, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12054.png");
         this.frameList.addElement("");
         break;
      case 1711060:
         this.frameData = new int[]{81, 72, 75, 0, 0, 39, 48, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12055.png");
         this.frameList.addElement("");
         break;
      case 1711061:
         this.frameData = new int[]{91, 78, 103, 0, 0, 41, 70, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12057.png");
         this.frameList.addElement("");
         break;
      case 1711062:
         this.frameData = new int[]{71, 99, 32, 0, 0, 66, 25, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12058.png");
         this.frameList.addElement("");
         break;
      // 1711063 and 1711064 share Animation12059.png and differ at index 0, 61 against 76, and at
      // index 8.
      case 1711063:
         this.frameData = new int[]{61, 42, 87, 0, 0, 18, 59, 1, -5842900};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12059.png");
         this.frameList.addElement("");
         break;
      case 1711064:
         this.frameData = new int[]{76, 42, 87, 0, 0, 18, 59, 1, -4727296};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12059.png");
         this.frameList.addElement("");
         break;
      case 1711065:
         this.frameData = new int[]{71, 72, 73, 0, 0, 27, 39, 1, -1212809400};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12060.png");
         this.frameList.addElement("");
         break;
      case 1711066:
         this.frameData = new int[]{61, 140, 60, 0, 0, 89, 33, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12012.png");
         this.frameList.addElement("");
         break;
      case 1711067:
         this.frameData = new int[]{71, 100, 89, 0, 0, 50, 58, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12056.png");
         this.frameList.addElement("");
         break;
      // Index 5 and index 6 are both 0 here and in 1713006; no other case has that pair.
      case 1711068:
         this.frameData = new int[]{61, 64, 99, 0, 0, 0, 0, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12062.png");
         this.frameList.addElement("");
         break;
      case 1711069:
         this.frameData = new int[]{81, 99, 71, 0, 0, 78, 38, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation12061.png");
         this.frameList.addElement("");
         break;
      // 1711070, 1711072 and 1712003 all load Animation03001.png with 43 and 76 at indices 1 and
      // 2.
      case 1711070:
         this.frameData = new int[]{46, 43, 76, 0, 0, 23, 47, 1, -2786305};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation03001.png");
         this.frameList.addElement("");
         break;
      case 1711071:
         this.frameData = new int[]{81, 42, 43, 0, 0, 20, 19, 1, -1921061};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation04003.png");
         this.frameList.addElement("");
         break;
      case 1711072:
         this.frameData = new int[]{48, 43, 76, 0, 0, 20, 47, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation03001.png");
         this.frameList.addElement("");
         break;
      // The 1712xxx block returns to 57 and 59 at indices 3 and 4; 1712001 uses fight04002.png and
      // the six cases after it use fight04006.png.
      case 1712001:
         this.frameData = new int[]{41, 53, 35, 57, 59, 19, 26, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation07001.png");
         this.frameList.addElement("fight04002.png");
         break;
      // 1712002 and 1712007 differ only at index 0, 51 against 61.
      case 1712002:
         this.frameData = new int[]{51, 47, 31, 57, 59, 23, 16, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02006.png");
         this.frameList.addElement("fight04006.png");
         break;
      case 1712003:
         this.frameData = new int[]{41, 43, 76, 57, 59, 20, 47, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation03001.png");
         this.frameList.addElement("fight04006.png");
         break;
      // Matches 1711071 at every index except 3, 4 and 8, and adds fight04006.png.
      case 1712004:
         this.frameData = new int[]{81, 42, 43, 57, 59, 20, 19, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation04003.png");
         this.frameList.addElement("fight04006.png");
         break;
      // 1712005 and 1712006 differ only at index 0, 56 against 49.
      case 1712005:
         this.frameData = new int[]{56, 102, 52, 57, 59, 48, 29, 1, -16711936};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation07002.png");
         this.frameList.addElement("fight04006.png");
         break;
      case 1712006:
         this.frameData = new int[]{49, 102, 52, 57, 59, 48, 29, 1, -16711936};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation07002.png");
         this.frameList.addElement("fight04006.png");
         break;
      case 1712007:
         this.frameData = new int[]{61, 47, 31, 57, 59, 23, 16, 1, 0};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation02006.png");
         this.frameList.addElement("fight04006.png");
         break;
      // 1713001 uses fight05002.png; the seven 1713xxx cases after it use fight05006.png.
      case 1713001:
         this.frameData = new int[]{32, 57, 50, 57, 59, 4, 26, 1, -16731905};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation08001.png");
         this.frameList.addElement("fight05002.png");
         break;
      // 1713002 and 1713004 differ only at index 0, 71 against 99; 1713003 and 1713005 likewise
      // differ only at index 0, 76 against 82.
      case 1713002:
         this.frameData = new int[]{71, 49, 48, 57, 59, 22, 27, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation08002.png");
         this.frameList.addElement("fight05006.png");
         break;
      case 1713003:
         this.frameData = new int[]{76, 50, 45, 57, 59, 17, 28, 1, -65281};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation08003.png");
         this.frameList.addElement("fight05006.png");
         break;
      case 1713004:
         this.frameData = new int[]{99, 49, 48, 57, 59, 22, 27, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation08002.png");
         this.frameList.addElement("fight05006.png");
         break;
      case 1713005:
         this.frameData = new int[]{82, 50, 45, 57, 59, 17, 28, 1, -65281};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation08003.png");
         this.frameList.addElement("fight05006.png");
         break;
      case 1713006:
         this.frameData = new int[]{81, 110, 114, 57, 59, 0, 0, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation08004.png");
         this.frameList.addElement("fight05006.png");
         break;
      // 1713007 and 1713008 share Animation08005.png and differ at index 0, 46 against 81, and at
      // index 8.
      case 1713007:
         this.frameData = new int[]{46, 71, 94, 57, 59, 30, 67, 1, -1044141569};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation08005.png");
         this.frameList.addElement("fight05006.png");
         break;
      case 1713008:
         this.frameData = new int[]{81, 71, 94, 57, 59, 30, 67, 1, -1};
         this.frameList.addElement(this.frameData);
         this.frameList.addElement("Animation08005.png");
         this.frameList.addElement("fight05006.png");
         break;
      // An unknown id returns before anything is added, so frameList and frameData keep their
      // earlier contents.
      default:
         return null;
      }

      // Returns the table's own Vector rather than a copy, so a caller that edits it changes what
      // later calls on this table return.
      return this.frameList;
   }
}
