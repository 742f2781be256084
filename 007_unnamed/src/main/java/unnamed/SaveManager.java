/*
 * Saves the game's heroes, inventory and save-state arrays into three MIDP record stores and reads
 * them back, drawing a progress bar and error screens on the canvas it was built with. saveAll
 * fills each store that is not yet complete. The update store gets hero records 1–6, inventory
 * record 7 and a flag at 8. The main store gets the same seven records, a data record, flag and
 * value arrays, map switch records and then a closing flag. The init store is copied from the
 * update store. A store counts as complete by its record count and, when a caller asks, by a
 * trailing flag record that must read false. readAll restores heroes and inventory from an open
 * store into the shared game state, and matchesSavedState compares the main store with memory
 * right after a save.
 */
package unnamed;

import current.RPGMIDlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Store names are read from the instance fields at each call, so changing a name field before a
 * save sends every later open for that store to the new name.
 */
public final class SaveManager {

      /**
       * Init store: a copy of records 1 to 7 of the update store plus a flag at record 8, written
       * by copyToInitStore.
       */
      public String initStoreName = "initrms";
      /**
       * Main store: heroes in 1–6, inventory in 7, save-state records from 8 on, and the flag at 8
       * + SaveState.recordCount.
       */
      public String mainStoreName = "myRPG";
      /**
       * Update store: heroes in 1–6, inventory in 7, flag in 8. copyUpdateStore creates it with
       * any-access authorization, which lets another suite open it by vendor and suite name, as
       * openUpgradeStoreOrVendor does.
       */
      public String updateStoreName = "uprms";
      public GameCanvas canvas;
      public Graphics graphics;
      /**
       * Scratch value for the record being built in saveAllSlots; it means nothing between calls.
       */
      private boolean slotPresent = false;
      public Image saveBarImage;
      public Image saveBarOkImage;
      /**
       * Top-left corner that centres saveBarImage on the canvas; drawProgressBar places the orange
       * bar 7 pixels right of and 15 pixels below this point.
       */
      public int barX;
      public int barY;
      /**
       * Three-frame bar piece: frame 0 is the left end, 1 the middle and 2 the right end.
       */
      public Sprite progressSprite;

      /**
       * Leaves canvas, graphics and images null, so only paths that draw nothing, including no
       * error screen, can run on an instance built this way.
       */
      public SaveManager() {
      }

      public SaveManager(GameCanvas canvas, Graphics graphics) {
            this.graphics = graphics;
            this.canvas = canvas;
            // Must come after the canvas assignment, because loadImages centres the bar using the
            // canvas size.
            this.loadImages();
      }

      private void loadImages() {
            try {
                  this.saveBarImage = Image.createImage("/images/info/savebar.png");
                  this.saveBarOkImage = Image.createImage("/images/info/savebar_ok.png");
                  Image barImage = Image.createImage("/images/info/bar_orange.png");
                  // Each frame is a third of the image width, which matches the three frames
                  // drawProgressBar selects.
                  this.progressSprite = new Sprite(barImage, barImage.getWidth() / 3, barImage.getHeight());
            } catch (IOException e) {
                  e.printStackTrace();
            }

            // Example: a 240×320 canvas and a 200×40 bar image give barX = (240 − 200) / 2 = 20
            // and barY = (320 − 40) / 2 = 140.
            this.barX = (this.canvas.getWidth() - this.saveBarImage.getWidth()) / 2;
            this.barY = (this.canvas.getHeight() - this.saveBarImage.getHeight()) / 2;
      }

      /**
       * Checks ignore the flags, so a store that already has enough records is left as it is and
       * is not refreshed. The update store comes first because the init store is copied from it
       * rather than from the main store. The data array becomes main record 8. The result is true
       * only if all three stores pass their record-count checks afterwards.
       */
      public final boolean saveAll(SaveState saveState, byte[] data) {
            if (!this.hasValidUpdateStore(false)) {
                  this.copyUpdateStore(true, false);
            }

            if (!this.hasSaveData(false)) {
                  this.saveProgress(saveState, data, true, false);
            }

            if (!this.hasInitData(false)) {
                  // copyToInitStore closes the handle it is given, so none is left open here on
                  // success.
                  this.copyToInitStore(this.openUpdateStore(), true);
            }

            return this.allStoresValid();
      }

