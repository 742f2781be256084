/*
 * Works out one combat action's outcome. It rolls hit, critical, damage and status effects,
 * applies level-ups from experience, and compares two sides' agility for a group roll. resolveHit
 * must run before applyEffect for the same action: it resets and fills the public result fields,
 * and computeDamage reads the critical flag it has just set. For action types 1 and 2 the rolls
 * read the skill or buff from Combat.current, so a combat must be active. Every roll takes the
 * upper 16 bits of the shared random as an unsigned value, reduces it mod 100 and adds 1, giving 1
 * to 100, and succeeds when it is at or below a percentage threshold.
 */
package unnamed;

import java.util.Vector;

public final class HitResolver {
    /**
     * Amount taken off the target's hp by the last resolveHit; it stays 0 on a miss or when the
     * damage step throws.
     */
    public int damage;
    public boolean critical = false;
    public boolean hit = false;
    /**
     * Set by applyEffect, not by resolveHit; true when the status roll succeeded and the target's
     * entry list was changed.
     */
    public boolean statusHit = false;

    /**
     * Resets all result flags first so a miss leaves damage at 0 and no stale critical or status
     * hit from the previous call survives.
     */
    public final void resolveHit(Actor attacker, Actor target) {
        this.hit = false;
        this.critical = false;
        this.statusHit = false;
        this.damage = 0;
        // Each actor's item entries are folded into one int array; its slots act as percentage
        // multipliers (value * rate / 100), so 100 means unchanged.
        int[] attackerItemBonuses = ItemEntry.combineRates(attacker.items);
        int[] targetItemBonuses = ItemEntry.combineRates(target.items);
        // Only the hit roll runs outside the try; a failure in the critical or damage step is
        // printed and leaves those results at their reset values.
        this.hit = rollHit(attacker.stats, target, attackerItemBonuses, targetItemBonuses, attacker.actionType);
        try {
            if (this.hit) {
                // The critical flag must be set before computeDamage runs, because that method
                // doubles or keeps its result by reading this.critical.
                this.critical = rollCritical(attacker.stats, attacker.actionType);
                this.damage = computeDamage(attacker.stats, target.stats, attackerItemBonuses, targetItemBonuses, attacker.actionType, attacker.actionId);
            }
        } catch (Exception e) {
            System.err.println("second hit check err!!");
            e.printStackTrace();
        }
    }

    /**
     * Entries that a hit takes off are purged before the status-hit roll, so an entry removed here
     * cannot be replaced in the same call unless the roll grants it again.
     */
    public final void applyEffect(Actor attacker, Actor target) {
        int[] attackerItemBonuses = ItemEntry.combineRates(attacker.items);
        int[] targetItemBonuses = ItemEntry.combineRates(target.items);
        // Action type 0 always gives the target a chance to lose entries on a hit; type 1 does so
        // only for skills with positive hpEffect; other types skip it.
        switch (attacker.actionType) {
            case 0:
                removeOnHit(target);
                break;
            case 1:
                // Takes the skill from Combat.current, whereas computeDamage looks its skill up by
                // actionId; both are expected to be the same skill.
                Skill status = Combat.current.status;
                if (status.hpEffect > 0) {
                    removeOnHit(target);
                }
                break;
        }
        this.statusHit = rollStatusHit(attacker.stats, target.stats, attackerItemBonuses, targetItemBonuses, attacker.actionType);
        if (this.statusHit) {
            Vector item = target.items;
            int[] grantIds;
            int[] removeIds;
            switch (attacker.actionType) {
                case 0:
                    // For type 0 the effect comes from the attacker's equipped item in slot 0;
                    // with nothing equipped there, no entries change.
                    Buff buff = attacker.stats.equippedItem(0);
                    if (buff != null) {
                        removeIds = buff.targetIds;
                        grantIds = buff.requiredIds;
                        break;
                    } else {
                        return;
                    }
                case 1:
                    Skill status2 = Combat.current.status;
                    removeIds = status2.removeIds;
                    grantIds = status2.grantIds;
                    break;
                case 2:
                    Buff buff2 = Combat.current.buff;
                    removeIds = buff2.targetIds;
                    grantIds = buff2.requiredIds;
                    break;
                default:
                    return;
            }
            // The target's entry list is changed in place: entries named by removeIds are taken
            // off and those named by grantIds added.
            ItemEntry.applyItemChanges(item, removeIds, grantIds);
        }
    }

