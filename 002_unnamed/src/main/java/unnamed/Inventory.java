/*
 * Holds the player's gold and a list of item slots, each an int array of goods id and count. The
 * constructor first reads the goods definitions from a bundled resource into a table keyed by the
 * id as a string, then starts with no slots and 1200 gold. Adding, removing and sorting slots look
 * up each id's limits and category through ItemLookup.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

public final class Inventory
{
	/**
	 * Filled only by loadGoods; keys are decimal id strings, such as "7" for id 7.
	 */
	public Hashtable goodsByKey = new Hashtable();
	
	/**
	 * Each element is int[]{goodsId, count}; findSlot returns the stored array itself, so writing
	 * to it changes the inventory.
	 */
	public Vector slots;
	
	public int gold;

	public Inventory()
	{
		loadGoods();
		slots = new Vector();
		gold=1200;
	}
	
	public final void addGold(int amount)
	{
		if (amount >= 0)
		{
			gold += amount;
			// Negative amounts are ignored, and the total is capped at GameData.timeoutMs.
			if (gold > GameData.timeoutMs)
			{
				gold = GameData.timeoutMs;
			}
		}		
	}
	
	public final void spendGold(int amount)
	{
		// Negative amounts are ignored and the balance stops at 0, so spending 500 from 300 leaves
		// 0.
		if (amount >= 0)
		{
			gold -= amount;
			if (gold < 0)
			{
				gold = 0;
			}
		}
	}
	
	public final int slotCount()
	{
		return slots.size();
	}
	
	public final boolean addItem(int goodsId, int amount)
	{
		if (amount > 0)
		{
			int[] goods = findSlot(goodsId);
			Goods item = ItemLookup.getItem(goodsId);
			if (goods == null)
			{
				// A new slot takes at most maxStack; with maxStack 10, adding 15 stores 10 and
				// still returns true.
				slots.addElement(new int[]{goodsId,amount > item.maxStack ? item.maxStack : amount});
				return true;
			}
			else if(goods != null)
			{
				// Overflowing a stack fills it to maxStack and reports false, so part of the
				// amount is silently dropped.
				if (goods[1] + amount > item.maxStack)
				{
					goods[1] = item.maxStack;
					return false;
				}
				goods[1] += amount;
				return true;
			}
		}
		return false;	
	}
	
	public final int addGoods(Goods goods, int amount)
	{
		// Returns how many were actually stored: with maxStack 99 and 90 held, adding 20 stores 9
		// and returns 9.
		if(amount > 0)
		{
			int[] slot = findSlot(goods.id);
			
			if(slot == null) 
			{
				slot = new int[]{goods.id,0};
				// The new slot is added at count 0, so the same capping as for an existing slot
				// applies.
				slots.addElement(slot);
				if (slot[1] + amount >goods.maxStack)
				{
					int hasAdd = goods.maxStack - slot[1]; 
					slot[1] += hasAdd;
					return hasAdd;
				}
				else
				{
					slot[1] += amount;
					return amount;
				}
			}
			else if(slot != null)
			{
				if (slot[1] + amount > goods.maxStack)
				{
					int hasAdd = goods.maxStack - slot[1];
					slot[1] += hasAdd;
					return hasAdd;					
				}
				else
				{
					slot[1] += amount;
					return amount;					
				}			
			}
		}
		return 0;
	}
	public final boolean removeItem(int id, int count)
	{
		int[] goods = findSlot(id);
		if (goods != null)
		{
			// The count never drops below the item's minCount, and the slot is removed only at 0
			// or less. With minCount 0 and 3 held, removing 5 drops the slot and returns true;
			// with minCount 1 the count stays 1 and false is returned.
			byte maxCount = (byte) ItemLookup.getItem(goods[0]).minCount;
			goods[1] -= count;
			if(goods[1] < maxCount) goods[1] = maxCount;			
			if (goods[1] <= 0)
			{
				removeSlot(id);
				return true;
			}
		}
		return false;
	}
	
	private boolean removeSlot(int id)
	{
		int[] goods = findSlot(id);
		if(goods != null)
		{
			slots.removeElement(goods);
			return true;
		}
		return false;
	}
	
	/**
	 * Linear search returning the first slot with the id, or null.
	 */
	public final int[] findSlot(int id)
	{
		int[] goods = null;
		for(int s = 0; s < slots.size(); s++)
		{
			goods = (int[])slots.elementAt(s);
			if (goods[0] == id)
			{
				return goods;
			}
		}
		return null;
	}
	
	// moves the slots whose goods belong to the given category to the front
	public final void sortByCategory(int category)
	{
		int count = slots.size();
		int[] goods;
		Goods item;
		Vector vct = new Vector();
		for(int i = 0; i < count; i++)
		{
			goods = (int[])slots.elementAt(i);
			item = ItemLookup.getItem(goods[0]);
			if(item.category == category) vct.addElement(goods);
		}
		// Each match is removed and reinserted at index i, so matches keep their order: A(cat 1),
		// B(cat 2), C(cat 1) becomes A, C, B for category 1.
		for(int i = 0; i < vct.size(); i++)
		{
			slots.removeElement(vct.elementAt(i));
			slots.insertElementAt(vct.elementAt(i), i);
		}
	}
	
	private void loadGoods()
	{
		DataInputStream is = new DataInputStream(getClass().getResourceAsStream("/text/GoodsScript"));
		try
		{
			String goodsId = null;
			String name = null;
			int color = 0;
			String tip = null;
			byte category = 0;
			int icon = 0;
			byte jobId = 0;
			short _str = 0;
			short _agi = 0;
			short _sta = 0;
			short _int = 0;
			short atkSpeedBonus = 0;
			short maxHpBonus = 0;
			short maxManaBonus = 0;
			short atkBonus = 0;
			short defBonus = 0;
			short mAtkBonus = 0;
			short mDefBonus = 0;
			byte pos = 0;
			boolean bind = false;
			byte method = 0;
			int buyPrice = 0;
			byte sellPrice = 0;
			boolean discardable = false;
			byte maxStack = 0;
			int[] onlineMatrixEffect = null;
			int[] offlineMatrixEffect = null;
			int[] useEffect = null;
			// Records are read back to back until available() reports 0, so the read order here
			// must match the resource layout exactly.
			while(is.available() > 0)
			{
				goodsId = String.valueOf(is.readInt());
				name = is.readUTF();
				color = is.readInt();
				tip = is.readUTF();
				category = is.readByte();
				icon = is.readInt();
				jobId = is.readByte();
				_str = is.readShort();
				_agi = is.readShort();
				_sta = is.readShort();
				_int = is.readShort();				
				atkSpeedBonus = is.readShort();
				maxHpBonus = is.readShort();
				maxManaBonus = is.readShort();
				atkBonus = is.readShort();
				defBonus = is.readShort();
				mAtkBonus = is.readShort();
				mDefBonus = is.readShort();
				pos = is.readByte();
				bind = is.readBoolean();
				method = is.readByte();
				buyPrice = is.readInt();
				sellPrice = is.readByte();
				discardable = is.readBoolean();
				maxStack = is.readByte();
				byte count = 0;
				count = is.readByte();
				// A zero count leaves the array null for this record.
				if(count > 0)
				{
					onlineMatrixEffect = new int[count];
					for(int i = 0; i < onlineMatrixEffect.length; i++)
					{
						onlineMatrixEffect[i] = is.readInt();
					}
				}
				count = is.readByte();
				if(count > 0)
				{
					offlineMatrixEffect = new int[count];
					for(int i = 0; i < offlineMatrixEffect.length; i++)
					{
						offlineMatrixEffect[i] = is.readInt();
					}
				}
				count = is.readByte();
				if(count > 0)
				{
					useEffect = new int[count];
					for(int i = 0; i < useEffect.length; i++)
					{
						useEffect[i] = is.readInt();
					}
				}
				Goods goods = new Goods(Integer.parseInt(goodsId), name, color, tip, 
				category, icon, jobId, _str, _agi, _sta, _int, atkSpeedBonus, 
				maxHpBonus, maxManaBonus, atkBonus, defBonus, mAtkBonus, 
				mDefBonus, pos, bind, method, buyPrice, sellPrice, discardable, 
				maxStack, onlineMatrixEffect, offlineMatrixEffect, 
				useEffect);
				goodsByKey.put(goodsId, goods);
				goodsId = null;
				name = null;
				tip = null;				
				// Without this reset, a record with a zero effect count would reuse the previous
				// record's array.
				onlineMatrixEffect = null;
				offlineMatrixEffect = null;
				useEffect = null;
			}
			is.close();
		}
		catch(Exception e)
		{
			// A read failure is only printed; goodsByKey keeps the records read before it.
			e.printStackTrace();
		}
	}
}
