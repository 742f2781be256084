/*
 * Saves game state to MIDP record stores and reads it back. Three stores are used: the save store,
 * the upgrade store and the init store. Every store keeps records at fixed positions: records 1 to
 * 6 each hold one character slot, and record 7 holds the gold and the flag pairs. The save store
 * also holds the map, stage flags, stage values and stage items from record 8 onward, and its
 * one-byte end flag comes after them. The other two stores put their end flag at record 8. The
 * has*Data methods judge each store by its record count and that end flag. When built with a
 * canvas, writes can draw a progress bar and, after a save that passes verification, a
 * confirmation image.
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
 * Contains various methods for reading and writing game data to the MIDlet RMS system,
 * and also for verifying the integrity of saved data.
 */

public final class SaveManager  {
	// These are the 'names' of the stores where different data is written
	public String initStoreName		= "initrms", 
				saveStoreName		= "myRPG", 
				upgradeStoreName	= "uprms";
     
     // Set while writing character records: true if the current slot holds a character.
     private boolean recordPresent = false;
     
     // Relevant array indices for writing records to saveStoreName
     private static final int saveRetries = 6,
            extraRecords = 1,
            flagRecords = 1;
     
     // The canvas and graphics used to draw the progress bar
     public Graphics graphics;
     public GameCanvas canvas;
     
     // The sprite used to indicate to the player that saving is taking place
     public Sprite barSprite;
     
     // Where the save bar is drawn, centred on the canvas
     public int barX, barY;
     
     // Images and graphics objects used for the save bar
     public Image barImage,
               barOkImage;
     
     /**
      * Leaves canvas, graphics and the bar images null, so any call made with drawBar true needs
      * the two-argument constructor.
      */
     public SaveManager() {
     }
     
     public SaveManager(GameCanvas cvs, Graphics g) {
          graphics = g;
          canvas = cvs;
          // Must come after the canvas assignment, because loadImages reads the canvas size to
          // centre the bar.
          loadImages();
     }
     
     /**
      * Loads the save bar images and the bar sprite, and centres the bar on
      * the canvas.
      */
     private void loadImages() {        
          // Any image load failure is caught here, and the fields not yet assigned stay null.
          try {
               barImage = Image.createImage("/images/info/savebar.png");
               barOkImage = Image.createImage("/images/info/savebar_ok.png");
               Image barSprite1 = Image.createImage("/images/info/bar_orange.png");
               // Cuts the strip into three frames of equal width. drawBar uses frame 0 for the
               // left end, frame 1 for the middle and frame 2 for the right end.
               barSprite = new Sprite(barSprite1, barSprite1.getWidth()/3, barSprite1.getHeight());
          } catch (IOException ioe) {
          }
          
          // Centres the bar image. On a 240x320 canvas with a 200x40 image, barX = 20 and barY =
          // 140.
          barX = (canvas.getWidth() - barImage.getWidth()) / 2;
          barY = (canvas.getHeight() - barImage.getHeight()) / 2;
     }
     
     /**
      * Writes only the stores that lack a full set of records, with no bar and with each end flag
      * set to true, then reports whether all three stores are now full. The upgrade store goes
      * first because the init store is filled by copying from it.
      */
     public final boolean saveAll(SaveState s,  byte[] stageMaps) {
          if (!hasUpgradeData(false))
               saveUpgrade(true, false);
          if (!hasSaveData(false))
               saveWithProgress(s, stageMaps, true, false); 
          if (!hasInitData(false))
               copyToInitStore(openUpgradeStore(), true);
          
          // True only when every store reaches its full record count, as checked with checkEnd
          // false.
          if (allDataPresent())
               return true;
          else
               return false;
     }
     
     /**
      * Wrapper function for the write methods. The save is always to the saveStoreName
      * store.
      */
     public final void saveWithProgress(SaveState s, byte[] stageMaps, boolean fromEndingData, boolean drawBar) {
          // Order matters: character slots 1 to 6, then game data at 7, then stage records from 8,
          // and the end flag last at the position just after the stage records. Any exception
          // stops the remaining steps silently.
          try {
               // Write all active characters to records
               writeRecords(saveStoreName);
               
               // Write the GameData object, including the vector of flags and the current gp
               writeExtraRecord(saveStoreName);
               
               // Write the stage information
               writeStage(s, stageMaps, drawBar);
               
               // Write the end flag after the stage records
               RecordStore rs = openStore(saveStoreName, false);
               // With six slots, one extra record and one flag record, the flag lands at 8 +
               // SaveState.stageRecordCount, the same position hasSaveData reads.
               writeFlagRecord(rs, saveRetries+extraRecords+SaveState.stageRecordCount + flagRecords, fromEndingData);
               closeStore(rs);
          } catch (Exception e) {
          }
          
          // Check that everything was written properly and return
          if (drawBar && verifySave()) {
               graphics.drawImage(barOkImage, barX, barY, 0);
               canvas.flushGraphics();
               GameUtil.pause(canvas, 0);
          }
     }
     
