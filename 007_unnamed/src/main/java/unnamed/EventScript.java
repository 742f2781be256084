/*
 * Reads a movement script's header from a stream and, when run, finds the actor it targets and
 * plays its ScriptCommand list on that actor one command at a time. The constructor tags the
 * object with state 9, the action kind that Trigger.runActions casts to ScriptAction and calls
 * run() on. run() resolves writerID to the player or to a scene script owner's person, and
 * runCommands then calls step, face, warp and wait methods on the Actor, redrawing after each
 * command. The repeatWhile helpers, runFacing and runOpposite share one pattern: start a step,
 * then keep it moving until it ends. immediateScript is passed to every step call.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

// Runs a list of movement commands on an actor

public final class EventScript extends ScriptAction {

    /**
     * Reads three header values in fixed order: the writer id int, one skipped boolean and the
     * immediate boolean. If the stream fails, the stack trace is printed and the fields keep their
     * Java defaults of 0 and false, so run() then looks for a script owner with id 0.
     */
    public EventScript(Vector commands, DataInputStream data) {
        this.state = 9;
        this.commands = commands;
        try {
            writerID = data.readInt();
            // Unused flag, read to keep the stream aligned
            data.readBoolean();
            immediateScript = data.readBoolean();
        } catch (IOException e) {e.printStackTrace();}
    }

    
    /**
     * Id -1 controls the player, whether or not any script owner exists; an owner without a
     * sprite name stops the search and nothing runs.
     */
    public final void run() {
        
        int id = writerID;
        Vector scriptVector = commands;
        int timeout = 0;
        
        // Find the actor to control; -1 means the player
        if (id == -1) {
            runCommands(Game.instance.player, scriptVector);
            return;
        }
        // Scans linearly for the first owner whose id matches; if none matches, the loop ends and
        // no command runs.
        while(timeout < Game.instance.scene.scriptOwners.size()) {
            ScriptOwner actorToControl = (ScriptOwner)Game.instance.scene.scriptOwners.elementAt(timeout);
            if (id == -1) {
                runCommands(Game.instance.player, scriptVector);
                return;
            } else {
                if (actorToControl.id == id) {
                    if (actorToControl.person.spriteName != null) {
                        runCommands(actorToControl.person, scriptVector);
                        return;
                    }
                    break;
                }    
            }
            timeout++;
        }

    }
    
    
    /**
     * Clears the collision mark on the actor's starting tile first, runs the commands in list
     * order, then calls placeAt with the actor's final column and row. After every command,
     * including kinds that match no case, the game is redrawn and Clock.delay is called with
     * actor.stepDelay, so a list of n commands delays n times.
     */
    private void runCommands(Actor actor, Vector cmds) {
        
        boolean immediate = immediateScript;
        
        actor.map.collision[actor.row][actor.col] = 0;
        for (int i=0; i<cmds.size(); i++) {
            ScriptCommand command = (ScriptCommand)cmds.elementAt(i);

            switch (command.kind) {
                //move up
                case 0:
                    // A step method returning true means the move started; the helper then keeps
                    // advancing and redrawing until the actor's moving flag for that direction
                    // clears.
                    if (actor.stepUp(immediate)) { repeatWhileWaiting(actor); }
                    break;
                //move down
                case 1:
                    if (actor.stepDown(immediate)) { repeatWhileMoving(actor); }
                    break;
                //move left
                case 2:
                    if (actor.stepLeft(immediate)) { repeatWhileTurning(actor); }
                    break;
                //move right
                case 3:
                    if (actor.stepRight(immediate)) { repeatWhileStill(actor); }
                    break;
                //random step forward
                case 4:
                    // runFacing acts only on 0, 3, 6 and 9, so most draws give no step. For
                    // example, a draw of 13 gives 3 and steps up, while 14 gives 4 and nothing
                    // happens. A negative draw keeps its sign under %, and negative results match
                    // no case either.
                    runFacing(actor, (Actor.random.nextInt())%10);
                    break;
                //step toward the player
                case 5:
                    // Only NpcActor instances move. Rows are compared before columns, so a row gap
                    // is closed first: with the player at row 2 and the actor at row 5, the actor
                    // steps up. If row and column both match, nothing happens.
                    if (actor instanceof NpcActor) {
                        if (((Actor)Game.instance.player).row < actor.row) {
                            if (actor.stepUp(immediate)) { repeatWhileWaiting(actor); }
                            break;
                        } else {
                            if (((Actor)Game.instance.player).row > actor.row) {
                                if (actor.stepDown(immediate)) { repeatWhileMoving(actor); }
                                break;
                            } else {
                                if (((Actor)Game.instance.player).col < actor.col) {
                                    if (actor.stepLeft(immediate)) { repeatWhileTurning(actor); }
                                    break;
                                } else {
                                    if (((Actor)Game.instance.player).col > actor.col) {
                                        if (actor.stepRight(immediate)) { repeatWhileStill(actor); }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                //step away from the player
                case 6:
                    // Mirrors case 5, taking the opposite step for a row difference. When rows are
                    // equal, the >= test makes the actor step left even if the columns are equal
                    // too.
                    if (actor instanceof NpcActor) {
                        if (((Actor)Game.instance.player).row > actor.row) {
                            if (actor.stepUp(immediate)) { repeatWhileWaiting(actor); }
                            break;
                        } else {
                            if (((Actor)Game.instance.player).row < actor.row) {
                                if (actor.stepDown(immediate)) { repeatWhileMoving(actor); }
                                break;
                            } else {
                                if (((Actor)Game.instance.player).col >= actor.col) {
                                    if (actor.stepLeft(immediate)) { repeatWhileTurning(actor); }
                                    break;
                                } else {
                                    if (((Actor)Game.instance.player).col <= actor.col) {
                                        if (actor.stepRight(immediate)) { repeatWhileStill(actor); }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                //step forward
                case 7:
                    runFacing(actor, actor.facing);
                    break;
                //step backward
                case 8:
                    // runOpposite maps each facing code to the step runFacing does not take for
                    // it: 0 steps up, 3 down, 6 right and 9 left.
                    runOpposite(actor, actor.facing);
                    break;
                //warp
                case 9:
                    actor.warp(command.first, command.second);
                    break;
                //wait
                case 10:
                    // Sleeps command.first milliseconds on the calling thread. An interruption, or
                    // the exception a negative value raises, is swallowed and the script
                    // continues.
                    try {Thread.sleep(command.first);} catch (Exception e) {}
                    break;
                //face up
                case 11:
                    actor.faceUp();
                    break;
                //face down
                case 12:
                    actor.faceDown();
                    break;
                //face left
                case 13:
                    actor.faceLeft();
                    break;
                //face right
                case 14:
                    actor.faceRight();
                    break;
                //set speed
                case 15:
                    actor.speed = command.first;
                    break;
                //set pace
                case 16:
                    actor.pace = command.first;
                    break;
            }
        
            Game.instance.refresh();
            Clock.delay(actor.stepDelay);
        }

        actor.placeAt(actor.col, actor.row);
    }


    /**
     * Each repeatWhile helper calls one direction's continue method and redraws in a loop. The
     * loop ends only once continueUp, or other code, clears movingUp.
     */
    private static void repeatWhileWaiting(final Actor actor) {
        while(actor.movingUp) {
            actor.continueUp();
            Game.instance.refresh();
        }
    }

    private static void repeatWhileMoving(final Actor actor) {
        while(actor.movingDown) {
            actor.continueDown();
            Game.instance.refresh();
        }
    }

    private static void repeatWhileTurning(final Actor actor) {
        while(actor.movingLeft) {
            actor.continueLeft();
            Game.instance.refresh();
        }
    }

    private static void repeatWhileStill(final Actor actor) {
        while(actor.movingRight) {
            actor.continueRight();
            Game.instance.refresh();
        }
    }
    
    /**
     * Maps a facing code to a step: 0 steps down, 3 up, 6 left and 9 right; any other value takes
     * no step. lockFacing is true only while that step and its follow-through loop run.
     */
    private void runFacing(Actor actor, int i) {

        boolean immediate = immediateScript;
        
        actor.lockFacing = true;
        switch(i) {
            case 0:
                if (actor.stepDown(immediate)) { repeatWhileMoving(actor); }
                break;
            case 3:
                if (actor.stepUp(immediate)) { repeatWhileWaiting(actor); }
                break;
            case 6:
                if (actor.stepLeft(immediate)) { repeatWhileTurning(actor); }
                break;
            case 9:                
                if (actor.stepRight(immediate)) { repeatWhileStill(actor); }
                break;
        }
        actor.lockFacing = false;

    }
    
    /**
     * Uses the same locking pattern as runFacing, with an unrecognised code only toggling
     * lockFacing.
     */
    private void runOpposite(Actor actor, int i) {
        
        boolean immediate = immediateScript;
        
        actor.lockFacing = true;
        switch (i) {
            case 6:
                if (actor.stepRight(immediate)) { repeatWhileStill(actor); }
                break;
            case 9:
                if (actor.stepLeft(immediate)) { repeatWhileTurning(actor); }
                break;    
            case 0:
                if (actor.stepUp(immediate)) { repeatWhileWaiting(actor); }
                break;    
            case 3:
                if (actor.stepDown(immediate)) { repeatWhileMoving(actor); }
                break;
        }
        actor.lockFacing = false;

    }
    
    /**
     * Id of the scene script owner to control, or -1 for the player.
     */
    public int writerID;
    public Vector commands;
    /**
     * Passed unchanged to every step call made by this script.
     */
    public boolean immediateScript;
}
