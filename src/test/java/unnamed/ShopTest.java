/*
 * JUnit tests that run a shop through ShopAction.execute with a scripted key sequence and then
 * check gold and inventory. One further test calls the menu's private equipItem by reflection.
 * Each test starts with a fresh Game, an empty inventory and hero 1001002 in the party. execute
 * does not return until the shop screen closes, while Screen.tap presses the keys from a
 * background thread.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.game.GameCanvas;

import org.junit.Before;
import org.junit.Test;

import current.RPGMIDlet;

/** The shop a type-3 page opens (ShopAction -> TransactionScreen), and equipping in the menu. */
public class ShopTest {

    private Emulator.Screen screen;

    @Before
    public void shopper() throws Exception {
        Game game = Emulator.game(new SaveState());
        screen = (Emulator.Screen) game.canvas;
        GameUtil.charWidth = 12;
        RPGMIDlet.instance.inventory = new GameData();
        RPGMIDlet.instance.gameState = new GameState();
        RPGMIDlet.instance.gameState.addPartyMember(2);
        RPGMIDlet.instance.gameState.loadHero(1001002).inParty = true;
        RPGMIDlet.instance.gameState.refreshActiveHeroes();
    }

    /**
     * Uses price rate 1.
     */
    private void shop(int mode) {
        shop(mode, 1);
    }

    private void shop(int mode, int rate) {
        Vector goods = new Vector();
        goods.addElement(ItemLookup.getItem(1101001)); // 止血草, 20 gold
        // quantity up, buy or sell, yes, confirm, then leave
        screen.tap(new int[] { GameCanvas.RIGHT_PRESSED, GameCanvas.FIRE_PRESSED, GameCanvas.LEFT_PRESSED,
                GameCanvas.FIRE_PRESSED, 0, 0, 0, GameCanvas.GAME_C_PRESSED });
        // A 0 in the tap list holds no key for that step, letting result messages pass before
        // GAME_C leaves the shop.
        new ShopAction(goods, "shop.png", "", "", "", "", "", mode, rate).execute();
    }

    /**
     * Returns the count held in the [id, count] slot, or 0 when there is no slot.
     */
    private static int owned(int id) {
        int[] slot = RPGMIDlet.instance.inventory.findSlot(id);
        return slot == null ? 0 : slot[1];
    }

    @Test
    public void buyingChargesThePriceAndAddsTheItems() {
        RPGMIDlet.instance.inventory.gold = 500;
        shop(1);
        int bought = owned(1101001);
        assertTrue(bought > 0);
        // At 20 gold each, buying 3 would leave 440 of the 500.
        assertEquals(500 - 20 * bought, RPGMIDlet.instance.inventory.gold);
    }

    @Test
    public void buyingChargesThePriceTimesTheShopRate() {
        RPGMIDlet.instance.inventory.gold = 500;
        shop(1, 2);
        int bought = owned(1101001);
        assertTrue(bought > 0);
        // At rate 2 each item costs 40, so buying 3 would leave 380.
        assertEquals(500 - 40 * bought, RPGMIDlet.instance.inventory.gold);
    }

    @Test
    public void buyingIsRefusedWithoutTheGold() {
        // 10 gold is less than the 20 one item costs.
        RPGMIDlet.instance.inventory.gold = 10;
        shop(1);
        assertEquals(0, owned(1101001));
        assertEquals(10, RPGMIDlet.instance.inventory.gold);
    }

    @Test
    public void sellingPaysAndRemovesTheItems() {
        RPGMIDlet.instance.inventory.addItem(1101001, 5);
        int gold = RPGMIDlet.instance.inventory.gold;
        shop(2);
        // The number sold is 5 minus what remains, and each pays 20.
        int sold = 5 - owned(1101001);
        assertTrue(sold > 0);
        assertEquals(gold + 20 * sold, RPGMIDlet.instance.inventory.gold);
    }

    @Test
    public void sellingWithNothingToSellPaysNothing() {
        int gold = RPGMIDlet.instance.inventory.gold;
        // quantity up, sell, yes, confirm, then a key for each of the two closing prompts
        screen.tap(new int[] { GameCanvas.RIGHT_PRESSED, GameCanvas.FIRE_PRESSED, GameCanvas.LEFT_PRESSED,
                GameCanvas.FIRE_PRESSED, 0, 0, 0, GameCanvas.FIRE_PRESSED, 0, GameCanvas.FIRE_PRESSED });
        // Mode 2 sells from an empty goods list.
        new ShopAction(new Vector(), "shop.png", "", "", "", "", "", 2, 1).execute();
        assertEquals(gold, RPGMIDlet.instance.inventory.gold);
    }

    @Test
    public void equippingReturnsTheOldItemAndChangesTheStats() throws Exception {
        CharacterData hero = RPGMIDlet.instance.gameState.loadHero(1001002);
        hero.equipment = new int[] { 1201001, 0, 0, 0, 0 }; // 木戟, attack 8
        RPGMIDlet.instance.inventory.addItem(1201002, 1); // 青铜戟, attack 12
        int strength = hero.attackPower();
        // equipItem is private and static, so it is looked up by name and parameter types and
        // invoked with a null receiver. The arguments are the hero, the inventory, slot 0 and the
        // new item's id.
        java.lang.reflect.Method equip = CommandMenu.class.getDeclaredMethod("equipItem", CharacterData.class, GameData.class, int.class, int.class);
        equip.setAccessible(true);
        equip.invoke(null, hero, RPGMIDlet.instance.inventory, 0, 1201002);
        assertEquals(1201002, hero.equipment[0]);
        assertEquals(1, owned(1201001));
        assertEquals(0, owned(1201002));
        // Attack rises by 12 minus 8, which is 4.
        assertEquals(strength + 4, hero.attackPower());
    }
}
