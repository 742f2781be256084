/*
 * Resolves one battle action between two BattleSprites and leaves the outcome in the public fields
 * hit, critical, counter and damage for the caller to read. fight rolls a hit, then a critical,
 * then damage, and the damage is subtracted from the defender's hp. useSkill first drops defender
 * effects at random, then rolls whether the action's effects land. Both methods combine each
 * side's effects into percentage modifier arrays and branch on attacker.maxState: 0 is a normal
 * attack, 1 an item from SpriteLoader.state.usedItem, 2 a skill from SpriteLoader.state.usedSkill.
 * The static levelUp applies table-driven level gains and queues messages, and isAdvantaged
 * decides the opening side.
 */
package unnamed;

import java.util.Vector;

/**
 * 战斗管理。
 * 执行战斗回合(fight/useSkill)，
 * 计算伤害(calcDamage)与命中判定(checkHit)，
 * 移除状态效果(removeExpiredEffects)与升级(levelUp)。
 */
public final class Battle {

	/** 暴击标记 */
	public boolean critical = false;
	/** 命中标记 */
	public boolean hit = false;
	/** 状态效果命中标记 */
	public boolean counter = false;

	/** 伤害结果 */
	public int damage;

	/**
	 * 攻击判定
	 * 计算命中、暴击与伤害
	 */
	public final void fight(BattleSprite attacker, BattleSprite bSprite) {
		// Clear every result field so a miss reports false and 0 for this call rather than values
		// left by the previous one.
		hit = false;
		critical = false;
		counter = false;
		damage = 0;
		// The modifier arrays hold percentages by slot: 8 and 9 scale accuracy and evasion in
		// checkHit, 4 scales speed in checkSkillHit, and 2, 3, 6 and 7 feed calcDamage.
		int[] attackAdjust = Buff.combineModifiers(attacker.effects);
		int[] bAdjust = Buff.combineModifiers(bSprite.effects);
		// 攻击方命中判定
		hit = checkHit(
				attacker.stats,
				bSprite,
				attackAdjust,
				bAdjust,
				attacker.maxState);
		// An exception is only logged; damage is assigned after calcDamage returns, so it stays 0,
		// though hp may already have been lowered inside calcDamage.
		try {
			// Critical must be rolled before calcDamage, because the normal-attack branch there
			// reads this.critical to double the damage.
			if (hit) {
				// 暴击判定
				critical = rollStatusChance(
						attacker.stats,
						attacker.maxState);
				// 伤害计算
				damage = calcDamage(
						attacker.stats,
						bSprite.stats,
						attackAdjust,
						bAdjust,
						attacker.maxState,
						attacker.baseX);
			}
		} catch (Exception ex) {
			System.err.println("second hit check err!!");
			ex.printStackTrace();
		}
	}

	/**
	 * 状态效果判定
	 * 命中时为目标附加或移除状态效果
	 */
	public final void useSkill(BattleSprite attacker, BattleSprite bSprite) {
		int[] attackAdjust = Buff.combineModifiers(attacker.effects);
		int[] bAdjust = Buff.combineModifiers(bSprite.effects);
		// 随机移除目标的状态效果
		removeExpiredEffects(bSprite);
		// 状态效果命中判定
		counter = checkSkillHit(
				attacker.stats,
				bSprite.stats,
				attackAdjust,
				bAdjust,
				attacker.maxState);
		// On a landed roll the action's buffIds are added to the defender's effects and its
		// removeIds taken away through Buff.updateLinked; case 0 uses the attacker's first skill
		// and does nothing when there is none.
		if (counter) {
			switch (attacker.maxState) {
				case 0:
					Skill cSkill = attacker.stats.getSkill(0);
					if (cSkill != null) {
						Buff.updateLinked(
								bSprite.effects,
								cSkill.buffIds,
								cSkill.removeIds);
					}
					break;
				case 1: // 道具使用
					// usedItem and usedSkill are shared state, so the caller must set them before
					// calling useSkill with maxState 1 or 2.
					Item item = SpriteLoader.state.usedItem;
					Buff.updateLinked(
							bSprite.effects,
							item.buffIds,
							item.removeIds);
					break;
				case 2: // 技能使用
					Skill skill = SpriteLoader.state.usedSkill;
					Buff.updateLinked(
							bSprite.effects,
							skill.buffIds,
							skill.removeIds);
					break;
			}
		}
	}

