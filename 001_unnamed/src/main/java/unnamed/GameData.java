/*
 * Holds the party's gold and item inventory, and loads and caches item definitions from resources.
 * Each inventory slot is an int[2] in the slots vector, with index 0 the item id and index 1 the
 * count, and findSlot locates slots by a linear search. The add methods cap counts at the
 * definition's maxStack, and removeItem floors them at minCount. Definitions for counting come
 * from ItemLookup.getItem by id, while loadItemDef parses a binary record from /text/<name> and
 * memoizes it in itemCache by file name.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class GameData {

   /**
    * Maps a resource file name to its parsed Buff. Failed loads are not stored, so they are read
    * again on the next call.
    */
   public Hashtable itemCache;
   /**
    * Starts at 1200. addGold caps it at SaveState.maxGold and spendGold floors it at 0.
    */
   public int gold;
   /**
    * Elements are int[2] {id, count}; their order is the listing order, which sortByCategory
    * rearranges.
    */
   public Vector slots;

   public GameData() {

      itemCache = new Hashtable();
      gold = 1200;
      slots = new Vector();
   }

   /**
    * Negative amounts are ignored rather than subtracted. For example, gold 1200 plus 500 gives
    * 1700, unless that exceeds SaveState.maxGold, which then becomes the balance.
    */
   public final void addGold( int g ) {

      int i1;

      i1 = 0;



      if ( g < i1 ) {

         ;
      } else {

         gold += g;
         if ( gold > SaveState.maxGold ) {

            gold = SaveState.maxGold;
         }
      }
      ;
   }

   /**
    * Negative amounts are ignored, and overspending clamps to 0 instead of being refused. For
    * example, gold 100 after spendGold(250) is 0, and there is no return value, so callers must
    * compare gold first.
    */
   public final void spendGold( int g ) {

      int i1;

      i1 = 0;



      if ( g < i1 ) {

         ;
      } else {

         gold -= g;
         if ( gold < i1 ) gold = 0;
      }
      ;
   }

   /**
    * Number of distinct stacks, not the total item count.
    */
   public final int getSlotCount() {

      int o;

      o = 0;
      o += slots.size();

      return o;
   }

   /**
    * Returns true only when a new slot is made or the whole amount fits on an existing stack. If
    * an existing stack would overflow, it is filled to maxStack and false is returned; for
    * example, count 8, maxStack 10, adding 5 sets 10 and returns false.
    */
   public final boolean addItem( int id, int amount ) {

      int i1, i2;
      int[] item;
      Buff def;


      i1 = 0;
      boolean b;

      b = false;



      if ( amount < 1 ) { //must add at least 1 of the item to works

         ;
      } else {

         item = findSlot( id ); //existing slot has an entry for this item id
         def = ItemLookup.getItem( id ); //load item properties like the max stack

         if ( item == null ) {

            i1 = 2;
            int[] x = new int[ i1 ];
            i1 = 0;
            x[ i1 ] = id;

            i2 = 1;

            // A new stack starts at the smaller of amount and maxStack, so adding 15 with maxStack
            // 10 stores 10 yet still returns true.
            x[ i2 ] = amount > def.maxStack ? def.maxStack : amount;
            slots.addElement( x );
            b = true;
         } else if ( item != null ) {

            i2 = 1;

            if ( item[ i2 ] + amount > def.maxStack ) {

               item[ i2 ] = def.maxStack;
            } else {

               item[ i2 ] += amount;
               b = true;
            }
         }
      }

      ;



      return b;
   }

   /**
    * Like addItem, but takes the definition itself and returns how many were actually added, 0 for
    * amounts under 1. For example, count 7, maxStack 10 and amount 5 add 3 and return 3.
    */
   public final int addItemLimited( Buff def, int amount ) {

      int i1, i2;
      int[] slot, newSlot;
      int o;

      i1 = 1;
      o = 0;


      if ( amount < 1 ) { //must add at least 1 of the item to works

         ;
      } else {

         slot = findSlot( def.itemId ); //existing slot has an entry for this item id

         if ( slot == null ) {

            newSlot = new int[2]; //needs both ID, and count

            newSlot[ i1 - 1 ] = def.itemId;
            // The slot is appended with count 0 and filled below, so the amount added to a new
            // slot is min(amount, maxStack).
            slots.addElement( newSlot );

            if ( newSlot[ i1 ] + amount > def.maxStack ) { //do not allow adding smore than the max amount allowed

               i2 = def.maxStack - newSlot[ i1 ];
               newSlot[ i1 ] += i2;
               o = i2;
            } else {

               newSlot[ i1 ] += amount;
               o = amount;
            }
         } else if ( slot != null ) {

            if ( slot[ i1 ] + amount > def.maxStack ) {

               i2 = def.maxStack - slot[ i1 ];
               slot[ i1 ] += i2;
               o = i2;
            } else {

               slot[ i1 ] += amount;
               o = amount;
            }
         }
      }

      ;
      return o;

   }

   /**
    * Subtracts amount, raises the result back to the item's minCount, and deletes the slot only
    * when the count ends at 0 or less. Returns true only on deletion, so a partial removal or an
    * unknown id gives false. For example, count 5, minCount 1, removing 9 leaves 1 and keeps the
    * slot.
    */
   public final boolean removeItem( int id, int amount ) {

      int i;
      int[] slot;
      Buff item;
      boolean b;

      b = false;

      slot = findSlot( id );

      if ( slot != null ) {

         item = ItemLookup.getItem( slot[ 0 ] );
         i = 1;
         slot[ i ] -= amount;
         if ( slot[ i ] < item.minCount ) {

            slot[ i ] = item.minCount;
         }

         if ( slot[ i ] <= 0 ) {

            removeSlot( id );
            b = true;
         }
      }

      ;
      return b;
   }

   /**
    * Looks the slot up again and removes that exact array; Vector.removeElement uses equals, which
    * for arrays is identity.
    */
   private boolean removeSlot( int itemId ) {

      int[] slot;
      boolean b;

      b = false;

      slot = findSlot( itemId );

      if ( slot != null ) {

         slots.removeElement( slot );
         b = true;
      }

      ;
      return b;
   }

   /**
    * Returns the first slot whose id matches, or null. o is reset after each miss, so a full scan
    * with no match ends with null.
    */
   public final int[] findSlot( int id ) {

      int[] o;
      int i;

      i = 0;
      o = null;

      while( i < slots.size() ) {

         o = (int[])slots.elementAt( i );

         if ( o[ 0 ] == id ) {

            break; //item slot has entry for the item with id
         }

         ++i;
         o = null;
      }

      ;

      return o;
   }

   /**
    * Moves every slot of category cat to the front in its existing relative order, and leaves the
    * rest behind them in theirs. For example, [A(cat 1), B(cat 2), C(cat 1)] with cat 1 becomes
    * [A, C, B].
    */
   public final void sortByCategory( int cat ) {

      int i;
      int num;
      int[] slot;
      Buff def;
      Vector matches;

      num = slots.size();

      matches = new Vector(); //collect all matching slots

      i = 0;

      while( i < num ) {

         slot = (int[])slots.elementAt( i );
         def = ItemLookup.getItem( slot[ 0 ] ); //item id

         if ( def.category == cat ) {

            matches.addElement( slot );
         }

         ++i;
      }
      ;

      i = 0;

      while( i < matches.size() ) {

         slots.removeElement( matches.elementAt( i ) ); //remove after iterating so the results dont change
         slots.insertElementAt( matches.elementAt( i ), i ); //add them rearanged to the front

         ++i;
      }

      ;
   }

   /**
    * Returns the cached definition when there is one. Otherwise, for a name that parses to a
    * non-zero int, it reads /text/<fileName>. It returns null for a name parsing to 0, a missing
    * resource or any read error, and a non-numeric name makes parseInt throw
    * NumberFormatException.
    */
   public final Buff loadItemDef( String fileName ) {

      Buff item;
      InputStream i;
      DataInputStream d;
      String p;

      p = "/text/";

      if ( itemCache.containsKey( fileName ) ) { //check if the item is already loaded

         return (Buff)itemCache.get( fileName );
      }

      item = null;
      i = null;
      d = null;

      if ( Integer.parseInt( fileName ) != 0 ) {

         i = getClass().getResourceAsStream( p + fileName );

         if ( i == null ) {

            return null;
         }

         d = new DataInputStream( i );

         try {

            int x;
            byte b;
            String id, name, desc;
            boolean consume;
            byte stack, minCount, level, type;
            int price;
            boolean equip;
            int[] effectIds;
            int cutsceneId, category, value;
            short strength, defense, agility, speed, hp, mp, atk, matk, mdef, hit, eva;
            byte slot;
            int[] requiredIds, targetIds;

            // Fields are read in the same order the Buff constructor takes them. The record has no
            // tags, so any layout change must keep this sequence in step with the files.
            id = String.valueOf( d.readInt() );

            name = d.readUTF();
            category = d.readInt();
            desc = d.readUTF();
            cutsceneId = d.readByte();

            value = d.readInt();
            type = d.readByte();
            strength = d.readShort();
            defense = d.readShort();

            agility = d.readShort();
            speed = d.readShort();
            hp = d.readShort();
            mp = d.readShort();

            atk = d.readShort();
            matk = d.readShort();
            mdef = d.readShort();
            hit = d.readShort();
            eva = d.readShort();

            stack = d.readByte();
            consume = d.readBoolean();
            minCount = d.readByte();
            price = d.readInt();

            level = d.readByte();
            equip = d.readBoolean();
            slot = d.readByte();

            // Each id list is a signed byte count followed by that many ints. A count of 0 or less
            // leaves the array null, so one list holds at most 127 ids.
            b = d.readByte();
            effectIds = null;
            if ( b > 0 ) {

               effectIds = new int[ b ];

               for ( x = 0; x < effectIds.length; ++x ) {

                  effectIds[ x ] = d.readInt();
               }
            }

            b = d.readByte();
            requiredIds = null;
            if ( b > 0 ) {

               requiredIds = new int[ b ];

               for ( x = 0; x < requiredIds.length; ++x ) {

                  requiredIds[ x ] = d.readInt();
               }
            }

            b = d.readByte();
            targetIds = null;
            if ( b > 0 ) {

               targetIds = new int[ b ];

               for ( x = 0; x < targetIds.length; ++x ) {

                  targetIds[ x ] = d.readInt();
               }
            }

            item = new Buff(
            Integer.parseInt( id ),
            name,
            category,
            desc,
            (byte)cutsceneId,
            value,
            type,
            (short)strength,
            (short)defense,
            (short)agility,
            (short)speed,
            (short)hp,
            (short)mp,
            (short)atk,
            (short)matk,
            (short)mdef,
            (short)hit,
            (short)eva,
            (byte)stack,
            (boolean)consume,
            (byte)minCount,
            price,
            (byte)level,
            (boolean)equip,
            (byte)slot,
            effectIds,
            requiredIds,
            targetIds
            );

            // Only a fully parsed record is cached, keyed by file name rather than by the id read
            // from the record.
            itemCache.put( fileName, item );
         } catch(Exception e) {

            ;
            item = null;
         } finally {

            // Closing the DataInputStream also closes the underlying resource stream; errors from
            // close are ignored.
            try {
               d.close();
            } catch(IOException e) {


            }
         }

         return item;
      }

      return null;
   }
}