      /**
       * The flag is written last, so a main store that holds the flag record has all earlier
       * records in place. hasSaveData relies on this record count. Any exception stops the
       * remaining steps, and the result is checked only through the hero comparison when
       * showProgress is set.
       */
      public final void saveProgress(SaveState saveState, byte[] data, boolean flag, boolean showProgress) {
            try {
                  // writeRecord appends when an id is past the end, and MIDP numbers new records
                  // in sequence, so writing ids in ascending order keeps a fresh store's ids
                  // matching the layout.
                  this.saveAllSlots(this.mainStoreName);
                  this.saveBonusData(this.mainStoreName);
                  this.writeMainRecords(saveState, data, showProgress);
                  RecordStore store = openStore(this.mainStoreName, false);
                  // the flag record follows the hero, inventory and save state records
                  this.writeFlag(store, 7 + SaveState.recordCount + 1, flag);
                  closeStore(store);
            } catch (Exception e) {
                  e.printStackTrace();
            }

            if (showProgress) {
                  // Re-reads the hero records just written; any mismatch or read error shows the
                  // error screen instead of the OK image.
                  if (this.matchesSavedState()) {
                        this.graphics.drawImage(this.saveBarOkImage, this.barX, this.barY, 0);
                        this.canvas.flushGraphics();
                        GameUtil.waitForKey(this.canvas, 0);
                  } else {
                        GameUtil.waitForKeyRelease(this.canvas);
                        GameUtil.fillScreen(this.graphics, 0);
                        this.graphics.setColor(0xFFFFFF);
                        this.graphics.drawString(GameStrings.saveErrorMessage(), 0, 0, 0);
                        this.canvas.flushGraphics();
                        GameUtil.waitForKey(this.canvas, 256);
                  }
            }

      }

      // Compares the hero records in the main store with the heroes in memory.
      private boolean matchesSavedState() {
            // Both streams live outside the loop so the catch can close whichever pair was open
            // when a read failed.
            ByteArrayInputStream byteInput = null;
            DataInputStream dataInput = null;
            // When the main store is missing this is null; the first getRecord then throws and the
            // catch returns false.
            RecordStore store = this.openSaveStore();

            try {
                  for(int recordId = 1; recordId < 7; ++recordId) {
                        byte[] record = store.getRecord(recordId);
                        byteInput = new ByteArrayInputStream(record);
                        dataInput = new DataInputStream(byteInput);
                        // Empty slots are not compared, and the hero checked is chosen by the
                        // stored id through loadHero, not by slot position.
                        if (dataInput.readBoolean()) {
                              int heroId = dataInput.readInt();
                              CharacterData hero = RPGMIDlet.instance.gameState.loadHero(heroId);
                              int value = dataInput.readInt();
                              if (hero.level != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.hp != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.maxHp != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.mp != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.maxMp != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.attack != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.defense != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.magicAttack != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.magicDefense != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.agility != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.luck != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.experience != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.nextExperience != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.accuracy != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.evasion != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.critical != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.resistance != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.skillId != value) {
                                    return false;
                              }

                              value = dataInput.readInt();
                              if (hero.levelCap != value) {
                                    return false;
                              }

                              // inParty is stored as 1 or 0, so any other stored value fails the
                              // check.
                              value = dataInput.readInt();
                              if (hero.inParty) {
                                    if (value != 1) {
                                          return false;
                                    }
                              } else if (value != 0) {
                                    return false;
                              }

                              // The loops take their counts from the record; if the record lists
                              // more equipment or skill entries than the hero holds, indexing
                              // throws and the catch reports a mismatch.
                              int count = dataInput.readInt();
                              int[] equipment = hero.equipment;

                              int index;
                              for(index = 0; index < count; ++index) {
                                    if (equipment[index] != dataInput.readInt()) {
                                          return false;
                                    }
                              }

                              count = dataInput.readInt();
                              Vector skills = hero.getSkills();

                              for(index = 0; index < count; ++index) {
                                    if (!((String)skills.elementAt(index)).equals(dataInput.readUTF())) {
                                          return false;
                                    }
                              }
                        }

                        dataInput.close();
                        byteInput.close();
                  }

                  closeStore(store);
                  return true;
            } catch (Exception e) {
                  try {
                        if (dataInput != null) {
                              dataInput.close();
                        }

                        if (byteInput != null) {
                              byteInput.close();
                        }

                        closeStore(store);
                  } catch (IOException closeError) {
                        closeError.printStackTrace();
                  }

                  return false;
            }
      }