	/**
	 * 判定是否暴击
	 */
	private static boolean rollStatusChance(
			Character att, byte type) {
		// The unsigned shift keeps the top 16 bits, giving 0..65535, so rate lies in 1..100 and
		// rate <= threshold succeeds about threshold percent of the time; for example,
		// statusChance 15 succeeds on rolls 1 to 15.
		int c = Rng.random.nextInt() >>> 16;
		int rate = c % 100 + 1;
		int threshold = 0;
		// Only type 0 sets a threshold; for types 1 and 2 it stays 0, and since rate is at least 1
		// those actions never score a critical.
		switch (type) {
			case 0:
				threshold = att.statusChance;
				break;
			case 1:
				break;
			case 2:
				break;
		}
		return rate <= threshold;
	}

	/**
	 * 判定是否命中
	 * 0: 普通攻击
	 * 1: 道具使用
	 * 2: 技能使用
	 */
	private static boolean checkHit(
			Character att,
			BattleSprite defer,
			int[] attackAdjust,
			int[] defAdjust,
			byte type) {
		int c = Rng.random.nextInt() >>> 16;
		int rate;
		rate = c % 100 + 1;
		int threshold = 0;
		boolean skillBlocked = Buff.isSkillBlocked(defer.effects);
		switch (type) {
			case 0:
				// A normal attack always hits a defender whose effects block skills.
				if (skillBlocked)
					return true;
				// Example: accuracy 90 at modifier 100 against evasion 20 at modifier 100 gives
				// 70, so rolls 1 to 70 hit; a threshold of 0 or less never hits.
				threshold = att.accuracy * attackAdjust[8] / 100
						- defer.stats.evasion * defAdjust[9] / 100;
				break;
			case 1:
				Item item = SpriteLoader.state.usedItem;
				if (item.power >= 0 && skillBlocked)
					return true;
				return true;
			case 2:
				return true;
		}
		return rate <= threshold;
	}

	/**
	 * 状态效果命中判定
	 * 0: 按技能成功率判定
	 * 1: 道具使用时，根据速度比与dodgeFactor计算命中率
	 * 2: 技能使用时必定命中
	 */
	private static boolean checkSkillHit(
			Character att,
			Character defer,
			int[] attackAdjust,
			int[] defAdjust,
			byte type) {
		int c = Rng.random.nextInt() >>> 16;
		int rate;
		rate = c % 100 + 1;
		int threshold = 0;
		// moveP is 8 times the defender's adjusted speed over the attacker's, with the divisor
		// floored at 1; speeds 50 and 100 at modifier 100 give 8*50/100 = 4.
		int moveP = 8 * (defer.speed()
				* defAdjust[4]
				/ 100)
				/ (att.speed()
						* attackAdjust[4] / 100 > 0
						? att.speed() * attackAdjust[4] / 100
						: 1);
		switch (type) {
			case 0:
				Skill skill = att.getSkill(0);
				// An action with neither buffIds nor removeIds cannot land.
				if (skill == null
						|| skill.removeIds == null
								&& skill.buffIds == null)
					return false;
				threshold = skill.successRate;
				break;
			case 1:
				Item item = SpriteLoader.state.usedItem;
				if (item.buffIds == null
						&& item.removeIds == null)
					return false;
				// Negative-power items always land; otherwise evasion cuts the chance, e.g. moveP
				// 4 and dodgeFactor 500 give 100 - 20 = 80.
				if (item.power < 0) {
					threshold = 100;
				} else {
					threshold = (100 - moveP
							* item.dodgeFactor / 100);
				}
				break;
			case 2:
				skill = SpriteLoader.state.usedSkill;
				if (skill.removeIds == null
						&& skill.buffIds == null)
					return false;
				return true;
		}
		return rate <= threshold;
	}

