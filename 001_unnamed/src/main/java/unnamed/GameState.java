package unnamed;

import java.util.Vector;

/**
 * The party manager: every hero of the story in slot order, and the active party drawn from them.
 */
public class GameState {

    /** All heroes, in save-slot order. */
    public Vector heroes = new Vector();
    /** The heroes marked inParty, in slot order. */
    public Vector activeHeroes = new Vector();

    /** Creates hero number n (1 for 1001001) from the hero table and appends it. */
    public void addPartyMember(int n) {
        heroes.addElement(HeroFactory.create().createHero(1001000 + n));
        refreshActiveHeroes();
    }

    public CharacterData loadHero(int id) {
        for (int i = 0; i < heroes.size(); i++) {
            CharacterData hero = (CharacterData) heroes.elementAt(i);
            if (hero.id == id) {
                return hero;
            }
        }
        return null;
    }

    public void refreshActiveHeroes() {
        activeHeroes.removeAllElements();
        for (int i = 0; i < heroes.size(); i++) {
            CharacterData hero = (CharacterData) heroes.elementAt(i);
            if (hero.inParty) {
                activeHeroes.addElement(hero);
            }
        }
    }

    /** Takes every hero out of the active party; the heroes themselves are kept. */
    public void clear() {
        for (int i = 0; i < heroes.size(); i++) {
            ((CharacterData) heroes.elementAt(i)).inParty = false;
        }
        refreshActiveHeroes();
    }

    /** Puts hero id (1001002 and so on) into the active party, creating it if needed. */
    public void addMember(int id) {
        CharacterData hero = loadHero(id);
        if (hero == null) {
            hero = HeroFactory.create().createHero(id);
            heroes.addElement(hero);
        }
        hero.inParty = true;
        refreshActiveHeroes();
    }
}
