/*
 * Keeps a shop's item list, texts, mode and price rate, and on execute runs a TransactionScreen
 * built from them. Only after that screen's main returns does it clear the inventory's item cache,
 * ask for garbage collection and resume the game.
 */
package unnamed;

import current.RPGMIDlet;

import java.util.Vector;

/**
 * Action of type 3 that opens a TransactionScreen with its stored arguments and then returns
 * control to the map.
 */
public final class ShopAction extends Action {
  public String portraitName;
  public String label;
  public String ownedText;
  public String noSuchItemText;
  public String tooManyText;
  public String noMoneyText;
  public Vector items;
  public int mode;
  public int priceRate;

  public ShopAction(Vector items, String portraitName, String label, String ownedText, String noSuchItemText, String tooManyText, String noMoneyText, int mode, int priceRate) {
    this.items = items;
    this.mode = mode;
    this.priceRate = priceRate;
    this.portraitName = portraitName;
    this.label = label;
    this.ownedText = ownedText;
    this.noSuchItemText = noSuchItemText;
    this.tooManyText = tooManyText;
    this.noMoneyText = noMoneyText;
    // Type 3 is stored in the inherited state field.
    super.state = 3;
  }

  public final void execute() {
    // In the tests, mode 1 buys and mode 2 sells, and priceRate multiplies the price: rate 2
    // charges 40 for a 20-gold item.
    new TransactionScreen(Game.instance.canvas, Game.instance.graphics, items, mode, priceRate, portraitName, label, ownedText, noSuchItemText, tooManyText, noMoneyText).main();
    RPGMIDlet.instance.inventory.itemCache.clear();
    System.gc();
    Game.instance.resume();
  }
}