      // Writes one record per hero slot (records 1 to 6); negative stats are stored as 0.
      private void saveAllSlots(String storeName) {
            // Records follow list position: record n holds heroes.elementAt(n − 1), and positions
            // past the end of the list get a one-byte empty record.
            Vector heroes = RPGMIDlet.instance.gameState.heroes;

            try {
                  for(int recordId = 1; recordId < 7; ++recordId) {
                        // The store is reopened for every record and followed by System.gc(), so
                        // only one record's streams and handle are in use at a time.
                        RecordStore store = openStore(storeName, false);
                        ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                        DataOutputStream dataOutput = new DataOutputStream(byteOutput);
                        CharacterData hero = null;
                        if (recordId - 1 < heroes.size()) {
                              hero = (CharacterData)heroes.elementAt(recordId - 1);
                        }

                        if (hero != null) {
                              this.slotPresent = true;
                              int id;
                              // Negative values are clamped on the local copy only; the hero in
                              // memory keeps its own value.
                              if ((id = hero.id) < 0) {
                                    id = 0;
                              }

                              int level;
                              if ((level = hero.level) < 0) {
                                    level = 0;
                              }

                              int hp;
                              if ((hp = hero.hp) < 0) {
                                    hp = 0;
                              }

                              int maxHp;
                              if ((maxHp = hero.maxHp) < 0) {
                                    maxHp = 0;
                              }

                              int mp;
                              if ((mp = hero.mp) < 0) {
                                    mp = 0;
                              }

                              int maxMp;
                              if ((maxMp = hero.maxMp) < 0) {
                                    maxMp = 0;
                              }

                              int attack;
                              if ((attack = hero.attack) < 0) {
                                    attack = 0;
                              }

                              int defense;
                              if ((defense = hero.defense) < 0) {
                                    defense = 0;
                              }

                              int magicAttack;
                              if ((magicAttack = hero.magicAttack) < 0) {
                                    magicAttack = 0;
                              }

                              int magicDefense;
                              if ((magicDefense = hero.magicDefense) < 0) {
                                    magicDefense = 0;
                              }

                              int agility;
                              if ((agility = hero.agility) < 0) {
                                    agility = 0;
                              }

                              int luck;
                              if ((luck = hero.luck) < 0) {
                                    luck = 0;
                              }

                              int experience;
                              if ((experience = hero.experience) < 0) {
                                    experience = 0;
                              }

                              int nextExperience;
                              if ((nextExperience = hero.nextExperience) < 0) {
                                    nextExperience = 0;
                              }

                              int accuracy;
                              if ((accuracy = hero.accuracy) < 0) {
                                    accuracy = 0;
                              }

                              int evasion;
                              if ((evasion = hero.evasion) < 0) {
                                    evasion = 0;
                              }

                              int critical;
                              if ((critical = hero.critical) < 0) {
                                    critical = 0;
                              }

                              int resistance;
                              if ((resistance = hero.resistance) < 0) {
                                    resistance = 0;
                              }

                              int skillId;
                              if ((skillId = hero.skillId) < 0) {
                                    skillId = 0;
                              }

                              int levelCap;
                              if ((levelCap = hero.levelCap) < 0) {
                                    levelCap = 0;
                              }

                              // Field order is the on-disk format, and readAll and
                              // matchesSavedState read it in this same order. Add any new field at
                              // the same position in all three methods.
                              dataOutput.writeBoolean(this.slotPresent);
                              dataOutput.writeInt(id);
                              dataOutput.writeInt(level);
                              dataOutput.writeInt(hp);
                              dataOutput.writeInt(maxHp);
                              dataOutput.writeInt(mp);
                              dataOutput.writeInt(maxMp);
                              dataOutput.writeInt(attack);
                              dataOutput.writeInt(defense);
                              dataOutput.writeInt(magicAttack);
                              dataOutput.writeInt(magicDefense);
                              dataOutput.writeInt(agility);
                              dataOutput.writeInt(luck);
                              dataOutput.writeInt(experience);
                              dataOutput.writeInt(nextExperience);
                              dataOutput.writeInt(accuracy);
                              dataOutput.writeInt(evasion);
                              dataOutput.writeInt(critical);
                              dataOutput.writeInt(resistance);
                              dataOutput.writeInt(skillId);
                              dataOutput.writeInt(levelCap);
                              dataOutput.writeInt(hero.inParty ? 1 : 0);
                              // The equipment count is always written as 5, so hero.equipment must
                              // hold at least five entries; otherwise the loop throws and the
                              // outer catch skips all remaining slots.
                              dataOutput.writeInt(5);
                              int[] equipment = hero.equipment;

                              for(int slot = 0; slot < 5; ++slot) {
                                    dataOutput.writeInt(equipment[slot]);
                              }

                              // The fixed part is 113 bytes: 1 boolean byte, 21 ints (84 bytes),
                              // the count 5, five equipment ints and this skill count. Each skill
                              // then adds 2 length bytes plus its encoded characters, so "Fire"
                              // adds 6.
                              int skillCount = hero.getSkills().size();
                              dataOutput.writeInt(skillCount);

                              for(int index = 0; index < skillCount; ++index) {
                                    dataOutput.writeUTF((String)hero.getSkills().elementAt(index));
                              }
                        } else {
                              this.slotPresent = false;
                              dataOutput.writeBoolean(this.slotPresent);
                        }

                        dataOutput.flush();
                        // writeRecord reports its own failures on screen and returns, so a full
                        // store does not stop the loop and the handle is still closed.
                        this.writeRecord(store, byteOutput.toByteArray(), recordId);
                        dataOutput.close();
                        byteOutput.close();
                        closeStore(store);
                        System.gc();
                  }

            } catch (Exception e) {
                  e.printStackTrace();
            }
      }

