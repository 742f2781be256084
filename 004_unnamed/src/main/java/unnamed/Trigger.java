package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.game.Sprite;

/**
 * One interaction entry on a map cell: a trigger type, a set of
 * preconditions and a list of actions. The trigger's data is read from the
 * game's input stream when it is constructed. When all preconditions are met
 * and the trigger type matches the current situation, its actions are run in
 * order.
 */
public final class Trigger {
	/** The actions this trigger runs when it fires, in order. */
	public Vector actions;
	/** The map cell this trigger is attached to (set in the constructor). */
	public Cell cell;
	/** The cell's action count when this trigger was read; compared against the cell's applied count. */
	public int cellCount;
	/** The actor's collision-cell width. */
	public int gridWidth;
	/** The actor's collision-cell height. */
	public int gridHeight;
	public boolean hidden;
	/** Index passed to Cell.isOccupied as a precondition; -1 for none. */
	public int cellIndex;
	/** Flag id that must be set for this trigger to count; -1 for none. */
	public int requiredFlag;
	/** Second flag id that must also be set for this trigger to count; -1 for none. */
	public int blockedFlag;
	/** counters[] index whose value must be >= valueThreshold for this trigger to count; -1 for none. */
	public int valueIndex;
	/** Threshold compared against counters[valueIndex]. */
	public int valueThreshold;
	/** Trigger kind; decides in which situation the actions are run. */
	public int triggerType;
	public boolean solid;
	/** Sprite sheet the actor adopts when this trigger is applied; "" skips the extra properties. */
	public String spriteName;
	/** Frame index the actor is rendered at. */
	public int frame;
	/** Sprite animation speed. */
	public int spriteSpeed;
	public boolean flagJ;
	public boolean flagK;
	public boolean flagL;
	public boolean flagM;
	public boolean frontLayer;
	public boolean locked;
	/** Collision grid handed to the actor when this trigger is applied. */
	public Vector collisionGrid;
	public int targetX;
	public int targetY;

