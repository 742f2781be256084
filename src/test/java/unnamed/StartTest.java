/*
 * Tests that SaveManager writes the party, inventory and map position to record stores and
 * restores them, that the previous-episode import is offered only under the conditions the test
 * names state, and the title payment dialog's results. Every test shares the static
 * RPGMIDlet.instance inventory and game state, so each one starts from deleted stores and a
 * freshly built party. Dialogs are driven through the emulated screen, either by queued taps or by
 * autoFire. ServerRequest.answer sets what a charge returns, and it is put back to unpaid after
 * each test.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import current.RPGMIDlet;

/** The title's save stores, the previous-episode import and the payment dialog. */
public class StartTest {

    /**
     * Emulated canvas whose queued taps and autoFire flag feed input to the SaveManager, TitleMenu
     * and Game built on it.
     */
    private Emulator.Screen screen;
    private SaveManager saves;

    @Before
    public void newGame() throws Exception {
        screen = Emulator.canvas();
        saves = new SaveManager(screen, screen.graphics());
        // These three record stores are deleted before every test so that no saved data carries
        // over from an earlier one. MIDP throws when a store is absent, and that exception is
        // swallowed.
        String[] stores = { "myRPG", "uprms", "initrms" };
        for (int i = 0; i < stores.length; i++) {
            try {
                RecordStore.deleteRecordStore(stores[i]);
            } catch (Exception e) {
                // not there yet
            }
        }
        // Resets the shared singleton state, which would otherwise keep the previous test's heroes
        // and gold.
        freshParty();
    }

    @After
    public void unpaid() {
        // answer is static, so a test that sets it to paid would otherwise leak that result into
        // the tests that run after it.
        ServerRequest.answer = 0;
    }

    /** As GameUtil.initGameState: a new inventory and party members 1 to 5. */
    private static void freshParty() {
        RPGMIDlet.instance.inventory = new GameData();
        RPGMIDlet.instance.gameState = new GameState();
        for (int n = 1; n <= 5; n++) {
            RPGMIDlet.instance.gameState.addPartyMember(n);
        }
    }

    @Test
    public void savedGameReadsBackEqual() {
        CharacterData hero = RPGMIDlet.instance.gameState.loadHero(1001002);
        hero.inParty = true;
        hero.hp = 17;
        hero.equipment[0] = 1201001;
        hero.unlockIds.addElement("1406001");
        // The level is never set here, so the reload must give back whatever value the hero
        // already had.
        int level = hero.level;
        RPGMIDlet.instance.inventory.gold = 120;
        RPGMIDlet.instance.inventory.slots.addElement(new int[] { 1101001, 3 });
        saves.saveProgress(new SaveState(), new SaveData("", 0, 5, 8, 0, 120, 0, "").toBytes(), false, false);
        assertTrue(saves.hasSaveData(true));

        // Wipes everything held in memory, so the assertions below can pass only if readAll
        // restores the values from the store.
        freshParty();
        saves.readAll(saves.openSaveStore());
        hero = RPGMIDlet.instance.gameState.loadHero(1001002);
        assertEquals(17, hero.hp);
        assertEquals(level, hero.level);
        assertEquals(1201001, hero.equipment[0]);
        assertEquals("1406001", hero.unlockIds.lastElement());
        // Only hero 1001002 was marked inParty, so exactly one active hero is expected.
        assertEquals(1, RPGMIDlet.instance.gameState.activeHeroes.size());
        assertEquals(120, RPGMIDlet.instance.inventory.gold);
        // findSlot returns an {id, count} pair, so index 1 is the count of 3 that was saved.
        assertEquals(3, RPGMIDlet.instance.inventory.findSlot(1101001)[1]);
    }

