/*
 * Runs the in-game command menu as its own frame loop. runLoop polls GameCanvas key states, passes
 * them to the handler for the current page, then paints that page and flushes the canvas. A byte
 * state picks the page (0 main bar, 1 status, 2 skills, 3 items, 4 equipment, 5 system), and each
 * page has a substate byte that its key handler advances and updateState reads to pick a painter.
 * Party members are read once at construction, and item, equipment and skill lists are rebuilt
 * into shared Vectors when a page or member changes. The loop ends once exiting is set, leaving
 * pendingCutscene for the caller.
 */
package unnamed;

import current.RPGMIDlet;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

/**
 * Screen positions such as slotPos, charPos, viewX and the colour fields come from BaseScreen and
 * are used here as given; this class only combines them with offsets and row steps.
 */
public final class CommandMenu extends BaseScreen {

   /**
    * Set by requestExit and by the quit and title options of the system page; runLoop stops after
    * the frame in which it becomes true.
    */
   public boolean exiting;
   public boolean debugMode = true;
   /**
    * Frames since the last non-zero key state; pollKeys ignores input until it passes 3, so a held
    * key acts once every fourth frame.
    */
   public int keyRepeatCount = 0;

   /**
    * Top-level page: 0 main command bar, 1 status, 2 skills, 3 items, 4 equipment, 5 system. It is
    * set through changeState when a page opens, but written straight to 0 when a page closes.
    */
   public byte state;
   /**
    * Substates per page. itemState: 0 list, 1 target, 2 result. equipState: 1 slot list, 2
    * candidate list. systemState: 0 options, 1 key help, 2 credits, 3 about. Skill, item and
    * system pages can only be left from substate 0, so those bytes are 0 again when the page
    * reopens without changeState resetting them.
    */
   public byte statusState;
   public byte skillState;
   public byte itemState;
   public byte equipState;
   public byte systemState;

   /**
    * Copied once in loadPartyMembers; every member array and every index wrap uses it.
    */
   public int partyCount;

   /**
    * Two-position toggles for blinking arrows: blinkA on the status page, blinkB for up arrows and
    * blinkC for down arrows on the item and equipment lists.
    */
   public boolean blinkA;
   public boolean blinkB;
   public boolean blinkC;

   /**
    * Frame counter shared by every blinking arrow; a toggle flips once it passes blinkPeriod. When
    * an up and a down arrow are both shown, each raises it, so it counts two per frame.
    */
   public int blinkTimer;

   /**
    * members, memberIcons and memberLabels are parallel arrays of length partyCount, indexed by
    * memberIndex and targetIndex.
    */
   public CharacterData[] members;
   public Sprite[] memberIcons;
   public Sprite[] memberLabels;

   /**
    * Shared gold and inventory taken from RPGMIDlet.instance.inventory; its slots Vector is read
    * here as int arrays with an item id in element 0 and a shown count in element 1.
    */
   public GameData gameData;

   /**
    * Sprites are created lazily by loadSprite and kept while non-null; page backgrounds are nulled
    * again by releaseState so they load afresh on the next visit.
    */
   public Sprite cmdSelectSprite;
   public Sprite lockSprite;
   public Sprite redNumber;
   public Sprite blueNumber;
   public Sprite whiteNumber;
   public Sprite initBg;
   public Sprite statusBg;
   public Sprite skillBg;
   public Sprite itemBg;
   public Sprite equipBg;
   public Sprite systemBg;
   public Sprite targetBg;
   public Sprite cursor;
   public Sprite moneyBar;
   public Sprite blueBar;
   public Sprite redBar;
   public Sprite statusBar;
   public Sprite updownArrow;
   public Sprite leftRightArrow;
   public Sprite itemIcon;
   public Sprite skillIcon;
   public Sprite paramsSprite;
   public Sprite subSprite;
   public Sprite plusSprite;
   public Sprite minusSprite;

   /**
    * Each buffer holds width times height copies of one ARGB value and is drawn with drawRGB with
    * alpha processing: cursorPixels behind the selected member row, lockPixels behind the selected
    * skill cell, barPixels behind the selected list row.
    */
   private int[] cursorPixels;
   private int cursorW = 168;
   private int cursorH = 59;

   private int[] lockPixels;
   private int lockW = 78;
   private int lockH = 16;

   private int[] barPixels;
   private int barW = 168;
   private int barH = 18;

   /**
    * Selected command on the main bar. It survives leaving a page, because pages return to state 0
    * without going through changeState.
    */
   public int mainIndex;
   public int memberIndex;
   /**
    * Member chosen to receive a skill or item; reset to 0 whenever target selection starts.
    */
   public int targetIndex;
   /**
    * subIndex is the equipment slot row; itemIndex, itemCount, itemRow and rowCount describe the
    * candidate list, paged by itemsPerRow entries.
    */
   public int subIndex;
   public int itemIndex;
   public int itemCount;
   public int itemsPerRow = 4;
   public int itemRow;
   public int rowCount;
   /**
    * listIndex is the selected inventory entry, listMax the last valid index, listPage equals
    * listIndex / listPerPage, and pageCount the number of pages; refreshItemList sets all four.
    */
   public int listIndex;
   public int listMax;
   public int listPerPage = 8;
   public int listPage;
   public int pageCount;
   /**
    * scrollPos is the selected index in skillEntries and scrollCount its size; scrollRow is the
    * page shown, kept as scrollPos / colWidth on the skill page.
    */
   public int scrollPos;
   public int scrollCount;
   /**
    * Page sizes for the skill lists, counted in entries: the constructor sets both to 6 in
    * one-column mode, otherwise rowHeight to 12 and colWidth to 11.
    */
   public int rowHeight = 12;
   public int colWidth = 11;
   public int scrollRow;
   /**
    * Number of skill pages, never less than 1, even for an empty list.
    */
   public int rowsTotal;
   /**
    * sysIndex is the option row; sysScroll is the first text line shown on the help and credits
    * views, kept within 0..sysMaxScroll.
    */
   public int sysIndex;
   public int sysScroll;
   public int sysMaxScroll;
   /**
    * Lines shown at once on the help and credits views.
    */
   public int visibleRows = 6;
   /**
    * True while the equipment candidate box is open; the painter then hides the slot description
    * and moves the cursor into the box.
    */
   public boolean listActive;
   public boolean soundOn;
   /**
    * Set when the chosen item or skill can't be used here; on the item page it shows a hint box,
    * and the next key that substate 0 handles only clears it.
    */
   public boolean errorFlag;

   /**
    * skillEntries holds Skill objects, itemEntries one Buff or null per equipment slot,
    * candidateList the Buffs offered for a slot, and itemList with countStrings the inventory as
    * two index-aligned lists.
    */
   public Vector skillEntries;
   public Vector itemEntries;
   public Vector candidateList;
   public Vector itemList;
   public Vector countStrings;

   /**
    * Set by tryUseItem and trySkill, then read by applyEffect and paintTargetSelect.
    */
   public Buff selectedItem;
   public Skill selectedSkill;

   public GameCanvas canvas;
   public Graphics graphics;

   /**
    * Frames left on the result display after a skill or item is applied; updateState counts it
    * down.
    */
   public int resultTimer;
   /**
    * Consecutive volume presses in one direction; each press moves the volume by the new count, so
    * repeated presses speed up.
    */
   public int volumeDownStep;
   public int volumeUpStep;
   /**
    * Longest text length in characters that fits across the screen, found by computeFontMode.
    */
   public int charsPerLine;
   /**
    * fontMode is 1 or 2 and serves as the number of skill columns and the row step of the skill
    * cursor. charWidth is the pixel width of the string from GameStrings.getOneLabel(), used as
    * the width of one character in every text layout.
    */
   public final int fontMode;
   public final int charWidth;

   /**
    * Cutscene returned by applyItem; when non-null the menu has already asked to exit.
    */
   public Trigger pendingCutscene;
   /**
    * Marquee state shared by every scrolling description: scrollChar is the first character drawn,
    * scrollOffset how many character widths the text is pushed right, lastTick the time of the
    * last step, and lastIndex the selection it belongs to.
    */
   public int scrollChar;
   public long lastTick;
   public long nowTick;
   public int scrollOffset;
   public int lastIndex;
   /**
    * Sort options for showNameList, built on first use and reused afterwards.
    */
   public Vector nameList;

