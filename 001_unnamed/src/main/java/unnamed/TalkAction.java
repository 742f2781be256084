package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Action of type 0: a talk message (UTF), shown in the text window. The page ends after it.
 */
public class TalkAction extends Action {

    public String text = "";

    /**
     * Consumes one UTF string. On a read failure text stays "" rather than null.
     */
    public TalkAction(DataInputStream stream) {
        state = 0;
        try {
            text = stream.readUTF();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void show() {
        Game.instance.say(text);
    }
}
