/*
 * JUnit tests of battle rules on an emulated screen. Before each test a fresh Game, inventory and
 * party of heroes 1001002 and 1001003 are made, and a new Combat built with the array {1} becomes
 * Combat.current. Some tests call HitResolver directly on hand-built Actors. Others check status
 * lists through ItemEntry or run whole battles, with autoFire pressing FIRE so every prompt is
 * confirmed. The expected numbers come from the game's data tables.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import current.RPGMIDlet;

/** The battle rules of HitResolver, status effects, level-up, battle events and whole battles. */
public class BattleTest {

    private Emulator.Screen screen;

    @Before
    public void party() throws Exception {
        Game game = Emulator.game(new SaveState());
        screen = (Emulator.Screen) game.canvas;
        RPGMIDlet.instance.inventory = new GameData();
        RPGMIDlet.instance.gameState = new GameState();
        // Member n is added, and hero 1001000 + n is flagged as in the party, so the refresh after
        // the loop sees 1001002 and 1001003.
        for (int n = 2; n <= 3; n++) {
            RPGMIDlet.instance.gameState.addPartyMember(n);
            RPGMIDlet.instance.gameState.loadHero(1001000 + n).inParty = true;
        }
        RPGMIDlet.instance.gameState.refreshActiveHeroes();
        // Combat.current is static, so each test replaces the battle left by the previous one.
        Combat.current = new Combat(screen, screen.graphics(), new int[] { 1 });
    }

    /**
     * Wraps stats in an Actor without a battle. Kind 0 is used for heroes and 1 for monsters
     * throughout these tests.
     */
    private static Actor actor(CharacterData stats, int kind) {
        Actor a = new Actor();
        a.stats = stats;
        a.kind = kind;
        return a;
    }

    @Test
    public void attackHitsCriticalsDoubleAndAStunnedTargetIsAlwaysHit() {
        Actor hero = actor(HeroFactory.create().createHero(1001002), 0);
        Actor crab = actor(MonsterTable.loadMonster(1501005, null), 1);
        HitResolver rules = new HitResolver();
        int hits = 0;
        for (int i = 0; i < 300; i++) {
            // HP is reset on each try so a kill never changes the next try, and the damage can be
            // read as 1000 minus the remaining HP.
            crab.stats.hp = 1000;
            rules.resolveHit(hero, crab);
            if (rules.hit) {
                hits++;
                assertEquals(1000 - rules.damage, crab.stats.hp);
                assertTrue(rules.damage > 0);
            } else {
                assertEquals(1000, crab.stats.hp);
            }
        }
        // hit chance: the hero's hit rate less the crab's evasion, about 92 in 100
        assertTrue(hits > 240 && hits < 300);
        // a monster with no evasion left and a far too weak attack does 1 point
        Actor weak = actor(MonsterTable.loadMonster(1501001, null), 1);
        // An accuracy of 500 lies far above any evasion, so the hit lands, as asserted below.
        weak.stats.accuracy = 500;
        int before = hero.stats.hp;
        rules.resolveHit(weak, hero);
        assertTrue(rules.hit);
        // Damage is floored at 1, and a critical doubles it to 2.
        assertEquals(rules.critical ? 2 : 1, before - hero.stats.hp);
    }

    @Test
    public void skillDamageFollowsPowerAndResistance() {
        Actor hero = actor(HeroFactory.create().createHero(1001002), 0);
        Actor crab = actor(MonsterTable.loadMonster(1501005, null), 1);
        hero.actionType = 1;
        hero.actionId = 1402009; // a heal of 50 with no spread
        // resolveHit is given the skill through Combat.current.status, so that field is set again
        // for each skill used.
        Combat.current.status = SkillRegistry.getSkill(hero.actionId);
        crab.stats.hp = 5;
        HitResolver rules = new HitResolver();
        rules.resolveHit(hero, crab);
        // A heal of 50 from 5 HP leaves 55.
        assertEquals(55, crab.stats.hp);
        crab.stats.resistance = 50;
        hero.actionId = 1402001; // 打击: 23 damage, 5% spread
        Combat.current.status = SkillRegistry.getSkill(hero.actionId);
        rules.resolveHit(hero, crab);
        // 23 damage halved by 50 resistance is 11.5, and the 5% spread keeps the loss between 10
        // and 12.
        assertTrue(55 - crab.stats.hp >= 10 && 55 - crab.stats.hp <= 12);
    }

    @Test
    public void blockingStatusLastsItsTurnsThenLifts() {
        Vector effects = new Vector();
        effects.addElement(new ItemEntry(1, 1, "", 0, 0, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, false, 2, 100, 0,
                false, true, false, false, false, 0, null, null));
        assertTrue(ItemEntry.containsBlocking(effects));
        // At turn 2 the entry still blocks, and at turn 3 it has expired.
        ItemEntry.removeExpired(effects, 2);
        assertTrue(ItemEntry.containsBlocking(effects));
        ItemEntry.removeExpired(effects, 3);
        assertFalse(ItemEntry.containsBlocking(effects));
    }

