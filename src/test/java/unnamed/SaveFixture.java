package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.lcdui.game.GameCanvas;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDevice;

import current.RPGMIDlet;

/**
 * For tries by hand: writes a saved game into MicroEmulator's record stores for the README's
 * run command, as the in-game save writes it: heroes 1001002 and 1001003 in the party, 500 gold,
 * five 止血草 and a 木戟, map 0 at tile (5, 8), or at the map, tile and facing given as arguments.
 * Continue then starts on the map. Run from the project root:
 * java -cp target/lib/microemulator.jar:target/classes:target/test-classes unnamed.SaveFixture [map x y facing]
 */
public final class SaveFixture {

    public static void main(String[] args) throws Exception {
        Headless headless = new Headless();
        Field field = Headless.class.getDeclaredField("emulator");
        field.setAccessible(true);
        Common common = (Common) field.get(headless);
        // Without "--rms memory" the record stores go to files, where a later run of the game
        // finds them.
        common.initParams(new ArrayList(Arrays.asList(new String[] { "--resizableDevice", "240", "320",
                "current.RPGMIDlet", "--propertiesjad", "src/main/jad/rpg.jad" })), null, J2SEDevice.class);
        // the file store finds its suite folder through the emulator
        Object stores = common.getRecordStoreManager();
        Field emulator = stores.getClass().getDeclaredField("emulator");
        emulator.setAccessible(true);
        emulator.set(stores, common);
        RPGMIDlet midlet = new RPGMIDlet();
        MIDletBridge.setCurrentMIDlet(midlet);
        midlet.inventory = new GameData();
        midlet.gameState = new GameState();
        // Members 1 to 5 are added as a new game would add them; only 1001002 and 1001003 join the
        // party.
        for (int n = 1; n <= 5; n++) {
            midlet.gameState.addPartyMember(n);
        }
        midlet.gameState.loadHero(1001002).inParty = true;
        midlet.gameState.loadHero(1001003).inParty = true;
        midlet.gameState.refreshActiveHeroes();
        midlet.inventory.gold = 500;
        midlet.inventory.slots.addElement(new int[] { 1101001, 5 });
        midlet.inventory.slots.addElement(new int[] { 1201001, 1 });
        SaveState state = new SaveState();
        // Exactly four arguments replace the SaveState start; any other count keeps it.
        if (args.length == 4) {
            state.mapId = Integer.parseInt(args[0]);
            state.tileX = Integer.parseInt(args[1]);
            state.tileY = Integer.parseInt(args[2]);
            state.direction = Integer.parseInt(args[3]);
        }
        Emulator.Screen screen = new Emulator.Screen();
        SaveManager saves = new SaveManager(screen, screen.graphics());
        // The header's 500 gold matches the inventory's.
        saves.saveProgress(state, new SaveData(state.heroName, state.mapId, state.tileX, state.tileY,
                state.direction, 500, 0, "").toBytes(), false, false);
        System.out.println("saved game written: " + saves.hasSaveData(true));
        System.exit(0);
    }
}
