/*
 * Carries out scripted battle events on the Combat that is current when each instance is built. A
 * caller fills in the public fields the chosen event needs and then calls one method, which reads
 * only those fields. The stat, HP, MP, item and revive methods act either on every member of a
 * side or on one: a party member matched by roleId or an enemy at monsterIndex, as applyToAll
 * picks. Their signed amount is amount, negated when isIncrease is false. The visual methods block
 * in their own loops, repainting the scene, drawing on top, flushing the canvas and sleeping
 * between frames.
 */
package unnamed;

import current.RPGMIDlet;

import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;

public final class BattleEffect {

   public int newRoleId;
   public int baseY;
   public int frameWidth;
   public byte actionType;
   public int newMonsterId;
   /**
    * Milliseconds to sleep between frames in playSprite.
    */
   public long frameDelay;
   /**
    * Frames playSprite runs before it stops; playSprite raises this field by one when
    * holdLastFrame is set.
    */
   public int frameCount;
   /**
    * Exclusive bound on each random step of shakeOnce; a step runs from -(shakeRange-1) to
    * shakeRange-1 pixels.
    */
   public int shakeRange;
   /**
    * Order of sprite frames for playSprite; when null the sprite keeps its own default order.
    */
   public int[] frameSequence;
   public int amount;
   public boolean enabled;
   public int value;
   public int skillId;
   public int targetSlot;
   public String animName;
   public byte statType;
   public String musicName;
   public int shakeCount;
   public int effectId;
   public int targetIndex;
   public boolean reorderTurn;
   public long shakeDelay;
   public int targetType;
   public String spriteName;
   public int offsetY;
   public String text;
   /**
    * Combat this effect acts on, taken from Combat.current at construction, so an effect must be
    * built while its battle is current.
    */
   public Combat scene;
   public boolean holdLastFrame;
   public int frameHeight;
   public int roleId;
   public int offsetX;
   public String roleName;
   public boolean allowZero;
   public boolean isIncrease;
   public int equipSlot;
   public int monsterIndex;
   public boolean applyToAll;
   /**
    * Characters per page in showText; it is static and not final, so a change affects every
    * instance.
    */
   public static int LINE_LENGTH = 8;

   /**
    * Sets the defaults: sprite frames and shakes 33 ms apart, five shakes of range 5, an applied
    * amount of zero, and the sprite offset taken from GameUtil.
    */
   public BattleEffect(int baseY) {
      this.amount = 0;
      this.applyToAll = true;
      this.isIncrease = true;
      this.allowZero = false;
      this.statType = 0;
      this.frameDelay = 33L;
      this.offsetX = GameUtil.offsetX;
      this.offsetY = GameUtil.offsetY;
      this.holdLastFrame = false;
      this.enabled = true;
      this.shakeRange = 5;
      this.shakeDelay = 33L;
      this.shakeCount = 5;
      this.baseY = baseY;
      this.scene = Combat.current;
   }

   /**
    * Only raises the combat's redraw flag; the repaint itself happens elsewhere.
    */
   public static void runAliveFlag() {
      Combat.current.redrawNeeded = true;
   }

   /**
    * Indexes at or beyond monsterCount are ignored, so only active enemy slots are hidden.
    */
   public static void hideLayer(int index) {
      if(index < Combat.current.monsterCount) {
         Combat.current.enemies[index].sprite.setVisible(false);
      }

   }

   public final void adjustHero() {
      // Negating amount when isIncrease is false lets one addition both heal and damage.
      int amountStat = this.isIncrease?this.amount:-1 * this.amount;
      Actor[] list = this.scene.party;
      if(this.applyToAll) {
         for(int i = 0; i < list.length; ++i) {
            this.adjustHp(list[i], amountStat);
            list[i].refresh();
         }
      } else {
         for(int i = 0; i < list.length; ++i) {
            if(list[i].stats.id == this.roleId) {
               this.adjustHp(list[i], amountStat);
               list[i].refresh();
            }
         }
      }

   }