     /**
      * Load each record and make sure it is a 1:1 match with its corresponding
      * CharacterData object.
      */
     private boolean verifySave() {
          ByteArrayInputStream bais = null;
          DataInputStream dis = null;
          RecordStore rs = openSaveStore();
          
          try {
               // Walks the six character slots. Slots written as absent, a single false byte, are
               // skipped.
               for (int i=1; i<1+saveRetries; i++) {
                    byte[] rec = rs.getRecord(i);
                    
                    bais = new ByteArrayInputStream(rec);
                    dis = new DataInputStream(bais);
                    if (dis.readBoolean()) {
                         int tempGet = dis.readInt();
                         // Finds the live character by the id stored in the record, whereas
                         // writeRecords chose it by slot position. If the lookup gives null, the
                         // first field access throws and the catch returns false.
                         CharacterData temp = RPGMIDlet.game.party.getCharacter(tempGet);

                         // Fields are read in exactly the order writeRecords writes them.
                         // Reordering either side breaks every comparison after the change.
                         int maxHp = dis.readInt();
                         if (temp.maxHp != maxHp) {
                              return false;
                         }
                         
                         int currHp = dis.readInt();
                         if (temp.hp != currHp) {
                              return false;
                         }
                         
                         int maxSp = dis.readInt();
                         if (temp.maxSp != maxSp) {
                              return false;
                         }

                         int currSp = dis.readInt();
                         if (temp.sp != currSp) {
                              return false;
                         }
                         
                         int weapon = dis.readInt();
                         if (temp.weapon != weapon) {
                              return false;
                         }
                         
                         int shield = dis.readInt();
                         if (temp.shield != shield) {
                              return false;
                         }
                         
                         int head = dis.readInt();
                         if (temp.head != head) {
                              return false;
                         }
                         
                         int body = dis.readInt();
                         if (temp.body != body) {
                              return false;
                         }
                         
                         int hand = dis.readInt();
                         if (temp.hand != hand) {
                              return false;
                         }
                         
                         int foot = dis.readInt();
                         if (temp.foot != foot) {
                              return false;
                         }
                         
                         int accessory = dis.readInt();
                         if (temp.accessory != accessory) {
                              return false;
                         }
                         
                         int sex = dis.readInt();
                         if (temp.gender != sex) {
                              return false;
                         }
                         
                         int str = dis.readInt();
                         if (temp.str != str) {
                              return false;
                         }
                         
                         int vit = dis.readInt();
                         if (temp.vit != vit) {
                              return false;
                         }
                         
                         int intel = dis.readInt();
                         if (temp.intel != intel) {
                              return false;
                         }
                         
                         int agi = dis.readInt();
                         if (temp.agi != agi) {
                              return false;
                         }
                         
                         int luk = dis.readInt();
                         if (temp.luk != luk) {
                              return false;
                         }
                         
                         int lea = dis.readInt();
                         if (temp.lea != lea) {
                              return false;
                         }
                         
                         int lvl = dis.readInt();
                         if (temp.level != lvl) {
                              return false;
                         }
                         
                         // The active state is stored as an int, 1 for true and 0 for false.
                         int isActive = dis.readInt();
                         if (temp.active) {
                              if (isActive != 1) {
                                   return false;
                              }
                         } else {
                              if (isActive != 0) {
                                   return false;
                              }
                         }
                         
                         // Compares as many item entries as the record declares, which
                         // writeRecords always sets to 5. A live items array shorter than that
                         // throws and gives false.
                         int iCount = dis.readInt();
                         int[] items = temp.items;
                         for (int si=0; si<iCount; si++) {
                              int get = dis.readInt();
                              if (items[si] != get) {
                                   return false;
                              }
                         }

                         // Attribute strings are compared in order up to the stored count. Live
                         // attributes beyond that count are not checked, and a shorter live list
                         // throws and gives false.
                         int aCount = dis.readInt();
                         Vector aDesc = temp.getAttributes();
                         for (int sa=0; sa<aCount; sa++) {
                              String aGet = dis.readUTF();
                              String aTemp = (String)aDesc.elementAt(sa);
                              if (!aTemp.equals(aGet)) {
                                   return false;
                              }
                         }
                    }
                    dis.close();
                    bais.close();
               }
               closeStore(rs);
          } catch (Exception e) {
               // On any exception, such as a missing record or a failed lookup, closes what was
               // opened and reports failure.
               try {
                    if (dis != null)
                         dis.close();
                    if (bais != null)
                         bais.close();
                    closeStore(rs);
               } catch (IOException ioe) {
               }
               return false;
          }
          return true;
     }
     