      /**
       * Writes a one-byte record: 1 for true, 0 for false, as DataOutputStream encodes booleans.
       * The flag-checking paths of hasInitData, hasSaveData and hasValidUpdateStore, and
       * upgradeAvailable, accept a store only when this byte reads false.
       */
      private void writeFlag(RecordStore store, int recordId, boolean flag) {
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            DataOutputStream dataOutput = new DataOutputStream(byteOutput);

            try {
                  dataOutput.writeBoolean(flag);
                  this.writeRecord(store, byteOutput.toByteArray(), recordId);
                  dataOutput.close();
                  byteOutput.close();
            } catch (IOException e) {
                  e.printStackTrace();
            }

      }

      // Writes gold and inventory slots to record 7.
      private void saveBonusData(String storeName) {
            // Opens its own handle, which is closed after the try whether or not the write
            // succeeded.
            RecordStore store = openStore(storeName, false);
            GameData inventory = RPGMIDlet.instance.inventory;

            try {
                  ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
                  DataOutputStream dataOutput = new DataOutputStream(byteOutput);
                  int value;
                  // Worked size: gold 150 and two slots give 4 + 4 + 2 × 8 = 24 bytes. Only gold
                  // is clamped at 0; slot pairs are written as they are.
                  if ((value = inventory.gold) < 0) {
                        value = 0;
                  }

                  dataOutput.writeInt(value);
                  value = inventory.slots.size();
                  Vector slots = inventory.slots;
                  dataOutput.writeInt(value);

                  // Each slot is an int array whose first two entries are written; readAll
                  // rebuilds each one as a new two-element array.
                  for(int index = 0; index < value; ++index) {
                        int[] slot = (int[])slots.elementAt(index);
                        dataOutput.writeInt(slot[0]);
                        dataOutput.writeInt(slot[1]);
                  }

                  this.writeRecord(store, byteOutput.toByteArray(), 7);
                  dataOutput.close();
                  byteOutput.close();
            } catch (Exception e) {
                  e.printStackTrace();
            }

            closeStore(store);
      }

      /**
       * Fills the hero objects already in gameState.heroes instead of creating new ones, then
       * replaces inventory gold and slots from record 7. The store must hold records 1 to 7 and is
       * closed here on success. On any error a fixed message is shown and the method returns
       * normally, so heroes already filled keep their new values.
       */
      public final void readAll(RecordStore store) {
            GameData inventory = RPGMIDlet.instance.inventory;

            try {
                  // The active list is rebuilt only after all six hero records load. On error it
                  // stays as it was.
                  for(int recordId = 1; recordId < 7; ++recordId) {
                        byte[] record = store.getRecord(recordId);
                        ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
                        DataInputStream dataInput = new DataInputStream(byteInput);
                        CharacterData hero = null;
                        if (recordId - 1 < RPGMIDlet.instance.gameState.heroes.size()) {
                              hero = (CharacterData)RPGMIDlet.instance.gameState.heroes.elementAt(recordId - 1);
                        }

                        Vector skills = new Vector();
                        // A slot marked present with no matching hero in the party is skipped.
                        if (dataInput.readBoolean() && hero != null) {
                              hero.id = dataInput.readInt();
                              // Names and image paths come from HeroFactory by id, so only the
                              // numbers and skill strings are taken from the record.
                              loadNamesAndImages(hero);
                              hero.level = dataInput.readInt();
                              hero.hp = dataInput.readInt();
                              hero.maxHp = dataInput.readInt();
                              hero.mp = dataInput.readInt();
                              hero.maxMp = dataInput.readInt();
                              hero.attack = dataInput.readInt();
                              hero.defense = dataInput.readInt();
                              hero.magicAttack = dataInput.readInt();
                              hero.magicDefense = dataInput.readInt();
                              hero.agility = dataInput.readInt();
                              hero.luck = dataInput.readInt();
                              hero.experience = dataInput.readInt();
                              hero.nextExperience = dataInput.readInt();
                              hero.accuracy = dataInput.readInt();
                              hero.evasion = dataInput.readInt();
                              hero.critical = dataInput.readInt();
                              hero.resistance = dataInput.readInt();
                              hero.skillId = dataInput.readInt();
                              hero.levelCap = dataInput.readInt();
                              // The stored level cap is read to keep the stream aligned, then
                              // replaced by HeroFactory's cap for the id.
                              hero.levelCap = HeroFactory.getLevelCap(hero.id);
                              hero.inParty = dataInput.readInt() == 1;
                              int equipmentCount = dataInput.readInt();

                              // Equipment is set through setEquipment for as many entries as the
                              // record states, which is 5 for records written by saveAllSlots.
                              for(int slot = 0; slot < equipmentCount; ++slot) {
                                    hero.setEquipment(slot, dataInput.readInt());
                              }

                              int skillCount = dataInput.readInt();

                              for(int index = 0; index < skillCount; ++index) {
                                    skills.addElement(dataInput.readUTF());
                              }

                              // The skill strings replace unlockIds with a fresh Vector; slots
                              // skipped above keep their old list.
                              hero.unlockIds = skills;
                        }

                        dataInput.close();
                        byteInput.close();
                  }

                  // Runs after all six slots so it sees every updated inParty value.
                  RPGMIDlet.instance.gameState.refreshActiveHeroes();
                  byte[] inventoryRecord = store.getRecord(7);
                  ByteArrayInputStream inventoryByteInput = new ByteArrayInputStream(inventoryRecord);
                  DataInputStream inventoryInput = new DataInputStream(inventoryByteInput);
                  Vector slots = new Vector();
                  // Gold is assigned before the slots are parsed, so a truncated record 7 leaves
                  // the new gold with the old slot list.
                  inventory.gold = inventoryInput.readInt();
                  int slotCount = inventoryInput.readInt();

                  for(int index = 0; index < slotCount; ++index) {
                        slots.addElement(new int[]{inventoryInput.readInt(), inventoryInput.readInt()});
                  }

                  inventory.slots = slots;
                  inventoryInput.close();
                  inventoryByteInput.close();
                  closeStore(store);
            } catch (Exception e) {
                  // The caller gets no return value or exception, so a failed load can only be
                  // seen on screen.
                  GameUtil.waitForKeyRelease(this.canvas);
                  GameUtil.fillScreen(this.graphics, 0);
                  this.graphics.setColor(0xFFFFFF);
                  this.graphics.drawString("\u3112\ue69b", 0, 0, 0);
                  this.canvas.flushGraphics();
                  GameUtil.waitForKey(this.canvas, 256);
            }

      }

