package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.lcdui.game.GameCanvas;

import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDevice;

/**
 * Boots MicroEmulator's device and in-memory record stores once, so tests can make canvases and
 * open record stores as the game does on the phone.
 */
final class Emulator {

    private static Common common;

    static synchronized void start() throws Exception {
        if (common != null) {
            return;
        }
        Headless headless = new Headless();
        Field field = Headless.class.getDeclaredField("emulator");
        field.setAccessible(true);
        common = (Common) field.get(headless);
        common.initParams(new ArrayList(Arrays.asList(new String[] { "--rms", "memory", "--resizableDevice", "240", "320" })), null, J2SEDevice.class);
    }

    static GameCanvas canvas() throws Exception {
        start();
        return new GameCanvas(false) {
        };
    }
}