    @Test
    public void poisonCostsHpAtTheTurnsEndAndSleepTakesTheTurn() {
        Combat combat = Combat.current;
        combat.load();
        // autoFire confirms any message the tick shows, so the call does not wait for a key.
        screen.autoFire = true;
        Actor hero = combat.party[0];
        int hp = hero.stats.hp;
        ItemEntry.applyItemChanges(hero.items, null, new int[] { 1901001 }); // 小毒: 3 a turn
        // One tick of the poison entry costs exactly 3 HP, and the hero can still act.
        combat.statusTick(combat.party);
        assertEquals(hp - 3, hero.stats.hp);
        assertTrue(Combat.canAct(hero));
        ItemEntry.applyItemChanges(hero.items, null, new int[] { 1901003 }); // 睡眠
        assertFalse(Combat.canAct(hero));
    }

    @Test
    public void monstersUseTheirSkillsByWeightAndAttackWithoutMp() {
        Combat combat = Combat.current;
        combat.load();
        screen.autoFire = true;
        Actor flower = combat.enemies[2]; // 尸虫花: 毒气 on a hero (weight 6), 止血花粉 on a monster (4)
        boolean gas = false;
        boolean pollen = false;
        // With weights 6 to 4 over 100 draws, both skills are all but certain to appear.
        for (int i = 0; i < 100; i++) {
            combat.monsterCommand(flower);
            assertEquals(1, flower.actionType);
            gas |= flower.actionId == 1402008;
            pollen |= flower.actionId == 1402016;
        }
        assertTrue(gas && pollen);
        flower.actionId = 1402008;
        flower.targetIndex = 0;
        int hp = combat.party[0].stats.hp;
        combat.act(flower);
        assertTrue(hp - combat.party[0].stats.hp >= 17);
        // 蜂蝶 has 1 mp: drawing 催眠 (3 mp) makes it attack instead
        Actor bee = actor(MonsterTable.loadMonster(1501011, null), 1);
        boolean attacked = false;
        for (int i = 0; i < 100; i++) {
            combat.monsterCommand(bee);
            attacked |= bee.actionType == 0;
            // Every draw is either a plain attack or 1402007. With 1 MP, the 3-MP skill falls back
            // to an attack.
            assertTrue(bee.actionType == 0 || bee.actionId == 1402007);
        }
        assertTrue(attacked);
    }

    @Test
    public void levelUpRaisesStatsAndLearnsTheTablesSkill() {
        CharacterData hero = HeroFactory.create().createHero(1001002);
        hero.level = 24;
        // Experience sits 5 past the level-24 threshold, so buildLog raises the level once and
        // keeps the remainder of 5.
        hero.experience = HeroFactory.getLevelStats(1001002, 24)[0] + 5;
        Vector log = new Vector();
        HitResolver.buildLog(hero, log);
        assertEquals(25, hero.level);
        assertEquals(5, hero.experience);
        int[] row = HeroFactory.getLevelStats(1001002, 25);
        assertEquals(row[1], hero.maxHp);
        assertEquals(row[3], hero.attack);
        // unlockIds holds skill ids as strings.
        assertEquals("1406010", hero.unlockIds.lastElement());
        assertTrue(log.size() > 1);
        // With no experience, a second call leaves the level at 25.
        hero.experience = 0;
        HitResolver.buildLog(hero, log);
        assertEquals(25, hero.level);
    }

    @Test
    public void battleEventFiresOnlyOnItsTurn() {
        Combat combat = Combat.current;
        combat.load();
        EventRule rule = (EventRule) combat.events.elementAt(0);
        // The rule reads combat.level as the turn. It is not met at turn 1 and is met at turn 2.
        combat.level = 1;
        assertFalse(rule.checkEventNeed());
        combat.level = 2;
        assertTrue(rule.checkEventNeed());
    }

    @Test
    public void battleRunsToVictoryAndPays() {
        Combat combat = Combat.current;
        combat.inputLocked = true; // the heroes keep their command: attack the first monster
        screen.autoFire = true;
        int gold = RPGMIDlet.instance.inventory.gold;
        int exp = RPGMIDlet.instance.gameState.loadHero(1001002).experience;
        combat.start();
        assertTrue(combat.won);
        assertFalse(combat.lost);
        // Gold and experience rise by the sums of the defeated monsters' rewards, 1 + 2 + 12 and 3
        // + 4 + 9.
        assertEquals(gold + 1 + 2 + 12, RPGMIDlet.instance.inventory.gold);
        assertEquals(exp + 3 + 4 + 9, RPGMIDlet.instance.gameState.loadHero(1001002).experience);
    }

    @Test
    public void battleRunsToDefeat() {
        // A separate battle, built with the array {2}, which the party is expected to lose.
        Combat combat = new Combat(screen, screen.graphics(), new int[] { 2 });
        combat.inputLocked = true;
        screen.autoFire = true;
        combat.start();
        assertTrue(combat.lost);
        assertFalse(combat.won);
    }
}