    private static boolean rollCritical(CharacterData stats, byte attackType) {
        // nextInt() >>> 16 yields 0 to 65535, so % 100 gives 0 to 99 and the +1 gives 1 to 100; a
        // chance of 25 succeeds on 25 of the 100 values.
        int roll = (ScreenLayout.random.nextInt() >>> 16) % 100 + 1;
        int chance = 0;
        switch (attackType) {
            case 0:
                // Only action type 0 can produce a critical; other types keep chance 0, and since
                // the roll is at least 1 they never succeed.
                chance = stats.criticalRate();
                break;
            case 1:
                break;
            case 2:
                break;
        }
        return roll <= chance;
    }

    private static boolean rollHit(CharacterData attacker, Actor target, int[] attackerItemBonuses, int[] targetItemBonuses, byte attackType) {
        int roll = (ScreenLayout.random.nextInt() >>> 16) % 100 + 1;
        int threshold = 0;
        // A stunning entry on the target makes a type 0 attack hit without a roll.
        boolean targetStunned = ItemEntry.containsStunning(target.items);
        switch (attackType) {
            case 0:
                if (targetStunned) {
                    return true;
                }
                // Example: hitRate 90 and evasionRate 10, both with rate 100, give threshold 80,
                // an 80 percent hit chance; a threshold of 0 or less always misses.
                threshold = attacker.hitRate() * attackerItemBonuses[8] / 100 - target.stats.evasionRate() * targetItemBonuses[9] / 100;
                break;
            case 1:
                Skill status = Combat.current.status;
                if (status.hpEffect >= 0 && targetStunned) {
                    return true;
                }
                // Type 1 counts as a hit in every case, whether or not the condition above holds.
                return true;
            case 2:
                Buff buff = Combat.current.buff;
                // Buff slots 3 and 4 land only on a target whose hp is 0; slots 1 and 2 land only
                // on a target with hp left; any other slot always lands.
                if (buff.slot == 3 || buff.slot == 4) {
                    if (target.stats.hp != 0) {
                        return false;
                    }
                } else if ((buff.slot == 1 || buff.slot == 2) && target.stats.hp == 0) {
                    return false;
                }
                return true;
        }
        // Only type 0 reaches this roll with a real threshold; any other action type keeps
        // threshold 0 and so returns false.
        return roll <= threshold;
    }

    private static boolean rollStatusHit(CharacterData attacker, CharacterData target, int[] attackerItemBonuses, int[] targetItemBonuses, byte attackType) {
        int roll = (ScreenLayout.random.nextInt() >>> 16) % 100 + 1;
        int threshold = 0;
        // Ratio of the target's boosted agility to the attacker's, times 8; the divisor is forced
        // to 1 when it is not positive. Example: target 50, attacker 100, both rates 100, gives 8
        // * 50 / 100 = 4.
        int powerRatio = 8 * (target.agilityTotal() * targetItemBonuses[4] / 100) / (attacker.agilityTotal() * attackerItemBonuses[4] / 100 > 0 ? attacker.agilityTotal() * attackerItemBonuses[4] / 100 : 1);
        switch (attackType) {
            case 0:
                Buff buff = attacker.equippedItem(0);
                if (buff == null || (buff.targetIds == null && buff.requiredIds == null)) {
                    return false;
                }
                // The equipped item's type is used directly as the percentage chance.
                threshold = buff.type;
                break;
            case 1:
                System.out.println("second hit");
                Skill status = Combat.current.status;
                if (status.removeIds == null && status.grantIds == null) {
                    return false;
                }
                if (status.hpEffect < 0) {
                    // A skill with negative hpEffect gets threshold 100, which every roll meets.
                    threshold = 100;
                    break;
                } else {
                    // Example: powerRatio 4 and rate 100 give threshold 96; a faster target lowers
                    // the chance, and a large enough ratio can push it to 0 or below.
                    threshold = 100 - powerRatio * status.rate / 100;
                    break;
                }
            case 2:
                Buff buff2 = Combat.current.buff;
                if (buff2.targetIds == null && buff2.requiredIds == null) {
                    return false;
                }
                // Type 2 succeeds whenever the buff carries either id list.
                return true;
        }
        return roll <= threshold;
    }