    @Test
    public void savedHeroMissingFromThePartyLeavesTheRestLoaded() {
        RPGMIDlet.instance.gameState.loadHero(1001002).inParty = true;
        RPGMIDlet.instance.inventory.gold = 120;
        saves.saveProgress(new SaveState(), new SaveData("", 0, 5, 8, 0, 120, 0, "").toBytes(), false, false);

        // a party that has not met the fifth hero yet
        RPGMIDlet.instance.inventory = new GameData();
        RPGMIDlet.instance.gameState = new GameState();
        // Adds members 1 to 4 only, so the saved hero's member 5 is absent when the store is read.
        for (int n = 1; n <= 4; n++) {
            RPGMIDlet.instance.gameState.addPartyMember(n);
        }
        // autoFire is on only around readAll, so any prompt it shows is answered without taps. It
        // is then switched off so later input is not fired automatically.
        screen.autoFire = true;
        saves.readAll(saves.openSaveStore());
        screen.autoFire = false;
        assertEquals(120, RPGMIDlet.instance.inventory.gold);
        assertEquals(1, RPGMIDlet.instance.gameState.activeHeroes.size());
    }

    @Test
    public void newGameNeedsTheFinishedPreviousEpisode() throws Exception {
        byte[] header = new SaveData().toBytes();
        assertTrue(saves.saveAll(new SaveState(), header));
        // the stores made for a new game hold no finished previous episode
        assertFalse(saves.upgradeAvailable());
        assertFalse(saves.hasInitData(true));

        // the previous episode's clear writes its export with the end flag down
        RecordStore.deleteRecordStore("uprms");
        // Recreates uprms from scratch after the delete, so upgradeAvailable sees only what
        // copyUpdateStore wrote.
        saves.copyUpdateStore(false, false);
        assertTrue(saves.upgradeAvailable());
        assertFalse(saves.hasInitData(true));
        assertTrue(saves.copyToInitStore(saves.openUpgradeStoreOrVendor(), false));
        // imported once: later new games start without paying again
        assertTrue(saves.hasInitData(true));
    }

    @Test
    public void paymentDialogRefusesWhenUnpaid() {
        // Three fire presses accept every step, yet run still returns false while ServerRequest
        // answers 0.
        screen.tap(new int[] { GameCanvas.FIRE_PRESSED, GameCanvas.FIRE_PRESSED, GameCanvas.FIRE_PRESSED });
        assertFalse(new TitleMenu(screen, screen.graphics(), null, null).run());
        ServerRequest.answer = 1;
        screen.tap(new int[] { GameCanvas.FIRE_PRESSED, GameCanvas.FIRE_PRESSED, GameCanvas.FIRE_PRESSED });
        assertTrue(new TitleMenu(screen, screen.graphics(), null, null).run());
    }

    @Test
    public void declinedActivationSendsNoCharge() {
        ServerRequest.answer = 1;
        // DOWN then FIRE picks the second choice, and run returns false even though a charge would
        // answer paid.
        screen.tap(new int[] { GameCanvas.DOWN_PRESSED, GameCanvas.FIRE_PRESSED });
        assertFalse(new TitleMenu(screen, screen.graphics(), null, null).run());
    }

    @Test
    public void menuSaveComesBackOnContinue() throws Exception {
        SaveState state = new SaveState();
        Game game = new Game(screen, screen.graphics(), null, new int[440], state);
        RPGMIDlet.instance.gameState.loadHero(1001003).inParty = true;
        // Rebuilds activeHeroes from the inParty flags before quit saves them.
        RPGMIDlet.instance.gameState.refreshActiveHeroes();
        RPGMIDlet.instance.inventory.gold = 77;
        state.mapId = 1;
        state.tileX = 3;
        state.tileY = 2;
        state.flags[0] = true;
        screen.autoFire = true;
        // quit writes the menu save; autoFire answers the dialogs it raises.
        game.quit();
        screen.autoFire = false;
        assertTrue(saves.hasSaveData(true));

        // what Continue reads: records 1-7, the header (8) and the switches (9)
        freshParty();
        saves.readAll(saves.openSaveStore());
        // The store is reopened to read the raw records directly, and closeStore releases it
        // afterwards.
        RecordStore store = saves.openSaveStore();
        SaveData header = new SaveData();
        header.read(store.getRecord(8));
        byte[] switches = store.getRecord(9);
        SaveManager.closeStore(store);
        assertEquals(1, header.mapId);
        assertEquals(3, header.tileX);
        assertEquals(2, header.tileY);
        assertEquals(77, header.gold);
        assertEquals(77, RPGMIDlet.instance.inventory.gold);
        assertEquals(0, switches[0]); // 0 is a switch that is on
        assertTrue(RPGMIDlet.instance.gameState.loadHero(1001003).inParty);
    }
}
