package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.game.Sprite;

// Condition-driven trigger that runs a list of actions for its owner

public final class Trigger {

    public Trigger(ScriptOwner parent, Vector data) {
        try {   
            owner = parent;
            path = data;
            // Fields are read from the shared map stream in fixed order; the detail block is
            // present only when hasDetails is set.
            boolean hasDetails = Game.instance.mapStream.readBoolean();
            triggerType = Game.instance.mapStream.readByte();
            flagA = Game.instance.mapStream.readShort();
            flagB = Game.instance.mapStream.readShort();
            indexD = Game.instance.mapStream.readShort();
            valueF = Game.instance.mapStream.readShort();
            ownerCondition = Game.instance.mapStream.readByte();
            // The index is this trigger's position in the owner's list, so it must be taken before
            // the trigger is appended to it.
            index = (byte) parent.triggers.size();
            if (hasDetails) {
                speed = Game.instance.mapStream.readByte();
                pace = Game.instance.mapStream.readByte();
                layer = Game.instance.mapStream.readByte();
                repeatable = Game.instance.mapStream.readBoolean();
                loop = Game.instance.mapStream.readBoolean();
                targetName = Game.instance.mapStream.readUTF();
                frame = Game.instance.mapStream.readByte();
                drawAbove = Game.instance.mapStream.readBoolean();
                drawInFront = Game.instance.mapStream.readBoolean();
                passable = Game.instance.mapStream.readBoolean();
                lockFacing = Game.instance.mapStream.readBoolean();
                movable = Game.instance.mapStream.readByte();
                anchored = Game.instance.mapStream.readBoolean();
                targetCol = Game.instance.mapStream.readByte();
                targetRow = Game.instance.mapStream.readByte();
            }
        } catch (IOException e) {e.printStackTrace();}
    }
    
    /**
     * Builds a trigger without an owner, used for fire() with type 0 or type 3 and a flag.
     */
    public Trigger(byte triggerType, short flag) {
        this.triggerType = triggerType;
        flagA = flag;
    }


