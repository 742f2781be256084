/*
 * Runs the game's title sequence on a full-screen GameCanvas. run plays a logo animation, then a
 * title screen that waits for any key, then a four-entry menu loop that polls keys until running
 * is cleared. A menu choice can start a new game or continue one from record stores through
 * SaveManager; it then builds a Game and blocks inside its mainLoop, and afterwards calls init
 * again to rebuild the sprites that releaseResources dropped. The static helpers for images,
 * sprites, key waiting, sleeping, the frame and the centring offsets are also used by other
 * classes. All drawing goes to the single Graphics taken from the canvas and appears on screen
 * only after flushGraphics.
 */
package unnamed;

import current.RPGMIDlet;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

public final class GameUtil extends GameCanvas implements Runnable {
	public Graphics graphics;
	public boolean running = true;
	public int menuIndex = 0;
	/**
	 * Copied from SaveState once, when the class is initialised; later changes to
	 * SaveState.screenWidth or screenHeight do not reach these.
	 */
	public static int viewWidth = SaveState.screenWidth;
	public static int viewHeight = SaveState.screenHeight;
	public Sprite titleSprite;
	public Sprite selectSprite;
	public Sprite textSprite;
	public Sprite stateSprite;
	public Sprite pushAnyKeySprite;
	public Sprite goldSprite;
	/**
	 * Stays null unless both screen dimensions exceed 176x220, and drawFrame then draws nothing.
	 */
	public static Image frameImage;
	/**
	 * Left and top of the 176x220 play area inside the screen, or 0 on small screens; for example,
	 * a 240x320 screen gives offsetX 32 and offsetY 50.
	 */
	public static int offsetX;
	public static int offsetY;
	public LayerManager layerManager;
	/**
	 * Chooses the direction of the next one-pixel cursor wobble in updateCursor.
	 */
	public boolean arrowFlag;
	/**
	 * Length of each particle array below; all six arrays are parallel and indexed by particle.
	 */
	public int particleCount;
	public float[] particleSpeedY;
	public int[] particleSpeedX;
	public int[] particleX;
	public int[] particleY;
	public int[] particleFrames;
	public int[] particleTypes;
	public static int charWidth;
	public static int lineHeight;
	/**
	 * Holds 440 entries, cleared at the start of each opening animation, drawn by
	 * Action.drawPixels and handed to each new Game.
	 */
	public int[] tileFlags;
	public SaveState saveState;
	public SaveManager saveManage;
	public static int drawMode;

	public GameUtil() {
		super(true);
		// Full-screen mode first: the emulator replaces the off-screen buffer when the mode changes.
		this.setFullScreenMode(true);
		this.graphics = this.getGraphics();
		// The canvas is made current before loading begins, so the intro can be drawn straight
		// away.
		Display.getDisplay(RPGMIDlet.instance).setCurrent(this);
		// init runs again after every game ends, so it must rebuild everything that
		// releaseResources nulls.
		this.init();
	}
	
	private void init() {
		this.setupGraphics();
		loadFrameImage();
		this.tileFlags = new int[440];
		this.particleCount = 15;
		// Only loadSpecialFlags uses this manager; startNewGame and continueGame each create their
		// own.
		this.saveManage = new SaveManager(this, this.graphics);
		this.titleSprite = loadSprite("/images/title/title.png", 1, 1);
		this.selectSprite = loadSprite("/images/title/select.png", 1, 1);
		// Positions are in play-area coordinates, because LayerManager.paint adds offsetX and
		// offsetY when drawing.
		this.selectSprite.setPosition(132, 173);
		// Four columns, one label frame per menu entry, selected by menuIndex in updateCursor.
		this.textSprite = loadSprite("/images/title/text.png", 4, 1);
		this.stateSprite = loadSprite("/images/title/state.png", 1, 1);
		this.pushAnyKeySprite = loadSprite("/images/title/pushanykey.png", 1, 1);
		this.pushAnyKeySprite.setPosition(115, 208);
		this.pushAnyKeySprite.setVisible(false);
		// Five frames, which matches the particleFrames range of 0 to 4.
		this.goldSprite = loadSprite("/images/title/gold.png", 5, 1);
		initParticles(this.particleCount);
		this.layerManager = new LayerManager();
		// LayerManager draws earlier appended layers on top, so the title image is appended last
		// and acts as the background.
		this.layerManager.append(this.pushAnyKeySprite);
		this.layerManager.append(this.stateSprite);
		this.layerManager.append(this.textSprite);
		this.layerManager.append(this.selectSprite);
		this.layerManager.append(this.titleSprite);
	}

