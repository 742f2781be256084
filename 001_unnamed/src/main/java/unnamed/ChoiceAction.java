package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Action of type 1: what an NPC says (UTF speaker, UTF text), shown once the NPC faces the
 * player.
 */
public class ChoiceAction extends Action {

    public String speaker = "";
    public String text = "";

    public ChoiceAction(DataInputStream stream) {
        state = 1;
        try {
            speaker = stream.readUTF();
            text = stream.readUTF();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void present() {
        // An empty speaker shows the text alone; otherwise the speaker is shown as "name:" on its
        // own line above it.
        Game.instance.say(speaker.equals("") ? text : speaker + ":\n" + text);
    }
}
