/*
 * Reads one three-byte command from the stream in the order opcode, primary argument, secondary
 * argument. On a read error the stack trace is printed and the unread fields stay zero.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One move-route command: byte opcode, byte primaryArg, byte secondaryArg.
 */
public class ScriptCommand {

    public byte opcode;
    public byte primaryArg;
    public byte secondaryArg;

    public ScriptCommand(DataInputStream stream) {
        try {
            opcode = stream.readByte();
            primaryArg = stream.readByte();
            secondaryArg = stream.readByte();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
