/*
 * Turns a save header into a byte array and reads it back with DataOutputStream and
 * DataInputStream. Both use one fixed order: a modified-UTF hero name, then six big-endian ints
 * (map, tile x, tile y, direction, gold, play time), then a modified-UTF sound name. The stream
 * carries no field tags, so toBytes and read must keep exactly the same order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The save header (record 8): hero name, map, tile position, facing, gold, play time and the
 * music that was playing.
 */
public class SaveData {

    /**
     * Starts as an empty string rather than null, so a header made with the no-argument
     * constructor can still be written.
     */
    public String heroName = "";
    public int mapId;
    public int tileX;
    public int tileY;
    public int direction;
    public int gold;
    public int playTime;
    public String soundName = "";

    public SaveData() {
    }

    public SaveData(String heroName, int mapId, int tileX, int tileY, int direction, int gold,
                    int playTime, String soundName) {
        this.heroName = heroName;
        this.mapId = mapId;
        this.tileX = tileX;
        this.tileY = tileY;
        this.direction = direction;
        this.gold = gold;
        this.playTime = playTime;
        this.soundName = soundName;
    }

    public byte[] toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeUTF(heroName);
            out.writeInt(mapId);
            out.writeInt(tileX);
            out.writeInt(tileY);
            out.writeInt(direction);
            out.writeInt(gold);
            out.writeInt(playTime);
            // A null sound name is written as an empty string, so read gives back "" and never
            // null.
            out.writeUTF(soundName == null ? "" : soundName);
            // Closing flushes the data stream into the byte buffer before toByteArray takes its
            // contents.
            out.close();
        } catch (IOException e) {
            // After an IOException the method still returns whatever bytes were written up to that
            // point.
            e.printStackTrace();
        }
        return bytes.toByteArray();
    }

    public void read(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            // A short array ends in an EOFException, caught below. Fields read before that point
            // hold their new values and the rest keep their old ones.
            heroName = in.readUTF();
            mapId = in.readInt();
            tileX = in.readInt();
            tileY = in.readInt();
            direction = in.readInt();
            gold = in.readInt();
            playTime = in.readInt();
            soundName = in.readUTF();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
