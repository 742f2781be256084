/*
 * MIDlet entry point that keeps a static reference to itself and, on the first startApp call,
 * fetches the Display and runs a new GameUtil on its own thread. quit hands control back to the
 * platform through destroyApp and notifyDestroyed.
 */
package current;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameData;
import unnamed.GameState;
import unnamed.GameUtil;

public class RPGMIDlet extends MIDlet {

   public static RPGMIDlet instance;
   public GameState gameState;
   public GameData inventory;
   public Display display;
   public GameUtil gameLoop;

   public RPGMIDlet() {

      instance = this;
   }

   public void startApp() throws MIDletStateChangeException {

      // startApp can be called again after pauseApp; display is only null on the first call, so
      // the game thread is started only once.
      if ( display == null ) {

    display = Display.getDisplay( this );

         startGame();
            }
         }

   public void pauseApp() {

   }

   public void destroyApp( boolean unconditional ) {

   }

   public final void startGame() {

      Thread t;


      gameLoop = new GameUtil();
      t = new Thread( gameLoop );
      t.start();
   }

   public final void quit() {

      destroyApp( true );
      notifyDestroyed();
   }
}
