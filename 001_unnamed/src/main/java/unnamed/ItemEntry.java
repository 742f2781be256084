/*
 * Each entry holds an id, a type, ten percentage stat rates, expiry settings, behaviour flags and
 * lists of ids to remove and grant. Static helpers operate on a Vector of such entries. They scan
 * it for a flag or a type, multiply the rates together, drop due entries by a random roll against
 * ScreenLayout.random, and apply remove and grant lists. Granting builds new entries through
 * SkillFactory at Combat.current.level and recurses into each granted entry's own lists. Both
 * Combat.current and ScreenLayout.random are shared state outside this class.
 */
package unnamed;

import java.util.Vector;

public final class ItemEntry {

    /**
     * removeExpired subtracts this from the current turn number to get the entry's age.
     */
    public int startTurn;
    
    /**
     * Ids that applyItemChanges adds after granting this entry; may be null.
     */
    public int[] grantIds;
    
    /**
     * Ids whose first matching entry applyItemChanges removes after granting this entry; may be
     * null.
     */
    public int[] removeIds;
    
    /**
     * The ten rate fields are percentages: combineRates leaves a stat at 100 for a rate of 100 and
     * scales it otherwise. expireAfter is the age in turns at which removeExpired starts rolling
     * against expireChance.
     */
    public int itemId, grade, itemType, 
    hpRate, mpRate, attackRate, defenseRate, magicRate, speedRate, accuracyRate, evasionRate, critRate, luckRate, 
    expireAfter, expireChance, 
    removeOnHitChance, 
    reviveValue;

    /**
     * Read by the contains scans below. reviving selects reviveValue in findReviveValue.
     */
    public boolean blocking, stunning, consumable,
    reviving;

    public ItemEntry(int startTurn, int itemId, String name, int grade, int type,
                     int hpRate, int mpRate, int attackRate, int defenseRate,
                     int magicRate, int speedRate, int accuracyRate, int evasionRate,
                     int crit, int luck, boolean ignoredFlag,
                     int expireAfter, int expireChance, int removeOnHitChance,
                     boolean consumable, boolean blocking,
                     boolean unused, boolean stunning, boolean reviving,
                     int reviveValue,
                     int[] grantIds, int[] removeIds) {
        // The id arrays are stored by reference, so later changes to the caller's arrays show
        // through this entry.
        this.startTurn = startTurn;
        this.grantIds = grantIds;
        this.removeIds = removeIds;
        
        this.itemId = itemId;
        this.grade = grade;
        this.itemType = type;
        this.hpRate = hpRate;
        this.mpRate = mpRate;
        this.attackRate = attackRate;
        this.defenseRate = defenseRate;
        this.magicRate = magicRate;
        this.speedRate = speedRate;
        this.accuracyRate = accuracyRate;
        this.evasionRate = evasionRate;
        this.critRate = crit;
        this.luckRate = luck;
        this.consumable = consumable;
        this.expireAfter = expireAfter;
        this.expireChance = expireChance;
        this.removeOnHitChance = removeOnHitChance;
        
        this.blocking = blocking;
        this.stunning = stunning;
        this.reviving = reviving;
        this.reviveValue = reviveValue;
    }

    /**
     * Returns false for a null or empty list, and true at the first blocking entry.
     */
    public static boolean containsBlocking( Vector items) {
        if (items == null || items.size() <= 0) {
            return false;
        } else { 
            for (int i = 0; i < items.size(); i++) {
                ItemEntry item = (ItemEntry) items.elementAt(i);
                if (item.blocking)
                    return true;                
            }
            return false;
        }
    }

    public static boolean containsStunning( Vector items) {
        if (items == null || items.size() <= 0) {
            return false;
        } else { 
            for (int i = 0; i < items.size(); i++) {
                ItemEntry item = (ItemEntry) items.elementAt(i);
                if (item.stunning)
                    return true;                
            }
            return false;
        }
    }

    /**
     * Returns the value of the first reviving entry only. It returns 0 both when none revives and
     * when that entry's reviveValue is 0.
     */
    public static int findReviveValue( Vector items) {
        if (items == null || items.size() <= 0) {
            return 0;
        } else {
            for (int i = 0; i < items.size(); i++) {
                ItemEntry item = (ItemEntry) items.elementAt(i);
                if (item.reviving)
                    return item.reviveValue;
            }
            return 0;
        }
    }

    /**
     * Requires a non-null list; an empty one yields false.
     */
    public static boolean containsConsumable( Vector items) {
    	
    	for (int i = 0; i < items.size(); i++) {
    		
    		ItemEntry itemEntry = (ItemEntry) items.elementAt(i);
    		if (itemEntry.consumable)
    			return true;
    	}
    	return false;
    }