	/**
	 * The three stages run in order on the calling thread, and each blocks until its own exit
	 * condition.
	 */
	public final void run() {
		playIntro();
		runTitleScreen();
		runMenuLoop();
	}

	private void setupGraphics() {
		drawMode = 3;
		this.graphics.setClip(0, 0, SaveState.screenWidth, SaveState.screenHeight);
		// Requests the system face, plain style and small size; lineHeight is then fixed at 17
		// rather than taken from the font.
		Font font = Font.getFont(0, 0, 8);
		this.graphics.setFont(font);
		lineHeight = 17;
		// The width of the zero character is taken as the nominal character width.
		charWidth = font.charWidth(GameStrings.zeroChar);
	}

	private static void loadFrameImage() {
		try {
			// screens larger than 176x220 get a frame and a centred view
			if (SaveState.screenWidth > 176 && SaveState.screenHeight > 220) {
				frameImage = Image.createImage("/images/title/frame320.png");
				// Both the frame image and the offsets are assigned only when createImage
				// succeeds; if it throws, the offsets stay 0 and no frame is drawn.
				offsetX = (SaveState.screenWidth - 176) / 2;
				offsetY = (SaveState.screenHeight - 220) / 2;
			}
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	private void playIntro() {
		StageMap.playSound("logo.mid", 1);
		// Nineteen horizontal frames are painted over each other without clearing, one every 100
		// ms, and the last one is held for one second.
		Sprite introSprite = loadSprite("/images/title/e7play.png", 19, 1);
		introSprite.setPosition(30 + offsetX, 87 + offsetY);
		for (int i = 0; i < 19; ++i) {
			introSprite.paint(this.graphics);
			this.flushGraphics();
			introSprite.nextFrame();
			sleep(100);
		}
		sleep(1000);
		StageMap.fadeOutSound(false, 0);
	}

	private void runTitleScreen() {
		this.playOpeningAnimation();
		// Waiting for release stops a key still held from the intro from skipping the title
		// screen.
		waitForKeyRelease(this);
		StageMap.playSound("2205001.mid", -1);
		this.pushAnyKeySprite.setVisible(true);
		this.selectSprite.setVisible(false);
		this.textSprite.setVisible(false);
		this.stateSprite.setVisible(false);
		int blinkTimer = 0;
		// GameCanvas latches key presses between calls, so even a brief press ends this loop.
		while (this.getKeyStates() == 0) {
			this.graphics.setColor(255, 255, 255);
			this.graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
			this.layerManager.paint(this.graphics, offsetX, offsetY);
			// The timer advances 200 per 200 ms frame, so the prompt is visible at 200, 400, 600
			// and 800 and hidden when it reaches 1000. That gives four frames on and one off, with
			// each change showing on the next paint.
			blinkTimer += 200;
			if (blinkTimer >= 1000) {
				this.pushAnyKeySprite.setVisible(false);
				blinkTimer = 0;
			} else {
				this.pushAnyKeySprite.setVisible(true);
			}
			this.updateParticles(0, 0, 176, 220, this.particleCount, offsetX, offsetY);
			// The frame is drawn after the sprites and particles so that it covers anything drawn
			// outside the play area.
			drawFrame(this.graphics);
			this.flushGraphics();
			sleep(200);
		}
	}

	private void runMenuLoop() {
		// Waiting for release stops the key that ended the title screen from also acting as a menu
		// command.
		waitForKeyRelease(this);
		this.pushAnyKeySprite.setVisible(false);
		this.selectSprite.setVisible(true);
		this.textSprite.setVisible(true);
		this.stateSprite.setVisible(true);
		this.updateCursor();
		while (this.running) {
			this.graphics.setColor(255, 255, 255);
			this.graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
			this.layerManager.paint(this.graphics, offsetX, offsetY);
			this.updateParticles(0, 0, 176, 220, this.particleCount, offsetX, offsetY);
			drawFrame(this.graphics);
			this.flushGraphics();
			// Keys are read once per 200 ms frame, after drawing, so each frame allows at most one
			// cursor step.
			this.handleKeys();
			sleep(200);
		}
	}

	private void handleKeys() {
		// The switch uses the whole key-state bitmask, so a combination such as up plus fire
		// matches no case and is ignored.
		switch (this.getKeyStates()) {
			case UP_PRESSED: {
				--this.menuIndex;
				if (this.menuIndex < 0) {
					// The index wraps around the four entries: up from 0 gives 3, and down from 3
					// gives 0.
					this.menuIndex = 3;
				}
				break;
			}
			case DOWN_PRESSED: {
				++this.menuIndex;
				if (this.menuIndex > 3) {
					this.menuIndex = 0;
				}
				break;
			}
			case FIRE_PRESSED: {
				this.selectMenuItem();
				break;
			}
		}
		// Runs every frame even when no key is pressed, which also drives the cursor wobble.
		this.updateCursor();
	}

	/**
	 * Entries 0 to 3 map to new game, continue, the options menu and quit.
	 */
	private void selectMenuItem() {
		switch (this.menuIndex) {
			case 0: {
				this.startNewGame();
				break;
			}
			case 1: {
				this.continueGame();
				break;
			}
			case 2: {
				this.openItemMenu();
				break;
			}
			case 3: {
				exitGame();
			}
		}
	}

	private void updateCursor() {
		this.textSprite.setVisible(true);
		switch (this.menuIndex) {
			case 0: {
				this.textSprite.setFrame(0);
				// Rows are 12 pixels apart. For entry n the label is drawn one pixel up and left
				// of selectSprite plus 12n, and the marker sits 2 pixels left of selectSprite's
				// left edge. With selectSprite at (132,173), entry 2 puts the label at (131,196).
				this.stateSprite.setPosition(this.selectSprite.getX() - this.stateSprite.getWidth() - 2, this.selectSprite.getY());
				this.textSprite.setPosition(this.selectSprite.getX() - 1, this.selectSprite.getY() - 1);
				break;
			}
			case 1: {
				this.textSprite.setFrame(1);
				this.stateSprite.setPosition(this.selectSprite.getX() - this.stateSprite.getWidth() - 2, this.selectSprite.getY() + 12);
				this.textSprite.setPosition(this.selectSprite.getX() - 1, this.selectSprite.getY() + 12 - 1);
				break;
			}
			case 2: {
				this.textSprite.setFrame(2);
				this.stateSprite.setPosition(this.selectSprite.getX() - this.stateSprite.getWidth() - 2, this.selectSprite.getY() + 24);
				this.textSprite.setPosition(this.selectSprite.getX() - 1, this.selectSprite.getY() + 24 - 1);
				break;
			}
			case 3: {
				this.textSprite.setFrame(3);
				this.stateSprite.setPosition(this.selectSprite.getX() - this.stateSprite.getWidth() - 2, this.selectSprite.getY() + 36);
				this.textSprite.setPosition(this.selectSprite.getX() - 1, this.selectSprite.getY() + 36 - 1);
				break;
			}
		}
		// the cursor wobbles one pixel left and right on each update
		if (this.arrowFlag) {
			// The position is reset above on every call, so the marker alternates between one
			// pixel right and one pixel left of its base.
			this.arrowFlag = false;
			this.stateSprite.move(1, 0);
		} else {
			this.arrowFlag = true;
			this.stateSprite.move(-1, 0);
		}
	}

	private void startNewGame() {
		// The state is reset first so that serializeSave writes a fresh game.
		this.initGameState();
		Image saveUpImg = loadImage("/images/title/saveupdata.png");
		boolean canStart = true;
		SaveManager sm = new SaveManager(this, this.graphics);
		// The fresh state is written through saveAll; if that returns false, a memory-full message
		// is shown and the MIDlet quits.
		if (!sm.saveAll(this.saveState, this.serializeSave())) {
			this.showMessage(saveUpImg, GameStrings.getMemoryFullMessage());
			exitGame();
		}
		// With transfer enabled, an available upgrade is copied into the init store and read back,
		// after an optional TitleMenu when there is no init data yet; a false result from
		// TitleMenu.run returns to the menu. Without an upgrade, existing init data is read;
		// otherwise two messages are shown and the game does not start. With transfer disabled,
		// the game starts directly.
		if (SaveState.transferEnabled) {
			if (sm.upgradeAvailable()) {
				if (SaveState.transferMenuEnabled && !sm.hasInitData(true)) {
					TitleMenu titleMenu = new TitleMenu(this, this.graphics, saveUpImg, frameImage);
					if (!titleMenu.run()) {
						return;
					}
				}
				if (sm.copyToInitStore(sm.openUpgradeStoreOrVendor(), false)) {
					this.showMessage(saveUpImg, GameStrings.getLoadSuccessMessage());
					sm.readAll(sm.openInitStore());
				} else {
					this.showMessage(saveUpImg, GameStrings.getLoadFailMessage());
					canStart = false;
				}
			} else if (sm.hasInitData(true)) {
				sm.readAll(sm.openInitStore());
			} else {
				this.showMessage(saveUpImg, GameStrings.getCannotLoadMessage());
				this.showMessage(saveUpImg, GameStrings.getLoadFailReasons());
				canStart = false;
			}
		}
		if (canStart) {
			// Title sprites are dropped before Game is built; stateSprite is kept because it is
			// handed to Game.
			this.releaseResources();
			StageMap.fadeOutSound(false, 0);
			Game game = new Game(this, this.graphics, this.stateSprite, this.tileFlags, this.saveState);
			// Record 9 of the save store is read only after Game has been constructed.
			this.loadSpecialFlags();
			Action.scrollImage("/images/title/story.png");
			Action.runEffectWithFill(10, game.fillValue);
			// mainLoop blocks until the game ends. Then Game.instance is cleared, init rebuilds
			// the title, the title music restarts and the opening animation replays before control
			// returns to runMenuLoop.
			game.mainLoop();
			Game.instance = null;
			this.init();
			StageMap.fadeOutSound(false, 0);
			StageMap.playSound("2205001.mid", -1);
			this.playOpeningAnimation();
		}
	}

	private void continueGame() {
		this.initGameState();
		SaveManager sm = new SaveManager(this, this.graphics);
		// Only when save data exists is the bulk read done, followed by the per-record loads into
		// saveState.
		if (sm.hasSaveData(true)) {
			this.releaseResources();
			StageMap.fadeOutSound(false, 0);
			sm.readAll(sm.openSaveStore());
			this.loadAllSaveRecords(sm);
			Game game = new Game(this, this.graphics, this.stateSprite, this.tileFlags, this.saveState);
			Action.runEffect(5);
			game.mainLoop();
			Game.instance = null;
			this.init();
			StageMap.fadeOutSound(false, 0);
			StageMap.playSound("2205001.mid", -1);
			this.playOpeningAnimation();
		} else {
			// Without a save, the red message is drawn over the current frame until any key is
			// down.
			waitForKeyRelease(this);
			while (this.getKeyStates() == 0) {
				this.graphics.setColor(255, 0, 0);
				this.graphics.drawString(GameStrings.getNoRecordMessage(), 0, 100, 0);
				this.flushGraphics();
			}
		}
	}

	private static void exitGame() {
		RPGMIDlet.instance.quit();
	}

	private void openItemMenu() {
		// The options menu shares stateSprite, this canvas and its Graphics, and run blocks until
		// the menu finishes.
		OptionsMenu optionsMenu = new OptionsMenu(this.stateSprite, this, this.graphics);
		optionsMenu.run();
	}

	private void initGameState() {
		// Every new or continued game starts from a cleared halt flag, a new inventory, a new
		// SaveState and a new party holding members 1 to 5.
		Trigger.halted = false;
		RPGMIDlet.instance.inventory = new GameData();
		this.saveState = new SaveState();
		initParty();
	}

	private static void initParty() {
		RPGMIDlet.instance.gameState = new GameState();
		RPGMIDlet.instance.gameState.addPartyMember(1);
		RPGMIDlet.instance.gameState.addPartyMember(2);
		RPGMIDlet.instance.gameState.addPartyMember(3);
		RPGMIDlet.instance.gameState.addPartyMember(4);
		RPGMIDlet.instance.gameState.addPartyMember(5);
	}

	private void releaseResources() {
		// References are dropped and a collection is requested so the game can reuse the memory;
		// particleCount is kept, so init can rebuild arrays of the same size.
		this.layerManager = null;
		this.titleSprite = null;
		this.selectSprite = null;
		this.textSprite = null;
		this.pushAnyKeySprite = null;
		this.goldSprite = null;
		this.particleFrames = null;
		this.particleSpeedY = null;
		this.particleSpeedX = null;
		this.particleX = null;
		this.particleY = null;
		this.particleTypes = null;
		System.gc();
	}

	private void playOpeningAnimation() {
		// Step i calls drawPixels 5 - i times, giving 5, 4, 3, 2 and then 1 passes over the title
		// in each of the five frames.
		Action.fillArray(this.tileFlags, 0);
		// The title is painted directly here, so it needs the offsets, and afterwards it is moved
		// back to (0,0) for LayerManager, which adds them itself.
		this.titleSprite.setPosition(offsetX, offsetY);
		for (int i = 0; i < 5; ++i) {
			drawFrame(this.graphics);
			this.titleSprite.paint(this.graphics);
			for (int j = i; j < 5; ++j) {
				Action.drawPixels(offsetX, offsetY, this.graphics, this.tileFlags);
			}
			this.flushGraphics();
			sleep(200);
		}
		this.titleSprite.setPosition(0, 0);
	}

	private void initParticles(int count) {
		this.particleSpeedY = new float[count];
		this.particleSpeedX = new int[count];
		this.particleX = new int[count];
		this.particleY = new int[count];
		this.particleFrames = new int[count];
		this.particleTypes = new int[count];
		for (int i = 0; i < count; ++i) {
			// Math.abs of a remainder mod 3 lies in 0 to 2, so speeds are 1 to 3. Frames fall in 0
			// to 4, and types in 0 to 7, one for each Sprite transform.
			this.particleSpeedX[i] = Math.abs(Walker.RANDOM.nextInt() % 3) + 1;
			this.particleSpeedY[i] = Math.abs(Walker.RANDOM.nextInt() % 3) + 1;
			// The remainder keeps the sign of nextInt, so x lies in -175 to 175 before offsetX is
			// added.
			this.particleX[i] = Walker.RANDOM.nextInt() % 176 + offsetX;
			this.particleY[i] = Math.abs(Walker.RANDOM.nextInt() % 220);
			this.particleFrames[i] = Math.abs(Walker.RANDOM.nextInt() % 5);
			this.particleTypes[i] = Math.abs(Walker.RANDOM.nextInt() % 8);
		}
	}

	private void loadAllSaveRecords(SaveManager sm) {
		// Record 8 holds the game state, 9 the flag bytes, 10 the variables, and 11 onward the map
		// switch records; the store is closed once all of them are read.
		RecordStore rs = sm.openSaveStore();
		this.loadGameStateRecord(rs, 8);
		this.loadFlagBits(rs, 9);
		this.loadIntArray(rs, 10);
		this.loadItemRecords(rs, 11);
		SaveManager.closeStore(rs);
	}

	private void loadGameStateRecord(RecordStore rs, int recordId) {
		try {
			SaveData saveData = new SaveData();
			byte[] recordData = rs.getRecord(recordId);
			// SaveData.read decodes the record, then its fields are copied one by one; if a
			// RecordStore exception occurs, the trace is printed and the fields not yet copied
			// keep their previous values.
			saveData.read(recordData);
			this.saveState.heroName = saveData.heroName;
			this.saveState.direction = saveData.direction;
			this.saveState.mapId = saveData.mapId;
			this.saveState.tileX = saveData.tileX;
			this.saveState.tileY = saveData.tileY;
			this.saveState.gold = saveData.gold;
			this.saveState.playTime = saveData.playTime;
			StageMap.currentSound = saveData.soundName;
		}
		catch (RecordStoreNotOpenException e) {
			e.printStackTrace();
		}
		catch (InvalidRecordIDException e) {
			e.printStackTrace();
		}
		catch (RecordStoreException e) {
			e.printStackTrace();
		}
	}

	private void loadSpecialFlags() {
		RecordStore rs = this.saveManage.openSaveStore();
		try {
			// Each flag index has one byte, and 0 means set. A flag is set only when its byte is 0
			// and its index appears in persistentSwitches; for example, a 0 byte at index 12 with
			// 12 in that list sets flags[12]. Other flags are left unchanged.
			byte[] flags = rs.getRecord(9);
			ByteArrayInputStream byteStream = new ByteArrayInputStream(flags);
			DataInputStream dataStream = new DataInputStream(byteStream);
			int i = 0;
			while (i < this.saveState.flags.length) {
				int flagValue = dataStream.readByte();
				if (flagValue == 0) {
					for (int idx = 0; idx < this.saveState.persistentSwitches.length; ++idx) {
						if (i != this.saveState.persistentSwitches[idx]) continue;
						this.saveState.flags[i] = true;
					}
				}
				++i;
			}
			dataStream.close();
			byteStream.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// The store is closed after the catch, so it is closed even when reading stops early.
		SaveManager.closeStore(rs);
	}

	private void loadFlagBits(RecordStore rs, int recordId) {
		try {
			byte[] flagBytes = rs.getRecord(recordId);
			ByteArrayInputStream byteStream = new ByteArrayInputStream(flagBytes);
			DataInputStream dataStream = new DataInputStream(byteStream);
			for (int i = 0; i < this.saveState.flags.length; ++i) {
				// A byte of 0 sets the flag, and any other value leaves it as it was. A record
				// shorter than flags.length throws EOFException, which stops the loop while
				// keeping the flags already set.
				int flagByte = dataStream.readByte();
				if (flagByte != 0) continue;
				this.saveState.flags[i] = true;
			}
			dataStream.close();
			byteStream.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadIntArray(RecordStore rs, int recordId) {
		try {
			byte[] intData = rs.getRecord(recordId);
			ByteArrayInputStream byteStream = new ByteArrayInputStream(intData);
			DataInputStream dataStream = new DataInputStream(byteStream);
			for (int i = 0; i < this.saveState.variables.length; ++i) {
				// Each variable takes four bytes in big-endian order, in array order.
				this.saveState.variables[i] = dataStream.readInt();
			}
			dataStream.close();
			byteStream.close();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadItemRecords(RecordStore rs, int startRecord) {
		try {
			int recordIndex = 0;
			// The record number advances only for maps whose switch array is non-null. With an
			// order A, B, C where B has none, A reads record 11 and C reads record 12. A record
			// shorter than its destination throws, which ends the copying for all remaining maps.
			for (int i = 0; i < this.saveState.mapSwitchOrder.length; ++i) {
				byte[] destData = this.saveState.getMapSwitches(this.saveState.mapSwitchOrder[i]);
				if (destData == null) continue;
				byte[] srcData = rs.getRecord(startRecord + recordIndex);
				for (int j = 0; j < destData.length; ++j) {
					destData[j] = srcData[j];
				}
				++recordIndex;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showMessage(Image img, String[] messages) {
		waitForKeyRelease(this);
		// The image goes at the play-area corner, and lines are drawn in white from 30 pixels
		// below its top, lineHeight apart.
		this.graphics.drawImage(img, offsetX, offsetY, 0);
		this.graphics.setColor(255, 255, 255);
		for (int i = 0; i < messages.length; ++i) {
			this.graphics.drawString(messages[i], offsetX, offsetY + 30 + lineHeight * i, 0);
		}
		this.flushGraphics();
		// 256 is GameCanvas.FIRE_PRESSED, and the comparison is exact, so only fire pressed alone
		// closes the message.
		waitForKey(this, 256);
		waitForKeyRelease(this);
	}

	public final int getWidth() {
		// Returns the configured screen size instead of the canvas's own size; the title loops use
		// it to clear the whole screen.
		return SaveState.screenWidth;
	}

	public final int getHeight() {
		return SaveState.screenHeight;
	}

	private byte[] serializeSave() {
		byte[] saveBytes;
		if (this.saveState.heroName == null) {
			// A null name is replaced with an empty string before encoding, and the sound name is
			// always written empty.
			this.saveState.heroName = "";
		}
		SaveData extra = new SaveData(this.saveState.heroName, this.saveState.mapId, this.saveState.tileX, this.saveState.tileY, this.saveState.direction, this.saveState.gold, this.saveState.playTime, "");
		return saveBytes = extra.toBytes();
	}

	public static void drawFrame(Graphics g) {
		if (frameImage != null) {
			// The frame image is drawn at the screen origin, covering everything around the
			// centred play area.
			g.drawImage(frameImage, 0, 0, 0);
		}
	}

	public static Image loadImage(String resourceName) {
		try {
			return Image.createImage(resourceName);
		}
		catch (IOException ioe) {
			System.out.println(new StringBuffer().append("\u66f4\ue5fc\u74dc\ue657").append(resourceName).append("\u5cbf\u7c87").toString());
			return null;
		}
	}

	private static Sprite loadSprite(String resourceName, int width, int height) {
		Image image = loadImage(resourceName);
		// width and height are counts of columns and rows, not pixels; an image 100 pixels wide
		// with 5 columns gives 20-pixel frames. A null image from loadImage makes getWidth throw
		// NullPointerException.
		return new Sprite(image, image.getWidth() / width, image.getHeight() / height);
	}

	public static void waitForKeyRelease(GameCanvas canvas) {
		while (canvas.getKeyStates() != 0) {
			// busy-wait until every key is released
		}
	}

	public static void waitForKey(GameCanvas canvas, int keyState) {
		// Keys are released first, then polled every 100 ms until the state equals keyState
		// exactly, so combinations do not match.
		GameUtil.waitForKeyRelease(canvas);
		while (canvas.getKeyStates() != keyState) {
			GameUtil.sleep(100);
		}
	}

	public static void sleep(int millis) {
		try {
			Thread.sleep(millis);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void fillScreen(Graphics g, int color) {
		g.setColor(color);
		// Fills only the 176x220 play area, leaving the frame border untouched.
		g.fillRect(offsetX, offsetY, 176, 220);
	}

	// moves the gold sprites, respawning those that leave the area and randomly changing their transform
	private void updateParticles(int xMin, int yMin, int xMax, int yMax, int particles, int baseX, int baseY) {
		for (int i = 0; i < particles; ++i) {
			// The float speed is added, and the sum is truncated back to an int y each frame.
			this.particleY[i] = (int)((float)this.particleY[i] + this.particleSpeedY[i]);
			this.particleX[i] = this.particleX[i] + this.particleSpeedX[i];
			// Only leaving on the right triggers a respawn. Because remainders can be negative,
			// the new x lies in xMin-(xMax-1) to xMin+xMax-1, and the transform is kept.
			if (this.particleX[i] > xMax) {
				this.particleX[i] = Walker.RANDOM.nextInt() % xMax + xMin;
				this.particleY[i] = Walker.RANDOM.nextInt() % yMax + yMin;
				this.particleSpeedX[i] = Math.abs(Walker.RANDOM.nextInt() % 3) + 1;
				this.particleSpeedY[i] = Math.abs(Walker.RANDOM.nextInt() % 3) + 1;
				this.particleFrames[i] = Math.abs(Walker.RANDOM.nextInt() % 5);
			}
			// Only results 0 to 7 out of 200 change anything, so each particle changes about 8
			// times per 200 frames. Cases 1 to 3 add to both speeds, which then keep growing until
			// a respawn resets them to 1 to 3.
			switch (Math.abs(Walker.RANDOM.nextInt() % 200)) {
				case 0: {
					this.particleTypes[i] = 0;
					break;
				}
				case 1: {
					this.particleTypes[i] = 1;
					this.particleSpeedX[i] = this.particleSpeedX[i] + 1;
					this.particleSpeedY[i] = (float)this.particleSpeedY[i] + 1.0f;
					break;
				}
				case 2: {
					this.particleTypes[i] = 2;
					this.particleSpeedX[i] = this.particleSpeedX[i] + 2;
					this.particleSpeedY[i] = (float)this.particleSpeedY[i] + 2.0f;
					break;
				}
				case 3: {
					this.particleTypes[i] = 3;
					this.particleSpeedX[i] = this.particleSpeedX[i] + 3;
					this.particleSpeedY[i] = (float)this.particleSpeedY[i] + 3.0f;
					break;
				}
				case 4: {
					this.particleTypes[i] = 4;
					break;
				}
				case 5: {
					this.particleTypes[i] = 5;
					break;
				}
				case 6: {
					this.particleTypes[i] = 6;
					break;
				}
				case 7: {
					this.particleTypes[i] = 7;
				}
			}
			// A single gold sprite is reused: for each particle its transform, position and frame
			// are set, and it is painted. Frames do not advance between respawns.
			this.goldSprite.setTransform(this.particleTypes[i]);
			this.goldSprite.setPosition(this.particleX[i] + baseX, this.particleY[i] + baseY);
			this.goldSprite.setFrame(this.particleFrames[i]);
			this.goldSprite.paint(this.graphics);
		}
	}
}