	/**
	 * 计算伤害值
	 * 0: 普通攻击
	 * 1: 道具使用
	 * 2: 技能使用
	 */
	private int calcDamage(
			Character alpha,
			Character beta,
			int[] alphaFactor,
			int[] betaFactor,
			byte type,
			int baseSkillId) {
		// Damage is subtracted from beta.hp here and the sum is also returned; a negative value
		// raises hp, which the item and skill branches produce for negative or positive power
		// respectively.
		int magicDmg = 0;
		int bodyDmg = 0;
		int defn = 0;
		int baseAtk = 0;
		int scale = 0;
		switch (type) {
			case 0:
				// Attack adds adjusted attackPower and magicPower; defence adds adjusted maxHp and
				// constitution.
				int alphaAtk = alpha.attackPower()
						* alphaFactor[6] / 100
						+ alpha.magicPower()
								* alphaFactor[2] / 100;
				int betaDef = beta.maxHp()
						* betaFactor[7] / 100
						+ beta.constitution
								* betaFactor[3]
								/ 100;
				// Example: alphaAtk 100, betaDef 60 gives atkDef 70, dist 35 and scalar 480/2/7 =
				// 34; since 100 >= 34, scale is 35 plus (0 or 1) times (-1, 0 or 1) plus (-1, 0 or
				// 1), so 33 to 37.
				int atkDef = alphaAtk - betaDef / 2;
				int dist = atkDef / 2;
				int scalar = betaDef * 8
						/ 2 / 7;
				if (atkDef >= 0) {
					// A weak attack deals a random amount below its modulus; alphaAtk 80 gives
					// modulus 80/16 - 1 = 4, so 0 to 3.
					if (alphaAtk < scalar) {
						scale = (Rng.random.nextInt() >>> 16)
								% (alphaAtk / 16 - 1 > 0
										? alphaAtk / 16 - 1
										: 1);
					} else {
						scale = dist + (Rng.random.nextInt() >>> 16)
								% (dist > 16 ? dist / 16 : 1)
										* (((Rng.random
												.nextInt()
												>>> 16)
												% 3)
												- 1)
								+ (Rng.random.nextInt() >>> 16) % 3 - 1;
					}
					bodyDmg = scale;
				} else if (atkDef < 0) {
					// When defence outweighs attack, the hit still does 1 point.
					bodyDmg = 1;
				}
				if (critical) {
					bodyDmg *= 2;
				}
				// The clamp keeps a normal attack from ever healing.
				bodyDmg = bodyDmg >= 0 ? bodyDmg : 0;
				beta.hp -= bodyDmg;
				break;
			case 1: // 道具使用
				// The item is looked up by baseSkillId, which fight passes as attacker.baseX.
				ItemTable.ensureLoaded();
				Item item = ItemTable.getItem(baseSkillId);
				if (item.power > 0) {
					baseAtk = item.power;
					defn = beta.resistance;
				} else if (item.power < 0) {
					baseAtk = item.power;
					defn = 0;
				}
				// variance is a percentage spread: power 50, variance 10 and a roll offset of -4
				// give 50 + (-200/100) = 48, and resistance 20 then gives 48*80/100 = 38; negative
				// power skips resistance.
				int tempFactor = item.variance;
				bodyDmg = baseAtk
						+ baseAtk
								* (tempFactor == 0
										? 0
										: ((Rng.random.nextInt() >>> 16)
												% (tempFactor * 2 + 1) - tempFactor))
								/ 100;
				int finalBodyDmg = bodyDmg * (100 - defn) / 100;
				bodyDmg = finalBodyDmg;
				beta.hp -= bodyDmg;
				break;
			case 2: // 技能使用
				// The sign is flipped, so positive skill power heals and negative power damages,
				// less maxHp*hpScale/20; power -30, maxHp 100, hpScale 2 gives 30 - 10 = 20,
				// halved to 10 because it is positive.
				Skill skill = SkillTable.getSkill(baseSkillId);
				if (skill.power > 0) {
					baseAtk = -1 * skill.power;
				} else if (skill.power < 0) {
					baseAtk = -1 * skill.power
							- beta.maxHp()
									* skill.hpScale
									/ 20;
				}
				baseAtk = baseAtk * 20 / 20
						* (critical ? 2 : 1)
						/ (baseAtk > 0 ? 2 : 1);
				int finalMagicDmg = baseAtk
						+ baseAtk
								* ((Rng.random.nextInt()
										>>> 16) % 1
										- 0)
								/ 100;
				magicDmg = finalMagicDmg;
				beta.hp -= magicDmg;
				if (skill.mpDelta != 0) {
					beta.mp += skill.mpDelta;
				}
				// A skill with zero power reports the negated mp change as its magic part instead.
				magicDmg = skill.power != 0 ? magicDmg : -1 * skill.mpDelta;
				break;
		}
		return magicDmg + bodyDmg;
	}