	/**
     * Write each character to a different record. If the character is in an
     * inactive state (does not exist), write a record with a single byte of 0
     * to reduce the complexity of reading records.
     */
     private void writeRecords(String storeName) {
          // Slot r takes the character at index r-1 of the party vector. Slots beyond the party
          // size are written as absent.
          Vector chars = RPGMIDlet.game.party.characters;
               
          int charId = 0,		charMaxHp = 0,		charHp = 0,
               charMaxSp = 0,		charSp = 0,
          		charWeapon = 0,	charShield = 0,	charHead = 0,	charBody = 0,		charHand = 0,	
          		charFoot = 0,	charAccessory = 0,
          		charGender = 0,	charStr = 0,	charVit = 0,		charInt = 0,		charAgi = 0,
          		charLuk = 0,	charLea = 0,	charLevel = 0;
          
          // The catch sits outside the slot loop, so a failure in one slot abandons every later
          // slot.
          try {
               // Opens and closes the store for each of the six slots, with System.gc after each
               // write.
               for (int r=1; r<1+saveRetries; r++) {
                    RecordStore store = openStore(storeName, false);
                    
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    DataOutputStream dos = new DataOutputStream(baos);
                    
                    CharacterData dc = null;                       // dc = distinct character
                    
                    // If there is a character in this position, grab it. Otherwise, go with null pointer
                    if (r-1 < chars.size()) 
                         dc = (CharacterData)chars.elementAt(r-1);
                    
                    // Mark whether this slot holds a character
                    if (dc != null) {
                         // The present flag lives in a field rather than a local, so after the
                         // loop it holds the state of the last slot written.
                         recordPresent = true;
                         
                         // Store in the local variables. Set them to 0 if they are negative
                         charId = (dc.id < 0) ? 0 : dc.id;
                         charMaxHp = (dc.maxHp < 0) ? 0 : dc.maxHp;
                         charHp = (dc.hp < 0) ? 0 : dc.hp;
                         charMaxSp = (dc.maxSp < 0) ? 0 : dc.maxSp;
                         charSp = (dc.sp < 0) ? 0 : dc.sp;
                         charWeapon = (dc.weapon < 0) ? 0 : dc.weapon;
                         charShield = (dc.shield < 0) ? 0 : dc.shield;
                         charHead = (dc.head < 0) ? 0 : dc.head;
                         charBody = (dc.body < 0) ? 0 : dc.body;
                         charHand = (dc.hand < 0) ? 0 : dc.hand;
                         charFoot = (dc.foot < 0) ? 0 : dc.foot;
                         charAccessory = (dc.accessory < 0) ? 0 : dc.accessory;
                         charGender = (dc.gender < 0) ? 0 : dc.gender;
                         charStr = (dc.str < 0) ? 0 : dc.str;
                         charVit = (dc.vit < 0) ? 0 : dc.vit;
                         charInt = (dc.intel < 0) ? 0 : dc.intel;
                         charAgi = (dc.agi < 0) ? 0 : dc.agi;
                         charLuk = (dc.luk < 0) ? 0 : dc.luk;
                         charLea = (dc.lea < 0) ? 0 : dc.lea;
                         charLevel = (dc.level < 0) ? 0 : dc.level;
                         
                         // Layout of a present slot: a true byte, 20 ints from id to level, the
                         // active int, the item count 5, five item ints, the attribute count, then
                         // each attribute as writeUTF. That is 113 bytes before any attributes,
                         // and an attribute "abc" adds 5 more bytes (a 2-byte length plus 3
                         // bytes).
                         dos.writeBoolean(recordPresent);
                         dos.writeInt(charId);
                         dos.writeInt(charMaxHp);
                         dos.writeInt(charHp);
                         dos.writeInt(charMaxSp);
                         dos.writeInt(charSp);
                         dos.writeInt(charWeapon);
                         dos.writeInt(charShield);
                         dos.writeInt(charHead);
                         dos.writeInt(charBody);
                         dos.writeInt(charHand);
                         dos.writeInt(charFoot);
                         dos.writeInt(charAccessory);
                         dos.writeInt(charGender);
                         dos.writeInt(charStr);
                         dos.writeInt(charVit);
                         dos.writeInt(charInt);
                         dos.writeInt(charAgi);
                         dos.writeInt(charLuk);
                         dos.writeInt(charLea);
                         dos.writeInt(charLevel);
                         dos.writeInt((dc.active) ? 1 : 0);
                         
                         // Always five item slots
                         dos.writeInt(5);
                         // items must hold at least five entries. Otherwise the write throws, and
                         // this slot and all later ones are not written.
                         int[] items = dc.items;
                         for (int i=0; i<5; i++) {
                              dos.writeInt(items[i]);
                         }
                         
                         int attrCount = dc.getAttributes().size();
                         dos.writeInt(attrCount);
                         for (int i=0; i<attrCount; i++) {
                              dos.writeUTF((String)dc.getAttributes().elementAt(i));
                         }
                    } else {
                         // An empty slot is a single 0 byte, so readers stop after readBoolean.
                         recordPresent = false;
                         dos.writeBoolean(recordPresent);
                    }
                    dos.flush();
                    // Slot r always targets record ID r.
                    setOrAddRecord(store, baos.toByteArray(), r);
                    
                    dos.close();
                    baos.close();
                    closeStore(store);
                    System.gc();
               }
          } catch (Exception e) {
          }
     }
     