    private int computeDamage(CharacterData attacker, CharacterData target, int[] attackerItemBonuses, int[] targetItemBonuses, byte attackType, int actionId) {
        int baseDamage = 0;
        int finalDamage = 0;
        int damageReduction = 0;
        int result = 0;
        switch (attackType) {
            case 0:
                // Attack side: attackPower scaled by rate slot 6 plus strengthTotal scaled by slot
                // 2; the defence side uses slots 7 and 3 the same way.
                int attackerPower = (attacker.attackPower() * attackerItemBonuses[6] / 100) + (attacker.strengthTotal() * attackerItemBonuses[2] / 100);
                int targetDefense = (target.defensePower() * targetItemBonuses[7] / 100) + (target.defense * targetItemBonuses[3] / 100);
                int difference = attackerPower - (targetDefense / 2);
                int halfDiff = difference / 2;
                // Equals 4 * targetDefense / 7 in integer steps; e.g. targetDefense 60 gives 240 /
                // 7 = 34.
                int maxVariance = 1 * (targetDefense * 8 / 2) / 7;
                if (difference >= 0) {
                    if (attackerPower < maxVariance) {
                        // Weak attacks that still beat half the defence roll 0 up to
                        // attackerPower/16 - 2, with the modulus kept at least 1; attackerPower 32
                        // gives % 1, so 0 damage.
                        baseDamage = (ScreenLayout.random.nextInt() >>> 16) % ((attackerPower / 16) - 1 > 0 ? (attackerPower / 16) - 1 : 1);
                    } else {
                        // Example: attackerPower 100 and targetDefense 60 give difference 70 and
                        // halfDiff 35. The spread is (0 or 1) times (-1, 0 or 1) plus -1, 0 or 1,
                        // so damage is 33 to 37.
                        baseDamage = halfDiff + ((ScreenLayout.random.nextInt() >>> 16) % (halfDiff > 16 ? halfDiff / 16 : 1))
                                * ((ScreenLayout.random.nextInt() >>> 16) % 3 - 1)
                                + (ScreenLayout.random.nextInt() >>> 16) % 3 - 1;
                    }
                    result = baseDamage;
                } else if (difference < 0) {
                    // An attack below half the target's defence still deals exactly 1, doubled to
                    // 2 on a critical.
                    baseDamage = 1;
                    result = baseDamage;
                }
                // A critical doubles damage before the clamp, so a negative result still ends at 0.
                if (this.critical) {
                    result *= 2;
                }
                if (result < 0) {
                    result = 0;
                }
                // Hp is reduced directly with no lower bound applied here.
                target.hp -= result;
                break;
            case 1:
                Skill status = SkillRegistry.getSkill(actionId);
                if (status.hpEffect > 0) {
                    baseDamage = status.hpEffect;
                    // Positive hpEffect is cut by the target's resistance as a percentage;
                    // negative hpEffect ignores it; an hpEffect of 0 leaves both at 0.
                    targetDefense = target.resistance;
                    damageReduction = targetDefense;
                } else if (status.hpEffect < 0) {
                    baseDamage = status.hpEffect;
                    targetDefense = 0;
                    damageReduction = targetDefense;
                }
                // Jitter is a whole percent from -variance to +variance. Example: hpEffect 50,
                // variance 10 and jitter 4 give 52; resistance 25 then gives 52 * 75 / 100 = 39.
                int jitter = status.variance == 0 ? 0 : (ScreenLayout.random.nextInt() >>> 16) % (status.variance * 2 + 1) - status.variance;
                baseDamage = baseDamage + baseDamage * jitter / 100;
                result = baseDamage * (100 - damageReduction) / 100;
                // Skill kinds 3 and 4 apply even to a target at hp 0; other kinds leave such a
                // target untouched but still return the computed result.
                if (status.kind == 3 || status.kind == 4) {
                    target.hp -= result;
                    break;
                } else if (target.hp == 0) {
                    break;
                } else {
                    target.hp -= result;
                    break;
                }
            case 2:
                Buff buff = ItemLookup.getItem(actionId);
                if (buff.strength > 0) {
                    // A positive strength gives a negative amount, and subtracting it raises hp.
                    // Example: strength 30 gives -30, not halved, so hp rises by 30.
                    baseDamage = -1 * buff.strength;
                } else if (buff.strength < 0) {
                    // Example: strength -40, defensePower 20 and defense 10 give 40 - 20 * 10 / 20
                    // = 30, halved to 15, or 30 on a critical.
                    baseDamage = -1 * buff.strength - (target.defensePower() * buff.defense / 20);
                }
                // The 20/20 factor and the modulo-1 term below leave the value unchanged; positive
                // amounts are halved and a critical doubles it.
                attackerPower = (baseDamage * 20 / 20) * (this.critical ? 2 : 1) / (baseDamage > 0 ? 2 : 1);
                result = attackerPower + attackerPower * ((ScreenLayout.random.nextInt() >>> 16) % 1 - 0) / 100;
                target.hp -= result;
                if (buff.defense != 0) {
                    // The buff's defense value is added to mp regardless of the hp change.
                    target.mp += buff.defense;
                }
                if (buff.strength == 0) {
                    // With strength 0 no hp change happens, and the reported result is the negated
                    // mp change instead.
                    result = -1 * buff.defense;
                    break;
                }
                break;
        }
        return result;
    }

