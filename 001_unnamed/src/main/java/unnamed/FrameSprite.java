package unnamed;

/**
 * The walker of a map event (an NPC). Its page sets the looks and the movement.
 */
public class FrameSprite extends Walker {

    public boolean repeatable;
    public boolean drawAbove;
    public boolean drawInFront;
    public boolean anchored;

    public FrameSprite(StageMap level) {
        super(level);
    }

    /** Puts the walker on tile (x, y). */
    public void init(int x, int y) {
        // The tile is cast to byte, so coordinates above 127 wrap to negative values.
        placeAt((byte) x, (byte) y);
    }
}