     /**
      * Writes a single boolean flag to the RMS.
      */
     private void writeFlagRecord(RecordStore store, int recPosition, boolean isOn) {
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          DataOutputStream dos = new DataOutputStream(baos);
          
          try {
               dos.writeBoolean(isOn);
               // Writes one byte, 1 for true and 0 for false, as writeBoolean encodes it. The
               // caller owns opening and closing the store.
               setOrAddRecord(store, baos.toByteArray(), recPosition);

               dos.close();
               baos.close();
          } catch (IOException ioe) {
          }
     }
     
     /**
      * Saves the gold and the flag pairs of the game data.
      */
     private void writeExtraRecord(String storeName) {
          RecordStore rs = openStore(storeName, false);
          GameData ref = RPGMIDlet.game.gameData;

          int gp = 0, // 4 bytes
               size = 0; // 4 bytes

          try {
               ByteArrayOutputStream baos = new ByteArrayOutputStream();
               DataOutputStream dos = new DataOutputStream(baos);

               // Negative gold is saved as 0.
               gp = ref.gold;
               if (gp < 0)
                    gp = 0;

               dos.writeInt(gp);

               // Layout: the gold int, the pair count, then the two ints of each pair. Three flag
               // pairs make 4 + 4 + 3*8 = 32 bytes.
               size = ref.flags.size();
               Vector temp = ref.flags;

               dos.writeInt(size);
               for (int s = 0; s < size; s++) {
                    // Each flag entry must be an int array of at least two elements. Otherwise the
                    // cast or the index throws, and the record is not written.
                    int[] key = (int[]) temp.elementAt(s);

                    dos.writeInt(key[0]);
                    dos.writeInt(key[1]);
               }

               // Always record 7, right after the six character slots. readAll reads it from the
               // same position.
               setOrAddRecord(rs, baos.toByteArray(), saveRetries + 1);

               dos.close();
               baos.close();
          } catch (Exception e) {
          }
          // Sits outside the try, so the store is closed even when writing fails.
          closeStore(rs);
     }
     
