/*
 * Runs a game's title sequence on a full-screen GameCanvas: a logo animation, a curtain reveal
 * with a blinking prompt, then a four-item menu, all drawn over drifting gold particles inside a
 * 176x220 play area centred on a fixed 240x320 screen. run() calls playIntro, titleLoop and
 * mainMenuLoop in that order, and each blocks its thread by polling getKeyStates and sleeping.
 * Menu choices start a new game (writing a fresh save record first), continue from a record store,
 * show the credits screen or quit the MIDlet. Both game choices free the title sprites and pass
 * the shared Graphics, cursor sprite, progressFlags and GameData to a StageScene, then rebuild the
 * title with initTitle once that scene returns. Offsets, the frame image and font metrics are kept
 * in public static fields.
 */
package unnamed;

import current.CommComponent;
import current.RPGMIDlet;
import current.RoleManger;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * 标题选择画面
 */
public final class TitleScreen extends GameCanvas implements Runnable {
    /**
     * When true, startNewGame goes on to the overwrite and load checks after its first save;
     * nothing in this class sets it false.
     */
    public boolean loadEnabled = true;
    /**
     * Selected menu row, kept in 0..3 by wrapping in handleMenuKey and used as the menu text
     * frame; it survives a return from a scene.
     */
    public int menuIndex = 0;
    public Sprite titleSprite;
    public Sprite selectSprite;
    public Sprite menuTextSprite;
    public Sprite cursorSprite;
    public Sprite pressAnyKeySprite;
    public Sprite goldSprite;
    /**
     * Flips on every updateCursor call, so the cursor sits 1px right of its base position on one
     * call and 1px left on the next.
     */
    public boolean cursorToggle;
    /**
     * mainMenuLoop runs while this is true; nothing in this class clears it, so the loop ends only
     * when the app quits.
     */
    public boolean menuActive = true;
    public int particleCount;
    public LayerManager layers;
    /**
     * Loaded only when the screen is larger than 176x220; otherwise it stays null and drawFrame
     * draws nothing.
     */
    public static Image frameImage;
    /**
     * Centres the 176x220 play area: with 240x320 this is (240-176)/2 = 32 across and (320-220)/2
     * = 50 down.
     */
    public static int offsetX;
    public static int offsetY;
    /**
     * Taken once from the canvas's off-screen buffer and shared with SaveManager, dialogs and
     * StageScene; nothing appears until flushGraphics is called.
     */
    public Graphics graphics = this.getGraphics();
    /**
     * The six particle arrays are parallel, indexed by particle, each particleCount long.
     */
    public int[] particleFrames;
    public float[] particleSpeedY;
    public int[] particleSpeedX;
    public int[] particleX;
    public int[] particleY;
    public int[] particleTypes;
    public static int fontCharWidth;
    public static int lineHeight;
    /**
     * 40*11 = 440 ints, reset by Effects before each curtain and handed to StageScene.
     */
    public int[] progressFlags;
    /**
     * getWidth and getHeight return these fixed values, so the full-screen clears below always
     * cover 240x320 whatever the device size.
     */
    public static int screenWidth = 240;
    public static int screenHeight = 320;
    public GameData gameData;
    public static int stageIndex;

    /**
     * super(true) suppresses key events, so input is read only through getKeyStates polling. The
     * constructor shows the canvas and builds the title but does not start run().
     */
    public TitleScreen() {
        super(true);
        this.setFullScreenMode(true);
        Display.getDisplay(RPGMIDlet.instance).setCurrent(this);
        this.initTitle();
    }