	/** 按各效果的概率随机移除状态效果 */
	private static void removeExpiredEffects(
			BattleSprite sprite) {
		// Each non-null effect is removed with a chance of bonusValue percent.
		Vector vec = sprite.effects;
		if (vec != null
				&& vec.size() > 0) {
			for (int j = 0; j < vec.size(); j++) {
				Buff bf = (Buff) vec.elementAt(j);
				if (bf == null)
					continue;
				int c = Rng.random.nextInt() >>> 16;
				int rate = c % 100 + 1;
				if (rate <= bf.bonusValue) {
					vec.removeElementAt(j);
				}
			}
		}
	}

	/** 检查角色是否升级，处理升级属性变化与技能学习 */
	public static void levelUp(Character attacker, Vector battleInfo) {
		// The loop repeats while a level was gained, so a large exp total can raise several
		// levels; it stops at maxLevel, clearing exp, or when the table has no row.
		boolean levelUp = false;
		try {
			do {
				if (attacker.level >= attacker.maxLevel) {
					attacker.exp = 0;
					break;
				}
				// 获取升级所需经验
				CharacterTable.create();
				// Each row holds the exp needed in [0], then hp, mp, strength, constitution,
				// agility, wisdom, accuracy and evasion in [1] to [8].
				int[] levelUpExps = CharacterTable
						.getLevelStats(attacker.characterId, attacker.level);
				if (levelUpExps == null)
					break;
				// 经验增加是否到达升级条件
				if (attacker.exp >= levelUpExps[0]) {
					attacker.exp -= levelUpExps[0];
					attacker.level += 1;
					// 设置升级提示（仅首次升级时）
					if (!levelUp) {
						if (SpriteLoader.state.levelUpIndex == 0) {
							SpriteLoader.state.levelUpIndex = battleInfo.size();
						}
						battleInfo.addElement(attacker.displayName + " 升级");
					}
					// 升级后的能力值
					CharacterTable.create();
					levelUpExps = CharacterTable
							.getLevelStats(attacker.characterId, attacker.level);
					attacker.expToNext = levelUpExps[0];
					int diff;

					// hp
					int tempValue = attacker.hpStat;
					attacker.hpStat = levelUpExps[1];
					// hp and mp are refilled from the new stats, and a gain message is queued only
					// when a stat changed.
					attacker.hp = attacker.calcHp(0);
					if ((diff = attacker.hpStat - tempValue) != 0) {
						battleInfo.addElement("体力最大值+" + diff);
					}
					// mp
					tempValue = attacker.mpStat;
					attacker.mpStat = levelUpExps[2];
					attacker.mp = attacker
							.calcMaxMp();
					if ((diff = attacker.mpStat - tempValue) != 0) {
						battleInfo.addElement("法力最大值+" + diff);
					}
					// ps
					tempValue = attacker.strength;
					attacker.strength = levelUpExps[3];
					if ((diff = attacker.strength - tempValue) != 0) {
						battleInfo.addElement("力量+" + diff);
					}

					// pg
					tempValue = attacker.constitution;
					attacker.constitution = levelUpExps[4];
					if ((diff = attacker.constitution - tempValue) != 0) {
						battleInfo.addElement("体质+" + diff);
					}

					// sp
					tempValue = attacker.agility;
					attacker.agility = levelUpExps[5];
					if ((diff = attacker.agility - tempValue) != 0) {
						battleInfo.addElement("敏捷+" + diff);
					}

					// mc
					tempValue = attacker.wisdom;
					attacker.wisdom = levelUpExps[6];
					if ((diff = attacker.wisdom - tempValue) != 0) {
						battleInfo.addElement("智慧+" + diff);
					}

					// ac
					tempValue = attacker.accuracy;
					attacker.accuracy = levelUpExps[7];
					if ((diff = attacker.accuracy - tempValue) != 0) {
						battleInfo.addElement("命中+" + diff);
					}

					// ev
					tempValue = attacker.evasion;
					attacker.evasion = levelUpExps[8];
					if ((diff = attacker.evasion - tempValue) != 0) {
						battleInfo.addElement("回避+" + diff);
					}

					// 判定是否学习新技能并设置学习消息
					CharacterTable.create();
					int[][] unlockIds = CharacterTable
							.getUnlockEntries(attacker.characterId);
					if (unlockIds != null) {
						for (int i = 0; i < unlockIds.length; i++) {
							// Entries hold the unlock level in [0], an item granted through
							// addItem in [1], and in [2] an optional bag item id, skipped when 0.
							if (unlockIds[i][0] == attacker.level) {
								if (unlockIds[i][2] != 0) {
									ItemTable.ensureLoaded();
									Item item = ItemTable.getItem(unlockIds[i][2]);
									attacker.addBagItem(String.valueOf(item.name));
								}
								ItemTable.ensureLoaded();
								Item item = ItemTable.getItem(unlockIds[i][1]);
								attacker.addItem(String.valueOf(item.name));
								battleInfo.addElement("习得 " + item.description);
							}
						}
					}

					levelUp = true;
				} else {
					levelUp = false;
				}
			} while (levelUp);
		} catch (Exception e) {
			// An exception ends the loop, and level, exp and stats changed before it stay changed.
			e.printStackTrace();
		}
	}

	/**
	 * 判定我方是否为主动攻击
	 * 以双方平均速度之比决定先攻机率，任一方平均速度为 0 时为 50%
	 */
	public static boolean isAdvantaged(
			BattleSprite[] playSprites,
			BattleSprite[] aiSprites) {
		int pTotalSpeed = 0;
		int aiTotalSpeed = 0;
		for (int i = 0; i < playSprites.length; i++) {
			pTotalSpeed += playSprites[i].stats.speed();
		}
		for (int j = 0; j < aiSprites.length; j++) {
			aiTotalSpeed += aiSprites[j].stats.speed();
		}
		int pSpeedAvr = pTotalSpeed / playSprites.length;
		int aiSpeedAvr = aiTotalSpeed / aiSprites.length;
		int random = (Rng.random.nextInt() >>> 16) % 100
				+ 1;
		int seperate = 0;
		if (pSpeedAvr == 0
				|| aiSpeedAvr == 0) {
			seperate = 50;
		} else {
			// Example: average speeds 60 and 40 give 75, a 75% chance; twice the enemy speed or
			// more gives 100 or more, so the player side always acts first.
			seperate = 50 * pSpeedAvr
					/ aiSpeedAvr;
		}
		return random <= seperate;
	}
}
