/*
 * A map character drawn as a Sprite that moves one 16-pixel tile at a time. A startMove method
 * checks bounds and the target tile and claims it in level.tileMarks. The matching step method
 * then shifts the sprite stepSize pixels per call until 16 pixels are covered, frees the old tile
 * and commits the new tile coordinate. update drives this each call: it continues a pending step
 * or, after enough idle calls, runs a behavior: random walking, pursuit of Game.instance.player,
 * or one command of the action queue. defaultImage must be set before any Walker is built, since
 * both constructors pass it to Sprite.
 */
package unnamed;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Walker extends Sprite {

    /**
     * Shared by all walkers; chooseRandomAction draws from it.
     */
    public static Random RANDOM = new Random(System.currentTimeMillis());

    //helpers for moves
    public double slideProgress = 0.0D;
    /**
     * pixelX and pixelY receive the point computed by updateArcPosition, which slideBy then
     * applies with setPosition.
     */
    public int pixelX;
    public int pixelY;
    //current position
    public byte tileX;
    /**
     * Tile coordinates change only when a step or slide completes, so during a step they still
     * name the tile being left.
     */
    public byte tileY;
    /**
     * Its tileMarks holds 1 on tiles a walker owns or has claimed for its next step, and 0 on tiles
     * that are open.
     */
    public StageMap level;

    //animations
    public static final byte[] downFrames = {3, 4, 5, 4};
    /**
     * Each array is one walk cycle over a three-frame row of the 3-by-4 sheet, played first,
     * middle, last, middle.
     */
    public static final byte[] upFrames = {0, 1, 2, 1};
    public static final byte[] leftFrames = {6, 7, 8, 7};
    public static final byte[] rightFrames = {9, 10, 11, 10};

    /**
     * Index into the current frame array; advanceAnimation shares it across all four rows.
     */
    public byte walkPhase;
    // 1: random walk, 2: pursue the player character, 3: run the action queue
    public byte behaviorMode;
    /**
     * First frame of the current row: 0, 3, 6 or 9.
     */
    public byte animState = 0;
    /**
     * Pixels per step call; with the default 8 a 16-pixel tile takes two calls. Each startMove
     * copies baseStepSize into stepSize, so a new base takes effect on the next move.
     */
    public byte stepSize = 8;
    public byte baseStepSize = 8;

    /**
     * Counts update calls with no move under way; once it exceeds idleThreshold the behavior runs
     * and the count restarts, so with the default 4 the behavior runs on every sixth idle call.
     */
    public byte idleCycles;
    public byte idleThreshold = 4;
    /**
     * Target tile of the current move, copied into tileX or tileY on arrival.
     */
    public byte nextTileX;
    public byte nextTileY;
    /**
     * A startMove method sets one of these; update continues the first set flag, in the order up,
     * down, left, right.
     */
    public boolean moveUpRequested;
    public boolean moveDownRequested;
    public boolean moveLeftRequested;
    public boolean moveRightRequested;
    /**
     * Pixels left in the current move: 16 at the start, reduced by stepSize per step.
     */
    public int stepsRemaining;
    public Image _image;
    public String sheetName;
    /**
     * Frame column and row counts, not pixel sizes; loadCharacter divides the image size by them.
     */
    public int _width;
    public int _height;
    public boolean useAnimation = true;
    /**
     * When set, idle update calls also advance the walk cycle.
     */
    public boolean idleAnimationEnabled;
    /**
     * While set, the setFacing methods leave animState and the frame alone, so a step can move
     * without turning.
     */
    public boolean animationLock;
    /**
     * True for the default-image walker, which never marks tiles in tileMarks and so never blocks
     * others.
     */
    public boolean index;
    /**
     * Set by lunge; the step method clears it and animationLock when the move arrives.
     */
    public boolean underMove = false;
    public byte drawLayer;
    /**
     * Behavior turns to skip before the next queued command; update counts it down.
     */
    public int moveDelay = 0;
    public int actionQueueIndex = 0;
    public Vector actionQueue;
    /**
     * When set, runScript wraps to the first command after the last.
     */
    public boolean loopQueue;
    public boolean pOpponent;
    /**
     * Passed as ignoreObstacles by the automatic moves: the free-tile check and the claim are
     * skipped, but the map bounds still apply.
     */
    public boolean passThrough = false;
    public static Image defaultImage;

    /**
     * The 3-by-4 pixel frame passed to Sprite is provisional; loadCharacter replaces the image and
     * frame size.
     */
    public Walker(StageMap level) {
        super(defaultImage, 3, 4);
        this._width = 3;
        this._height = 4;
        this.level = level;
        loadCharacter("", this._width, this._height);
        // The value of mapType is stored as drawLayer.
        drawLayer = level.mapType;
        level.addSprite(this);
    }

    public Walker(StageMap level, String colorName) {
        super(defaultImage, 3, 4);
        this._width = 3;
        this._height = 4;
        this.level = level;
        loadCharacter(colorName, this._width, this._height);
        drawLayer = level.mapType;
        level.addSprite(this);
    }

    /**
     * Switches the sheet and re-places the walker on its current tile. When Game.instance.map
     * exists, the default image clears the mark under the walker, while a sheet named colorName
     * under /images/man/ marks that tile. Frame size is image size divided by tilesX and tilesY,
     * with the reference pixel at the frame centre.
     */
    public final void loadCharacter(String colorName, int tilesX, int tilesY) {
        if (colorName.equals("")) {
            _image = defaultImage;
            index = true;
            if (Game.instance.map != null) {
                Game.instance.map.tileMarks[tileY][tileX] = 0;
            }
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append("/images/man/");
            index = false;
            _image = Game.instance.loadImage(sb.append(colorName).toString());
            if (Game.instance.map != null) {
                markedTile((int) tileX, (int) tileY);
            }
        }

        // Recorded before placing; the startMove methods refuse to move while sheetName is null.
        this.sheetName = colorName;
        setImage(_image, _image.getWidth() / tilesX, _image.getHeight() / tilesY);
        placeAt(tileX, tileY);
        defineReferencePixel(getWidth() / 2, getHeight() / 2);
    }

    /**
     * Sets the tile, cancels any pending move and positions the frame centred across the tile,
     * with its bottom on the tile's bottom edge. For a 24 by 32 frame at tile (2,3), x = 32 - 4 =
     * 28 and y = 48 - 16 = 32, so the frame ends at y 64. tileMarks are not touched.
     */
    public final void placeAt(byte mx, byte my) {
        tileX = mx;
        tileY = my;
        moveUpRequested = false;
        moveDownRequested = false;
        moveLeftRequested = false;
        moveRightRequested = false;
        stepsRemaining = 0;
        setPosition(mx * 16 - (getWidth() - 16) / 2, my * 16 - (getHeight() - 16));
    }

    /**
     * Rounds a frame index down to its row start, so 7 gives 6 and 11 gives 9; a negative value
     * leaves animState as it is. The frame shown does not change.
     */
    public final void setAnimRow(int anim) {
        if (anim >= 9) {
            animState = 9;
        } else if (anim >= 6) {
            animState = 6;
        } else if (anim >= 3) {
            animState = 3;
        } else if (anim < 0) {
            return;
        } else {
            animState = 0;
        }
    }

    /**
     * Begins a one-tile move upward and reports whether it started. It fails with no sheet, at the
     * top edge (tileY 0 gives -1), or, unless ignoreObstacles, on a marked or flagged target. On
     * success the target is claimed first, so other walkers see it taken during the move.
     */
    public boolean startMoveUp(boolean ignoreObstacles) {
        if (sheetName == null) {
            return false;
        }
        nextTileY = (byte) (tileY - 1);
        if (nextTileY < 0 || !ignoreObstacles && !isFree(tileX, nextTileY)) {
            return false;
        }
        if (!ignoreObstacles) {
            markedTile((int) tileX, (int) nextTileY);
        }
        stepSize = baseStepSize;
        moveUpRequested = true;
        stepsRemaining = 16;
        return true;
    }

    /**
     * Same checks, with level.height as the bottom edge.
     */
    public boolean startMoveDown(boolean ignoreObstacles) {
        if (sheetName == null) {
            return false;
        }
        nextTileY = (byte) (tileY + 1);
        if (nextTileY >= level.height || !ignoreObstacles && !isFree(tileX, nextTileY)) {
            return false;
        }
        if (!ignoreObstacles) {
            markedTile((int) tileX, (int) nextTileY);
        }
        stepSize = baseStepSize;
        moveDownRequested = true;
        stepsRemaining = 16;
        return true;
    }

    /**
     * Mirrors startMoveUp for the left edge, with the success path inside the if.
     */
    public boolean startMoveLeft(boolean ignoreObstacles) {
        if (sheetName == null) {
            return false;
        }
        nextTileX = (byte) (tileX - 1);
        if (nextTileX >= 0 && (ignoreObstacles || isFree(nextTileX, tileY))) {
            if (!ignoreObstacles) {
                markedTile((int) nextTileX, (int) tileY);
            }
            stepSize = baseStepSize;
            moveLeftRequested = true;
            stepsRemaining = 16;
            return true;
        }
        return false;
    }

    /**
     * Same checks, with level.width as the right edge.
     */
    public boolean startMoveRight(boolean ignoreObstacles) {
        if (sheetName == null) {
            return false;
        }
        nextTileX = (byte) (tileX + 1);
        if (nextTileX >= level.width || !ignoreObstacles && !isFree(nextTileX, tileY)) {
            return false;
        }
        if (!ignoreObstacles) {
            markedTile((int) nextTileX, (int) tileY);
        }
        stepSize = baseStepSize;
        moveRightRequested = true;
        stepsRemaining = 16;
        return true;
    }

    /**
     * Writes the claim row first; a walker with index set never writes one.
     */
    public final void markedTile(int x, int y) {
        if (!index) {
            level.tileMarks[y][x] = 1;
        }
    }

    /**
     * Each setFacing method shows its row's first frame only when the facing changes and
     * animationLock is off; walkPhase is kept.
     */
    public final void setFacingDown() {
        if (!animationLock && animState != 3) {
            animState = 3;
            setFrame(3);
        }
    }

    public final void setFacingUp() {
        if (!animationLock && animState != 0) {
            animState = 0;
            setFrame(0);
        }
    }

    public final void setFacingLeft() {
        if (!animationLock && animState != 6) {
            animState = 6;
            setFrame(6);
        }
    }

    public final void setFacingRight() {
        if (!animationLock && animState != 9) {
            animState = 9;
            setFrame(9);
        }
    }

    /**
     * A move under way takes priority, and only one step runs per call; otherwise idle calls are
     * counted until the behavior turn.
     */
    public final void update() {
        if (moveUpRequested) {
            stepUp();
            return;
        }
        if (moveDownRequested) {
            stepDown();
            return;
        }
        if (moveLeftRequested) {
            stepLeft();
            return;
        }
        if (moveRightRequested) {
            stepRight();
            return;
        }
        if (idleCycles > idleThreshold) {
            switch (behaviorMode) {
                case 1:
                    chooseRandomAction();
                    break;
                case 2:
                    pursue();
                    break;
                case 3:
                    // A pending delay uses up this behavior turn instead of running a command.
                    if (moveDelay > 0) {
                        moveDelay--;
                    } else {
                        runScript(actionQueue);
                    }
                    break;
            }
            idleCycles = 0;
        } else {
            if (idleAnimationEnabled) {
                advanceAnimation();
            }
            idleCycles++;
        }
    }

    /**
     * Math.abs of nextInt() % 10 lies in 0..9, so each direction has a 1 in 10 chance and six
     * values in ten leave the walker still; each step call starts its own move with passThrough.
     */
    public final void chooseRandomAction() {
        switch (Math.abs(RANDOM.nextInt() % 10)) {
            case 0:
                stepUp();
                break;
            case 1:
                stepDown();
                break;
            case 2:
                stepLeft();
                break;
            case 3:
                stepRight();
                break;
        }
    }

    /**
     * Heads for the player's tile, vertical axis first, falling back to the horizontal move if the
     * vertical one cannot start; the step call then runs the first step of the move just set up.
     */
    public final void pursue() {
        if (((Walker) Game.instance.player).tileY < tileY && startMoveUp(passThrough)) {
            stepUp();
        } else if (((Walker) Game.instance.player).tileY > tileY && startMoveDown(passThrough)) {
            stepDown();
        } else if (((Walker) Game.instance.player).tileX < tileX && startMoveLeft(passThrough)) {
            stepLeft();
        } else if (((Walker) Game.instance.player).tileX > tileX && startMoveRight(passThrough)) {
            stepRight();
        }
    }

    /**
     * Moves away from the player, vertical first; when the player shares the walker's row it tries
     * up, and when it shares the column it tries left.
     */
    public final void evade() {
        if (((Walker) Game.instance.player).tileY < tileY && startMoveDown(passThrough)) {
            stepDown();
        } else if (((Walker) Game.instance.player).tileY >= tileY && startMoveUp(passThrough)) {
            stepUp();
        } else if (((Walker) Game.instance.player).tileX < tileX && startMoveRight(passThrough)) {
            stepRight();
        } else if (((Walker) Game.instance.player).tileX >= tileX && startMoveLeft(passThrough)) {
            stepLeft();
        }
    }

    /**
     * Runs one ScriptCommand per call and advances the index even when a move could not start.
     * Past the last command the walker does nothing more unless loopQueue sends the index back to
     * 0.
     */
    public final void runScript(Vector v) {
        if (actionQueueIndex < v.size()) {
            ScriptCommand e = (ScriptCommand) v.elementAt(actionQueueIndex);
            switch (e.opcode) {
                case 0:
                    if (passThrough) {
                        // With passThrough set, the move flag is forced on, so the step goes
                        // ahead without the bounds or free-tile check.
                        moveUpRequested = true;
                        stepUp();
                        break;
                    } else {
                        stepUp();
                        break;
                    }
                case 1:
                    if (passThrough) {
                        moveDownRequested = true;
                        stepDown();
                        break;
                    } else {
                        stepDown();
                        break;
                    }
                case 2:
                    if (passThrough) {
                        moveLeftRequested = true;
                        stepLeft();
                        break;
                    } else {
                        stepLeft();
                        break;
                    }
                case 3:
                    if (passThrough) {
                        moveRightRequested = true;
                        stepRight();
                        break;
                    } else {
                        stepRight();
                        break;
                    }
                case 4:
                    chooseRandomAction();
                    break;
                case 5:
                    pursue();
                    break;
                case 6:
                    evade();
                    break;
                case 7:
                    forcedStep();
                    break;
                case 8:
                    lunge();
                    break;
                case 9:
                    slideBy(e.primaryArg, e.secondaryArg);
                    break;
                case 10:
                    // Only sets the delay; update spends that many behavior turns counting it
                    // down.
                    moveDelay = e.primaryArg;
                    break;
                case 11:
                    setFacingDown();
                    break;
                case 12:
                    setFacingUp();
                    break;
                case 13:
                    setFacingLeft();
                    break;
                case 14:
                    setFacingRight();
                    break;
                case 15:
                    // The new base step size applies from the next started move.
                    baseStepSize = e.primaryArg;
                    break;
                case 16:
                    idleThreshold = e.primaryArg;
                    break;
            }
            actionQueueIndex++;
            return;
        }
        if (loopQueue) {
            actionQueueIndex = 0;
        }
    }

    /**
     * Plays the current row's four-entry cycle, one frame per call; the fifth call resets
     * walkPhase and shows the row's first frame. For row 0 the calls show 0, 1, 2, 1, then 0.
     * Other animState values do nothing.
     */
    public final void advanceAnimation() {
        switch (animState) {
            case 0:
                if (walkPhase < upFrames.length) {
                    setFrame(upFrames[walkPhase]);
                    walkPhase = (byte) (walkPhase + 1);
                } else {
                    walkPhase = 0;
                    setFrame(0);
                }
                break;
            case 3:
                if (walkPhase < downFrames.length) {
                    setFrame(downFrames[walkPhase]);
                    walkPhase = (byte) (walkPhase + 1);
                } else {
                    walkPhase = 0;
                    setFrame(3);
                }
                break;
            case 6:
                if (walkPhase < leftFrames.length) {
                    setFrame(leftFrames[walkPhase]);
                    walkPhase = (byte) (walkPhase + 1);
                } else {
                    walkPhase = 0;
                    setFrame(6);
                }

                break;
            case 9:
                if (walkPhase < rightFrames.length) {
                    setFrame(rightFrames[walkPhase]);
                    walkPhase = (byte) (walkPhase + 1);
                } else {
                    walkPhase = 0;
                    setFrame(9);
                }
                break;
        }
    }

    /**
     * Turns, then continues the current upward move or tries to start one, and shifts stepSize
     * pixels. The cycle advances when stepsRemaining is a multiple of 8 before the shift: at 16
     * and 8 at the default speed, twice per tile. Once 16 pixels are covered, the old tile's mark
     * is cleared, tileY takes nextTileY and a lunge lock is released. Returns false if no move is
     * under way and none could start.
     */
    public boolean stepUp() {
        setFacingDown();
        if (moveUpRequested || startMoveUp(passThrough)) {
            move(0, -stepSize);
            if (stepsRemaining % 8 == 0 && useAnimation) {
                advanceAnimation();
            }
            stepsRemaining -= stepSize;
            if (stepsRemaining <= 0) {
                level.tileMarks[tileY][tileX] = 0;
                tileY = nextTileY;
                if (underMove) {
                    underMove = false;
                    animationLock = false;
                }
                moveUpRequested = false;
            }
            return true;
        }
        return false;
    }

    /**
     * Same sequence downward, committing tileY on arrival.
     */
    public boolean stepDown() {
        setFacingUp();
        if (moveDownRequested || startMoveDown(passThrough)) {
            move(0, stepSize);
            if (stepsRemaining % 8 == 0 && useAnimation) {
                advanceAnimation();
            }
            stepsRemaining -= stepSize;
            if (stepsRemaining <= 0) {
                level.tileMarks[tileY][tileX] = 0;
                tileY = nextTileY;
                if (underMove) {
                    underMove = false;
                    animationLock = false;
                }
                moveDownRequested = false;
            }
            return true;
        }
        return false;
    }

    /**
     * Same sequence leftward, committing tileX on arrival.
     */
    public boolean stepLeft() {
        setFacingLeft();
        if (moveLeftRequested || startMoveLeft(passThrough)) {
            move(-stepSize, 0);
            if (stepsRemaining % 8 == 0 && useAnimation) {
                advanceAnimation();
            }
            stepsRemaining -= stepSize;
            if (stepsRemaining <= 0) {
                level.tileMarks[tileY][tileX] = 0;
                tileX = nextTileX;
                if (underMove) {
                    underMove = false;
                    animationLock = false;
                }
                moveLeftRequested = false;
            }
            return true;
        }
        return false;
    }

    /**
     * Same sequence rightward, committing tileX on arrival.
     */
    public boolean stepRight() {
        setFacingRight();
        if (moveRightRequested || startMoveRight(passThrough)) {
            move(stepSize, 0);
            if (stepsRemaining % 8 == 0 && useAnimation) {
                advanceAnimation();
            }
            stepsRemaining -= stepSize;
            if (stepsRemaining <= 0) {
                level.tileMarks[tileY][tileX] = 0;
                tileX = nextTileX;
                if (underMove) {
                    underMove = false;
                    animationLock = false;
                }
                moveRightRequested = false;
            }
            return true;
        }
        return false;
    }

    /**
     * Steps with the facing locked. Each step method leaves the row that maps back to itself here;
     * stepUp leaves 3, and 3 calls stepUp. This continues the last step's direction.
     */
    public final void forcedStep() {
        animationLock = true;
        switch (animState) {
            case 0:
                stepDown();
                break;
            case 3:
                stepUp();
                break;
            case 6:
                stepLeft();
                break;
            case 9:
                stepRight();
                break;
        }
        animationLock = false;
    }

    /**
     * Steps against the last step's direction, keeping the facing: stepUp leaves animState 3,
     * which maps to stepDown here. underMove keeps animationLock on until the move arrives.
     */
    public final void lunge() {
        underMove = true;
        animationLock = true;
        switch (animState) {
            case 0:
                stepUp();
                break;
            case 3:
                stepDown();
                break;
            case 6:
                stepRight();
                break;
            case 9:
                stepLeft();
                break;
        }
    }

    /**
     * Jumps by (dtx,dty) tiles in ten blocking frames of 50 ms each, which blocks the caller for
     * about half a second. It only lands on a tile that is open in tileMarks (or its own tile, for a
     * hop on the spot) and ignores tileFlags.
     */
    public final void slideBy(int dtx, int dty) {
        byte tx = (byte) (tileX + dtx);
        byte ty = (byte) (tileY + dty);
        int startX;
        int startY;
        // The target must lie on the map and be unclaimed; a zero offset skips the claim test,
        // since the walker's own tile may carry its own mark.
        if (tx >= 0 && tx < level.width && ty >= 0 && ty < level.height && (level.tileMarks[ty][tx] == 0 || (dtx == 0 && dty == 0))) {
            startX = getX();
            startY = getY();

            // x is centred as in placeAt; y subtracts half the frame height.
            int targetX = tx * 16 - (getWidth() - 16) / 2;
            int targetY = ty * 16 - getHeight() / 2;

            // With the t(1-t) weight in updateArcPosition, a control point equal to start plus
            // target alone gives the straight line between them. The bend comes from subtracting
            // targetY / 4: at t = 0.5 the sprite rides targetY / 16 pixels above the line, 4
            // pixels for targetY 64.
            int controlX = startX + targetX;
            int controlY = startY + targetY;
            controlY -= targetY / 4;

            // animate the jump in ten frames along the arc
            while (slideProgress < 10.0D) {

                // Incremented before use, so t runs 0.1 to 1.0 and the last frame lands exactly on
                // the target.
                slideProgress++;
                updateArcPosition(slideProgress / 10.0D, targetX, targetY, startX, startY, controlX, controlY);
                setPosition(pixelX, pixelY);
                // Runs between frames so the jump is shown while this method blocks.
                Game.instance.tick();

                try {
                    Thread.sleep(50L);
                } catch (Exception e) {

                }
            }
            // A real move transfers the claim from the old tile to the new one; a hop on the spot
            // keeps the marks as they are.
            if (dty != 0 || dtx != 0) {
                markedTile((int) tx, (int) ty);
                level.tileMarks[tileY][tileX] = 0;
                tileX = tx;
                tileY = ty;
            }
            slideProgress = 0.0D;
        }
    }

    // point at t on the curve from the start to the target, bent by the control point
    public final void updateArcPosition(double t, int param, int param2, int param3, int param4, int controlX, int controlY) {
        // At t = 0 this gives (param3, param4), at t = 1 (param, param2); the doubles are
        // truncated toward zero.
        pixelX = (int) ((1.0D - t) * (1.0D - t) * param3 + t * t * param + t * (1.0D - t) * controlX);
        pixelY = (int) ((1.0D - t) * (1.0D - t) * param4 + t * t * param2 + t * (1.0D - t) * controlY);
    }

    /**
     * Free means no walker claim and a zero map flag; both arrays are indexed row first.
     */
    public final boolean isFree(int x, int y) {
        return level.tileMarks[y][x] == 0 && level.tileFlags[y][x] == 0;
    }

    /**
     * Shows the row's middle frame, the standing pose each walk cycle passes through; other
     * animState values leave the frame.
     */
    public final void setStandFrame() {
        switch (animState) {
            case 0:
                setFrame(1);
                return;
            case 3:
                setFrame(4);
                return;
            case 6:
                setFrame(7);
                return;
            case 9:
                setFrame(10);
                return;
        }
    }

}
