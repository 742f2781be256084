package unnamed;

import java.util.Vector;

/**
 * Action of type 2 that runs a full combat and then hands one of three follow-up lists to the
 * handler depending on the outcome.
 */
public final class BattleAction extends Action {
    public int[] troopIds;
    public Vector onWin;
    public Vector onNotWon;
    public Vector onLose;

    public BattleAction(int[] troops, Vector winList, Vector notWonList, Vector loseList) {
        this.troopIds = troops;
        this.onWin = winList;
        this.onNotWon = notWonList;
        this.onLose = loseList;
        super.state = 2;
    }

    public final boolean run(Trigger handler) {
        int[] troops = this.troopIds;
        Vector winList = this.onWin;
        Vector notWonList = this.onNotWon;
        Vector loseList = this.onLose;

        // Sound stops before combat and is restarted only on the won or lost paths below; the
        // miss-without-list path ends the battle without restarting it.
        StageMap.stopSound();
        // The constructor sets Combat.current, and it stays set until the line that clears it
        // below.
        Combat combat = new Combat(Game.instance.canvas, Game.instance.graphics, troops);
        // with no list for "not won", leaving the battle would end the game: it cannot be escaped
        combat.canEscape = notWonList != null;
        combat.start();
        boolean won = combat.won;
        boolean lost = combat.lost;
        // Clearing the shared current combat before dispatch keeps follow-up handlers from seeing
        // the finished fight.
        Combat.current = null;
        // The finished Combat is now unreachable, so its images can be reclaimed before the
        // follow-up lists load more.
        System.gc();

        // Lost is checked apart from won: a lost battle runs the lose list and then, as every
        // battle not won, the not-won list, or ends the game when there is none.
        if (lost) {
            if (loseList != null) {
                dispatch(loseList, handler);
            }
            // Music restarts only after the lose list has run, so that list plays in silence.
            StageMap.playSound(StageMap.currentSound, -1);
        }

        if (won) {
            if (winList != null) {
                dispatch(winList, handler);
            }
            StageMap.playSound(StageMap.currentSound, -1);
        } else if (notWonList != null) {
            dispatch(notWonList, handler);
        } else {
            // Returning true here is the only path that ends the battle; all others return false.
            Game.instance.endBattle();
            return true;
        }
        // false lets the calling script go on with its next action.
        return false;
    }

    private static void dispatch(Vector actions, Trigger handler) {
        handler.runActions(actions);
    }
}