	public Trigger(Cell cell, Vector collisionGrid) {
		this.triggerType = -1;
		this.actions = new Vector();
		this.spriteName = "";
		this.frame = 0;
		this.gridWidth = 4;
		this.gridHeight = 4;

		try {
			this.cell = cell;
			this.collisionGrid = collisionGrid;
			boolean hasSpriteData = Game.instance.input.readBoolean();
			this.triggerType = Game.instance.input.readInt();
			this.requiredFlag = Game.instance.input.readInt();
			this.blockedFlag = Game.instance.input.readInt();
			this.valueIndex = Game.instance.input.readInt();
			this.valueThreshold = Game.instance.input.readInt();
			this.cellIndex = Game.instance.input.readInt();
			// Captured before any action list is filled, so it is the cell's action count at read
			// time; evaluate compares it with cell.appliedCount.
			this.cellCount = cell.actions.size();

			// The block after this flag is present in the stream only when the flag is true; the
			// read order must match the data exactly or every later read is misaligned.
			if (hasSpriteData) {
				this.gridWidth = Game.instance.input.readInt();
				System.out.println(this.gridWidth);
				this.gridHeight = Game.instance.input.readInt();
				System.out.println(this.gridHeight);
				this.spriteSpeed = Game.instance.input.readInt();
				System.out.println(this.spriteSpeed);
				this.solid = Game.instance.input.readBoolean();
				this.hidden = Game.instance.input.readBoolean();
				this.spriteName = Game.instance.input.readUTF();
				this.frame = Game.instance.input.readInt();
				this.flagJ = Game.instance.input.readBoolean();
				this.flagK = Game.instance.input.readBoolean();
				this.flagL = Game.instance.input.readBoolean();
				this.flagM = Game.instance.input.readBoolean();
				this.frontLayer = Game.instance.input.readBoolean();
				this.locked = Game.instance.input.readBoolean();
				this.targetX = Game.instance.input.readInt();
				this.targetY = Game.instance.input.readInt();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stamps this trigger's spriteName/frame (and, for a non-empty sprite
	 * name, its other properties) onto the cell's actor, and moves the actor
	 * into the front table or back into the display list.
	 */
	private void applyToSprite() {
		this.cell.actor.spriteName = this.spriteName;
		this.cell.actor.loadSprite(this.cell.actor.spriteName, 3, 4);
		// With an empty sprite name, only the name, frame and layer placement change; the
		// collision and flag properties are kept.
		if (!this.spriteName.equals("")) {
			this.applyProperties();
		}

		((Sprite)this.cell.actor).setFrame(this.frame);
		if (this.frontLayer) {
			// When frontLayer is true, the actor is inserted into the choice table without being
			// removed from the display list first.
			Game.instance.currentScene.choiceTable.insert(this.cell.actor, 0);
		} else {
			Game.instance.currentScene.choiceTable.remove(this.cell.actor);
			Game.instance.currentScene.displayList.insert(this.cell.actor, this.cell.actor.layer);
			Actor.refresh();
		}

		this.cell.actor.applyFrame(this.frame);
	}

	/**
	 * Copies this trigger's properties onto the actor. When flagL is set, the
	 * scene tile under the actor is set to 0.
	 */
	private void applyProperties() {
		this.cell.actor.collisionGrid = this.collisionGrid;
		this.cell.actor.gridWidth = this.gridWidth;
		this.cell.actor.solid = this.solid;
		this.cell.actor.hidden = this.hidden;
		this.cell.actor.gridHeight = this.gridHeight;
		this.cell.actor.spriteSpeed = this.spriteSpeed;
		this.cell.actor.collisionGrid = this.collisionGrid;
		this.cell.actor.flagJ = this.flagJ;
		this.cell.actor.flagK = this.flagK;
		this.cell.actor.flagL = this.flagL;
		this.cell.actor.flagM = this.flagM;
		this.cell.actor.locked = this.locked;
		this.cell.actor.frontLayer = this.frontLayer;
		if (this.flagL) {
			// Clears the scene tile at the actor's current row and column, so row and column must
			// already be within tileIds.
			this.cell.actor.scene.tileIds[this.cell.actor.row][this.cell.actor.column] = 0;
		}
	}

	/**
	 * Decides whether this trigger's preconditions currently hold and, if
	 * requested, runs its actions when its trigger kind matches the current
	 * situation.
	 *
	 * @param runNow if true the trigger's actions may also be run;
	 *               false only checks the preconditions.
	 * @return the result of the actions if they ran, otherwise whether all
	 *         preconditions are met.
	 */
	public final boolean evaluate(boolean runNow) {
		// All preconditions are combined with AND; an index of -1 (any negative) disables that
		// check. Each later check is skipped once one has failed.
		boolean met = true;
		if (this.requiredFlag >= 0) {
			met = Game.instance.library.flags[this.requiredFlag];
		}

		if (met && this.cellIndex >= 0) {
			met &= this.cell.isOccupied(this.cellIndex);
		}

		if (met && this.blockedFlag >= 0) {
			met &= Game.instance.library.flags[this.blockedFlag];
		}

		if (met && this.valueIndex >= 0) {
			// Example: with counters[valueIndex] = 5 and valueThreshold = 5 the check passes; with
			// 4 it fails.
			met &= Game.instance.library.counters[this.valueIndex] >= this.valueThreshold;
		}

		if (met) {
			// Sprite state is stamped only when the cell last applied a different count, so
			// repeated evaluations with the same count do not reload the sprite every time.
			if (this.cell.appliedCount != this.cellCount) {
				this.applyToSprite();
			}

			// Recorded even when the sprite was already current, so the next evaluation with the
			// same count skips applyToSprite.
			this.cell.appliedCount = this.cellCount;
			if (runNow) {
				switch(this.triggerType) {
					case 1:
						// Kind 1 fires only when the current layer is standing still on the
						// actor's own cell.
						if (Game.instance.currentLayer.moveCount == 0 && Game.instance.currentLayer.column == this.cell.actor.column && Game.instance.currentLayer.row == this.cell.actor.row) {
							return this.runActions(this.actions);
						}
						break;
					case 2:
						if (Game.instance.currentLayer.moving) {
							switch(Game.instance.currentLayer.direction) {
								// Direction 0 has no break: when the row/column test fails,
								// control falls through to the grouped cases and leaves via their
								// break, so the result is the same as breaking.
								case 0:
									if (Game.instance.currentLayer.row + 1 == this.cell.actor.row && Game.instance.currentLayer.column == this.cell.actor.column) {
										return this.runActions(this.actions);
									}
								case 1:
								case 2:
								case 4:
								case 5:
								case 7:
								case 8:
								default:
									break;
								case 3:
									if (Game.instance.currentLayer.row - 1 == this.cell.actor.row && Game.instance.currentLayer.column == this.cell.actor.column) {
										return this.runActions(this.actions);
									}
									break;
								case 6:
									if (Game.instance.currentLayer.column - 1 == this.cell.actor.column && Game.instance.currentLayer.row == this.cell.actor.row) {
										return this.runActions(this.actions);
									}
									break;
								case 9:
									if (Game.instance.currentLayer.column + 1 == this.cell.actor.column && Game.instance.currentLayer.row == this.cell.actor.row) {
										return this.runActions(this.actions);
									}
							}
						}
					// Kind 2 also has no break after the inner switch; when no adjacency test
					// matched it falls into case 0 and leaves the switch, then reaches the reset
					// below.
					case 0:
					default:
						break;
					case 3:
						return this.runActions(this.actions);
					case 4:
						// Kind 4 fires when the actor has reached the cell (targetX, targetY),
						// compared as column and row.
						if (this.cell.actor.column == this.targetX && this.cell.actor.row == this.targetY) {
							return this.runActions(this.actions);
						}
				}
			}
		}

		// Reached whenever no action ran, including when the preconditions hold but the trigger
		// kind did not match, so the actor's animation is stopped and reset even then.
		if (this.cell.actor.spriteName != null) {
			this.cell.actor.stopAnimation();
			this.cell.actor.reset();
		}

		return met;
	}

	/**
	 * Runs the actions for trigger kind 0 unconditionally, and for kind 3
	 * when the required flag is set.
	 *
	 * @return true if the actions ran, false otherwise.
	 */
	public final boolean evaluateTrigger() {
		switch(this.triggerType) {
			case 0:
				return this.runActions(this.actions);
			// Kind 3 needs requiredFlag >= 0; with -1 it falls through to default and returns
			// false, unlike evaluate, which treats -1 as no condition.
			case 3:
				if (this.requiredFlag >= 0) {
					if (Game.instance.library.flags[this.requiredFlag]) {
						return this.runActions(this.actions);
					}
					break;
				}
			default:
		}

		return false;
	}

	/**
	 * Executes each ScriptAction in the list in order, dispatched on its kind.
	 * A check action whose test returns true, or kind 36, ends the pass early.
	 * Afterwards the actor is stepped according to the direction saved before
	 * the pass (or after a reset action).
	 *
	 * @return true if the list was non-null, false when it is null.
	 */
	public final boolean runActions(Vector actionList) {
		if (actionList != null) {
			int savedDirection = -1;
			if (this.cell != null && this.cell.actor != null) {
				savedDirection = this.cell.actor.targetIndex;
			}

			actionLoop:
			for(int index = 0; index < actionList.size(); ++index) {
				ScriptAction action;
				switch((action = (ScriptAction)actionList.elementAt(index)).kind) {
					case 0:
						action.execute();
						break;
					case 1:
						// The step only applies to kind-2 triggers, where the player was walking
						// into the actor and currentLayer.direction says which way.
						if (this.cell != null && this.cell.actor != null && this.triggerType == 2) {
							switch(Game.instance.currentLayer.direction) {
								case 0:
									this.cell.actor.stepSouth();
									break;
								case 3:
									this.cell.actor.stepNorth();
									break;
								case 6:
									this.cell.actor.stepWest();
									break;
								case 9:
									this.cell.actor.stepEast();
							}
						}

						action.finish();
						break;
					case 2:
						if (action.test(this)) {
							// A passing test ends the whole pass; the remaining actions are
							// skipped but the direction step after the loop still runs.
							break actionLoop;
						}
						break;
					case 3:
						action.start();
						break;
					case 4:
						action.stop();
						break;
					case 5:
						action.pause();
						break;
					case 6:
						action.resume();
						break;
					case 7:
						action.hide();
						break;
					case 8:
						action.attach(this.cell);
						break;
					case 9:
						action.reset();
						// Re-reads the direction after the reset so the final step uses the
						// actor's new state, not the one saved at entry; this assumes cell and
						// actor are non-null.
						savedDirection = this.cell.actor.targetIndex;
						break;
					case 10:
						ScriptAction.clearAll();
						break;
					case 11:
						action.release();
						break;
					case 12:
						action.show();
						break;
					case 13:
						action.toggle();
						break;
					case 14:
						action.enable();
						break;
					case 15:
						action.disable();
						break;
					case 16:
						action.lock();
						break;
					case 17:
						action.unlock();
						break;
					case 18:
						action.bind(this.cell.actor);
						break;
					case 19:
						action.check(this);
						break;
					case 20:
						action.moveUp();
						break;
					case 21:
						action.moveDown();
						break;
					case 22:
						action.swap();
						break;
					case 23:
						action.skip();
						break;
					case 24:
						action.faceDown();
						break;
					case 25:
						action.faceLeft();
						break;
					case 26:
						action.faceUp();
						break;
					case 27:
						action.faceRight();
						break;
					case 28:
						ScriptAction.pauseAll();
						break;
					case 29:
						ScriptAction.resumeAll();
						break;
					case 30:
						action.rotate();
						break;
					case 31:
						ScriptAction.exitScene();
						break;
					case 32:
						ScriptAction.openMenu();
						break;
					case 33:
						ScriptAction.closeMenu();
						break;
					case 34:
						action.fadeIn();
						break;
					case 35:
						action.fadeOut();
						break;
					case 36:
						break actionLoop;
					case 39:
						action.notifyListeners();
						break;
					case 40:
						action.playSound();
						break;
					case 41:
						action.stopSound();
						break;
					case 42:
						action.shake();
				}
			}

			// Undoes a step in the opposite direction of the saved one: 0 steps north here while
			// kind 1 steps south for direction 0, 3 pairs south with north, and 6/9 pair east with
			// west.
			if (savedDirection != -1) {
				switch(savedDirection) {
					case 0:
						this.cell.actor.stepNorth();
						break;
					case 3:
						this.cell.actor.stepSouth();
						break;
					case 6:
						this.cell.actor.stepEast();
						break;
					case 9:
						this.cell.actor.stepWest();
				}
			}

			return true;
		} else {
			return false;
		}
	}
}
