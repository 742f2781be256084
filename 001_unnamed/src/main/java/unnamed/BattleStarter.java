package unnamed;

import current.RPGMIDlet;

import java.util.Vector;

/**
 * Action of type 3 that opens a TransactionScreen with its stored arguments and then returns
 * control to GameScreen.
 */
public final class BattleStarter extends Action {
  public String info;
  public String info2;
  public String info3;
  public String info4;
  public String info5;
  public String info6;
  public Vector items;
  public int index;
  public int x;

  public BattleStarter(Vector items, String info, String info2, String info3, String info4, String info5, String info6, int index, int x) {
    this.items = items;
    this.index = index;
    this.x = x;
    this.info = info;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.info5 = info5;
    this.info6 = info6;
    super.state = 3;
  }

  public final void execute() {
    Vector items = this.items;
    int index = this.index;
    int x = this.x;
    String info = this.info;
    String info2 = this.info2;
    String info3 = this.info3;
    String info4 = this.info4;
    String info5 = this.info5;
    String info6 = this.info6;
    TransactionScreen screen;
    (screen = new TransactionScreen(Game.instance.canvas, Game.instance.graphics, items, index, x, info, info2, info3, info4, info5, info6)).main();
    // Cached resources are dropped and gc is requested before the game screen resumes.
    RPGMIDlet.instance.inventory.itemCache.clear();
    System.gc();
    Game.instance.resume();
    return;
  }
}
