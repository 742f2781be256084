/*
 * Persists game state into three MIDP record stores and reads it back. A main store holds role
 * records 1–6 and a shared-component record 7. Game data follows from record 8 onward, ending with
 * a boolean flag record. A backup store and an init store use the same records 1–7, with the flag
 * at record 8. saveAll brings each store to readiness in turn; the backup store comes first
 * because the init store is filled by copying records 1–7 out of it. Role and component records
 * are built with DataOutputStream and must be read back by loadAll in exactly the same field
 * order, while a centred bar image and a sprite progress bar are painted straight onto the canvas
 * graphics during a save.
 */
package unnamed;

import current.CommComponent;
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
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

public final class RecordSaver {
    /**
     * Names of the three stores; openStore refuses names longer than 32 characters, so any new
     * value must stay within that.
     */
    public String initStoreName = "initrms";
    public String mainStoreName = "myRPG";
    public String upStoreName = "uprms";
    /**
     * Set per role slot by writeRoles and left holding the last slot's outcome; it is also the
     * leading boolean written into each role record.
     */
    private boolean hasRoles = false;
    public GameCanvas canvas;
    public Graphics graphics;
    public Image saveBar;
    public Image saveBarOk;
    /**
     * Top-left corner of the centred save bar; drawBar positions the progress sprite relative to
     * it.
     */
    public int barX;
    public int barY;
    public Sprite barSprite;

    /**
     * Images are loaded and the bar position computed here, so the canvas must already report its
     * final size.
     */
    public RecordSaver(GameCanvas canvas, Graphics graphics) {
        this.graphics = graphics;
        this.canvas = canvas;
        this.loadImages();
    }