    public static void removeExpired(Vector v, int turnNum) {
        if (v == null || v.size() <= 0) {
            return;
        } else {
    		for ( int i = 0; i < v.size(); i++) {
    			ItemEntry item = (ItemEntry) v.elementAt(i);
				// Example: startTurn 4 and expireAfter 3. Turn 6 gives age 2, so the entry is
				// kept; turn 7 gives age 3, so it rolls.
				int turnSinceStart = turnNum - item.startTurn;
    			if ( turnSinceStart >= item.expireAfter) {
    				// roll 1..100 against the expiry chance
    				int _chance = (ScreenLayout.random.nextInt() >>> 16) % 100 + 1; 
    				// nextInt() >>> 16 keeps 0 to 65535, and % 100 + 1 maps that to 1 to 100. An
    				// expireChance of 30 removes on rolls 1 to 30. A value of 100 or more removes
    				// every due entry, and 0 or less never does.
    				if (_chance <= item.expireChance) {    					
    					// The next element shifts into index i, so i steps back to check it too.
    					v.removeElementAt(i--);    					
    				}
    			}    		    	
    		}
        }
    }

    /**
     * True at the first entry whose itemType equals type; false for a null or empty list.
     */
    public static boolean containsType( Vector items, int type) {
        if (items == null || items.size() <= 0) {
            return false;
        } else { 
            for (int i = 0; i < items.size(); i++) {
                ItemEntry item = (ItemEntry) items.elementAt(i);
                if (item.itemType == type)
                    return true;                
            }
            return false;
        }
    }

    // multiplies the percentage rates of all entries, never dropping below 1
    public static int[] combineRates( Vector items) {
        // Example: attackRate 150 then 80 gives 150, then 80 * 150 / 100 = 120. Rates 50 then 1
        // give 50, then 0, which is raised to 1. Integer truncation and the floor act at each
        // step, so list order can change the result.
        int accHp = 100;
        int accMp = 100;
        int accAtk = 100;
        int accDef = 100;
        int accMag = 100;
        int accSpd = 100;
        int accAc = 100;
        int accEva = 100;
        int accCrt = 100;
        int accLuk = 100;
        // A null list skips the loop and yields ten values of 100.
        for (int i = 0; ((items != null) && (i < items.size())); i++) {
            ItemEntry item = (ItemEntry) items.elementAt(i);
            accHp = Math.max(item.hpRate * accHp / 100, 1);
            accMp = Math.max(item.mpRate * accMp / 100, 1);
            accAtk = Math.max(item.attackRate * accAtk / 100, 1);
            accDef = Math.max(item.defenseRate * accDef / 100, 1);
            accMag = Math.max(item.magicRate * accMag / 100, 1);
            accSpd = Math.max(item.speedRate * accSpd / 100, 1);
            accAc = Math.max(item.accuracyRate * accAc / 100, 1);
            accEva = Math.max(item.evasionRate * accEva / 100, 1);
            accCrt = Math.max(item.critRate * accCrt / 100, 1);
            accLuk = Math.max(item.luckRate * accLuk / 100, 1);
        }
        // Positions are fixed: hp, mp, attack, defense, magic, speed, accuracy, evasion, crit,
        // luck.
        return (new int[] { accHp, accMp, accAtk, accDef, accMag, accSpd, accAc, accEva, accCrt, accLuk });
    }

    /**
     * v must be non-null, because both phases call v.size() on it. All removals run before any
     * grants.
     */
    public static void applyItemChanges(Vector v, int[] removeIds, int[] grantIds) {    	
    	// Read once here, so Combat.current must be set. Nested calls read it again.
    	int level = Combat.current.level;
    	boolean duplicate;
    	
    	if (removeIds != null) {
    		// Each id removes at most its first matching entry, and the loop stops once v is
    		// empty. Example: v holds ids {3, 5}, removeIds {5} and grantIds {5, 7}. Id 5 is
    		// removed, then 5 and 7 are both granted.
    		for (int i = 0; i < removeIds.length && v.size() != 0; i++) {
    			for (int j = 0; j < v.size(); j++) {
    				ItemEntry item = (ItemEntry) v.elementAt(j);
    				if (item.itemId == removeIds[i] ) {
    					v.removeElementAt(j);
    					break;
    				}
    			}
    		}
    	}

    	if (grantIds != null) {

    		for (int i = 0; i < grantIds.length; i++) {

    			// The duplicate scan reads v as it stands, so entries added earlier in this call,
    			// including by nested grants, also count as present.
    			duplicate = false;
    			
    			if (v.size() != 0) {
    				
    				for (int j = 0; j < v.size(); j++) {

    					ItemEntry item = (ItemEntry) v.elementAt(j);

    					if (item.itemId == grantIds[i]) {

    						duplicate = true;
    						break;
    					}
    				}
    			} else {
    				duplicate = false;
    			}

    			if (duplicate == false) {
    								
    				// A SkillFactory is obtained for each granted id. getSkill builds the entry
    				// for that id at the level read above.
    				SkillFactory skillTable = SkillFactory.create();
    				ItemEntry matchedItem = skillTable.getSkill(grantIds[i], level);
    				v.addElement(matchedItem);
    				// The new entry's own lists are applied before the next grant id is handled.
    				// Ids already in v are not granted again, which stops a chain such as A
    				// granting B and B granting A.
    				applyItemChanges(v, matchedItem.removeIds, matchedItem.grantIds);
    			}
    		}
    	}
    }
}
