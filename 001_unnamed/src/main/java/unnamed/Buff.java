/*
 * Plain data holder for one item definition: text, stat bonuses, stacking and shop rules, equip
 * data and three id lists. GameData.loadItemDef reads these values from a resource record and
 * passes them to the full constructor. GameData then uses maxStack and minCount when changing a
 * slot's count, and category when sorting slots.
 */
package unnamed;

public final class Buff {

   public int itemId;
   public String itemName;
   public int category;
   public String description;
   public byte type;
   public int value; //the animation a use in battle plays
   public byte cutsceneId; //the cutscene /text/ce<id> a use from the menu runs, -1 for none
   public short strength;
   public short defense;
   public short agility;
   public short speed;
   public short hp; //health bonus
   public short mp; //magic bonus
   public short attack; //melee bonus
   public short magicAttack; //spell bonus
   public short magicDefense; //spell protection bonus
   public short hit; //hit bonus
   public short evade; //evade bonus
   /**
    * Upper limit GameData puts on a slot's count. It is a byte, so values above 127 wrap when the
    * constructor narrows them.
    */
   public byte maxStack;
   public boolean consumable;
   public byte minCount; //the count of this item is never reduced below this
   public int price;
   public byte level; //level requirement
   public boolean equippable;
   public byte slot;
   /**
    * loadItemDef passes null, not an empty array, for each of these three lists when its record
    * lists no ids.
    */
   public int[] effectIds;
   public int[] requiredIds;
   public int[] targetIds;

   /**
    * Every numeric argument arrives as an int and is narrowed to its field's byte or short type,
    * so out-of-range values wrap silently; for example, a maxStack of 200 is stored as -56.
    */
   public Buff(
              int id,
              String name,
              int category,
              String description,
              int cutsceneId,
              int value,
              int type,
              int strength,
              int defense,
              int agility,
              int speed,
              int hp,
              int mp,
              int atk,
              int matk,
              int mdef,
              int hit,
              int eva,
              int maxStack,
              boolean consumable,
              int minCount,
              int price,
              int level,
              boolean equip,
              int slot,
              int[] effectIds,
              int[] requiredIds,
              int[] targetIds
              ) {

   itemId = id;
   itemName = name;
   this.category = category;
   this.description = description;
   this.type = (byte) type;
   this.value = value;
   this.cutsceneId = (byte) cutsceneId;
   this.strength = (short) strength;
   this.defense = (short) defense;
   this.agility = (short) agility;
   this.speed = (short) speed;
   this.hp = (short) hp;
   this.mp = (short) mp;
   this.attack = (short) atk;
   this.magicAttack = (short) matk;
   this.magicDefense = (short) mdef;
   this.hit = (short) hit;
   this.evade = (short) eva;
   this.maxStack = (byte) maxStack;
   this.consumable = consumable;
   this.minCount = (byte) minCount;
   this.price = price;
   this.level = (byte) level;
   this.equippable = equip;
   this.slot = (byte) slot;
   this.effectIds = effectIds;
   this.requiredIds = requiredIds;
   this.targetIds = targetIds;
   }

   /**
    * Builds a text-only entry: numeric fields stay 0, flags false and the id arrays null. With
    * maxStack 0, GameData.addItem would store a count of 0 for any amount.
    */
   public Buff( String name, String description ) {

   this.itemName = name;
   this.description = description;
   }
}