    private void loadImages() {
        try {
            this.saveBar = Image.createImage("/images/info/savebar.png");
            this.saveBarOk = Image.createImage("/images/info/savebar_ok.png");
            Image sprite = Image.createImage("/images/info/bar_orange.png");
            // The orange image is cut into three equal-width frames; drawBar uses frame 0 for the
            // first column, frame 2 for the last and frame 1 between.
            this.barSprite = new Sprite(sprite, sprite.getWidth() / 3, sprite.getHeight());
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        // Centres the bar: e.g. a canvas 240 wide and a bar 200 wide give barX = 20.
        this.barX = (this.canvas.getWidth() - this.saveBar.getWidth()) / 2;
        this.barY = (this.canvas.getHeight() - this.saveBar.getHeight()) / 2;
    }

    /**
     * Each store is written only when its ready check, which counts records and ignores the flag,
     * fails; the result then re-checks all three. Order matters: restore copies records 1–7 out of
     * the backup store, so the backup must exist before the init store is built.
     */
    public final boolean saveAll(GameData gameData, byte[] array) {
        if (!this.isUpReady(false)) {
            this.backup(true, false);
        }
        if (!this.isMainReady(false)) {
            // The main store is saved with its flag set to true and no progress display.
            this.saveToStore(gameData, array, true, false);
        }
        if (!this.isInitReady(false)) {
            // The init store receives the backup's records 1–7 and a true flag.
            this.restore(this.openUpStore(), true);
        }
        if (this.allReady()) {
            return true;
        }
        return false;
    }

    /**
     * b is the value stored in the final flag record; b2 turns on the on-screen progress and
     * confirmation. Roles and component data go first, then game data, and the flag last at index
     * 7 + recordCount + 1, which is also the record count isMainReady demands; e.g. recordCount 10
     * puts the flag at record 18.
     */
    public final void saveToStore(GameData gameData, byte[] array, boolean b, boolean b2) {
        try {
            // Opened as a private store and created if absent.
            final RecordStore recordStore = openStore(this.mainStoreName, false);
            this.writeRoles(recordStore);
            this.writeCommComponent(recordStore);
            this.saveRecords(recordStore, gameData, array, b2);
            this.writeFlag(recordStore, 7 + GameData.recordCount + 1, b);
            // After a visible save, the confirmation image stays up and the loop spins until
            // getKeyStates reports a held key; the store is closed only afterwards.
            if (b2) {
                this.graphics.drawImage(this.saveBarOk, this.barX, this.barY, 0);
                this.canvas.flushGraphics();
                // wait until any key is pressed
                while (this.canvas.getKeyStates() == 0) {
                }
            }
            closeStore(recordStore);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Record n holds a single boolean byte, read back by readFlag.
     */
    private void writeFlag(final RecordStore recordStore, final int n, final boolean b) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            dataOutputStream.writeBoolean(b);
            // The bytes are taken before close; DataOutputStream writes straight through to the
            // byte array, so no flush is needed first.
            writeRecord(recordStore, byteArrayOutputStream.toByteArray(), n);
            dataOutputStream.close();
            byteArrayOutputStream.close();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    // Records 1..6 hold one role each; negative values are stored as 0.
    private void writeRoles(final RecordStore recordStore) {
        // The manager's role at index slot-1 goes to record slot; slots past the list's size are
        // written as a lone false so that loadAll skips them.
        final Vector roles = RPGMIDlet.instance.roleManger.roles;
        try {
            for (int slot = 1; slot < 7; ++slot) {
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                RoleData roleData = null;
                if (slot - 1 < roles.size()) {
                    roleData = (RoleData) roles.elementAt(slot - 1);
                }
                if (roleData != null) {
                    this.hasRoles = true;
                    int roleId;
                    if ((roleId = roleData.roleId) < 0) {
                        roleId = 0;
                    }
                    int stat1;
                    if ((stat1 = roleData.stat1) < 0) {
                        stat1 = 0;
                    }
                    int stat2;
                    if ((stat2 = roleData.stat2) < 0) {
                        stat2 = 0;
                    }
                    int stat3;
                    if ((stat3 = roleData.stat3) < 0) {
                        stat3 = 0;
                    }
                    int stat4;
                    if ((stat4 = roleData.stat4) < 0) {
                        stat4 = 0;
                    }
                    int stat5;
                    if ((stat5 = roleData.stat5) < 0) {
                        stat5 = 0;
                    }
                    int stat6;
                    if ((stat6 = roleData.stat6) < 0) {
                        stat6 = 0;
                    }
                    int stat7;
                    if ((stat7 = roleData.stat7) < 0) {
                        stat7 = 0;
                    }
                    int stat8;
                    if ((stat8 = roleData.stat8) < 0) {
                        stat8 = 0;
                    }
                    int stat9;
                    if ((stat9 = roleData.stat9) < 0) {
                        stat9 = 0;
                    }
                    int stat10;
                    if ((stat10 = roleData.stat10) < 0) {
                        stat10 = 0;
                    }
                    int stat11;
                    if ((stat11 = roleData.stat11) < 0) {
                        stat11 = 0;
                    }
                    int stat12;
                    if ((stat12 = roleData.stat12) < 0) {
                        stat12 = 0;
                    }
                    int stat13;
                    if ((stat13 = roleData.stat13) < 0) {
                        stat13 = 0;
                    }
                    int stat14;
                    if ((stat14 = roleData.stat14) < 0) {
                        stat14 = 0;
                    }
                    int stat15;
                    if ((stat15 = roleData.stat15) < 0) {
                        stat15 = 0;
                    }
                    int stat16;
                    if ((stat16 = roleData.stat16) < 0) {
                        stat16 = 0;
                    }
                    int stat17;
                    if ((stat17 = roleData.stat17) < 0) {
                        stat17 = 0;
                    }
                    int stat18;
                    if ((stat18 = roleData.stat18) < 0) {
                        stat18 = 0;
                    }
                    int maxLevel;
                    if ((maxLevel = roleData.maxLevel) < 0) {
                        maxLevel = 0;
                    }
                    final int flag = roleData.flag ? 1 : 0;
                    // Field order here is the record format: leading true, role id, 18 stats,
                    // maxLevel, flag as an int 1 or 0, then the slot block and the entry list;
                    // loadAll reads them in the same order.
                    dataOutputStream.writeBoolean(this.hasRoles);
                    dataOutputStream.writeInt(roleId);
                    dataOutputStream.writeInt(stat1);
                    dataOutputStream.writeInt(stat2);
                    dataOutputStream.writeInt(stat3);
                    dataOutputStream.writeInt(stat4);
                    dataOutputStream.writeInt(stat5);
                    dataOutputStream.writeInt(stat6);
                    dataOutputStream.writeInt(stat7);
                    dataOutputStream.writeInt(stat8);
                    dataOutputStream.writeInt(stat9);
                    dataOutputStream.writeInt(stat10);
                    dataOutputStream.writeInt(stat11);
                    dataOutputStream.writeInt(stat12);
                    dataOutputStream.writeInt(stat13);
                    dataOutputStream.writeInt(stat14);
                    dataOutputStream.writeInt(stat15);
                    dataOutputStream.writeInt(stat16);
                    dataOutputStream.writeInt(stat17);
                    dataOutputStream.writeInt(stat18);
                    dataOutputStream.writeInt(maxLevel);
                    dataOutputStream.writeInt(flag);
                    if (roleData != null) {
                        // The slot count is fixed at 5 and exactly five slot ints follow, so the
                        // role's slots array must have at least five entries.
                        dataOutputStream.writeInt(5);
                        final int[] slots = roleData.slots;
                        for (int j = 0; j < 5; ++j) {
                            dataOutputStream.writeInt(slots[j]);
                        }
                        // Entries are written as a count followed by that many UTF strings;
                        // writeUTF limits each string to 65535 encoded bytes.
                        final int size = roleData.getEntries().size();
                        dataOutputStream.writeInt(size);
                        for (int j = 0; j < size; ++j) {
                            dataOutputStream.writeUTF((String) roleData.getEntries().elementAt(j));
                        }
                    }
                    else {
                        for (int j = 0; j < 5; ++j) {
                            dataOutputStream.writeUTF("0");
                        }
                        dataOutputStream.writeInt(8);
                        for (int j = 0; j < 8; ++j) {
                            dataOutputStream.writeUTF("0");
                        }
                    }
                }
                else {
                    this.hasRoles = false;
                    dataOutputStream.writeBoolean(this.hasRoles);
                }
                // Each slot gets its own record, written before the next slot's streams are
                // created; an exception stops the remaining slots from being written.
                writeRecord(recordStore, byteArrayOutputStream.toByteArray(), slot);
                dataOutputStream.close();
                byteArrayOutputStream.close();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Record 7 layout: the clamped count, the number of pairs, then the first two ints of each
     * pair; loadAll rebuilds int[2] pairs from it.
     */
    private void writeCommComponent(final RecordStore recordStore) {
        final CommComponent commComponent = RPGMIDlet.instance.commComponent;
        try {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            int count;
            if ((count = commComponent.count) < 0) {
                count = 0;
            }
            dataOutputStream.writeInt(count);
            final int size = commComponent.pairs.size();
            final Vector pairs = commComponent.pairs;
            dataOutputStream.writeInt(size);
            for (int i = 0; i < size; ++i) {
                // Each element must be an int array of length two or more; only indices 0 and 1
                // are stored.
                final int[] array = (int[]) pairs.elementAt(i);
                dataOutputStream.writeInt(array[0]);
                dataOutputStream.writeInt(array[1]);
            }
            writeRecord(recordStore, byteArrayOutputStream.toByteArray(), 7);
            dataOutputStream.close();
            byteArrayOutputStream.close();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The caller supplies an open main store, which this method closes at the end. Current roles
     * and selections are cleared first, so a failed read leaves the role list partly filled or
     * empty.
     */
    public final void loadAll(RecordStore openMainStore) {
        final CommComponent commComponent = RPGMIDlet.instance.commComponent;
        try {
            RPGMIDlet.instance.roleManger.roles.removeAllElements();
            RPGMIDlet.instance.roleManger.selectedRoles.removeAllElements();
            for (int i = 1; i < 7; ++i) {
                // A missing record id throws here and ends the whole load, including the record 7
                // read.
                final byte[] record = openMainStore.getRecord(i);
                final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(record);
                final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                final RoleData elementAt = new RoleData();
                final Vector<String> vector = new Vector<String>();
                // A false leading boolean marks an empty slot and adds nothing, so list positions
                // follow only the non-empty records.
                if (dataInputStream.readBoolean()) {
                    elementAt.roleId = dataInputStream.readInt();
                    // The name and the nine image names come from RoleTable by id rather than from
                    // the record.
                    elementAt.name = RoleTable.getName(elementAt.roleId);
                    final String[] imageNames = RoleTable.getImageNames(elementAt.roleId);
                    elementAt.imageName0 = imageNames[0];
                    elementAt.imageName1 = imageNames[1];
                    elementAt.imageName2 = imageNames[2];
                    elementAt.imageName3 = imageNames[3];
                    elementAt.imageName4 = imageNames[4];
                    elementAt.imageName5 = imageNames[5];
                    elementAt.imageName6 = imageNames[6];
                    elementAt.imageName7 = imageNames[7];
                    elementAt.imageName8 = imageNames[8];
                    elementAt.stat1 = dataInputStream.readInt();
                    elementAt.stat2 = dataInputStream.readInt();
                    elementAt.stat3 = dataInputStream.readInt();
                    elementAt.stat4 = dataInputStream.readInt();
                    elementAt.stat5 = dataInputStream.readInt();
                    elementAt.stat6 = dataInputStream.readInt();
                    elementAt.stat7 = dataInputStream.readInt();
                    elementAt.stat8 = dataInputStream.readInt();
                    elementAt.stat9 = dataInputStream.readInt();
                    elementAt.stat10 = dataInputStream.readInt();
                    elementAt.stat11 = dataInputStream.readInt();
                    elementAt.stat12 = dataInputStream.readInt();
                    elementAt.stat13 = dataInputStream.readInt();
                    elementAt.stat14 = dataInputStream.readInt();
                    elementAt.stat15 = dataInputStream.readInt();
                    elementAt.stat16 = dataInputStream.readInt();
                    elementAt.stat17 = dataInputStream.readInt();
                    elementAt.stat18 = dataInputStream.readInt();
                    // The stored maxLevel is read to keep the stream aligned and is then replaced
                    // by RoleTable's value for the role id.
                    elementAt.maxLevel = dataInputStream.readInt();
                    elementAt.maxLevel = RoleTable.getMaxLevel(elementAt.roleId);
                    elementAt.flag = (dataInputStream.readInt() == 1);
                    // The slot count is read first, then that many slot ints; the entries follow
                    // as a count and UTF strings, mirroring writeRoles.
                    for (int int1 = dataInputStream.readInt(), j = 0; j < int1; ++j) {
                        elementAt.setSlot(j, dataInputStream.readInt());
                    }
                    for (int int2 = dataInputStream.readInt(), k = 0; k < int2; ++k) {
                        vector.addElement(dataInputStream.readUTF());
                    }
                    elementAt.entries = vector;
                    RPGMIDlet.instance.roleManger.roles.addElement(elementAt);
                }
                dataInputStream.close();
                byteArrayInputStream.close();
            }
            // refresh runs only after all six records are read, so it sees the complete role list.
            RPGMIDlet.instance.roleManger.refresh();
            final byte[] record2 = openMainStore.getRecord(7);
            final ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(record2);
            final DataInputStream dataInputStream2 = new DataInputStream(byteArrayInputStream2);
            final Vector<int[]> vector2 = new Vector<int[]>();
            commComponent.count = dataInputStream2.readInt();
            // The pair count is read first, then two ints per pair in write order; the component's
            // pair list is replaced by the new Vector.
            for (int int3 = dataInputStream2.readInt(), l = 0; l < int3; ++l) {
                vector2.addElement(new int[] { dataInputStream2.readInt(), dataInputStream2.readInt() });
            }
            commComponent.pairs = vector2;
            dataInputStream2.close();
            byteArrayInputStream2.close();
            closeStore(openMainStore);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes game data from record 8 on: record 8 takes the raw array as given, 9 the flags, 10
     * the values and 11 onward the sub-arrays. With b set, the bar background is drawn and then
     * redrawn at growing lengths in columns; with recordCount 10, the first three calls draw 10,
     * 20 and 30.
     */
    private void saveRecords(RecordStore openMainStore, final GameData gameData, final byte[] array, final boolean b) {
        if (b) {
            this.graphics.drawImage(this.saveBar, this.barX, this.barY, 0);
            this.canvas.flushGraphics();
        }
        try {
            if (openMainStore != null) {
                if (b) {
                    this.drawBar(100 / GameData.recordCount, this.barX, this.barY);
                }
                final int n = 8;
                writeRecord(openMainStore, array, n);
                this.writeFlags(9, openMainStore, gameData, b);
                this.writeIntArrays(10, openMainStore, gameData, b);
                this.writeSubArrays(11, openMainStore, gameData, b);
            }
            // The half-second pause happens whether or not anything was drawn or written.
            Thread.sleep(500L);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes records 1–7 and the flag at 8 into the backup store, opened with authmode 1 so that
     * other suites may read it through openUpStoreWithVendor. b is the flag value; b2 shows the
     * bar at 70 and then 100 columns. Returns false on every path.
     */
    public final boolean backup(final boolean b, final boolean b2) {
        final RecordStore openStore = openStore(this.upStoreName, true);
        if (b2) {
            this.graphics.drawImage(this.saveBar, this.barX, this.barY, 0);
            this.canvas.flushGraphics();
        }
        try {
            if (openStore != null) {
                this.writeRoles(openStore);
                if (b2) {
                    this.drawBar(70, this.barX, this.barY);
                }
                this.writeCommComponent(openStore);
                if (b2) {
                    this.drawBar(100, this.barX, this.barY);
                }
                this.writeFlag(openStore, 8, b);
                closeStore(openStore);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    // Each flag is stored as a 4-byte value: 0 when set, 1 when not set.
    private void writeFlags(int i, final RecordStore recordStore, final GameData gameData, final boolean b) {
        // Four bytes per flag, matching the width used by writeIntArrays.
        final byte[] array = new byte[4 * gameData.flags.length];
        if (b) {
            this.drawBar(200 / GameData.recordCount, this.barX, this.barY);
        }
        for (int j = 0; j < gameData.flags.length; ++j) {
            if (gameData.flags[j]) {
                array[0 + 4 * j] = 0;
                array[1 + 4 * j] = 0;
                array[2 + 4 * j] = 0;
                array[3 + 4 * j] = 0;
            }
            else {
                array[0 + 4 * j] = 0;
                array[1 + 4 * j] = 0;
                array[2 + 4 * j] = 0;
                array[3 + 4 * j] = 1;
            }
        }
        writeRecord(recordStore, array, i);
    }

    /**
     * Values are stored big-endian at four bytes each: e.g. 258 becomes 0, 0, 1, 2, and -1 becomes
     * four 0xFF bytes.
     */
    private void writeIntArrays(int i, final RecordStore recordStore, final GameData gameData, final boolean b) {
        final byte[] array = new byte[4 * gameData.values.length];
        if (b) {
            this.drawBar(300 / GameData.recordCount, this.barX, this.barY);
        }
        for (int j = 0; j < gameData.values.length; ++j) {
            array[0 + 4 * j] = (byte)(0xFF & gameData.values[j] >> 24);
            array[1 + 4 * j] = (byte)(0xFF & gameData.values[j] >> 16);
            array[2 + 4 * j] = (byte)(0xFF & gameData.values[j] >> 8);
            array[3 + 4 * j] = (byte)(0xFF & gameData.values[j] >> 0);
        }
        writeRecord(recordStore, array, i);
    }

    // Writes every non-null array in consecutive records starting at n.
    private void writeSubArrays(final int n, final RecordStore recordStore, final GameData gameData, final boolean b) {
        // n2 counts only the records actually written, so a null array leaves no gap: with three
        // keys and the middle one null, the outer two land in records n and n+1.
        int n2 = 0;
        for (int i = 0; i < gameData.keys.length; ++i) {
            final int[] a = gameData.getArray(gameData.keys[i]);
            if (b) {
                // Progress still advances for null arrays; with recordCount 10, index 0 draws 40
                // columns and index 1 draws 50.
                this.drawBar(100 * (4 + i) / GameData.recordCount, this.barX, this.barY);
            }
            if (a != null) {
                final byte[] array = new byte[4 * a.length];
                for (int j = 0; j < a.length; ++j) {
                    array[0 + 4 * j] = (byte)(0xFF & a[j] >> 24);
                    array[1 + 4 * j] = (byte)(0xFF & a[j] >> 16);
                    array[2 + 4 * j] = (byte)(0xFF & a[j] >> 8);
                    array[3 + 4 * j] = (byte)(0xFF & a[j] >> 0);
                }
                writeRecord(recordStore, array, n + n2);
                ++n2;
            }
        }
    }

    /**
     * Copies records 1–7 from the given store into the init store, which is created if absent,
     * writes flag b at record 8 and closes both. The source must be open and hold records 1–7; a
     * missing one throws InvalidRecordIDException, a RecordStoreException, and the method then
     * returns false.
     */
    public final boolean restore(final RecordStore recordStore, final boolean b) {
        try {
            final RecordStore openRecordStore = openStore(this.initStoreName, false);
            for (int i = 1; i <= 7; ++i) {
                writeRecord(openRecordStore, recordStore.getRecord(i), i);
            }
            this.writeFlag(openRecordStore, 8, b);
            recordStore.closeRecordStore();
            openRecordStore.closeRecordStore();
            return true;
        }
        catch (RecordStoreNotFoundException ex2) {
            ex2.printStackTrace();
        }catch (RecordStoreException ex3) {
            ((Throwable) ex3).printStackTrace();
        }
        return false;
    }
	
    /**
     * An index past the current count is appended; otherwise record i is overwritten. An append
     * takes the store's next record id, so it lands at i only when writes arrive in ascending
     * order with no gaps; e.g. on an empty store, i = 1 exceeds the count 0 and becomes record 1.
     */
    private static void writeRecord(final RecordStore obj, final byte[] array, final int i) {
        try {
            if (i > obj.getNumRecords()) {
                obj.addRecord(array, 0, array.length);
            }
            else {
                obj.setRecord(i, array, 0, array.length);
            }
        }
        catch (RecordStoreNotOpenException ex4) {
        	((Throwable) ex4).printStackTrace();
        }
        catch (RecordStoreFullException ex3) {
        		ex3.printStackTrace();
        	}
        catch (RecordStoreException ex2) {
        		ex2.printStackTrace();
        	}
    }

    /**
     * Opens the init store only if it already exists and never creates it; returns null when it is
     * absent or opening fails.
     */
    public final RecordStore openInitStore() {
        RecordStore openRecordStore = null;
        try {
            if (storeExists(this.initStoreName)) {
                openRecordStore = RecordStore.openRecordStore(this.initStoreName, false);
            }
        }
        catch (RecordStoreFullException ex3) {
        		ex3.printStackTrace();
        	}
        catch (RecordStoreNotFoundException ex2) {
        		ex2.printStackTrace();
        	}
        catch (RecordStoreException ex) {
            ((Throwable) ex).printStackTrace();
        }
        return openRecordStore;
    }

    /**
     * Same lookup for the main store; isMainReady reads its null result as a store not yet saved.
     */
    public final RecordStore openMainStore() {
        RecordStore openRecordStore = null;
        try {
            if (storeExists(this.mainStoreName)) {
                openRecordStore = RecordStore.openRecordStore(this.mainStoreName, false);
            }
        }
        catch (RecordStoreFullException ex3) {
        		ex3.printStackTrace();
        	}
        catch (RecordStoreNotFoundException ex2) {
        		ex2.printStackTrace();
        	}
        catch (RecordStoreException ex) {
            ((Throwable) ex).printStackTrace();
        }
        return openRecordStore;
    }

    /**
     * Same lookup for the backup store, used by saveAll's restore step and by isUpReady.
     */
    private RecordStore openUpStore() {
        RecordStore openRecordStore = null;
        try {
            if (storeExists(this.upStoreName)) {
                openRecordStore = RecordStore.openRecordStore(this.upStoreName, false);
            }
        }
        catch (RecordStoreFullException ex3) {
        		ex3.printStackTrace();
        	}
        catch (RecordStoreNotFoundException ex2) {
        		ex2.printStackTrace();
        	}
        catch (RecordStoreException ex) {
            ((Throwable) ex).printStackTrace();
        }
        return openRecordStore;
    }

    /**
     * The three-argument open names a store by vendor and suite, which works only for stores
     * created with a shared authmode, as backup creates. Two vendor and suite name pairs are tried
     * in turn, and any failure ends in null.
     */
    public final RecordStore openUpStoreWithVendor() {
        RecordStore openRecordStore = null;
        try {
            openRecordStore = RecordStore.openRecordStore(this.upStoreName, "Example Vendor", "LOA_C1-2");
        }
        catch (RecordStoreNotFoundException ex) {
            try {
                openRecordStore = RecordStore.openRecordStore(this.upStoreName, "Midlet Suite Vendor", "\u82cd\u795e\u5f551-2");
            }
            catch (RecordStoreNotFoundException ex2) {
            }
            catch (RecordStoreException ex3) {}
        }
        catch (RecordStoreException ex4) {}
        return openRecordStore;
    }

    /**
     * Paints n sprite columns one pixel apart from (n2 + 7, n3 + 15): e.g. n = 3 paints frames 0,
     * 1 and 2 at x offsets 7, 8 and 9. With n = 1 only frame 0 is painted; n of 0 or less paints
     * nothing but still flushes.
     */
    private void drawBar(final int n, final int n2, final int n3) {
        for (int i = 0; i < n; ++i) {
            if (i == 0) {
                this.barSprite.setFrame(0);
            }
            else if (i == n - 1) {
                this.barSprite.setFrame(2);
            }
            else {
                this.barSprite.setFrame(1);
            }
            ((Layer) this.barSprite).setPosition(n2 + 7 + i, n3 + 15);
            this.barSprite.paint(this.graphics);
        }
        this.canvas.flushGraphics();
    }

    /**
     * Returns null without touching RMS for names over 32 characters, the RMS name limit. Both
     * branches create the store if missing; b selects the shared form, with authmode 1 and no
     * write access for other suites.
     */
    private static RecordStore openStore(final String s, final boolean b) {
        RecordStore openRecordStore = null;
        if (s.length() > 32) {
            return null;
        }
        try {
            if (b) {
                openRecordStore = RecordStore.openRecordStore(s, true, 1, false);
            }
            else {
                openRecordStore = RecordStore.openRecordStore(s, true);
            }
        }
        catch (RecordStoreFullException ex3) {
        		ex3.printStackTrace();
        	}
        catch (RecordStoreNotFoundException ex2) {
        		ex2.printStackTrace();
        	}
        catch (RecordStoreException ex) {
            ((Throwable) ex).printStackTrace();
        }
        return openRecordStore;
    }

    /**
     * Accepts null, so it can follow the open helpers directly.
     */
    public static void closeStore(final RecordStore obj) {
        if (obj != null) {
            try {
                obj.closeRecordStore();
            }
            catch (RecordStoreNotOpenException ex2) {
            	((Throwable) ex2).printStackTrace();
            }
            catch (RecordStoreException ex) {
                ((Throwable) ex).printStackTrace();
            }
        }
    }

    /**
     * Compares against this suite's store names; listRecordStores returns null when the suite has
     * none.
     */
    private static boolean storeExists(final String anotherString) {
        final String[] recordStores;
        if ((recordStores = RecordStore.listRecordStores()) != null) {
            for (int i = 0; i < recordStores.length; ++i) {
                if (recordStores[i].equals(anotherString)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reaches the backup store through the vendor names: true only if it has at least eight
     * records and the boolean in record 8 reads false.
     */
    public final boolean isUpRestorable() {
        RecordStore openUpStoreWithVendor = openUpStoreWithVendor();
        boolean b = false;
        if (openUpStoreWithVendor != null) {
            try {
                if (openUpStoreWithVendor.getNumRecords() >= 8) {
                    b = !readFlag(openUpStoreWithVendor, 8);
                }
            }
            catch (RecordStoreNotOpenException ex) {
            	((Throwable) ex).printStackTrace();
            }
            closeStore(openUpStoreWithVendor);
        }
        return b;
    }

    /**
     * With b false, eight or more records count as ready; with b true, the record 8 flag must also
     * read false. A missing store gives false.
     */
    public final boolean isInitReady(final boolean b) {
        RecordStore openInitStore = openInitStore();
        boolean b2 = false;
        if (openInitStore != null) {
            try {
                if (openInitStore.getNumRecords() >= 8) {
                    if (b) {
                        if (!readFlag(openInitStore, 8)) {
                            b2 = true;
                        }
                    }
                    else {
                        b2 = true;
                    }
                }
            }
            catch (RecordStoreNotOpenException ex) {
            	((Throwable) ex).printStackTrace();
            }
            closeStore(openInitStore);
        }
        return b2;
    }

    /**
     * Same rule for the main store, using 7 + recordCount + 1 as both the required record count
     * and the flag index.
     */
    public final boolean isMainReady(final boolean b) {
        RecordStore openMainStore = openMainStore();
        boolean b2 = false;
        if (openMainStore != null) {
            try {
                if (openMainStore.getNumRecords() >= 7 + GameData.recordCount + 1) {
                    if (b) {
                        if (!readFlag(openMainStore, 7 + GameData.recordCount + 1)) {
                            b2 = true;
                        }
                    }
                    else {
                        b2 = true;
                    }
                }
            }
            catch (RecordStoreNotOpenException ex) {
            	((Throwable) ex).printStackTrace();
            }
            closeStore(openMainStore);
        }
        return b2;
    }

    /**
     * Same rule as isInitReady for the backup store, except that any exception is caught here.
     */
    public final boolean isUpReady(final boolean b) {
        RecordStore openUpStore = openUpStore();
        boolean b2 = false;
        if (openUpStore != null) {
            try {
                if (openUpStore.getNumRecords() >= 8) {
                    if (b) {
                        if (!readFlag(openUpStore, 8)) {
                            b2 = true;
                        }
                    }
                    else {
                        b2 = true;
                    }
                }
            }
            catch (Exception ex) {
                ((Throwable) ex).printStackTrace();
            }
            closeStore(openUpStore);
        }
        return b2;
    }

    /**
     * Reads the first byte of record n as a boolean, where non-zero is true. Every failure returns
     * false, which the ready checks with b set treat the same as a stored false.
     */
    private static boolean readFlag(final RecordStore obj, final int n) {
        try {
            return new DataInputStream(new ByteArrayInputStream(obj.getRecord(n))).readBoolean();
        }
        catch (RecordStoreNotOpenException ex4) {
        	((Throwable) ex4).printStackTrace();
        }
        catch (InvalidRecordIDException ex3) {
        	((Throwable) ex3).printStackTrace();
        }catch (RecordStoreException ex) {
            ((Throwable) ex).printStackTrace();
        }catch (IOException ex2) {
            ((Throwable) ex2).printStackTrace();
        }
        return false;
    }

    /**
     * Checks record counts only; each call opens and closes its own store.
     */
    private boolean allReady() {
        return this.isUpReady(false) && this.isMainReady(false) && this.isInitReady(false);
    }
}