     /**
      * Loads slots 1 to 6 into the party's existing CharacterData objects in place, rebuilds the
      * party, then loads gold and flags from record 7. On success the store passed in is closed
      * here, so the caller gives it up.
      */
     public final void readAll(RecordStore saves) {
          GameData ref = RPGMIDlet.game.gameData;
         
          try {
               // Read all characters
               for (int r=1; r<1+saveRetries; r++) {
                    byte[] rec = saves.getRecord(r);
                    
                    ByteArrayInputStream bais = new ByteArrayInputStream(rec);
                    DataInputStream dis = new DataInputStream(bais);
                    
                    CharacterData temp = null;
                    // Replicate -- or reference -- the existing character
                    if (r-1 < RPGMIDlet.game.party.characters.size()) {
                         temp = (CharacterData)RPGMIDlet.game.party.characters.elementAt(r-1);
                    }
                    
                    Vector aDesc = new Vector();
                    
                    // A slot marked present with no matching character in the party is skipped.
                    if (dis.readBoolean() && temp != null) {
                         
                         temp.id = dis.readInt();
                         temp.maxHp = dis.readInt();
                         temp.hp = dis.readInt();
                         temp.maxSp = dis.readInt();
                         temp.sp = dis.readInt();
                         temp.weapon = dis.readInt();
                         temp.shield = dis.readInt();
                         temp.head = dis.readInt();
                         temp.body = dis.readInt();
                         temp.hand = dis.readInt();
                         temp.foot = dis.readInt();
                         temp.accessory = dis.readInt();
                         temp.gender = dis.readInt();
                         temp.str = dis.readInt();
                         temp.vit = dis.readInt();
                         temp.intel = dis.readInt();
                         temp.agi = dis.readInt();
                         temp.luk = dis.readInt();
                         temp.lea = dis.readInt();
                         temp.level = dis.readInt();
                         
                         // Any value other than 1 reads as inactive.
                         temp.active = ((dis.readInt() == 1) ? true : false);
                         
                         // The item count comes from the record (5 as written), and each value is
                         // applied by index through setItem.
                         int size = dis.readInt();
                         for (int i=0; i<size; i++) {
                              temp.setItem(i, dis.readInt());
                         }
                         
                         int attrSize = dis.readInt();
                         for (int i=0; i<attrSize; i++) {
                              aDesc.addElement(dis.readUTF());
                         }
                         // Replaces the attribute vector rather than merging into it.
                         temp.attributes = aDesc;
                    }
                    
                    dis.close();
                    bais.close();
               }
               
               // activeCharacters is emptied before party.rebuild runs on the freshly loaded
               // characters.
               RPGMIDlet.game.party.activeCharacters.removeAllElements();
               RPGMIDlet.game.party.rebuild();
               // Read the game data
               byte[] data = saves.getRecord(saveRetries+flagRecords);
               ByteArrayInputStream bais = new ByteArrayInputStream(data);
               DataInputStream dis = new DataInputStream(bais);
               
               Vector items = new Vector();
               
               ref.gold = dis.readInt();
               
               int size = dis.readInt();
               for (int i=0; i<size; i++) {
                    // Array initialiser elements are evaluated left to right, so the first int
                    // read becomes index 0, matching the write order.
                    int[] itemData = new int[] { dis.readInt(), dis.readInt() };
                    items.addElement(itemData);
               }
               ref.flags = items;
               
               dis.close();
               bais.close();
               // A failure in this final close is caught like any other. An earlier read failure
               // stops the load, and fields already assigned keep their new values.
               closeStore(saves);
          } catch (Exception e) {
          }
     }
     
     /**
      * Writes the map data, the stage flags, the stage values and the stage
      * items to the save store, drawing the progress bar if asked to.
      */
     private void writeStage(SaveState stage, byte[] mapData, boolean drawBar) {
          RecordStore rs = openStore(saveStoreName, false);

          // Draws the empty bar frame first, so the later drawBar calls paint on top of it.
          if (drawBar) {
               graphics.drawImage(barImage, barX, barY, 0);
               canvas.flushGraphics();
          }
          
          try {
               if (rs != null) {
                    if (drawBar)
                         drawBar(100/SaveState.stageRecordCount, barX, barY);

                    // Stores the map bytes unchanged as record 8, with stage flags at 9 and stage
                    // values at 10.
                    setOrAddRecord(rs, mapData, 8);
                    
                    writeFlagArray(9, rs, stage, drawBar);
                    writeIntArray(10, rs, stage, drawBar);
                    
                    // Closed before writeItems, which opens its own handle on the same store.
                    closeStore(rs);
                    System.gc();
                    
                    writeItems(11, stage, drawBar);
               }
               // Pauses half a second on every call, even when nothing is drawn or the store
               // failed to open. An interrupt just ends the pause.
               Thread.sleep(500);
          } catch (InterruptedException ex) {
          }
     }
     
     //============================================================
     // Methods to handle the upgrade record store
     //============================================================
     public final boolean saveUpgrade(boolean hasEnded, boolean drawBar) {
          // With isUpgrade true the store is created with AUTHMODE_ANY and not writable by others,
          // so other suites can open it by vendor and suite name, as openUpgradeStoreOrVendor
          // does. The handle is closed at once, and each later write reopens the store.
          RecordStore rs = openStore(upgradeStoreName, true);

          if (drawBar) {
               graphics.drawImage(barImage, barX, barY, 0);
               canvas.flushGraphics();
          }
          
          try {
               if (rs != null) {
                    closeStore(rs);

                    // Writes slots 1 to 6, then gold and flags at 7, then the end flag at 8, the
                    // position that hasUpgradeData and upgradeAvailable read.
                    writeRecords(upgradeStoreName);
                    
                    // The bar jumps to 70 pixels after the characters and to 100 after the game
                    // data.
                    if (drawBar)
                         drawBar(70, barX, barY);
                    
                    writeExtraRecord(upgradeStoreName);
                    
                    if (drawBar)
                         drawBar(100, barX, barY);
                    
                    rs = openStore(upgradeStoreName, false);
                    writeFlagRecord(rs, saveRetries+extraRecords+flagRecords, hasEnded);
                    
                    closeStore(rs);
               }
          } catch (Exception e) {
          }
          // Returns false on every path, so the result says nothing about success.
          return false;
     }
     
