package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import javax.microedition.lcdui.game.GameCanvas;

import current.RPGMIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.util.JadProperties;

/**
 * Boots MicroEmulator's device and in-memory record stores once, so tests can make canvases and
 * open record stores as the game does on the phone.
 */
final class Emulator {

    private static Common common;

    /**
     * Synchronized and guarded by common, so the device boots once per JVM however many tests call
     * it.
     */
    static synchronized void start() throws Exception {
        if (common != null) {
            return;
        }
        Headless headless = new Headless();
        // Headless keeps its Common in the private field "emulator", which is reached by
        // reflection.
        Field field = Headless.class.getDeclaredField("emulator");
        field.setAccessible(true);
        common = (Common) field.get(headless);
        // "--rms memory" keeps record stores in memory, so they last only as long as this JVM.
        common.initParams(new ArrayList(Arrays.asList(new String[] { "--rms", "memory", "--resizableDevice", "240", "320" })), null, J2SEDevice.class);
        // the application properties the MIDlet reads (CP, MIDlet-Version)
        JadProperties jad = new JadProperties();
        // The path is relative to the working directory, so tests must run from the project root.
        jad.read(new java.io.FileInputStream("src/main/jad/rpg.jad"));
        Field jadField = Common.class.getDeclaredField("jad");
        jadField.setAccessible(true);
        jadField.set(common, jad);
        // no sound device here
        OptionsMenu.soundEnabled = false;
        // the MIDlet whose class loader the emulator reads images through
        MIDletBridge.setCurrentMIDlet(new RPGMIDlet());
    }

    static Screen canvas() throws Exception {
        start();
        return new Screen();
    }

    /** A game screen on a fresh canvas, for code that draws through Game.instance. */
    static Game game(SaveState state) throws Exception {
        Screen screen = canvas();
        return new Game(screen, screen.graphics(), null, new int[440], state);
    }

    /** A canvas whose keypad a test drives: tap presses a key for a moment, as a finger would. */
    static final class Screen extends GameCanvas {
        private volatile int held;

        Screen() {
            super(false);
        }

        /** While set, FIRE is pressed and released on alternate reads, as a player confirming every line. */
        volatile boolean autoFire;
        private boolean down;

        /**
         * With autoFire on, each read flips between FIRE and nothing, so the game sees a press
         * followed by a release.
         */
        public int getKeyStates() {
            if (autoFire) {
                down = !down;
                return down ? FIRE_PRESSED : 0;
            }
            return held;
        }

        /** Presses each key in turn in the background, after 300 ms, 250 ms down and 350 ms up. */
        void tap(final int[] keys) {
            // The keys run on their own thread, so the test's blocking call can read them. held is
            // volatile so the game thread sees every change.
            new Thread() {
                public void run() {
                    GameUtil.sleep(300);
                    for (int i = 0; i < keys.length; i++) {
                        held = keys[i];
                        GameUtil.sleep(250);
                        held = 0;
                        GameUtil.sleep(350);
                    }
                }
            }.start();
        }

        javax.microedition.lcdui.Graphics graphics() {
            return getGraphics();
        }
    }
}
