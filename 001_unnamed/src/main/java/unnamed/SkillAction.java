package unnamed;

import java.util.Vector;

/**
 * Action of type 2 that runs a full combat and then hands one of three follow-up lists to the
 * handler depending on the outcome.
 */
public final class SkillAction extends Action {
    public int[] skillIds;
    public Vector onHitSkills;
    public Vector onMissSkills;
    public Vector onDodgeSkills;

    public SkillAction(int[] skills, Vector hitSkills, Vector missSkills, Vector dodgeSkills) {
        this.skillIds = skills;
        this.onHitSkills = hitSkills;
        this.onMissSkills = missSkills;
        this.onDodgeSkills = dodgeSkills;
        super.state = 2;
    }

    public final boolean run(Trigger handler) {
        int[] skills = this.skillIds;
        Vector hitSkills = this.onHitSkills;
        Vector missSkills = this.onMissSkills;
        Vector dodgeSkills = this.onDodgeSkills;

        // Sound stops before combat and is restarted only on the won or lost paths below; the
        // miss-without-list path ends the battle without restarting it.
        StageMap.stopSound();
        Combat combat = new Combat(Game.instance.canvas, Game.instance.graphics, skills);
        // with no list for "not won", leaving the battle would end the game: it cannot be escaped
        combat.canEscape = missSkills != null;
        combat.start();
        boolean won = combat.won;
        boolean lost = combat.lost;
        // Clearing the shared current combat before dispatch keeps follow-up handlers from seeing
        // the finished fight.
        Combat.current = null;
        System.gc();

        // Lost is checked independently of won, so if both flags were set both the dodge list and
        // the hit list would be dispatched.
        if (lost) {
            if (dodgeSkills != null) {
                dispatch(dodgeSkills, handler);
            }
            StageMap.playSound(StageMap.currentSound, -1);
        }

        if (won) {
            if (hitSkills != null) {
                dispatch(hitSkills, handler);
            }
            StageMap.playSound(StageMap.currentSound, -1);
        } else if (missSkills != null) {
            dispatch(missSkills, handler);
        } else {
            // Returning true here is the only path that ends the battle; all others return false.
            Game.instance.endBattle();
            return true;
        }
        return false;
    }

    private static void dispatch(Vector handlerSkills, Trigger handler) {
        handler.runActions(handlerSkills);
    }
}
