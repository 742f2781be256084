/*
 * Runs the title screen of a MIDP game on a GameCanvas. run() plays a logo and a shaded fade-in,
 * blinks a press-any-key prompt, then polls the keypad every 200 ms to move a four-item menu
 * cursor and act on the chosen item. The first two items build fresh game data, fill it from
 * record stores reached through RecordSaver, and hand the shared Graphics, origin offsets, arrow
 * sprite, shadow buffer and frame image to a StoryScreen; after it returns, initScreen rebuilds
 * the title sprites. All drawing goes through one Graphics, offset by the static originX and
 * originY that place a 176 by 220 area on the fixed 240 by 320 canvas, and all input is read by
 * polling getKeyStates.
 */
package unnamed;

import current.CommComponent;
import current.RPGMIDlet;
import current.RoleManger;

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

/**
 * Most public sprite and particle fields are shared between setup in initScreen, the draw methods
 * and releaseResources, which nulls them while a story plays.
 */
public final class MainCanvas extends GameCanvas implements Runnable {
   /**
    * Selected menu row, kept in 0..3 by wrap-around in handleInput; it picks both the text frame
    * and the cursor row.
    */
   public int menuIndex = 0;
   public Sprite titleSprite;
   public Sprite selectSprite;
   public Sprite textSprite;
   public Sprite arrowSprite;
   public Sprite pressKeySprite;
   public Sprite sparkSprite;
   /**
    * Flips on every updateCursor call to choose the arrow's one-pixel nudge direction.
    */
   public boolean bobForward;
   /**
    * The menu loop in run keeps polling while this is true.
    */
   public boolean running = true;
   public int sparkCount;
   public LayerManager layerManager;
   public Image frameImage;
   /**
    * Left offset of the 176-wide play area; 32 on the 240-wide canvas, and left unchanged when the
    * frame image is not loaded.
    */
   public static int originX;
   /**
    * Taken once in the field initializer, before the constructor body runs; every draw in this
    * class uses it, and flushGraphics shows the result.
    */
   public Graphics graphics = this.getGraphics();
   public static int originY;
   /**
    * The six spark arrays are parallel and hold sparkCount entries, so index i across all of them
    * describes one particle.
    */
   public int[] sparkSpeedY;
   public float[] sparkSpeedX;
   public int[] sparkX;
   public int[] sparkY;
   public int[] sparkAlpha;
   public int[] sparkLayer;
   public static int lineHeight;
   /**
    * Pixel buffer handed to Node.drawShadow; its contents are set in playIntroAnimation.
    */
   public int[] shadowData;
   public static int charWidth;
   /**
    * Fixed sizes returned by getWidth and getHeight, so clearing and clipping use 240 by 320
    * whatever the real display is.
    */
   public static int screenWidth = 240;
   public static int screenHeight = 320;
   /**
    * Gates the whole restore branch of continueGame; starts true.
    */
   public boolean loadAllowed = true;
   /**
    * Replaced with a new SceneLibrary by each initGameData call, then filled by saved data before
    * a story starts.
    */
   public SceneLibrary gameData;
   public static int baseSpeed;

   public MainCanvas() {
      // Passing true suppresses key events for game keys, which is why input is read only by
      // polling getKeyStates.
      super(true);
      this.setFullScreenMode(true);
      Display display = Display.getDisplay(RPGMIDlet.instance);
      // The canvas is made current before initScreen loads images, so it is on screen during
      // loading.
      display.setCurrent(this);
      this.initScreen();
   }

