package unnamed;

import current.RPGMIDlet;

public final class ItemLookup
{
  /** Looks up an item definition by its numeric id through the inventory's record cache. */
  public static Buff getItem(int id)
  {
    // The record is named by the id's decimal string, so 42 is looked up as "42".
    return RPGMIDlet.instance.inventory.loadItemDef(String.valueOf(id));
  }
}
