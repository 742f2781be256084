package unnamed;

/**
 * One skill definition as the skill table builds it. Arguments 10 to 15, 17 and 18 are accepted
 * but not stored.
 */
public class Skill {

    public int id;
    public String name;
    public String description;
    public int iconIndex;
    /** Target side: 1 one hero, 2 all heroes, 3/4 fallen heroes, 5 one monster, 6 all monsters. */
    public int kind;
    public int useContext;
    public int animationId;
    public int mpCost;
    /** Above 0 deals damage, below 0 heals. */
    public int hpEffect;
    public int rate;
    /** Spread of hpEffect in percent. */
    public int variance;
    /** Status ids added on the target. */
    public int[] grantIds;
    /** Status ids removed from the target. */
    public int[] removeIds;

    /**
     * Arguments are positional, so rate is the 16th and variance the 19th. A table row must keep
     * every unused slot in place. The two id arrays are kept by reference.
     */
    public Skill(int id, String name, String description, int iconIndex, int kind, int useContext,
                 int animationId, int mpCost, int hpEffect, int p10, int p11, int p12, int p13,
                 int p14, int p15, int rate, int p17, int p18, int variance, int[] grantIds,
                 int[] removeIds) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.iconIndex = iconIndex;
        this.kind = kind;
        this.useContext = useContext;
        this.animationId = animationId;
        this.mpCost = mpCost;
        this.hpEffect = hpEffect;
        this.rate = rate;
        this.variance = variance;
        this.grantIds = grantIds;
        this.removeIds = removeIds;
    }
}
