/*
 * Models one timed status effect on a character, plus static helpers that work on a Vector of such
 * effects acting as that character's active list. Each effect carries ten percentage modifiers, a
 * start turn and duration, a chance of removal once expired, and flags for skipping actions,
 * blocking skills, reviving and shielding. The query helpers scan the list in order and stop at
 * the first match. removeExpired and updateLinked change the list in place, so every holder of the
 * same Vector sees the result. Every element must be a Buff, or the casts throw
 * ClassCastException.
 */
package unnamed;

import java.util.Vector;

public final class Buff {
    /**
     * Ids of effects that updateLinked removes from the list when it recurses on this effect after
     * adding it through a link chain.
     */
    public int[] cancelIds;
    /**
     * Ids of effects that updateLinked builds and adds when it recurses on this effect, unless one
     * with the same buffId is already in the list.
     */
    public int[] linkedIds;
    /** 开始回合 */
    public int startTime;
    /** 唯一标识 */
    public int buffId;
    public int sourceId;
    /** 类别 */
    public int category;
    // --- 属性修正 (百分比，100=不变) ---
    public int attackRatio;
    public int defenseRatio;
    public int accuracyRatio;
    public int evasionRatio;
    public int speedRatio;
    public int maxHpRatio;
    public int critRatio;
    public int resistRatio;
    public int hitRatio;
    public int healRatio;
    /** 持续回合数 */
    public int duration;
    /** 到期后按百分比几率移除 */
    public int removeChance;
    public int bonusValue;
    /** 【跳过行动】 */
    public boolean blocksAction;
    /** 【封技】 */
    public boolean blocksSkill;
    /** 【蓄力】 */
    public boolean revivesOnEnd;
    /** 【蓄力】状态返回的数值 */
    public int reviveHeal;
    /**
     * hasShield reports true as soon as one effect in the list has this set.
     */
    public boolean isShield;
    
    /**
     * Arguments go straight into fields; type becomes category, cooldownTurns becomes duration and
     * quality becomes bonusValue. Both arrays are stored by reference, so later changes by the
     * caller show through this object.
     */
    public Buff(int startTime,
            /** 唯一标识 */
            int buffId,
            String imageId,
            int sourceId,
            int type,
            
            int atkRate,
            int defRate,
            int accuracyRate,
            int evasionRate,
            int speedRate,
            int maxHpRate,
            int critRate,
            int resistRate,
            int hitRate,
            int healRate,
            
            /** 未使用 */
            boolean reservedFlag,
            /** 持续回合数 */
            int cooldownTurns,
            /** 到期后按百分比几率移除 */
            int removeChance,
            int quality,
            
            boolean isShield,
            /** 跳过行动 */
            boolean blocksAction,
            /** 未使用 */
            boolean reservedFlag2,
            /** 封技 */
            boolean blocksSkill,
            /** 蓄力 */
            boolean revivesOnEnd,
            int reviveHeal,
            int[] linkedIds,
            int[] cancelIds) {
        this.startTime = startTime;
        this.linkedIds = linkedIds;
        this.cancelIds = cancelIds;
        
        this.buffId=buffId;
        this.sourceId = sourceId;
        this.category = type;
        this.attackRatio = atkRate;
        this.defenseRatio = defRate;
        this.accuracyRatio = accuracyRate;
        this.evasionRatio = evasionRate;
        this.speedRatio = speedRate;
        this.maxHpRatio = maxHpRate;
        this.critRatio = critRate;
        this.resistRatio = resistRate;
        this.hitRatio = hitRate;
        this.healRatio = healRate;
        this.isShield = isShield;
        this.duration = cooldownTurns;
        this.removeChance = removeChance;
        this.bonusValue = quality;
        this.blocksAction = blocksAction;
        this.blocksSkill = blocksSkill;
        this.revivesOnEnd = revivesOnEnd;
        this.reviveHeal = reviveHeal;
    }
    /** 检查buffs列表中是否有任何buff【跳过行动】状态 */
    public static boolean isActionBlocked(Vector buffs) {
        // A null or empty list counts as having no blocking effect.
        if (buffs == null || buffs.size() <= 0) return false;
        boolean blocked = false;
        for (int i = 0; i < buffs.size(); i++) {
            Buff buff = (Buff) buffs.elementAt(i);
            if (buff.blocksAction) {
                blocked = true;
                break;
            }
        }
        return blocked;
    }

