package unnamed;

import java.util.Vector;

import current.RPGMIDlet;

/**
 * Action of type 37: a conditional branch. The mode picks the test; the page then runs the first
 * list when it holds and the second otherwise.
 * Modes: 0 switch a is on (b = 1) or off (b = 0); 1 variable a >= b; 2 variable a == b;
 * 3 variable a <= b; 4 at least b of item a; 5 gold >= a; 6 the hero's name is text1 or text2;
 * 7 hero a is in the party.
 */
public class AnimAction extends Action {

    public Vector thenList;
    public Vector elseList;
    public int a;
    public int b;
    public String text1;
    public String text2;
    public byte mode;

    public AnimAction(Vector thenList, Vector elseList, int a, int b, byte mode) {
        this.state = 37;
        this.thenList = thenList;
        this.elseList = elseList;
        this.a = a;
        this.b = b;
        this.mode = mode;
    }

    public AnimAction(Vector thenList, Vector elseList, int a, byte mode) {
        this(thenList, elseList, a, 0, mode);
    }

    public AnimAction(Vector thenList, Vector elseList, String text1, String text2, byte mode) {
        this(thenList, elseList, 0, 0, mode);
        this.text1 = text1;
        this.text2 = text2;
    }

    public boolean holds() {
        SaveState s = Game.instance.state;
        switch (mode) {
            case 0:
                // Any non-zero b counts as "on", so b = 5 tests the same as b = 1.
                return s.flags[a] == (b != 0);
            case 1:
                return s.variables[a] >= b;
            case 2:
                return s.variables[a] == b;
            case 3:
                return s.variables[a] <= b;
            case 4: {
                int[] slot = RPGMIDlet.instance.inventory.findSlot(a);
                // findSlot gives null when the item is not held, and that fails the test even when
                // b <= 0. slot[1] is the count held.
                return slot != null && slot[1] >= b;
            }
            case 5:
                // Mode 5 compares gold with a, not b.
                return RPGMIDlet.instance.inventory.gold >= a;
            case 6:
                return s.heroName.equals(text1) || s.heroName.equals(text2);
            case 7: {
                CharacterData hero = RPGMIDlet.instance.gameState.loadHero(a);
                // An unknown hero id gives null and counts as not in the party.
                return hero != null && hero.inParty;
            }
            default:
                // An unknown mode always takes the else list.
                return false;
        }
    }

    public void display(Trigger trigger) {
        Vector chosen = holds() ? thenList : elseList;
        // A null list for the branch taken runs nothing, and display() returns without error.
        if (chosen != null) {
            trigger.runActions(chosen);
        }
    }
}
