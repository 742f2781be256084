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
}