    /** 检查 buff 列表中是否有任何 buff【封技】状态 */
    public static boolean isSkillBlocked(Vector buffs) {
        if (buffs == null || buffs.size() <= 0) return false;
        boolean blocked = false;
        for (int i = 0; i < buffs.size(); i++) {
            Buff buff = (Buff) buffs.elementAt(i);
            if (buff.blocksSkill) {
                blocked = true;
                break;
            }
        }
        return blocked;
    }


    /** 返回 buff 列表中第一个【蓄力】状态的数值，没有则为 0 */
    public static int getReviveHeal(Vector buffs) {
    	// Only the first effect in list order with revivesOnEnd counts; later ones are ignored. A
    	// matching effect whose reviveHeal is 0 gives the same result as having none.
    	int heal = 0;
    	if (buffs == null || buffs.size() <= 0) return heal;
        for (int i = 0; i < buffs.size(); i++) {
            Buff buff = (Buff) buffs.elementAt(i);
            if (buff.revivesOnEnd) {
                heal = buff.reviveHeal;
                break;
            }
        }
        return heal;
    }


    /** 移除过期buff */
    public static void removeExpired(Vector buffs, int currentTurn) {
        if (buffs == null || buffs.size() <= 0) return;
        for (int i = 0; i < buffs.size(); i++) {
            Buff buff = (Buff) buffs.elementAt(i);
            // Elapsed turns are compared with duration. An effect started on turn 3 with duration
            // 2 becomes eligible on turn 5, and a duration of 0 or less makes it eligible at once.
            if(currentTurn - buff.startTime >= buff.duration) {
            	// The unsigned shift leaves a value in 0..65535, so the roll lands in 1..100. A
            	// removeChance of 100 or more always removes and 0 or less never does. An expired
            	// effect that survives is rolled again on each later call.
            	int roll = (ResourceCache.random.nextInt() >>> 16) % 100 + 1;
            	if (roll <= buff.removeChance) {
            		// After a removal i steps back, so the element that shifted into slot i is
            		// checked next on this pass.
            		buffs.removeElementAt(i);
            		i--;
            	}
            }
        }
    }

