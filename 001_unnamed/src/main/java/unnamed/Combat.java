package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * The battle scene. Only one runs at a time, reachable as current.
 */
public class Combat {

    public static Combat current;

    public GameCanvas canvas;
    public Graphics graphics;
    public int[] troopIds;
    /** The turn number. */
    public int level;
    public boolean won;
    public boolean lost;

    public Combat(GameCanvas canvas, Graphics graphics, int[] troopIds) {
        current = this;
        this.canvas = canvas;
        this.graphics = graphics;
        this.troopIds = troopIds;
    }

    /** Runs the battle until one side is beaten. */
    public void start() {
    }
}
