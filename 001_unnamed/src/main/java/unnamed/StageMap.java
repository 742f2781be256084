/*
 * Loads one map from the shared game data stream and serves as its runtime model. The stream is
 * read in a fixed order: a header, then tile layers with animated tiles, then an opcode-driven
 * event script. paint2 advances tile animations, depth-sorts the sprites of three draw levels and
 * interleaves them with the ground, middle and top TiledLayers. Static helpers manage one music
 * player and one effect player shared by all maps; playSfx pauses the music and afterwards resumes
 * it through playSound. loadCutscene applies the same event opcodes to a standalone resource to
 * build a single Trigger.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.TiledLayer;
import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Each instance holds the state of one loaded map, while the static members hold audio state
 * shared by every instance.
 */
public final class StageMap {
    /**
     * Map size in tiles, read from the header; loadLayers sizes every TiledLayer and both per-cell
     * byte grids from width and height.
     */
    public int width;
    public int height;
    /**
     * Map size in pixels, the tile counts times the 16-pixel tile size, so a 40 by 30 map is 640
     * by 480.
     */
    public int pixelWidth;
    public int pixelHeight;
    /**
     * Tileset image file names; loadLayers uses entries 0, 1 and 2 for the ground, middle and top
     * layers, so the header must list at least three.
     */
    public String[] mapImageNames;
    /**
     * MapEvent groups completed by opcode 101 in parseEvents, kept in stream order.
     */
    public Vector layerGroups;
    /**
     * One byte per cell indexed [row][column], read row by row right after the animated tiles are
     * created.
     */
    public byte[][] tileFlags;
    /**
     * Same shape as tileFlags; loadLayers only allocates it, so every cell starts at zero.
     */
    public byte[][] tileMarks;
    /**
     * Animated tile tables for the ground, middle and top layer; row i drives animated tile -(i +
     * 1) of its layer, using the layout noted above updateAnimations.
     */
    public byte[][] animations1;
    public byte[][] animations2;
    public byte[][] animations3;
    /**
     * Sprites painted just above the ground, middle and top layer respectively, chosen by
     * addSprite from each Walker's drawLayer.
     */
    public Vector layer1Sprites;
    public Vector layer2Sprites;
    public Vector layer3Sprites;
    /**
     * Parallel coordinate arrays of equal length; both stay null when the header's point count is
     * zero or negative.
     */
    public int[] pointXs;
    public int[] pointYs;
    public int spawnX;
    public int spawnY;
    /**
     * Static, so one music player and one effect player are shared across all maps; a null
     * bgmPlayer makes the next playSound build a new player.
     */
    public static Player bgmPlayer;
    public static Player sfxPlayer;
    /**
     * Name of the music last requested through playSound; playSfx uses it to resume the music, and
     * fadeOutSound clears it.
     */
    public static String currentSound = "";
    public String bgmName;
    public int mapId;
    public byte mapType;
    public byte[] extraData;
    public TiledLayer groundLayer;
    public TiledLayer middleLayer;
    public TiledLayer topLayer;
    public Image groundImage;
    public Image middleImage;
    public Image topImage;
    /**
     * Cursor state of parseEvents: the group, trigger, action and command list that later opcodes
     * attach to or fill.
     */
    public MapEvent currentGroup;
    public Trigger currentEvent;
    public Action currentAction;
    public Vector currentEvents;
    /**
     * Ten numbered slots each; opcodes 110 to 115 allocate a slot's Vector, 116 to 121 append the
     * current action to it, and battle, selection and animation actions take slots by index. An
     * index outside 0 to 9 throws and ends event parsing.
     */
    public Vector[] lists1;
    public Vector[] lists2;
    public Vector[] lists3;
    public Vector[] lists4;
    public Vector[] lists5;
    public Vector[] lists6;
    /**
     * Shop item list built by opcodes 108 and 109 and passed to each ShopAction; it stays null
     * until opcode 108 appears.
     */
    public Vector items;
    /**
     * Filled lazily with StageMap.class the first time a resource is opened.
     */
    public static Class resourceClass;
    public static Class textResourceClass;