    // Primary method to update trigger and GameEvent states
    public final boolean checkAndFire(boolean proximity) {
        
        boolean flag = false;
        boolean conditionSatisfied = true;
        
        // 1. Check flags
        if (this.flagA >= 0) {
            conditionSatisfied = Game.instance.state.flags[flagA];
        }
        // 2. Check game state
        if (conditionSatisfied) {
            if (ownerCondition >= 0) {
                conditionSatisfied = conditionSatisfied & owner.checkCondition(ownerCondition);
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
            if (indexD >= 0)
            conditionSatisfied = conditionSatisfied & (Game.instance.state.variables[indexD] >= valueF);
        }
        
        // Update attached game object
        if (conditionSatisfied) {
            
            // A. Only update person state if it has just changed
            if (owner.activeTrigger != index) {
                applyState();
            }
            
            owner.activeTrigger = index;
            
            // B. For actions that require triggering proximity events just fire script
            if (proximity) {
                
                switch (triggerType) {
                    case 1: {
                        // Type 1 fires when the player, between steps, stands on the owner's tile.
                        if (((Actor)Game.instance.player).stepOffset == 0) {
                            if ((((Actor)Game.instance.player).col == owner.person.col) && (((Actor)Game.instance.player).row == (((Actor)owner.person).row))) {
                                ((Actor)Game.instance.player).halt();
                                flag = true;
                            }
                        }
                        break;
                    }
                    case 2: {
                        if (Game.instance.player.actionPressed) {
                            ((Actor)Game.instance.player).halt();
                            // Type 2 fires on the action key when the player faces the owner's
                            // adjacent tile, using the facing codes 0 down, 3 up, 6 left, 9 right.
                            switch (((Actor)Game.instance.player).facing) {
                                case 0: 
                                if (((((Actor)Game.instance.player).row + 1) == (((Actor)owner.person).row)) && (((Actor)Game.instance.player).col == owner.person.col))
                                flag = true;
                                break;
                                case 3: 
                                if (((((Actor)Game.instance.player).row - 1) == (((Actor)owner.person).row)) && (((Actor)Game.instance.player).col == owner.person.col))
                                flag = true;
                                break;
                                case 6: 
                                if ((((Actor)Game.instance.player).col - 1) == owner.person.col && ((Actor)Game.instance.player).row == (((Actor)owner.person).row))
                                flag = true;
                                break;
                                case 9: 
                                if ((((Actor)Game.instance.player).col + 1) == owner.person.col && ((Actor)Game.instance.player).row == (((Actor)owner.person).row))
                                flag = true;
                                break;
                                default: break;
                            }
                        }
                        break;
                    }
                    case 3: {
                        ((Actor)Game.instance.player).halt();
                        flag = true;
                        break;
                    }
                    case 4: {
                        // Type 4 fires when the owner itself reaches targetCol and targetRow.
                        if (owner.person.col == targetCol && ((Actor)owner.person).row == targetRow) {
                            ((Actor)Game.instance.player).halt();
                            flag = true;
                        }
                    }
                }
                if (flag) {
                    runActions(actions);
                }
            }
        }

        // Refresh the owner's person unless a dialog action has run
        if ((owner.person.spriteName != null) && !fired) {
            owner.person.updateSprite();
        }

        // Return whether the trigger's conditions are satisfied
        return conditionSatisfied;
    }
    
    
    // Run script if in proximity or if trigger condition has been satisfied
    public final void fire() {
        // Type 0 always runs; type 3 runs only when its flag is set; other types run only through
        // checkAndFire.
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
        if (actions != null) {
            
            // Remember the owner's facing so it can be restored after each action
            byte facing = -1;
            if (owner != null && owner.person != null) {
                facing = ((Actor)owner.person).facing;
            }
            
            // Run through Trigger actions
            for (int i=0; i<actions.size(); i++) {
                ScriptAction command = (ScriptAction)actions.elementAt(i);
                // halted is static, so a clear-actions action stops every trigger's actions until
                // it is reset elsewhere.
                if (!halted) {
                    // Dispatch on the action's kind
                    switch (command.state) {
                        case 0: {
                            ((DialogAction)command).show();    
                            fired = true;
                            // Returns right after showing a dialog, so actions after it are not
                            // run by this call.
                            return;
                        }
                        case 1: {
                            if (owner != null && owner.person != null) {
                                if (triggerType == 2) {
                                    // Turn the owner toward the player
                                    switch (((Actor)Game.instance.player).facing) {
                                        case 0: owner.person.faceUp(); break;
                                        case 3: owner.person.faceDown(); break;
                                        case 6: owner.person.faceRight(); break;
                                        case 9: owner.person.faceLeft(); break;
                                        default: break;
                                    }
                                }
                            }
                            ((OptionAction)command).present();
                            break;
                        }
                        case 2: {
                            // A shop action ends the list only when autoRun is set and open
                            // returns true.
                            if (SaveState.autoRun && ((ShopAction)command).open(this)) { return; }
                            break;
                        }
                        case 3: { ((SoundAction)command).play(); break; }
                        case 4: { ((CommandAction)command).pause(); break; }
                        case 5: { ((CommandAction)command).walk(); break; }
                        case 6: { ((CommandAction)command).moveToward(); break; }
                        case 7: { ((CommandAction)command).warp(); break; }
                        case 8: { ((CommandAction)command).teleport(owner); break; }
                        case 9: { ((EventScript)command).run(); 
                            if (owner != null && owner.person != null) {
                                // After a script the new facing becomes the one restored, so moves
                                // made by the script stick.
                                facing = ((Actor)owner.person).facing;
                            }
                            break;
                        }
                        case 10: { CommandAction.toggleTransparency(); break; }
                        case 11: { ((CommandAction)command).autoRun(); break; }
                        case 12: { ((CommandAction)command).comment(); break;}
                        case 13: { ((AddItemAction)command).give(); break; }
                        case 14: { ((CommandAction)command).bypass(); break; }
                        case 15: { ((CommandAction)command).select(); break;}
                        case 16: { ((CommandAction)command).deselect(); break;}
                        case 17: { ((CommandAction)command).destroyPeople(); break; }
                        case 18: { ((CommandAction)command).bypassPerson(owner.person); break; }
                        case 19: { 
                            MenuHandler bmh  = (MenuHandler)command;
                            bmh.runMenu(this); 
                            break;
                        }
                        case 20: { ((CommandAction)command).addAction(); break; }
                        case 21: { ((CommandAction)command).loadEvent(); break; }
                        case 22: { ((CommandAction)command).setupRoaming(); break; }
                        case 23: { ((CommandAction)command).delayScript(); break; }
                        case 24: { ((CommandAction)command).preset(); break; }
                        case 25: { ((CommandAction)command).move(); break; }
                        case 26: { ((CommandAction)command).face(); break; }
                        case 27: { ((CommandAction)command).quake(); break; }
                        case 28: { CommandAction.hide(); break; }
                        case 29: { CommandAction.show(); break; }
                        case 30: { ((CommandAction)command).faceOpposite(); break;}
                        case 31: { CommandAction.shake(); break; }
                        case 32: { CommandAction.expression(); break;}
                        case 33: { CommandAction.jump(); break; }
                        case 34: { ((CommandAction)command).modifyObstacle(); break; }
                        case 35: { ((CommandAction)command).keepFacing(); break; }
                        // Kind 36 ends the action list early.
                        case 36: { return; }
                        case 37: { ((EmoteAction)command).display(this); break; }
                        case 39: { ((CommandAction)command).removePending(); break; }
                        case 40: { ((CommandAction)command).clearActions(); halted = true; return; }
                        case 41: { ((CommandAction)command).moveForward(); break; }
                        case 42: { ((CommandAction)command).moveBackward(); break; }
                        case 44: { ((CommandAction)command).removeAction(); break; }
                        case 45: { ((CommandAction)command).emote(); break; }
                    }
                    // Restores the saved facing after each action; the codes are mapped to the
                    // face method of the same direction, so a facing-changing action is undone
                    // unless it was a script.
                    if (owner != null && owner.person != null && facing != -1) {
                        switch (facing) {
                            case 0: owner.person.faceDown(); break;
                            case 3: owner.person.faceUp(); break;
                            case 6: owner.person.faceLeft(); break;
                            case 9: owner.person.faceRight(); break;
                            default: break;
                        }
                    }
                } 
            }
        }
    }

    
    /**
     * An empty target name still loads a sprite and sets the frame but skips the movement and
     * layer effects.
     */
    private void applyState() {
        owner.person.spriteName = targetName;
        owner.person.loadSprite(owner.person.spriteName, 3, 4);
        if (!(targetName.equals(""))) {
            applyEffects();    
        }
        ((Sprite)owner.person).setFrame((int)frame);
        owner.person.setBaseFrame(frame);
    }
    
    private void applyEffects() {
        owner.person.path = path;
        owner.person.speed = speed;
        owner.person.repeatable = repeatable;
        owner.person.looping = loop;
        owner.person.pace = pace;
        owner.person.layer = layer;
        owner.person.path = path;
        owner.person.drawAbove = drawAbove;
        owner.person.drawInFront = drawInFront;
        owner.person.passable = passable;
        owner.person.lockFacing = lockFacing;
        owner.person.anchored = anchored;
        // movable 0 keeps the current layer; otherwise it is the new layer index, and the person
        // leaves the list of its old layer before being added to the new one.
        if (movable != 0) {
            // Move the person from its current layer to the new one
            switch(owner.person.layerIndex) {
                case 1: {
                    owner.person.map.lowerLayer.removeElement(owner.person);
                    owner.person.layerIndex = movable;
                    owner.person.map.addToLayer(owner.person);
                    break;
                }
                case 2: {
                    owner.person.map.middleLayer.removeElement(owner.person);
                    owner.person.layerIndex = movable;
                    owner.person.map.addToLayer(owner.person);
                    break;
                }
                case 3: {
                    owner.person.map.upperLayer.removeElement(owner.person);
                    owner.person.layerIndex = movable;
                    owner.person.map.addToLayer(owner.person);
                    break;
                }
            }
        }
        if (passable) {
            // A passable person clears its collision cell; setting passable false does not restore
            // the cell here.
            owner.person.map.collision[((Actor)owner.person).row][owner.person.col] = 0;
        }
    }
    
    public byte     index;
    public ScriptOwner  owner;
    public Vector       actions = new Vector();
    public Vector path;
    // Appearance applied to the owner's person
    public String       targetName = "";
    public byte         frame = 0;

    // Trigger parameters
    public short        flagA;
    public short        flagB;
    public short        indexD;
    public short        valueF;
    public byte         ownerCondition;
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
    public byte targetCol;
    public byte targetRow;
    
    // Runtime parameters
    public static boolean halted = false;
    public boolean fired = false;
}
