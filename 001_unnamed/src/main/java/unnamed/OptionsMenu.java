/*
 * Runs the options screen as its own polling loop: each pass reads the key state, updates the
 * selected row among six, redraws, and pauses 100 ms until the last row is chosen. The sound flag
 * and volume are static, so they outlive any one instance and are shared with StageMap's
 * background player. Volume changes go through that player's VolumeControl when one existed at
 * construction, and the level it accepted is read back. The help, credits and version rows open
 * modal sub-loops that first spin until every key is released, then run until key state 256 or
 * 2048, and then hand control back to the main loop.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Controllable;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class OptionsMenu {
  public LayerManager layerManager = new LayerManager();
  /**
   * Y of the highlighted row, set from selectedIndex by updateCursorY. It stays 0 until the first
   * render, so init places the cursor at the top once.
   */
  public int cursorY;
  public Graphics graphics;
  public GameUtil canvas;
  public boolean running = true;
  /**
   * Used only for wrapping downward; moveCursorUp wraps with the literal 5, so both must change
   * together.
   */
  public int itemCount = 6;
  public int selectedIndex = 0;
  public Sprite arrowSprite;
  public Sprite titleSprite;
  public Sprite backgroundSprite;
  public Sprite cursorSprite;
  /**
   * Kept on a 0–100 scale. The bar in drawMenu is volume * 50 / 100 pixels wide, so 80 gives 40 of
   * its 50 pixels.
   */
  private static int volume = 80;
  public static boolean soundEnabled = true;
  public VolumeControl volumeControl;
  /**
   * Acceleration counters. Each poll in one direction grows that step by one, and the opposite
   * direction resets it. Three polls down from 80 give 80-1-2-3 = 74.
   */
  public int volumeDownStep = 0;
  public int volumeUpStep = 0;
  public int upArrowX = 163;
  public int upArrowY = 35;
  public int downArrowX = 163;
  public int downArrowY = 209;
  public String volumeLabel;
  public String helpLabel;
  public String musicLabel;
  public String creditsLabel;
  public String versionLabel;
  public String mainMenuLabel;

  /**
   * The labels are fetched once here. canvas and titleSprite must be assigned before init, which
   * uses both.
   */
  public OptionsMenu(Sprite titleSprite, GameUtil gameUtil, Graphics graphics) {
    this.musicLabel = GameStrings.getMusicLabel();
    this.volumeLabel = GameStrings.getVolumeLabel();
    this.versionLabel = GameStrings.getVersionLabel();
    this.creditsLabel = GameStrings.getCreditsLabel();
    this.helpLabel = GameStrings.getHelpLabel();
    this.mainMenuLabel = GameStrings.getMainMenuLabel();
    this.canvas = gameUtil;
    this.graphics = graphics;
    this.titleSprite = titleSprite;
    this.init();
  }

  /**
   * volumeControl is looked up only if StageMap already has a player. A player created later is
   * never adjusted by this screen.
   */
  private void init() {
    if (StageMap.bgmPlayer != null) {
      this.volumeControl = (VolumeControl) ((Controllable) StageMap.bgmPlayer).getControl("VolumeControl");
    }

    GameUtil.waitForKeyRelease(this.canvas);

    try {
      this.backgroundSprite = new Sprite(Image.createImage("/images/title/saveupdata.png"));
      this.cursorSprite = new Sprite(Image.createImage("/images/title/systemcursor.png"));
      Image arrowImage = Image.createImage("/images/transaction/arrow.png");
      // Frames are 11×7 pixels. Frame 0 is drawn as the up arrow and frame 1 as the down arrow in
      // the scroll lists.
      this.arrowSprite = new Sprite(arrowImage, 11, 7);
      // LayerManager draws lower indices on top, so the title sits over the cursor bar, which sits
      // over the background.
      this.layerManager.append(this.titleSprite);
      this.layerManager.append(this.cursorSprite);
      this.layerManager.append(this.backgroundSprite);
      this.cursorSprite.setPosition(0, this.cursorY);
      this.titleSprite.setPosition(20, this.cursorY + 2);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Input is handled before drawing, so a change shows in the same pass. A held key repeats about
   * every 100 ms plus drawing time.
   */
  public final void run() {
    while (this.running) {
      this.handleInput();
      this.render();
      GameUtil.sleep(100);
    }
  }

  /**
   * The white fill clears the whole 176×220 screen before layers are painted at the global offset.
   * The title is re-placed 20 px right of and 2 px below the cursor each frame so it follows the
   * selection.
   */
  private void render() {
    this.backgroundSprite.setPosition(0, 0);
    this.updateCursorY();
    this.graphics.setColor(255, 255, 255);
    this.graphics.fillRect(0, 0, 176, 220);
    this.cursorSprite.setPosition(0, this.cursorY);
    this.titleSprite.setPosition(20, this.cursorY + 2);
    this.layerManager.paint(this.graphics, GameUtil.offsetX, GameUtil.offsetY);
    this.drawMenu();
    GameUtil.drawFrame(this.graphics);
    this.canvas.flushGraphics();
  }

  private void drawMenu() {
    // Anchor 0 is treated as top-left. Rows sit 18 px apart from y 79, matching the cursorY values
    // in updateCursorY.
    this.graphics.drawString(this.musicLabel, 41 + GameUtil.offsetX, 79 + GameUtil.offsetY, 0);
    if (soundEnabled) {
      this.graphics.drawString("ON", 115 + GameUtil.offsetX, 79 + GameUtil.offsetY, 0);
    } else {
      this.graphics.drawString("OFF", 115 + GameUtil.offsetX, 79 + GameUtil.offsetY, 0);
    }

    this.graphics.drawString(this.volumeLabel, 41 + GameUtil.offsetX, 97 + GameUtil.offsetY, 0);
    this.graphics.setColor(4733454);
    // The bar is drawn as outline, then full dark fill, then the light fill scaled to volume. The
    // colour is then reset to white for the remaining labels.
    this.graphics.drawRect(115 + GameUtil.offsetX, 102 + GameUtil.offsetY, 50, 7);
    this.graphics.setColor(5639951);
    this.graphics.fillRect(115 + GameUtil.offsetX, 102 + GameUtil.offsetY, 50, 7);
    this.graphics.setColor(15256174);
    this.graphics.fillRect(115 + GameUtil.offsetX, 102 + GameUtil.offsetY, volume * 50 / 100, 7);
    this.graphics.setColor(255, 255, 255);
    this.graphics.drawString(this.helpLabel, 41 + GameUtil.offsetX, 115 + GameUtil.offsetY, 0);
    this.graphics.drawString(this.creditsLabel, 41 + GameUtil.offsetX, 133 + GameUtil.offsetY, 0);
    this.graphics.drawString(this.versionLabel, 41 + GameUtil.offsetX, 151 + GameUtil.offsetY, 0);
    this.graphics.drawString(this.mainMenuLabel, 41 + GameUtil.offsetX, 169 + GameUtil.offsetY, 0);
  }

  private void updateCursorY() {
    // An index outside 0–5 leaves cursorY unchanged.
    switch (this.selectedIndex) {
      case 0:
        this.cursorY = 79;
        return;
      case 1:
        this.cursorY = 97;
        return;
      case 2:
        this.cursorY = 115;
        return;
      case 3:
        this.cursorY = 133;
        return;
      case 4:
        this.cursorY = 151;
        return;
      case 5:
        this.cursorY = 169;
    }
  }

  private void handleInput() {
    // The switch compares the whole state, so two keys held together match no case and do nothing.
    switch (this.canvas.getKeyStates()) {
      case 2:
        this.moveCursorUp();
        break;
      case 4:
        this.decreaseVolume();
        break;
      case 32:
        this.increaseVolume();
        break;
      case 64:
        this.moveCursorDown();
        break;
      case 256:
        this.selectItem();

        // wait until the key is released
        while (this.canvas.getKeyStates() != 0);
    }
  }

  private void moveCursorUp() {
    --this.selectedIndex;
    if (this.selectedIndex < 0) {
      this.selectedIndex = 5;
    }
  }

  private void moveCursorDown() {
    this.selectedIndex = (this.selectedIndex + 1) % this.itemCount;
  }

  private void decreaseVolume() {
    // Volume reacts only while row 1 is selected. Elsewhere the left and right keys are ignored.
    if (this.selectedIndex == 1) {
      this.volumeUpStep = 0;
      ++this.volumeDownStep;
      volume -= this.volumeDownStep;
      if (this.volumeControl != null) {
        // VolumeControl clamps to 0–100 and getLevel reports what was applied. The clamp below
        // covers the case with no control.
        this.volumeControl.setLevel(volume);
        volume = this.volumeControl.getLevel();
      }

      if (volume < 0) {
        volume = 0;
      }
    }
  }

  private void increaseVolume() {
    if (this.selectedIndex == 1) {
      this.volumeDownStep = 0;
      ++this.volumeUpStep;
      volume += this.volumeUpStep;
      if (this.volumeControl != null) {
        this.volumeControl.setLevel(volume);
        volume = this.volumeControl.getLevel();
      }

      if (volume > 100) {
        volume = 100;
      }
    }
  }

  private void selectItem() {
    // Row 1 has no select action; volume there changes only by left and right. Row 0 flips the
    // shared flag and then applies it, starting or stopping music.
    switch (this.selectedIndex) {
      case 0:
        soundEnabled = !soundEnabled;
        setSoundEnabled(soundEnabled);
        break;
      case 2:
        this.showKeyHelp();
        break;
      case 3:
        this.showCredits();
        break;
      case 4:
        this.showAbout();
        break;
      case 5:
        this.stopRunning();
    }
  }

  private void showKeyHelp() {
    String[] keyHelp = GameStrings.getKeyHelp();
    int[] colors = GameStrings.getColorPalette();
    this.showColoredScrollList(keyHelp, colors);
  }

  private void showCredits() {
    String[] credits = GameStrings.getStaffCredits();
    this.showScrollList(credits);
  }

  private void showAbout() {
    String[] aboutInfo = GameStrings.getAboutInfo();
    this.showOptionsPopup(aboutInfo, 6);
  }

  private void stopRunning() {
    this.running = false;
  }

  /**
   * rows divides the screen height to give the first line's y. Zero is raised to 1 to avoid
   * division by zero. With 6 rows the first line is at 220/6 = 36, plus lineHeight per index.
   */
  private void showOptionsPopup(String[] labels, int rows) {
    if (rows == 0) {
      rows = 1;
    }

    while (this.canvas.getKeyStates() != 0);

    boolean state = true;
    // The background sprite is repainted each frame over the last one, with no white fill. It must
    // cover the whole screen to erase old text.
    this.backgroundSprite.setPosition(GameUtil.offsetX, GameUtil.offsetY);

    while (state) {
      this.backgroundSprite.paint(this.graphics);
      // Pressing 256 or 2048 ends the loop only after the rest of this pass has drawn one more
      // frame.
      switch (this.canvas.getKeyStates()) {
        case 256:
          state = false;
          break;
        case 2048:
          state = false;
      }

        // lines 2, 7 and 9 are centred by a fixed width instead of their length
        for (int i = 0; i < labels.length; ++i) {
          switch (i) {
            case 2:
              this.graphics.drawString(
                  labels[i],
                  (176 - GameUtil.charWidth * 3) / 2 + GameUtil.offsetX,
                  220 / rows + GameUtil.lineHeight * i + GameUtil.offsetY,
                  0);
              break;
            case 7:
              this.graphics.drawString(
                  labels[i],
                  (176 - GameUtil.charWidth * 6) / 2 + GameUtil.offsetX,
                  220 / rows + GameUtil.lineHeight * i + GameUtil.offsetY,
                  0);
              break;
            case 9:
              this.graphics.drawString(
                  labels[i],
                  (176 - GameUtil.charWidth * 9) / 2 + GameUtil.offsetX,
                  220 / rows + GameUtil.lineHeight * i + GameUtil.offsetY,
                  0);
              break;
            default:
              // Centring is (176 - charWidth × length) / 2. For charWidth 6 and a 10-character
              // line that gives x = 58 before the offset.
              this.graphics.drawString(
                  labels[i],
                  (176 - GameUtil.charWidth * labels[i].length()) / 2 + GameUtil.offsetX,
                  220 / rows + GameUtil.lineHeight * i + GameUtil.offsetY,
                  0);
          }
        }

        GameUtil.drawFrame(this.graphics);
        this.canvas.flushGraphics();

        try {
          Thread.sleep(200L);
        } catch (Exception e) {
        }
    }
  }

  private void showScrollList(String[] items) {
    while (this.canvas.getKeyStates() != 0);

    int yOffset = 0;
    int lineHeight = GameUtil.lineHeight;
    int totalItems = items.length;
    // 185 px of list space are available below y 35. With lineHeight 15 and 20 items, 12 rows fit
    // and yOffset ranges 0–8. With fewer items than fit, yOffset stays 0.
    int visibleItems = Math.min(185 / lineHeight, totalItems);
    boolean state = true;
    this.backgroundSprite.setPosition(GameUtil.offsetX, GameUtil.offsetY);

    while (state) {
      int key = this.canvas.getKeyStates();
      this.backgroundSprite.paint(this.graphics);
      switch (key) {
        case 2:
          --yOffset;
          if (yOffset < 0) {
            yOffset = 0;
          }
          break;
        case 64:
          ++yOffset;
          if (yOffset + visibleItems > totalItems) {
            // Stepping back undoes the increment once the last item would rise above the bottom of
            // the visible block.
            --yOffset;
          }
          break;
        case 256:
          state = false;
          break;
        case 2048:
          state = false;
      }

      int index = 0;

      // Every item from yOffset to the end is drawn, 35 px below the top. Rows past visibleItems
      // land lower on the canvas.
      for (int i = yOffset; i < totalItems; ++i) {
        this.graphics.drawString(items[i], (176 - items[i].length() * GameUtil.charWidth) / 2 + GameUtil.offsetX, lineHeight * index + GameUtil.offsetY + 35, 0);
        ++index;
      }

      // Each arrow appears only when scrolling that way would reveal more items.
      if (yOffset + visibleItems < totalItems) {
        this.arrowSprite.setPosition(GameUtil.offsetX + this.downArrowX, GameUtil.offsetY + this.downArrowY);
        this.arrowSprite.setFrame(1);
        this.arrowSprite.paint(this.graphics);
      }

      if (yOffset > 0) {
        this.arrowSprite.setPosition(GameUtil.offsetX + this.upArrowX, GameUtil.offsetY + this.upArrowY);
        this.arrowSprite.setFrame(0);
        this.arrowSprite.paint(this.graphics);
      }

      GameUtil.drawFrame(this.graphics);
      this.canvas.flushGraphics();

      try {
        Thread.sleep(200L);
      } catch (Exception e) {
      }
    }
  }

  /**
   * Works like showScrollList but tints each line with colors[i]. colors must be at least as long
   * as labels, or the loop throws ArrayIndexOutOfBoundsException.
   */
  private void showColoredScrollList(String[] labels, int[] colors) {
    while (this.canvas.getKeyStates() != 0);

    int yOffset = 0;
    int lineHeight = GameUtil.lineHeight;
    int totalItems = labels.length;
    int visibleItems = Math.min(185 / lineHeight, totalItems);
    boolean state = true;
    this.backgroundSprite.setPosition(GameUtil.offsetX, GameUtil.offsetY);

    while (state) {
      int key = this.canvas.getKeyStates();
      this.backgroundSprite.paint(this.graphics);
      switch (key) {
        case 2:
          --yOffset;
          if (yOffset < 0) {
            yOffset = 0;
          }
          break;
        case 64:
          ++yOffset;
          if (yOffset + visibleItems > totalItems) {
            --yOffset;
          }
          break;
        case 256:
          state = false;
          break;
        case 2048:
          state = false;
      }

      int index = 0;

      for (int i = yOffset; i < totalItems; ++i) {
        // Each line sets its own colour, so the last item's colour stays set after return. render
        // restores white before drawing the menu.
        this.graphics.setColor(colors[i]);
        this.graphics.drawString(labels[i], (176 - labels[i].length() * GameUtil.charWidth) / 2 + GameUtil.offsetX, lineHeight * index + GameUtil.offsetY + 35, 0);
        ++index;
      }

      if (yOffset + visibleItems < totalItems) {
        this.arrowSprite.setPosition(GameUtil.offsetX + this.downArrowX, GameUtil.offsetY + this.downArrowY);
        this.arrowSprite.setFrame(1);
        this.arrowSprite.paint(this.graphics);
      }

      if (yOffset > 0) {
        this.arrowSprite.setPosition(GameUtil.offsetX + this.upArrowX, GameUtil.offsetY + this.upArrowY);
        this.arrowSprite.setFrame(0);
        this.arrowSprite.paint(this.graphics);
      }

      // The frame image is drawn directly here instead of through drawFrame. This loop also pauses
      // 100 ms rather than 200.
      if (GameUtil.frameImage != null) {
        this.graphics.drawImage(GameUtil.frameImage, 0, 0, 0);
      }

      this.canvas.flushGraphics();
      GameUtil.sleep(100);
    }
  }

  /**
   * Static so other screens can apply the stored setting. Enabling replays StageMap's current
   * sound, and disabling stops it.
   */
  public static void setSoundEnabled(boolean enabled) {
    soundEnabled = enabled;
    if (soundEnabled) {
      StageMap.playSound(StageMap.currentSound, -1);
    } else {
      StageMap.stopSound();
    }
  }

  /**
   * With a player, its VolumeControl clamps the level and the applied value is read back. Without
   * one, the value is clamped to 0–100 here. Either way only the static volume is stored, which
   * later instances draw.
   */
  public static void setVolume(Player player, int newVolume) {
    volume = newVolume;
    if (player != null) {
      VolumeControl vc = (VolumeControl) ((Controllable) player).getControl("VolumeControl");
      vc.setLevel(volume);
      volume = vc.getLevel();
    } else {
      if (newVolume > 100) {
        volume = 100;
      }
      if (newVolume < 0) {
        volume = 0;
      }
    }
  }

  public static int getVolume() {
    return volume;
  }
}