     //============================================================
     // Methods to write flag and int collections
     //============================================================
     /**
      * Writes the stage's boolean flags as one byte each, 0 for true and
      * 1 for false.
      */
     private void writeFlagArray(int position, RecordStore rs, SaveState stage, boolean drawBar) {
          byte[] flagArray = new byte[stage.flags.length];

          if (drawBar)
               drawBar(200/SaveState.stageRecordCount, barX, barY);

          for (int i = 0; i < stage.flags.length; i++) {
               // A true flag is stored as byte 0 and false as byte 1. Any reader must map 0 back
               // to true.
               flagArray[i] = (byte) ((stage.flags[i]) ? 0 : 1);
          }

          setOrAddRecord(rs, flagArray, position);
     }

     /**
      * Writes the stage's int values as four big-endian bytes each.
      */
     private void writeIntArray(int position, RecordStore rs, SaveState stage, boolean drawBar) {
          // Four bytes per value, so 10 values make a 40-byte record.
          byte[] enemyDataArray = new byte[stage.values.length * 4];

          if (drawBar)
               drawBar(300/SaveState.stageRecordCount, barX, barY);

          for (int i = 0; i < stage.values.length; i++) {
               // Highest byte first: 0x01020304 becomes the bytes 01 02 03 04, the order
               // DataInputStream.readInt reads.
               enemyDataArray[0 + 4 * i] = (byte) (0xff & (stage.values[i] >> 24));
               enemyDataArray[1 + 4 * i] = (byte) (0xff & (stage.values[i] >> 16));
               enemyDataArray[2 + 4 * i] = (byte) (0xff & (stage.values[i] >> 8));
               enemyDataArray[3 + 4 * i] = (byte) (0xff & (stage.values[i] >> 0));
          }

          setOrAddRecord(rs, enemyDataArray, position);
     }
     
     /**
      * Writes the data of each stage item that has any into consecutive
      * records, reopening the store every ten items.
      * @param position - the starting recordID 
      */
     private void writeItems(int position, SaveState stage, boolean drawBar) {
          RecordStore store = openStore(saveStoreName, false);
          // r counts only the records actually written, so items with null data leave no gap. If
          // item 0 and item 2 have data and item 1 does not, they land at records 11 and 12.
          int r = 0;
          for (int i=0; i<stage.items.length; i++) {
               // At i = 0 the store just opened is closed and reopened at once. After that, every
               // tenth item (10, 20, ...) cycles the handle with a gc between.
               if (i%10 == 0) {
                    closeStore(store);
                    System.gc();
                    store = openStore(saveStoreName, false);
               }
               byte[] data = stage.itemData(stage.items[i]);
               if (drawBar)
                    drawBar(100*(4+i)/SaveState.stageRecordCount, barX, barY);

               if (data != null) {
                    setOrAddRecord(store, data, position+r);
                    r++;
               }
          }
          closeStore(store);
          System.gc();
     }
     
     /**
      * Copies the character and game data records of the given store into the
      * init store, then writes the init store's end flag.
      */
     public final boolean copyToInitStore(RecordStore toCopy, boolean isEnding) {
          // Buffers records 1 to 7 in memory so the source can be closed before the init store is
          // opened.
          Vector cache = new Vector();
          try {
               for (int i=1; i<=saveRetries+extraRecords; i++) {
                    byte[] record = toCopy.getRecord(i);
                    cache.addElement(record);
               }

               // Closes the store it was given, so the caller hands over that handle.
               toCopy.closeRecordStore();
               
               RecordStore init = openStore(initStoreName, false);
               for (int i=1; i<=saveRetries+extraRecords; i++) {
                    byte[] record = (byte[])cache.elementAt(i-1);
                    setOrAddRecord(init, record, i);
               }
               
               // Puts the end flag at record 8, where hasInitData reads it.
               writeFlagRecord(init, saveRetries+extraRecords+flagRecords, isEnding);
               
               init.closeRecordStore();
               // Returns false if any RMS call fails, including a source with fewer than seven
               // records, since InvalidRecordIDException is a RecordStoreException.
               return true;
          } catch (RecordStoreNotFoundException r) {
          } catch (RecordStoreException err) {
          }
          return false;
     } 
     
