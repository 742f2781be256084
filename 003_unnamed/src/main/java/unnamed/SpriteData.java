/*
 * SpriteData holds a set of static screen and configuration values shared by every instance, plus
 * per-instance integer tables that are looked up by numeric slot id. The constructor gives each
 * table a fixed length, all zero-filled, and records the valid ids in slotIds. getTable turns a
 * slot id into the matching table reference, and getAnimation is a separate static factory that
 * builds a fresh AnimationData for ids 1 to 18. Callers must null-check both lookups, since
 * unknown ids yield null rather than an exception.
 */
package unnamed;

public final class SpriteData {
   /**
    * These statics are not final, so assigning one from any caller changes the value seen through
    * every SpriteData instance and by any static user, not just one object.
    */
   public static int screenWidth = 240;
   public static int screenHeight = 320;
   public static int maxValue = 17000;
   public static boolean loopEnabled = true;
   public static boolean visibleFlag = true;
   public static String chapterCode = "LOA_C2-3";
   public static String authorName = "Auer";
   /**
    * Unlike the statics above, this and the fields below are per instance, so each new SpriteData
    * starts with its own copy of every value and array.
    */
   public String spriteFileName = "character01005.png";
   public int stepCount;
   public int levelIndex;
   public int startRow;
   public int startColumn;
   public int rowCount;
   public int columnCount;
   /**
    * Sized to 33 in the constructor, so valid indexes run 0 to 32; the values in defaultSlots (30,
    * 31, 32) all fall inside that range.
    */
   public boolean[] usedFlags;
   public int[] defaultSlots;
   public int[] singleSlot;
   /**
    * Lists every id that getTable maps to a non-null table, in the same order as the table fields
    * are declared rather than in numeric order.
    */
   public int[] slotIds;
   public int[] table15;
   public int[] table16;
   public int[] table18;
   public int[] table19;
   public int[] table20;
   public int[] table21;
   public int[] table22;
   public int[] table23;
   public int[] table24;
   public int[] table25;
   public int[] table26;
   public int[] table27;
   public int[] table28;
   public int[] table31;
   public int[] table32;
   public int[] table33;
   public int[] table34;
   public int[] table35;
   public int[] table36;
   public int[] table37;
   public int[] table38;
   public int[] table39;
   public int[] table40;
   public int[] table42;
   public int[] table43;
   public int[] table44;
   public int[] table45;
   public int[] table46;
   public int[] table47;
   public int[] table49;
   public int[] table50;
   public int[] table52;
   public int[] table53;
   public int[] table54;
   public int[] table55;
   public int[] table56;
   public int[] table57;
   public int[] table59;
   public int[] table60;
   public int[] table61;
   public int[] table62;
   public int[] table63;
   public int[] table64;
   public int[] table65;
   public int[] table66;
   public int[] table67;
   public int[] table68;
   public int[] table69;
   public int[] table72;
   public int[] table78;
   public int[] table70;
   public int[] table73;
   public int[] table74;
   public int[] table75;
   public int[] table82;
   public int[] table71;
   public int[] table77;
   public int[] table79;
   public int[] table80;
   public int[] table81;
   /**
    * A static field, so Java initialises it once when the class loads, regardless of its position
    * after the instance fields.
    */
   public static int defaultSpeed = 63;

   public SpriteData() {
      // Each constructed instance starts from these fixed values; nothing in the constructor reads
      // parameters or static state.
      this.stepCount = 4;
      this.levelIndex = 79;
      this.startRow = 5;
      this.startColumn = 7;
      this.rowCount = 4;
      this.columnCount = 4;
      this.usedFlags = new boolean[33];
      this.defaultSlots = new int[]{30, 31, 32};
      // A one-element array holding 0 after construction.
      this.singleSlot = new int[1];
      // 60 ids in total; ids 17, 29, 30, 41, 48, 51, 58 and 76 are absent, and each of those
      // reaches the null branch in getTable.
      this.slotIds = new int[]{15, 16, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 42, 43, 44, 45, 46, 47, 49, 50,
         52, 53, 54, 55, 56, 57, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 72, 78, 70, 73, 74, 75, 82, 71, 77, 79, 80, 81};
      // Every table is a new zero-filled array whose length is fixed here, ranging from 1 (for
      // example table78) to 27 (table73); code reading a table must stay within these lengths.
      this.table15 = new int[8];
      this.table16 = new int[10];
      this.table18 = new int[5];
      this.table19 = new int[12];
      this.table20 = new int[5];
      this.table21 = new int[4];
      this.table22 = new int[12];
      this.table23 = new int[4];
      this.table24 = new int[8];
      this.table25 = new int[5];
      this.table26 = new int[7];
      this.table27 = new int[8];
      this.table28 = new int[13];
      this.table31 = new int[4];
      this.table32 = new int[7];
      this.table33 = new int[8];
      this.table34 = new int[5];
      this.table35 = new int[26];
      this.table36 = new int[4];
      this.table37 = new int[5];
      this.table38 = new int[12];
      this.table39 = new int[12];
      this.table40 = new int[9];
      this.table42 = new int[6];
      this.table43 = new int[9];
      this.table44 = new int[5];
      this.table45 = new int[5];
      this.table46 = new int[8];
      this.table47 = new int[5];
      this.table49 = new int[4];
      this.table50 = new int[9];
      this.table52 = new int[7];
      this.table53 = new int[6];
      this.table54 = new int[9];
      this.table55 = new int[11];
      this.table56 = new int[6];
      this.table57 = new int[3];
      this.table59 = new int[3];
      this.table60 = new int[5];
      this.table61 = new int[3];
      this.table62 = new int[11];
      this.table63 = new int[4];
      this.table64 = new int[9];
      this.table65 = new int[8];
      this.table66 = new int[9];
      this.table67 = new int[12];
      this.table68 = new int[6];
      this.table69 = new int[2];
      this.table72 = new int[5];
      // Ids 71, 77, 78, 79, 80, 81 and 82 all get one-element tables, so only index 0 is valid for
      // them.
      this.table78 = new int[1];
      this.table70 = new int[26];
      this.table73 = new int[27];
      this.table74 = new int[25];
      this.table75 = new int[5];
      this.table82 = new int[1];
      this.table71 = new int[1];
      this.table77 = new int[1];
      this.table79 = new int[1];
      this.table80 = new int[1];
      this.table81 = new int[1];
   }

