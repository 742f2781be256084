/*
 * Keeps one game's data as instance fields: seven per-map switch byte arrays, flag and variable
 * arrays, tile position, direction, map id, gold, play time and hero name. Static fields hold
 * shared settings and limits. getMapSwitches turns a section number from 0 to 6 into the matching
 * per-map array, and mapSwitchOrder lists those section numbers in a fixed walking order.
 * getAnimationSpec is a static table that builds a new AnimationSpec for each index, with frame
 * times derived from frameMillis.
 */
package unnamed;

/**
 * Instance fields hold per-game data. The static fields are shared by every instance, so
 * currentGameState (static) and direction (instance) are separate values.
 */
public final class SaveState
{
    /**
     * getMapSwitches returns these arrays themselves, so each array's length is the only bound a
     * caller gets for that map.
     */
    public byte[] map0Switches = new byte[1];
    public byte[] map1Switches = new byte[7];
    public byte[] map2Switches = new byte[11];
    public byte[] map4Switches = new byte[3];
    public byte[] map5Switches = new byte[1];
    /**
     * Zero length, so any index into it throws ArrayIndexOutOfBoundsException.
     */
    public int[] persistentSwitches = new int[0];
    
    public boolean[] flags = new boolean[1];
    /**
     * A permutation of 0 to 6, each a valid getMapSwitches argument; walking it reaches
     * map3Switches sixth. Summing sizes in this order gives start offsets 0, 1, 8, 19, 22, 23 and
     * 24, ending at 44.
     */
    public short[] mapSwitchOrder = {0, 1, 2, 4, 5, 3, 6};
        
    public int[] variables = new int[1];
	
    /**
     * A new instance starts at tile (5, 8) with direction and mapId both 0.
     */
    public int tileX = 5;
    public int tileY = 8;
    public int gold = 4;
    public int playTime = 4;

    /**
     * Base time for getAnimationSpec. Because it is private and final, every spec built there uses
     * 50 per frame, or 300 for a held last frame.
     */
    private static final int frameMillis = 50;
    /**
     * Declared apart from the other five arrays, but getMapSwitches serves it the same way as
     * section 3, and map6Switches as section 6.
     */
    public byte[] map3Switches = new byte[1];
    public byte[] map6Switches = new byte[20];
    public static int recordCount = 10;
    /**
     * Static, so one screen size is shared by every instance; nothing in this class reads these
     * two values.
     */
    public static int screenWidth = 240;
    public static int screenHeight = 320;
    public static int currentGameState = 0;
    public static boolean touchMode = false;
    public static boolean transferEnabled = true;
    public static boolean transferMenuEnabled = true;
    public static boolean debugMode = false;
    /** Battles on map pages run only while this is set. */
    public static boolean autoRun = true;
    /** The most gold the inventory holds. */
    public static int maxGold = 999999;

    public static String suiteName = "LOA_C2-7";
    /**
     * Starts as an empty string rather than null, so String methods can be called on it before a
     * name is set.
     */
    public String heroName = "";

    public static String vendorName = "Lumina";

    public int direction = 0;
    public int mapId = 0;
    
    // Returns the switch bytes of the given map, or null for an unknown map
    public final byte[] getMapSwitches(int i)
    {
        // Sections 0 to 6 return the live arrays, not copies, so writes go straight into this
        // state. Sizes are 1, 7, 11, 1, 3, 1 and 20, 44 bytes in all.
        switch(i)
        {
            case 0:
                return map0Switches;
                
            case 1:
                return map1Switches;
                
            case 2:
                return map2Switches;
                
            case 3:
                return map3Switches;
                
            case 4:
                return map4Switches;
                
            case 5:
                return map5Switches;
                
            case 6:
                return map6Switches;
                
            // Any other index, negative ones included, returns null.
            default:
                return null;
        }
    }
    
    public static AnimationSpec getAnimationSpec(int animIndex)
    {
        // A local copy of the private constant. It is still a compile-time constant, so each
        // duration below is fixed.
        final int defaultFrameDuration = SaveState.frameMillis;
        
        // Handles indices 1 to 11. Index 0 and every other value fall through to the default and
        // return null. Each call builds a new AnimationSpec and a new duration array.
        switch (animIndex)
        {
            case 11:
                // In every case the duration array has one entry per frame, matching the frame
                // count passed before it, so adding a frame also needs another duration. Here 5 ×
                // 50 = 250 in total.
                return new AnimationSpec(
                    "animation01008.png",
                    1,
                    1,
                    5, //frame count
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration
                    }
                );
                
            case 6:
                // The only six-frame spec, running 6 × 50 = 300 in total.
                return new AnimationSpec(
                    "animation01013.png",
                    2,
                    3,
                    6,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration
                    }
                );
                
            case 4:
                // Cases 4, 1, 3 and 2 pass the same numbers and hold the last frame six times
                // longer. That gives 4 × 50 + 300 = 500 in total, twice the 250 of a plain
                // five-frame spec.
                return new AnimationSpec(
                    "animation13002.png",
                    0,
                    2,
                    5,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration * 6
                    }
                );
                
            case 7:
                return new AnimationSpec(
                    "animation01009.png",
                    2,
                    2,
                    5,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration
                    }
                );
                
            case 1:
                return new AnimationSpec(
                    "animation13003.png",
                    0,
                    2,
                    5,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration * 6
                    }
                );
                
            case 3:
                return new AnimationSpec(
                    "animation13006.png",
                    0,
                    2,
                    5,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration * 6
                    }
                );
                
            case 2:
                return new AnimationSpec(
                    "animation13012.png",
                    0,
                    2,
                    5,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration * 6
                    }
                );
                
            case 10:
                // Four-frame specs, here and in case 5, run 4 × 50 = 200 in total.
                return new AnimationSpec(
                    "animation01033.png",
                    1,
                    2,
                    4,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration
                    }
                );
                
            case 5:
                return new AnimationSpec(
                    "animation01011.png",
                    1,
                    2,
                    4,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration
                    }
                );
                
            case 8:
                return new AnimationSpec(
                    "animation01003.png",
                    2,
                    5,
                    5,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration
                    }
                );
                
            case 9:
                return new AnimationSpec(
                    "animation01006.png",
                    2,
                    3,
                    5,
                    new int[] {
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration,
                        defaultFrameDuration
                    }
                );
                
            default:
                return null;
        }
    }
}