     //============================================================
     // The following methods handle the actual writing operations
     //=========================================================================
     /**
      * Sets the given record to the specified data, or creates the record if
      * it does not exist.
      */
     private static void setOrAddRecord(RecordStore rs, byte[] data, int recordPosition) {
          try {
               // For a position past the current count, the data is appended and takes the store's
               // next ID. That ID equals recordPosition only when records are written in ascending
               // order from 1 with none deleted. A position within the count is overwritten in
               // place. Every exception is caught and not reported to the caller.
               if (recordPosition > rs.getNumRecords())
                    rs.addRecord(data, 0, data.length);
               else
                    rs.setRecord(recordPosition, data, 0, data.length);
			} catch (RecordStoreNotOpenException re) {
			}
			catch (RecordStoreFullException re) {
			} catch (RecordStoreException re) {
			}		
			catch (Exception e) {
			}
     }
     
     // Open methods for all the various store types
     public final RecordStore openInitStore() {
          RecordStore store = null;
          try {
               // Checks the store list first and opens without creating, so a missing store gives
               // null rather than a new empty store. The save and upgrade openers below work the
               // same way.
               if (storeExists(initStoreName))
                    store = RecordStore.openRecordStore(initStoreName, false);
          } catch (RecordStoreFullException r) {
          } catch (RecordStoreNotFoundException r) {
          } catch (RecordStoreException err) {
          }
     
          return store;
     }
     
     public final RecordStore openSaveStore() {
          RecordStore store = null;
          try {
               if (storeExists(saveStoreName))
                    store = RecordStore.openRecordStore(saveStoreName, false);
          } catch (RecordStoreFullException r) {
          } catch (RecordStoreNotFoundException r) {
          } catch (RecordStoreException err) {
          }
     
          return store;
     }
     
     private RecordStore openUpgradeStore() {
          RecordStore store = null;
          try {
               if (storeExists(upgradeStoreName))
                    store = RecordStore.openRecordStore(upgradeStoreName, false);
          } catch (RecordStoreFullException r) {
          } catch (RecordStoreNotFoundException r) {
          } catch (RecordStoreException err) {
          }
     
          return store;
     }
     
     public final RecordStore openUpgradeStoreOrVendor() {
          RecordStore s = null;
          try {
               // Uses the MIDP overload that opens a store owned by a suite named by vendor and
               // suite name. It succeeds only if that store allows access from this suite, as
               // AUTHMODE_ANY does.
               s = RecordStore.openRecordStore(upgradeStoreName, SaveState.vendorName, SaveState.suiteName);
          } catch (RecordStoreNotFoundException rnf) {
               try {
                    // If the first vendor name finds nothing, retries with the vendor name
                    // "Vendor" and the same suite name. Any other failure returns null.
                    s = RecordStore.openRecordStore(upgradeStoreName, "Vendor", SaveState.suiteName);
               } catch (RecordStoreNotFoundException other) {
               } catch (RecordStoreException other) {
               }
          } catch (RecordStoreException e) {
          }
     
          return s;
     }
     
     private void drawBar(int size, int x, int y) {
          // Paints size copies of the sprite one pixel apart, starting 7 pixels right of and 15
          // pixels below the bar's corner. Size 4 paints frames 0, 1, 1, 2 at x+7 to x+10. Size 1
          // paints only frame 0, because l == 0 is tested first.
          for (int l=0; l<size; l++) {
               if (l == 0) {
                    barSprite.setFrame(0);
               } else if (l == size-1) {
                    barSprite.setFrame(2);
               } else {
                    barSprite.setFrame(1);
               }
               barSprite.setPosition(x+7+l, y+15);
               barSprite.paint(graphics);
          }
          
          canvas.flushGraphics();
     }         
     
     //============================================================
     // The following methods handle the lower level operations
     //=========================================================================
     /**
      * Opens a RecordStore with the given name and returns that store.
      */
     private static RecordStore openStore(String name, boolean isUpgrade) {
          RecordStore store = null;
          
          // MIDP limits record store names to 32 characters, so a longer name returns null without
          // trying.
          if (name.length() > 32) 
               return null;
          
          try {
               // Both branches create the store if it is absent. The auth mode and writable
               // setting apply only when the store is created by this call.
               if (isUpgrade)
                    store = RecordStore.openRecordStore(name, true, RecordStore.AUTHMODE_ANY, false);
               else
                    store = RecordStore.openRecordStore(name, true);
          } catch (RecordStoreFullException r) {
          } catch (RecordStoreNotFoundException r) {
          } catch (RecordStoreException err) {
          }
          // Null on any RMS failure.
          return store;
     }
     
     
     /**
      * Closes the given RecordStore if it is not null.
      */
     public static void closeStore(RecordStore store) {
          // RMS keeps a store open until every open has been matched by a close, so each openStore
          // needs its own closeStore.
          if (store != null) {
               try { store.closeRecordStore(); } 
               catch (RecordStoreNotOpenException e) {
               } catch (RecordStoreException e) {
               }
          }
     }
     