   /**
    * Resources load before text is measured; the window for the optional /text/set file comes
    * last, so an absent file only leaves debugMode at its default.
    */
   public CommandMenu(GameCanvas canvas, Graphics graphics) {
      this.canvas = canvas;
      this.graphics = graphics;

      // A failure while loading is logged and construction goes on, which can leave sprites or
      // lists unset.
      try {
         this.initResources();
      } catch (Exception e) {
         System.err.println("init err!!");
         e.printStackTrace();
      }

      this.exiting = false;
      this.soundOn = OptionsMenu.soundEnabled;
      // Must be set before computeFontMode, which measures the line length with it.
      this.charWidth = graphics.getFont().stringWidth(GameStrings.getOneLabel());
      this.fontMode = this.computeFontMode();
      // One-column mode puts 6 skills on a page; two-column mode 12 on the status page and 11 on
      // the skill page.
      this.rowHeight = this.fontMode == 1 ? 6 : 12;
      this.colWidth = this.fontMode == 1 ? 6 : 11;
      InputStream input;
      // /text/set is optional. Without it the constructor returns early and debugMode keeps its
      // default of true.
      if((input = this.getClass().getResourceAsStream("/text/set")) == null) {
         return;
      }

      DataInputStream stream = new DataInputStream(input);

      try {
         // Only the first int is read: non-zero turns debugMode on. This flag gates the extra key
         // actions in handleStatusKeys and the Yes/No line in paintStatusMenu.
         this.debugMode = stream.readInt() != 0;
      } catch (IOException e) {
         System.err.println("dis read int err!!");
         e.printStackTrace();
      }

      // A close error is only logged.
      try {
         stream.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   // Grows the line length until it no longer fits the screen, then picks one or two columns.
   private int computeFontMode() {
      // charsPerLine starts from its default of 0 and grows one character at a time.
      while(true) {
         // Example: screenWidth 176, charWidth 12. The loop stops at 14 since 168 exceeds 166,
         // keeps 13, and since 48 does not exceed 73 it returns 2. It returns 1 only when four
         // characters don't fit in half the screen less 15 pixels.
         if(this.charsPerLine * this.charWidth > this.screenWidth - 10) {
            --this.charsPerLine;
            if(this.charWidth * 4 > this.screenWidth / 2 - 15) {
               return 1;
            }

            return 2;
         }

         ++this.charsPerLine;
      }
   }

   private void requestExit() {
      this.exiting = true;
   }

   /**
    * Order matters: members load before the sprites named by them, the Vectors exist before any
    * list is filled, and changeState(0) runs last.
    */
   private void initResources() {
      this.loadPartyMembers();
      this.gameData = RPGMIDlet.instance.inventory;
      // All three highlight boxes use the same ARGB fill.
      this.cursorPixels = createPixelBuffer(this.cursorW, this.cursorH, -2007556337);
      this.lockPixels = createPixelBuffer(this.lockW, this.lockH, -2007556337);
      this.barPixels = createPixelBuffer(this.barW, this.barH, -2007556337);
      // The two numbers are the frame width and height of multi-frame sprites; 0 and 0 load the
      // image as one frame.
      this.cmdSelectSprite = loadSprite(this.cmdSelectSprite, "info/", "info_command_select.png", 23, 12);
      this.lockSprite = loadSprite(this.lockSprite, "info/", "info_command_lock.png", 25, 14);
      this.redNumber = loadSprite(this.redNumber, "current/", "red_number_s.png", 7, 7);
      this.blueNumber = loadSprite(this.blueNumber, "current/", "blue_number_s.png", 7, 7);
      this.whiteNumber = loadSprite(this.whiteNumber, "current/", "white_number_s.png", 7, 7);
      this.cursor = loadSprite(this.cursor, "info/", "info_cursor.png", 0, 0);
      this.moneyBar = loadSprite(this.moneyBar, "info/", "info_moneybar.png", 0, 0);
      this.updownArrow = loadSprite(this.updownArrow, "info/", "info_updown.png", 11, 7);
      this.leftRightArrow = loadSprite(this.leftRightArrow, "info/", "info_leftright.png", 0, 0);
      this.redBar = loadSprite(this.redBar, "current/", "bar_red.png", 1, 3);
      this.blueBar = loadSprite(this.blueBar, "current/", "bar_blue.png", 1, 3);
      this.statusBar = loadSprite(this.statusBar, "info/", "info_statebar.png", 0, 0);
      this.itemIcon = loadSprite(this.itemIcon, "current/", "item_icon.png", 13, 13);
      this.skillIcon = loadSprite(this.skillIcon, "current/", "skill_icon.png", 13, 13);
      this.subSprite = loadSprite(this.subSprite, "info/", "info_sub.png", 0, 0);
      this.plusSprite = loadSprite(this.plusSprite, "info/", "plus.png", 0, 0);
      this.minusSprite = loadSprite(this.minusSprite, "info/", "nagative.png", 0, 0);
      this.skillEntries = new Vector();
      this.itemEntries = new Vector();
      this.candidateList = new Vector();
      this.itemList = new Vector();
      this.countStrings = new Vector();
      // Text tables come from GameStrings; colorPalette is indexed alongside keyHelpLines when the
      // help view is drawn.
      this.loadTextTables();
      // state is still 0 here, so releaseState frees nothing and only the main background is
      // loaded.
      this.changeState((byte)0);
   }

   private void loadTextTables() {
      this.staffCredits = GameStrings.getStaffCredits();
      this.keyHelpLines = GameStrings.getKeyHelp();
      super.colorPalette = GameStrings.getColorPalette();
      this.aboutLines = GameStrings.getAboutInfo();
      this.optionLabels = GameStrings.getOptionsMenu();
   }

   /**
    * Holds references to the active heroes, so stat and equipment changes made in this menu act on
    * the shared CharacterData objects.
    */
   private void loadPartyMembers() {
      Vector party = RPGMIDlet.instance.gameState.activeHeroes;
      this.partyCount = party.size();
      this.members = new CharacterData[this.partyCount];
      this.memberIcons = new Sprite[this.partyCount];
      this.memberLabels = new Sprite[this.partyCount];

      for(int i = 0; i < this.partyCount; ++i) {
         this.members[i] = (CharacterData)party.elementAt(i);
         // Icons use infoImage and labels faceImage; a failed load leaves null, and paintMemberRow
         // checks only labels for null.
         this.memberIcons[i] = loadSprite(this.memberIcons[i], "info/", this.members[i].infoImage, 0, 0);
         this.memberLabels[i] = loadSprite(this.memberLabels[i], "info/", this.members[i].faceImage, 0, 0);
      }

   }

   /**
    * Loads the new page's sprites and resets its cursors, then releases the previous page and
    * records the new state. Only initResources and handleMainKeys call it; pages go back to 0 by
    * writing state directly.
    */
   private void changeState(byte newState) {
      byte oldState = this.state;
      switch(newState) {
      case 0:
         this.initBg = loadSprite(this.initBg, "info/", "info_cmd_initbg.png", 0, 0);
         ((Layer)this.initBg).setPosition(originX, originY);
         this.mainIndex = 0;
         break;
      case 1:
         this.statusBg = loadSprite(this.statusBg, "info/", "info_cmd_statebg.png", 0, 0);
         ((Layer)this.statusBg).setPosition(originX, originY);
         this.paramsSprite = loadSprite(this.paramsSprite, "info/", "info_params.png", 0, 0);
         ((Layer)this.paramsSprite).setPosition(super.statRowPos[12], super.statRowPos[13]);
         this.memberIndex = 0;
         // Starting the timer at blinkPeriod makes the arrow flip on the first painted frame.
         this.blinkTimer = blinkPeriod;
         this.statusState = 1;
         // Fills itemEntries so the first frame lists member 0's equipment.
         this.loadMemberItems(this.memberIndex);
         break;
      case 2:
         this.skillBg = loadSprite(this.skillBg, "info/", "info_cmd_skillbg.png", 0, 0);
         ((Layer)this.skillBg).setPosition(originX, originY);
         this.targetBg = loadSprite(this.targetBg, "info/", "info_select_targetbg.png", 0, 0);
         ((Layer)this.targetBg).setPosition(originX, originY);
         this.memberIndex = 0;
         this.targetIndex = 0;
         break;
      case 3:
         this.itemBg = loadSprite(this.itemBg, "info/", "info_cmd_itembg.png", 0, 0);
         ((Layer)this.itemBg).setPosition(originX, originY);
         this.targetBg = loadSprite(this.targetBg, "info/", "info_select_targetbg.png", 0, 0);
         ((Layer)this.targetBg).setPosition(originX, originY);
         this.blinkTimer = blinkPeriod;
         // Rebuilding the list resets listIndex, listPage and pageCount, but only when the
         // inventory has entries. With an empty inventory the old values stay, and paintItemMenu
         // draws nothing.
         this.refreshItemList();
         this.targetIndex = 0;
         this.errorFlag = false;
         break;
      case 4:
         this.equipBg = loadSprite(this.equipBg, "info/", "info_cmd_eqbg.png", 0, 0);
         ((Layer)this.equipBg).setPosition(originX, originY);
         this.memberIndex = 0;
         this.subIndex = 0;
         this.itemIndex = 0;
         this.loadMemberItems(this.memberIndex);
         this.equipState = 1;
         break;
      case 5:
         this.systemBg = loadSprite(this.itemBg, "info/", "info_cmd_itembg.png", 0, 0);
         ((Layer)this.systemBg).setPosition(originX, originY);
         this.sysIndex = 0;
         break;
      default:
         break;
      }

      // The old page is released after the new sprites are loaded, and releaseState requests a
      // garbage collection each time.
      this.releaseState(oldState);
      this.state = newState;
   }

   /**
    * Nulls page backgrounds so loadSprite reloads them later; the main background, member sprites
    * and number sprites are never released.
    */
   private void releaseState(byte oldState) {
      switch(oldState) {
      case 1:
         this.statusBg = null;
         break;
      case 2:
         this.skillBg = null;
         this.targetBg = null;
         break;
      case 3:
         this.itemBg = null;
         this.targetBg = null;
         break;
      case 4:
         this.equipBg = null;
         break;
      case 5:
         this.systemBg = null;
         break;
      default:
         break;
      }

      System.gc();
   }

   /**
    * Example: after a press read at frame n, frames n+1..n+3 return early and the handler runs
    * again at n+4. Handlers compare the whole key mask with single key values, so two keys held
    * together match no case.
    */
   private void pollKeys() {
      int keys = this.canvas.getKeyStates();
      ++this.keyRepeatCount;
      if(this.keyRepeatCount <= 3) {
         return;
      }

      // The key handler is picked by state, and its order is not the same as the state numbers.
      // State 1 uses handleStatusKeys, 2 handleSkillKeys, 3 handleItemKeys, 4 handleEquipKeys. The
      // switch in updateState pairs each state with its painter, and the two must be kept in step.
      switch(this.state) {
      case 0:
         this.handleMainKeys(keys);
         break;
      case 1:
         this.handleStatusKeys(keys);
         break;
      case 2:
         this.handleSkillKeys(keys);
         break;
      case 3:
         this.handleItemKeys(keys);
         break;
      case 4:
         this.handleEquipKeys(keys);
         break;
      case 5:
         this.handleSystemKeys(keys);
         break;
      default:
         break;
      }

      // Only a non-zero read restarts the delay; with nothing held the counter keeps rising and
      // the next press is handled at once.
      if(keys != 0) {
         this.keyRepeatCount = 0;
      }

   }

   /**
    * LEFT (4) and RIGHT (32) cycle mainIndex between mainFirst and mainLast, FIRE (256) opens a
    * page and GAME_C (2048) closes the menu.
    */
   private void handleMainKeys(int keys) {
      switch(keys) {
      case 4:
         --this.mainIndex;
         if(this.mainIndex < mainFirst) {
            this.mainIndex = mainLast;
         }
         break;
      case 32:
         ++this.mainIndex;
         if(this.mainIndex > mainLast) {
            this.mainIndex = mainFirst;
         }
         break;
      case 256:
         byte nextState;
         // Command n opens state n + 1; any other index leaves the state as it is.
         switch(this.mainIndex) {
         case 0:
            nextState = 1;
            break;
         case 1:
            nextState = 2;
            break;
         case 2:
            nextState = 3;
            break;
         case 3:
            nextState = 4;
            break;
         case 4:
            nextState = 5;
            break;
         default:
            return;
         }

         this.changeState(nextState);
         break;
      case 2048:
         this.requestExit();
         break;
      default:
         break;
      }

   }

   /**
    * Handles the status screen (state 1). statusState 1 shows stats and equipment, and 2 the skill
    * list. Left and right change the member in both. In substate 2 the skill list is reloaded as
    * well, so it follows the member.
    */
   private void handleStatusKeys(int keys) {
      switch(keys) {
      case 2:
         switch(this.statusState) {
         case 0:
            --this.memberIndex;
            if(this.memberIndex < 0) {
               this.memberIndex = this.partyCount - 1;
            }
            break;
         case 2:
            // UP in the skill list goes back one page, and going before page 0 returns to the
            // stats view.
            --this.scrollRow;
            if(this.scrollRow < 0) {
               this.statusState = 1;
            }
            break;
         default:
            break;
         }
         break;
      case 4:
         switch(this.statusState) {
         case 1:
            --this.memberIndex;
            if(this.memberIndex < 0) {
               this.memberIndex = this.partyCount - 1;
            }

            this.loadMemberItems(this.memberIndex);
            break;
         case 2:
            --this.memberIndex;
            if(this.memberIndex < 0) {
               this.memberIndex = this.partyCount - 1;
            }

            this.loadMemberItems(this.memberIndex);
            // Uses rowHeight as the page size here. This is the same size paintStatusSkills draws
            // with, so rowsTotal matches the grid.
            this.loadSkillList(this.memberIndex, this.rowHeight, false);
            this.blinkTimer = blinkPeriod;
            break;
         default:
            break;
         }
         break;
      case 32:
         switch(this.statusState) {
         case 1:
            ++this.memberIndex;
            if(this.memberIndex > this.partyCount - 1) {
               this.memberIndex = 0;
            }

            this.loadMemberItems(this.memberIndex);
            break;
         case 2:
            ++this.memberIndex;
            if(this.memberIndex > this.partyCount - 1) {
               this.memberIndex = 0;
            }

            this.loadMemberItems(this.memberIndex);
            this.loadSkillList(this.memberIndex, this.rowHeight, false);
            this.blinkTimer = blinkPeriod;
            break;
         default:
            break;
         }
         break;
      case 64:
         switch(this.statusState) {
         case 0:
            ++this.memberIndex;
            if(this.memberIndex > this.partyCount - 1) {
               this.memberIndex = 0;
            }
            break;
         case 1:
            // DOWN opens the skill list with every unlocked skill, including ones not usable from
            // this menu, and restarts the blink timer.
            this.loadSkillList(this.memberIndex, this.rowHeight, false);
            this.blinkTimer = blinkPeriod;
            this.statusState = 2;
            this.lastTick = System.currentTimeMillis();
            break;
         case 2:
            // DOWN in the list advances one page and stops at the last.
            ++this.scrollRow;
            if(this.scrollRow > this.rowsTotal - 1) {
               this.scrollRow = this.rowsTotal - 1;
            }
            break;
         default:
            break;
         }
         break;
      case 256:
         switch(this.statusState) {
         case 0:
            this.loadMemberItems(this.memberIndex);
            this.statusState = 1;
            break;
         case 1:
            if(this.debugMode) {
               // Toggles the member's flag. The value is shown as Yes or No only while debugMode
               // is on.
               this.members[this.memberIndex].inParty = !this.members[this.memberIndex].inParty;
            }
            break;
         case 2:
            // In debug mode FIRE on the skill list adds 500 gold and 99 of every non-equippable
            // item found in three id ranges.
            if(this.debugMode) {
               this.gameData.addGold(500);

               int id;
               Buff item;
               for(id = 1100000; id < 1107000; ++id) {
                  if((item = ItemLookup.getItem(id)) != null && !item.equippable) {
                     RPGMIDlet.instance.inventory.addItem(id, 99);
                  }
               }

               for(id = 1200000; id < 1204000; ++id) {
                  if((item = ItemLookup.getItem(id)) != null && !item.equippable) {
                     RPGMIDlet.instance.inventory.addItem(id, 99);
                  }
               }

               for(id = 1300000; id < 1305000; ++id) {
                  if((item = ItemLookup.getItem(id)) != null && !item.equippable) {
                     RPGMIDlet.instance.inventory.addItem(id, 99);
                  }
               }
            }
            break;
         default:
            break;
         }
         break;
      case 512:
         switch(this.statusState) {
         case 1:
            if(this.debugMode) {
               // GAME_A lowers the level by one, not below 1, recomputes stats from the level
               // table and rebuilds the skill list.
               int level = this.members[this.memberIndex].level;
               --level;
               if(level < 1) {
                  level = 1;
               }

               updateMemberStats(level, this.members[this.memberIndex]);
               this.loadSkillList(this.memberIndex, this.rowHeight, false);
            }
            break;
         default:
            break;
         }
         break;
      case 1024:
         switch(this.statusState) {
         case 1:
            if(this.debugMode) {
               // GAME_B raises the level by one, up to the member's levelCap.
               int level = this.members[this.memberIndex].level;
               ++level;
               if(level > this.members[this.memberIndex].levelCap) {
                  level = this.members[this.memberIndex].levelCap;
               }

               updateMemberStats(level, this.members[this.memberIndex]);
               this.loadSkillList(this.memberIndex, this.rowHeight, false);
            }
            break;
         default:
            break;
         }
         break;
      case 2048:
         switch(this.statusState) {
         case 1:
         case 2:
            break;
         default:
            return;
         }

         this.state = 0;
         this.releaseState((byte)1);
         break;
      default:
         break;
      }

   }

   /**
    * Handles the skill screen (state 2). skillState 0 picks the member, 1 browses skills, 2 picks a
    * target, and 3 shows the result until resultTimer runs out in updateState.
    */
   private void handleSkillKeys(int keys) {
      switch(keys) {
      case 2:
         switch(this.skillState) {
         case 0:
            --this.memberIndex;
            if(this.memberIndex < 0) {
               this.memberIndex = this.partyCount - 1;
            }
            break;
         // The grid has fontMode columns: UP and DOWN move scrollPos by one row (fontMode
         // entries), LEFT and RIGHT by one entry, and scrollRow follows as scrollPos / colWidth.
         // Example: fontMode 2, colWidth 11, scrollPos 12; UP gives 10 and page 0.
         case 1:
            this.scrollPos -= this.fontMode;
            if(this.scrollPos < 0) {
               this.scrollPos = 0;
               this.scrollRow = 0;
            } else {
               this.scrollRow = this.scrollPos / this.colWidth;
            }
            break;
         case 2:
            --this.targetIndex;
            if(this.targetIndex < 0) {
               this.targetIndex = this.partyCount - 1;
            }
            break;
         default:
            break;
         }
         break;
      case 4:
         switch(this.skillState) {
         case 1:
            --this.scrollPos;
            if(this.scrollPos < 0) {
               this.scrollPos = 0;
               this.scrollRow = 0;
            } else {
               this.scrollRow = this.scrollPos / this.colWidth;
            }
            break;
         default:
            break;
         }
         break;
      case 32:
         switch(this.skillState) {
         case 1:
            ++this.scrollPos;
            // Clamping at scrollCount - 1 puts the cursor on the last skill and the page on
            // rowsTotal - 1.
            if(this.scrollPos > this.scrollCount - 1) {
               this.scrollPos = this.scrollCount - 1;
               this.scrollRow = this.rowsTotal - 1;
            } else {
               this.scrollRow = this.scrollPos / this.colWidth;
            }
            break;
         default:
            break;
         }
         break;
      case 64:
         switch(this.skillState) {
         case 0:
            ++this.memberIndex;
            if(this.memberIndex > this.partyCount - 1) {
               this.memberIndex = 0;
            }
            break;
         case 1:
            this.scrollPos += this.fontMode;
            if(this.scrollPos > this.scrollCount - 1) {
               this.scrollPos = this.scrollCount - 1;
               this.scrollRow = this.rowsTotal - 1;
            } else {
               this.scrollRow = this.scrollPos / this.colWidth;
            }
            break;
         case 2:
            ++this.targetIndex;
            if(this.targetIndex > this.partyCount - 1) {
               this.targetIndex = 0;
            }
            break;
         default:
            break;
         }
         break;
      case 256:
         switch(this.skillState) {
         case 0:
            this.skillState = 1;
            // Only skills with useContext 0 or 2 are listed here, paged by colWidth.
            this.loadSkillList(this.memberIndex, this.colWidth, true);
            break;
         case 1:
            // trySkill either moves on to target selection or sets errorFlag.
            this.trySkill();
            break;
         case 2:
            if(this.selectedSkill == null) {
               break;
            }

            // Kinds 1 and 3 act on the chosen target, kinds 2 and 4 on every member; in both cases
            // the MP cost is charged to the caster once.
            if(this.selectedSkill.kind != 1 && this.selectedSkill.kind != 3) {
               if(this.selectedSkill.kind == 2 || this.selectedSkill.kind == 4) {
                  for(int i = 0; i < this.partyCount; ++i) {
                     this.applyEffect(this.members[i], (byte)2);
                  }
               }
            } else {
               this.applyEffect(this.members[this.targetIndex], (byte)2);
            }

            this.members[this.memberIndex].mp = this.members[this.memberIndex].mp - this.selectedSkill.mpCost;
            // The result shows for 10 frames; updateState then returns to the skill grid.
            this.resultTimer = 10;
            this.skillState = 3;
            break;
         default:
            break;
         }
         break;
      case 512:
         switch(this.skillState) {
         case 1:
            // GAME_A and GAME_B jump a whole page and put scrollPos on its first entry. Example:
            // colWidth 11, page 2 gives scrollPos 22.
            --this.scrollRow;
            if(this.scrollRow < 0) {
               this.scrollRow = 0;
            }

            this.scrollPos = this.scrollRow * this.colWidth;
            break;
         default:
            break;
         }
         break;
      case 1024:
         switch(this.skillState) {
         case 1:
            ++this.scrollRow;
            if(this.scrollRow > this.rowsTotal - 1) {
               this.scrollRow = this.rowsTotal - 1;
            }

            this.scrollPos = this.scrollRow * this.colWidth;
            break;
         default:
            break;
         }
         break;
      // GAME_C steps back one substate, and from member selection returns to the main bar.
      case 2048:
         switch(this.skillState) {
         case 0:
            this.state = 0;
            this.releaseState((byte)2);
            break;
         case 1:
            this.skillState = 0;
            break;
         case 2:
            this.skillState = 1;
            break;
         default:
            break;
         }
         break;
      default:
         break;
      }

   }

   /**
    * Substate 0 browses the inventory, 1 picks a target, 2 shows the result. While errorFlag is
    * set, any key handled in substate 0 only clears it.
    */
   private void handleItemKeys(int keys) {
      switch(keys) {
      case 2:
         switch(this.itemState) {
         case 0:
            if(this.errorFlag) {
               this.errorFlag = false;
               break;
            }

            // UP and DOWN move one entry and keep listPage = listIndex / listPerPage. Example with
            // 8 per page: moving from 8 to 7 goes to page 0.
            --this.listIndex;
            if(this.listIndex < 0) {
               this.listIndex = 0;
               this.listPage = 0;
            } else {
               this.listPage = this.listIndex / this.listPerPage;
            }
            break;
         case 1:
            --this.targetIndex;
            if(this.targetIndex < 0) {
               this.targetIndex = this.partyCount - 1;
            }
            break;
         default:
            break;
         }
         break;
      case 4:
         switch(this.itemState) {
         case 0:
            if(this.errorFlag) {
               this.errorFlag = false;
            } else {
               // LEFT and RIGHT flip a page and put the cursor on its first entry.
               --this.listPage;
               if(this.listPage < 0) {
                  this.listPage = 0;
               }

               this.listIndex = this.listPage * this.listPerPage;
            }
            break;
         default:
            break;
         }
         break;
      case 32:
         switch(this.itemState) {
         case 0:
            if(this.errorFlag) {
               this.errorFlag = false;
            } else {
               ++this.listPage;
               if(this.listPage > this.pageCount - 1) {
                  this.listPage = this.pageCount - 1;
               }

               this.listIndex = this.listPage * this.listPerPage;
            }
            break;
         default:
            break;
         }
         break;
      case 64:
         switch(this.itemState) {
         case 0:
            if(this.errorFlag) {
               this.errorFlag = false;
               break;
            }

            ++this.listIndex;
            if(this.listIndex > this.listMax) {
               this.listIndex = this.listMax;
               this.listPage = this.pageCount - 1;
            } else {
               this.listPage = this.listIndex / this.listPerPage;
            }
            break;
         case 1:
            ++this.targetIndex;
            if(this.targetIndex > this.partyCount - 1) {
               this.targetIndex = 0;
            }
            break;
         default:
            break;
         }
         break;
      case 256:
         switch(this.itemState) {
         case 0:
            if(this.errorFlag) {
               this.errorFlag = false;
            } else {
               this.tryUseItem();
            }
            break;
         case 1:
            // Slots 1 and 3 act on the chosen member, 2 and 4 on every member; one unit of the
            // item is removed afterwards.
            if(this.selectedItem.slot != 1 && this.selectedItem.slot != 3) {
               if(this.selectedItem.slot == 2 || this.selectedItem.slot == 4) {
                  for(int i = 0; i < this.partyCount; ++i) {
                     this.applyEffect(this.members[i], (byte)3);
                  }
               }
            } else {
               this.applyEffect(this.members[this.targetIndex], (byte)3);
            }

            this.gameData.removeItem(this.selectedItem.itemId, 1);
            this.resultTimer = 10;
            // After 10 frames updateState returns to the list and rebuilds it from the inventory.
            this.itemState = 2;
            break;
         default:
            break;
         }
         break;
      case 512:
      case 1024:
      case 4096:
         // GAME_A and GAME_B do nothing here; GAME_D opens the sort popup.
         if(keys == 4096) {
            this.showNameList();
         }
         break;
      case 2048:
         switch(this.itemState) {
         case 0:
            if(this.errorFlag) {
               this.errorFlag = false;
            } else {
               this.state = 0;
               this.releaseState((byte)3);
            }
            break;
         case 1:
            this.itemState = 0;
            break;
         default:
            break;
         }
         break;
      default:
         break;
      }

   }

   /**
    * Substate 1 walks equipment slots with UP and DOWN, wrapping over equipRows, and members with
    * LEFT and RIGHT; substate 2 walks the candidate list for the chosen slot.
    */
   private void handleEquipKeys(int keys) {
      switch(keys) {
      case 2:
         switch(this.equipState) {
         case 0:
            --this.memberIndex;
            if(this.memberIndex < 0) {
               this.memberIndex = this.partyCount - 1;
            }
            break;
         case 1:
            --this.subIndex;
            if(this.subIndex < 0) {
               this.subIndex = equipRows - 1;
            }
            break;
         case 2:
            // Candidates move one entry at a time; itemRow is the page of itemsPerRow entries
            // holding itemIndex.
            --this.itemIndex;
            if(this.itemIndex < 0) {
               this.itemIndex = 0;
               this.itemRow = 0;
            } else {
               this.itemRow = this.itemIndex / this.itemsPerRow;
            }
            break;
         default:
            break;
         }
         break;
      case 4:
         switch(this.equipState) {
         case 1:
            --this.memberIndex;
            if(this.memberIndex < 0) {
               this.memberIndex = this.partyCount - 1;
            }

            this.loadMemberItems(this.memberIndex);
            break;
         default:
            break;
         }
         break;
      case 32:
         switch(this.equipState) {
         case 1:
            ++this.memberIndex;
            if(this.memberIndex > this.partyCount - 1) {
               this.memberIndex = 0;
            }

            this.loadMemberItems(this.memberIndex);
            break;
         default:
            break;
         }
         break;
      case 64:
         switch(this.equipState) {
         case 0:
            ++this.memberIndex;
            if(this.memberIndex > this.partyCount - 1) {
               this.memberIndex = 0;
            }
            break;
         case 1:
            ++this.subIndex;
            if(this.subIndex > equipRows - 1) {
               this.subIndex = 0;
            }
            break;
         case 2:
            ++this.itemIndex;
            // With no candidates this sets itemIndex and itemRow to -1, but every use of itemIndex
            // first checks that candidateList is non-empty.
            if(this.itemIndex >= this.itemCount) {
               this.itemIndex = this.itemCount - 1;
               this.itemRow = this.rowCount - 1;
            } else {
               this.itemRow = this.itemIndex / this.itemsPerRow;
            }
            break;
         default:
            break;
         }
         break;
      case 256:
         switch(this.equipState) {
         case 1:
            this.loadCandidates(this.memberIndex, this.subIndex);
            this.itemIndex = 0;
            this.itemCount = this.candidateList.size();
            this.itemRow = 0;
            // rowCount is the ceiling of itemCount / itemsPerRow. Example: 9 candidates at 4 per
            // row give 3 pages.
            this.rowCount = this.itemCount / this.itemsPerRow;
            if(this.itemCount % this.itemsPerRow != 0) {
               ++this.rowCount;
            }

            this.listActive = true;
            this.equipState = 2;
            break;
         case 2:
            if(this.candidateList.size() > 0) {
               // A candidate above the member's level shows a blocking message and the box stays
               // open.
               if(this.members[this.memberIndex].level < ((Buff)this.candidateList.elementAt(this.itemIndex)).level) {
                  // The 4 is the number of characters per popup line.
                  this.showPagedText(GameStrings.getLevelTooLowMessage(), 4);
                  break;
               }

               // equipItem moves counts between inventory and member, clampStats caps HP and MP at
               // the new limits, and the slot list is reloaded to show the change.
               equipItem(this.members[this.memberIndex], this.gameData, this.subIndex, ((Buff)this.candidateList.elementAt(this.itemIndex)).itemId);
               clampStats(this.members[this.memberIndex]);
               this.listActive = false;
               this.equipState = 1;
               this.loadMemberItems(this.memberIndex);
            }
            break;
         default:
            break;
         }
         break;
      case 2048:
         switch(this.equipState) {
         // GAME_C leaves the page from substates 0 and 1, and closes the candidate box in substate
         // 2.
         case 0:
            this.state = 0;
            this.releaseState((byte)4);
            return;
         case 1:
            this.state = 0;
            this.releaseState((byte)4);
            return;
         case 2:
            this.listActive = false;
            this.equipState = 1;
            break;
         default:
            break;
         }
         break;
      default:
         break;
      }

   }

   /**
    * Substate 0 is the option list, 1 and 2 are scrolling text views, 3 a fixed about view. FIRE
    * picks an action by row index, so optionLabels must list rows in the order of those cases.
    */
   private void handleSystemKeys(int keys) {
      switch(keys) {
      case 2:
         switch(this.systemState) {
         case 0:
            --this.sysIndex;
            if(this.sysIndex < 0) {
               this.sysIndex = this.optionLabels.length - 1;
            }
            break;
         case 1:
         case 2:
            --this.sysScroll;
            if(this.sysScroll < 0) {
               this.sysScroll = 0;
            }
            break;
         default:
            break;
         }
         break;
      case 4:
         switch(this.systemState) {
         case 0:
            switch(this.sysIndex) {
            case 1:
               // LEFT on option 1 lowers the volume by a growing step: each press adds one to
               // volumeDownStep and clears the upward counter. Example from 50: three presses give
               // 49, 47 and 44. Releasing the key doesn't reset the step.
               this.volumeUpStep = 0;
               ++this.volumeDownStep;
               OptionsMenu.setVolume(StageMap.bgmPlayer, OptionsMenu.getVolume() - this.volumeDownStep);
               break;
            default:
               break;
            }
            break;
         default:
            break;
         }
         break;
      case 32:
         switch(this.systemState) {
         case 0:
            switch(this.sysIndex) {
            case 1:
               ++this.volumeUpStep;
               this.volumeDownStep = 0;
               // Right does the same upwards, using volumeUpStep as its step counter.
               OptionsMenu.setVolume(StageMap.bgmPlayer, OptionsMenu.getVolume() + this.volumeUpStep);
               break;
            default:
               break;
            }
            break;
         default:
            break;
         }
         break;
      case 64:
         switch(this.systemState) {
         case 0:
            ++this.sysIndex;
            if(this.sysIndex > this.optionLabels.length - 1) {
               this.sysIndex = 0;
            }
            break;
         case 1:
         case 2:
            ++this.sysScroll;
            if(this.sysScroll > this.sysMaxScroll) {
               this.sysScroll = this.sysMaxScroll;
            }
            break;
         default:
            break;
         }
         break;
      case 256:
         switch(this.systemState) {
         case 0:
            switch(this.sysIndex) {
            case 0:
               // Option 0 toggles sound and stores it through OptionsMenu.
               this.soundOn = !this.soundOn;
               OptionsMenu.setSoundEnabled(this.soundOn);
               break;
            case 1:
               break;
            case 2:
               this.systemState = 1;
               this.sysScroll = 0;
               // The painter reads visibleRows lines from sysScroll on, so the text needs at least
               // visibleRows lines. Example: 10 lines with 6 visible allow sysScroll 0..4.
               this.sysMaxScroll = this.keyHelpLines.length - this.visibleRows;
               break;
            case 3:
               this.sysScroll = 0;
               this.sysMaxScroll = this.staffCredits.length - this.visibleRows;
               this.systemState = 2;
               break;
            case 4:
               this.systemState = 3;
               break;
            case 5:
               // Options 5 and 6 set exiting before handing control to Game, so runLoop stops
               // after this frame.
               this.exiting = true;
               Game.instance.quit();
               break;
            case 6:
               this.exiting = true;
               Game.instance.returnToTitle(false);
               return;
            default:
               return;
            }
            break;
         default:
            break;
         }
         break;
      case 2048:
         switch(this.systemState) {
         case 0:
            this.state = 0;
            this.releaseState((byte)5);
            return;
         case 1:
         case 2:
         case 3:
            this.systemState = 0;
            break;
         default:
            break;
         }
         break;
      default:
         break;
      }

   }

   /**
    * Picks the painter for the page and substate and advances the result timers. Member-selection
    * substates reuse paintMainMenu, which highlights memberIndex whenever state isn't 0.
    */
   private void updateState() {
      switch(this.state) {
      case 0:
         this.paintMainMenu();
         break;
      case 1:
         switch(this.statusState) {
         case 0:
            this.paintMainMenu();
            break;
         case 1:
            this.paintStatusMenu();
            break;
         case 2:
            this.paintStatusSkills();
            break;
         default:
            break;
         }
         break;
      case 2:
         switch(this.skillState) {
         case 0:
            this.paintMainMenu();
            break;
         case 1:
            this.paintSkillMenu();
            break;
         case 2:
            this.paintTargetSelect();
            break;
         case 3:
            this.paintTargetSelect();
            // Counts down the 10 frames set in handleSkillKeys, then returns to the grid.
            --this.resultTimer;
            if(this.resultTimer == 0) {
               this.skillState = 1;
            }
            break;
         default:
            break;
         }
         break;
      case 3:
         switch(this.itemState) {
         case 0:
            this.paintItemMenu();
            break;
         case 1:
            this.paintTargetSelect();
            break;
         case 2:
            this.paintTargetSelect();
            --this.resultTimer;
            if(this.resultTimer == 0) {
               this.itemState = 0;
               // Rebuilding picks up the used item's new count and puts the cursor back on the
               // first entry.
               this.refreshItemList();
            }
            break;
         default:
            break;
         }
         break;
      case 4:
         switch(this.equipState) {
         case 0:
            this.paintMainMenu();
            break;
         case 1:
         case 2:
            this.paintEquipMenu();
            break;
         default:
            break;
         }
         break;
      case 5:
         this.paintSystemMenu();
         break;
      default:
         break;
      }

   }

   /**
    * Highlights the current command on the bar: the select sprite on the main bar, the lock sprite
    * once a page is open, both at frame mainIndex and shifted right by mainIndex * charPos[2].
    */
   private void paintCharacter() {
      if(this.state != 0) {
         this.lockSprite.setFrame(this.mainIndex);
         ((Layer)this.lockSprite).setPosition(charPos[0] + this.mainIndex * charPos[2], charPos[1]);
         this.lockSprite.paint(this.graphics);
      } else {
         this.cmdSelectSprite.setFrame(this.mainIndex);
         ((Layer)this.cmdSelectSprite).setPosition(charPos[0] + this.mainIndex * charPos[2], charPos[1]);
         this.cmdSelectSprite.paint(this.graphics);
      }

   }

   /**
    * Draws one member's icon, label, status bar and numbers at a vertical offset, with extra icon
    * and label offsets used by the equipment page. With highlight set and index equal to selected
    * it adds the pixel-buffer box, shifts the icon by selectOffsetX and draws the cursor; selected
    * -1 never matches.
    */
   private void paintMemberRow(int index, int selected, int offsetY, int iconX, int iconY, int labelX, int labelY, boolean highlight) {
      if(highlight && index == selected) {
         this.graphics.drawRGB(this.cursorPixels, 0, 168, highlightX, highlightY + offsetY, this.cursorW, this.cursorH, true);
         ((Layer)this.memberIcons[index]).setPosition(slotPos[0] + selectOffsetX, slotPos[1] + offsetY);
         this.memberIcons[index].paint(this.graphics);
         ((Layer)this.cursor).setPosition(markerX, markerY + offsetY);
         this.cursor.paint(this.graphics);
      } else {
         ((Layer)this.memberIcons[index]).setPosition(slotPos[0] + iconX, slotPos[1] + offsetY + iconY);
         this.memberIcons[index].paint(this.graphics);
      }

      if(this.memberLabels[index] != null) {
         ((Layer)this.memberLabels[index]).setPosition(slotPos[2] + labelX, slotPos[3] + offsetY + labelY);
         this.memberLabels[index].paint(this.graphics);
      }

      ((Layer)this.statusBar).setPosition(slotPos[4], slotPos[5] + offsetY);
      this.statusBar.paint(this.graphics);
      this.paintMemberStats(index, offsetY);
   }

   /**
    * Values use anchor 24, TOP|RIGHT, so each ends at its slotPos point; nextExperience alone uses
    * red digits, and both gauges scale to barLength.
    */
   private void paintMemberStats(int index, int offsetY) {
      CharacterData member = this.members[index];
      this.drawNumber(this.graphics, this.whiteNumber, member.hp, slotPos[6], slotPos[7] + offsetY, super.spacing[0], 24);
      this.drawNumber(this.graphics, this.whiteNumber, member.hpLimit(), slotPos[8], slotPos[9] + offsetY, super.spacing[0], 24);
      drawGauge(this.graphics, this.redBar, member.hp, member.hpLimit(), slotPos[10], slotPos[11] + offsetY, barLength);
      this.drawNumber(this.graphics, this.whiteNumber, member.mp, slotPos[12], slotPos[13] + offsetY, super.spacing[0], 24);
      this.drawNumber(this.graphics, this.whiteNumber, member.mpLimit(), slotPos[14], slotPos[15] + offsetY, super.spacing[0], 24);
      drawGauge(this.graphics, this.blueBar, member.mp, member.mpLimit(), slotPos[16], slotPos[17] + offsetY, barLength);
      this.drawNumber(this.graphics, this.whiteNumber, member.level, slotPos[18], slotPos[19] + offsetY, super.spacing[0], 24);
      this.drawNumber(this.graphics, this.whiteNumber, member.experience, slotPos[20], slotPos[21] + offsetY, super.spacing[0], 24);
      this.drawNumber(this.graphics, this.redNumber, member.nextExperience, slotPos[22], slotPos[23] + offsetY, super.spacing[0], 24);
   }

   private void paintMainMenu() {
      this.initBg.paint(this.graphics);
      this.paintCharacter();

      for(int i = 0; i < this.members.length; ++i) {
         int offsetY = memberSpacing * i;
         // On the main bar highlight is off; when another page uses this painter for member
         // selection, the row at memberIndex is highlighted.
         this.paintMemberRow(i, this.memberIndex, offsetY, 0, 0, 0, 0, this.state != 0);
      }

      if(this.state == 0) {
         ((Layer)this.moneyBar).setPosition(moneyPos[0], moneyPos[1]);
         this.moneyBar.paint(this.graphics);
         this.drawNumber(this.graphics, this.whiteNumber, this.gameData.gold, moneyPos[2], moneyPos[3], super.spacing[0], 24);
      }

   }

   /**
    * Shows the selected member's row, six stat totals, one line per equipment slot and a blinking
    * arrow next to the command sprite.
    */
   private void paintStatusMenu() {
      this.statusBg.paint(this.graphics);
      this.paintCharacter();
      this.paintMemberRow(this.memberIndex, -1, 5, 0, 0, 0, 0, false);
      // The Yes/No line follows the flag toggled with FIRE. It is drawn only while debugMode is
      // on, the same condition as the toggle.
      if(this.debugMode) {
         this.graphics.drawString(this.members[this.memberIndex].inParty ? "Yes" : "No", 11 + viewX, 82 + viewY, 20);
      }

      this.paramsSprite.paint(this.graphics);
      CharacterData member = this.members[this.memberIndex];
      this.drawNumber(this.graphics, this.whiteNumber, member.strengthTotal(), statRowPos[0], statRowPos[1], super.spacing[0], 24);
      this.drawNumber(this.graphics, this.whiteNumber, member.vitalityTotal(), statRowPos[2], statRowPos[3], super.spacing[0], 24);
      this.drawNumber(this.graphics, this.whiteNumber, member.agilityTotal(), statRowPos[4], statRowPos[5], super.spacing[0], 24);
      this.drawNumber(this.graphics, this.whiteNumber, member.wisdomTotal(), statRowPos[6], statRowPos[7], super.spacing[0], 24);
      this.drawNumber(this.graphics, this.whiteNumber, member.attackPower(), statRowPos[8], statRowPos[9], super.spacing[0], 24);
      this.drawNumber(this.graphics, this.whiteNumber, member.defensePower(), statRowPos[10], statRowPos[11], super.spacing[0], 24);

      for(int slot = 0; slot < slotCount; ++slot) {
         this.itemIcon.setFrame(slot);
         ((Layer)this.itemIcon).setPosition(countPos[0][0], countPos[0][1] + slot * countPos[0][2]);
         this.itemIcon.paint(this.graphics);
         // itemEntries holds slotCount entries after loadMemberItems; a null slot shows only its
         // icon.
         if(this.itemEntries.size() > 0) {
            this.graphics.setColor(normalColor);
            if(this.itemEntries.elementAt(slot) != null) {
               this.graphics.drawString(((Buff)this.itemEntries.elementAt(slot)).itemName, countPos[1][0], countPos[1][1] + slot * countPos[1][2], 20);
            }
         }
      }

      this.updownArrow.setFrame(1);
      // The arrow moves between two positions two pixels apart each time blinkTimer passes
      // blinkPeriod.
      if(!this.blinkA) {
         if(++this.blinkTimer > blinkPeriod) {
            ((Layer)this.updownArrow).setPosition(132 + viewX, 204 + viewY);
            this.blinkA = true;
            this.blinkTimer = 0;
         }
      } else if(++this.blinkTimer > blinkPeriod) {
         ((Layer)this.updownArrow).setPosition(132 + viewX, 202 + viewY);
         this.blinkA = false;
         this.blinkTimer = 0;
      }

      this.updownArrow.paint(this.graphics);
      this.cmdSelectSprite.setFrame(1);
      ((Layer)this.cmdSelectSprite).setPosition(144 + viewX, 200 + viewY);
      this.cmdSelectSprite.paint(this.graphics);
   }

   /**
    * Draws the member's skills as a grid of fontMode columns with rowHeight entries per page;
    * selected is -1, so no description scrolls.
    */
   private void paintStatusSkills() {
      this.statusBg.paint(this.graphics);
      this.paintCharacter();
      this.paintMemberRow(this.memberIndex, -1, 5, 0, 0, 0, 0, false);
      this.drawSkillGrid(this.graphics, this.skillEntries, -1, this.scrollRow, this.rowHeight, this.rowsTotal, this.fontMode, super.arrowPos[2], super.arrowPos[3], gridStepX, gridStepY);
      this.drawIconGrid(this.graphics, this.skillEntries, this.skillIcon, this.scrollRow, this.rowHeight, this.rowsTotal, this.fontMode, super.arrowPos[0], super.arrowPos[1], gridStepX, gridStepY);
      if(this.scrollRow >= 0) {
         this.updownArrow.setFrame(0);
         if(!this.blinkA) {
            ((Layer)this.updownArrow).setPosition(super.arrowPos[4], super.arrowPos[5]);
         } else {
            ((Layer)this.updownArrow).setPosition(super.arrowPos[6], super.arrowPos[7]);
         }

         this.updownArrow.paint(this.graphics);
      }

      if(this.scrollRow < this.rowsTotal - 1) {
         this.updownArrow.setFrame(1);
         if(!this.blinkA) {
            ((Layer)this.updownArrow).setPosition(super.arrowPos[8], super.arrowPos[9]);
         } else {
            ((Layer)this.updownArrow).setPosition(super.arrowPos[10], super.arrowPos[11]);
         }

         this.updownArrow.paint(this.graphics);
      }

      // Unlike paintStatusMenu, the flip here comes after drawing and the timer is raised
      // afterwards. The arrow position changes on the frame after the timer passes blinkPeriod.
      if(!this.blinkA) {
         if(this.blinkTimer > blinkPeriod) {
            this.blinkA = true;
            this.blinkTimer = 0;
         }
      } else if(this.blinkTimer > blinkPeriod) {
         this.blinkA = false;
         this.blinkTimer = 0;
      }

      ++this.blinkTimer;
   }

   /**
    * Draws the usable skill grid with a box and cursor on scrollPos, the MP cost of that skill,
    * and page arrows.
    */
   private void paintSkillMenu() {
      this.skillBg.paint(this.graphics);
      this.paintCharacter();
      this.paintMemberRow(this.memberIndex, -1, 0, 0, 0, 0, 0, false);
      if(this.scrollCount > 0) {
         int cellX;
         int cellY;
         if(this.fontMode == 2) {
            // Two-column mode: the place in the page is scrollPos % colWidth, its column that % 2
            // and its row that / 2. Example: scrollPos 14, colWidth 11 gives 3, column 1, row 1.
            cellX = this.scrollPos % this.colWidth % 2 * cellStepX;
            cellY = this.scrollPos % this.colWidth / 2 * cellStepY;
         } else {
            // One-column mode keeps the box at a fixed offset of one row step.
            cellX = 0;
            cellY = cellStepY;
         }

         this.graphics.drawRGB(this.lockPixels, 0, this.lockW, skillPos[0] + cellX, skillPos[1] + cellY, this.lockW, this.lockH, true);
         this.drawSkillGrid(this.graphics, this.skillEntries, this.scrollPos, this.scrollRow, this.colWidth, this.rowsTotal, this.fontMode, skillPos[4], skillPos[5], cellStepX, cellStepY);
         this.drawIconGrid(this.graphics, this.skillEntries, this.skillIcon, this.scrollRow, this.colWidth, this.rowsTotal, this.fontMode, skillPos[2], skillPos[3], cellStepX, cellStepY);
         ((Layer)this.cursor).setPosition(skillPos[6] + cellX, skillPos[7] + cellY);
         this.cursor.paint(this.graphics);
         this.drawNumber(this.graphics, this.redNumber, ((Skill)this.skillEntries.elementAt(this.scrollPos)).mpCost, skillPos[10], skillPos[11], super.spacing[0], 20);
      }

      // An arrow with a number beside it marks each side that has more pages.
      if(this.scrollRow > 0) {
         this.drawNumber(this.graphics, this.blueNumber, 7, skillPos[12] + 2, skillPos[13] + 7, super.spacing[0], 20);
         this.updownArrow.setFrame(0);
         ((Layer)this.updownArrow).setPosition(skillPos[12], skillPos[13]);
         this.updownArrow.paint(this.graphics);
      }

      if(this.scrollRow < this.rowsTotal - 1) {
         this.drawNumber(this.graphics, this.blueNumber, 9, skillPos[14] + 2, skillPos[15] - 7, super.spacing[0], 20);
         this.updownArrow.setFrame(1);
         ((Layer)this.updownArrow).setPosition(skillPos[14], skillPos[15]);
         this.updownArrow.paint(this.graphics);
      }

   }

   /**
    * Draws the current inventory page: box and cursor at listIndex % listPerPage, icons, names,
    * counts and, with several pages, blinking arrows. An empty list shows only the background and
    * command bar.
    */
   private void paintItemMenu() {
      this.itemBg.paint(this.graphics);
      this.paintCharacter();
      if(this.itemList.size() > 0) {
         this.graphics.drawRGB(this.barPixels, 0, this.barW, memberPos[0], memberPos[1] + this.listIndex % this.listPerPage * rowSpacing, this.barW, this.barH, true);
         // Icons use one column and no x step, so they stack down the page.
         this.drawIconGrid(this.graphics, this.itemList, this.itemIcon, this.listPage, this.listPerPage, this.pageCount, 1, memberPos[2], memberPos[3], 0, rowSpacing);
         this.drawBuffList(this.graphics, this.itemList, this.listIndex, this.listPage, this.listPerPage, this.pageCount, memberPos[4], memberPos[5], rowSpacing);
         this.drawItemList(this.graphics, this.countStrings, 1, this.listIndex, this.listPage, this.listPerPage, this.pageCount, memberPos[6], memberPos[7], rowSpacing, false);
         ((Layer)this.cursor).setPosition(memberPos[8], memberPos[9] + this.listIndex % this.listPerPage * rowSpacing);
         this.cursor.paint(this.graphics);
         // The hint box replaces the arrows; its second string starts two character widths in and
         // has its own colour.
         if(this.errorFlag) {
            ((Layer)this.subSprite).setPosition(listPos[0][0], listPos[0][1]);
            this.subSprite.paint(this.graphics);
            this.graphics.setColor(labelColor);
            this.graphics.drawString(GameStrings.getEquipHint(0), 40 + viewX, 95 + viewY, 20);
            this.graphics.setColor(16754688);
            this.graphics.drawString(GameStrings.getEquipHint(1), 40 + viewX + 2 * this.charWidth, 95 + viewY, 20);
            this.graphics.setColor(labelColor);
            this.graphics.drawString(GameStrings.getEquipHint(2), 40 + viewX + 4 * this.charWidth, 95 + viewY, 20);
            this.graphics.drawString(GameStrings.getEquipHint(3), 40 + viewX, 95 + viewY + rowSpacing, 20);
            this.graphics.drawString(GameStrings.getEquipHint(4), 40 + viewX, 95 + viewY + 2 * rowSpacing, 20);
            return;
         }

         // The first page shows only the down arrow, the last only the up arrow, and pages between
         // show both.
         if(this.pageCount > 1) {
            boolean showDown = false;
            boolean showUp = false;
            if(this.listPage != 0) {
               if(this.listPage == this.pageCount - 1) {
                  showUp = true;
               } else {
                  showUp = true;
                  showDown = true;
               }
            } else {
               showDown = true;
            }

            if(showDown) {
               this.updownArrow.setFrame(1);
               if(!this.blinkC) {
                  ((Layer)this.updownArrow).setPosition(84 + viewX, 183 + viewY);
                  if(++this.blinkTimer > blinkPeriod) {
                     this.blinkC = true;
                     this.blinkTimer = 0;
                  }
               } else {
                  ((Layer)this.updownArrow).setPosition(84 + viewX, 185 + viewY);
                  if(++this.blinkTimer > blinkPeriod) {
                     this.blinkC = false;
                     this.blinkTimer = 0;
                  }
               }

               this.updownArrow.paint(this.graphics);
            }

            if(showUp) {
               this.updownArrow.setFrame(0);
               if(!this.blinkB) {
                  ((Layer)this.updownArrow).setPosition(84 + viewX, 22 + viewY);
                  if(++this.blinkTimer > blinkPeriod) {
                     this.blinkB = true;
                     this.blinkTimer = 0;
                  }
               } else {
                  ((Layer)this.updownArrow).setPosition(84 + viewX, 24 + viewY);
                  if(++this.blinkTimer > blinkPeriod) {
                     this.blinkB = false;
                     this.blinkTimer = 0;
                  }
               }

               this.updownArrow.paint(this.graphics);
            }
         }

      }
   }

   /**
    * Shows the member row with equipment offsets, attack and defence, and the slot list. With the
    * candidate box closed the selected slot's description scrolls; with it open, the box shows how
    * the candidate under the cursor changes attack and defence against the item in the slot.
    */
   private void paintEquipMenu() {
      this.equipBg.paint(this.graphics);
      this.paintCharacter();
      this.paintMemberRow(this.memberIndex, -1, -6, statX, statY, statMaxX, statMaxY, false);
      this.drawNumber(this.graphics, this.whiteNumber, this.members[this.memberIndex].attackPower(), statPos[0][0], statPos[0][1], super.spacing[0], 24);
      this.drawNumber(this.graphics, this.whiteNumber, this.members[this.memberIndex].defensePower(), statPos[1][0], statPos[1][1], super.spacing[0], 24);
      this.graphics.drawRGB(this.barPixels, 0, this.barW, listRowPos[0][0], listRowPos[0][1] + this.subIndex * rowSpacing, this.barW, this.barH, true);

      for(int slot = 0; slot < equipRows; ++slot) {
         this.itemIcon.setFrame(slot);
         ((Layer)this.itemIcon).setPosition(listRowPos[0][2], listRowPos[0][3] + slot * rowSpacing);
         this.itemIcon.paint(this.graphics);
         if(this.itemEntries.size() > 0) {
            if(slot == this.subIndex) {
               if(this.itemEntries.elementAt(slot) != null && !this.listActive) {
                  this.graphics.setColor(16771248);
                  Buff equipped = (Buff)this.itemEntries.elementAt(this.subIndex);
                  // Restarts the marquee when a different slot is selected.
                  if(this.lastIndex != this.subIndex) {
                     this.lastIndex = this.subIndex;
                     this.scrollChar = 0;
                     this.scrollOffset = 0;
                  }

                  int length = equipped.description.length();
                  this.graphics.setColor(16771248);
                  // Text up to charsPerLine is drawn whole. Longer text steps every 300 ms, either
                  // sliding in from the right by one character width or, once scrollOffset is 0,
                  // dropping its first character. Example: 14 characters at 10 per line show 0..9,
                  // then 1..10 up to 4..13, then fewer until blank; at length + 3 it restarts with
                  // scrollOffset charsPerLine - 1, entering from the right edge.
                  if(length <= this.charsPerLine) {
                     this.graphics.drawString(equipped.description, textX, textY, 20);
                  } else if(length - this.scrollChar >= this.charsPerLine) {
                     this.graphics.drawSubstring(equipped.description, this.scrollChar, this.charsPerLine - this.scrollOffset, textX + this.scrollOffset * this.charWidth, textY, 20);
                  } else if(this.scrollChar < length) {
                     this.graphics.drawSubstring(equipped.description, this.scrollChar, length - this.scrollChar - this.scrollOffset, textX + this.scrollOffset * this.charWidth, textY, 20);
                  }

                  this.nowTick = System.currentTimeMillis();
                  // The extra 1700 ms applies while both counters are 0, which is when the text
                  // sits fully at its start: on first display and again once it has slid back in.
                  if(this.nowTick - this.lastTick > (long)(300 + (this.scrollChar == 0 ? (this.scrollOffset == 0 ? 1700 : 0) : 0))) {
                     this.lastTick = this.nowTick;
                     --this.scrollOffset;
                     if(this.scrollOffset < 0) {
                        this.scrollOffset = 0;
                        ++this.scrollChar;
                     }

                     if(this.scrollChar >= length + 3) {
                        this.scrollChar = 0;
                        this.scrollOffset = this.charsPerLine - 1;
                     }
                  }
               }

               this.graphics.setColor(highlightColor);
            } else {
               this.graphics.setColor(normalColor);
            }

            if(this.itemEntries.elementAt(slot) != null) {
               this.graphics.drawString(((Buff)this.itemEntries.elementAt(slot)).itemName, listRowPos[0][4], listRowPos[0][5] + slot * rowSpacing, 20);
            }
         }
      }

      // The cursor row is itemIndex % itemsPerRow inside the candidate box, or subIndex in the
      // slot list.
      if(this.listActive) {
         if(this.candidateList.size() > 0) {
            ((Layer)this.cursor).setPosition(markerBaseX, markerBaseY + this.itemIndex % this.itemsPerRow * rowSpacing);
         }
      } else {
         ((Layer)this.cursor).setPosition(listCursorX, listCursorY + this.subIndex * rowSpacing);
      }

      if(this.listActive) {
         ((Layer)this.subSprite).setPosition(listPos[1][0], listPos[1][1]);
         this.subSprite.paint(this.graphics);
         if(this.candidateList.size() > 0) {
            int attackDiff;
            Sprite attackDigits;
            // A positive difference draws the plus sprite and blue digits, zero white digits, a
            // negative one the minus sprite and red digits; only the magnitude is drawn. An empty
            // slot counts as 0 in compareStat.
            if((attackDiff = compareStat((Buff)this.itemEntries.elementAt(this.subIndex), (Buff)this.candidateList.elementAt(this.itemIndex), 0)) > 0) {
               ((Layer)this.plusSprite).setPosition(priceArrowPos[0][0], priceArrowPos[0][1]);
               this.plusSprite.paint(this.graphics);
               attackDigits = this.blueNumber;
            } else if(attackDiff == 0) {
               attackDigits = this.whiteNumber;
            } else {
               ((Layer)this.minusSprite).setPosition(priceArrowPos[0][0], priceArrowPos[0][1]);
               this.minusSprite.paint(this.graphics);
               attackDigits = this.redNumber;
            }

            this.drawNumber(this.graphics, attackDigits, Math.abs(attackDiff), priceArrowPos[0][2], priceArrowPos[0][3], super.spacing[0], 20);
            int defenseDiff;
            Sprite defenseDigits;
            if((defenseDiff = compareStat((Buff)this.itemEntries.elementAt(this.subIndex), (Buff)this.candidateList.elementAt(this.itemIndex), 1)) > 0) {
               ((Layer)this.plusSprite).setPosition(priceArrowPos[1][0], priceArrowPos[1][1]);
               this.plusSprite.paint(this.graphics);
               defenseDigits = this.blueNumber;
            } else if(defenseDiff == 0) {
               defenseDigits = this.whiteNumber;
            } else {
               ((Layer)this.minusSprite).setPosition(priceArrowPos[1][0], priceArrowPos[1][1]);
               this.minusSprite.paint(this.graphics);
               defenseDigits = this.redNumber;
            }

            this.drawNumber(this.graphics, defenseDigits, Math.abs(defenseDiff), priceArrowPos[1][2], priceArrowPos[1][3], super.spacing[0], 20);
            // checkLevel gives candidates above the member's level their own colour.
            this.drawItemList(this.graphics, this.candidateList, 0, this.itemIndex, this.itemRow, this.itemsPerRow, this.rowCount, listPos[1][0] + 8, listPos[1][1] + 4, rowSpacing, true);
            if(this.rowCount > 1) {
               boolean showDown = false;
               boolean showUp = false;
               if(this.itemRow != 0) {
                  if(this.itemRow == this.rowCount - 1) {
                     showUp = true;
                  } else {
                     showUp = true;
                     showDown = true;
                  }
               } else {
                  showDown = true;
               }

               if(showDown) {
                  this.updownArrow.setFrame(1);
                  if(!this.blinkC) {
                     ((Layer)this.updownArrow).setPosition(154 + viewX, 174 + viewY);
                     if(++this.blinkTimer > blinkPeriod) {
                        this.blinkC = true;
                        this.blinkTimer = 0;
                     }
                  } else {
                     ((Layer)this.updownArrow).setPosition(154 + viewX, 176 + viewY);
                     if(++this.blinkTimer > blinkPeriod) {
                        this.blinkC = false;
                        this.blinkTimer = 0;
                     }
                  }

                  this.updownArrow.paint(this.graphics);
               }

               if(showUp) {
                  this.updownArrow.setFrame(0);
                  if(!this.blinkB) {
                     ((Layer)this.updownArrow).setPosition(154 + viewX, 114 + viewY);
                     if(++this.blinkTimer > blinkPeriod) {
                        this.blinkB = true;
                        this.blinkTimer = 0;
                     }
                  } else {
                     ((Layer)this.updownArrow).setPosition(154 + viewX, 116 + viewY);
                     if(++this.blinkTimer > blinkPeriod) {
                        this.blinkB = false;
                        this.blinkTimer = 0;
                     }
                  }

                  this.updownArrow.paint(this.graphics);
               }
            }
         }
      }

      this.cursor.paint(this.graphics);
   }

   private void paintSystemMenu() {
      this.systemBg.paint(this.graphics);
      this.paintCharacter();
      if(this.systemState == 0) {
         this.graphics.drawRGB(this.barPixels, 0, this.barW, sysPos[6], sysPos[7] + this.sysIndex * rowSpacing, this.barW, this.barH, true);
         ((Layer)this.cursor).setPosition(sysPos[6], sysPos[7] + this.sysIndex * rowSpacing);
         this.cursor.paint(this.graphics);
         this.graphics.setColor(labelColor);

         for(int i = 0; i < this.optionLabels.length; ++i) {
            this.graphics.drawString(this.optionLabels[i], sysPos[0], sysPos[1] + i * rowSpacing, 20);
         }

         this.graphics.drawString(this.soundOn ? "ON" : "OFF", sysPos[2], sysPos[3], 20);
         this.graphics.setColor(4733454);
         this.graphics.drawRect(sysPos[20], sysPos[21], 50, 7);
         this.graphics.setColor(5639951);
         this.graphics.fillRect(sysPos[20], sysPos[21], 50, 7);
         this.graphics.setColor(15256174);
         // The volume bar is 50 pixels wide for a 0..100 volume. Example: volume 70 fills 35
         // pixels.
         this.graphics.fillRect(sysPos[20], sysPos[21], OptionsMenu.getVolume() * 50 / 100, 7);
      } else if(this.systemState == 1) {
         for(int i = 0; i < this.visibleRows; ++i) {
            // Each help line takes its colour from colorPalette at the same index.
            this.graphics.setColor(super.colorPalette[i + this.sysScroll]);
            this.graphics.drawString(this.keyHelpLines[i + this.sysScroll], sysPos[10], sysPos[11] + i * rowSpacing, 20);
         }

         if(this.sysScroll > 0) {
            this.updownArrow.setFrame(0);
            ((Layer)this.updownArrow).setPosition(sysPos[16], sysPos[17]);
            this.updownArrow.paint(this.graphics);
         }

         if(this.sysScroll < this.sysMaxScroll) {
            this.updownArrow.setFrame(1);
            ((Layer)this.updownArrow).setPosition(sysPos[18], sysPos[19]);
            this.updownArrow.paint(this.graphics);
         }
      } else if(this.systemState == 2) {
         this.graphics.setColor(labelColor);

         for(int i = 0; i < this.visibleRows; ++i) {
            // Credits and about lines use anchor 17, TOP|HCENTER, so they are centred on sysPos x.
            this.graphics.drawString(this.staffCredits[i + this.sysScroll], sysPos[12], sysPos[13] + i * rowSpacing, 17);
         }

         if(this.sysScroll > 0) {
            this.updownArrow.setFrame(0);
            ((Layer)this.updownArrow).setPosition(sysPos[16], sysPos[17]);
            this.updownArrow.paint(this.graphics);
         }

         if(this.sysScroll < this.sysMaxScroll) {
            this.updownArrow.setFrame(1);
            ((Layer)this.updownArrow).setPosition(sysPos[18], sysPos[19]);
            this.updownArrow.paint(this.graphics);
         }
      } else if(this.systemState == 3) {
         this.graphics.setColor(labelColor);

         for(int i = 0; i < this.aboutLines.length; ++i) {
            this.graphics.drawString(this.aboutLines[i], sysPos[14], sysPos[15] + i * rowSpacing, 17);
         }
      }

   }

   /**
    * Heads the list with the item or skill name and then the prompt, placed name.length() *
    * charWidth to the right, then draws every member row 8 pixels below the main-menu layout.
    */
   private void paintTargetSelect() {
      this.targetBg.paint(this.graphics);
      int x = 6 + viewX;
      int y = 4 + viewY;
      this.graphics.setColor(16773497);
      if(this.state == 3) {
         this.graphics.drawString(this.selectedItem.itemName, x, y, 20);
         x = x + this.selectedItem.itemName.length() * this.charWidth;
      } else if(this.state == 2) {
         this.graphics.drawString(this.selectedSkill.name, x, y, 20);
         x = x + this.selectedSkill.name.length() * this.charWidth;
      }

      this.graphics.setColor(labelColor);
      this.graphics.drawString(GameStrings.getUseTargetPrompt(), x, y, 20);

      for(int i = 0; i < this.members.length; ++i) {
         int offsetY = memberSpacing * i;
         int highlighted;
         // For slot or kind 2 and 4 each row is passed its own index as selected, so every member
         // is highlighted.
         if(this.state == 3 && (this.selectedItem.slot == 2 || this.selectedItem.slot == 4) || this.state == 2 && (this.selectedSkill.kind == 2 || this.selectedSkill.kind == 4)) {
            highlighted = i;
         } else {
            highlighted = this.targetIndex;
         }

         this.paintMemberRow(i, highlighted, offsetY + 8, 0, 0, 0, 0, true);
      }

   }

   /**
    * Rebuilds itemEntries with exactly slotCount entries, null for an id of 0, so painters can
    * index by slot. With an empty party the old entries stay.
    */
   private void loadMemberItems(int index) {
      if(this.partyCount > 0) {
         CharacterData member = this.members[index];
         int[] equipIds = member.equipment;
         this.itemEntries.removeAllElements();

         for(int slot = 0; slot < slotCount; ++slot) {
            Buff item = null;
            if(equipIds[slot] != 0) {
               item = ItemLookup.getItem(equipIds[slot]);
            }

            this.itemEntries.addElement(item);
         }
      }

   }

   /**
    * Rebuilds candidateList for one slot: a leading unequip entry when the slot is occupied, then
    * each inventory item whose category equals the slot number and whose effectIds contains the
    * member's id. An id listed twice adds the item twice. An exception is logged and leaves the
    * list as built so far.
    */
   private void loadCandidates(int index, int slot) {
      try {
         if(this.partyCount > 0) {
            Vector inventory = this.gameData.slots;
            CharacterData member = this.members[index];
            this.candidateList.removeAllElements();
            if(member.equippedItem(slot) != null) {
               this.candidateList.addElement(new Buff(GameStrings.getNoneLabel(), GameStrings.getUnequipLabel()));
            }

            for(int i = 0; i < inventory.size(); ++i) {
               int[] entry;
               Buff item;
               int[] classes;
               // Element 0 of an inventory entry is the item id looked up here.
               if((item = ItemLookup.getItem((entry = (int[])inventory.elementAt(i))[0])) != null && item.category == slot && (classes = item.effectIds) != null) {
                  for(int j = 0; j < classes.length; ++j) {
                     if(classes[j] == member.id) {
                        this.candidateList.addElement(item);
                     }
                  }
               }
            }
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Keeps itemList and countStrings index-aligned by skipping, in both, any id with no item.
    * Example: 17 items at 8 per page give listMax 16 and pageCount 3.
    */
   private void refreshItemList() {
      Vector inventory = this.gameData.slots;
      this.itemList.removeAllElements();
      this.countStrings.removeAllElements();

      for(int i = 0; i < inventory.size(); ++i) {
         int[] entry;
         Buff item;
         if((item = ItemLookup.getItem((entry = (int[])inventory.elementAt(i))[0])) != null) {
            this.itemList.addElement(item);
            // Element 1 of the entry is shown as the count beside the name.
            this.countStrings.addElement(Integer.toString(entry[1]));
         }
      }

      if(this.itemList.size() > 0) {
         this.listIndex = 0;
         this.listMax = this.itemList.size() - 1;
         this.listPage = 0;
         this.pageCount = this.itemList.size() / this.listPerPage;
         if(this.itemList.size() % this.listPerPage > 0) {
            ++this.pageCount;
         }
      }

   }

   /**
    * Rebuilds skillEntries from the member's unlockIds, which hold ids as strings; usableOnly
    * keeps only useContext 0 or 2. rowsTotal is the ceiling of size / perPage, or 1 for an empty
    * list. Example: 23 skills, 11 per page give 3. The cursor goes back to the first skill.
    */
   private void loadSkillList(int index, int perPage, boolean usableOnly) {
      if(this.partyCount > 0) {
         CharacterData member = this.members[index];
         this.skillEntries.removeAllElements();
         int count = member.unlockIds.size();

         for(int i = 0; i < count; ++i) {
            Skill skill = SkillRegistry.getSkill(Integer.parseInt((String)member.unlockIds.elementAt(i)));
            if(!usableOnly || skill.useContext == 0 || skill.useContext == 2) {
               this.skillEntries.addElement(skill);
            }
         }

         this.scrollCount = this.skillEntries.size();
         this.rowsTotal = this.skillEntries.size() > 0 ? this.skillEntries.size() / perPage : 1;
         if(this.skillEntries.size() % perPage != 0) {
            ++this.rowsTotal;
         }

         this.scrollRow = 0;
         this.scrollPos = 0;
      }

   }

   /**
    * Returns width times height ints all set to color, laid out row by row for drawRGB with
    * scanlength width.
    */
   private static int[] createPixelBuffer(int width, int height, int color) {
      int size = width * height;
      int[] pixels = new int[size];

      for(int i = 0; i < pixels.length; ++i) {
         pixels[i] = color;
      }

      return pixels;
   }

   /**
    * Each frame reads input and paints; an exception is logged without ending the loop, then the
    * canvas is flushed and the thread sleeps frameDelay ms. The blocking popups run inside a frame
    * and flush on their own.
    */
   public final void runLoop() {
      while(!this.exiting) {
         try {
            this.pollKeys();
            this.updateState();
         } catch (Exception e) {
            System.err.println("run err!!");
            e.printStackTrace();
         }

         this.canvas.flushGraphics();

         try {
            Thread.sleep((long)super.frameDelay);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Only category 5 items can be used here. Others show the error box. applyItem runs first. A
    * battle-only item (level 1) ends there. Slot 1..4 then moves on to choosing a target.
    */
   private void tryUseItem() {
      if(this.itemList.size() > 0) {
         // listIndex lies within 0..listMax here because the list is non-empty.
         this.selectedItem = (Buff)this.itemList.elementAt(this.listIndex);
         if(this.selectedItem.category == 5) {
            this.applyItem(this.selectedItem);
            if(this.selectedItem.level == 1) {
               return;
            }

            if(this.selectedItem.slot >= 1 && this.selectedItem.slot <= 4) {
               this.itemState = 1;
               this.targetIndex = 0;
            }
         } else {
            this.errorFlag = true;
         }

      }
   }

   /**
    * Loads the item's cutscene. Only if one is found is an item used up and the menu closed,
    * leaving pendingCutscene for the caller to run.
    */
   private void applyItem(Buff item) {
      this.pendingCutscene = StageMap.loadCutscene(item.cutsceneId);
      if(this.pendingCutscene != null) {
         this.gameData.removeItem(item.itemId, 1);
         this.requestExit();
      }

   }

   /**
    * Accepts the skill under the cursor only with enough MP and a kind from 1 to 4; otherwise sets
    * errorFlag and stays in the grid.
    */
   private void trySkill() {
      if(this.skillEntries.size() > 0) {
         CharacterData member = this.members[this.memberIndex];
         this.selectedSkill = (Skill)this.skillEntries.elementAt(this.scrollPos);
         if(member.mp >= this.selectedSkill.mpCost && this.selectedSkill.kind >= 1 && this.selectedSkill.kind <= 4) {
            this.skillState = 2;
            this.targetIndex = 0;
            return;
         }

         this.errorFlag = true;
      }

   }

   /**
    * Returns a cached sprite untouched, so reloading a present sprite costs nothing. Images come
    * from /images/ plus folder plus file name; frame size 0 and 0 means one frame. On failure the
    * error is logged and null is returned.
    */
   private static Sprite loadSprite(Sprite cached, String folder, String fileName, int frameWidth, int frameHeight) {
      if(cached != null) {
         return cached;
      } else {
         Sprite sprite = null;

         try {
            if(frameWidth == 0 && frameHeight == 0) {
               sprite = new Sprite(Image.createImage((new StringBuffer()).append("/images/").append(folder).append(fileName).toString()));
            } else {
               sprite = new Sprite(Image.createImage((new StringBuffer()).append("/images/").append(folder).append(fileName).toString()), frameWidth, frameHeight);
            }
         } catch (Exception e) {
            System.out.println((new StringBuffer()).append("path = ").append(folder).append(" err!!").toString());
            System.err.println((new StringBuffer()).append("image\'s name = ").append(fileName).append(" err!!").toString());
            e.printStackTrace();
         }

         return sprite;
      }
   }

   // Draws a bar of width length * value / max out of start, middle and end frames.
   private static void drawGauge(Graphics g, Sprite bar, int value, int max, int x, int y, int length) {
      // Example: length 40, value 30, max 60 give 20 pixels: frame 0 at x, frame 2 at x + 19,
      // frame 1 between. A value of 0 draws nothing.
      int width = (int)((double)length * ((double)value / (double)max));
      if(value != 0) {
         for(int px = x; px < width + x; ++px) {
            int frame;
            if(px == x) {
               frame = 0;
            } else if(px == width + x - 1) {
               frame = 2;
            } else {
               frame = 1;
            }

            bar.setFrame(frame);
            ((Layer)bar).setPosition(px, y);
            bar.paint(g);
         }

      }
   }

   /**
    * Returns candidate minus current for attack when stat is 0 and for defence otherwise; a null
    * current counts as 0 and a null candidate gives 0.
    */
   private static int compareStat(Buff current, Buff candidate, int stat) {
      int diff;
      if(stat == 0) {
         diff = candidate == null ? 0 : candidate.attack - (current == null ? (short)0 : current.attack);
      } else {
         diff = candidate == null ? 0 : candidate.defense - (current == null ? (short)0 : current.defense);
      }

      return diff;
   }

   /**
    * Draws one page; the last page shows size % perPage entries, or a full page when that is 0.
    * Example: 10 entries, 8 per page, 2 pages: page 1 shows 2. Mode 0 treats entries as Buffs and
    * scrolls the selected one's description; mode 1 draws Strings centred.
    */
   private void drawItemList(Graphics g, Vector list, int mode, int selected, int page, int perPage, int pageCount, int x, int y, int step, boolean checkLevel) {
      if(list.size() > 0) {
         int visible;
         if(page == pageCount - 1) {
            if(list.size() % perPage != 0) {
               visible = list.size() % perPage;
            } else {
               visible = perPage;
            }
         } else {
            visible = perPage;
         }

         if(mode == 0) {
            for(int row = 0; row < visible; ++row) {
               int index = page * perPage + row;
               if(index == selected) {
                  g.setColor(16771248);
                  Buff item = (Buff)list.elementAt(index);
                  // Same marquee as in paintEquipMenu. lastIndex is shared by every list, so it
                  // restarts only when the selected index number changes.
                  if(this.lastIndex != selected) {
                     this.lastIndex = selected;
                     this.scrollChar = 0;
                     this.scrollOffset = 0;
                  }

                  int length = item.description.length();
                  g.setColor(16771248);
                  if(length <= this.charsPerLine) {
                     g.drawString(item.description, textX, textY, 20);
                  } else if(length - this.scrollChar >= this.charsPerLine) {
                     g.drawSubstring(item.description, this.scrollChar, this.charsPerLine - this.scrollOffset, textX + this.scrollOffset * this.charWidth, textY, 20);
                  } else if(this.scrollChar < length) {
                     g.drawSubstring(item.description, this.scrollChar, length - this.scrollChar - this.scrollOffset, textX + this.scrollOffset * this.charWidth, textY, 20);
                  }

                  this.nowTick = System.currentTimeMillis();
                  if(this.nowTick - this.lastTick > (long)(300 + (this.scrollChar == 0 ? (this.scrollOffset == 0 ? 1700 : 0) : 0))) {
                     this.lastTick = this.nowTick;
                     --this.scrollOffset;
                     if(this.scrollOffset < 0) {
                        this.scrollOffset = 0;
                        ++this.scrollChar;
                     }

                     if(this.scrollChar >= length + 3) {
                        this.scrollChar = 0;
                        this.scrollOffset = this.charsPerLine - 1;
                     }
                  }

                  g.setColor(16773497);
               } else {
                  g.setColor(16775134);
               }

               // Entries above the member's level take their own colour, replacing the selection
               // colour.
               if(checkLevel && this.members[this.memberIndex].level < ((Buff)list.elementAt(index)).level) {
                  g.setColor(9830420);
               }

               g.drawString(((Buff)list.elementAt(index)).itemName, x, y + row * step, 20);
            }
            return;
         }

         if(mode == 1) {
            for(int row = 0; row < visible; ++row) {
               int index = page * perPage + row;
               if(index == selected) {
                  g.setColor(16773497);
               } else {
                  g.setColor(16775134);
               }

               g.drawString((String)list.elementAt(index), x, y + row * step, 17);
            }
         }

      }
   }

   /**
    * Draws one inventory page with the selected entry's description scrolling as in the other
    * lists. Colour depends on category: category 5 is coloured by selection, equippable or level
    * 1, and every other category shares the level-1 colour.
    */
   private void drawBuffList(Graphics g, Vector list, int selected, int page, int perPage, int pageCount, int x, int y, int step) {
      if(list.size() > 0) {
         int visible;
         if(page == pageCount - 1) {
            if(list.size() % perPage != 0) {
               visible = list.size() % perPage;
            } else {
               visible = perPage;
            }
         } else {
            visible = perPage;
         }

         for(int row = 0; row < visible; ++row) {
            int index = page * perPage + row;
            Buff item = (Buff)list.elementAt(index);
            if(index == selected) {
               // Same marquee reset and stepping as in drawItemList.
               if(this.lastIndex != selected) {
                  this.lastIndex = selected;
                  this.scrollChar = 0;
                  this.scrollOffset = 0;
               }

               int length = item.description.length();
               g.setColor(16771248);
               if(length <= this.charsPerLine) {
                  g.drawString(item.description, textX, textY, 20);
               } else if(length - this.scrollChar >= this.charsPerLine) {
                  g.drawSubstring(item.description, this.scrollChar, this.charsPerLine - this.scrollOffset, textX + this.scrollOffset * this.charWidth, textY, 20);
               } else if(this.scrollChar < length) {
                  g.drawSubstring(item.description, this.scrollChar, length - this.scrollChar - this.scrollOffset, textX + this.scrollOffset * this.charWidth, textY, 20);
               }

               this.nowTick = System.currentTimeMillis();
               if(this.nowTick - this.lastTick > (long)(300 + (this.scrollChar == 0 ? (this.scrollOffset == 0 ? 1700 : 0) : 0))) {
                  this.lastTick = this.nowTick;
                  --this.scrollOffset;
                  if(this.scrollOffset < 0) {
                     this.scrollOffset = 0;
                     ++this.scrollChar;
                  }

                  if(this.scrollChar >= length + 3) {
                     this.scrollChar = 0;
                     this.scrollOffset = this.charsPerLine - 1;
                  }
               }
            }

            // The selection colour applies only to category 5; other categories keep one colour
            // even when selected.
            switch(item.category) {
            case 5:
               if(index == selected) {
                  g.setColor(16773497);
                  break;
               }

               g.setColor(item.equippable ? 16754688 : (item.level == 1 ? 12105912 : 16777215));
               break;
            default:
               g.setColor(12105912);
               break;
            }

            g.drawString(item.itemName, x, y + row * step, 20);
         }

      }
   }

   /**
    * Lays cells out row by row: column = cell % columns, row = cell / columns. Example: columns 2,
    * cell 5 gives column 1, row 2. Only the selected index scrolls its description at skillPos 8
    * and 9; -1 shows none.
    */
   private void drawSkillGrid(Graphics g, Vector list, int selected, int page, int perPage, int pageCount, int columns, int x, int y, int stepX, int stepY) {
      if(list.size() > 0) {
         int visible;
         if(page == pageCount - 1) {
            if(list.size() % perPage != 0) {
               visible = list.size() % perPage;
            } else {
               visible = perPage;
            }
         } else {
            visible = perPage;
         }

         for(int cell = 0; cell < visible; ++cell) {
            int index = page * perPage + cell;
            int column = cell % columns;
            int row = cell / columns;
            Skill skill = (Skill)list.elementAt(index);
            g.setColor(16777215);
            if(selected == index) {
               // Same marquee as the item lists, drawn at the skill description position.
               if(this.lastIndex != selected) {
                  this.lastIndex = selected;
                  this.scrollChar = 0;
                  this.scrollOffset = 0;
               }

               g.setColor(16771248);
               int length;
               if((length = skill.description.length()) <= this.charsPerLine) {
                  g.drawString(skill.description, skillPos[8], skillPos[9], 20);
               } else if(length - this.scrollChar >= this.charsPerLine) {
                  g.drawSubstring(skill.description, this.scrollChar, this.charsPerLine - this.scrollOffset, skillPos[8] + this.scrollOffset * this.charWidth, skillPos[9], 20);
               } else if(this.scrollChar < length) {
                  g.drawSubstring(skill.description, this.scrollChar, length - this.scrollChar - this.scrollOffset, skillPos[8] + this.scrollOffset * this.charWidth, skillPos[9], 20);
               }

               this.nowTick = System.currentTimeMillis();
               if(this.nowTick - this.lastTick > (long)(300 + (this.scrollChar == 0 ? (this.scrollOffset == 0 ? 1700 : 0) : 0))) {
                  this.lastTick = this.nowTick;
                  --this.scrollOffset;
                  if(this.scrollOffset < 0) {
                     this.scrollOffset = 0;
                     ++this.scrollChar;
                  }

                  if(this.scrollChar >= length + 3) {
                     this.scrollChar = 0;
                     this.scrollOffset = this.charsPerLine - 1;
                  }
               }

               g.setColor(16773497);
            }

            g.drawString(skill.name, x + column * stepX, y + row * stepY, 20);
         }

      }
   }

   /**
    * The frame comes from Buff.category on the item page and from Skill.iconIndex on the status
    * and skill pages, 0 otherwise; state decides how entries are cast.
    */
   private void drawIconGrid(Graphics g, Vector list, Sprite icons, int page, int perPage, int pageCount, int columns, int x, int y, int stepX, int stepY) {
      if(list.size() > 0) {
         int visible;
         if(page == pageCount - 1) {
            if(list.size() % perPage != 0) {
               visible = list.size() % perPage;
            } else {
               visible = perPage;
            }
         } else {
            visible = perPage;
         }

         for(int cell = 0; cell < visible; ++cell) {
            int index = page * perPage + cell;
            int column = cell % columns;
            int row = cell / columns;
            int frame = 0;
            if(this.state == 3) {
               frame = ((Buff)list.elementAt(index)).category;
            } else if(this.state == 2 || this.state == 1) {
               frame = ((Skill)list.elementAt(index)).iconIndex;
            }

            icons.setFrame(frame);
            ((Layer)icons).setPosition(x + column * stepX, y + row * stepY);
            icons.paint(g);
         }

      }
   }

   // Shows the text in a popup until a key is pressed.
   private void showPagedText(String text, int lineLength) {
      // Waits for all keys to be released, so the press that opened the popup doesn't close it at
      // once.
      while(this.canvas.getKeyStates() != 0) {
         ;
      }

      // The line count is the ceiling of length / lineLength. Example: 10 characters at 4 per line
      // give 3 lines, the last with 2.
      int lines = (text.length() + lineLength - 1) / lineLength;
      int x = 40 + viewX;
      int y = 95 + viewY;
      int spacing = this.rowSpacing;

      while(true) {
         ((Layer)this.subSprite).setPosition(listPos[0][0], listPos[0][1]);
         this.subSprite.paint(this.graphics);
         this.graphics.setColor(labelColor);

         for(int line = 0; line < lines; ++line) {
            if(line == lines - 1 && text.length() % lineLength != 0) {
               this.graphics.drawSubstring(text, line * lineLength, text.length() % lineLength, x, y + spacing * line, 20);
            } else {
               this.graphics.drawSubstring(text, line * lineLength, lineLength, x, y + spacing * line, 20);
            }
         }

         this.canvas.flushGraphics();
         // Any key closes the popup; this loop doesn't wait for the key to be released.
         if(this.canvas.getKeyStates() != 0) {
            return;
         }

         try {
            Thread.sleep(33L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Draws value with one digit frame per place, gap pixels apart. anchor uses Graphics bits: 20
    * TOP|LEFT, 24 TOP|RIGHT, 17 TOP|HCENTER, and the VCENTER and BOTTOM forms move the top up by
    * half or all of a digit. Any other anchor draws from x and y.
    */
   private void drawNumber(Graphics g, Sprite digits, int value, int x, int y, int gap, int anchor) {
      int left = x;
      int top = y;
      int digitCount = 0;
      int rest = Math.abs(value);
      boolean negative = false;
      if(value < 0) {
         negative = true;
         value *= -1;
      }

      // At least one digit is counted, so 0 draws a single digit.
      do {
         ++digitCount;
      } while((rest /= 10) != 0);

      switch(anchor) {
      case 3:
         left = x - digitCount * (((Layer)digits).getWidth() + gap) / 2;
         top = y - ((Layer)digits).getHeight() / 2;
         break;
      case 6:
         left = x;
         top = y - ((Layer)digits).getHeight() / 2;
         break;
      case 10:
         left = x - digitCount * (((Layer)digits).getWidth() + gap);
         top = y - ((Layer)digits).getHeight() / 2;
         break;
      case 17:
         left = x - digitCount * (((Layer)digits).getWidth() + gap) / 2;
         top = y;
         break;
      case 20:
         left = x;
         top = y;
         break;
      case 24:
         left = x - digitCount * (((Layer)digits).getWidth() + gap);
         top = y;
         break;
      case 33:
         left = x - digitCount * (((Layer)digits).getWidth() + gap) / 2;
         top = y - ((Layer)digits).getHeight();
         break;
      case 36:
         left = x;
         top = y - ((Layer)digits).getHeight();
         break;
      case 40:
         left = x - digitCount * (((Layer)digits).getWidth() + gap);
         top = y - ((Layer)digits).getHeight();
         break;
      default:
         break;
      }

      // Example 305: place 3 gives 305 / 100 = 3, place 2 gives 30 % 10 = 0, place 1 gives 305 %
      // 10 = 5.
      for(int place = digitCount; place > 0; --place) {
         int digit;
         if(place == 1) {
            digit = value;
         } else {
            int divisor = 1;

            for(int i = place; i > 1; --i) {
               divisor *= 10;
            }

            digit = value / divisor;
         }

         digits.setFrame(digit % 10);
         ((Layer)digits).setPosition(left + (digitCount - place) * (((Layer)digits).getWidth() + gap), top);
         digits.paint(g);
      }

      // A negative value gets the minus sprite just left of the first digit.
      if(negative) {
         ((Layer)this.minusSprite).setPosition(left - ((Layer)this.minusSprite).getWidth(), top);
         this.minusSprite.paint(g);
      }

   }

   // Type 2 applies the selected skill, type 3 the selected item.
   private void applyEffect(CharacterData member, byte effectType) {
      int amount = 0;
      int defense = 0;
      int mp = member.mp;
      switch(effectType) {
      case 2: {
         Skill skill = this.selectedSkill;
         // Skill: a positive hpEffect is cut by the member's resistance percent, a negative one
         // lowers HP by a negative amount and ignores resistance. The draw adds a random percent
         // in -variance..variance. Example: hpEffect 50, variance 10, draw 4, resistance 20: 52,
         // then 41 taken from HP. Only the upper cap hpLimit() is applied.
         if(skill.hpEffect > 0) {
            amount = skill.hpEffect;
            defense = member.resistance;
         } else if(skill.hpEffect < 0) {
            amount = skill.hpEffect;
            defense = 0;
         }

         int spread = skill.variance;
         int damage = amount + amount * (spread == 0 ? 0 : (super.random.nextInt() >>> 16) % (spread * 2 + 1) - spread) / 100;
         int hp = member.hp - damage * (100 - defense) / 100;
         member.hp = hp > member.hpLimit() ? member.hpLimit() : hp;
         return;
      }
      case 3: {
         Buff item = this.selectedItem;
         // Item: positive strength adds that much HP. Negative strength takes its size less
         // defensePower() * defense / 20, doubled when positive. Example: strength -40,
         // defensePower 20, defense 10: 40 - 10 = 30, so 60 HP lost. A non-zero defense also adds
         // to MP, capped at mpLimit().
         if(item.strength > 0) {
            amount = -1 * item.strength;
         } else if(item.strength < 0) {
            amount = -1 * item.strength - member.defensePower() * item.defense / 20;
         }

         if(item.defense != 0) {
            int newMp = member.mp + item.defense;
            mp = newMp > member.mpLimit() ? member.mpLimit() : newMp;
         }

         int base = amount * 20 / 20 * (amount > 0 ? 2 : 1);
         // The random term is taken modulo 1 and is always 0, so change equals base.
         int change = base + base * ((super.random.nextInt() >>> 16) % 1 - 0) / 100;
         int hp = member.hp - change;
         member.hp = hp > member.hpLimit() ? member.hpLimit() : hp;
         member.mp = mp;
         break;
      }
      default:
         break;
      }

   }

   /**
    * Returns one of the previous item to the inventory when the slot held one, sets the new id,
    * then removes one of it from the inventory.
    */
   private static void equipItem(CharacterData member, GameData data, int slot, int itemId) {
      int[] equipIds;
      if((equipIds = member.equipment)[slot] != 0) {
         data.addItem(equipIds[slot], 1);
      }

      member.setEquipment(slot, itemId);
      data.removeItem(itemId, 1);
   }

   /**
    * Blocking sort-order popup drawn over the current frame, four options per page on two pages.
    * UP and DOWN move one option and wait for release, so one press is one step; FIRE applies
    * sortByCategory and rebuilds the list, GAME_C leaves it unchanged.
    */
   private void showNameList() {
      while(this.canvas.getKeyStates() != 0) {
         ;
      }

      ((Layer)this.subSprite).setPosition(listPos[0][0], listPos[0][1]);
      if(this.nameList == null) {
         this.nameList = new Vector();
         String[] options = GameStrings.getPriorityOptions();

         for(int i = 0; i < options.length; ++i) {
            this.nameList.addElement(options[i]);
         }
      }

      int selected = 0;
      int last = this.nameList.size() - 1;
      int page = 0;

      while(true) {
         int keys;
         // FIRE (256) confirms the choice. The release wait that follows keeps the same press from
         // reaching handleItemKeys after return. The list is then rebuilt so it follows the new
         // priority.
         if((keys = this.canvas.getKeyStates()) == 256) {
            while(this.canvas.getKeyStates() != 0) {
               ;
            }

            this.gameData.sortByCategory(selected);
            this.refreshItemList();
            return;
         }

         if(keys == 2048) {
            return;
         }

         if(keys == 2) {
            --selected;
            if(selected < 0) {
               selected = 0;
               page = 0;
            } else {
               page = selected / 4;
            }

            while(this.canvas.getKeyStates() != 0) {
               ;
            }
         } else if(keys == 64) {
            ++selected;
            // Past the last option the page is set to 1, the second page.
            if(selected > last) {
               selected = last;
               page = 1;
            } else {
               page = selected / 4;
            }

            while(this.canvas.getKeyStates() != 0) {
               ;
            }
         }

         this.subSprite.paint(this.graphics);
         this.drawItemList(this.graphics, this.nameList, 1, selected, page, 4, 2, listPos[1][0], listPos[1][1] - 20, rowSpacing, false);
         // The up arrow shows on page 1 and the down arrow on page 0.
         if(page > 0) {
            this.updownArrow.setFrame(0);
            ((Layer)this.updownArrow).setPosition(scrollArrowPos[0], scrollArrowPos[1]);
            this.updownArrow.paint(this.graphics);
         }

         if(page < 1) {
            this.updownArrow.setFrame(1);
            ((Layer)this.updownArrow).setPosition(scrollArrowPos[2], scrollArrowPos[3]);
            this.updownArrow.paint(this.graphics);
         }

         this.canvas.flushGraphics();

         try {
            Thread.sleep(33L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Replaces level and base stats with HeroFactory's values for that level, refills HP and MP to
    * their limits, and rebuilds unlockIds from the learn table.
    */
   private static void updateMemberStats(int level, CharacterData member) {
      int[] stats = HeroFactory.getLevelStats(member.id, level);
      member.level = level;
      member.nextExperience = stats[0];
      member.maxHp = stats[1];
      // hp is refilled after maxHp is written, and mp after maxMp.
      member.hp = member.hpLimit();
      member.maxMp = stats[2];
      member.mp = member.mpLimit();
      member.attack = stats[3];
      member.defense = stats[4];
      member.agility = stats[5];
      member.magicAttack = stats[6];
      member.luck = stats[7];
      member.evasion = stats[8];
      member.unlockIds.removeAllElements();
      int[][] learnTable;
      if((learnTable = HeroFactory.getSkillUnlocks(member.id)) != null) {
         for(int i = 0; i < learnTable.length; ++i) {
            // Rows whose element 0 is at most the new level unlock the skill in element 1, and a
            // non-zero element 2 is added to pendingSkillIds.
            if(learnTable[i][0] <= member.level) {
               if(learnTable[i][2] != 0) {
                  member.pendingSkillIds.addElement(String.valueOf(SkillRegistry.getSkill(learnTable[i][2]).id));
               }

               member.unlockIds.addElement(String.valueOf(SkillRegistry.getSkill(learnTable[i][1]).id));
            }
         }
      }

   }

   /**
    * Caps HP and MP at their limits after an equipment change; lower values stay as they are.
    */
   private static void clampStats(CharacterData member) {
      if(member.hp > member.hpLimit()) {
         member.hp = member.hpLimit();
      }

      if(member.mp > member.mpLimit()) {
         member.mp = member.mpLimit();
      }

   }
}
