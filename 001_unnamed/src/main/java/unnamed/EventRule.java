/*
 * Holds one scripted battle trigger: up to three conditions read from Combat.current and a list of
 * BattleEffect actions. The conditions are the combat turn, the hp share of any enemy of a given
 * type, and the hp share of one party member. checkEventNeed reports whether every condition that
 * was set holds. runActions runs each still-enabled action once and clears active when none is
 * left enabled. The static helpers scan a Vector of rules.
 */
package unnamed;

import java.util.Vector;

public final class EventRule {
    /**
     * These flags record which constructor arguments were not -1; checkEventNeed tests only the
     * conditions whose flag is set.
     */
    private boolean hasTurnCondition = false;
    private boolean hasActorCondition = false;
    private boolean hasPartyCondition = false;
    private int turnNeeded;
    private int actorTypeId;
    private int partyIndex;
    /**
     * Hp thresholds in whole percent, compared with <= against hp * 100 / maxHp; percent100
     * applies to enemies of actorTypeId, partyPercent to party slot partyIndex.
     */
    private int percent100;
    private int partyPercent;
    /**
     * Set by the constructor when at least one condition was given and cleared by runActions once
     * no action is left enabled; a rule built with all arguments -1 never fires.
     */
    public boolean active = false;
    /**
     * Holds BattleEffect objects and stays null until the first addAction.
     */
    public Vector actions;

    // a value of -1 leaves the matching condition out
    public EventRule(int turnNeeded, int id, int percent100, int partyIndex, int partyPercent) {
        if (turnNeeded != -1) {
            this.hasTurnCondition = true;
            this.active = true;
            this.turnNeeded = turnNeeded;
        }
        if (id != -1) {
            this.hasActorCondition = true;
            this.active = true;
            this.actorTypeId = id;
            this.percent100 = percent100;
        }
        if (partyIndex != -1) {
            this.hasPartyCondition = true;
            this.active = true;
            this.partyIndex = partyIndex;
            this.partyPercent = partyPercent;
        }
    }

    // true when every condition that was set holds
    public final boolean checkEventNeed() {
        if (!this.active) return false;
        boolean turnMet = false;
        boolean actorFlag = false;
        boolean partyFlag = false;
        // A turn condition holds when the current combat turn (level) is equal to turnNeeded.
        if (this.hasTurnCondition && (Combat.current).level == this.turnNeeded) {
            turnMet = true;
        }
        // Any single enemy of actorTypeId at or under the threshold satisfies this. Integer
        // division floors the share: hp 40 of maxHp 90 gives 4000 / 90 = 44, which meets any
        // percent100 of 44 or more.
        if (this.hasActorCondition) {
            Actor[] actors;
            for (int i = (actors = (Combat.current).enemies).length - 1; i >= 0; i--) if (actors[i].stats.id == this.actorTypeId && actors[i].stats.hp * 100 / actors[i].maxHp() <= this.percent100) {
                actorFlag = true;
            }
        }
        // Only the member at partyIndex is tested, with the same floored percentage.
        if (this.hasPartyCondition) {
            Actor[] actors;
            if ((actors = (Combat.current).party)[this.partyIndex].stats.hp * 100 / actors[this.partyIndex].maxHp() <= this.partyPercent) partyFlag = true;
        }
        // Unset conditions count as met, so only the given ones are ANDed; a rule with turn 3 and
        // party slot 0 at 50 holds only on turn 3 while that member is at or below half hp.
        return (!this.hasTurnCondition || turnMet) & (!this.hasActorCondition || actorFlag) & (!this.hasPartyCondition || partyFlag);
    }

    /**
     * Creates the list on first use; actions keep the order they were added in.
     */
    public final void addAction(BattleEffect action) {
        if (this.actions == null) this.actions = new Vector();
        this.actions.addElement(action);
    }

    /**
     * Runs every enabled action in list order by its baseY and disables each one it handles, so a
     * second call skips them; an action whose baseY has no case here stays enabled and keeps the
     * rule active.
     */
    public final void runActions() {
        boolean actionsLeft = false;
        for (int i = 0; i < this.actions.size(); i++) {
            BattleEffect action = (BattleEffect) this.actions.elementAt(i);
            if (action.enabled) switch (action.baseY) {
                case 0:
                    action.terminateBattle();
                    action.enabled = false;
                    break;
                case 1:
                    action.showText();
                    action.enabled = false;
                    break;
                case 2:
                    action.playBattleMusic();
                    action.enabled = false;
                    break;
                case 3:
                    action.changeAnimation();
                    action.enabled = false;
                    break;
                case 4:
                    action.applyRoleStat();
                    action.enabled = false;
                    break;
                case 5:
                    action.runDefaultAction();
                    action.enabled = false;
                    break;
                case 6:
                    action.adjustHero();
                    action.enabled = false;
                    break;
                case 7:
                    action.adjustMpHero();
                    action.enabled = false;
                    break;
                case 8:
                    action.fadeOutMonster();
                    action.enabled = false;
                    break;
                case 9:
                    // type 9 carries no data and has nothing to do
                    action.enabled = false;
                    break;
                case 10:
                    action.adjustMonster();
                    action.enabled = false;
                    break;
                case 11:
                    action.adjustMpMonster();
                    action.enabled = false;
                    break;
                case 12:
                    action.toggleSkill();
                    action.enabled = false;
                    break;
                case 13:
                    action.applyItemStat();
                    action.enabled = false;
                    break;
                case 15:
                    action.fadeInMonster();
                    action.enabled = false;
                    break;
                case 16:
                    action.runDefaultMonsterAction();
                    action.enabled = false;
                    break;
                case 17:
                    action.clearAndRevive();
                    action.enabled = false;
                    break;
                case 18:
                    action.clearMonsterReviveHp();
                    action.enabled = false;
                    break;
                case 19:
                    action.replaceRole();
                    action.enabled = false;
                    break;
                case 20:
                    action.playSprite();
                    action.enabled = false;
                    break;
                case 21:
                    action.shakeScreen();
                    action.enabled = false;
                    break;
                case 22:
                    action.executeAction();
                    action.enabled = false;
                    break;
                case 23:
                    action.lockInput();
                    action.enabled = false;
                    break;
                case 24:
                    action.unlockInput();
                    action.enabled = false;
                    break;
            }
            actionsLeft |= action.enabled;
        }
        if (!actionsLeft) this.active = false;
    }

    /**
     * Returns true at the first active rule; a null Vector counts as having none.
     */
    public static boolean anyActive(Vector b) {
        if (b == null) return false;
        for (int i = 0; i < b.size(); i++) if (((EventRule) b.elementAt(i)).active) return true;
        return false;
    }

    /**
     * Counts rules whether active or not.
     */
    public static int countOf(Vector b) {
        return b.size();
    }
}