      /**
       * HeroFactory must return at least ten image names for every stored id, or this throws and
       * readAll fails.
       */
      private static void loadNamesAndImages(CharacterData hero) {
            hero.name = HeroFactory.getHeroName(hero.id);
            String[] imageNames = HeroFactory.getImageNames(hero.id);
            hero.characterImage = imageNames[0];
            hero.infoImage = imageNames[1];
            hero.faceImage = imageNames[2];
            hero.fightImage1 = imageNames[3];
            hero.fightImage2 = imageNames[4];
            hero.fightImage3 = imageNames[5];
            hero.fightImage4 = imageNames[6];
            hero.fightImage5 = imageNames[7];
            hero.fightImage6 = imageNames[8];
            hero.heroImage = imageNames[9];
      }

      /**
       * Progress is measured in steps of 100 / SaveState.recordCount pixels. Step 1 is drawn
       * before the data record, steps 2 and 3 inside the flag and value writers, and step 4 onward
       * for each switch entry. With recordCount 20 the bar grows to 5, 10 and 15 pixels, then 20
       * and more.
       */
      private void writeMainRecords(SaveState saveState, byte[] data, boolean showProgress) {
            byte dataRecordId = 8;
            byte flagsRecordId = 9;
            byte valuesRecordId = 10;
            int firstSwitchRecordId = 11;
            RecordStore store = openStore(this.mainStoreName, false);
            if (showProgress) {
                  this.graphics.drawImage(this.saveBarImage, this.barX, this.barY, 0);
                  this.canvas.flushGraphics();
            }

            try {
                  // If the store could not be opened, nothing is written but the pause below still
                  // runs.
                  if (store != null) {
                        if (showProgress) {
                              this.drawProgressBar(100 / SaveState.recordCount, this.barX, this.barY);
                        }

                        this.writeRecord(store, data, dataRecordId);
                        this.writeBooleanRecord(flagsRecordId, store, saveState, showProgress);
                        this.writeIntRecord(valuesRecordId, store, saveState, showProgress);
                        // The store is closed and reopened before the sprites are written, because
                        // writeMapSwitchRecords opens its own handle.
                        closeStore(store);
                        System.gc();
                        this.writeMapSwitchRecords(firstSwitchRecordId, saveState, showProgress);
                  }

                  // Pauses 500 ms on every call, whether or not progress is shown.
                  Thread.sleep(500L);
            } catch (InterruptedException e) {
                  e.printStackTrace();
            }

      }

      /**
       * Creates the update store with shared attributes and closes it at once. The later
       * non-shared opens by saveAllSlots and saveBonusData reuse the existing store, so it keeps
       * the access attributes set here. Draws 70 and then 100 pixels of bar between steps. Returns
       * false on every path, and saveAll does not use the result.
       */
      public final boolean copyUpdateStore(boolean flag, boolean showProgress) {
            RecordStore store = openStore(this.updateStoreName, true);
            if (showProgress) {
                  this.graphics.drawImage(this.saveBarImage, this.barX, this.barY, 0);
                  this.canvas.flushGraphics();
            }

            try {
                  if (store != null) {
                        closeStore(store);
                        this.saveAllSlots(this.updateStoreName);
                        if (showProgress) {
                              this.drawProgressBar(70, this.barX, this.barY);
                        }

                        this.saveBonusData(this.updateStoreName);
                        if (showProgress) {
                              this.drawProgressBar(100, this.barX, this.barY);
                        }

                        RecordStore flagStore = openStore(this.updateStoreName, false);
                        // Id 8 is the next id only because records 1 to 7 were written in order
                        // just before.
                        this.writeFlag(flagStore, 8, flag);
                        closeStore(flagStore);
                  }
            } catch (Exception e) {
                  e.printStackTrace();
            }

            return false;
      }

