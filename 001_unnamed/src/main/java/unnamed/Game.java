package unnamed;

import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

import current.RPGMIDlet;

/**
 * The in-game screen: the map, its events and the player, from new game or continue until the
 * player goes back to the title. The map data of map n is read from /text/map<n>.
 */
public class Game {

    public static Game instance;

    public GameCanvas canvas;
    public Graphics graphics;
    /** The menu cursor, passed in by the title. */
    public Sprite cursor;
    /** The 176x220 overlay that Action's fades draw (one pixel per row, see Action.drawPixels). */
    public int[] pixels;
    /** The default fade colour: a translucent black that runEffect's stacked draws thin out. */
    public int fillValue = 0x23000000;
    public SaveState state;
    /** The map stream while a map is being read. */
    public DataInputStream dataInput;
    public StageMap map;
    public GameSprite player;
    /** Map-to-screen translation, the screen origin included. */
    public int viewX;
    public int viewY;
    public int effectX;
    public int effectY;
    public Sprite effectSprite;
    public boolean effectLooping;
    public int[] effectDelays;
    /** The text window and the y of its three rows. */
    public Image background;
    public int backgroundY;
    public int firstY;
    public int secondY;
    public int thirdY;
    /** The map a warp asked for, -1 for none, with the tile and facing to arrive at. */
    public int nextMapId = -1;
    public int nextX;
    public int nextY;
    public int nextFacing;
    private boolean running;

    public Game(GameCanvas canvas, Graphics graphics, Sprite cursor, int[] pixels, SaveState state) {
        instance = this;
        this.canvas = canvas;
        this.graphics = graphics;
        this.cursor = cursor;
        this.pixels = pixels;
        this.state = state;
        this.background = loadImage("/images/current/window.png");
        // The text window sits on the bottom edge of the 220-pixel screen. Its three rows start 4
        // pixels below its top and are 18 pixels apart.
        this.backgroundY = GameUtil.offsetY + 220 - this.background.getHeight();
        this.firstY = this.backgroundY + 4;
        this.secondY = this.firstY + 18;
        this.thirdY = this.secondY + 18;
        if (Walker.defaultImage == null) {
            Walker.defaultImage = loadImage("/images/man/default.png");
        }
    }

    public static Image loadImage(String name) {
        return GameUtil.loadImage(name);
    }

    /** Runs the map until the player leaves to the title or the game is over. */
    public void mainLoop() {
        // Only loads here if beginFrame has not already loaded the saved map.
        if (this.map == null) {
            this.loadMap(this.state.mapId, this.state.tileX, this.state.tileY, this.state.direction);
        }
        this.running = true;
        while (this.running) {
            int keys = this.pollKeys();
            // GAME_C opens the system menu. The rest of this frame is skipped, so no step or event
            // runs while it is open.
            if ((keys & GameCanvas.GAME_C_PRESSED) != 0) {
                // the system menu; an item it used leaves its cutscene to run here
                this.prepare();
                CommandMenu menu = new CommandMenu(this.canvas, this.graphics);
                menu.runLoop();
                if (menu.pendingCutscene != null) {
                    menu.pendingCutscene.fire();
                }
                this.resume();
                continue;
            }
            this.movePlayer(keys);
            Vector owners = this.map.layerGroups;
            // Stops at once when a page warps or ends the game, so later events do not run on the
            // map being left.
            for (int i = 0; i < owners.size() && this.running && this.nextMapId < 0; i++) {
                ((MapEvent) owners.elementAt(i)).notifyChildren(true);
            }
            // Cleared only after every event has seen it, so one press counts for a single frame.
            this.player.actionPressed = false;
            // The warp is applied after the event loop and before painting, so the new map is the
            // one drawn.
            if (this.nextMapId >= 0) {
                this.loadMap(this.nextMapId, this.nextX, this.nextY, this.nextFacing);
            }
            this.tick();
        }
        // The map music fades out whenever the loop ends, whether to the title or at game over.
        StageMap.fadeOutSound(false, 0);
    }

