package unnamed;

/**
 * The player's walker on the map.
 */
public class GameSprite extends Walker {

    /** Set by Game while FIRE is held; action-key pages read it. */
    public boolean actionPressed;

    public GameSprite(StageMap level, String sheet) {
        super(level, sheet);
    }

    /** Finishes the step under way at once, before a page runs. */
    public void halt() {
        // Calls update with no painting until no direction flag is left, so the walker stands on a
        // whole tile.
        while (moveUpRequested || moveDownRequested || moveLeftRequested || moveRightRequested) {
            update();
        }
    }
}