      // Stores each flag as one byte: 0 when set, 1 when clear.
      private void writeBooleanRecord(int recordId, RecordStore store, SaveState saveState, boolean showProgress) {
            // One byte per flag, so the record length equals flags.length; an empty array writes
            // an empty record.
            boolean[] flags = saveState.flags;
            byte[] data = new byte[flags.length];
            if (showProgress) {
                  this.drawProgressBar(200 / SaveState.recordCount, this.barX, this.barY);
            }

            for(int index = 0; index < flags.length; ++index) {
                  data[index] = (byte)(flags[index] ? 0 : 1);
            }

            this.writeRecord(store, data, recordId);
      }

      // Stores each value as four big-endian bytes.
      private void writeIntRecord(int recordId, RecordStore store, SaveState saveState, boolean showProgress) {
            // Example: 258 becomes 00 00 01 02 and −1 becomes FF FF FF FF; the shift runs before
            // the mask, which keeps only the chosen byte.
            int[] values = saveState.variables;
            byte[] data = new byte[4 * values.length];
            if (showProgress) {
                  this.drawProgressBar(300 / SaveState.recordCount, this.barX, this.barY);
            }

            for(int index = 0; index < values.length; ++index) {
                  data[0 + 4 * index] = (byte)(255 & values[index] >> 24);
                  data[1 + 4 * index] = (byte)(255 & values[index] >> 16);
                  data[2 + 4 * index] = (byte)(255 & values[index] >> 8);
                  data[3 + 4 * index] = (byte)(255 & values[index] >> 0);
            }

            this.writeRecord(store, data, recordId);
      }

      /**
       * Record ids count only written entries. An entry whose getMapSwitches result is null leaves
       * no gap, so if entries 0 and 2 have data and 1 is null, they land in records 11 and 12. The
       * progress step still follows the entry index.
       */
      private void writeMapSwitchRecords(int firstRecordId, SaveState saveState, boolean showProgress) {
            int written = 0;
            RecordStore store = openStore(this.mainStoreName, false);

            for(int index = 0; index < saveState.mapSwitchOrder.length; ++index) {
                  // Also true at index 0, so the handle opened above is replaced before the first
                  // write.
                  if (index % 10 == 0) {
                        // reopen the store every ten records to release memory
                        closeStore(store);
                        System.gc();
                        store = openStore(this.mainStoreName, false);
                  }

                  byte[] data = saveState.getMapSwitches(saveState.mapSwitchOrder[index]);
                  if (showProgress) {
                        this.drawProgressBar(100 * (4 + index) / SaveState.recordCount, this.barX, this.barY);
                  }

                  if (data != null) {
                        this.writeRecord(store, data, firstRecordId + written++);
                  }
            }

            closeStore(store);
            System.gc();
      }

      // Copies records 1 to 7 into the init store and writes the flag record 8.
      public final boolean copyToInitStore(RecordStore source, boolean flag) {
            // result is never changed, so the method returns true on success and false only for a
            // RecordStoreException.
            boolean result = true;
            Vector records = new Vector();

            try {
                  // The source must be open and non-null. All seven records are read into memory
                  // and the source is closed before the init store opens, so this method holds one
                  // store at a time.
                  for(int recordId = 1; recordId <= 7; ++recordId) {
                        records.addElement(source.getRecord(recordId));
                  }

                  source.closeRecordStore();
                  RecordStore target = openStore(this.initStoreName, false);

                  int recordId;
                  for(recordId = 1; recordId <= 7; ++recordId) {
                        this.writeRecord(target, (byte[])records.elementAt(recordId - 1), recordId);
                  }

                  recordId = 8;
                  this.writeFlag(target, recordId, flag);
                  target.closeRecordStore();
                  return result;
            } catch (RecordStoreException e) {
                  e.printStackTrace();
                  return false;
            }
      }