   private void initScreen() {
      this.initGraphics();
      this.loadFrameImage();
      this.shadowData = new int[440];
      // Particle count used by initParticles and by both draw methods; it must match the array
      // sizes.
      this.sparkCount = 15;

      try {
         new RecordSaver(this, this.graphics);
         Image titleImage;
         Sprite titleSprite;
         Image selectImage;
         Sprite selectSprite;
         Image textImage;
         Sprite textSprite;
         Image arrowImage;
         Sprite arrowSprite;
         Image pkImage;
         Sprite pksprite;
         Image sparkImage;
         Sprite sparkSprite;
         titleImage = Image.createImage("/images/title/title.png");
         titleSprite = new Sprite(titleImage, titleImage.getWidth(), titleImage.getHeight());
         this.titleSprite = titleSprite;
         selectImage = Image.createImage("/images/title/select.png");
         selectSprite = new Sprite(selectImage, selectImage.getWidth(), selectImage.getHeight());
         selectSprite.setPosition(126, 149);
         this.selectSprite = selectSprite;
         textImage = Image.createImage("/images/title/text.png");
         // The text sheet is cut into four equal-width frames, one per menu item, chosen in
         // updateCursor.
         textSprite = new Sprite(textImage, textImage.getWidth() / 4, textImage.getHeight());
         this.textSprite = textSprite;
         arrowImage = Image.createImage("/images/title/state.png");
         arrowSprite = new Sprite(arrowImage, arrowImage.getWidth(), arrowImage.getHeight());
         this.arrowSprite = arrowSprite;
         pkImage = Image.createImage("/images/title/pushanykey.png");
         pksprite = new Sprite(pkImage, pkImage.getWidth(), pkImage.getHeight());
         pksprite.setPosition(109, 110);
         this.pressKeySprite = pksprite;
         this.pressKeySprite.setVisible(false);
         sparkImage = Image.createImage("/images/title/gold.png");
         // Spark frames are 16 by 16; sparkAlpha picks one of frames 0 to 4 per particle.
         sparkSprite = new Sprite(sparkImage, 16, 16);
         this.sparkSprite = sparkSprite;
         // Sparks are not appended to the layer manager; updateParticles paints the single
         // sparkSprite once per particle.
         this.initParticles(this.sparkCount);
         this.layerManager = new LayerManager();
         // LayerManager draws the first appended layer on top, so the prompt and arrow sit above
         // the menu text, select box and title background.
         this.layerManager.append(this.pressKeySprite);
         this.layerManager.append(this.arrowSprite);
         this.layerManager.append(this.textSprite);
         this.layerManager.append(this.selectSprite);
         this.layerManager.append(this.titleSprite);
      } catch (IOException e) {
         // A load failure here leaves the later sprites null and the layer manager unbuilt.
         System.out.println("开头图像载入错误");
      }
   }

   public final void run() {
      Scene.playMusic("logo.mid", 1);
      this.playLogoAnimation();
      Scene.stopMusic(false, 0);
      this.playIntroAnimation();
      // Waits for all keys to be released so a key held through the intro does not instantly
      // dismiss the prompt.
      waitKeysReleased(this);
      Scene.playMusic("2205001.mid", -1);
      this.pressKeySprite.setVisible(true);
      this.selectSprite.setVisible(false);
      this.textSprite.setVisible(false);
      this.arrowSprite.setVisible(false);

      // blink "push any key" until a key is pressed
      int elapsed = 0;
      // Trace: elapsed takes 0, 500, 1000, then 1500 resets to 0; because drawFrame sets
      // visibility after painting, the prompt is hidden for one 500 ms frame out of every three.
      while (getKeyStates() == 0) {
         this.drawFrame(elapsed);

         try {
            Thread.sleep(500L);
            elapsed += 500;
            if (elapsed > 1000) {
               elapsed = 0;
            }
         } catch (Exception e) {
            ;
         }
      }

      // Consumes the key that dismissed the prompt so it is not read as a menu move.
      waitKeysReleased(this);
      this.pressKeySprite.setVisible(false);
      this.selectSprite.setVisible(true);
      this.textSprite.setVisible(true);
      this.arrowSprite.setVisible(true);
      // Places the arrow and text for menuIndex before the first menu frame is drawn.
      updateCursor();

      while (this.running) {
         this.drawScene();
         handleInput();

         try {
            Thread.sleep(200L);
         } catch (Exception e) {
            ;
         }
      }
   }

   private void initGraphics() {
      // Static value set here and nowhere else in this class.
      baseSpeed = 3;

      this.graphics.setClip(0, 0, screenWidth, screenHeight);
      // Face 0, style 1 and size 8 are the MIDP system face, bold and small constants.
      Font font = Font.getFont(0, 1, 8);
      this.graphics.setFont(font);
      lineHeight = 17;
      // Width of one full-width character in the chosen font.
      charWidth = font.charWidth('面');
   }

