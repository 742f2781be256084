/*
 * Full-screen transitions for the 176x220 area: two credit-style scrolls that move text lines or
 * one image up from the bottom edge until a key is pressed, and fades that cover the area with a
 * single-value pixel array drawn through drawRGB a shrinking or growing number of times per frame.
 * The scroll and effect methods present each frame themselves and block the caller until they end.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Base of the map actions, with the full-screen effects they draw through Game.instance on the
 * 176x220 area at GameUtil.offsetX and offsetY.
 */
public abstract class Action {
   public byte state;
   public static StringBuffer buffer = new StringBuffer();

   /**
    * Scrolls one pixel per frame from offset 220 until offset reaches -lineHeight times the line
    * count, when the last line has left the top; with 3 lines at lineHeight 15, offset runs from
    * 220 down to -44, 265 frames of about 20 ms.
    */
   public static void scrollLines(String[] lines) {
      Game.instance.prepare();
      int x = GameUtil.drawMode + GameUtil.offsetX;
      int lineHeight = GameUtil.lineHeight;
      int textStep = lines.length;
      int startY = -lineHeight * textStep;

      for(int offset = 220; offset > startY; --offset) {
         GameUtil.fillScreen(Game.instance.graphics, 0);
         Game.instance.graphics.setColor(255, 255, 255);

         int i;
         for(i = 0; i < lines.length; ++i) {
            Game.instance.graphics.drawString(lines[i], x, GameUtil.offsetY + i * lineHeight + offset, 0);
         }

         Game.instance.graphics.setColor(0, 0, 0);
         // Black bands one line high, drawn after the text, mask lines as they enter at the bottom
         // and leave at the top.
         Game.instance.graphics.fillRect(GameUtil.offsetX, GameUtil.offsetY, 176, lineHeight);
         Game.instance.graphics.fillRect(GameUtil.offsetX, GameUtil.offsetY + 220 - lineHeight, 176, lineHeight);
         GameUtil.drawFrame(Game.instance.graphics);
         Game.instance.canvas.flushGraphics();
         // Any nonzero key state ends the scroll early; the sound fade and the two-second pause
         // still follow.
         i = Game.instance.pollKeys();
         if (i != 0) {
            break;
         }

         GameUtil.sleep(20);
      }

      StageMap.fadeOutSound(false, 0);
      GameUtil.sleep(2000);
   }

   /**
    * Same scroll as scrollLines but for one image, run until its full height has passed the top,
    * with fixed 15-pixel bands, about 33 ms per frame and no sound fade.
    */
   public static void scrollImage(String imagePath) {
      Game.instance.prepare();
      Image image = null;

      try {
         image = Image.createImage(imagePath);
      } catch (IOException e) {
         e.printStackTrace();
      }

      int imageY = image.getHeight();
      int startY = -imageY;

      for(int offset = 220; offset > startY; --offset) {
         GameUtil.fillScreen(Game.instance.graphics, 0);
         Game.instance.graphics.drawImage(image, GameUtil.offsetX, GameUtil.offsetY + offset, 0);
         Game.instance.graphics.setColor(0, 0, 0);
         Game.instance.graphics.fillRect(GameUtil.offsetX, GameUtil.offsetY, 176, 15);
         Game.instance.graphics.fillRect(GameUtil.offsetX, GameUtil.offsetY + 220 - 15, 176, 15);
         GameUtil.drawFrame(Game.instance.graphics);
         Game.instance.canvas.flushGraphics();
         int key = Game.instance.pollKeys();
         if (key != 0) {
            break;
         }

         GameUtil.sleep(33);
      }

      GameUtil.sleep(2000);
   }

   /**
    * Frame i draws the layer frames - i times, so frames = 4 gives 4, 3, 2 and 1 passes, then one
    * frame with none; with alpha on, passes of a translucent value stack, so the cover thins each
    * frame.
    */
   public static void runEffect(int frames) {
      fillArray(Game.instance.pixels, Game.instance.fillValue);

      int i;
      for(i = 0; i < frames; ++i) {
         Game.instance.beginFrame();

         for(int frame = i; frame < frames; ++frame) {
            drawPixels(GameUtil.offsetX, GameUtil.offsetY, Game.instance.graphics, Game.instance.pixels);
         }

         Game.instance.finish();
         GameUtil.sleep(33);
      }

      Game.instance.beginFrame();
      Game.instance.finish();
   }

   /**
    * Same as runEffect, but the fill value is passed in instead of read from
    * Game.instance.fillValue.
    */
   public static void runEffectWithFill(int frames, int fillValue) {
      fillArray(Game.instance.pixels, fillValue);

      int i;
      for(i = 0; i < frames; ++i) {
         Game.instance.beginFrame();

         for(int frame = i; frame < frames; ++frame) {
            drawPixels(GameUtil.offsetX, GameUtil.offsetY, Game.instance.graphics, Game.instance.pixels);
         }

         Game.instance.finish();
         GameUtil.sleep(33);
      }

      Game.instance.beginFrame();
      Game.instance.finish();
   }

   /**
    * Frame i draws i passes instead, so frames = 4 gives 0, 1, 2 and 3; no beginFrame is called,
    * and the area ends filled with 0.
    */
   public static void runEffectReverse(int frames) {
      fillArray(Game.instance.pixels, Game.instance.fillValue);

      for(int i = 0; i < frames; ++i) {
         for(int frame = 0; frame < i; ++frame) {
            drawPixels(GameUtil.offsetX, GameUtil.offsetY, Game.instance.graphics, Game.instance.pixels);
         }

         Game.instance.finish();
         GameUtil.sleep(33);
      }

      GameUtil.fillScreen(Game.instance.graphics, 0);
      Game.instance.finish();
   }

   public static void fillArray(int[] array, int value) {
      // Only the first element is compared, which holds because this method always fills every
      // element.
      if (array[0] != value) {
         for(int i = array.length - 1; i >= 0; --i) {
            array[i] = value;
         }
      }

   }

   // A scan length of 1 lets a small uniform pixel array cover the whole 176x220 area.
   public static void drawPixels(int x, int y, Graphics graphics, int[] pixels) {
      // The last pixel read is index 175 + 219 = 394, so the array needs at least 395 entries.
      graphics.drawRGB(pixels, 0, 1, x, y, 176, 220, true);
   }
}
