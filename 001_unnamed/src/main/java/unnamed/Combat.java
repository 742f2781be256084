package unnamed;

/**
 * The battle scene. Only one runs at a time, reachable as current.
 */
public class Combat {

    public static Combat current;

    /** The turn number. */
    public int level;
}
