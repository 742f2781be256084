/*
 * Holds one conditional page of a map event: the conditions that make it active, the appearance
 * and movement settings it applies to the owner's person, and the Action list it runs. The stream
 * constructor reads every setting from Game.instance.dataInput. checkAndFire tests flag, owner,
 * flag and variable conditions, applies the page's appearance when it becomes the owner's active
 * page and, for proximity checks, decides from triggerType whether the player has set it off.
 * runActions dispatches each Action by its state code and restores the owner's facing after each
 * one. It can stop early on a dialog, an end marker or the halted flag all triggers share.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.game.Sprite;

// Condition-driven trigger that runs a list of actions for its owner

public final class Trigger {

    /**
     * Reads from the shared Game.instance.dataInput in this fixed order, so the caller must
     * position the stream at this trigger's record. The second block of 15 values is present only
     * when the leading boolean is true. A negative flagA, flagB, variableId or ownerCondition
     * later means that check is skipped. On IOException the stack trace is printed and the
     * remaining fields keep their defaults.
     */
    public Trigger(MapEvent parent, Vector data) {
        try {   
            owner = parent;
            path = data;
            boolean hasDetails = Game.instance.dataInput.readBoolean();
            triggerType = Game.instance.dataInput.readByte();
            flagA = Game.instance.dataInput.readShort();
            flagB = Game.instance.dataInput.readShort();
            variableId = Game.instance.dataInput.readShort();
            variableMin = Game.instance.dataInput.readShort();
            ownerCondition = Game.instance.dataInput.readByte();
            // The page number is the parent's child count at this moment, compared later with
            // owner.activePage.
            index = (byte) parent.children.size();
            if (hasDetails) {
                speed = Game.instance.dataInput.readByte();
                pace = Game.instance.dataInput.readByte();
                layer = Game.instance.dataInput.readByte();
                repeatable = Game.instance.dataInput.readBoolean();
                loop = Game.instance.dataInput.readBoolean();
                targetName = Game.instance.dataInput.readUTF();
                frame = Game.instance.dataInput.readByte();
                drawAbove = Game.instance.dataInput.readBoolean();
                drawInFront = Game.instance.dataInput.readBoolean();
                passable = Game.instance.dataInput.readBoolean();
                lockFacing = Game.instance.dataInput.readBoolean();
                movable = Game.instance.dataInput.readByte();
                anchored = Game.instance.dataInput.readBoolean();
                targetCol = Game.instance.dataInput.readByte();
                targetRow = Game.instance.dataInput.readByte();
            }
        } catch (IOException e) {e.printStackTrace();}
    }
    
    /**
     * Sets only the type and flagA, which are the two fields fire() reads; the other fields keep
     * their defaults.
     */
    public Trigger(byte triggerType, short flag) {
        this.triggerType = triggerType;
        flagA = flag;
    }


    // Primary method to update trigger and GameEvent states
    public final boolean checkAndFire(boolean proximity) {
        
        // Each check runs only while the earlier ones passed, and a negative id skips its check.
        // For example, with variableId 5, variableMin 3 and variables[5] equal to 2, the page is
        // not satisfied, so nothing is applied or fired.
        boolean flag = false;
        boolean conditionSatisfied = true;
        
        // 1. Check flags
        if (this.flagA >= 0) {
            conditionSatisfied = Game.instance.state.flags[flagA];
        }
        // 2. Check game state
        if (conditionSatisfied) {
            if (ownerCondition >= 0) {
                conditionSatisfied = conditionSatisfied & owner.hasFlag(ownerCondition);
            }
        }
        // 3. Check another flag
        if (conditionSatisfied) {
            if (this.flagB >= 0) {
                conditionSatisfied = conditionSatisfied & Game.instance.state.flags[flagB];
            }
        }
        // 4. Check variable
        if (conditionSatisfied) {
            if (variableId >= 0)
            conditionSatisfied = conditionSatisfied & (Game.instance.state.variables[variableId] >= variableMin);
        }
        
        // Update attached game object
        if (conditionSatisfied) {
            
            // A. Only update person state if it has just changed
            if (owner.activePage != index) {
                // The sprite and its settings are reloaded only on a page change, so a page that
                // stays active does not reset its person on every check.
                applyState();
            }
            
            owner.activePage = index;
            
            // B. For actions that require triggering proximity events just fire script
            if (proximity) {
                
                // With proximity true, type 1 fires when the player has no steps left and stands
                // on the owner's tile. Type 2 fires when action is pressed and the owner is on the
                // adjacent tile the player's animState names. Type 3 always fires and type 4 fires
                // when the owner's sprite sits on targetCol and targetRow. Any other type never
                // fires here.
                switch (triggerType) {
                    case 1: {
                        if (Game.instance.player.stepsRemaining == 0) {
                            if ((Game.instance.player.tileX == owner.sprite.tileX) && (Game.instance.player.tileY == (owner.sprite.tileY))) {
                                Game.instance.player.halt();
                                flag = true;
                            }
                        }
                        break;
                    }
                    case 2: {
                        if (Game.instance.player.actionPressed) {
                            // The player is halted on any action press, even when the owner is not
                            // on the faced tile.
                            Game.instance.player.halt();
                            // animState 0 checks the tile one row greater, 3 one row less, 6 one
                            // column less and 9 one column greater; any other state never matches.
                            switch (Game.instance.player.animState) {
                                case 0: 
                                if (((Game.instance.player.tileY + 1) == (owner.sprite.tileY)) && (Game.instance.player.tileX == owner.sprite.tileX))
                                flag = true;
                                break;
                                case 3: 
                                if (((Game.instance.player.tileY - 1) == (owner.sprite.tileY)) && (Game.instance.player.tileX == owner.sprite.tileX))
                                flag = true;
                                break;
                                case 6: 
                                if ((Game.instance.player.tileX - 1) == owner.sprite.tileX && Game.instance.player.tileY == (owner.sprite.tileY))
                                flag = true;
                                break;
                                case 9: 
                                if ((Game.instance.player.tileX + 1) == owner.sprite.tileX && Game.instance.player.tileY == (owner.sprite.tileY))
                                flag = true;
                                break;
                                default: break;
                            }
                        }
                        break;
                    }
                    case 3: {
                        Game.instance.player.halt();
                        flag = true;
                        break;
                    }
                    case 4: {
                        if (owner.sprite.tileX == targetCol && owner.sprite.tileY == targetRow) {
                            Game.instance.player.halt();
                            flag = true;
                        }
                    }
                }
                if (flag) {
                    // Runs this instance's own actions list, and only when the type's test set
                    // flag.
                    runActions(actions);
                }
            }
        }

        // Refresh the owner's person unless a dialog action has run
        if ((owner.sprite.sheetName != null) && !fired) {
            // fired is set true only by the dialog case in runActions, and while it is true this
            // sprite update is skipped.
            owner.sprite.update();
        }

        // Return whether the trigger's conditions are satisfied
        return conditionSatisfied;
    }
    
    
    // Run script if in proximity or if trigger condition has been satisfied
    public final void fire() {
        // Type 0 runs its actions unconditionally. Type 3 runs them only when flagA is set, so a
        // type 3 trigger with negative flagA never runs here, and every other type does nothing.
        if (triggerType == 0) {
                runActions(actions);
        } else {
            if (triggerType == 3 && flagA >= 0) {
                if (Game.instance.state.flags[flagA]) {
                    runActions(actions);
                }
            }
        }
    }
    
    // Switch statement to run actions
    public final void runActions(Vector actions) {
        // A null list does nothing. The loop tests the static halted flag before each action, so
        // while any trigger has set it, every action in every trigger is skipped.
        if (actions != null) {
            
            // Remember the owner's facing so it can be restored after each action
            byte facing = -1;
            // With no owner sprite, facing stays -1 and the restore after each action is skipped.
            if (owner != null && owner.sprite != null) {
                facing = owner.sprite.animState;
            }
            
            // Run through Trigger actions
            for (int i=0; i<actions.size(); i++) {
                Action command = (Action)actions.elementAt(i);
                if (!halted) {
                    // Dispatch on the action's kind
                    switch (command.state) {
                        // A dialog ends this call at once: fired is set and the remaining actions
                        // in the list do not run now.
                        case 0: {
                            ((TalkAction)command).show();    
                            fired = true;
                            return;
                        }
                        case 1: {
                            if (owner != null && owner.sprite != null) {
                                // Only for action-button triggers, type 2, the owner is turned by
                                // the player's animState: 0 calls setFacingDown, 3 setFacingUp, 6
                                // setFacingRight and 9 setFacingLeft. The restore after the switch
                                // then sets the saved facing again.
                                if (triggerType == 2) {
                                    // Turn the owner toward the player
                                    switch (Game.instance.player.animState) {
                                        case 0: owner.sprite.setFacingDown(); break;
                                        case 3: owner.sprite.setFacingUp(); break;
                                        case 6: owner.sprite.setFacingRight(); break;
                                        case 9: owner.sprite.setFacingLeft(); break;
                                        default: break;
                                    }
                                }
                            }
                            ((ChoiceAction)command).present();
                            break;
                        }
                        case 2: {
                            // A battle ends the list only when autoRun is set and run returns
                            // true (lost or left with nothing to follow: the game is over).
                            if (SaveState.autoRun && ((BattleAction)command).run(this)) { return; }
                            break;
                        }
                        case 3: { ((ShopAction)command).execute(); break; }
                        case 4: { ((GenericAction)command).pause(); break; }
                        case 5: { ((GenericAction)command).walk(); break; }
                        case 6: { ((GenericAction)command).moveToward(); break; }
                        case 7: { ((GenericAction)command).warp(); break; }
                        case 8: { ((GenericAction)command).teleport(owner); break; }
                        // Re-reading the facing after a script makes the script's final facing the
                        // one restored, instead of the facing saved before the list started.
                        case 9: { ((ScriptAction)command).run(); 
                            if (owner != null && owner.sprite != null) {
                                facing = owner.sprite.animState;
                            }
                            break;
                        }
                        case 10: { GenericAction.toggleTransparency(); break; }
                        case 11: { ((GenericAction)command).setVariable(); break; }
                        case 12: { ((GenericAction)command).comment(); break;}
                        case 13: { ((SceneAction)command).play(); break; }
                        case 14: { ((GenericAction)command).setSelfSwitch(); break; }
                        case 15: { ((GenericAction)command).switchOn(); break;}
                        case 16: { ((GenericAction)command).switchOff(); break;}
                        case 17: { ((GenericAction)command).removeEvent(); break; }
                        case 18: { ((GenericAction)command).bypassPerson(owner.sprite); break; }
                        case 19: { 
                            SelectionMenu menu  = (SelectionMenu)command;
                            menu.runMenu(this); 
                            break;
                        }
                        case 20: { ((GenericAction)command).addToVariable(); break; }
                        case 21: { ((GenericAction)command).runCutscene(); break; }
                        case 22: { ((GenericAction)command).setupRoaming(); break; }
                        case 23: { ((GenericAction)command).delayScript(); break; }
                        case 24: { ((GenericAction)command).storeGold(); break; }
                        case 25: { ((GenericAction)command).move(); break; }
                        case 26: { ((GenericAction)command).face(); break; }
                        case 27: { ((GenericAction)command).quake(); break; }
                        case 28: { GenericAction.hide(); break; }
                        case 29: { GenericAction.show(); break; }
                        case 30: { ((GenericAction)command).faceOpposite(); break;}
                        case 31: { GenericAction.shake(); break; }
                        case 32: { GenericAction.flashWhite(); break;}
                        case 33: { GenericAction.jump(); break; }
                        case 34: { ((GenericAction)command).modifyObstacle(); break; }
                        case 35: { ((GenericAction)command).keepFacing(); break; }
                        // Kind 36 ends the list and, like the other early returns, skips the
                        // facing restore.
                        case 36: { return; }
                        case 37: { ((AnimAction)command).display(this); break; }
                        case 39: { ((GenericAction)command).clearSelfSwitch(); break; }
                        // Calls clearActions, then sets the static halted flag, which stops the
                        // runActions loop of every trigger from running further actions.
                        case 40: { ((GenericAction)command).clearActions(); halted = true; return; }
                        case 41: { ((GenericAction)command).moveForward(); break; }
                        case 42: { ((GenericAction)command).moveBackward(); break; }
                        case 44: { ((GenericAction)command).changeItems(); break; }
                        case 45: { ((GenericAction)command).changeGold(); break; }
                    }
                    // Restores the saved facing code after each action through the Walker method
                    // that sets it (setFacingUp 0, setFacingDown 3, setFacingLeft 6, setFacingRight
                    // 9), so a facing-changing action is undone unless it was a script.
                    if (owner != null && owner.sprite != null && facing != -1) {
                        switch (facing) {
                            case 0: owner.sprite.setFacingUp(); break;
                            case 3: owner.sprite.setFacingDown(); break;
                            case 6: owner.sprite.setFacingLeft(); break;
                            case 9: owner.sprite.setFacingRight(); break;
                            default: break;
                        }
                    }
                } 
            }
        }
    }

    
    /**
     * Reloads the character sheet from targetName with a 3 by 4 grid every time. The movement and
     * layer settings are applied only when targetName is non-empty, and the frame and animation
     * row are set last in both cases. owner.sprite must be non-null.
     */
    private void applyState() {
        owner.sprite.sheetName = targetName;
        owner.sprite.loadCharacter(owner.sprite.sheetName, 3, 4);
        if (!(targetName.equals(""))) {
            applyEffects();    
        }
        owner.sprite.setFrame((int)frame);
        owner.sprite.setAnimRow(frame);
    }
    
    /**
     * Copies the page's movement and drawing settings onto the owner's sprite; path becomes the
     * sprite's action queue.
     */
    private void applyEffects() {
        owner.sprite.actionQueue = path;
        owner.sprite.baseStepSize = speed;
        owner.sprite.repeatable = repeatable;
        owner.sprite.loopQueue = loop;
        owner.sprite.idleThreshold = pace;
        owner.sprite.behaviorMode = layer;
        owner.sprite.actionQueue = path;
        owner.sprite.drawAbove = drawAbove;
        owner.sprite.drawInFront = drawInFront;
        owner.sprite.passThrough = passable;
        owner.sprite.animationLock = lockFacing;
        owner.sprite.anchored = anchored;
        // A non-zero movable names a new draw layer. The sprite is removed from the list for its
        // current layer 1, 2 or 3 before drawLayer changes, then re-added through addSprite. A
        // current layer outside 1 to 3 leaves the sprite unmoved and drawLayer unchanged.
        if (movable != 0) {
            // Move the person from its current layer to the new one
            switch(owner.sprite.drawLayer) {
                case 1: {
                    owner.sprite.level.layer1Sprites.removeElement(owner.sprite);
                    owner.sprite.drawLayer = movable;
                    owner.sprite.level.addSprite(owner.sprite);
                    break;
                }
                case 2: {
                    owner.sprite.level.layer2Sprites.removeElement(owner.sprite);
                    owner.sprite.drawLayer = movable;
                    owner.sprite.level.addSprite(owner.sprite);
                    break;
                }
                case 3: {
                    owner.sprite.level.layer3Sprites.removeElement(owner.sprite);
                    owner.sprite.drawLayer = movable;
                    owner.sprite.level.addSprite(owner.sprite);
                    break;
                }
            }
        }
        if (passable) {
            // A passable person clears the tile mark under it; tileMarks is indexed by tileY
            // first, then tileX.
            owner.sprite.level.tileMarks[owner.sprite.tileY][owner.sprite.tileX] = 0;
        }
    }
    
    /**
     * Page number within the owner event, taken from the parent's child count at construction.
     */
    public byte     index;
    public MapEvent  owner;
    /**
     * Run by checkAndFire and fire(); inside runActions the parameter of the same name shadows
     * this field.
     */
    public Vector       actions = new Vector();
    /**
     * Movement path handed to the owner's sprite as its action queue.
     */
    public Vector path;
    // Appearance applied to the owner's person
    public String       targetName = "";
    public byte         frame = 0;

    // Trigger parameters
    public short        flagA;
    public short        flagB;
    public short        variableId;
    public short        variableMin;
    public byte         ownerCondition;
    /**
     * Stays -1 unless read or passed in; the proximity tests use 1 to 4 and fire() uses 0 and 3.
     */
    public byte         triggerType = -1;
    public byte layer;
    public byte speed = 4;
    public byte         pace = 4;
    public boolean repeatable;
    public boolean loop;
    public boolean drawAbove;
    public boolean drawInFront;
    public boolean passable;
    public boolean lockFacing;
    public byte movable;
    public boolean anchored;
    /**
     * Tile the owner's sprite must reach for a type 4 trigger to fire.
     */
    public byte targetCol;
    public byte targetRow;
    
    // Runtime parameters
    public static boolean halted = false;
    /**
     * Set by a dialog action in runActions; while true, checkAndFire skips the owner's sprite
     * update.
     */
    public boolean fired = false;
}
