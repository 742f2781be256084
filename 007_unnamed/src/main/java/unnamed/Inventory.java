/*
 * Holds the player's gold, a list of item slots, each an int[] of {item id, count}, and a cache of
 * item records loaded from resources. Gold changes ignore negative amounts and clamp between 0 and
 * SaveState.maxGold. addItem and storeItem reuse the slot findSlot returns or append a new one,
 * capping counts at the ItemTable record's maxCount. removeItem clamps to minCount and drops the
 * slot once it reaches zero or less. loadItemType reads a binary item record from /text/<id> and
 * caches it by the id string.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

// Class to handle player inventory and money

public final class Inventory {
    
    public int gold;
    /**
     * Elements are int[2] arrays {item id, count}; findSlot returns the stored array itself, so a
     * caller writing to it changes the count.
     */
    public Vector slots = new Vector();
    /**
     * Keyed by the id string passed to loadItemType, not by the id read from the record.
     */
    public Hashtable cache = new Hashtable();
    
    public Inventory() {
        // A new inventory starts with 1200 gold.
        gold = 1200;
    }
    
    
    // Money functions
    
    public final void addGold(int count) {
        // Negative counts are ignored rather than treated as spending, and a sum above
        // SaveState.maxGold is stored as that cap.
        if (count >= 0) {
            gold += count;
            if (gold > SaveState.maxGold) { gold = SaveState.maxGold; }
        }
    }
    
    public final void spendGold(int count) {
        if (count >= 0) {
            // Spending more than is held leaves 0; for example 100 gold minus 250 gives 0.
            gold -= count;
            if (gold < 0) { gold = 0; }
        }
    }
    
    
    // Slot functions
    
    public final int getSlotCount() {
        return slots.size();
    }
    
    /**
     * Returns true only when the whole amount fit. A new slot gets the smaller of amount and
     * maxCount. On an existing slot an overflow fills it to maxCount and returns false: with
     * maxCount 99, count 95 and 10 added, the slot becomes 99 and false is returned although 4
     * went in. Non-positive amounts change nothing and return false.
     */
    public final boolean addItem(int index, int amount) {
        if (amount > 0) {
            int[] slot = findSlot(index);
            DataRecord item = ItemTable.getRecord(index);
            if (slot == null) {
                slots.addElement(new int[]{index, amount > item.maxCount ? item.maxCount : amount}); 
                return true;
            } else if (slot != null) {
                if ((slot[1] + amount) > item.maxCount) {
                    slot[1] = item.maxCount;
                    return false;
                } else {
                    slot[1] += amount;
                    return true;
                }
            }
        }
        return false;
    }
    
    // Adds up to the item's maximum count and returns how many were added
    public final int storeItem(DataRecord item, int amount) {
        // Unlike addItem, this reports the count actually added: with maxCount 99, a slot at 95
        // and amount 10, r is 4, the slot becomes 99 and 4 is returned. A missing slot is appended
        // with count 0 before the cap test, so it stays in the list even when nothing is added.
        if (amount > 0) {
            int[] slot;    
            if ((slot = findSlot(item.id)) == null) {
                int[] newSlot = new int[]{item.id, 0};
                slots.addElement(newSlot); 
                
                if ((newSlot[1] + amount) > item.maxCount) {
                    int r = item.maxCount - newSlot[1];
                    newSlot[1] += r;
                    return r;
                } else {
                    newSlot[1] += amount;
                    return amount;
                }
                
            } else {
                if ((slot[1] + amount) > item.maxCount) {
                    int r = item.maxCount - slot[1];
                    slot[1] += r;
                    return r;
                } else {
                    slot[1] += amount;
                    return amount;
                }
            }
        }
        return 0;
    }
    
    /**
     * Subtracts, then raises the count to the item's minCount; the slot is dropped and true
     * returned only when the result is 0 or less. With count 3, amount 5 and minCount 0, the count
     * goes to -2, then 0, and the slot is removed. With minCount 1 the count stops at 1, the slot
     * stays and false is returned. An unknown id also returns false.
     */
    public final boolean removeItem(int index, int amount) {
        int[] slot; 
        if ((slot = findSlot(index)) != null) {
            byte minCount = ItemTable.getRecord(slot[0]).minCount;
            slot[1] -= amount;
            if (slot[1] < minCount) {
                slot[1] = minCount;
            }
            
            if (slot[1] <= 0) {
                removeSlot(index);
                return true;
            }
        }
        return false;    
    }
    
    private boolean removeSlot(int index) {
        int[] slot;
        // Searches again by id and removes that array by reference, so only the first matching
        // slot goes.
        if ((slot = findSlot(index)) != null) {
            slots.removeElement(slot);
            return true;
        }
        return false;
    }
    
    /**
     * Scans linearly and returns the first slot whose id matches, or null. addItem and storeItem
     * append only on null, so through them each id has one slot.
     */
    public final int[] findSlot(int index) {
        int[] slot = null;
        for(int i = 0; i < slots.size(); i++) {
            slot = (int[])slots.elementAt(i);
            if (slot[0] == index) {
                return slot;
            }
        }
        return null;
    }
    
    /**
     * Moves slots of the given type to the front, keeping the relative order within both groups.
     * With [A(t1), B(t2), C(t1)] and type 1, sorted is [A, C]. A is removed and reinserted at 0,
     * then C is removed and inserted at 1, giving [A, C, B].
     */
    public final void sortSlotsByType(int type) {
        int[] slot;
        int size = slots.size();
        Vector sorted = new Vector();
        for (int i=0; i<size; i++) {
            slot = (int[])slots.elementAt(i);
            DataRecord item = ItemTable.getRecord(slot[0]);
            if (item.type == type)
            sorted.addElement(slot);
        }
        for (int i=0; i<sorted.size(); i++) {
            slots.removeElement(sorted.elementAt(i));
            slots.insertElementAt(sorted.elementAt(i), i);
        }
    }
    
    // Loads an item record from /text/<id>, caching it by id
    public final DataRecord loadItemType(String itemID) {
        DataRecord dr;
        if (cache.containsKey(itemID)) {
            return ((DataRecord)cache.get(itemID));
        } else {
            
            // Id "0" returns null without reading, and a non-numeric id throws
            // NumberFormatException here, outside the try.
            if (Integer.parseInt(itemID) != 0) {
                DataInputStream itemFile = new DataInputStream(getClass().getResourceAsStream("/text/" + itemID));
                try {
                    // Fields are read in exactly this order and width to match the resource
                    // layout; the record's id comes from the file, not from itemID.
                    String id             = String.valueOf(itemFile.readInt());
                    String name           = itemFile.readUTF();
                    int cost           = itemFile.readInt();
                    String text           = itemFile.readUTF();
                    byte type          = itemFile.readByte();
                    int exp            = itemFile.readInt();
                    byte tp            = itemFile.readByte();
                    short str          = itemFile.readShort();
                    short def          = itemFile.readShort();
                    short mag          = itemFile.readShort();
                    short agr          = itemFile.readShort();
                    short lck          = itemFile.readShort();
                    short hpe          = itemFile.readShort();
                    short spe          = itemFile.readShort();
                    short pat          = itemFile.readShort();
                    short mat          = itemFile.readShort();
                    short pev          = itemFile.readShort();
                    short prv          = itemFile.readShort();
                    byte level         = itemFile.readByte();
                    boolean lock       = itemFile.readBoolean();
                    byte slot          = itemFile.readByte();
                    int rmpt           = itemFile.readInt();
                    byte ddlvl         = itemFile.readByte();
                    boolean yjkn       = itemFile.readBoolean();
                    byte nnlt          = itemFile.readByte();
                    byte firstCount    = itemFile.readByte();
                    // Each of the three lists is a byte count followed by that many ints; a count
                    // of 0 or less leaves the list null rather than empty.
                    int[] firstList = null;
                    if (firstCount>0) {
                        firstList = new int[firstCount];
                        for(int i=0; i<firstList.length; i++) {
                            firstList[i] = itemFile.readInt();
                        }
                    }
                    byte secondCount   = itemFile.readByte();
                    int[] secondList = null;
                    if (secondCount>0) {
                        secondList = new int[secondCount];
                        for(int i=0; i<secondList.length; i++) {
                            secondList[i] = itemFile.readInt();
                        }
                    }
                    byte thirdCount    = itemFile.readByte();
                    int[] thirdList = null;
                    if (thirdCount>0) {
                        thirdList = new int[thirdCount];
                        for(int i=0; i<thirdList.length; i++) {
                            thirdList[i] = itemFile.readInt();
                        }
                    }
                    
                    itemFile.close();
                    dr = new DataRecord(Integer.parseInt(id), name, (int)cost, text, (byte)type, (int)exp, 
                        (byte)tp, (short)str, (short)def, (short)mag, (short)agr, (short)lck, (short)hpe, 
                        (short)spe, (short)pat, (short)mat, (short)pev, (short)prv, (byte)level, (boolean)lock, 
                        (byte)slot, rmpt, (byte)ddlvl, yjkn, (byte)nnlt, firstList, secondList, thirdList);
                    // Only successful reads are cached. After an exception the stack trace is
                    // printed, null is returned at the end, and the next call reads the resource
                    // again.
                    cache.put(itemID, dr);
                    return dr;
                } catch (Exception e) {e.printStackTrace();}
            } else {
                return null;                
            }
        }
        return null;    
    }
    
}
