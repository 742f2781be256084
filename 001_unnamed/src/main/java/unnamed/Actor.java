package unnamed;

/**
 * One combatant on the battle screen, hero or monster.
 */
public class Actor {

    /** The four anchor values MonsterTable gives each monster. */
    public int[] thresholds;
}