     /**
      * Determines if a store with the given name exists.
      */
     private static boolean storeExists(String storeName) {
          // listRecordStores returns null when this suite owns no stores, hence the null check.
          String[] stores = RecordStore.listRecordStores();
          
          if (stores != null) {
               for (int i=0; i<stores.length; i++) {
                    if (stores[i].equals(storeName))
                         return true;
               }
          }

          return false;
     }
     
     //============================================================
     // The following methods read various flags from the record stores
     //=========================================================================
     
     /**
      * Determines whether the upgrade store, or the vendor's, holds data
      * that has not ended.
      */
     public final boolean upgradeAvailable() {
          boolean upAvailable = false;
          // Opened through the vendor overload, so it can see an upgrade store written by another
          // suite.
          RecordStore store = openUpgradeStoreOrVendor();

          if (store != null) {
               try {
                    int size = store.getNumRecords();
                    // Needs at least 8 records (six slots, the game data and the end flag) and an
                    // end flag of false. An unreadable flag reads as false, so it counts as
                    // available.
                    if (size >= saveRetries+extraRecords+flagRecords) {
                         boolean upEnd = readFlag(store, saveRetries+extraRecords+flagRecords);
                         upAvailable = !upEnd;
                    }
               } catch (Exception e) {
               }

               closeStore(store);
          }

          return upAvailable;
     }
     
     /**
      * If there is already an init store, determine if it is already ending.
      */
     public final boolean hasInitData(boolean checkEnd) {
          boolean initEnd = true;
          boolean initData = false;

          RecordStore init = openInitStore();

          if (init != null) {
               try {
                    int size = init.getNumRecords();

                    // checkEnd false asks only whether all 8 records exist. checkEnd true also
                    // requires the end flag at record 8 to be false, and an unreadable flag reads
                    // as false, which counts as data present.
                    if (size >= saveRetries+extraRecords+flagRecords) {
                         if (!checkEnd) {
                              initData = true;
                         } else {
                              initEnd = readFlag(init, saveRetries+extraRecords+flagRecords);
                              initData = !initEnd;
                         }
                    }
               } catch (RecordStoreNotOpenException e) {
               }

               closeStore(init);
          }

          return initData;
     }
     
     /**
      * If there is already a save store, determine if it has ended.
      */
     public final boolean hasSaveData(boolean checkEnd) {
          boolean contData = false;
          boolean contEnd = true;
          RecordStore cont = openSaveStore();

          if (cont != null) {
               try {
                    int size = cont.getNumRecords();

                    // The save store must reach 8 + stageRecordCount records, since the stage
                    // records sit between the game data and the end flag.
                    if (size >= saveRetries + extraRecords + SaveState.stageRecordCount + flagRecords) {
                         if (!checkEnd) {
                              contData = true;
                         } else {
                              contEnd = readFlag(cont, saveRetries + extraRecords + SaveState.stageRecordCount + flagRecords);
                              contData = !contEnd;
                         }
                    }
               } catch (RecordStoreNotOpenException e) {
               }

               closeStore(cont);
          }

          return contData;
     }
     
     /**
      * If there is already an upgrade store, determine if it has ended.
      */
     public final boolean hasUpgradeData(boolean checkEnd) {
          boolean upData = false;
          boolean upEnd = true;
          RecordStore store = openUpgradeStore();

          if (store != null) {
               try {
                    int size = store.getNumRecords();
                    
                    // Same test as hasInitData: at least 8 records, with the flag read from record
                    // 8 when checkEnd is true.
                    if (size >= saveRetries+extraRecords+flagRecords) {
                         if (!checkEnd) {
                              upData = true;
                         } else {
                              upEnd = readFlag(store, saveRetries+extraRecords+flagRecords);
                              upData = !upEnd;
                         }
                    }
               } catch (Exception e) {
               }

               closeStore(store);
          }
          return upData;
     }
     
     /**
      * Reads the record's first byte as a boolean, where any non-zero byte is true. A missing
      * record, a closed store or an empty record all give false.
      */
     private static boolean readFlag(RecordStore store, int position) {
          try {
               byte[] data = store.getRecord(position);
               ByteArrayInputStream bais = new ByteArrayInputStream(data);
               DataInputStream dis = new DataInputStream(bais);

               return dis.readBoolean();
          } catch (RecordStoreNotOpenException e) {
          } catch (InvalidRecordIDException e) {
          } catch (RecordStoreException e) {
          } catch (IOException ioe) {
          }
          return false;
     }
     
     /**
      * Tests presence only: each store must reach its full record count. No end flag is consulted.
      */
     private boolean allDataPresent() {
          if (!hasUpgradeData(false) || !hasSaveData(false) || !hasInitData(false)) {
               return false;
          }
          return true;
     }
}
