/*
 * Runs a blocking options menu on a GameCanvas. The constructor fetches the music player's volume
 * control, waits until all keys are released and loads the sprites. After that, runLoop polls
 * keys, moves the selection or changes the volume, and redraws about every 100 ms until the last
 * row clears running. Fire either toggles music or opens a nested screen with its own loop that
 * returns on fire or game C. The volume level and the music flag are static, so they outlive the
 * screen and are shared with setVolume, getVolume and setSoundEnabled.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Controllable;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public final class OptionsScreen 
{
  /**
   * Number of rows. moveDown wraps with it, and the row y values in updateCursorY and drawSettings
   * cover indexes 0 to 5.
   */
  public int menuSize = 6;
  public int selectedIndex = 0;
  public int cursorY;
  /**
   * Hold counters that serve as the step size for volume changes; each tick in one direction adds
   * 1 to its own counter and resets the other one.
   */
  public int leftHoldSteps = 0;
  public int rightHoldSteps = 0;
  public boolean running = true;
  public MainCanvas canvas;
  public Graphics graphics;
  public LayerManager layers = new LayerManager();
  public Sprite background;
  public Sprite cursor;
  public Sprite scrollArrow;
  public Sprite selectorSprite;
  public int upArrowX = 163;
  public int upArrowY = 35;
  public int downArrowX = 163;
  public int downArrowY = 209;
  public VolumeControl volumeControl;
  /**
   * Static, so the level survives across OptionsScreen instances; it starts at 80 and is the value
   * drawn in the volume bar.
   */
  private static int volume = 80;
  public static boolean soundEnabled = true;

  public OptionsScreen(Sprite selectedSprite, MainCanvas canvas, Graphics graphics)
  {
    this.canvas = canvas;
    this.graphics = graphics;
    this.selectorSprite = selectedSprite;
    initVolume();
  }

  private void initVolume() 
  {
	  // Without a music player, volumeControl stays null and volume changes only update the static
	  // field.
	  if(Scene.musicPlayer != null){
		  Controllable controllable = (Controllable)Scene.musicPlayer;
		  volumeControl = (VolumeControl)controllable.getControl("VolumeControl");
	  }
    
	// Wait until all keys are released
    while (canvas.getKeyStates() != 0);
    
    // The spin above consumes the latched press that opened this screen, so the first runLoop pass
    // does not act on it; resources load only after that.
    loadResources();
  }

  private void loadResources() {
    try {
      background = new Sprite(Image.createImage("/images/title/saveupdata.png"));
      cursor = new Sprite(Image.createImage("/images/title/systemcursor.png"));
      // The arrow image is split into 11x7 frames; the list screens draw frame 0 at the up
      // position and frame 1 at the down position.
      scrollArrow = new Sprite(Image.createImage("/images/transaction/arrow.png"), 11, 7);

      // Layer order: selector on top, then cursor, then background
      layers.append(selectorSprite);
      layers.append(cursor);
      layers.append(background);

      // Set initial positions
      cursor.setPosition(0, cursorY);
      // cursorY is still 0 here because updateCursorY has not run yet; render repositions both
      // sprites on every frame.
      selectorSprite.setPosition(20, cursorY + 2);

    } catch (IOException e) {
      e.printStackTrace();
    }

  }

  /**
   * Blocks the calling thread. Each pass handles at most one key state and redraws, then sleeps
   * 100 ms, ignoring any interrupt.
   */
  public final void runLoop() {
    while (this.running) {
      handleKeys();
      render();
      try {
        Thread.sleep(100L);
      } catch (Exception e) {
      }
    }
  }

  private void render() {
    this.background.setPosition(0, 0);
    updateCursorY();

    // Clears the 176x220 area to white. The color stays set, so the first settings strings are
    // drawn in white too.
    this.graphics.setColor(16777215);
    this.graphics.fillRect(0, 0, 176, 220);

    this.cursor.setPosition(0, this.cursorY);
    this.selectorSprite.setPosition(20, this.cursorY + 2);

    // Sprite positions are relative to the layer view, which paint places at the canvas offsets,
    // so the sprites shift with the offsets while the white fill above does not.
    this.layers.paint(this.graphics, MainCanvas.offsetX, MainCanvas.offsetY);

    // Draw the list of settings
    drawSettings();

    // A back buffer image, if the canvas has one, is drawn last over the menu; flushGraphics then
    // shows the off-screen buffer.
    if (this.canvas.backBuffer != null)
      this.graphics.drawImage(this.canvas.backBuffer, 0, 0, 0);
    this.canvas.flushGraphics();
  }

  private void drawSettings() {
    // First row is music ON/OFF, second row is the volume bar
    this.graphics.drawString("音乐", 41 + MainCanvas.offsetX, 79 + MainCanvas.offsetY, 0);
    // Row y values 79, 97, 115, 133, 151 and 169 match the cursor rows in updateCursorY, 18 pixels
    // apart.
    this.graphics.drawString(soundEnabled ? "ON" : "OFF", 115 + MainCanvas.offsetX, 79
        + MainCanvas.offsetY, 0);
    this.graphics.drawString("音量大小", 41 + MainCanvas.offsetX, 97 + MainCanvas.offsetY, 0);
    
    this.graphics.setColor(0x483A0E);
    this.graphics.drawRect(122 + MainCanvas.offsetX, 102 + MainCanvas.offsetY,50,7);
    
    this.graphics.setColor(0x560F0F);
    this.graphics.fillRect(122 + MainCanvas.offsetX, 102 + MainCanvas.offsetY,50,7);
    

    this.graphics.setColor(0xE8CA6E);
    // The bar is 50 pixels wide for a volume of 100. At the default 80 the light fill is 80*50/100
    // = 40 pixels; at 0 it has zero width over the dark fill.
    this.graphics.fillRect(122 + MainCanvas.offsetX, 102 + MainCanvas.offsetY,volume*50/100,7);
    
    this.graphics.setColor(255, 255, 255);
    this.graphics.drawString("操作说明", 41 + MainCanvas.offsetX, 115 + MainCanvas.offsetY, 0);
    this.graphics.drawString("制作人员", 41 + MainCanvas.offsetX, 133 + MainCanvas.offsetY, 0);
    this.graphics.drawString("版本说明", 41 + MainCanvas.offsetX, 151 + MainCanvas.offsetY, 0);
    this.graphics.drawString("回主选单", 41 + MainCanvas.offsetX, 169 + MainCanvas.offsetY, 0);
  }

  private void updateCursorY() {
    // Cursor row Y for each menu entry
    switch (selectedIndex) {
    case 0:
      cursorY = 79;
      break;
    case 1:
      cursorY = 97;
      break;
    case 2:
      cursorY = 115;
      break;
    case 3:
      cursorY = 133;
      break;
    case 4:
      cursorY = 151;
      break;
    case 5:
      cursorY = 169;
      break;

    }
  }

  private void handleKeys() {
    int keys = canvas.getKeyStates();
    // The whole key bitmask is compared, so two keys held together match no case and are ignored.
    switch (keys) {
    case GameCanvas.UP_PRESSED: // up key
      moveUp();
      break;
    case GameCanvas.LEFT_PRESSED: // left key: decrease volume if volume row
      decreaseVolume();
      break;
    case GameCanvas.DOWN_PRESSED: // down key
      moveDown();
      break;
    case GameCanvas.RIGHT_PRESSED: // right key: increase volume if volume row
      increaseVolume();
      break;
    case GameCanvas.FIRE_PRESSED: // fire key => select
      // The release wait below also covers nested screens closed by fire, so that press is not
      // handled again by the next pass.
      selectItem();
      while(canvas.getKeyStates() != 0);
      break;
    }
  }

  private void moveUp() {
    selectedIndex--;
    if (selectedIndex < 0)
      selectedIndex = 5;
  }

  private void moveDown() {
    selectedIndex = (selectedIndex + 1) % menuSize;
  }

  private void decreaseVolume() {
    // Only if the volume row (index 1) is selected
    if (selectedIndex == 1) {
      // Decrease volume
      rightHoldSteps = 0;
      leftHoldSteps++;
      // The step grows with every tick the key stays down: from 80 the level goes 79, 77, 74, 70.
      // Only a right press resets the counter, so a new left press keeps the larger step.
      volume = volume - leftHoldSteps;

      
      if(volumeControl != null){
    	 volumeControl.setLevel(volume);
    	 // Reading the level back keeps volume equal to what the control accepted.
    	 volume = volumeControl.getLevel();
      }
      
      if (volume < 0)
        volume = 0;

    }
  }

  private void increaseVolume() {
    if (selectedIndex == 1) {
      leftHoldSteps = 0;
      rightHoldSteps++;
      // Mirrors decreaseVolume: from 80 the level goes 81, 83, 86, 90, 95, then caps at 100.
      volume = volume + rightHoldSteps;
      
      if(volumeControl != null){
        volumeControl.setLevel(volume);
        volume = volumeControl.getLevel();
      }

      if (volume > 100)
        volume = 100;
   
    }
  }

  private void selectItem() {
    switch (selectedIndex) {
    case 0: // "音乐"
      // Toggle music on/off:
      soundEnabled = !soundEnabled;
      setSoundEnabled(soundEnabled);
      break;
    case 2:
      showControls();
      break;
    case 3:
      showCredits();
      break;
    case 4:
      showAbout();
      break;
    case 5:
      stopLoop();
      break;
    }
  }

  private void showControls() {
    // Scrolling list of key bindings, headings highlighted

    int[] colors = new int[] { 0XFF9900, 0XFFFF00, 0XFFFFFF, 0XFFFFFF,
        0XFFFFFF, 0XFFFFFF, 0XFFFFFF, 0XFFFFFF, 0XFFFF00, 0XFFFFFF, 0XFFFFFF,
        0XFFFFFF, 0XFFFFFF, 0XFFFFFF, 0XFFFFFF, 0XFFFFFF, 0XFFFFFF };
    String[] items = new String[] { "按键说明", "手机导向键", "上  上移", "下  下移",
        "左  左移", "右  右移", "中  确定", "", "数字键部分", "2 上移", "8 下移",
        "4 左移", "6 右移", "5 确定", "* 系统选单", "* 回上一步" };

    // colors is indexed in step with items: index 0 gets orange, indexes 1 and 8 yellow, and the
    // rest white. It needs at least as many entries as items; here it has 17 for 16 lines.
    showColoredList(items, colors);
  }

  private void showCredits() {
    String[] items = new String[] { "总监", "成员A", "", "制作总监", "成员B", "",
        "制作副总监", "成员C", "", "技术、专案管理", "成员D", "", "主企画", "成员E",
        "", "战斗企划", "成员F", "", "视觉设计", "成员G、成员H", "成员I", "", "主程式",
        "成员J、成员K", "成员L、成员M",  "成员N", "", "测试人员", "成员O、成员P", "",
        "技术协力", "成员Q、成员R", "", "行销", "成员S、成员T", "成员U ", "",
        "示例数码娱乐", "工作室", "２００７", "版权所有" };

    showScrollList(items);
  }

  private void showAbout() {

    while (canvas.getKeyStates() != 0);
    
    boolean running = true;
    // Redraws every 200 ms; keys are read first, so the pass that sees fire or game C still paints
    // once before the loop ends.
    while (running) {
      int keys = canvas.getKeyStates();
      background.setPosition(MainCanvas.offsetX, MainCanvas.offsetY);
      background.paint(graphics);


      switch (keys) {
      case GameCanvas.FIRE_PRESSED:
        running = false;
        break;
      case GameCanvas.GAME_C_PRESSED:
        running = false;
        break;
      }
      String[] lines = new String[] { "苍神录", "第一章第三回", "v1.1.0", "  ", "代理发行",
          "范例互动科技", "集团" };

      // Each line is centred on the 176-pixel width with x = (176 - length * charWidth) / 2 +
      // offsetX, so with a charWidth of 12 a 6-character line starts at 52. y steps by lineHeight
      // from 44.
      for (int i = 0; i < lines.length; i++) {
    	  int centerX = 176;
    		  
        // The version line is centered as if it were three characters wide
        if (i == 2)
          graphics.drawString(lines[i], (centerX - 3 * MainCanvas.charWidth) / 2 + MainCanvas.offsetX ,
        		  44 + MainCanvas.lineHeight * i + MainCanvas.offsetY, 0);
        else
          graphics.drawString(lines[i], (centerX - lines[i].length() * MainCanvas.charWidth) / 2 + MainCanvas.offsetX,
        		  44 + MainCanvas.lineHeight * i + MainCanvas.offsetY, 0);
      }

      if (canvas.backBuffer != null)
        graphics.drawImage(canvas.backBuffer, 0, 0, 0);

      canvas.flushGraphics();
      try {
        Thread.sleep(200);
      } catch (Exception e) {
      }
    }
  }

  private void stopLoop() {
    running = false;
  }

  // Scrollable list of centered lines; fire or game C closes it
  private void showScrollList(String[] items) {

	while(canvas.getKeyStates() != 0);  
    
    int top = 0;
    int height = MainCanvas.lineHeight;
    int total = items.length;
    // At most 185 / lineHeight lines count as visible; with a lineHeight of 16 that is 11, and a
    // 41-line list lets top range from 0 to 30.
    int visibleLines = Math.min(185 / height, total);
    boolean showing = true;
    background.setPosition(MainCanvas.offsetX, MainCanvas.offsetY);

    while (showing) {

      int keys = canvas.getKeyStates();
      background.paint(graphics);

      switch (keys) {
      case GameCanvas.FIRE_PRESSED:
        showing = false;
        break;
      case GameCanvas.UP_PRESSED:
        top--;
        if (top < 0)
          top = 0;
        break;
      case GameCanvas.DOWN_PRESSED:
        top++;
        // Undoes the step when fewer than visibleLines lines would remain from top, so top never
        // exceeds total - visibleLines.
        if (top + visibleLines > total)
          top--;
        break;
      case GameCanvas.GAME_C_PRESSED:
        showing = false;
        break;
      }

      // Draw lines from the top one on
      int count = 0;
      for (int i = top; i < total; i++) {
    	  int centerX = 176;
        graphics.drawString(items[i], (centerX - items[i].length() * MainCanvas.charWidth) / 2 + MainCanvas.offsetX, 
        		count * height + MainCanvas.offsetY + 35, 0);
        count++;
      }

      // Draw scroll arrows if needed
      if (top + visibleLines < total) {
        // The down arrow appears while lines remain past the visible window, and the up arrow
        // below appears while top is past the first line.
        scrollArrow.setPosition(MainCanvas.offsetX + downArrowX, MainCanvas.offsetY + downArrowY);
        scrollArrow.setFrame(1);
        scrollArrow.paint(graphics);
      }
      if (top > 0) {
        scrollArrow.setPosition(MainCanvas.offsetX + upArrowX, MainCanvas.offsetY + upArrowY);
        scrollArrow.setFrame(0);
        scrollArrow.paint(graphics);
      }

      if (canvas.backBuffer != null)
        graphics.drawImage(canvas.backBuffer, 0, 0, 0);

      canvas.flushGraphics();
      try {
        Thread.sleep(200);
      } catch (Exception e) {
      }
    }
  }

  // showColoredList: like showScrollList, with one color per line
  private void showColoredList(String[] items, int[] colors) {
	  
    while(canvas.getKeyStates() != 0);
    
    int top = 0;
    int height = MainCanvas.lineHeight;
    int total = items.length;
    int visibleLines = Math.min(185 / height, total);
    boolean showing = true;
    background.setPosition(MainCanvas.offsetX, MainCanvas.offsetY);

    while (showing) {

      int keys = canvas.getKeyStates();
      background.paint(graphics);

      switch (keys) {
      case GameCanvas.FIRE_PRESSED:
        showing = false;
        break;
      case GameCanvas.GAME_C_PRESSED:
        showing = false;
        break;
      case GameCanvas.UP_PRESSED:
        top--;
        if (top < 0)
          top = 0;
        break;
      case GameCanvas.DOWN_PRESSED:
        top++;
        if (top + visibleLines > total)
          top--;
        break;
      }

      int count = 0;
      for (int i = top; i < total; i++) {
    	  int centerX = 176;
        // colors[i] follows the item index, not the screen row, so a line keeps its color while it
        // scrolls.
        graphics.setColor(colors[i]);
        graphics.drawString(items[i], (centerX - items[i].length() * MainCanvas.charWidth) / 2 + MainCanvas.offsetX, 
        		count * height + MainCanvas.offsetY + 35, 0);
        count++;
      }

      if (top + visibleLines < total) {
        scrollArrow.setPosition(MainCanvas.offsetX + downArrowX, MainCanvas.offsetY + downArrowY);
        scrollArrow.setFrame(1);
        scrollArrow.paint(graphics);
      }
      if (top > 0) {
        scrollArrow.setPosition(MainCanvas.offsetX + upArrowX, MainCanvas.offsetY + upArrowY);
        scrollArrow.setFrame(0);
        scrollArrow.paint(graphics);
      }

      if (canvas.backBuffer != null)
        graphics.drawImage(canvas.backBuffer, 0, 0, 0);

      canvas.flushGraphics();
      try {
        Thread.sleep(200);
      } catch (Exception e) {
      }
    }
  }
  
  
  /**
   * Static, so code outside the menu can switch music; it leaves the volume as it is.
   */
  public static void setSoundEnabled(boolean enabled){
	  soundEnabled = enabled;
	  if(soundEnabled){
		  Scene.startTrack(Scene.musicChannel,-1);
	  }else {
		  Scene.stopTrack();
	  }
  }
  
  /**
   * Sets the shared level. With a player, the level goes through its VolumeControl and the
   * accepted value is read back; without one, it is clamped to 0 to 100 here.
   */
  public static void setVolume(Player player, int level) {
	volume = level;
    if (player != null) {
      Controllable controllable = (Controllable) player;
      VolumeControl volumeControl = (VolumeControl) controllable.getControl("VolumeControl");
      volumeControl.setLevel(volume);
      volume = volumeControl.getLevel();
    }else {
    	if(level > 100) volume = 100;
    	if(level < 0) volume = 0;
    }
  }
  
  public static int getVolume(){
	  return volume;
  }
}
