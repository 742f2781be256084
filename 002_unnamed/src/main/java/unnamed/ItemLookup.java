package unnamed;

import current.RPGMIDlet;

public final class ItemLookup
{
  /** Looks up an item definition by its numeric id in the loaded goods table. */
  public static Goods getItem(int id)
  {
    // The table is keyed by the id's decimal string, so 42 is looked up as "42".
    return (Goods)RPGMIDlet.instance.inventory.goods.get(String.valueOf(id));
  }
}