    private static void removeOnHit(Actor entity) {
        Vector buffs = entity.items;
        if (buffs != null && buffs.size() > 0) {
            for (int i = 0; i < buffs.size(); i++) {
                ItemEntry buff = (ItemEntry) buffs.elementAt(i);
                if (buff != null) {
                    // Each entry rolls on its own against its removeOnHitChance percentage, so one
                    // hit can remove several entries; null entries are skipped.
                    int roll = (ScreenLayout.random.nextInt() >>> 16) % 100 + 1;
                    if (roll <= buff.removeOnHitChance) {
                        // The next element shifts into index i, so i steps back to check it too.
                        buffs.removeElementAt(i--);
                    }
                }
            }
        }
    }

    public static void buildLog(CharacterData stats, Vector logBuffer) {
        boolean leveledUp = false;

        // A stat block already at or above its cap gains nothing and logs nothing.
        if (stats.level >= stats.levelCap) {
            return;
        }

        String[] statNames = GameStrings.getStatLabels();

        try {
            // Keeps gaining levels while the stored experience covers the next one
            do {
                // Row 0 of the level table is the experience needed to leave that level; rows 1 to
                // 8 are the stat values for that level, written below in order.
                int[] expTable = HeroFactory.getLevelStats(stats.id, stats.level);
                if (expTable == null) {
                    break;
                }
                // Example: experience 250, with 100 needed at level 5 and 120 at level 6, gives
                // level 6 with 150 left, then level 7 with 30 left, then stops at level 7's cost.
                if (stats.experience >= expTable[0]) {
                    stats.experience -= expTable[0];
                    stats.level++;

                    // The header line is only logged for the first level gained
                    if (!leveledUp) {
                        // logStart marks where this combat's level-up lines begin and is kept once
                        // set, so a second hero's lines follow the first hero's lines.
                        if (Combat.current.logStart == 0) {
                            Combat.current.logStart = logBuffer.size();
                        }
                        logBuffer.addElement(stats.name + GameStrings.getUpgradeLabel());
                    }

                    int[] newTable = HeroFactory.getLevelStats(stats.id, stats.level);
                    stats.nextExperience = newTable[0];

                    int oldStat = stats.maxHp;
                    stats.maxHp = newTable[1];
                    // Hp and mp are refilled to their limits on each level gained, after the new
                    // maximum is stored.
                    stats.hp = stats.hpLimit();
                    int diff = stats.maxHp - oldStat;
                    if (diff != 0) {
                        // Each line is a stat label followed by the signed change; unchanged stats
                        // add no line.
                        logBuffer.addElement(statNames[0] + diff);
                    }

                    oldStat = stats.maxMp;
                    stats.maxMp = newTable[2];
                    stats.mp = stats.mpLimit();
                    diff = stats.maxMp - oldStat;
                    if (diff != 0) {
                        logBuffer.addElement(statNames[1] + diff);
                    }

                    oldStat = stats.attack;
                    stats.attack = newTable[3];
                    diff = stats.attack - oldStat;
                    if (diff != 0) {
                        logBuffer.addElement(statNames[2] + diff);
                    }

                    oldStat = stats.defense;
                    stats.defense = newTable[4];
                    diff = stats.defense - oldStat;
                    if (diff != 0) {
                        logBuffer.addElement(statNames[3] + diff);
                    }

                    oldStat = stats.agility;
                    stats.agility = newTable[5];
                    diff = stats.agility - oldStat;
                    if (diff != 0) {
                        logBuffer.addElement(statNames[4] + diff);
                    }

                    oldStat = stats.magicAttack;
                    stats.magicAttack = newTable[6];
                    diff = stats.magicAttack - oldStat;
                    if (diff != 0) {
                        logBuffer.addElement(statNames[5] + diff);
                    }

                    oldStat = stats.luck;
                    stats.luck = newTable[7];
                    diff = stats.luck - oldStat;
                    if (diff != 0) {
                        logBuffer.addElement(statNames[6] + diff);
                    }

                    oldStat = stats.evasion;
                    stats.evasion = newTable[8];
                    diff = stats.evasion - oldStat;
                    if (diff != 0) {
                        logBuffer.addElement(statNames[7] + diff);
                    }

                    int[][] skillTable = HeroFactory.getSkillUnlocks(stats.id);
                    if (skillTable != null) {
                        for (int j = 0; j < skillTable.length; j++) {
                            // Unlock rows are [level, learned skill id, pending skill id]; a
                            // pending id of 0 adds nothing to pendingSkillIds.
                            if (skillTable[j][0] == stats.level) {
                                if (skillTable[j][2] != 0) {
                                    stats.pendingSkillIds.addElement(String.valueOf(SkillRegistry.getSkill(skillTable[j][2]).id));
                                }
                                Skill learnedSkill = SkillRegistry.getSkill(skillTable[j][1]);
                                stats.unlockIds.addElement(String.valueOf(learnedSkill.id));
                                logBuffer.addElement(GameStrings.getLearnLabel() + learnedSkill.name);
                            }
                        }
                    }
                    leveledUp = true;
                } else {
                    leveledUp = false;
                }
            } while (leveledUp);
        } catch (Exception e) {
            // An exception stops further levels, but the levels, stats and log lines already
            // applied remain.
            e.printStackTrace();
        }
    }