      // Adds the record when the id is past the end, otherwise replaces it.
      private void writeRecord(RecordStore store, byte[] data, int recordId) {
            // Relies on MIDP giving new records the next id in sequence, so callers must write ids
            // in ascending order starting at getNumRecords() + 1. An id that already exists is
            // replaced by setRecord.
            try {
                  if (recordId > store.getNumRecords()) {
                        store.addRecord(data, 0, data.length);
                  } else {
                        store.setRecord(recordId, data, 0, data.length);
                  }
            } catch (RecordStoreNotOpenException e) {
                  GameUtil.waitForKeyRelease(this.canvas);
                  GameUtil.fillScreen(this.graphics, 0);
                  this.graphics.setColor(0xFFFFFF);
                  this.graphics.drawString(e.toString(), 0, 0, 0);
                  this.canvas.flushGraphics();
                  GameUtil.waitForKey(this.canvas, 256);
            } catch (RecordStoreFullException e) {
                  GameUtil.waitForKeyRelease(this.canvas);
                  GameUtil.fillScreen(this.graphics, 0);
                  this.graphics.setColor(0xFFFFFF);
                  this.graphics.drawString(e.toString(), 0, 0, 0);
                  this.canvas.flushGraphics();
                  GameUtil.waitForKey(this.canvas, 256);
            } catch (RecordStoreException e) {
                  GameUtil.waitForKeyRelease(this.canvas);
                  GameUtil.fillScreen(this.graphics, 0);
                  this.graphics.setColor(0xFFFFFF);
                  this.graphics.drawString(e.toString(), 0, 0, 0);
                  this.canvas.flushGraphics();
                  GameUtil.waitForKey(this.canvas, 256);
            } catch (Exception e) {
                  GameUtil.waitForKeyRelease(this.canvas);
                  GameUtil.fillScreen(this.graphics, 0);
                  this.graphics.setColor(0xFFFFFF);
                  this.graphics.drawString(e.toString(), 0, 0, 0);
                  this.canvas.flushGraphics();
                  GameUtil.waitForKey(this.canvas, 256);
            }

      }

      /**
       * Returns null when the store does not exist, without creating it, or when opening fails;
       * the caller must close a returned handle.
       */
      public final RecordStore openInitStore() {
            RecordStore store = null;

            try {
                  if (storeExists(this.initStoreName)) {
                        store = RecordStore.openRecordStore(this.initStoreName, false);
                  }
            } catch (RecordStoreFullException e) {
                  e.printStackTrace();
            } catch (RecordStoreException e) {
                  e.printStackTrace();
            }

            return store;
      }

      /**
       * Same rules as openInitStore, for the main store.
       */
      public final RecordStore openSaveStore() {
            RecordStore store = null;

            try {
                  if (storeExists(this.mainStoreName)) {
                        store = RecordStore.openRecordStore(this.mainStoreName, false);
                  }
            } catch (RecordStoreFullException e) {
                  e.printStackTrace();
            } catch (RecordStoreException e) {
                  e.printStackTrace();
            }

            return store;
      }

      /**
       * Same rules as openInitStore, for the update store.
       */
      private RecordStore openUpdateStore() {
            RecordStore store = null;

            try {
                  if (storeExists(this.updateStoreName)) {
                        store = RecordStore.openRecordStore(this.updateStoreName, false);
                  }
            } catch (RecordStoreFullException e) {
                  e.printStackTrace();
            } catch (RecordStoreException e) {
                  e.printStackTrace();
            }

            return store;
      }

      // Opens the update store of another MIDlet suite, falling back to the "Vendor" vendor name.
      public final RecordStore openUpgradeStoreOrVendor() {
            // Opening another suite's store by vendor and suite name works only if that store
            // allows any access. A failure other than a missing store, or any failure of the
            // fallback, returns null.
            RecordStore store = null;

            try {
                  store = RecordStore.openRecordStore(this.updateStoreName, SaveState.vendorName, SaveState.suiteName);
            } catch (RecordStoreNotFoundException e) {
                  try {
                        store = RecordStore.openRecordStore(this.updateStoreName, "Vendor", SaveState.suiteName);
                  } catch (RecordStoreNotFoundException notFound) {
                        ;
                  } catch (RecordStoreException storeError) {
                        ;
                  }
            } catch (RecordStoreException e) {
                  ;
            }

            return store;
      }

      /**
       * Paints the bar one pixel at a time, starting 7 pixels right of and 15 below (x, y). For
       * example, length 5 paints frames 0, 1, 1, 1, 2 at x+7 to x+11. Each call starts from the
       * left, so a longer bar drawn later covers a shorter one. Length 1 paints only frame 0, and
       * zero or less paints nothing but still flushes.
       */
      private void drawProgressBar(int length, int x, int y) {
            for(int offset = 0; offset < length; ++offset) {
                  if (offset == 0) {
                        this.progressSprite.setFrame(0);
                  } else if (offset == length - 1) {
                        this.progressSprite.setFrame(2);
                  } else {
                        this.progressSprite.setFrame(1);
                  }

                  this.progressSprite.setPosition(x + 7 + offset, y + 15);
                  this.progressSprite.paint(this.graphics);
            }

            this.canvas.flushGraphics();
      }

