package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * One move-route command: byte opcode, byte primaryArg, byte secondaryArg.
 */
public class ItemEntry2 {

    public byte opcode;
    public byte primaryArg;
    public byte secondaryArg;

    public ItemEntry2(DataInputStream stream) {
        try {
            opcode = stream.readByte();
            primaryArg = stream.readByte();
            secondaryArg = stream.readByte();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
