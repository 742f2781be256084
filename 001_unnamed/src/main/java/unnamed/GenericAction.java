package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import current.RPGMIDlet;

/**
 * Map actions of the remaining types, run by Trigger.runActions through the method named for
 * each type. The stream holds four ints a, b, c, d for every type; each method says what it
 * reads. Events are named by their id (MapEvent.index); directions use the facing codes
 * 0 down, 3 up, 6 left, 9 right.
 */
public class GenericAction extends Action {

    public int a;
    public int b;
    public int c;
    public int d;

    public GenericAction(DataInputStream stream, byte type) {
        // The action type is kept in state.
        state = type;
        // A stream that ends early leaves the fields not yet read at 0.
        try {
            a = stream.readInt();
            b = stream.readInt();
            c = stream.readInt();
            d = stream.readInt();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when no event has that id; every caller then does nothing.
     */
    private static Walker event(int id) {
        for (int i = 0; i < Game.instance.map.layerGroups.size(); i++) {
            MapEvent owner = (MapEvent) Game.instance.map.layerGroups.elementAt(i);
            if (owner.index == id) {
                return owner.sprite;
            }
        }
        return null;
    }

    private static void step(Walker w, int facing, boolean backward) {
        if (backward) {
            // Stepping backward flips the facing: 0 and 3 swap, 6 and 9 swap.
            facing = facing == 0 ? 3 : facing == 3 ? 0 : facing == 6 ? 9 : 6;
        }
        boolean moving = facing == 0 ? w.stepDown() : facing == 3 ? w.stepUp() : facing == 6 ? w.stepLeft() : w.stepRight();
        // Only waits when the step began; a blocked step returns at once. Each update is ticked so
        // the walk is drawn.
        while (moving && (w.moveUpRequested || w.moveDownRequested || w.moveLeftRequested || w.moveRightRequested)) {
            w.update();
            Game.instance.tick();
        }
    }

    private static void shakeScreen(int times) {
        // Draws times * 2 frames, shifted 3 pixels right then left, 50 ms each plus painting.
        for (int i = 0; i < times * 2; i++) {
            Game.instance.beginFrame();
            Graphics g = Game.instance.graphics;
            g.copyArea(GameUtil.offsetX, GameUtil.offsetY, 176, 220, GameUtil.offsetX + (i % 2 == 0 ? 3 : -3), GameUtil.offsetY, 0);
            Game.instance.finish();
            GameUtil.sleep(50);
        }
    }

    /** 4: waits a ms. */
    public void pause() {
        GameUtil.sleep(a);
    }

    /** 5: the player takes one step in direction a. */
    public void walk() {
        step(Game.instance.player, a, false);
    }

    /** 6: event a takes one step toward the player. */
    public void moveToward() {
        Walker w = event(a);
        if (w != null) {
            w.pursue();
            while (w.moveUpRequested || w.moveDownRequested || w.moveLeftRequested || w.moveRightRequested) {
                w.update();
                Game.instance.tick();
            }
        }
    }

    /** 7: goes to map a, tile (b, c), facing d. */
    public void warp() {
        Game.instance.warp(a, b, c, d);
    }

    /** 8: puts the page's event on tile (a, b). */
    public void teleport(MapEvent owner) {
        if (owner != null && owner.sprite != null) {
            // The old tile's mark is cleared before moving, or the old tile would stay marked.
            owner.sprite.level.tileMarks[owner.sprite.tileY][owner.sprite.tileX] = 0;
            owner.sprite.placeAt((byte) a, (byte) b);
            owner.sprite.markedTile(a, b);
        }
    }

    /** 10: shows or hides the player. */
    public static void toggleTransparency() {
        Game.instance.player.setVisible(!Game.instance.player.isVisible());
    }

    /** 11: variable a = b. */
    public void setVariable() {
        Game.instance.state.variables[a] = b;
    }

    /** 12: a note in the script; nothing runs. */
    public void comment() {
    }

    /** 14: sets self switch a of event b. */
    public void setSelfSwitch() {
        // Self switches are the bits of one byte per event, so a must lie in 0 to 7.
        Game.instance.map.extraData[b] |= (byte) (1 << a);
    }

    /** 15: switch a on. */
    public void switchOn() {
        Game.instance.state.flags[a] = true;
    }

    /** 16: switch a off. */
    public void switchOff() {
        Game.instance.state.flags[a] = false;
    }

    /** 17: takes event a off the map. */
    public void removeEvent() {
        Walker w = event(a);
        if (w != null) {
            w.setVisible(false);
            w.level.tileMarks[w.tileY][w.tileX] = 0;
        }
    }

    /** 18: lets the player walk through the page's walker. */
    public void bypassPerson(Walker person) {
        person.level.tileMarks[person.tileY][person.tileX] = 0;
        person.index = true;
    }

    /** 20: variable a += b. */
    public void addToVariable() {
        Game.instance.state.variables[a] += b;
    }

    /** 21: runs cutscene /text/ce<a>. */
    public void runCutscene() {
        Trigger scene = StageMap.loadCutscene(a);
        if (scene != null) {
            scene.fire();
        }
    }

    /** 22: event a walks at random. */
    public void setupRoaming() {
        Walker w = event(a);
        if (w != null) {
            w.behaviorMode = 1;
        }
    }

    /** 23: waits a ms, drawing the map meanwhile. */
    public void delayScript() {
        // Rounds up to whole 80 ms ticks: a = 200 gives three ticks, at least 240 ms.
        for (int t = 0; t < a; t += 80) {
            Game.instance.tick();
        }
    }

    /** 24: variable a = the gold held. */
    public void storeGold() {
        Game.instance.state.variables[a] = RPGMIDlet.instance.inventory.gold;
    }

    /** 25: the player goes to tile (a, b) of this map. */
    public void move() {
        GameSprite p = Game.instance.player;
        // The same unmark, place and mark order as teleport keeps tileMarks in step with the
        // player.
        p.level.tileMarks[p.tileY][p.tileX] = 0;
        p.placeAt((byte) a, (byte) b);
        p.markedTile(a, b);
    }

    /** 26: the player faces a. */
    public void face() {
        Game.instance.player.setAnimRow(a);
        Game.instance.player.setFrame(Game.instance.player.animState);
    }

    /** 27: shakes the screen a times. */
    public void quake() {
        shakeScreen(a);
    }

    /** 28: hides the player. */
    public static void hide() {
        Game.instance.player.setVisible(false);
    }

    /** 29: shows the player. */
    public static void show() {
        Game.instance.player.setVisible(true);
    }

    /** 30: the player turns around. */
    public void faceOpposite() {
        int f = Game.instance.player.animState;
        // Same opposite-facing table as step: 0 and 3 swap, 6 and 9 swap.
        Game.instance.player.setAnimRow(f == 0 ? 3 : f == 3 ? 0 : f == 6 ? 9 : 6);
        Game.instance.player.setFrame(Game.instance.player.animState);
    }

    /** 31: shakes the screen once. */
    public static void shake() {
        shakeScreen(1);
    }

    /** 32: a white flash. */
    public static void flashWhite() {
        Action.runEffectWithFill(3, 0x80FFFFFF);
    }

    /** 33: the player hops on the spot. */
    public static void jump() {
        Game.instance.player.slideBy(0, 0);
    }

    /** 34: tile (a, b) blocks (c = 1) or lets through (c = 0). */
    public void modifyObstacle() {
        // tileFlags is indexed row first, so b is the row and a the column.
        Game.instance.map.tileFlags[b][a] = (byte) c;
    }

    /** 35: event a keeps its facing (b = 1) or turns again (b = 0). */
    public void keepFacing() {
        Walker w = event(a);
        if (w != null) {
            w.animationLock = b != 0;
        }
    }

    /** 39: clears self switch a of event b. */
    public void clearSelfSwitch() {
        // Clears bit a with the inverted mask and leaves the event's other self switches as they
        // are.
        Game.instance.map.extraData[b] &= (byte) ~(1 << a);
    }

    /** 40: stops every page from here on (Trigger.halted). */
    public void clearActions() {
    }

    /** 41: the player steps forward. */
    public void moveForward() {
        // The current animState is used as the facing code for the step.
        step(Game.instance.player, Game.instance.player.animState, false);
    }

    /** 42: the player steps back. */
    public void moveBackward() {
        step(Game.instance.player, Game.instance.player.animState, true);
    }

    /** 44: gives b of item a (a negative b takes them away). */
    public void changeItems() {
        // A negative count is passed to removeItem as a positive one.
        if (b >= 0) {
            RPGMIDlet.instance.inventory.addItem(a, b);
        } else {
            RPGMIDlet.instance.inventory.removeItem(a, -b);
        }
    }

    /** 45: gives a gold (a negative a takes it away). */
    public void changeGold() {
        if (a >= 0) {
            RPGMIDlet.instance.inventory.addGold(a);
        } else {
            RPGMIDlet.instance.inventory.spendGold(-a);
        }
    }
}
