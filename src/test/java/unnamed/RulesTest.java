/*
 * JUnit tests of status-effect lists, item records and the data tables the battle reads, with no
 * battle running. One emulated Game is made for the whole class. Combat.current becomes a Combat
 * with no canvas or graphics and an empty array, so code that reads Combat.current.level has a
 * value to read.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/** Status effects, item records and the tables the battle reads. */
public class RulesTest {

    @BeforeClass
    public static void screen() throws Exception {
        Emulator.game(new SaveState());
        Combat.current = new Combat(null, null, new int[0]);
    }

    /**
     * Returns true when any entry in the list has the given itemId.
     */
    private static boolean holds(Vector v, int id) {
        for (int i = 0; i < v.size(); i++) {
            if (((ItemEntry) v.elementAt(i)).itemId == id) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void statusEffectExpiresOnlyAfterItsTurns() {
        Vector v = new Vector();
        // 1901001 and 1901002 last 3 turns and always expire then
        v.addElement(SkillFactory.getSkill(1901001, 0));
        v.addElement(SkillFactory.getSkill(1901002, 0));
        v.addElement(SkillFactory.getSkill(1901003, 2));
        // At turn 2 all three entries remain. At turn 3 the two made with 0 expire, and the one
        // made with 2 stays.
        ItemEntry.removeExpired(v, 2);
        assertEquals(3, v.size());
        ItemEntry.removeExpired(v, 3);
        assertEquals(1, v.size());
        assertTrue(holds(v, 1901003));
    }

    @Test
    public void statusRatesMultiply() {
        Vector v = new Vector();
        v.addElement(SkillFactory.getSkill(1901004, 0)); // attack x2.25
        v.addElement(SkillFactory.getSkill(1901011, 0)); // attack x1.5
        int[] rates = ItemEntry.combineRates(v);
        // Rates are percents: 225 times 150 over 100 is 337.5, which the int result holds as 337.
        assertEquals(337, rates[2]);
        // Slots that no entry changes stay at 100, and a null list gives 100 in every slot.
        assertEquals(100, rates[0]);
        assertEquals(100, ItemEntry.combineRates(null)[9]);
    }

    @Test
    public void grantedEffectRemovesItsOpposite() {
        // The turn set here is the one recorded as the new entry's startTurn.
        Combat.current.level = 4;
        Vector v = new Vector();
        v.addElement(SkillFactory.getSkill(1901007, 0)); // attack halved
        // Granting 1901004 takes out 1901007 as well as adding 1901004.
        ItemEntry.applyItemChanges(v, null, new int[] { 1901004 });
        assertFalse(holds(v, 1901007));
        assertTrue(holds(v, 1901004));
        assertEquals(4, ((ItemEntry) v.elementAt(0)).startTurn);
        ItemEntry.applyItemChanges(v, new int[] { 1901004 }, null);
        // Removing 1901004 leaves the list empty.
        assertEquals(0, v.size());
    }

    @Test
    public void itemRecordLookup() {
        Buff herb = ItemTable.getItem(1101001);
        assertEquals(1101001, herb.itemId);
        assertEquals(5, herb.category);
        assertEquals(30, herb.strength);
        assertEquals(99, herb.maxStack);
        assertEquals(-1, herb.cutsceneId);
        // An unknown id gives null instead of throwing.
        assertNull(ItemTable.getItem(1));
    }

    @Test
    public void monsterSkillsAndHeroRowsResolve() {
        // For every monster id from 1501001 to 1501024, each skill must exist in the registry and
        // its animation in the effect table.
        for (int id = 1501001; id <= 1501024; id++) {
            CharacterData monster = MonsterTable.loadMonster(id, new Actor());
            Vector skills = monster.skillIds();
            for (int i = 0; i < skills.size(); i++) {
                Skill skill = SkillRegistry.getSkill(Integer.parseInt((String) skills.elementAt(i)));
                assertNotNull("skill " + skills.elementAt(i) + " of " + id, skill);
                assertNotNull("animation of " + skill.id, EffectTable.create().getEntry(skill.animationId));
            }
        }
        CharacterData hero = HeroFactory.create().createHero(1001002);
        assertEquals(hero.maxHp, hero.hp);
        // nextExperience equals the first value of the hero's row for the current level.
        assertEquals(HeroFactory.getLevelStats(1001002, hero.level)[0], hero.nextExperience);
    }
}