    /** 检查角色是否有处于指定category的buff */
    public static boolean hasCategory(Vector buffs, int category) {
        // Matches on the exact category value; a null or empty list gives false.
        if (buffs == null || buffs.size() <= 0) return false;
        boolean found = false;
        for (int i = 0; i < buffs.size(); i++) {
            Buff buff = (Buff) buffs.elementAt(i);
            if (buff.category == category) {
            	found = true;
                break;
            }
        }
        return found;
    }
    /** 合并所有 buff 的属性修正效果 */
    public static int[] combineModifiers(Vector buffs) {
        // Each total starts at 100, the neutral percentage, so a null or empty list returns ten
        // values of 100.
        int combinedAtk = 100;
        int combinedDef = 100;
        int combinedAccRate = 100;
        int combinedEvaRate = 100;
        int combinedSpdRate = 100;
        int combinedHpRate = 100;
        int combinedCritRate = 100;
        int combinedResistRate = 100;
        int combinedHitRate = 100;
        int combinedHealRate = 100;
        if (buffs != null && buffs.size() > 0) {
            for (int i = 0; i < buffs.size(); i++) {
                Buff buff = (Buff) buffs.elementAt(i);
                // Totals compound by multiplication, truncating after each step, with a floor of
                // 1. Ratios 99 then 99 give 100*99/100=99, then 9801/100=98. A ratio of 0 leaves
                // 1, not 0.
                combinedAtk = Math.max(combinedAtk * buff.attackRatio / 100, 1);
                combinedDef = Math.max(combinedDef * buff.defenseRatio / 100, 1);
                combinedAccRate = Math.max(combinedAccRate * buff.accuracyRatio / 100, 1);
                combinedEvaRate = Math.max(combinedEvaRate * buff.evasionRatio / 100, 1);
                combinedSpdRate = Math.max(combinedSpdRate * buff.speedRatio / 100, 1);
                combinedHpRate = Math.max(combinedHpRate * buff.maxHpRatio / 100, 1);
                combinedCritRate = Math.max(combinedCritRate * buff.critRatio / 100, 1);
                combinedResistRate = Math.max(combinedResistRate * buff.resistRatio / 100, 1);
                combinedHitRate = Math.max(combinedHitRate * buff.hitRatio / 100, 1);
                combinedHealRate = Math.max(combinedHealRate * buff.healRatio / 100, 1);
                
            }
        }
        // The result order is fixed at indices 0 to 9: attack, defense, accuracy, evasion, speed,
        // max HP, crit, resist, hit, heal. Callers index by position.
        return new int[]{combinedAtk, combinedDef, combinedAccRate,
        		combinedEvaRate, combinedSpdRate, combinedHpRate,
        		combinedCritRate, combinedResistRate, combinedHitRate, combinedHealRate};
    }
    /** 移除 cancelIds 中的状态，并加入 linkedIds 中尚未存在的状态 */
    public static void updateLinked(Vector buffs, 
    		int[] cancelIds, // 移除
    		int[] linkedIds) {
		// Level read from the shared game state and passed to BuffTable for each effect this call
		// builds.
		int fill = GameState.instance.level;
		// The cancel phase runs before the link phase, so an id in both arrays is first removed
		// and then rebuilt from the table. For each cancelled id only the first matching element
		// goes; other copies with the same buffId stay. buffs must be non-null whenever either
		// array is.
		if(cancelIds!=null) {
			for (int i = 0; i < cancelIds.length; i++) {
				// Once the list is empty there is nothing left to cancel, so the loop stops early.
				if(buffs.size()==0) break;
				for (int j = 0; j < buffs.size(); j++) {
			        Buff buff = (Buff) buffs.elementAt(j);
			        if(buff.buffId==cancelIds[i]) {
			        	buffs.removeElementAt(j);
			        	break;
			        }
			    }
			}
		}
		if(linkedIds!=null) {
			for (int i = 0; i < linkedIds.length; i++) {
				boolean exists = false;
				// An empty list means the id cannot be present, so it will be added.
				if(buffs.size()==0) exists = false;
				else {
					for (int j = 0; j < buffs.size(); j++) {
				        Buff buff = (Buff) buffs.elementAt(j);
				        if(buff.buffId==linkedIds[i]) {
				        	exists = true;
				        	break;
				        }
				    }
				}
				if(!exists) {
        			// The table is created before each lookup, and getBuff receives the linked id
        			// with the level read above.
        			BuffTable.create();
        			Buff hour = BuffTable.getBuff(linkedIds[i], fill);
        			buffs.addElement(hour);
        			// Recursion applies the new effect's own cancel and link arrays at once, depth
        			// first. The presence check for later ids in this loop therefore already sees
        			// effects added further down the chain.
        			updateLinked(buffs, hour.cancelIds, hour.linkedIds);
				}
			}
		}
    }
    /** 检查buff列表中是否有护盾状态 */
    public static boolean hasShield(Vector buffs) {
        // Requires a non-null list; an empty one yields false.
        boolean shield = false;
        for (int i = 0; i < buffs.size(); i++) {
            Buff buff = (Buff) buffs.elementAt(i);
            if (buff.isShield) {
                shield = true;
                break;
            }
        }
        return shield;
    }
}
