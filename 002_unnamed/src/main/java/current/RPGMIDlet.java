/*
 * MIDlet entry point that keeps a static reference to itself and, on the first startApp call,
 * fetches the Display and runs a new GameLoop on its own thread; quit ends the application.
 */
package current;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameLoop;
import unnamed.GameState;
import unnamed.Inventory;

public class RPGMIDlet extends MIDlet 
{
    public GameState state;
    public static RPGMIDlet instance;
    public Inventory inventory;
    public GameLoop gameLoop;
    public Display display;
    public RPGMIDlet() 
    {
        instance = this;
    }
    
    public void startApp() throws MIDletStateChangeException
    {
        // A non-null display marks the game as started, so a resume after pause does not start a
        // second loop.
        if (display == null) 
	{
		display = Display.getDisplay(this);
		startGame();
	}
    }

    public void pauseApp()
    {
        
    }

    public void destroyApp(boolean unconditional)
    {
    }

    public final void startGame() 
    {
    	gameLoop = new GameLoop();
    	Thread t=new Thread(gameLoop);
        t.start();
    }
    public final void quit()
    {
        destroyApp(true);
        notifyDestroyed();
    }
}