    /**
     * Reads the map header from Game.instance.dataInput, then hands the same stream to loadLayers
     * and parseEvents, so these three readers must run in this order to stay aligned with the
     * data.
     */
    public StageMap(int mapId) {
        this.layerGroups = new Vector();
        this.layer1Sprites = new Vector();
        this.layer2Sprites = new Vector();
        this.layer3Sprites = new Vector();
        this.lists1 = new Vector[10];
        this.lists2 = new Vector[10];
        this.lists3 = new Vector[10];
        this.lists4 = new Vector[10];
        this.lists5 = new Vector[10];
        this.lists6 = new Vector[10];
        this.items = null;
        // The stream is shared and already positioned at this map's data; nothing here opens or
        // closes it.
        DataInputStream input = Game.instance.dataInput;

        try {
            this.mapId = mapId;
            // A leading string is read and discarded only to advance the stream.
            input.readUTF();
            this.mapImageNames = new String[input.readInt()];

            int i;
            for(i = 0; i < this.mapImageNames.length; ++i) {
                this.mapImageNames[i] = input.readUTF();
            }

            // Rows are seven bytes wide but only five come from the stream; slots 5 and 6, the
            // tick counter and frame index, start at zero.
            this.animations1 = new byte[input.readByte()][7];

            int j;
            for(i = 0; i < this.animations1.length; ++i) {
                for(j = 0; j < 5; ++j) {
                    this.animations1[i][j] = input.readByte();
                }
            }

            this.animations2 = new byte[input.readByte()][7];

            for(i = 0; i < this.animations2.length; ++i) {
                for(j = 0; j < 5; ++j) {
                    this.animations2[i][j] = input.readByte();
                }
            }

            this.animations3 = new byte[input.readByte()][7];

            for(i = 0; i < this.animations3.length; ++i) {
                for(j = 0; j < 5; ++j) {
                    this.animations3[i][j] = input.readByte();
                }
            }

            this.mapType = input.readByte();
            this.width = input.readInt();
            this.height = input.readInt();
            // An int between the map size and the point count is read only to skip it.
            input.readInt();
            int count;
            // The count is read once, and all X values come before all Y values.
            if ((count = input.readInt()) > 0) {
                this.pointXs = new int[count];

                for(j = 0; j < count; ++j) {
                    this.pointXs[j] = input.readInt();
                }

                this.pointYs = new int[count];

                for(j = 0; j < count; ++j) {
                    this.pointYs[j] = input.readInt();
                }
            }

            // Spawn position and music name are the last header fields; an empty bgmName starts no
            // new player in playSound.
            this.spawnX = input.readInt();
            this.spawnY = input.readInt();
            this.bgmName = input.readUTF();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.loadLayers(input);
        this.parseEvents(input);
    }

    /**
     * Loops the map's music, since MMAPI treats a loop count of -1 as endless; if a player already
     * exists, playSound resumes it and bgmName is not used.
     */
    public final void playBgm() {
        playSound(this.bgmName, -1);
    }

    /**
     * With a live bgmPlayer the name is ignored and that player is restarted; otherwise a new
     * player is created from /voice/sound/ plus the name. Nothing plays for an empty name or when
     * sound is disabled, though currentSound is still recorded for a non-empty name.
     */
    public static void playSound(String name, int loopCount) {
        if (bgmPlayer != null) {
            try {
                if (OptionsMenu.soundEnabled) {
                    bgmPlayer.start();
                }
            } catch (MediaException e) {
                e.printStackTrace();
            }
        } else {
            if (!name.equals("")) {
                String contentType = null;
                String extension;
                // The extension is everything after the first dot, so "town.mid" gives "mid" and
                // audio/midi. With no dot, indexOf returns -1 and the whole name is compared; an
                // unrecognised extension passes a null content type.
                if ((extension = name.substring(name.indexOf(".") + 1, name.length())).toLowerCase().equals("mid")) {
                    contentType = "audio/midi";
                } else if (extension.toLowerCase().equals("wav")) {
                    contentType = "audio/x-wav";
                } else if (extension.toLowerCase().equals("mp3")) {
                    contentType = "audio/mpeg";
                }

                currentSound = name;

                try {
                    if (OptionsMenu.soundEnabled) {
                        // realize and prefetch run before start, and the volume from
                        // OptionsMenu.getVolume is applied only once playback has begun.
                        bgmPlayer = Manager.createPlayer((resourceClass == null ? (resourceClass = StageMap.class) : resourceClass).getResourceAsStream("/voice/sound/" + name), contentType);
                        bgmPlayer.realize();
                        bgmPlayer.setLoopCount(loopCount);
                        bgmPlayer.prefetch();
                        bgmPlayer.start();
                        ((VolumeControl)((Controllable)bgmPlayer).getControl("VolumeControl")).setLevel(OptionsMenu.getVolume());
                    }
                } catch (IOException e) {
                    System.out.println("");
                } catch (MediaException e) {
                    System.out.println("");
                } catch (Exception e) {
                    System.out.println("");
                }
            }

        }
    }

    /**
     * Pauses the music but keeps the player, so a later playSound resumes it from where it stopped
     * instead of reloading it.
     */
    public static void stopSound() {
        if (bgmPlayer != null) {
            try {
                bgmPlayer.stop();
            } catch (MediaException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Ends the music for good: it clears currentSound, optionally lowers the volume in steps, then
     * stops, closes and drops the player so the next playSound loads afresh.
     */
    public static void fadeOutSound(boolean fade, int steps) {
        currentSound = "";
        if (bgmPlayer != null) {
            try {
                if (fade) {
                    VolumeControl control;
                    int level = (control = (VolumeControl)((Controllable)bgmPlayer).getControl("VolumeControl")).getLevel();
                    // Each step lowers the volume by an equal integer share, so level 100 with 4
                    // steps goes 75, 50, 25, 0; the remainder stays, so 100 with 3 steps ends at 1
                    // before the stop.
                    int step = level / steps;

                    for(int i = 0; i < steps; ++i) {
                        level -= step;
                        control.setLevel(level);

                        try {
                            // Each step blocks the calling thread for one second, so a fade lasts
                            // as many seconds as there are steps.
                            Thread.sleep(1000L);
                        } catch (Exception e) {
                        }
                    }
                }

                bgmPlayer.stop();
                bgmPlayer.close();
            } catch (MediaException e) {
                e.printStackTrace();
            }

            // Cleared even when stop or close threw, so that player is never reused.
            bgmPlayer = null;
        }

    }

    /**
     * Plays a one-shot sound while the music is paused: it stops the music and any earlier effect,
     * starts the effect, calls GameUtil.sleep(3000) and stops it, then resumes the music named by
     * currentSound.
     */
    public static void playSfx(String name, int loopCount) {
        stopSound();
        stopSfx();
        if (!name.equals("")) {
            System.out.println("" + name);
            String contentType = null;
            String extension;
            // Same extension mapping as playSound except that mp3 is not mapped, so an mp3 effect
            // gets a null content type.
            if ((extension = name.substring(name.indexOf(".") + 1, name.length())).toLowerCase().equals("mid")) {
                contentType = "audio/midi";
            } else if (extension.toLowerCase().equals("wav")) {
                contentType = "audio/x-wav";
            }

            try {
                if (OptionsMenu.soundEnabled) {
                    sfxPlayer = Manager.createPlayer((resourceClass == null ? (resourceClass = StageMap.class) : resourceClass).getResourceAsStream("/voice/sound/" + name), contentType);
                    sfxPlayer.realize();
                    sfxPlayer.setLoopCount(loopCount);
                    sfxPlayer.prefetch();
                    sfxPlayer.start();
                    ((VolumeControl)((Controllable)sfxPlayer).getControl("VolumeControl")).setLevel(OptionsMenu.getVolume());
                    // The effect is stopped as soon as GameUtil.sleep returns, whatever its length
                    // or loop count.
                    GameUtil.sleep(3000);
                    stopSfx();
                }
            } catch (IOException e) {
                System.out.println("");
            } catch (MediaException e) {
                System.out.println("");
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("");
            }
        }

        // Runs even when the effect was skipped. Because stopSound kept bgmPlayer, this restarts
        // the paused music; with no player and an empty currentSound, as after fadeOutSound,
        // nothing plays.
        playSound(currentSound, -1);
    }

    /**
     * Unlike stopSound this closes and drops the player, because effects are never resumed.
     */
    private static void stopSfx() {
        if (sfxPlayer != null) {
            try {
                sfxPlayer.stop();
                sfxPlayer.close();
            } catch (MediaException e) {
                e.printStackTrace();
            }

            sfxPlayer = null;
        }

    }

    // Each animation row: [0..3] frames, [4] delay, [5] tick counter, [6] current frame index
    private void updateAnimations() {
        // Called once per paint2. A row waits until its tick counter reaches the delay, then shows
        // the frame at slot 6 and advances it, wrapping from 3 back to 0; with a delay of 2 the
        // counter goes 0, 1, 2 and the frame changes on every third call. Animated tile -(i + 1)
        // matches row i because loadLayers creates them in row order and TiledLayer numbers them
        // -1, -2 and so on.
        int i;
        for(i = 0; i < this.animations1.length; ++i) {
            // The first change shows frame index 0, which createAnimatedTile already set as the
            // initial tile, so frame 0 stays up for two intervals in the first cycle.
            if (this.animations1[i][5] >= this.animations1[i][4]) {
                this.animations1[i][5] = 0;
                this.groundLayer.setAnimatedTile(-(i + 1), this.animations1[i][this.animations1[i][6]]);
                ++this.animations1[i][6];
                if (this.animations1[i][6] > 3) {
                    this.animations1[i][6] = 0;
                }
            } else {
                ++this.animations1[i][5];
            }
        }

        for(i = 0; i < this.animations2.length; ++i) {
            if (this.animations2[i][5] >= this.animations2[i][4]) {
                this.animations2[i][5] = 0;
                this.middleLayer.setAnimatedTile(-(i + 1), this.animations2[i][this.animations2[i][6]]);
                ++this.animations2[i][6];
                if (this.animations2[i][6] > 3) {
                    this.animations2[i][6] = 0;
                }
            } else {
                ++this.animations2[i][5];
            }
        }

        for(i = 0; i < this.animations3.length; ++i) {
            if (this.animations3[i][5] >= this.animations3[i][4]) {
                this.animations3[i][5] = 0;
                this.topLayer.setAnimatedTile(-(i + 1), this.animations3[i][this.animations3[i][6]]);
                ++this.animations3[i][6];
                if (this.animations3[i][6] > 3) {
                    this.animations3[i][6] = 0;
                }
            } else {
                ++this.animations3[i][5];
            }
        }

    }

    /**
     * Loads the three tileset images and builds equal-sized TiledLayers of 16 by 16 tiles. It then
     * registers the animated tiles and reads the cell flags and the three layers' cells from the
     * stream, in that order.
     */
    private void loadLayers(DataInputStream stream) {
        try {
            this.groundImage = Game.instance.loadImage("/images/map/" + this.mapImageNames[0]);
            this.middleImage = Game.instance.loadImage("/images/map/" + this.mapImageNames[1]);
            this.topImage = Game.instance.loadImage("/images/map/" + this.mapImageNames[2]);
            this.groundLayer = new TiledLayer(this.width, this.height, this.groundImage, 16, 16);
            this.middleLayer = new TiledLayer(this.width, this.height, this.middleImage, 16, 16);
            this.topLayer = new TiledLayer(this.width, this.height, this.topImage, 16, 16);
            this.pixelWidth = this.width * 16;
            this.pixelHeight = this.height * 16;
            // Both grids are indexed [row][column], height first.
            this.tileMarks = new byte[this.height][this.width];
            this.tileFlags = new byte[this.height][this.width];

            int i;
            // Each animated tile starts on its row's first frame, and creation order fixes the
            // negative index used by updateAnimations.
            for(i = 0; i < this.animations1.length; ++i) {
                this.groundLayer.createAnimatedTile(this.animations1[i][0]);
            }

            for(i = 0; i < this.animations2.length; ++i) {
                this.middleLayer.createAnimatedTile(this.animations2[i][0]);
            }

            for(i = 0; i < this.animations3.length; ++i) {
                this.topLayer.createAnimatedTile(this.animations3[i][0]);
            }

            for(i = 0; i < this.height; ++i) {
                for(int j = 0; j < this.width; ++j) {
                    this.tileFlags[i][j] = stream.readByte();
                }
            }

            // Layer data follows the flags in ground, middle, top order, each layer being width
            // times height shorts.
            loadLayer(this.width, this.height, stream, this.groundLayer);
            loadLayer(this.width, this.height, stream, this.middleLayer);
            loadLayer(this.width, this.height, stream, this.topLayer);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("");
        }

    }

    /**
     * Fills a layer row by row from one short per cell; negative values refer to the animated
     * tiles created before this call. A read error stops filling silently and leaves the remaining
     * cells at 0, the empty tile.
     */
    private static void loadLayer(int columns, int rows, DataInputStream stream, TiledLayer layer) {
        try {
            for(int row = 0; row < rows; ++row) {
                for(int column = 0; column < columns; ++column) {
                    layer.setCell(column, row, stream.readShort());
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Draws the map with its top-left at the given offset: ground, its sprites, middle, its
     * sprites, top, its sprites, so each sprite level is covered by the tile layers above it. Tile
     * animation advances on every call, so its speed follows the paint rate.
     */
    public final void paint2(Graphics graphics, int offsetX, int offsetY) {
        this.updateAnimations();
        // Sorting before drawing makes sprites lower on screen paint later, so they overlap those
        // above them.
        sortByY(this.layer1Sprites);
        sortByY(this.layer2Sprites);
        sortByY(this.layer3Sprites);
        this.groundLayer.setPosition(offsetX, offsetY);
        this.groundLayer.paint(graphics);

        Walker sprite;
        int index;
        int x;
        int y;
        for(index = 0; index < this.layer1Sprites.size(); ++index) {
            // Sprites keep map coordinates and are shifted by the offset only while painting, so a
            // sprite at (40, 32) with offset (-16, 0) is drawn at (24, 32) and left at (40, 32).
            x = (sprite = (Walker)this.layer1Sprites.elementAt(index)).getX();
            y = sprite.getY();
            sprite.setPosition(offsetX + x, offsetY + y);
            sprite.paint(graphics);
            sprite.setPosition(x, y);
        }

        this.middleLayer.setPosition(offsetX, offsetY);
        this.middleLayer.paint(graphics);

        for(index = 0; index < this.layer2Sprites.size(); ++index) {
            x = (sprite = (Walker)this.layer2Sprites.elementAt(index)).getX();
            y = sprite.getY();
            sprite.setPosition(offsetX + x, offsetY + y);
            sprite.paint(graphics);
            sprite.setPosition(x, y);
        }

        this.topLayer.setPosition(offsetX, offsetY);
        this.topLayer.paint(graphics);

        for(index = 0; index < this.layer3Sprites.size(); ++index) {
            x = (sprite = (Walker)this.layer3Sprites.elementAt(index)).getX();
            y = sprite.getY();
            sprite.setPosition(offsetX + x, offsetY + y);
            sprite.paint(graphics);
            sprite.setPosition(x, y);
        }

    }

    /**
     * A drawLayer other than 1, 2 or 3 drops the sprite without error, so it is never painted.
     */
    public final void addSprite(Walker sprite) {
        switch(sprite.drawLayer) {
            case 1:
                this.layer1Sprites.addElement(sprite);
                return;
            case 2:
                this.layer2Sprites.addElement(sprite);
                return;
            case 3:
                this.layer3Sprites.addElement(sprite);
                return;
            default:
        }
    }

    /**
     * Bubble sort by ascending Y that stops after a pass with no swaps; the strict comparison
     * keeps equal-Y sprites in their existing order. Ys 30, 10, 20 become 10, 20, 30 in the first
     * pass, and the second pass makes no swap and ends the loop.
     */
    private static void sortByY(Vector sprites) {
        boolean swapped = true;

        for(int pass = 0; pass < sprites.size() - 1 && swapped; ++pass) {
            swapped = false;

            for(int i = 0; i < sprites.size() - pass - 1; ++i) {
                Walker current = (Walker)sprites.elementAt(i);
                Walker next = (Walker)sprites.elementAt(i + 1);
                if (next.getY() < current.getY()) {
                    sprites.setElementAt(current, i + 1);
                    sprites.setElementAt(next, i);
                    swapped = true;
                }
            }
        }

    }

    /**
     * Reads one-byte opcodes with their operands until the stream reports nothing available. Many
     * opcodes rely on an earlier one: 104 needs 100 and 102, 106 needs 102 and an action, 107
     * needs 103, 109 needs 108, and 116 to 121 need the matching slot from 110 to 115. Otherwise
     * the NullPointerException is caught and the remaining events are dropped.
     */
    private void parseEvents(DataInputStream stream) {
        try {
            while(stream.available() > 0) {
                int index;
                // Unknown opcodes read no operands, so the next byte is taken as an opcode.
                switch(stream.readByte()) {
                    // Battle: a troop id, then a flag; when the flag is false the battle gets no
                    // lists. Otherwise a slot index and three flags pick which of lists1 to lists3
                    // at that index are passed, and slots 1 and 2 are then cleared.
                    case 2: {
                        int troopId = stream.readInt();
                        if (!stream.readBoolean()) {
                            // Opcodes 2, 3, 9, 19 and 37 only set currentAction, which reaches the
                            // tree only when 106 or one of 116 to 121 follows.
                            this.currentAction = new BattleAction(new int[]{troopId}, null, null, null);
                            break;
                        }

                        Vector firstList = null;
                        Vector secondList = null;
                        Vector thirdList = null;
                        index = stream.readInt();
                        if (stream.readBoolean()) {
                            firstList = this.lists1[index];
                        }

                        if (stream.readBoolean()) {
                            secondList = this.lists2[index];
                        }

                        if (stream.readBoolean()) {
                            thirdList = this.lists3[index];
                        }

                        this.currentAction = new BattleAction(new int[]{troopId}, firstList, secondList, thirdList);
                        this.lists1[index] = null;
                        this.lists2[index] = null;
                        break;
                    }
                    case 3: {
                        String text1 = stream.readUTF();
                        String text2 = stream.readUTF();
                        String text3 = stream.readUTF();
                        String text4 = stream.readUTF();
                        String text5 = stream.readUTF();
                        String text6 = stream.readUTF();
                        int value1 = stream.readInt();
                        int value2 = stream.readInt();
                        // Uses the item list that 108 and 109 built most recently, or null if none
                        // was started.
                        this.currentAction = new ShopAction(this.items, text1, text2, text3, text4, text5, text6, value1, value2);
                        break;
                    }
                    case 9:
                        // The script action gets the command list from the latest 103 as well as
                        // the stream itself.
                        this.currentAction = new ScriptAction(this.currentEvents, stream);
                        break;
                    case 19: {
                        index = stream.readInt();
                        String text1 = stream.readUTF();
                        String text2 = stream.readUTF();
                        String text3 = stream.readUTF();
                        int value1 = stream.readInt();
                        int value2 = stream.readInt();
                        // The selection menu takes slots 4 to 6 at the index; they are then
                        // cleared, so the next menu needs fresh 110 to 112 opcodes.
                        this.currentAction = new SelectionMenu(this.lists4[index], this.lists5[index], this.lists6[index], text1, text2, text3, value1, value2);
                        this.lists4[index] = null;
                        this.lists5[index] = null;
                        this.lists6[index] = null;
                        break;
                    }
                    case 37: {
                        index = stream.readInt();
                        byte mode;
                        // Modes 0 to 4 carry two ints, 5 and 7 one int and 6 two strings; any
                        // other mode reads nothing more and leaves currentAction unchanged, yet
                        // the slots are still cleared.
                        switch(mode = stream.readByte()) {
                            case 0: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                this.currentAction = new AnimAction(this.lists1[index], this.lists2[index], value1, value2, mode);
                                break;
                            }
                            case 1: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                this.currentAction = new AnimAction(this.lists1[index], this.lists2[index], value1, value2, mode);
                                break;
                            }
                            case 2: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                this.currentAction = new AnimAction(this.lists1[index], this.lists2[index], value1, value2, mode);
                                break;
                            }
                            case 3: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                this.currentAction = new AnimAction(this.lists1[index], this.lists2[index], value1, value2, mode);
                                break;
                            }
                            case 4: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                this.currentAction = new AnimAction(this.lists1[index], this.lists2[index], value1, value2, mode);
                                break;
                            }
                            case 5: {
                                int value1 = stream.readInt();
                                this.currentAction = new AnimAction(this.lists1[index], this.lists2[index], value1, mode);
                                break;
                            }
                            case 6: {
                                String text1 = stream.readUTF();
                                String text2 = stream.readUTF();
                                this.currentAction = new AnimAction(this.lists1[index], this.lists2[index], text1, text2, mode);
                                break;
                            }
                            case 7: {
                                int value1 = stream.readInt();
                                this.currentAction = new AnimAction(this.lists1[index], this.lists2[index], value1, mode);
                                break;
                            }
                            default:
                                break;
                        }

                        this.lists1[index] = null;
                        this.lists2[index] = null;
                        break;
                    }
                    case 100:
                        // Opcodes 100 to 104 shape the tree: 100 starts a group, 102 starts a
                        // trigger for it, 104 adds that trigger to the group's children, and 101
                        // adds the group to layerGroups.
                        this.currentGroup = new MapEvent(this);
                        break;
                    case 101:
                        this.layerGroups.addElement(this.currentGroup);
                        break;
                    case 102:
                        // Trigger mode 1 attaches the command list from the latest 103 and mode 0
                        // attaches none; any other mode keeps the previous trigger as
                        // currentEvent.
                        switch(stream.readByte()) {
                            case 0:
                                this.currentEvent = new Trigger(this.currentGroup, null);
                                break;
                            case 1:
                                this.currentEvent = new Trigger(this.currentGroup, this.currentEvents);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 103:
                        this.currentEvents = new Vector();
                        break;
                    case 104:
                        this.currentGroup.children.addElement(this.currentEvent);
                        break;
                    case 105: {
                        byte actionType;
                        // Types 0, 1 and 13 have their own classes, and every other type becomes a
                        // GenericAction that keeps the type byte.
                        switch(actionType = stream.readByte()) {
                            case 0:
                                this.currentAction = new TalkAction(stream);
                                break;
                            case 1:
                                this.currentAction = new ChoiceAction(stream);
                                break;
                            case 13:
                                this.currentAction = new SceneAction(stream);
                                break;
                            default:
                                this.currentAction = new GenericAction(stream, actionType);
                        }
                        break;
                    }
                    case 106:
                        // The same action object may also be appended to slots by 116 to 121, so
                        // one action can appear in several lists.
                        this.currentEvent.actions.addElement(this.currentAction);
                        break;
                    case 107:
                        this.currentEvents.addElement(new ScriptCommand(stream));
                        break;
                    case 108:
                        this.items = new Vector();
                        break;
                    case 109:
                        // Each item id is resolved through ItemLookup.getItem while the map loads.
                        this.items.addElement(ItemLookup.getItem(stream.readInt()));
                        break;
                    case 110:
                        // Opcodes 110 to 115 replace a slot with an empty Vector, dropping
                        // whatever the slot held.
                        this.lists4[stream.readInt()] = new Vector();
                        break;
                    case 111:
                        this.lists5[stream.readInt()] = new Vector();
                        break;
                    case 112:
                        this.lists6[stream.readInt()] = new Vector();
                        break;
                    case 113:
                        this.lists1[stream.readInt()] = new Vector();
                        break;
                    case 114:
                        this.lists2[stream.readInt()] = new Vector();
                        break;
                    case 115:
                        this.lists3[stream.readInt()] = new Vector();
                        break;
                    case 116:
                        this.lists4[stream.readInt()].addElement(this.currentAction);
                        break;
                    case 117:
                        this.lists5[stream.readInt()].addElement(this.currentAction);
                        break;
                    case 118:
                        this.lists6[stream.readInt()].addElement(this.currentAction);
                        break;
                    case 119:
                        this.lists1[stream.readInt()].addElement(this.currentAction);
                        break;
                    case 120:
                        this.lists2[stream.readInt()].addElement(this.currentAction);
                        break;
                    case 121:
                        this.lists3[stream.readInt()].addElement(this.currentAction);
                        break;
                    default:
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one standalone Trigger from the resource /text/ce plus the id, for example /text/ce5
     * for id 5. It uses the opcodes of parseEvents with local state, so it needs no map. Opcodes
     * 100, 101, 102 and 104 fall to the default and read no operands, and 106 appends to the
     * returned trigger. Returns null when reading fails.
     */
    public static Trigger loadCutscene(int cutsceneId) {
        Action action = null;
        Vector entries = null;
        Vector[] lists1 = new Vector[10];
        Vector[] lists2 = new Vector[10];
        Vector[] lists3 = new Vector[10];
        Vector[] lists4 = new Vector[10];
        Vector[] lists5 = new Vector[10];
        Vector[] lists6 = new Vector[10];
        Vector items = null;
        InputStream in = (textResourceClass == null ? (textResourceClass = StageMap.class) : textResourceClass).getResourceAsStream("/text/ce" + cutsceneId);
        if (in == null) {
            return null; // no cutscene of that id
        }
        DataInputStream stream = new DataInputStream(in);

        try {
            // The header is one byte and one short, passed to the Trigger constructor before any
            // opcode is read.
            Trigger script = new Trigger(stream.readByte(), stream.readShort());

            while(stream.available() > 0) {
                int index;
                switch(stream.readByte()) {
                    case 2: {
                        int troopId = stream.readInt();
                        if (!stream.readBoolean()) {
                            action = new BattleAction(new int[]{troopId}, null, null, null);
                            break;
                        }

                        Vector firstList = null;
                        Vector secondList = null;
                        Vector thirdList = null;
                        index = stream.readInt();
                        if (stream.readBoolean()) {
                            firstList = lists1[index];
                        }

                        if (stream.readBoolean()) {
                            secondList = lists2[index];
                        }

                        if (stream.readBoolean()) {
                            thirdList = lists3[index];
                        }

                        // Unlike parseEvents, slots used here are not cleared afterwards, so a
                        // later action at the same index sees the same lists.
                        action = new BattleAction(new int[]{troopId}, firstList, secondList, thirdList);
                        break;
                    }
                    case 3: {
                        String text1 = stream.readUTF();
                        String text2 = stream.readUTF();
                        String text3 = stream.readUTF();
                        String text4 = stream.readUTF();
                        String text5 = stream.readUTF();
                        String text6 = stream.readUTF();
                        int value1 = stream.readInt();
                        int value2 = stream.readInt();
                        action = new ShopAction(items, text1, text2, text3, text4, text5, text6, value1, value2);
                        break;
                    }
                    case 9:
                        action = new ScriptAction(entries, stream);
                        break;
                    case 19: {
                        index = stream.readInt();
                        String text1 = stream.readUTF();
                        String text2 = stream.readUTF();
                        String text3 = stream.readUTF();
                        int value1 = stream.readInt();
                        int value2 = stream.readInt();
                        action = new SelectionMenu(lists4[index], lists5[index], lists6[index], text1, text2, text3, value1, value2);
                        break;
                    }
                    case 37: {
                        index = stream.readInt();
                        byte mode;
                        switch(mode = stream.readByte()) {
                            case 0: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                action = new AnimAction(lists1[index], lists2[index], value1, value2, mode);
                                break;
                            }
                            case 1: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                action = new AnimAction(lists1[index], lists2[index], value1, value2, mode);
                                break;
                            }
                            case 2: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                action = new AnimAction(lists1[index], lists2[index], value1, value2, mode);
                                break;
                            }
                            case 3: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                action = new AnimAction(lists1[index], lists2[index], value1, value2, mode);
                                break;
                            }
                            case 4: {
                                int value1 = stream.readInt();
                                int value2 = stream.readInt();
                                action = new AnimAction(lists1[index], lists2[index], value1, value2, mode);
                                break;
                            }
                            case 5: {
                                int value1 = stream.readInt();
                                action = new AnimAction(lists1[index], lists2[index], value1, mode);
                                break;
                            }
                            case 6: {
                                String text1 = stream.readUTF();
                                String text2 = stream.readUTF();
                                action = new AnimAction(lists1[index], lists2[index], text1, text2, mode);
                                break;
                            }
                            case 7: {
                                int value1 = stream.readInt();
                                action = new AnimAction(lists1[index], lists2[index], value1, mode);
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                    case 103:
                        entries = new Vector();
                        break;
                    case 105: {
                        byte actionType;
                        switch(actionType = stream.readByte()) {
                            case 0:
                                action = new TalkAction(stream);
                                break;
                            case 1:
                                action = new ChoiceAction(stream);
                                break;
                            case 13:
                                action = new SceneAction(stream);
                                break;
                            default:
                                action = new GenericAction(stream, actionType);
                        }
                        break;
                    }
                    case 106:
                        script.actions.addElement(action);
                        break;
                    case 107:
                        entries.addElement(new ScriptCommand(stream));
                        break;
                    case 108:
                        items = new Vector();
                        break;
                    case 109:
                        items.addElement(ItemLookup.getItem(stream.readInt()));
                        break;
                    case 110:
                        lists4[stream.readInt()] = new Vector();
                        break;
                    case 111:
                        lists5[stream.readInt()] = new Vector();
                        break;
                    case 112:
                        lists6[stream.readInt()] = new Vector();
                        break;
                    case 113:
                        lists1[stream.readInt()] = new Vector();
                        break;
                    case 114:
                        lists2[stream.readInt()] = new Vector();
                        break;
                    case 115:
                        lists3[stream.readInt()] = new Vector();
                        break;
                    case 116:
                        lists4[stream.readInt()].addElement(action);
                        break;
                    case 117:
                        lists5[stream.readInt()].addElement(action);
                        break;
                    case 118:
                        lists6[stream.readInt()].addElement(action);
                        break;
                    case 119:
                        lists1[stream.readInt()].addElement(action);
                        break;
                    case 120:
                        lists2[stream.readInt()].addElement(action);
                        break;
                    case 121:
                        lists3[stream.readInt()].addElement(action);
                        break;
                    default:
                        break;
                }
            }

            stream.close();
            return script;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
     * checked-exception handling.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