   /**
    * A dead actor (hp 0) is skipped so damage or healing cannot revive it. A drop to zero or below
    * is stored as 1 unless allowZero is set, in which case the raw sum is kept. Example: hp 30
    * with delta -50 gives newHp -20, stored as 1, or as -20 when allowZero is set.
    */
   private void adjustHp(Actor sprite, int delta) {
      int newHp = sprite.stats.hp + delta;
      if(sprite.stats.hp == 0) {
         return;
      }
      sprite.stats.hp = newHp > 0?newHp:(this.allowZero ? newHp:1);
      sprite.refresh();
   }

   /**
    * Enemies are matched by array position monsterIndex rather than by id, unlike the party
    * methods, which match stats.id against roleId.
    */
   public final void adjustMonster() {
      int amountStat = this.isIncrease?this.amount:-1 * this.amount;
      Actor[] list = this.scene.enemies;
      if(this.applyToAll) {
         for(int i = 0; i < list.length; ++i) {
            this.adjustHp(list[i], amountStat);
         }
      } else {
         for(int i = 0; i < list.length; ++i) {
            if(i == this.monsterIndex) {
               this.adjustHp(list[i], amountStat);
            }
         }
      }

   }

   /**
    * Same target choice as adjustHero, but changes MP through adjustMp with no lower or upper
    * limit.
    */
   public final void adjustMpHero() {
      int amountStat = this.isIncrease?this.amount:-1 * this.amount;
      Actor[] list = this.scene.party;
      if(this.applyToAll) {
         for(int i = 0; i < list.length; ++i) {
            adjustMp(list[i], amountStat);
         }
      } else {
         for(int i = 0; i < list.length; ++i) {
            if(list[i].stats.id == this.roleId) {
               adjustMp(list[i], amountStat);
            }
         }
      }

   }

   private static void adjustMp(Actor sprite, int delta) {
      // MP has no bounds here; the signed amount goes straight onto mp.
      sprite.stats.mp += delta;
      sprite.refreshMp();
   }

   public final void adjustMpMonster() {
      int amountStat = this.isIncrease?this.amount:-1 * this.amount;
      Actor[] list = this.scene.enemies;
      if(this.applyToAll) {
         for(int i = 0; i < list.length; ++i) {
            adjustMp(list[i], amountStat);
         }
      } else {
         for(int i = 0; i < list.length; ++i) {
            if(i == this.monsterIndex) {
               adjustMp(list[i], amountStat);
            }
         }
      }

   }

   /**
    * Passes effectId to ItemEntry.applyItemChanges as a one-element third argument when
    * increasing, or as the second argument when decreasing; the other argument is null in both
    * cases.
    */
   public final void runDefaultAction() {
      Actor[] list = this.scene.party;
      if(this.applyToAll) {
         for(int i = 0; i < list.length; ++i) {
            ItemEntry.applyItemChanges(list[i].items, !this.isIncrease?new int[]{this.effectId}:null, this.isIncrease?new int[]{this.effectId}:null);
         }
      } else {
         for(int i = 0; i < list.length; ++i) {
            if(list[i].stats.id == this.roleId) {
               ItemEntry.applyItemChanges(list[i].items, !this.isIncrease?new int[]{this.effectId}:null, this.isIncrease?new int[]{this.effectId}:null);
            }
         }
      }

   }

   /**
    * Enemy version of runDefaultAction, choosing the target by array position monsterIndex.
    */
   public final void runDefaultMonsterAction() {
      Actor[] list = this.scene.enemies;
      if(this.applyToAll) {
         for(int i = 0; i < list.length; ++i) {
            ItemEntry.applyItemChanges(list[i].items, !this.isIncrease?new int[]{this.effectId}:null, this.isIncrease?new int[]{this.effectId}:null);
         }
      } else {
         for(int i = 0; i < list.length; ++i) {
            if(i == this.monsterIndex) {
               ItemEntry.applyItemChanges(list[i].items, !this.isIncrease?new int[]{this.effectId}:null, this.isIncrease?new int[]{this.effectId}:null);
            }
         }
      }

   }