   private void loadFrameImage() {
      try {
         // Example: on 240 by 320, originX is (240-176)/2 = 32 and originY is (320-220)/2 = 50;
         // otherwise frameImage stays null and the origins keep their previous values.
         if (screenWidth > 176 && screenHeight > 220) {
            this.frameImage = Image.createImage("/images/title/frame320.png");
            originX = (screenWidth - 176) / 2;
            originY = (screenHeight - 220) / 2;
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   private void playLogoAnimation() {
      try {
         Image logoImage;
         Sprite logoSprite;
         logoImage = Image.createImage("/images/title/e7play.png");
         // The logo strip holds 19 equal-width frames side by side.
         logoSprite = new Sprite(logoImage, logoImage.getWidth() / 19, logoImage.getHeight());
         logoSprite.setPosition(30 + originX, 87 + originY);

         // Each frame is painted over the last without clearing, 100 ms apart, then the final
         // frame holds for one second.
         for (int i = 0; i < 19; i++) {
            logoSprite.paint(this.graphics);
            this.flushGraphics();
            logoSprite.nextFrame();

            try {
               Thread.sleep(100L);
            } catch (Exception e) {
               ;
            }
         }

         try {
            Thread.sleep(1000L);
         } catch (Exception e) {
            ;
         }
      } catch (IOException e) {
         System.out.println("开头logo图像载入错误");
      }
   }

   private void drawFrame(int elapsed) {
      this.graphics.setColor(255, 255, 255);
      this.graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
      // Layers positioned at (0,0) are drawn at the origin offset.
      this.layerManager.paint(this.graphics, originX, originY);
      // This visibility applies to the next call, because the layer manager was already painted
      // above.
      this.pressKeySprite.setVisible(elapsed >= 1000 ? false : true);
      // Sparks move within the 176 by 220 area and are drawn offset by the origin.
      this.updateParticles(0, 0, 176, 220, this.sparkCount, originX, originY);
      // The frame is drawn last, over the layers and sparks.
      this.drawFrameImage();
      this.flushGraphics();
   }

   private void drawScene() {
      this.graphics.setColor(255, 255, 255);
      this.graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
      this.layerManager.paint(this.graphics, originX, originY);
      this.updateParticles(0, 0, 176, 220, this.sparkCount, originX, originY);
      this.drawFrameImage();
      this.flushGraphics();
   }

   private void handleInput() {
      // Only an exact single state matches, so two keys held together fall to default and the
      // cursor is not refreshed.
      switch (getKeyStates()) {
      case GameCanvas.UP_PRESSED:
         this.menuIndex--;
         if (this.menuIndex < 0) {
            this.menuIndex = 3;
         }
         break;
      case GameCanvas.DOWN_PRESSED:
         this.menuIndex++;
         if (this.menuIndex > 3) {
            this.menuIndex = 0;
         }
         break;
      case GameCanvas.FIRE_PRESSED:
         this.activateMenuItem();
         break;
      default:
         return;
      }

      // Also runs after an activated item returns, so the cursor is redrawn at the current row.
      this.updateCursor();
   }

   private void activateMenuItem() {
      switch (this.menuIndex) {
      case 0:
         this.continueGame();
         return;
      case 1:
         this.loadGame();
         return;
      case 2:
         this.openOptions();
         return;
      case 3:
         exitApp();
         break;
      default:
         break;
      }
   }

   private void updateCursor() {
      this.textSprite.setVisible(true);
      byte step;
      switch(this.menuIndex) {
      case 0:
         this.textSprite.setFrame(0);
         // Rows are 12 pixels apart starting 8 below the select box, so row 2 sits at +32; the
         // arrow's right edge meets the box's left edge and the text is inset 2 pixels.
         this.arrowSprite.setPosition(this.selectSprite.getX() - this.arrowSprite.getWidth(), this.selectSprite.getY() + 8);
         this.textSprite.setPosition(this.selectSprite.getX() + 2, this.selectSprite.getY() + 8);
         break;
      case 1:
         this.textSprite.setFrame(1);
         this.arrowSprite.setPosition(this.selectSprite.getX() - this.arrowSprite.getWidth(), this.selectSprite.getY() + 20);
         this.textSprite.setPosition(this.selectSprite.getX() + 2, this.selectSprite.getY() + 20);
         break;
      case 2:
         this.textSprite.setFrame(2);
         this.arrowSprite.setPosition(this.selectSprite.getX() - this.arrowSprite.getWidth(), this.selectSprite.getY() + 32);
         this.textSprite.setPosition(this.selectSprite.getX() + 2, this.selectSprite.getY() + 32);
         break;
      case 3:
         this.textSprite.setFrame(3);
         this.arrowSprite.setPosition(this.selectSprite.getX() - this.arrowSprite.getWidth(), this.selectSprite.getY() + 44);
         this.textSprite.setPosition(this.selectSprite.getX() + 2, this.selectSprite.getY() + 44);
      }

      // wiggle the arrow back and forth on every update
      if (this.bobForward) {
         // Position is reset above on each call, so the arrow alternates between one pixel right
         // and one pixel left of its base spot.
         this.bobForward = false;
         step = 1;
      } else {
         this.bobForward = true;
         step = -1;
      }

      this.arrowSprite.move(step, 0);
   }

   private void continueGame() {
      this.initGameData();
      // loadImage returns null if the image fails to load.
      Image messageImage = loadImage("/images/title/saveupdata.png");
      boolean startStory = true;
      RecordSaver saver;
      // Writes the fresh game data and its packed profile; if saveAll reports failure a message is
      // shown and the application quits.
      if (!(saver = new RecordSaver(this, this.graphics)).saveAll(this.gameData, this.buildSaveData())) {
         this.showMessage(messageImage, new String[]{"记忆空间不足"});
         exitApp();
      }

      if (this.loadAllowed) {
         // Three paths: restore from the up store, load the init store, or show why nothing can be
         // read.
         if (saver.isUpRestorable()) {
            // The confirm panel appears only when the init store is not ready; declining it
            // returns to the menu with nothing loaded.
            if (!saver.isInitReady(true) && !new ConfirmPanel(this, this.graphics, messageImage, this.frameImage).show()) {
               return;
            }

            // On success a message is shown and the init store is loaded; on failure startStory is
            // cleared and the menu resumes.
            if (saver.restore(saver.openUpStoreWithVendor(), false)) {
               this.showMessage(messageImage, new String[]{
                  "第二回记录读取",
                  "成功", "现在进入苍神录", "第三回。", "您已可将第二回", "游戏档删除。"
               });
               saver.loadAll(saver.openInitStore());
            } else {
               this.showMessage(messageImage, new String[]{"读取失败"});
               startStory = false;
            }
         } else if (saver.isInitReady(true)) {
            saver.loadAll(saver.openInitStore());
         } else {
            // Both messages wait for the fire key before the menu resumes.
            this.showMessage(messageImage, new String[]{"无法读取上回记录"});
            this.showMessage(messageImage, new String[]{
               "无法读取的原因：",
               "上回尚未结束", "或是", "上回游戏不存在",
               "请检查你的", "游戏状态", "确认", "无法读取的原因"
            });
            startStory = false;
         }
      }

      if (startStory) {
         StoryScreen story;
         // Frees title resources before the story; arrowSprite is kept because it is passed to
         // StoryScreen.
         releaseResources();
         Scene.stopMusic(false, 0);
         story = new StoryScreen(this, this.graphics, originX, originY, this.arrowSprite, this.shadowData, this.frameImage, this.gameData);
         Node.loadBackground("/images/title/story_0103.png");
         Node.fade(10, 587202560);
         story.play();
         // Clears the static instance set elsewhere so the next story starts from a new screen.
         StoryScreen.instance = null;
         // Rebuilds the sprites, particles and layer manager that releaseResources nulled, which
         // playIntroAnimation needs.
         this.initScreen();
         Scene.stopMusic(false, 0);
         Scene.playMusic("2205001.mid", -1);
         this.playIntroAnimation();
      }

   }

   private void loadGame() {
      this.initGameData();
      RecordSaver saver = new RecordSaver(this, this.graphics);
      // Without a ready main store the error text is drawn until a key is pressed and the menu
      // resumes.
      if (saver.isMainReady(true)) {
         StoryScreen story;
         releaseResources();
         Scene.stopMusic(false, 0);
         RecordStore mainStore = saver.openMainStore();
         saver.loadAll(mainStore);
         // Opens the main store again to read records 8 onward into gameData.
         loadSaveData(saver);
         story = new StoryScreen(this, this.graphics, originX, originY, this.arrowSprite, this.shadowData, this.frameImage, this.gameData);
         Node.fade(5);
         story.play();
         StoryScreen.instance = null;
         this.initScreen();
         Scene.stopMusic(false, 0);
         Scene.playMusic("2205001.mid", -1);
         this.playIntroAnimation();
      } else {
         waitKeysReleased(this);

         while (getKeyStates() == 0) {
            this.graphics.setColor(255, 0, 0);
            // Drawn at a fixed screen position, not offset by the origin.
            this.graphics.drawString("记录档不存在", 0, 100, 0);
            this.flushGraphics();
         }
      }

   }

   private static void exitApp() {
      RPGMIDlet.instance.quitApp();
   }

   private void openOptions() {
      OptionsScreen options;
      (options = new OptionsScreen(this.arrowSprite, this, this.graphics)).runLoop();
   }

   private void initGameData() {
      // A fresh communication component, scene library and role manager mean a new or loaded game
      // carries nothing over from an earlier run.
      RPGMIDlet.instance.commComponent = new CommComponent();
      this.gameData = new SceneLibrary();
      initRoles();
   }

   private static void initRoles() {
      RPGMIDlet.instance.roleManger = new RoleManger();
      // Roles 1, 2 and 3 are added in this order.
      RPGMIDlet.instance.roleManger.addRole(1);
      RPGMIDlet.instance.roleManger.addRole(2);
      RPGMIDlet.instance.roleManger.addRole(3);
   }

   private void releaseResources() {
      // arrowSprite, frameImage and shadowData are not released since the story screen receives
      // them.
      this.layerManager = null;
      this.titleSprite = null;
      this.selectSprite = null;
      this.textSprite = null;
      this.pressKeySprite = null;
      this.sparkSprite = null;
      this.sparkSpeedY = null;
      this.sparkSpeedX = null;
      this.sparkX = null;
      this.sparkY = null;
      this.sparkAlpha = null;
      this.sparkLayer = null;
      System.gc();
   }

   private void playIntroAnimation() {
      // fill the overlay with semi-transparent black
      for(int i = 0; i < this.shadowData.length; ++i) {
         this.shadowData[i] = 1426063360;
      }

      // Placed at the origin for direct painting outside the layer manager.
      this.titleSprite.setPosition(originX, originY);

      // fade in by drawing one shadow layer less each step
      for(int step = 0; step < 5; ++step) {
         this.drawFrameImage();
         this.titleSprite.paint(this.graphics);

         // Step 0 stacks five shadow passes, step 4 just one; the title first appears unshaded in
         // the next menu frame.
         for(int layer = step; layer < 5; ++layer) {
            Node.drawShadow(originX, originY, this.graphics, this.shadowData);
         }

         this.flushGraphics();

         try {
            Thread.sleep(200L);
         } catch (Exception e) {
            ;
         }
      }

      // Reset because layerManager.paint already adds the origin offset.
      this.titleSprite.setPosition(0, 0);
   }

   private void initParticles(int count) {
      this.sparkSpeedY = new int[count];
      this.sparkSpeedX = new float[count];
      this.sparkX = new int[count];
      this.sparkY = new int[count];
      this.sparkAlpha = new int[count];
      this.sparkLayer = new int[count];

      for(int i = 0; i < count; ++i) {
         // Both speeds start at 1 to 3.
         this.sparkSpeedY[i] = Math.abs(RandomSource.random.nextInt() % 3) + 1;
         this.sparkSpeedX[i] = (float)(Math.abs(RandomSource.random.nextInt() % 3) + 1);
         // The remainder of a negative int is negative, so x starts between -175 and 175 plus
         // originX.
         this.sparkX[i] = RandomSource.random.nextInt() % 176 + originX;
         this.sparkY[i] = Math.abs(RandomSource.random.nextInt() % 220);
         // Frame index 0 to 4 and transform 0 to 7.
         this.sparkAlpha[i] = Math.abs(RandomSource.random.nextInt() % 5);
         this.sparkLayer[i] = Math.abs(RandomSource.random.nextInt() % 8);
      }

   }

   private void updateParticles(int x, int y, int width, int height, int count, int centerX, int centerY) {
      for(int i = 0; i < count; ++i) {
         // sparkSpeedX moves the particle vertically and sparkSpeedY horizontally.
         this.sparkY[i] = (int)((float)this.sparkY[i] + this.sparkSpeedX[i]);
         this.sparkX[i] += this.sparkSpeedY[i];
         // Once past the right edge a particle respawns near (x, y) with new speeds and frame; its
         // transform is kept.
         if (this.sparkX[i] > width) {
            this.sparkX[i] = x + RandomSource.random.nextInt() % width;
            this.sparkY[i] = y + RandomSource.random.nextInt() % height;
            this.sparkSpeedY[i] = Math.abs(RandomSource.random.nextInt() % 3) + 1;
            this.sparkSpeedX[i] = (float)(Math.abs(RandomSource.random.nextInt() % 3) + 1);
            this.sparkAlpha[i] = Math.abs(RandomSource.random.nextInt() % 5);
         }

         // occasionally change the transform and speed up
         switch(Math.abs(RandomSource.random.nextInt() % 200)) {
         case 0:
            this.sparkLayer[i] = 0;
            break;
         case 1:
            this.sparkLayer[i] = 1;
            ++this.sparkSpeedY[i];
            this.sparkSpeedX[i] += 1.0F;
            break;
         case 2:
            this.sparkLayer[i] = 2;
            this.sparkSpeedY[i] += 2;
            this.sparkSpeedX[i] += 2.0F;
            break;
         case 3:
            this.sparkLayer[i] = 3;
            this.sparkSpeedY[i] += 3;
            this.sparkSpeedX[i] += 3.0F;
            break;
         case 4:
            this.sparkLayer[i] = 4;
            break;
         case 5:
            this.sparkLayer[i] = 5;
            break;
         case 6:
            this.sparkLayer[i] = 6;
            break;
         case 7:
            this.sparkLayer[i] = 7;
         }

         // Values 0 to 7 are the MIDP Sprite transform constants.
         this.sparkSprite.setTransform(this.sparkLayer[i]);
         this.sparkSprite.setPosition(this.sparkX[i] + centerX, this.sparkY[i] + centerY);
         this.sparkSprite.setFrame(this.sparkAlpha[i]);
         this.sparkSprite.paint(this.graphics);
      }

   }

   private void loadSaveData(RecordSaver recordSaver) {
      // Fixed layout: record 8 profile, 9 flags, 10 counters, 11 onward item arrays; the store is
      // closed after all four reads.
      RecordStore store = recordSaver.openMainStore();
      loadGameRecord(store, 8);
      loadFlags(store, 9);
      loadCounters(store, 10);
      loadItemRecords(store, 11);
      RecordSaver.closeStore(store);
   }

   private void loadGameRecord(RecordStore store, int recordId) {
      // gameData fields are taken from the profile, the same seven fields buildSaveData packs, so
      // a change here must be matched there.
      ProfileData profile = new ProfileData();

      try {
         byte[] record = store.getRecord(recordId);
         profile.fromBytes(record);
         this.gameData.spriteFile = profile.name;
         this.gameData.stage = profile.posX;
         this.gameData.firstTileId = profile.level;
         this.gameData.mapWidth = profile.width;
         this.gameData.mapHeight = profile.height;
         this.gameData.depth = profile.posY;
         this.gameData.layers = profile.count;
         Scene.label = profile.label;
      } catch (RecordStoreNotOpenException e) {
         e.printStackTrace();
      } catch (InvalidRecordIDException e) {
         e.printStackTrace();
      } catch (RecordStoreException e) {
         e.printStackTrace();
      }

   }

   private void loadFlags(RecordStore store, int recordId) {
      try {
         byte[] record = store.getRecord(recordId);
         ByteArrayInputStream byteStream = new ByteArrayInputStream(record);
         DataInputStream dataStream = new DataInputStream(byteStream);

         for(int i = 0; i < this.gameData.flags.length; ++i) {
            int value;
            // A stored 0 sets the flag true; any other value leaves it as it was. Example: ints 0,
            // 7 set flags[0] only.
            if ((value = dataStream.readInt()) == 0) {
               this.gameData.flags[i] = true;
            }
         }

         dataStream.close();
         byteStream.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private void loadCounters(RecordStore store, int recordId) {
      try {
         byte[] record = store.getRecord(recordId);
         ByteArrayInputStream byteStream = new ByteArrayInputStream(record);
         DataInputStream dataStream = new DataInputStream(byteStream);

         // Counters are read in order; a short record leaves the later ones unchanged.
         for(int i = 0; i < this.gameData.counters.length; ++i) {
            int value = dataStream.readInt();
            this.gameData.counters[i] = value;
         }

         dataStream.close();
         byteStream.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private void loadItemRecords(RecordStore store, int firstRecordId) {
      int offset = 0;

      try {
         for(int i = 0; i < this.gameData.tileIds.length; ++i) {
            int[] values;
            // Only tiles with an array consume a record. Example: if tiles 0 and 2 have arrays and
            // tile 1 does not, they read records 11 and 12.
            if ((values = this.gameData.arrayForTile(this.gameData.tileIds[i])) != null) {
               byte[] record = store.getRecord(firstRecordId + offset);
               ByteArrayInputStream byteStream = new ByteArrayInputStream(record);
               DataInputStream dataStream = new DataInputStream(byteStream);

               for(int j = 0; j < values.length; ++j) {
                  values[j] = dataStream.readInt();
               }

               ++offset;
               dataStream.close();
               byteStream.close();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   private void showMessage(Image titleimg, String[] message) {
      waitKeysReleased(this);
      // The title image is drawn at the origin and text lines go 30 pixels below it, each
      // lineHeight apart.
      this.graphics.drawImage(titleimg, originX, originY, 0);
      this.graphics.setColor(255, 255, 255);

      for(int i = 0; i < message.length; ++i) {
         this.graphics.drawString(message[i], originX, originY + 30 + lineHeight * i, 0);
      }

      this.flushGraphics();
      // 256 is GameCanvas.FIRE_PRESSED, so only the fire key held alone dismisses the message.
      this.waitKeyState(256);
      waitKeysReleased(this);
   }

   public final int getWidth() {
      return screenWidth;
   }

   public final int getHeight() {
      return screenHeight;
   }

   private byte[] buildSaveData() {
      // A null sprite file becomes empty so the profile can be packed.
      if (this.gameData.spriteFile == null) {
         this.gameData.spriteFile = "";
      }

      ProfileData profile;
      // The label is always packed as empty here.
      return (profile = new ProfileData(this.gameData.spriteFile, this.gameData.firstTileId, this.gameData.mapWidth, this.gameData.mapHeight, this.gameData.stage, this.gameData.depth, this.gameData.layers, "")).toBytes();
   }

   private void drawFrameImage() {
      if (this.frameImage != null) {
         // Drawn at screen (0,0), not offset, since it frames the whole canvas.
         this.graphics.drawImage(this.frameImage, 0, 0, 0);
      }

   }

   private static Image loadImage(String path) {
      try {
         return Image.createImage(path);
      } catch (IOException e) {
         // On failure the path is printed and null returned.
         System.out.println(new StringBuffer().append("载入图片").append(path).append("错误").toString());
         return null;
      }
   }

   private static void waitKeysReleased(GameCanvas canvas) {
      // Busy-waits until no key is held; it blocks the calling thread.
      do {
         ;
      } while(canvas.getKeyStates() != 0);

   }

   private void waitKeyState(int keyState) {
      do {
         // Spins until the key state equals the given mask exactly.
         ;
      } while(this.getKeyStates() != keyState);

   }

   /**
    * Sleeps the current thread for ms milliseconds, printing any interruption.
    */
   public static void sleepMs(int ms) {
      try {
         Thread.sleep((long)ms);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
