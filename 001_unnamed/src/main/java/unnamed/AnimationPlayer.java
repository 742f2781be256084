/*
 * Turns short integer scripts read from /text/ resources into drawing on a MIDP Graphics, one tick
 * at a time. loadSequence fills the static script table and the mode; each later drawFrame or
 * drawSequence call picks one runner by that mode and interprets the script stored for the given
 * tick. Every runner walks a script as opcodes followed by inline operands, moving and painting
 * the sprites passed in. The runners share a static anchor point and per-slot positions, which
 * earlier opcodes write and later ones read, even across calls. drawFrame covers modes 0 to 7 and
 * drawSequence modes 16 to 23; a mode outside a method's range draws nothing there, and
 * loadSequence must have run first because the runners read only the table it replaces.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Loads and replays the animation "scripts" (lists of opcodes) stored in the
 * game's /text/ resources, and holds the draw routines that those scripts drive.
 */
public final class AnimationPlayer {

    /**
     * Script table indexed by tick: slot 0, and any slot whose stored length was not positive,
     * stays null, and the whole table is null after the special id or a missing resource.
     */
    public static int[][] sequences = null;

    /**
     * Runner selector taken from the file's second short; set to 0 for the special id and left at
     * its previous value when the resource is missing.
     */
    private static int mode;

    /**
     * Filled lazily by getInstance; all other state here is static, so it is shared no matter
     * which instance draws.
     */
    public static AnimationPlayer instance = null;

    /**
     * Shared anchor x, written by op 1 through alignTo, by op 12 and by placeOnArc, and read by
     * ops 5 and 13 and by applyEffect; being static, it keeps its value from one tick or call to
     * the next.
     */
    private static int anchorX;

    /**
     * Shared anchor y, written and read alongside anchorX in the same places.
     */
    private static int anchorY;

    /**
     * Per-target x positions written by alignAll and read by drawArrayFrame; with six entries,
     * target arrays used with multi-actor aiming must hold at most six actors.
     */
    private static int[] slotX = new int[6];

    /**
     * Per-target y positions, paired index by index with slotX.
     */
    private static int[] slotY = new int[6];

    /**
     * Creates the single instance on the first call and hands back that same object on every later
     * call.
     */
    public static AnimationPlayer getInstance() {
        if (instance == null) {
            instance = new AnimationPlayer();
        }

        return instance;
    }