   /**
    * Empties each target's item list and sets HP and MP to the actor's maxHp and maxMp. Dead
    * members revive too, because nothing here checks hp.
    */
   public final void clearAndRevive() {
      Actor[] list = this.scene.party;
      if(this.applyToAll) {
         for(int i = 0; i < list.length; ++i) {
            list[i].items.removeAllElements();
            list[i].stats.hp = list[i].maxHp();
            list[i].stats.mp = list[i].maxMp();
            list[i].refresh();
         }
      } else {
         for(int i = 0; i < list.length; ++i) {
            if(list[i].stats.id == this.roleId) {
               list[i].items.removeAllElements();
               list[i].stats.hp = list[i].maxHp();
               list[i].stats.mp = list[i].maxMp();
               list[i].refresh();
            }
         }
      }

   }

   /**
    * Besides restoring HP and MP, this shows the sprite again and drops the cached monster image
    * so a later fade builds it afresh.
    */
   public final void clearMonsterReviveHp() {
      Actor[] list = this.scene.enemies;
      if(this.applyToAll) {
         for(int i = 0; i < list.length; ++i) {
            list[i].items.removeAllElements();
            list[i].stats.hp = list[i].maxHp();
            list[i].stats.mp = list[i].maxMp();
            list[i].sprite.setVisible(true);
            list[i].refresh();
            this.scene.monsterImages[i] = null;
         }
      } else {
         for(int i = 0; i < list.length; ++i) {
            if(i == this.monsterIndex) {
               list[i].items.removeAllElements();
               list[i].stats.hp = list[i].maxHp();
               list[i].stats.mp = list[i].maxMp();
               list[i].sprite.setVisible(true);
               list[i].refresh();
               this.scene.monsterImages[i] = null;
            }
         }
      }

   }

   /**
    * Works on the hero record from gameState.loadHero, not on the combat actor, and does nothing
    * when no hero has roleId. Adding skips a name already in the list, so no duplicates appear.
    * Removing deletes only the first match.
    */
   public final void toggleSkill() {
      CharacterData role = null;
      if((role = RPGMIDlet.instance.gameState.loadHero(this.roleId)) == null) {
         return;
      }

      Vector names = role.getSkills();
      int i;
      if(this.isIncrease) {
         for(i = 0; i < names.size(); ++i) {
            String s = (String)names.elementAt(i);
            if(s.equals(this.roleName)) {
               return;
            }
         }

         role.getSkills().addElement(this.roleName);
      } else {
         for(i = 0; i < names.size(); ++i) {
            String s = (String)names.elementAt(i);
            if(s.equals(this.roleName)) {
               names.removeElementAt(i);
               return;
            }
         }
      }

   }