    private void movePlayer(int keys) {
        GameSprite p = this.player;
        p.actionPressed = (keys & GameCanvas.FIRE_PRESSED) != 0;
        if (p.actionPressed) {
            // the press is taken once: a page's menu or text then starts with the key up
            this.prepare();
        }
        // A step already under way is finished before new keys are read. Among held keys, up wins
        // over down, left and right.
        if (p.moveUpRequested || p.moveDownRequested || p.moveLeftRequested || p.moveRightRequested) {
            p.update();
        } else if ((keys & GameCanvas.UP_PRESSED) != 0) {
            p.stepUp();
        } else if ((keys & GameCanvas.DOWN_PRESSED) != 0) {
            p.stepDown();
        } else if ((keys & GameCanvas.LEFT_PRESSED) != 0) {
            p.stepLeft();
        } else if ((keys & GameCanvas.RIGHT_PRESSED) != 0) {
            p.stepRight();
        }
        // The saved position follows the player every frame, so a save from the menu resumes on
        // this tile.
        this.state.tileX = p.tileX;
        this.state.tileY = p.tileY;
        this.state.direction = p.animState;
    }

    /** Reads map mapId and puts the player on (x, y) facing facing. */
    public void loadMap(int mapId, int x, int y, int facing) {
        this.nextMapId = -1;
        // map stays null and dataInput stays open while StageMap is built. A paint in between
        // therefore does not start a second load in beginFrame.
        this.map = null;
        this.effectSprite = null;
        this.effectLooping = false;
        this.dataInput = new DataInputStream(getClass().getResourceAsStream("/text/map" + mapId));
        StageMap next = new StageMap(mapId);
        try {
            this.dataInput.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dataInput = null;
        next.extraData = this.state.getMapSwitches(mapId);
        this.state.mapId = mapId;
        Vector heroes = RPGMIDlet.instance.gameState.activeHeroes;
        String sheet = heroes.size() > 0 ? ((CharacterData) heroes.elementAt(0)).characterImage : "";
        this.player = new GameSprite(next, sheet);
        this.player.placeAt((byte) x, (byte) y);
        this.player.setAnimRow(facing);
        this.player.setFrame(this.player.animState);
        // The map is published only once the player is placed, so beginFrame never paints a map
        // without its player.
        this.map = next;
        this.player.markedTile(x, y);
        this.state.tileX = x;
        this.state.tileY = y;
        StageMap.fadeOutSound(false, 0);
        next.playBgm();
        // Events are notified with false only after the player and the music are set up.
        for (int i = 0; i < next.layerGroups.size(); i++) {
            ((MapEvent) next.layerGroups.elementAt(i)).notifyChildren(false);
        }
    }

    /**
     * Paints the map, its walkers and the map effect, without flushing. The first paint loads the
     * saved map, so the title's fade into the game shows it.
     */
    public void beginFrame() {
        if (this.map == null && this.dataInput == null) {
            this.loadMap(this.state.mapId, this.state.tileX, this.state.tileY, this.state.direction);
        }
        this.graphics.setClip(GameUtil.offsetX, GameUtil.offsetY, 176, 220);
        GameUtil.fillScreen(this.graphics, 0);
        if (this.map != null) {
            int x = 88 - this.player.getX() - this.player.getWidth() / 2;
            int y = 110 - this.player.getY() - this.player.getHeight() / 2;
            // A map narrower than 176 is centred: at 128 pixels wide it is drawn at x 24.
            // Otherwise the view follows the player, clamped to the map edges. On a 320-wide map
            // with the player at x 200 and 16 wide, 88 - 200 - 8 = -120, which lies within [-144,
            // 0].
            x = this.map.pixelWidth < 176 ? (176 - this.map.pixelWidth) / 2 : Math.min(0, Math.max(176 - this.map.pixelWidth, x));
            y = this.map.pixelHeight < 220 ? (220 - this.map.pixelHeight) / 2 : Math.min(0, Math.max(220 - this.map.pixelHeight, y));
            this.viewX = GameUtil.offsetX + x;
            this.viewY = GameUtil.offsetY + y;
            this.map.paint2(this.graphics, this.viewX, this.viewY);
            if (this.effectSprite != null) {
                if (this.effectLooping) {
                    this.effectSprite.nextFrame();
                }
                this.effectSprite.setPosition(this.effectX + this.viewX, this.effectY + this.viewY);
                this.effectSprite.paint(this.graphics);
            }
        }
        // The clip is opened to the whole screen again, so later drawing such as the frame is not
        // cut to the map area.
        this.graphics.setClip(0, 0, SaveState.screenWidth, SaveState.screenHeight);
    }

    /** Draws the frame and shows the picture. */
    public void finish() {
        GameUtil.drawFrame(this.graphics);
        this.canvas.flushGraphics();
    }

    /** One frame: paint, show, and wait the frame time. */
    public void tick() {
        this.beginFrame();
        this.finish();
        // Each frame waits 80 ms on top of painting. delayScript counts time in these steps.
        GameUtil.sleep(80);
    }

    public int pollKeys() {
        return this.canvas.getKeyStates();
    }

    /** Waits until no key is held, so a key that closed one screen does not act on the next. */
    public void prepare() {
        GameUtil.waitForKeyRelease(this.canvas);
    }

    /** Shows the map again after a screen of its own (shop, menu) closes. */
    public void resume() {
        this.prepare();
        this.beginFrame();
        this.finish();
    }

    /** Shows text in the window, a page of three rows at a time, each page until FIRE. */
    public void say(String text) {
        Vector rows = new Vector();
        int width = 176 - 8;
        String row = "";
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A character that would push the row past 168 pixels (4-pixel margins) starts the
            // next row. A newline starts a row and is dropped.
            if (c == '\n' || this.graphics.getFont().stringWidth(row + c) > width) {
                rows.addElement(row);
                row = c == '\n' ? "" : String.valueOf(c);
            } else {
                row += c;
            }
        }
        rows.addElement(row);
        int[] ys = { this.firstY, this.secondY, this.thirdY };
        // Three rows per page: seven rows give three pages, the last holding one row.
        for (int page = 0; page < rows.size(); page += 3) {
            this.beginFrame();
            this.graphics.drawImage(this.background, GameUtil.offsetX, this.backgroundY, 0);
            this.graphics.setColor(0, 0, 0);
            for (int i = 0; i < 3 && page + i < rows.size(); i++) {
                this.graphics.drawString((String) rows.elementAt(page + i), GameUtil.offsetX + 4, ys[i], 0);
            }
            this.finish();
            GameUtil.waitForKey(this.canvas, GameCanvas.FIRE_PRESSED);
        }
        // Waits for FIRE to be released, so the press that closed the last page does not act on
        // the map.
        this.prepare();
    }

    /** Asks mainLoop to go to map mapId once the current page is done. */
    public void warp(int mapId, int x, int y, int facing) {
        this.nextMapId = mapId;
        this.nextX = x;
        this.nextY = y;
        this.nextFacing = facing;
    }

    /**
     * The system menu's "save": writes the party, inventory, header, switches, variables and map
     * sections to the save store with the end flag down, so Continue comes back here.
     */
    public void quit() {
        this.state.gold = RPGMIDlet.instance.inventory.gold;
        SaveData header = new SaveData(this.state.heroName, this.state.mapId, this.state.tileX, this.state.tileY,
                this.state.direction, this.state.gold, this.state.playTime, StageMap.currentSound);
        new SaveManager(this.canvas, this.graphics).saveProgress(this.state, header.toBytes(), false, true);
    }

    /** Ends mainLoop; the title takes over. */
    public void returnToTitle(boolean unused) {
        this.running = false;
    }

    /** A lost battle with nothing to follow: the game is over. */
    public void endBattle() {
        this.running = false;
    }
}