    /**
     * Loads the animation-script bank file as a /text/<fileId> resource.
     * Layout: int16 count; int16 mode; then count-times(int16 len, len x int16 opcodes),
     * stored from the last script index down to 1.
     */
    public final void loadSequence(int id) {
        // Clearing first means the special id, a missing resource or a failed read never leaves
        // scripts from an earlier load behind.
        sequences = null;
        if (id == 1705009) {
            // Special id: no script file, the effect steps are chosen directly at draw time
            mode = 0;
        } else {
            DataInputStream in = null;
            InputStream resIn;
            // The resource path is built from the decimal id, so id 42 opens "/text/42"; a missing
            // resource returns here with no scripts and the mode unchanged.
            if ((resIn = this.getClass().getResourceAsStream(new StringBuffer().append("/text/").append(id).toString())) == null) {
                return;
            }

            in = new DataInputStream(resIn);

            try {
                // readShort gives a signed big-endian 16-bit value, so the script count comes
                // first in the file.
                short numFrames = (short)in.readShort();
                // One extra slot lets ticks index scripts from 1; a count of 3 gives slots 0 to 3,
                // of which 3, 2 and 1 are filled and 0 stays null.
                sequences = new int[numFrames + 1][];
                mode = (short)in.readShort();

                int totalRead = 0;
                // The loop counts down, so the first script in the file belongs to the highest
                // tick and the last one to tick 1.
                while (numFrames > 0) {
                    short frameCount;
                    // A length of zero or less leaves this slot null and reads no opcodes, so the
                    // next short read is already the following script's length.
                    if ((frameCount = (short)in.readShort()) > 0) {
                        sequences[numFrames] = new int[frameCount];
                        for (int i = 0; i < frameCount; i++) {
                            // Each opcode or operand is a signed 16-bit value widened to int,
                            // which keeps negative operands such as a -5 offset for op 12.
                            totalRead = in.readShort();
                            sequences[numFrames][i] = totalRead;
                        }
                    }
                    --numFrames;
                }
                in.close();
            } catch (IOException e) {
                // On a read error the scripts loaded so far stay in the table and the rest stay
                // null; the id is printed to help find the file.
                System.err.println(new StringBuffer().append("err no = ").append(id).toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws the active animation. The caller passes the roster arrays (actors /
     * targets) and the sprite pair used by the current mode; we dispatch to the
     * mode-specific routine.
     */
    public final void drawFrame(Graphics g,
                                int action, int frameIdx, int actorIdx, int targetIdx,
                                Actor[] allyArr, Actor[] vsArr,
                                Sprite snakeHead, Sprite dropGlow,
                                int[][] poseData, boolean[] kc) {
        // Guard: ensure the script+frame exists before touching it
        if (action == 1705009 || (sequences != null && frameIdx > 0 && sequences[frameIdx] != null)) {
            // The special action skips the table check, and then frameIdx is an applyEffect step
            // rather than a script index; in every mode allyArr[actorIdx] gives the body,
            // snakeHead acts as the trail and dropGlow as the flying object.
            switch (mode) {
            case 0:
                // Only mode 0 sends the special action to applyEffect; any other mode runs a
                // script whatever the action is.
                if (action == 1705009) {
                    applyEffect(g, frameIdx,
                            allyArr[actorIdx].sprite, snakeHead, allyArr[actorIdx],
                            vsArr[targetIdx].sprite, vsArr[targetIdx],
                            dropGlow, poseData[targetIdx], kc[0]);
                } else {
                    // Mode 0 uses the target's sprite as the layer moved by ops 7 and 8, and
                    // poseData and kc supply its pixel data and gate flag.
                    runSeqWithRgb(g, frameIdx,
                            allyArr[actorIdx].sprite, snakeHead, allyArr[actorIdx],
                            vsArr[targetIdx].sprite, vsArr[targetIdx],
                            dropGlow, poseData[targetIdx], kc[0]);
                }
                break;
            case 1:
                // Mode 1 passes whole arrays, so poseData and kc must run parallel to vsArr, entry
                // for entry.
                runSeqArrayRgb(g, frameIdx,
                        allyArr[actorIdx].sprite, snakeHead, allyArr[actorIdx],
                        vsArr, dropGlow, poseData, kc);
                break;
            case 2:
                // Mode 2 takes its target from allyArr, the actor's own side, rather than from
                // vsArr.
                runSeqPair(g, frameIdx, allyArr[actorIdx].sprite, snakeHead, allyArr[actorIdx],
                           allyArr[targetIdx], dropGlow);
                break;
            case 3:
                // Mode 3 aims at every entry of allyArr, so that array is bounded by the six slot
                // entries.
                runSeqArray(g, frameIdx, allyArr[actorIdx].sprite, snakeHead, allyArr[actorIdx],
                            allyArr, dropGlow);
                break;
            case 4:
                // Mode 4 passes the target's sprite but no Actor, so this runner can move it but
                // cannot aim at its points.
                runSeqMove(g, frameIdx, allyArr[actorIdx].sprite, snakeHead, vsArr[targetIdx].sprite,
                           dropGlow, poseData[targetIdx], kc[0]);
                break;
            case 5:
                // Mode 5 is the multi-target form of mode 4, with poseData and kc parallel to
                // vsArr.
                runSeqArrayMove(g, frameIdx, allyArr[actorIdx].sprite, snakeHead, vsArr,
                                dropGlow, poseData, kc);
                break;
            case 6:
                // Modes 6 and 7 use only the actor's body, the trail and the flying object; no
                // target is read.
                runSeqSimple(g, frameIdx, allyArr[actorIdx].sprite, snakeHead, dropGlow);
                break;
            case 7:
                runSeqAlt(g, frameIdx, allyArr[actorIdx].sprite, snakeHead, dropGlow);
                break;
            }
        }
    }

    /** Single-target script runner (mode 2). */
    private void runSeqPair(Graphics g,
                            int tick, Sprite body, Sprite trail,
                            Actor owner, Actor target,
                            Sprite flyingObj) {
        // Cases that read operands bump i past them, so the loop's own increment lands on the next
        // opcode; for example the script {1, 5, 3, 13} aims, draws frame 3 at the anchor, then
        // parks the flying object there, and a value matched by no case is skipped as one slot.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    // Op 1 moves the anchor onto the target's point and then snaps the trail onto
                    // the body, so the trail paints wherever the body is.
                    alignTo(owner, target);
                    if (trail != null) {
                        trail.setPosition(body.getX(), body.getY());
                    }
                    break;
                case 2:
                    // Op 2 shows the body when its operand is non-zero and hides it when it is 0;
                    // Sprite.paint draws nothing for a hidden sprite, so operand 0 hides without
                    // drawing.
                    body.setVisible(sequences[tick][i + 1] != 0);
                    i++;
                    body.paint(g);
                    break;
                case 3:
                    // Op 3 only changes the trail's frame; a following op 4 is what paints it.
                    trail.setFrame(sequences[tick][i + 1]);
                    i++;
                    break;
                case 4:
                    trail.paint(g);
                    break;
                case 5:
                    // Op 5 draws at whatever anchor was last set, which may come from an earlier
                    // tick if this one has no op 1.
                    drawFrameAt(g, flyingObj, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 13:
                    // Op 13 moves the flying object to the anchor without painting it or changing
                    // its frame.
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
            }
        }
    }

    /** Multi-actor variant of runSeqPair (mode 3, aims at every actor). */
    private void runSeqArray(Graphics g,
                             int tick, Sprite body, Sprite trail,
                             Actor owner, Actor[] targets,
                             Sprite flyingObj) {
        for (int i = 0; i < sequences[tick].length; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    // Here op 1 fills one slot per target instead of the single anchor, and op 6
                    // later reads those slots.
                    alignAll(owner, targets);
                    if (trail != null) {
                        trail.setPosition(body.getX(), body.getY());
                    }
                    break;
                case 2:
                    body.setVisible(sequences[tick][i + 1] != 0);
                    i++;
                    body.paint(g);
                    break;
                case 3:
                    trail.setFrame(sequences[tick][i + 1]);
                    i++;
                    break;
                case 4:
                    trail.paint(g);
                    break;
                case 5:
                    drawFrameAt(g, flyingObj, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 6:
                    // Op 6 draws the same frame of the flying object at each target's slot, so an
                    // op 1 must run before it, in this tick or an earlier one.
                    drawArrayFrame(g, targets, flyingObj, sequences[tick][i + 1]);
                    i++;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
            }
        }
    }

    /**
     * Single-target runner with RGB overlay (mode 0). op 5 = frame at anchor, 7 = drawMoved
     * with RGB data, 8 = drawMoved without RGB data, 13 = reposition layer.
     */
    private void runSeqWithRgb(Graphics g,
                               int tick, Sprite body, Sprite trail,
                               Actor owner, Sprite showLayer, Actor target,
                               Sprite flyingObj, int[] pal, boolean visible) {
        // Script layout matches runSeqPair, with ops 7 and 8 each taking two operands that are
        // read as a pixel offset.
        for (int i = 0; i < sequences[tick].length; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    alignTo(owner, target);
                    if (trail != null) {
                        trail.setPosition(body.getX(), body.getY());
                    }
                    break;
                case 2:
                    body.setVisible(sequences[tick][i + 1] != 0);
                    i++;
                    body.paint(g);
                    break;
                case 3:
                    trail.setFrame(sequences[tick][i + 1]);
                    i++;
                    break;
                case 4:
                    trail.paint(g);
                    break;
                case 5:
                    drawFrameAt(g, flyingObj, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 7:
                    // With operands 2 and -1, op 7 shifts the target's sprite 2 right and 1 up
                    // each time it runs, provided the visible flag is set, and then overlays pal
                    // on it.
                    drawMoved(g, visible, pal, showLayer, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 8:
                    // Op 8 makes the same move with no overlay, because drawMoved skips drawRGB
                    // when the data is null.
                    drawMoved(g, visible, null, showLayer, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
            }
        }
    }

    /** Multi-actor variant of runSeqWithRgb (mode 1, ops 9/10 = drawAll paths). */
    private void runSeqArrayRgb(Graphics g,
                                int tick, Sprite body, Sprite trail,
                                Actor owner, Actor[] targets, Sprite flyingObj,
                                int[][] pals, boolean[] visibles) {
        // Ops 1, 6, 9 and 10 all act on every target here, and the visible flags and pixel arrays
        // must line up with targets by index.
        for (int i = 0; i < sequences[tick].length; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    alignAll(owner, targets);
                    if (trail != null) {
                        trail.setPosition(body.getX(), body.getY());
                    }
                    break;
                case 2:
                    body.setVisible(sequences[tick][i + 1] != 0);
                    i++;
                    body.paint(g);
                    break;
                case 3:
                    trail.setFrame(sequences[tick][i + 1]);
                    i++;
                    break;
                case 4:
                    trail.paint(g);
                    break;
                case 6:
                    drawArrayFrame(g, targets, flyingObj, sequences[tick][i + 1]);
                    i++;
                    break;
                case 9:
                    // Op 9 moves each visible target by the same offset and overlays that target's
                    // own pixel array.
                    drawAll(g, targets, visibles, pals, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 10:
                    drawAll(g, targets, visibles, null, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
            }
        }
    }

    /** Simple sequence (mode 6): no RGB overlay, but sets the anchor itself (ops 12/13). */
    private void runSeqSimple(Graphics g,
                              int tick, Sprite body, Sprite trail,
                              Sprite showLayer) {
        // Op 1 here does no aiming; it only snaps the trail onto the body, so ops 5 and 13 rely on
        // op 12 or an anchor set earlier.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    if (trail != null) {
                        trail.setPosition(body.getX(), body.getY());
                    }
                    break;
                case 2:
                    body.setVisible(sequences[tick][i + 1] != 0);
                    i++;
                    body.paint(g);
                    break;
                case 3:
                    trail.setFrame(sequences[tick][i + 1]);
                    i++;
                    break;
                case 4:
                    trail.paint(g);
                    break;
                case 5:
                    // Op 5 draws the layer passed as showLayer, which drawFrame fills with its
                    // flying-object sprite.
                    drawFrameAt(g, showLayer, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 12:
                    // Op 12 takes two operands, offsets from GameUtil's origin. For example, 10
                    // and -5 with an origin of (40, 60) give an anchor of (50, 55).
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    // Op 13 parks the same layer at the anchor, so a later op 5 in another tick
                    // draws it with no further move.
                    showLayer.setPosition(anchorX, anchorY);
                    break;
            }
        }
    }

    /** Same ops as runSeqSimple; used for mode 7. */
    private void runSeqAlt(Graphics g,
                           int tick, Sprite body, Sprite trail,
                           Sprite showLayer) {
        // Same body as runSeqSimple but kept separately, so a change to one runner does not reach
        // the other.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    if (trail != null) {
                        trail.setPosition(body.getX(), body.getY());
                    }
                    break;
                case 2:
                    body.setVisible(sequences[tick][i + 1] != 0);
                    i++;
                    body.paint(g);
                    break;
                case 3:
                    trail.setFrame(sequences[tick][i + 1]);
                    i++;
                    break;
                case 4:
                    trail.paint(g);
                    break;
                case 5:
                    drawFrameAt(g, showLayer, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 12:
                    // Op 12 reads two operands as offsets from GameUtil's origin, just as in
                    // runSeqSimple.
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    showLayer.setPosition(anchorX, anchorY);
                    break;
            }
        }
    }

    /**
     * Single-target move runner (mode 4). ops: 3 frame, 5 frame at anchor, 7 move
     * with RGB data, 8 move without RGB data, 12 set anchor, 13 reposition.
     */
    private void runSeqMove(Graphics g,
                            int tick, Sprite body, Sprite trail,
                            Sprite movingIcon, Sprite flyingObj,
                            int[] pal, boolean visibleFlag) {
        // Without an Actor this runner cannot aim; op 1 only snaps the trail, and the anchor comes
        // from op 12.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    if (trail != null) {
                        trail.setPosition(body.getX(), body.getY());
                    }
                    break;
                case 2:
                    body.setVisible(sequences[tick][i + 1] != 0);
                    i++;
                    body.paint(g);
                    break;
                case 3:
                    trail.setFrame(sequences[tick][i + 1]);
                    i++;
                    break;
                case 4:
                    trail.paint(g);
                    break;
                case 5:
                    drawFrameAt(g, flyingObj, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 7:
                    // Ops 7 and 8 move the target's sprite passed in as movingIcon, gated by
                    // visibleFlag.
                    drawMoved(g, visibleFlag, pal, movingIcon, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 8:
                    drawMoved(g, visibleFlag, null, movingIcon, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
            }
        }
    }

    /**
     * Multi-actor move runner (mode 5). ops: 3 frame, 5 frame at anchor, 9/10
     * drawAll paths, 12 anchor, 13 reposition.
     */
    private void runSeqArrayMove(Graphics g,
                                 int tick, Sprite body, Sprite trail,
                                 Actor[] targets, Sprite flyingObj,
                                 int[][] pals, boolean[] visibles) {
        // Multi-target form of runSeqMove; ops 9 and 10 pair targets with pals and visibles by
        // index.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    if (trail != null) {
                        trail.setPosition(body.getX(), body.getY());
                    }
                    break;
                case 2:
                    body.setVisible(sequences[tick][i + 1] != 0);
                    i++;
                    body.paint(g);
                    break;
                case 3:
                    trail.setFrame(sequences[tick][i + 1]);
                    i++;
                    break;
                case 4:
                    trail.paint(g);
                    break;
                case 5:
                    drawFrameAt(g, flyingObj, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 9:
                    // Hidden target sprites are skipped by drawAll, so they are neither moved nor
                    // overlaid.
                    drawAll(g, targets, visibles, pals, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 10:
                    drawAll(g, targets, visibles, null, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
            }
        }
    }

    /** Places the anchor on a curve between the two sprites; t is the position on the curve (0..1). */
    private static void placeOnArc(double t,
                                   Sprite stage, Sprite mHuman,
                                   int span) {
        // The curve starts two-thirds of the way across the stage sprite; for x 100 and width 30
        // the integer maths gives 100 + 60 / 3 = 120.
        int sx = stage.getX() + stage.getWidth() * 2 / 3;
        // The start y is the stage's bottom edge less mHuman's height, so the moving sprite sits
        // on that edge.
        int sy = stage.getY() + stage.getHeight() - mHuman.getHeight();
        // endX and endY weight only the middle of the curve; they vanish at t = 0 and at t = 1.
        int endX = sx + mHuman.getX();
        int endY = (stage.getY() + mHuman.getY()) / 10;
        // A quadratic blend: t = 0 gives (sx, sy) and t = 1 gives mHuman's position; with stage
        // (100, 50, 30x40), mHuman at (20, 80) with height 10 and t = 0.5, x = 0.25*120 + 0.25*20
        // + 0.25*140 = 70.
        anchorX = (int)((1.0d - t) * (1.0d - t) * sx + t * t * mHuman.getX() + t * (1.0d - t) * endX);
        // Continuing that case with span 3, y = 0.25*80 + 0.25*80 - 0.25*13/3 = 38.9, cast to 38;
        // the middle term is subtracted and divided by span, so span 1 bends the path three times
        // as far as span 3.
        anchorY = (int)((1.0d - t) * (1.0d - t) * sy + t * t * mHuman.getY() - t * (1.0d - t) * endY / span);
    }

    /** Sets the anchor to the target's point selected by the owner, minus the owner's offset. */
    private static void alignTo(Actor owner, Actor mHuman) {
        // Owner.pointIndex picks a pair of point values on the target; for example target x 100,
        // point value 12 and owner offset 8 give an anchor x of 104.
        anchorX = (mHuman.x + mHuman.getPoint(owner.pointIndex * 2)) - owner.getOffset(0);
        anchorY = (mHuman.y + mHuman.getPoint(owner.pointIndex * 2 + 1)) - owner.getOffset(1);
    }

    /** Same as alignTo but caches a per-slot position for each multi-actor target. */
    private static void alignAll(Actor aTeam, Actor[] eTeam) {
        // Slot i always belongs to target i, and the same pointIndex and owner offset apply to
        // every target.
        for (int i = 0; i < eTeam.length; i++) {
            slotX[i] = (eTeam[i].x + eTeam[i].getPoint(aTeam.pointIndex * 2)) - aTeam.getOffset(0);
            slotY[i] = (eTeam[i].y + eTeam[i].getPoint(aTeam.pointIndex * 2 + 1)) - aTeam.getOffset(1);
        }
    }

    /**
     * If visibleFlag is set, slides the icon by (tx,ty) and, when pal is non-null,
     * draws pal as RGB data over the icon's new bounds.
     */
    private static void drawMoved(Graphics g, boolean visibleFlag, int[] pal,
                                  Sprite icon, int tx, int ty) {
        // When the flag is false the icon is neither moved nor overlaid, so its position stays
        // unchanged.
        if (visibleFlag) {
            icon.move(tx, ty);
            if (pal != null) {
                // The pixel array is read row by row with the icon's width as scan length and
                // alpha applied, so it needs at least width times height ints, for example 384 for
                // a 16x24 icon.
                g.drawRGB(pal, 0, icon.getWidth(), icon.getX(), icon.getY(), icon.getWidth(), icon.getHeight(), true);
            }
        }
    }

    /** Per-target variant: applies drawMoved to each visible actor. pals may be null (no RGB data). */
    private void drawAll(Graphics g,
                         Actor[] targets, boolean[] visibleFlags,
                         int[][] pals, int tx, int ty) {
        // The two loops differ only in whether a per-target array is passed on; visibleFlags, and
        // pals when given, are indexed in step with targets.
        if (pals == null) {
            for (int i = 0; i < targets.length; i++) {
                if (targets[i].sprite.isVisible()) {
                    drawMoved(g, visibleFlags[i], null, targets[i].sprite, tx, ty);
                }
            }
        } else {
            for (int i = 0; i < targets.length; i++) {
                if (targets[i].sprite.isVisible()) {
                    drawMoved(g, visibleFlags[i], pals[i], targets[i].sprite, tx, ty);
                }
            }
        }
    }

    /** Draws icon at the given position with the given frame. */
    private static void drawFrameAt(Graphics g, Sprite icon, int frame, int ax, int ay) {
        // Frame and position stay set on the shared sprite after painting, so a later op 13 or op
        // 4 starts from this state.
        icon.setFrame(frame);
        icon.setPosition(ax, ay);
        icon.paint(g);
    }

    /** Draws icon at the per-slot cached anchors (multi-actor). */
    private void drawArrayFrame(Graphics g, Actor[] targets, Sprite icon, int frame) {
        // One sprite is repainted at every slot, so after the loop it sits at the last slot drawn.
        for (int i = 0; i < targets.length; i++) {
            // Targets of type 0 are drawn even when their sprite is hidden; others only when
            // visible.
            if (targets[i].type == 0 || targets[i].sprite.isVisible()) {
                drawFrameAt(g, icon, frame, slotX[i], slotY[i]);
            }
        }
    }

    /**
     * Hard-coded effect steps used for the special id (mode 0); effect selects the step.
     */
    private void applyEffect(Graphics g,
                             int effect, Sprite body, Sprite smallGlow, Actor owner,
                             Sprite humanPose, Actor target, Sprite dropGlow,
                             int[] rgbSaved, boolean isSmall) {
        // Steps 2 to 7 slide the small glow along an arc, steps 8 to 14 animate both glows, 15 to
        // 24 run a second arc, and 25 sets up frame sequences and positions; a step with no case
        // draws nothing.
        switch (effect) {
            case 1:
                // Step 1 only shows the body; it does not paint.
                body.setVisible(true);
                break;
            case 2:
                if (isSmall) {
                    // With isSmall set, each of steps 2 to 7 pushes the target 1 pixel right, 6 in
                    // all when each runs once.
                    humanPose.move(1, 0);
                }
                // Steps 2 to 6 sample t at 0.9, 0.7, 0.5, 0.3 and 0.1, so the glow travels from
                // near the body toward the start point on the target.
                placeOnArc(0.9d, humanPose, body, 3);
                smallGlow.setPosition(anchorX, anchorY);
                smallGlow.paint(g);
                break;
            case 3:
                if (isSmall) {
                    humanPose.move(1, 0);
                }
                placeOnArc(0.7d, humanPose, body, 3);
                smallGlow.setPosition(anchorX, anchorY);
                smallGlow.paint(g);
                break;
            case 4:
                if (isSmall) {
                    humanPose.move(1, 0);
                }
                placeOnArc(0.5d, humanPose, body, 3);
                smallGlow.setPosition(anchorX, anchorY);
                smallGlow.paint(g);
                break;
            case 5:
                if (isSmall) {
                    humanPose.move(1, 0);
                }
                placeOnArc(0.3d, humanPose, body, 3);
                smallGlow.setPosition(anchorX, anchorY);
                smallGlow.paint(g);
                break;
            case 6:
                if (isSmall) {
                    humanPose.move(1, 0);
                }
                placeOnArc(0.1d, humanPose, body, 3);
                smallGlow.setPosition(anchorX, anchorY);
                smallGlow.paint(g);
                break;
            case 7:
                if (isSmall) {
                    humanPose.move(1, 0);
                }
                // Step 7 repaints the glow where step 6 left it, with no new arc position.
                smallGlow.paint(g);
                break;
            case 8:
                if (isSmall) {
                    // Step 8 overlays the saved pixels on the target and shifts it 4 left;
                    // together with step 10's shift of 2, this undoes the 6 pixels added by steps
                    // 2 to 7.
                    g.drawRGB(rgbSaved, 0, humanPose.getWidth(), humanPose.getX(), humanPose.getY(), humanPose.getWidth(), humanPose.getHeight(), true);
                    humanPose.move(-4, 0);
                }
                // smallGlow advances before it paints while dropGlow advances after, so the next
                // step shows dropGlow's following frame.
                smallGlow.nextFrame();
                dropGlow.paint(g);
                dropGlow.nextFrame();
                smallGlow.paint(g);
                break;
            case 9:
                // Odd steps 9, 11 and 13 leave smallGlow's frame alone, so it advances every other
                // step while dropGlow advances every step.
                dropGlow.paint(g);
                dropGlow.nextFrame();
                smallGlow.paint(g);
                break;
            case 10:
                if (isSmall) {
                    g.drawRGB(rgbSaved, 0, humanPose.getWidth(), humanPose.getX(), humanPose.getY(), humanPose.getWidth(), humanPose.getHeight(), true);
                    humanPose.move(-2, 0);
                }
                smallGlow.nextFrame();
                dropGlow.paint(g);
                dropGlow.nextFrame();
                smallGlow.paint(g);
                break;
            case 11:
                dropGlow.paint(g);
                dropGlow.nextFrame();
                smallGlow.paint(g);
                break;
            case 12:
                if (isSmall) {
                    // Step 12 overlays without moving, as the target is back at its starting x.
                    g.drawRGB(rgbSaved, 0, humanPose.getWidth(), humanPose.getX(), humanPose.getY(), humanPose.getWidth(), humanPose.getHeight(), true);
                }
                smallGlow.nextFrame();
                dropGlow.paint(g);
                dropGlow.nextFrame();
                smallGlow.paint(g);
                break;
            case 13:
                if (isSmall) {
                    g.drawRGB(rgbSaved, 0, humanPose.getWidth(), humanPose.getX(), humanPose.getY(), humanPose.getWidth(), humanPose.getHeight(), true);
                }
                dropGlow.paint(g);
                dropGlow.nextFrame();
                smallGlow.paint(g);
                break;
            case 14:
                smallGlow.nextFrame();
                dropGlow.paint(g);
                dropGlow.nextFrame();
                smallGlow.paint(g);
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // Steps 15 to 24 map to t = 0.0 up to 0.9 (step 20 gives 0.5), travelling back
                // toward the body, and span 1 bends this arc three times as far as steps 2 to 6.
                placeOnArc((effect - 15) / 10.0d, humanPose, body, 1);
                smallGlow.setPosition(anchorX, anchorY);
                smallGlow.paint(g);
                break;
            case 25:
                // Step 25 hides the body, gives both glows the frame sequences that later
                // nextFrame calls walk through, places dropGlow at the target's point and parks
                // smallGlow on the body.
                body.setVisible(false);
                // Repeated entries hold a frame: the first three advances stay on frame 0.
                dropGlow.setFrameSequence(new int[] { 0, 0, 0, 1, 1, 2, 3 });
                alignTo(owner, target);
                dropGlow.setPosition(anchorX, anchorY);
                smallGlow.setFrameSequence(new int[] { 0, 1, 2, 3, 4 });
                smallGlow.setPosition(body.getX(), body.getY());
                break;
        }
    }

    /** Draws the loaded script for modes 16 to 23. */
    public final void drawSequence(Graphics g,
                               int tick, int actorIdx, int targetIdx,
                               Actor[] allyArr, Actor[] vsArr,
                               Sprite[] eArr, Sprite effect,
                               int[][] poseData, boolean[] kc) {
        // Guard: ensure the script+frame exists
        if (sequences != null && tick > 0 && sequences[tick] != null) {
            // Roles are reversed from drawFrame: vsArr[actorIdx] gives the moving body and owner,
            // allyArr holds the targets, poseData is indexed by actor, and eArr[0] is the icon
            // layer.
            switch (mode) {
            case 16:
                // Mode 16 aims at one ally and can show it, hide it and draw its icon layer, gated
                // by kc[0].
                runSeqFlag(g, tick,
                        vsArr[actorIdx].sprite, vsArr[actorIdx],
                        allyArr[targetIdx].sprite, allyArr[targetIdx],
                        eArr[0], effect, kc[0], poseData[actorIdx]);
                break;
            case 17:
                // Mode 17 passes the whole ally array, so eArr and kc must run parallel to
                // allyArr.
                runSeqSprites(g, tick,
                        vsArr[actorIdx].sprite, vsArr[actorIdx],
                        allyArr, eArr, effect, kc, poseData[actorIdx]);
                break;
            case 18:
                // Mode 18 takes its target from vsArr, the actor's own side.
                runSeqPairLite(g, tick,
                        vsArr[actorIdx].sprite, vsArr[actorIdx],
                        vsArr[targetIdx], effect, poseData[actorIdx]);
                break;
            case 19:
                runSeqArrayLite(g, tick,
                        vsArr[actorIdx].sprite, vsArr[actorIdx],
                        vsArr, effect, poseData[actorIdx]);
                break;
            case 20:
                // Mode 20 uses no Actor, so it has no aiming op.
                runSeqFlagStatic(g, tick,
                        vsArr[actorIdx].sprite, allyArr[targetIdx].sprite,
                        eArr[0], effect, kc[0], poseData[actorIdx]);
                break;
            case 21:
                runSeqSpritesStatic(g, tick,
                        vsArr[actorIdx].sprite, allyArr,
                        eArr, effect, kc, poseData[actorIdx]);
                break;
            case 22:
                // Modes 22 and 23 only move the body and draw the effect sprite at the anchor.
                runSeqBasic(g, tick, vsArr[actorIdx].sprite, effect, poseData[actorIdx]);
                break;
            case 23:
                runSeqMinimal(g, tick, vsArr[actorIdx].sprite, effect, poseData[actorIdx]);
                break;
            }
        }
    }

    /** Single-target runner with visibility/frame ops on the target sprite and its icon (mode 16). */
    private void runSeqFlag(Graphics g,
                            int tick, Sprite body, Actor owner, Sprite trail,
                            Actor target, Sprite iconLayer, Sprite flyingObj, boolean icVisible,
                            int[] rgb) {
        // Ops here act on three sprites: body moves through ops 15 and 16, trail is the target's
        // sprite for op 17, and iconLayer follows it through ops 19 and 21.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    // Op 1 aims only; unlike the drawFrame runners it does not snap a trail.
                    alignTo(owner, target);
                    break;
                case 5:
                    drawFrameAt(g, flyingObj, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
                case 15:
                    // Op 15 moves the body by its two operands without drawing anything.
                    body.move(sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 16:
                    // Op 16 always moves the body, because the flag is fixed to true, and overlays
                    // rgb only when it is non-null.
                    drawMoved(g, true, rgb, body, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 17:
                    // Op 17 changes the target's visibility only when icVisible is set, painting
                    // it when the operand is non-zero.
                    drawVisible(g, trail, icVisible, sequences[tick][i + 1] != 0);
                    i++;
                    break;
                case 19:
                    // Op 19 parks the icon layer on the target's sprite, so it should come before
                    // op 21, which paints that layer with a frame.
                    iconLayer.setPosition(trail.getX(), trail.getY());
                    break;
                case 21:
                    drawFrameIf(g, iconLayer, icVisible, sequences[tick][i + 1]);
                    i++;
                    break;
            }
        }
    }

    /** Same ops as runSeqFlag except aiming (op 1); used for mode 20. */
    private void runSeqFlagStatic(Graphics g,
                                  int tick, Sprite body, Sprite trail,
                                  Sprite iconLayer, Sprite flyingObj, boolean icVisible,
                                  int[] rgb) {
        // With no op 1, the anchor comes only from op 12 or from a value left by an earlier tick
        // or call.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 5:
                    drawFrameAt(g, flyingObj, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
                case 15:
                    body.move(sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 16:
                    drawMoved(g, true, rgb, body, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 17:
                    drawVisible(g, trail, icVisible, sequences[tick][i + 1] != 0);
                    i++;
                    break;
                case 19:
                    iconLayer.setPosition(trail.getX(), trail.getY());
                    break;
                case 21:
                    drawFrameIf(g, iconLayer, icVisible, sequences[tick][i + 1]);
                    i++;
                    break;
            }
        }
    }

    /** Single-target runner (mode 18): aims at one target, moves the body. */
    private void runSeqPairLite(Graphics g,
                                int tick, Sprite body, Actor owner,
                                Actor target, Sprite flyingObj, int[] rgb) {
        // Ops 1, 5, 12 and 13 place and draw the flying object; ops 15 and 16 move the body.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    alignTo(owner, target);
                    break;
                case 5:
                    drawFrameAt(g, flyingObj, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
                case 15:
                    body.move(sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 16:
                    drawMoved(g, true, rgb, body, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
            }
        }
    }

    /** Multi-actor variant of runSeqPairLite (mode 19). */
    private void runSeqArrayLite(Graphics g,
                                 int tick, Sprite body, Actor owner,
                                 Actor[] targets, Sprite flyingObj, int[] rgb) {
        // Op 1 fills the slots for every target and op 6 draws at them, so the targets array is
        // bounded by the six slots.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    alignAll(owner, targets);
                    break;
                case 6:
                    drawArrayFrame(g, targets, flyingObj, sequences[tick][i + 1]);
                    i++;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
                case 15:
                    body.move(sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 16:
                    drawMoved(g, true, rgb, body, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
            }
        }
    }

    /** Multi-actor runner (mode 17): per-target icon sprites + visible/frame fan-outs. */
    private void runSeqSprites(Graphics g,
                               int tick, Sprite body, Actor owner,
                               Actor[] targets, Sprite[] targetLayers,
                               Sprite flyingObj, boolean[] visibleFlags, int[] rgb) {
        // Ops 18, 20 and 22 fan out over targets, with targetLayers and visibleFlags indexed in
        // step with targets.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 1:
                    alignAll(owner, targets);
                    break;
                case 6:
                    drawArrayFrame(g, targets, flyingObj, sequences[tick][i + 1]);
                    i++;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
                case 15:
                    body.move(sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 16:
                    drawMoved(g, true, rgb, body, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 18:
                    // Op 18 sets each target's visibility from one operand, skipping targets whose
                    // state is 2 and any whose flag is false.
                    drawAllVisible(g, targets, visibleFlags, sequences[tick][i + 1] != 0);
                    i++;
                    break;
                case 20:
                    // Op 20 parks every layer on its target's sprite, so it should come before op
                    // 22 in the script.
                    for (int j = 0; j < targets.length; j++) {
                        targetLayers[j].setPosition(targets[j].sprite.getX(), targets[j].sprite.getY());
                    }
                    break;
                case 22:
                    // Op 22 paints every gated layer with the operand's frame at wherever op 20
                    // last parked it.
                    drawFramesAll(g, targets, targetLayers, visibleFlags, sequences[tick][i + 1]);
                    i++;
                    break;
            }
        }
    }

    /** Like runSeqSprites but without aiming; op 5 draws at the anchor instead of per slot (mode 21). */
    private void runSeqSpritesStatic(Graphics g,
                                     int tick, Sprite body,
                                     Actor[] targets, Sprite[] targetLayers,
                                     Sprite flyingObj, boolean[] visibleFlags, int[] rgb) {
        // With no aiming op, the flying object goes to the single anchor from op 12 rather than to
        // per-target slots.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 5:
                    drawFrameAt(g, flyingObj, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    flyingObj.setPosition(anchorX, anchorY);
                    break;
                case 15:
                    body.move(sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 16:
                    drawMoved(g, true, rgb, body, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 18:
                    drawAllVisible(g, targets, visibleFlags, sequences[tick][i + 1] != 0);
                    i++;
                    break;
                case 20:
                    for (int j = 0; j < targets.length; j++) {
                        targetLayers[j].setPosition(targets[j].sprite.getX(), targets[j].sprite.getY());
                    }
                    break;
                case 22:
                    drawFramesAll(g, targets, targetLayers, visibleFlags, sequences[tick][i + 1]);
                    i++;
                    break;
            }
        }
    }

    /** Minimal variant (mode 22): anchor, frame at anchor and body moves only. */
    private void runSeqBasic(Graphics g,
                             int tick, Sprite body, Sprite trail, int[] rgb) {
        // The trail argument here is the effect sprite passed in by drawSequence, which ops 5 and
        // 13 place at the anchor.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 5:
                    drawFrameAt(g, trail, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    trail.setPosition(anchorX, anchorY);
                    break;
                case 15:
                    body.move(sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 16:
                    drawMoved(g, true, rgb, body, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
            }
        }
    }

    /** Same ops as runSeqBasic; used for mode 23. */
    private void runSeqMinimal(Graphics g,
                               int tick, Sprite body, Sprite trail, int[] rgb) {
        // Same body as runSeqBasic but kept separately, so changes to one do not reach the other.
        for (int i = 0; i < sequences[tick].length && sequences != null; i++) {
            switch (sequences[tick][i]) {
                case 5:
                    drawFrameAt(g, trail, sequences[tick][i + 1], anchorX, anchorY);
                    i++;
                    break;
                case 12:
                    anchorX = sequences[tick][i + 1] + GameUtil.offsetX;
                    anchorY = sequences[tick][i + 2] + GameUtil.offsetY;
                    i += 2;
                    break;
                case 13:
                    trail.setPosition(anchorX, anchorY);
                    break;
                case 15:
                    body.move(sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
                case 16:
                    drawMoved(g, true, rgb, body, sequences[tick][i + 1], sequences[tick][i + 2]);
                    i += 2;
                    break;
            }
        }
    }

    /** If visibleFlag is set, applies wantVisible to the icon and paints it when visible. */
    private static void drawVisible(Graphics g, Sprite icon, boolean visibleFlag, boolean wantVisible) {
        // A false flag leaves the icon's visibility unchanged.
        if (visibleFlag) {
            // When wantVisible is false the icon is hidden and not painted.
            icon.setVisible(wantVisible);
            if (wantVisible) {
                icon.paint(g);
            }
        }
    }

    /** Applies drawVisible to every target whose state is not 2. */
    private void drawAllVisible(Graphics g,
                                Actor[] targets, boolean[] visibleFlags, boolean wantVisible) {
        for (int i = 0; i < targets.length; i++) {
            // Targets with state 2 keep their visibility unchanged.
            if (targets[i].state != 2) {
                drawVisible(g, targets[i].sprite, visibleFlags[i], wantVisible);
            }
        }
    }

    /** Draws icon with a frame, gated on a "should do" flag. */
    private static void drawFrameIf(Graphics g, Sprite icon, boolean flag, int frame) {
        // The frame is changed only when the flag is set, so a skipped icon keeps its old frame.
        if (flag) {
            icon.setFrame(frame);
            icon.paint(g);
        }
    }

    /** Applies drawFrameIf to each target's layer, skipping targets whose state is 2. */
    private void drawFramesAll(Graphics g,
                               Actor[] targets, Sprite[] targetLayers,
                               boolean[] visibleFlags, int frame) {
        for (int i = 0; i < targets.length; i++) {
            // Targets with state 2 keep their layer's frame unchanged and are not drawn.
            if (targets[i].state != 2) {
                drawFrameIf(g, targetLayers[i], visibleFlags[i], frame);
            }
        }
    }
}
