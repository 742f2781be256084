/*
 * A menu of up to three labelled lines drawn over Engine.instance.background: empty labels are not
 * drawn, the cursor sprite marks the selected line, and confirming hands that line's Vector to a
 * Trigger's runActions. runMenu blocks in its own frame loop until a confirm key ends it.
 */
package unnamed;

import java.util.Vector;

public final class OptionMenu extends EffectScreen {
   public int optionCount;
   public int initialIndex;
   public String firstLabel;
   public String secondLabel;
   public String thirdLabel;
   public Vector firstOptions;
   public Vector secondOptions;
   public Vector thirdOptions;

   public OptionMenu(Vector firstOptions, Vector secondOptions, Vector thirdOptions, String firstLabel, String secondLabel, String thirdLabel, int optionCount, int initialIndex) {
      this.firstOptions = firstOptions;
      this.secondOptions = secondOptions;
      this.thirdOptions = thirdOptions;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
      this.thirdLabel = thirdLabel;
      this.optionCount = optionCount;
      this.initialIndex = initialIndex;
      super.state = 19;
   }

   /**
    * The selection always starts at 0; initialIndex only marks the line whose confirmation closes
    * the menu without running anything.
    */
   public final void runMenu(Trigger commandHandler) {
      Vector firstOptions = this.firstOptions;
      Vector secondOptions = this.secondOptions;
      Vector thirdOptions = this.thirdOptions;
      String firstLabel = this.firstLabel;
      String secondLabel = this.secondLabel;
      String thirdLabel = this.thirdLabel;
      int optionCount = this.optionCount;
      int initialIndex = this.initialIndex;
      int selectedIndex = 0;
      int x = ScreenUtil.originX;
      int y = Engine.instance.backgroundY;
      int firstY = Engine.instance.firstY;
      int secondY = Engine.instance.secondY;
      int thirdY = Engine.instance.thirdY;
      int textX = x + 4 + Engine.instance.cursor.getWidth();
      Engine.instance.graphics.setColor(0, 0, 0);

      while(true) {
         while(true) {
            Engine.instance.beginFrame();
            Engine.instance.graphics.drawImage(Engine.instance.background, x, y, 0);
            // The key is read before drawing, so this frame still shows the old selection and the
            // move appears on the next frame.
            int key = Engine.instance.pollKeys();
            if (!firstLabel.equals("")) {
               if (selectedIndex == 0) {
                  Engine.instance.cursor.setPosition(x, firstY);
                  Engine.instance.cursor.paint(Engine.instance.graphics);
               }

               Engine.instance.graphics.drawString(firstLabel, textX, firstY, 0);
            }

            if (!secondLabel.equals("")) {
               if (selectedIndex == 1) {
                  Engine.instance.cursor.setPosition(x, secondY);
                  Engine.instance.cursor.paint(Engine.instance.graphics);
               }

               Engine.instance.graphics.drawString(secondLabel, textX, secondY, 0);
            }

            if (!thirdLabel.equals("")) {
               if (selectedIndex == 2) {
                  Engine.instance.cursor.setPosition(x, thirdY);
                  Engine.instance.cursor.paint(Engine.instance.graphics);
               }

               Engine.instance.graphics.drawString(thirdLabel, textX, thirdY, 0);
            }

            // Key 2 steps up and 64 steps down, both wrapping: with optionCount 3, up from 0 gives
            // 2 and down from 2 gives 0. optionCount must be at least 1, since the down step
            // divides by it.
            switch(key) {
            case 2:
               --selectedIndex;
               if (selectedIndex < 0) {
                  selectedIndex = optionCount - 1;
               }
               break;
            case 64:
               selectedIndex = (selectedIndex + 1) % optionCount;
            }

            // Key 256 ends the menu in every case: the initialIndex line, a null Vector or an
            // index past 2 returns without running anything, and this last frame is not passed to
            // finish.
            if (key == 256) {
               Engine.instance.prepare();
               if (selectedIndex == initialIndex) {
                  return;
               }

               Vector options;
               switch(selectedIndex) {
               case 0:
                  if (firstOptions == null) {
                     return;
                  }

                  options = firstOptions;
                  break;
               case 1:
                  if (secondOptions == null) {
                     return;
                  }

                  options = secondOptions;
                  break;
               case 2:
                  if (thirdOptions == null) {
                     return;
                  }

                  options = thirdOptions;
                  break;
               default:
                  return;
               }

               openOptions(options, commandHandler);
               return;
            }

            // Waits about 100 ms before presenting, so keys are polled about ten times a second.
            ScreenUtil.delay(100);
            Engine.instance.finish();
         }
      }
   }

   /**
    * Passes the chosen Vector unchanged to runActions, after runMenu has already called prepare.
    */
   private static void openOptions(Vector options, Trigger handler) {
      handler.runActions(options);
   }
}
