package unnamed;

import javax.microedition.lcdui.game.GameCanvas;

/**
 * The in-game screen: the map, its events and the player, from new game or continue until the
 * player goes back to the title.
 */
public class Game {

    public static Game instance;

    public GameCanvas canvas;
}