    public static boolean rollGroup(Actor[] attackers, Actor[] defenders) {
        int attackerPowerSum = 0;
        int defenderPowerSum = 0;
        for (int i = 0; i < attackers.length; i++) {
            // Each actor counts as agilityTotal scaled by rate slot 4, and the sums are then
            // averaged per side.
            attackerPowerSum += attackers[i].stats.agilityTotal() * ItemEntry.combineRates(attackers[i].items)[4] / 100;
        }
        for (int i = 0; i < defenders.length; i++) {
            defenderPowerSum += defenders[i].stats.agilityTotal() * ItemEntry.combineRates(defenders[i].items)[4] / 100;
        }
        int avgAttack = attackerPowerSum / attackers.length;
        int avgDefense = defenderPowerSum / defenders.length;
        int roll = (ScreenLayout.random.nextInt() >>> 16) % 100 + 1;
        int threshold = 0;
        if (avgAttack != 0 && avgDefense != 0) {
            // Example: average 60 against 40 gives threshold 75, a 75 percent chance; a threshold
            // of 100 or more always succeeds.
            threshold = 50 * avgAttack / avgDefense;
        } else {
            // When either side averages 0, the roll falls back to an even 50 percent.
            threshold = 50;
        }
        return roll <= threshold;
    }
}