      // Creates the store if missing; a shared store is opened with any-access authorization and read-only for others.
      private static RecordStore openStore(String name, boolean shared) {
            // MIDP limits record store names to 32 characters, so longer names return null without
            // an attempt; opening failures also return null.
            if (name.length() > 32) {
                  return null;
            } else {
                  RecordStore store = null;

                  try {
                        if (shared) {
                              store = RecordStore.openRecordStore(name, true, 1, false);
                        } else {
                              store = RecordStore.openRecordStore(name, true);
                        }
                  } catch (RecordStoreFullException e) {
                        e.printStackTrace();
                  } catch (RecordStoreException e) {
                        e.printStackTrace();
                  }

                  return store;
            }
      }

      /**
       * Ignores null, so it accepts the result of any open method in this class.
       */
      public static void closeStore(RecordStore store) {
            if (store != null) {
                  try {
                        store.closeRecordStore();
                  } catch (RecordStoreException e) {
                        e.printStackTrace();
                  }

            }
      }

      private static boolean storeExists(String name) {
            String[] names;
            // listRecordStores returns null when the suite owns no stores, which is treated as not
            // found.
            if ((names = RecordStore.listRecordStores()) != null) {
                  for(int index = 0; index < names.length; ++index) {
                        if (names[index].equals(name)) {
                              return true;
                        }
                  }
            }

            return false;
      }

      /**
       * True only when the other suite's update store has at least 8 records and record 8 reads
       * false. Because readFlag also returns false when the record cannot be read, an unreadable
       * flag record counts the same as a cleared flag.
       */
      public final boolean upgradeAvailable() {
            boolean result = false;
            RecordStore store;
            if ((store = this.openUpgradeStoreOrVendor()) != null) {
                  try {
                        int numRecords;
                        if ((numRecords = store.getNumRecords()) >= 8 && !readFlag(store, 8)) {
                              result = true;
                        }
                  } catch (Exception e) {
                        e.printStackTrace();
                  }

                  closeStore(store);
            }

            return result;
      }

      /**
       * Without checkFlag, eight records are enough; with it, record 8 must also read false. The
       * store is closed before returning in every case.
       */
      public final boolean hasInitData(boolean checkFlag) {
            boolean result = false;
            RecordStore store;
            if ((store = this.openInitStore()) != null) {
                  try {
                        int numRecords;
                        if ((numRecords = store.getNumRecords()) >= 8) {
                              if (checkFlag) {
                                    if (!readFlag(store, 8)) {
                                          result = true;
                                    }
                              } else {
                                    result = true;
                              }
                        }
                  } catch (RecordStoreNotOpenException e) {
                        e.printStackTrace();
                  }

                  closeStore(store);
            }

            return result;
      }

      /**
       * Example: with SaveState.recordCount 20 the store needs at least 28 records, and the flag
       * checked is record 28, the last one saveProgress writes.
       */
      public final boolean hasSaveData(boolean checkFlag) {
            boolean result = false;
            RecordStore store;
            if ((store = this.openSaveStore()) != null) {
                  try {
                        int numRecords;
                        if ((numRecords = store.getNumRecords()) >= 7 + SaveState.recordCount + 1) {
                              if (checkFlag) {
                                    if (!readFlag(store, 7 + SaveState.recordCount + 1)) {
                                          result = true;
                                    }
                              } else {
                                    result = true;
                              }
                        }
                  } catch (RecordStoreNotOpenException e) {
                        e.printStackTrace();
                  }

                  closeStore(store);
            }

            return result;
      }

      /**
       * Same test as hasInitData but on the update store, and it catches any exception, so a
       * failed check gives false.
       */
      public final boolean hasValidUpdateStore(boolean checkFlag) {
            boolean result = false;
            RecordStore store;
            if ((store = this.openUpdateStore()) != null) {
                  try {
                        int numRecords;
                        if ((numRecords = store.getNumRecords()) >= 8) {
                              if (checkFlag) {
                                    if (!readFlag(store, 8)) {
                                          result = true;
                                    }
                              } else {
                                    result = true;
                              }
                        }
                  } catch (Exception e) {
                        e.printStackTrace();
                  }

                  closeStore(store);
            }

            return result;
      }

      /**
       * Returns false both for a stored false and for any read failure, including a missing record
       * or an empty one, where readBoolean reaches the end of the stream.
       */
      private static boolean readFlag(RecordStore store, int recordId) {
            try {
                  byte[] record = store.getRecord(recordId);
                  ByteArrayInputStream byteInput = new ByteArrayInputStream(record);
                  DataInputStream dataInput = new DataInputStream(byteInput);
                  return dataInput.readBoolean();
            } catch (RecordStoreNotOpenException e) {
                  e.printStackTrace();
            } catch (InvalidRecordIDException e) {
                  e.printStackTrace();
            } catch (RecordStoreException e) {
                  e.printStackTrace();
            } catch (IOException e) {
                  e.printStackTrace();
            }

            return false;
      }

      /**
       * Checks record counts only, without reading flags; the calls run in order and stop at the
       * first false.
       */
      private boolean allStoresValid() {
            return this.hasValidUpdateStore(false) && this.hasSaveData(false) && this.hasInitData(false);
      }
}
