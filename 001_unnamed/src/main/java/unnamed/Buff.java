package unnamed;

/**
 * Item definition as built by GameData.loadItemDef, holding the file values as read.
 */
public final class Buff {

   public int itemId;
   public String itemName;
   public int category;
   public String description;
   public byte type;
   public int value;
   public byte tier;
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
    * The upper bound GameData applies when adding to a slot's count.
    */
   public byte maxStack;
   public boolean consumable;
   public byte minCount; //the count of this item is never reduced below this
   public int price;
   public byte level; //level requirement
   public boolean equippable;
   public byte slot;
   /**
    * Each id list is null, not empty, when the file gave a count of zero or less.
    */
   public int[] effectIds;
   public int[] requiredIds;
   public int[] targetIds;

   public Buff(
              int id,
              String name,
              int category,
              String description,
              byte tier,
              int value,
              byte type,
              short strength,
              short defense,
              short agility,
              short speed,
              short hp,
              short mp,
              short atk,
              short matk,
              short mdef,
              short hit,
              short eva,
              byte maxStack,
              boolean consumable,
              byte minCount,
              int price,
              byte level,
              boolean equip,
              byte slot,
              int[] effectIds,
              int[] requiredIds,
              int[] targetIds
              ) {

   itemId = id;
   itemName = name;
   this.category = category;
   this.description = description;
   this.type = type;
   this.value = value;
   this.tier = tier;
   this.strength = strength;
   this.defense = defense;
   this.agility = agility;
   this.speed = speed;
   this.hp = hp;
   this.mp = mp;
   this.attack = atk;
   this.magicAttack = matk;
   this.magicDefense = mdef;
   this.hit = hit;
   this.evade = eva;
   this.maxStack = maxStack;
   this.consumable = consumable;
   this.minCount = minCount;
   this.price = price;
   this.level = level;
   this.equippable = equip;
   this.slot = slot;
   this.effectIds = effectIds;
   this.requiredIds = requiredIds;
   this.targetIds = targetIds;
   }

   /**
    * Sets only the name and description. Every number, flag and id list keeps its default of zero,
    * false or null, so maxStack is 0.
    */
   public Buff( String name, String description ) {

   this.itemName = name;
   this.description = description;
   }
}