    /**
     * Called again after each scene returns, re-creating every sprite and particle array that
     * releaseResources dropped. loadFrameImage must run before initParticles because particle x
     * positions add offsetX.
     */
    private void initTitle() {
        this.initFont();
        loadFrameImage();
        this.progressFlags = new int[40 * 11];
        this.particleCount = 15;
        new SaveManager(this, this.graphics);
        this.titleSprite = loadSprite("/images/title/title.png", 1, 1);
        this.selectSprite = loadSprite("/images/title/select.png", 1, 1);
        this.selectSprite.setPosition(126, 149);
        this.menuTextSprite = loadSprite("/images/title/text.png", 4, 1);
        this.cursorSprite = loadSprite("/images/title/state.png", 1, 1);
        this.pressAnyKeySprite = loadSprite("/images/title/pushanykey.png", 1, 1);
        this.pressAnyKeySprite.setPosition(109, 110);
        this.pressAnyKeySprite.setVisible(false);
        this.goldSprite = loadSprite("/images/title/gold.png", 5, 1);
        this.initParticles(this.particleCount);
        this.layers = new LayerManager();
        // LayerManager paints the first appended layer on top, so the prompt is drawn above the
        // cursor, menu text and select box, with the title image at the bottom.
        this.layers.append(this.pressAnyKeySprite);
        this.layers.append(this.cursorSprite);
        this.layers.append(this.menuTextSprite);
        this.layers.append(this.selectSprite);
        this.layers.append(this.titleSprite);
    }

    public final void run() {
        this.playIntro();
        this.titleLoop();
        this.mainMenuLoop();
    }

    /**
     * Font.getFont(0, 1, 8) is the system face, bold style, small size; lineHeight is a fixed 17
     * and not taken from the font.
     */
    private void initFont() {
        stageIndex = 3;
        this.graphics.setClip(0, 0, screenWidth, screenHeight);
        Font font = Font.getFont(0, 1, 8);
        this.graphics.setFont(font);
        lineHeight = 17;
        fontCharWidth = font.charWidth(GameText.fontSample);
    }