   /**
    * Hides the real sprite and draws a cached pixel copy, fading it by 25 per frame at 100 ms per
    * frame. On the tenth frame the enemy is rebuilt as newMonsterId. Example: an old sprite at y
    * 50 with height 40 has its bottom at 90, so a new sprite of height 60 is placed at y 30.
    */
   public final void fadeOutMonster() {
      boolean bool_fadeout = false;
      this.scene.monsterImages[this.monsterIndex] = this.scene.makeImage(this.scene.enemies[this.monsterIndex].stats.id, 0);
      this.scene.enemies[this.monsterIndex].sprite.setVisible(false);
      int width = this.scene.enemies[this.monsterIndex].sprite.getWidth();
      int int_spheight = this.scene.enemies[this.monsterIndex].sprite.getHeight();
      int x = this.scene.enemies[this.monsterIndex].sprite.getX();
      int int_spy = this.scene.enemies[this.monsterIndex].sprite.getY();
      int bottomY = 0;

      while(!bool_fadeout) {
         this.flushScreen();
         // drawRGB with alpha processing on lets each faded frame blend over the freshly painted
         // scene.
         this.scene.graphics.drawRGB(this.scene.monsterImages[this.monsterIndex], 0, width, x, int_spy, width, int_spheight, true);

         this.scene.canvas.flushGraphics();
         ++bottomY;
         this.scene.monsterImages[this.monsterIndex] = Combat.fadeImage(this.scene.monsterImages[this.monsterIndex], 25);
         if(bottomY == 10) {
            // swap in the new monster, keeping its bottom edge where the old one stood
            MonsterTable.create();
            // The replacement comes from newMonsterId, not from the monster that faded.
            this.scene.enemies[this.monsterIndex].stats = MonsterTable.loadMonster(this.newMonsterId, this.scene.enemies[this.monsterIndex]);
            this.scene.enemies[this.monsterIndex].sprite.getWidth();
            // The bottom edge has to be read before the sprite is nulled; refresh is relied on to
            // rebuild the sprite, because its height is read again below.
            int origBottom = this.scene.enemies[this.monsterIndex].y + this.scene.enemies[this.monsterIndex].sprite.getHeight();
            this.scene.enemies[this.monsterIndex].sprite = null;
            this.scene.enemies[this.monsterIndex].refresh();

            // Every cached monster image is dropped, not just this slot's, so each slot rebuilds
            // from current data.
            for(int i = 0; i < this.scene.monsterImages.length; ++i) {
               this.scene.monsterImages[i] = null;
            }

            int monsterX = this.scene.enemies[this.monsterIndex].x;
            int newY = origBottom - this.scene.enemies[this.monsterIndex].sprite.getHeight();
            this.scene.enemies[this.monsterIndex].y = newY;
            this.scene.enemies[this.monsterIndex].sprite.setPosition(monsterX, newY);
            // The new thresholds stay relative to the sprite, as AnimationPlayer reads them.
            bool_fadeout = true;
         }

         try {
            Thread.sleep(100L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Does nothing for slots at or beyond monsterCount or for sprites that are already visible. The
    * reveal flushes a growing strip from the sprite's top, two pixels taller on each 33 ms frame,
    * for height/2 frames. Example: height 40 gives 20 frames, and the last one flushes 38 rows.
    */
   public final void fadeInMonster() {
      if(this.monsterIndex < this.scene.monsterCount) {
         if(!this.scene.enemies[this.monsterIndex].sprite.isVisible()) {
            this.scene.enemies[this.monsterIndex].sprite.setVisible(true);
            boolean bool_fadein = false;
            int revivecount1 = 0;
            int width = this.scene.enemies[this.monsterIndex].sprite.getWidth();
            int height = this.scene.enemies[this.monsterIndex].sprite.getHeight();
            int x = this.scene.enemies[this.monsterIndex].sprite.getX();
            int y = this.scene.enemies[this.monsterIndex].sprite.getY();
            int half = height / 2;

            int currentRevealHeight = 0;
            while(!bool_fadein) {
               flushScreen();
               // Only this rectangle of the painted buffer reaches the display, which makes the
               // sprite appear to grow downward.
               this.scene.canvas.flushGraphics(x, y, width, currentRevealHeight);
               ++revivecount1;
               if(revivecount1 == half) {
                  bool_fadein = true;
               }

               currentRevealHeight += 2;

               try {
                  Thread.sleep(33L);
               } catch (InterruptedException e) {
                  System.err.println("anime sperit err!!");
                  e.printStackTrace();
               }
            }
         }
      }

   }

   /**
    * The flag is set before runBattle is called, so runBattle sees the battle as ended.
    */
   public final void terminateBattle() {
      this.scene.battleEnded = true;
      this.scene.runBattle();
   }

   /**
    * Loads "/voice/battle/music/<musicName>.mid" from the JAR as MIDI. A loop count of -1 makes
    * the MMAPI player repeat until it is stopped. Any failure is printed and swallowed, and
    * scene.player is only replaced once createPlayer succeeds.
    */
   public final void playBattleMusic() {
      try {
         InputStream ie = this.getClass().getResourceAsStream("/voice/battle/music/" + this.musicName + ".mid");
         this.scene.player = Manager.createPlayer(ie, "audio/midi");
         this.scene.player.prefetch();
         this.scene.player.setLoopCount(-1);
         this.scene.player.start();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Keeps the old layer's position and replaces the layer with the sprite named animName from
    * "battle/", then repaints at once.
    */
   public final void changeAnimation() {
      int oldX = this.scene.layer.getX();
      int oldY = this.scene.layer.getY();
      // The layer is cleared before loadSprite receives it as its first argument.
      this.scene.layer = null;
      this.scene.layer = Combat.loadSprite(this.scene.layer, "battle/", this.animName, 0, 0);
      this.scene.layer.setPosition(oldX, oldY);
      this.flushScreen();
      this.scene.canvas.flushGraphics();
   }

   /**
    * Changes the stored hero in gameState.heroes, not the combat actor, so values already copied
    * into the battle are not updated here. Codes: 0 hp and 1 mp are clamped to 1..9999; 2 attack,
    * 3 defense, 4 magicAttack, 5 agility, 6 evasion and 7 critical are clamped to 1..255; any
    * other code changes nothing. Example: attack 250 plus 10 gives 255, and attack 5 minus 10
    * gives 1.
    */
   public final void applyRoleStat() {
      Vector roles = RPGMIDlet.instance.gameState.heroes;
      CharacterData role = null;

      int x;
      for(x = 0; x < roles.size(); ++x) {
         if(((CharacterData)roles.elementAt(x)).id == this.roleId) {
            role = (CharacterData)roles.elementAt(x);
            break;
         }
      }

      if(role == null) {
         return;
      }

      x = this.isIncrease?this.amount:-1 * this.amount;
      switch(this.statType) {
         case 6:
            role.evasion = Math.min(Math.max(x + role.evasion, 1), 255);
            return;
         case 7:
            role.critical = Math.min(Math.max(x + role.critical, 1), 255);
         // Case 7 reaches this return after its assignment, as case 6 returns after its own.
         default:
            return;
         case 2:
            x += role.attack;
            role.attack = Math.min(Math.max(x, 1), 255);
            break;
         case 3:
            x += role.defense;
            role.defense = Math.min(Math.max(x, 1), 255);
            break;
         case 4:
            x += role.magicAttack;
            role.magicAttack = Math.min(Math.max(x, 1), 255);
            break;
         case 5:
            role.agility = Math.min(Math.max(x + role.agility, 1), 255);
            break;
         case 0:
            role.hp = Math.min(Math.max(x + role.hp, 1), 9999);
            break;
         case 1:
            x += role.mp;
            role.mp = Math.min(Math.max(x, 1), 9999);
      }

   }

   /**
    * Looks in the combat party without breaking, so when two members share roleId the last one is
    * equipped. value is written into equipSlot through setEquipment.
    */
   public final void applyItemEffect() {
      Actor[] list = this.scene.party;
      CharacterData role = null;

      for(int i = 0; i < list.length; ++i) {
         if(list[i].stats.id == this.roleId) {
            role = list[i].stats;
         }
      }

      if(role == null) {
         return;
      }

      // A non-zero id already in this slot goes back to the inventory with a count of 1 before
      // setEquipment overwrites it.
      if(role.equipment[this.equipSlot] != 0) {
         RPGMIDlet.instance.inventory.addItem(role.equipment[this.equipSlot], 1);
      }

      role.setEquipment(this.equipSlot, this.value);
   }

   /**
    * Cuts text into pages of LINE_LENGTH characters, and the last page takes whatever is left.
    * Example: 20 characters gives 20/8 = 2 with remainder 4, so there are 3 pages, covering 0-8,
    * 8-16 and 16-20.
    */
   public final void showText() {
      int pageCount = this.text.length() / LINE_LENGTH;
      if(this.text.length() % LINE_LENGTH != 0) {
         ++pageCount;
      }


      Vector pages = new Vector();

      for(int page = 0; page < pageCount; ++page) {
         int cursor = page * LINE_LENGTH;
         int cursorEnd = cursor + LINE_LENGTH;
         if(page == pageCount - 1) {
            cursorEnd = this.text.length();
         }

         pages.addElement(this.text.substring(cursor, cursorEnd));
      }

      this.displayPages(pages);
   }

   /**
    * Blocks until the player has paged past the last page, redrawing every 250 ms. A page turns
    * only when the key state is exactly 256, GameCanvas.FIRE_PRESSED, with no other key held, and
    * more than 500 ms after the last turn or after entry. This keeps one press from skipping
    * several pages.
    */
   private void displayPages(Vector pages) {
      boolean pageDone = false;
      boolean blinkState = false;
      Graphics gfx = this.scene.graphics;
      int pageIndex = 0;
      int textX = ScreenLayout.tabPoints[4];
      int textY = ScreenLayout.tabPoints[5];
      int iconX = ScreenLayout.tabPoints[6];
      int iconY = ScreenLayout.tabPoints[7];
      Image speakIcon = null;

      try {
        // If the icon fails to load, the error is printed and the loop still runs with a null
        // image.
        speakIcon = Image.createImage("/images/current/speakwait.png");
      } catch (Exception e) {
         System.err.println("err!!");
         e.printStackTrace();
      }

      long lastKeyTime = System.currentTimeMillis();

      while(!pageDone) {
        this.scene.paintDialog();
         // White text at anchor 20 (TOP|LEFT); the wait icon uses anchor 17 (TOP|HCENTER).
         gfx.setColor(16777215);
         gfx.drawString((String)pages.elementAt(pageIndex), textX, textY, 20);
         // The icon moves up 2 pixels on every other frame, so it bobs while waiting.
         gfx.drawImage(speakIcon, iconX, blinkState ? iconY : iconY - 2, 17);
         this.scene.canvas.flushGraphics();
         if(this.scene.canvas.getKeyStates() == 256) {
            long currentTime = System.currentTimeMillis();
            if(currentTime - lastKeyTime > 500L) {
               ++pageIndex;
               if(pageIndex == pages.size()) {
                  pageDone = true;
               }

               lastKeyTime = currentTime;
            }
         }

         // Toggled on every frame, so the bob has a period of two 250 ms frames.
         if(blinkState) {
            blinkState = false;
         } else {
            blinkState = true;
         }

         try {
            Thread.sleep(250L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Loads the sprite from "battle/" with the given frame size and places it at offsetX/offsetY.
    * Each frame repaints the scene, paints the sprite over it, advances one frame and flushes.
    * Example: frameCount 4 with holdLastFrame runs five frames, and on the fifth the scene is
    * repainted over the sprite before the flush.
    */
   public final void playSprite() {
      Sprite spr = null;
      spr = Combat.loadSprite(spr, "battle/", this.spriteName, this.frameWidth, this.frameHeight);
      if(this.frameSequence != null) {
         spr.setFrameSequence(this.frameSequence);
      }

      spr.setPosition(this.offsetX, this.offsetY);
      boolean finished = false;
      int frameCounter = 0;
      Graphics gfx = this.scene.graphics;
      // This changes the field itself, so every call with holdLastFrame set adds one more frame.
      if(this.holdLastFrame) {
         ++this.frameCount;
      }

      this.flushScreen();

      while(!finished) {
         this.flushScreen();
         spr.paint(gfx);
         ++frameCounter;
         // nextFrame wraps to the start of the sequence, so a frameCount longer than the sequence
         // repeats it.
         spr.nextFrame();
         if(frameCounter == this.frameCount) {
            if(this.holdLastFrame) {
               this.flushScreen();
            }

            finished = true;
         }

         this.scene.canvas.flushGraphics();

         try {
            Thread.sleep(this.frameDelay);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Each pass fills the layer's original rectangle with black, moves the layer by a random step
    * that adds to the earlier ones, then repaints the scene. The pass after shakeCount steps puts
    * the layer back first, so it ends where it started.
    */
   public final void shakeScreen() {
      boolean isComplete = false;
      int shakeCounter = 0;
      int originalX = this.scene.layer.getX();
      int originalY = this.scene.layer.getY();
      int width = this.scene.layer.getWidth();
      int height = this.scene.layer.getHeight();

      while(!isComplete) {
         this.scene.graphics.setColor(0);
         this.scene.graphics.fillRect(originalX,originalY,width,height);
         this.shakeOnce();
         ++shakeCounter;
         if(shakeCounter == this.shakeCount) {
            this.scene.layer.setPosition(originalX,originalY);  // restore layer position
            isComplete = true;
         }
         this.flushScreen();
         this.scene.canvas.flushGraphics();

         try {
            Thread.sleep(this.shakeDelay);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

   }

   private void shakeOnce() {
      // Shifting right by 16 keeps the sign, so the remainder can be negative and the shake moves
      // in every direction.
      int offsetX = (ScreenLayout.random.nextInt() >> 16) % this.shakeRange;
      int offsetY = (ScreenLayout.random.nextInt() >> 16) % this.shakeRange;
      this.scene.layer.move(offsetX, offsetY);
   }

   /**
    * Finds the first party slot whose id is roleId and loads newRoleId's hero into it. Nulling the
    * sprite before refresh makes refresh rebuild it for the new hero. The new member gets
    * actionType 5. Returns without change when no slot matches.
    */
   public final void replaceRole() {
      boolean found = false;
      int roleIndex = 0;

      for(int i = 0; i < this.scene.party.length; ++i) {
         if(this.scene.party[i].stats.id == this.roleId) {
            roleIndex = i;
            found = true;
            break;
         }
      }

      if(!found) {
         return;
      } else {
         this.scene.party[roleIndex].stats = null;
         this.scene.party[roleIndex].sprite = null;
         this.scene.party[roleIndex].stats = RPGMIDlet.instance.gameState.loadHero(this.newRoleId);
         this.scene.party[roleIndex].actionType = 5;
         this.scene.party[roleIndex].refresh();
      }
   }

   /**
    * Forces one actor to take a given action. targetType 0 selects the party slot targetIndex and
    * 1 the enemy slot, and an out-of-range index or any other type does nothing. Without
    * reorderTurn the new action fields stay on the actor for the normal turn order to use.
    */
   public final void executeAction() {
      Actor targetSprite = null;
      Actor[] arr = null;
      if(this.targetType == 0) {
         if(this.targetIndex < this.scene.heroCount) {
            arr = this.scene.party;
            targetSprite = arr[this.targetIndex];
         }
      } else if(this.targetType == 1 && this.targetIndex < this.scene.monsterCount) {
         arr = this.scene.enemies;
         targetSprite = arr[this.targetIndex];
      }

      if(targetSprite == null) {
         return;
      }

      // Saved so the reorderTurn path can put the actor's own choice back once the forced action
      // has run.
      byte origState = targetSprite.actionType;
      int origActionId = targetSprite.actionId;
      int origTarget = targetSprite.targetIndex;
      targetSprite.actionType = this.actionType;
      Skill skillItem;
      switch(this.actionType) {
         case 0:
            targetSprite.actionId = targetSprite.stats.skillId;
            // a target slot of -1 picks a random target on the opposing side
            if(this.targetType == 0) {
               if(this.targetSlot == -1) {
                  // An unsigned shift keeps the value from 0 to 65535, so the remainder is a valid
                  // index. Example: 40000 % 3 monsters gives slot 1.
                  targetSprite.targetIndex = (ScreenLayout.random.nextInt() >>> 16) % this.scene.monsterCount;
               } else {
                  targetSprite.targetIndex = this.targetSlot;
               }
            } else if(this.targetType == 1) {
               if(this.targetSlot == -1) {
                  targetSprite.targetIndex = (ScreenLayout.random.nextInt() >>> 16) % this.scene.heroCount;
               } else {
                  targetSprite.targetIndex = this.targetSlot;
               }
            }

            break;
         case 1:
            targetSprite.actionId = this.skillId;
            SkillRegistry.getInstance();
            skillItem = SkillRegistry.getSkill(this.skillId);
            // Skills of kind 1 or 3 aim at the party, kind 5 at the enemies, and any other kind
            // takes targetSlot as it is, even -1.
            if(skillItem.kind != 1 && skillItem.kind != 3) {
               if(skillItem.kind == 5) {
                  if(this.targetSlot == -1) {
                     targetSprite.targetIndex = (ScreenLayout.random.nextInt() >>> 16) % this.scene.monsterCount;
                  } else {
                     targetSprite.targetIndex = this.targetSlot;
                  }
               } else {
                  targetSprite.targetIndex = this.targetSlot;
               }
            } else if(this.targetSlot == -1) {
               targetSprite.targetIndex = (ScreenLayout.random.nextInt() >>> 16) % this.scene.heroCount;
            } else {
               targetSprite.targetIndex = this.targetSlot;
            }
      }

      // Rows of orderTable hold [actor kind, slot index]. The matching row is swapped into
      // spareIndex, and the combat then runs its own update, paint and flush loop every 33 ms
      // until its phase becomes 3.
      if(this.reorderTurn) {
         int[][] inputState = Combat.current.orderTable;
         int spare = Combat.current.spareIndex;
         boolean done = false;
         int idx = 0;
         boolean found = false;

         // move the target's turn entry into the spare slot while the action runs
         for(int i = 0; i < inputState.length; ++i) {
            if(inputState[i][0] == targetSprite.kind && inputState[i][1] == this.targetIndex) {
               idx = i;
               int[] tmp3 = inputState[i];
               inputState[i] = inputState[spare];
               inputState[spare] = tmp3;
               found = true;
               break;
            }
         }

         // When no row matches, the method returns here and the fields set above stay on the
         // actor.
         if(!found) {
            return;
         }

         this.scene.phase = 0;

         while(!done) {
            this.scene.update();
            this.scene.paint();
            this.scene.canvas.flushGraphics();
            if(this.scene.phase == 3) {
               System.out.println("over go event ");
               this.scene.phase = 4;
               done = true;
            }

            try {
               Thread.sleep(33L);
            } catch (InterruptedException e) {
               System.err.println("direct run err!");
               e.printStackTrace();
            }
         }

         // The swap back and the restore of the three saved fields happen only after the forced
         // turn is done, so the actor's regular turn keeps its original order and choice.
         this.scene.phase = 4;
         int[] tmp4 = inputState[spare];
         inputState[spare] = inputState[idx];
         inputState[idx] = tmp4;
         targetSprite.actionType = origState;
         targetSprite.actionId = origActionId;
         targetSprite.targetIndex = origTarget;
      }
   }

   /**
    * Enemy version of applyRoleStat on the stats at monsterIndex. hp is clamped to 1..99999
    * instead of 9999, and codes 8 (experience) and 9 (gold) are clamped to 1..9999. Example: gold
    * 9990 plus 50 gives 9999.
    */
   public final void applyItemStat() {
      CharacterData role = this.scene.enemies[this.monsterIndex].stats;
      if(role == null) {
         return;
      }

      int magnitude = this.isIncrease?this.amount:-1 * this.amount;
      switch(this.statType) {
         case 6:
            role.evasion = Math.min(Math.max(magnitude + role.evasion, 1), 255);
            return;
         case 7:
            role.critical = Math.min(Math.max(magnitude + role.critical, 1), 255);
         default:
            return;
         case 2:
            magnitude += role.attack;
            role.attack = Math.min(Math.max(magnitude, 1), 255);
            break;
         case 3:
            magnitude += role.defense;
            role.defense = Math.min(Math.max(magnitude, 1), 255);
            break;
         case 4:
            magnitude += role.magicAttack;
            role.magicAttack = Math.min(Math.max(magnitude, 1), 255);
            break;
         case 5:
            role.agility = Math.min(Math.max(magnitude + role.agility, 1), 255);
            break;
         case 0:
            role.hp = Math.min(Math.max(magnitude + role.hp, 1), 99999);
            break;
         case 1:
            magnitude += role.mp;
            role.mp = Math.min(Math.max(magnitude, 1), 9999);
            break;
         case 8:
            role.experience = Math.min(Math.max(magnitude + role.experience, 1), 9999);
            break;
         case 9:
            role.gold = Math.min(Math.max(magnitude + role.gold, 1), 9999);
      }

   }

   /**
    * Sets the combat's inputLocked flag; unlockInput clears it.
    */
   public final void lockInput() {
      this.scene.inputLocked = true;
   }

   public final void unlockInput() {
      this.scene.inputLocked = false;
   }

   /**
    * Only draws the scene into the off-screen graphics; callers must still flush the canvas for it
    * to appear.
    */
   private void flushScreen() {
      this.scene.paint();
   }

}