   // Returns the table registered for the given slot id, or null for an unknown id.
   public final int[] getTable(int slotId) {
      // The explicit cases 17, 29, 30, 41, 48, 51, 58 and 76 share the default branch, so they
      // return null just like any id outside 15 to 82. The returned array is the instance's own
      // field, so writes through it change this object's state. For example, getTable(35) returns
      // table35 of length 26, while getTable(29) returns null.
      switch (slotId) {
         case 15:
            return this.table15;
         case 16:
            return this.table16;
         case 17:
         case 29:
         case 30:
         case 41:
         case 48:
         case 51:
         case 58:
         case 76:
         default:
            return null;
         case 18:
            return this.table18;
         case 19:
            return this.table19;
         case 20:
            return this.table20;
         case 21:
            return this.table21;
         case 22:
            return this.table22;
         case 23:
            return this.table23;
         case 24:
            return this.table24;
         case 25:
            return this.table25;
         case 26:
            return this.table26;
         case 27:
            return this.table27;
         case 28:
            return this.table28;
         case 31:
            return this.table31;
         case 32:
            return this.table32;
         case 33:
            return this.table33;
         case 34:
            return this.table34;
         case 35:
            return this.table35;
         case 36:
            return this.table36;
         case 37:
            return this.table37;
         case 38:
            return this.table38;
         case 39:
            return this.table39;
         case 40:
            return this.table40;
         case 42:
            return this.table42;
         case 43:
            return this.table43;
         case 44:
            return this.table44;
         case 45:
            return this.table45;
         case 46:
            return this.table46;
         case 47:
            return this.table47;
         case 49:
            return this.table49;
         case 50:
            return this.table50;
         case 52:
            return this.table52;
         case 53:
            return this.table53;
         case 54:
            return this.table54;
         case 55:
            return this.table55;
         case 56:
            return this.table56;
         case 57:
            return this.table57;
         case 59:
            return this.table59;
         case 60:
            return this.table60;
         case 61:
            return this.table61;
         case 62:
            return this.table62;
         case 63:
            return this.table63;
         case 64:
            return this.table64;
         case 65:
            return this.table65;
         case 66:
            return this.table66;
         case 67:
            return this.table67;
         case 68:
            return this.table68;
         case 69:
            return this.table69;
         case 70:
            return this.table70;
         case 71:
            return this.table71;
         case 72:
            return this.table72;
         case 73:
            return this.table73;
         case 74:
            return this.table74;
         case 75:
            return this.table75;
         case 77:
            return this.table77;
         case 78:
            return this.table78;
         case 79:
            return this.table79;
         case 80:
            return this.table80;
         case 81:
            return this.table81;
         case 82:
            return this.table82;
      }
   }

   /**
    * Builds a new AnimationData on every call, so each caller gets its own int array and changes
    * to it do not leak into later calls. In every case, the fourth constructor argument equals the
    * length of the int array passed with it. For example, id 14 passes 10 and a ten-element array,
    * and id 17 passes 17 and seventeen entries.
    */
   public static AnimationData getAnimation(int animationId) {
      switch (animationId) {
         case 1:
            return new AnimationData("animation01024.png", 1, 1, 5, new int[]{50, 50, 50, 50, 50});
         case 2:
            // Ids 2 to 11 pass identical numeric arguments and differ only in the file name; their
            // arrays end with 500 instead of 50.
            return new AnimationData("animation13007.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 3:
            return new AnimationData("animation13002.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 4:
            return new AnimationData("animation13004.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 5:
            return new AnimationData("animation13005.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 6:
            return new AnimationData("animation13006.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 7:
            return new AnimationData("animation13008.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 8:
            return new AnimationData("animation13010.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 9:
            return new AnimationData("animation13012.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 10:
            return new AnimationData("animation13003.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 11:
            return new AnimationData("animation13009.png", 0, 2, 5, new int[]{50, 50, 50, 50, 500});
         case 12:
            return new AnimationData("aniamtion01009.png", 2, 2, 5, new int[]{50, 50, 50, 50, 50});
         case 13:
            return new AnimationData("animation01011.png", 1, 2, 4, new int[]{50, 50, 50, 50});
         case 14:
            return new AnimationData("animation01016.png", 1, 2, 10, new int[]{50, 50, 50, 50, 50, 50, 50, 50, 50, 50});
         case 15:
            // The array values here add up to 50+300+50+300+300+50 = 1050, the largest total of
            // any case; id 18 below repeats the same 2 and 5 leading arguments with a two-entry
            // array.
            return new AnimationData("animation01025.png", 2, 5, 6, new int[]{50, 300, 50, 300, 300, 50});
         case 16:
            return new AnimationData("aniamtion01008.png", 1, 1, 5, new int[]{50, 50, 50, 50, 50});
         case 17:
            return new AnimationData("animation01026.png", 1, 2, 17, new int[]{50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50});
         case 18:
            return new AnimationData("animation01025a.png", 2, 5, 2, new int[]{50, 50});
         // Ids 0, negatives and anything above 18 return null, so callers must check before using
         // the result.
         default:
            return null;
      }
   }
}