    /**
     * With the fixed 240x320 size the condition holds; on a 176x220 size the offsets would stay 0
     * and no frame would load.
     */
    private static void loadFrameImage() {
        try {
            if (screenWidth > 176 && screenHeight > 220) {
                frameImage = Image.createImage("/images/title/frame320.png");
                offsetX = (screenWidth - 176) / 2;
                offsetY = (screenHeight - 220) / 2;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The logo strip has 19 frames shown 100 ms apart, about 1.9 s, followed by a 1 s hold before
     * its music stops.
     */
    private void playIntro() {
        SoundPlayer.play("logo.mid", 1);
        Sprite logoSprite = loadSprite("/images/title/e7play.png", 19, 1);
        logoSprite.setPosition(30 + offsetX, 87 + offsetY);

        for(int i = 0; i < 19; ++i) {
            logoSprite.paint(this.graphics);
            this.flushGraphics();
            logoSprite.nextFrame();
            sleepMillis(100);
        }

        sleepMillis(1000);
        SoundPlayer.stopMusic(false, 0);
    }

    /**
     * Waiting for release after the curtain keeps a key still held from the intro from skipping
     * the prompt at once.
     */
    private void titleLoop() {
        this.playCurtain();
        waitKeysReleased(this);
        SoundPlayer.play("2205001.mid", -1);
        this.pressAnyKeySprite.setVisible(true);
        this.selectSprite.setVisible(false);
        this.menuTextSprite.setVisible(false);
        this.cursorSprite.setVisible(false);
        int elapsed = 0;

        // getKeyStates also reports keys pressed since the last call, so even a short tap between
        // frames ends this loop.
        while(this.getKeyStates() == 0) {
            this.graphics.setColor(255, 255, 255);
            this.graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
            this.layers.paint(this.graphics, offsetX, offsetY);
            // Each 200 ms frame adds 200: at 200, 400, 600 and 800 the prompt shows, at 1000 it
            // hides and the count resets, so it disappears on every fifth frame.
            elapsed += 200;
            if (elapsed >= 1000) {
                this.pressAnyKeySprite.setVisible(false);
                elapsed = 0;
            } else {
                this.pressAnyKeySprite.setVisible(true);
            }

            // Particles move in play-area coordinates (0..176 by 0..220) and are shifted by the
            // offsets only when drawn.
            this.updateParticles(0, 0, 176, 220, this.particleCount, offsetX, offsetY);
            drawFrame(this.graphics);
            this.flushGraphics();
            sleepMillis(200);
        }

    }

    private void mainMenuLoop() {
        waitKeysReleased(this);
        this.pressAnyKeySprite.setVisible(false);
        this.selectSprite.setVisible(true);
        this.menuTextSprite.setVisible(true);
        this.cursorSprite.setVisible(true);
        this.updateCursor();

        while(this.menuActive) {
            this.graphics.setColor(255, 255, 255);
            this.graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
            this.layers.paint(this.graphics, offsetX, offsetY);
            this.updateParticles(0, 0, 176, 220, this.particleCount, offsetX, offsetY);
            drawFrame(this.graphics);
            this.flushGraphics();
            // Input is read after the flush, so a moved cursor appears on the next frame, about
            // 200 ms later.
            this.handleMenuKey();
            sleepMillis(200);
        }

    }

    /**
     * getKeyStates must equal exactly 2 (UP_PRESSED), 64 (DOWN_PRESSED) or 256 (FIRE_PRESSED); any
     * other value, including two keys together, returns without touching the cursor. Up from row 0
     * wraps to 3, down from 3 wraps to 0.
     */
    private void handleMenuKey() {
        switch(this.getKeyStates()) {
            case 2:
                --this.menuIndex;
                if (this.menuIndex < 0) {
                    this.menuIndex = 3;
                }
                break;
            case 64:
                ++this.menuIndex;
                if (this.menuIndex > 3) {
                    this.menuIndex = 0;
                }
                break;
            case 256:
                this.confirmMenuItem();
                break;
            default:
                return;
        }

        this.updateCursor();
    }

    /**
     * Row 0 starts a new game, 1 continues, 2 shows the credits screen and 3 quits.
     */
    private void confirmMenuItem() {
        switch(this.menuIndex) {
            case 0:
                this.startNewGame();
                break;
            case 1:
                this.continueGame();
                break;
            case 2:
                this.showOptions();
                break;
            case 3:
                exitGame();
        }

    }

    /**
     * Rows sit 12px apart, starting 15px below the select box top: 15, 27, 39, 51. The cursor is
     * placed its own width left of the box, and the text frame matching the row is drawn over that
     * row.
     */
    private void updateCursor() {
        this.menuTextSprite.setVisible(true);
        switch(this.menuIndex) {
            case 0:
                this.menuTextSprite.setFrame(0);
                this.cursorSprite.setPosition(this.selectSprite.getX() - this.cursorSprite.getWidth(), this.selectSprite.getY() + 15);
                this.menuTextSprite.setPosition(this.selectSprite.getX() + 2, this.selectSprite.getY() + 15);
                break;
            case 1:
                this.menuTextSprite.setFrame(1);
                this.cursorSprite.setPosition(this.selectSprite.getX() - this.cursorSprite.getWidth(), this.selectSprite.getY() + 27);
                this.menuTextSprite.setPosition(this.selectSprite.getX() + 2, this.selectSprite.getY() + 27);
                break;
            case 2:
                this.menuTextSprite.setFrame(2);
                this.cursorSprite.setPosition(this.selectSprite.getX() - this.cursorSprite.getWidth(), this.selectSprite.getY() + 39);
                this.menuTextSprite.setPosition(this.selectSprite.getX() + 2, this.selectSprite.getY() + 39);
                break;
            case 3:
                this.menuTextSprite.setFrame(3);
                this.cursorSprite.setPosition(this.selectSprite.getX() - this.cursorSprite.getWidth(), this.selectSprite.getY() + 51);
                this.menuTextSprite.setPosition(this.selectSprite.getX() + 2, this.selectSprite.getY() + 51);
        }

        if (this.cursorToggle) {
            this.cursorToggle = false;
            this.cursorSprite.move(1, 0);
        } else {
            this.cursorToggle = true;
            this.cursorSprite.move(-1, 0);
        }

    }

    /**
     * Builds fresh GameData and saves it; on failure it shows a message and quits. If a save file
     * exists and the store check fails, the player must confirm, and cancelling returns to the
     * menu. The slot is then overwritten and loaded; without a save file the store is loaded if it
     * checks out. Any failure clears canContinue and leaves the player in the menu.
     */
    private void startNewGame() {
        this.initGameData();
        Image updateImage = loadImage("/images/title/saveupdata.png");
        boolean canContinue = true;
        SaveManager saveManager = new SaveManager(this, this.graphics);
        if (!saveManager.save(this.gameData, this.serializeGameData())) {
            this.showMessage(updateImage, GameText.saveFailedMessage());
            exitGame();
        }

        if (this.loadEnabled) {
            if (saveManager.hasSaveFile()) {
                if (!saveManager.checkSaveStore(true)) {
                    ConfirmDialog confirmWindow = new ConfirmDialog(this, this.graphics, updateImage, frameImage);
                    if (!confirmWindow.confirm()) {
                        return;
                    }
                }

                if (saveManager.overwriteSlot(saveManager.getSlot(), false)) {
                    this.showMessage(updateImage, GameText.saveDoneMessage());
                    saveManager.loadSlot(saveManager.getLoadSlot());
                } else {
                    this.showMessage(updateImage, GameText.overwriteFailedMessage());
                    canContinue = false;
                }
            } else if (saveManager.checkSaveStore(true)) {
                saveManager.loadSlot(saveManager.getLoadSlot());
            } else {
                this.showMessage(updateImage, GameText.loadFailedMessage());
                this.showMessage(updateImage, GameText.noSaveMessage());
                canContinue = false;
            }
        }

        if (canContinue) {
            this.releaseResources();
            SoundPlayer.stopMusic(false, 0);
            // The scene is built before releaseResources would matter only for cursorSprite, which
            // is kept and passed in; the other title sprites are already null here.
            StageScene stageScene = new StageScene(this, this.graphics, this.cursorSprite, this.progressFlags, this.gameData);
            Effects.showImage("/images/title/story_0201.png");
            Effects.showTransition(10, 587202560);
            stageScene.run();
            // After the scene ends, the title is rebuilt and music and curtain replayed;
            // menuActive is still true, so mainMenuLoop resumes with the old menuIndex.
            StageScene.current = null;
            this.initTitle();
            SoundPlayer.stopMusic(false, 0);
            SoundPlayer.play("2205001.mid", -1);
            this.playCurtain();
        }
    }

    /**
     * Starts from fresh GameData, and when the store opens, fills it from records 8 and up before
     * the scene runs. Otherwise it shows a red message until any key is pressed.
     */
    private void continueGame() {
        this.initGameData();
        SaveManager saveManager = new SaveManager(this, this.graphics);
        if (saveManager.openStore(true)) {
            this.releaseResources();
            SoundPlayer.stopMusic(false, 0);
            saveManager.loadStore(saveManager.getStore());
            this.loadSaveData(saveManager);
            StageScene stageScene = new StageScene(this, this.graphics, this.cursorSprite, this.progressFlags, this.gameData);
            Effects.play(5);
            stageScene.run();
            StageScene.current = null;
            this.initTitle();
            SoundPlayer.stopMusic(false, 0);
            SoundPlayer.play("2205001.mid", -1);
            this.playCurtain();
        } else {
            // Without this wait, the fire press that chose this row would end the message loop at
            // once.
            waitKeysReleased(this);

            while(this.getKeyStates() == 0) {
                this.graphics.setColor(255, 0, 0);
                this.graphics.drawString(GameText.noContinueMessage(), 0, 100, 0);
                this.flushGraphics();
            }
        }

    }

    private static void exitGame() {
        RPGMIDlet.instance.quitApp();
    }

    private void showOptions() {
        CreditsScreen creditsScreen = new CreditsScreen(this.cursorSprite, this, this.graphics);
        creditsScreen.show();
    }

    /**
     * Replaces the MIDlet-wide CommComponent, GameData and role manager, so every new or continued
     * game starts from fresh objects before any save data is copied in.
     */
    private void initGameData() {
        RPGMIDlet.instance.commComponent = new CommComponent();
        this.gameData = new GameData();
        initRoles();
    }

    private static void initRoles() {
        RPGMIDlet.instance.roleManger = new RoleManger();
        RPGMIDlet.instance.roleManger.c(2);
        RPGMIDlet.instance.roleManger.c(3);
    }

    /**
     * cursorSprite is not cleared because StageScene receives it. Until initTitle runs again, any
     * call that paints layers or particles would meet null fields.
     */
    private void releaseResources() {
        this.layers = null;
        this.titleSprite = null;
        this.selectSprite = null;
        this.menuTextSprite = null;
        this.pressAnyKeySprite = null;
        this.goldSprite = null;
        this.particleFrames = null;
        this.particleSpeedY = null;
        this.particleSpeedX = null;
        this.particleX = null;
        this.particleY = null;
        this.particleTypes = null;
        System.gc();
    }

    /**
     * progressFlags is reset before each curtain. On pass i, drawCurtain is called 5 - i times: 5,
     * 4, 3, 2 and then 1 over the five 200 ms frames.
     */
    private void playCurtain() {
        Effects.reset(this.progressFlags, 0);
        this.titleSprite.setPosition(offsetX, offsetY);

        for(int i = 0; i < 5; ++i) {
            drawFrame(this.graphics);
            this.titleSprite.paint(this.graphics);

            for(int j = i; j < 5; ++j) {
                Effects.drawCurtain(offsetX, offsetY, this.graphics, this.progressFlags);
            }

            this.flushGraphics();
            sleepMillis(200);
        }

        // Reset to 0,0 because layers.paint adds offsetX and offsetY itself; leaving the curtain
        // position would shift the title twice.
        this.titleSprite.setPosition(0, 0);
    }

    /**
     * Math.abs(nextInt() % 3) is 0..2, so both speeds start at 1..3; y is 0..219, the frame 0..4
     * of the five gold frames, and the type 0..7, one of the eight Sprite transforms.
     */
    private void initParticles(int count) {
        this.particleSpeedY = new float[count];
        this.particleSpeedX = new int[count];
        this.particleX = new int[count];
        this.particleY = new int[count];
        this.particleFrames = new int[count];
        this.particleTypes = new int[count];

        for(int i = 0; i < count; ++i) {
            this.particleSpeedX[i] = Math.abs(RandomSource.random.nextInt() % 3) + 1;
            this.particleSpeedY[i] = Math.abs(RandomSource.random.nextInt() % 3) + 1;
            this.particleX[i] = RandomSource.random.nextInt() % 176 + offsetX;
            this.particleY[i] = Math.abs(RandomSource.random.nextInt() % 220);
            this.particleFrames[i] = Math.abs(RandomSource.random.nextInt() % 5);
            this.particleTypes[i] = Math.abs(RandomSource.random.nextInt() % 8);
        }

    }

    /**
     * X and Y are used only as the origin for respawned positions. Only x passing width triggers a
     * respawn, which also re-rolls speeds and frame; y is never checked.
     */
    private void updateParticles(int X, int Y, int width, int height, int count, int offsetX, int offsetY) {
        for(int i = 0; i < count; ++i) {
            this.particleY[i] = (int)((float)this.particleY[i] + this.particleSpeedY[i]);
            this.particleX[i] += this.particleSpeedX[i];
            if (this.particleX[i] > width) {
                this.particleX[i] = RandomSource.random.nextInt() % width + X;
                this.particleY[i] = RandomSource.random.nextInt() % height + Y;
                this.particleSpeedX[i] = Math.abs(RandomSource.random.nextInt() % 3) + 1;
                this.particleSpeedY[i] = Math.abs(RandomSource.random.nextInt() % 3) + 1;
                this.particleFrames[i] = Math.abs(RandomSource.random.nextInt() % 5);
            }

            // Each of the eight listed values has a 1-in-200 chance per particle per frame; 1, 2
            // and 3 also add 1, 2 or 3 to both speeds until the next respawn. The other 192 values
            // keep the current transform.
            switch(Math.abs(RandomSource.random.nextInt() % 200)) {
                case 0:
                    this.particleTypes[i] = 0;
                    break;
                case 1:
                    this.particleTypes[i] = 1;
                    ++this.particleSpeedX[i];
                    ++this.particleSpeedY[i];
                    break;
                case 2:
                    this.particleTypes[i] = 2;
                    this.particleSpeedX[i] += 2;
                    this.particleSpeedY[i] += 2.0F;
                    break;
                case 3:
                    this.particleTypes[i] = 3;
                    this.particleSpeedX[i] += 3;
                    this.particleSpeedY[i] += 3.0F;
                    break;
                case 4:
                    this.particleTypes[i] = 4;
                    break;
                case 5:
                    this.particleTypes[i] = 5;
                    break;
                case 6:
                    this.particleTypes[i] = 6;
                    break;
                case 7:
                    this.particleTypes[i] = 7;
            }

            // One goldSprite is repositioned and painted once per particle, so drawing cost grows
            // with count.
            this.goldSprite.setTransform(this.particleTypes[i]);
            this.goldSprite.setPosition(this.particleX[i] + offsetX, this.particleY[i] + offsetY);
            this.goldSprite.setFrame(this.particleFrames[i]);
            this.goldSprite.paint(this.graphics);
        }

    }

    /**
     * Record ids are fixed: 8 player, 9 flags, 10 stats and 11 onward items. Each reader catches
     * its own exceptions, so a bad record leaves those GameData fields as constructed and loading
     * goes on; the store is closed at the end.
     */
    private void loadSaveData(SaveManager saveManager) {
        RecordStore store = saveManager.getStore();
        this.readPlayerRecord(store, 8);
        this.readFlagRecord(store, 9);
        this.readStatsRecord(store, 10);
        this.readItemRecord(store, 11);
        SaveManager.closeStore(store);
    }

    /**
     * Besides the player fields, the saved sound setting is written to the static
     * SoundPlayer.soundSetting.
     */
    private void readPlayerRecord(RecordStore store, int recordId) {
        SaveRecord saveRecord = new SaveRecord();

        try {
            saveRecord.load(store.getRecord(recordId));
            this.gameData.playerName = saveRecord.playerName;
            this.gameData.level = saveRecord.level;
            this.gameData.gold = saveRecord.gold;
            this.gameData.experience = saveRecord.experience;
            this.gameData.steps = saveRecord.steps;
            this.gameData.partyMember = saveRecord.partyMember;
            this.gameData.mapId = saveRecord.mapId;
            SoundPlayer.soundSetting = saveRecord.soundSetting;
        } catch (RecordStoreNotOpenException ex) {
            ex.printStackTrace();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * One byte per flag: a 0 sets the flag true and any other byte leaves it as constructed. Bytes
     * [0, 1, 0] set flags 0 and 2. A record shorter than the flag array throws at the end and is
     * caught, keeping the flags already read.
     */
    private void readFlagRecord(RecordStore store, int recordId) {
        try {
            byte[] recordData = store.getRecord(recordId);
            ByteArrayInputStream byteStream = new ByteArrayInputStream(recordData);
            DataInputStream dataStream = new DataInputStream(byteStream);

            for(int i = 0; i < this.gameData.flags.length; ++i) {
                byte flagData = dataStream.readByte();
                if (flagData == 0) {
                    this.gameData.flags[i] = true;
                }
            }

            dataStream.close();
            byteStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One big-endian 4-byte int per stat, so the record needs 4 * stats.length bytes; a shorter
     * one stops at the missing int and keeps the earlier values.
     */
    private void readStatsRecord(RecordStore store, int recordId) {
        try {
            byte[] recordData = store.getRecord(recordId);
            ByteArrayInputStream byteStream = new ByteArrayInputStream(recordData);
            DataInputStream dataStream = new DataInputStream(byteStream);

            for(int i = 0; i < this.gameData.stats.length; ++i) {
                int statValue = dataStream.readInt();
                this.gameData.stats[i] = statValue;
            }

            dataStream.close();
            byteStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only items whose getItemData result is non-null consume a record, in consecutive ids from
     * recordId. If items 0 and 2 have data and item 1 does not, item 0 reads record 11 and item 2
     * reads record 12. Values are written into the arrays getItemData returns.
     */
    private void readItemRecord(RecordStore store, int recordId) {
        int itemIndex = 0;

        try {
            for(int i = 0; i < this.gameData.items.length; ++i) {
                int[] itemData = this.gameData.getItemData(this.gameData.items[i]);
                if (itemData != null) {
                    byte[] recordData = store.getRecord(recordId + itemIndex);
                    ByteArrayInputStream byteStream = new ByteArrayInputStream(recordData);
                    DataInputStream dataStream = new DataInputStream(byteStream);

                    for(int j = 0; j < itemData.length; ++j) {
                        itemData[j] = dataStream.readInt();
                    }

                    ++itemIndex;
                    dataStream.close();
                    byteStream.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Lines are drawn in white from 30px below the play area top, lineHeight (17) apart. The
     * method returns only after fire is pressed and every key is released.
     */
    private void showMessage(Image backgroundImage, String[] message) {
        waitKeysReleased(this);
        this.graphics.drawImage(backgroundImage, offsetX, offsetY, 0);
        this.graphics.setColor(255, 255, 255);

        for(int i = 0; i < message.length; ++i) {
            this.graphics.drawString(message[i], offsetX, offsetY + 30 + lineHeight * i, 0);
        }

        this.flushGraphics();
        waitForKeyState(this, 256);
        waitKeysReleased(this);
    }

    public final int getWidth() {
        return screenWidth;
    }

    public final int getHeight() {
        return screenHeight;
    }

    /**
     * A null player name is replaced in gameData itself, not only in the record.
     */
    private byte[] serializeGameData() {
        if (this.gameData.playerName == null) {
            this.gameData.playerName = "";
        }

        SaveRecord saveRecord = new SaveRecord(this.gameData.playerName, this.gameData.gold, this.gameData.experience, this.gameData.steps, this.gameData.level, this.gameData.partyMember, this.gameData.mapId, "");
        byte[] data = saveRecord.serialize();
        return data;
    }

    /**
     * Drawn at the screen origin rather than the offsets, after layers and particles, so it lies
     * on top of them.
     */
    public static void drawFrame(Graphics g) {
        if (frameImage != null) {
            g.drawImage(frameImage, 0, 0, 0);
        }

    }

    /**
     * Returns null after printing the path when the resource cannot be read.
     */
    public static Image loadImage(String path) {
        try {
            return Image.createImage(path);
        } catch (IOException e) {
            System.out.println("\u66f4\ue5fc\u74dc\ue657" + path + "\u5cbf\u7c87");
            return null;
        }
    }

    /**
     * Frame size is the image size divided by the grid: a 100px-wide strip with 5 columns gives
     * 20px frames.
     */
    private static Sprite loadSprite(String path, int columns, int rows) {
        Image image = loadImage(path);
        Sprite sprite = new Sprite(image, image.getWidth() / columns, image.getHeight() / rows);
        return sprite;
    }

    /**
     * Fills only the 176x220 play area at the offsets, not the whole screen.
     */
    public static void fillScreen(Graphics g, int color) {
        g.setColor(color);
        g.fillRect(offsetX, offsetY, 176, 220);
    }

    /**
     * Polls without sleeping until no key is held.
     */
    public static void waitKeysReleased(GameCanvas canvas) {
        while(true) {
            if (canvas.getKeyStates() == 0) {
                return;
            }
        }
    }

    /**
     * Waiting for release first means a key already held does not count. The state must then match
     * exactly, so another key held together with the target never returns.
     */
    public static void waitForKeyState(GameCanvas canvas, int targetState) {
        waitKeysReleased(canvas);

        while(true) {
            if (canvas.getKeyStates() == targetState) {
                return;
            }

            sleepMillis(100);
        }
    }

    /**
     * An interrupted sleep is printed and swallowed, so the caller continues early.
     */
    public static void sleepMillis(int ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
