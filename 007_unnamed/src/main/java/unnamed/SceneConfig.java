/*
 * Maps scene ids 1626001 to 1626061 to two kinds of data: scene setup and scripted battle events.
 * getSceneData is called on an instance from create(). It writes entry triples into that
 * instance's int buffer, then appends the buffer, an image file name and a MIDI file name to the
 * instance's entries Vector. getDialogs is static and builds a fresh Vector of EventRule blocks,
 * each filled with BattleEffect actions in the order they are added; most ids get it back empty.
 * Cases 1626050 to 1626058 call static BattleEffect methods, and the default case changes
 * RPGMIDlet.instance.gameState, so calling getDialogs has effects beyond its return value.
 */
package unnamed;

import current.RPGMIDlet;

import java.util.Vector;

/**
 * Holds only per-instance state besides its two methods, so two instances never share entries or
 * buffer, while getDialogs touches no instance field at all.
 */
public final class SceneConfig
{
    /**
     * Receives three elements for each getSceneData call whose id matches: the buffer, then the
     * image name, then the music name. Nothing in this class removes elements, so after two
     * matched calls on one instance it holds six elements, with the buffer object appearing twice.
     */
    public Vector entries = new Vector();
    // buffer[0] holds the number of entries, followed by one (id, x, y) triple per entry
    public int[] buffer = new int[25];
    
    /**
     * Returns a new instance each time, so the field initializers give it an empty entries Vector
     * and a zero-filled buffer of 25 ints.
     */
    public static SceneConfig create() {
        return new SceneConfig();
    }

    /**
     * Returns this.entries itself, not a new Vector, after appending this scene's three elements;
     * an id with no case returns null and leaves entries and buffer as they were. Each case writes
     * its triples, then the count in buffer[0], and touches only the slots for that count. Slots
     * above 3 × count keep any values an earlier call on the same instance wrote. Because the same
     * array object is appended every time, a later call rewrites the array already stored in
     * entries.
     */
    public final Vector getSceneData(int sceneId) {
        // The cases cover every id from 1626001 to 1626061 with no gaps, the same ids getDialogs
        // handles explicitly. Any other id falls past the switch to the final return null.
        switch (sceneId) {
            // Single-entry case: one triple in buffer[1..3] with count 1, so buffer[4] onward is
            // not written by this call.
            case 1626001: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 24;
                this.buffer[3] = 71;
                // The count is written after the triple, so buffer[0] = 1 tells a reader to look
                // only at buffer[1], buffer[2] and buffer[3].
                this.buffer[0] = 1;
                // Vector.addElement stores the reference, so this element is the very same object
                // as this.buffer, not a snapshot of it.
                this.entries.addElement(this.buffer);
                // The image name goes second and the music name third. If entries was empty before
                // the call, they land at indices 1 and 2, with the buffer at index 0.
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Two-entry case: triples at buffer[1..3] and buffer[4..6] with count 2. Both entries
            // use the same id 1502059, placed at (40, 51) and (14, 94).
            case 1626002: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 40;
                this.buffer[3] = 51;
                this.buffer[4] = 1502059;
                this.buffer[5] = 14;
                this.buffer[6] = 94;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Uses id 1502060 alone. Cases 1626015 and 1626003 write this exact triple (1502060,
            // 25, 57) and differ only in the image name.
            case 1626003: {
                this.buffer[1] = 1502060;
                this.buffer[2] = 25;
                this.buffer[3] = 57;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Mixes two ids in one scene, 1502059 at (48, 54) and then 1502060 at (14, 73). Case
            // 1626016 repeats this except the first entry sits at (49, 57).
            case 1626004: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 48;
                this.buffer[3] = 54;
                this.buffer[4] = 1502060;
                this.buffer[5] = 14;
                this.buffer[6] = 73;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // From here to 1626012 the ids switch to 1526001, 1526002 and 1526003. The image and
            // music names stay the same as in 1626001 to 1626004.
            case 1626005: {
                this.buffer[1] = 1526001;
                this.buffer[2] = 31;
                this.buffer[3] = 62;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626006: {
                this.buffer[1] = 1526001;
                this.buffer[2] = 45;
                this.buffer[3] = 46;
                this.buffer[4] = 1526001;
                this.buffer[5] = 12;
                this.buffer[6] = 78;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Single entry for 1526002. The same id later appears alone in 1626059 at (18, 44)
            // with a different image name.
            case 1626007: {
                this.buffer[1] = 1526002;
                this.buffer[2] = 22;
                this.buffer[3] = 52;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626008: {
                this.buffer[1] = 1526002;
                this.buffer[2] = 47;
                this.buffer[3] = 44;
                this.buffer[4] = 1526002;
                this.buffer[5] = 11;
                this.buffer[6] = 68;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626009: {
                this.buffer[1] = 1526003;
                this.buffer[2] = 12;
                this.buffer[3] = 50;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Pairs two different ids, 1526001 at (56, 53) and 1526002 at (6, 69). The first
            // triple's x is larger and the second's smaller than in the single-id cases before it.
            case 1626010: {
                this.buffer[1] = 1526001;
                this.buffer[2] = 56;
                this.buffer[3] = 53;
                this.buffer[4] = 1526002;
                this.buffer[5] = 6;
                this.buffer[6] = 69;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Same layout as 1626010, but the second entry uses 1526003 at (3, 58).
            case 1626011: {
                this.buffer[1] = 1526001;
                this.buffer[2] = 62;
                this.buffer[3] = 48;
                this.buffer[4] = 1526003;
                this.buffer[5] = 3;
                this.buffer[6] = 58;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626012: {
                this.buffer[1] = 1526002;
                this.buffer[2] = 51;
                this.buffer[3] = 42;
                this.buffer[4] = 1526003;
                this.buffer[5] = 2;
                this.buffer[6] = 59;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Same single triple as 1626001 (1502059 at 24, 71); only the image name differs,
            // Background02062.png instead of Background02061.png. Cases 1626013 to 1626024 all use
            // this image with 2201003.mid.
            case 1626013: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 24;
                this.buffer[3] = 71;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Differs from 1626002 only in the first triple's y (58 against 51) and in the image
            // name.
            case 1626014: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 40;
                this.buffer[3] = 58;
                this.buffer[4] = 1502059;
                this.buffer[5] = 14;
                this.buffer[6] = 94;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626015: {
                this.buffer[1] = 1502060;
                this.buffer[2] = 25;
                this.buffer[3] = 57;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626016: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 49;
                this.buffer[3] = 57;
                this.buffer[4] = 1502060;
                this.buffer[5] = 14;
                this.buffer[6] = 73;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Cases 1626017 to 1626024 use ids 1526005, 1526006 and 1526007, in the same one- and
            // two-entry pattern that 1626005 to 1626012 use with 1526001 to 1526003.
            case 1626017: {
                this.buffer[1] = 1526005;
                this.buffer[2] = 28;
                this.buffer[3] = 61;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626018: {
                this.buffer[1] = 1526005;
                this.buffer[2] = 44;
                this.buffer[3] = 59;
                this.buffer[4] = 1526005;
                this.buffer[5] = 9;
                this.buffer[6] = 86;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626019: {
                this.buffer[1] = 1526006;
                this.buffer[2] = 20;
                this.buffer[3] = 51;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626020: {
                this.buffer[1] = 1526006;
                this.buffer[2] = 42;
                this.buffer[3] = 43;
                this.buffer[4] = 1526006;
                this.buffer[5] = 7;
                this.buffer[6] = 73;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // A single entry at x = 9, smaller than the x of any other single-entry case in the
            // 1626013 to 1626024 range.
            case 1626021: {
                this.buffer[1] = 1526007;
                this.buffer[2] = 9;
                this.buffer[3] = 66;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Two different ids again, 1526005 at (53, 57) and then 1526006 at (7, 72). As before,
            // count 2 is written only after both triples.
            case 1626022: {
                this.buffer[1] = 1526005;
                this.buffer[2] = 53;
                this.buffer[3] = 57;
                this.buffer[4] = 1526006;
                this.buffer[5] = 7;
                this.buffer[6] = 72;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626023: {
                this.buffer[1] = 1526005;
                this.buffer[2] = 52;
                this.buffer[3] = 54;
                this.buffer[4] = 1526007;
                this.buffer[5] = 8;
                this.buffer[6] = 82;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626024: {
                this.buffer[1] = 1526006;
                this.buffer[2] = 43;
                this.buffer[3] = 37;
                this.buffer[4] = 1526007;
                this.buffer[5] = 5;
                this.buffer[6] = 79;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Same triple as 1626001 and 1626013 (1502059 at 24, 71), now with
            // Background02063.png. Cases 1626025 to 1626036 all share this image name.
            case 1626025: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 24;
                this.buffer[3] = 71;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626026: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 42;
                this.buffer[3] = 63;
                this.buffer[4] = 1502059;
                this.buffer[5] = 14;
                this.buffer[6] = 94;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Lists 1502060 first and 1502059 second. The order of triples in buffer is the order
            // the case writes them, not sorted by id.
            case 1626027: {
                this.buffer[1] = 1502060;
                this.buffer[2] = 15;
                this.buffer[3] = 43;
                this.buffer[4] = 1502059;
                this.buffer[5] = 50;
                this.buffer[6] = 93;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // First three-entry case: triples at 1..3, 4..6 and 7..9 with count 3. That is the
            // most any case writes, so buffer[10..24] is never written by any case here.
            case 1626028: {
                this.buffer[1] = 1502060;
                this.buffer[2] = 40;
                this.buffer[3] = 38;
                this.buffer[4] = 1502059;
                this.buffer[5] = 63;
                this.buffer[6] = 88;
                this.buffer[7] = 1502060;
                this.buffer[8] = 7;
                this.buffer[9] = 82;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Mixes 1502059 with 1526009. From 1626029 to 1626036 the ids are 1526009, 1526010 and
            // 1526011, with 1502059 also appearing in 1626029 and 1626030.
            case 1626029: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 48;
                this.buffer[3] = 56;
                this.buffer[4] = 1526009;
                this.buffer[5] = 8;
                this.buffer[6] = 92;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Three entries in the order 1526009, 1502059, 1526009, so an id may repeat within one
            // scene and need not be contiguous. The third y is 104.
            case 1626030: {
                this.buffer[1] = 1526009;
                this.buffer[2] = 7;
                this.buffer[3] = 53;
                this.buffer[4] = 1502059;
                this.buffer[5] = 53;
                this.buffer[6] = 62;
                this.buffer[7] = 1526009;
                this.buffer[8] = 29;
                this.buffer[9] = 104;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626031: {
                this.buffer[1] = 1526010;
                this.buffer[2] = 12;
                this.buffer[3] = 65;
                this.buffer[4] = 1526009;
                this.buffer[5] = 42;
                this.buffer[6] = 100;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Three entries all with id 1526010. The third sits at (52, 108), the largest y among
            // the cases shown.
            case 1626032: {
                this.buffer[1] = 1526010;
                this.buffer[2] = 44;
                this.buffer[3] = 49;
                this.buffer[4] = 1526010;
                this.buffer[5] = 8;
                this.buffer[6] = 74;
                this.buffer[7] = 1526010;
                this.buffer[8] = 52;
                this.buffer[9] = 108;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Single entry for 1526011, written into buffer[1..3] only. A previous three-entry
            // call on the same instance would leave its old values in buffer[4..9].
            case 1626033: {
                this.buffer[1] = 1526011;
                this.buffer[2] = 11;
                this.buffer[3] = 60;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626034: {
                this.buffer[1] = 1526009;
                this.buffer[2] = 49;
                this.buffer[3] = 53;
                this.buffer[4] = 1526010;
                this.buffer[5] = 6;
                this.buffer[6] = 69;
                this.buffer[7] = 1526009;
                this.buffer[8] = 27;
                this.buffer[9] = 106;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626035: {
                this.buffer[1] = 1526009;
                this.buffer[2] = 63;
                this.buffer[3] = 56;
                this.buffer[4] = 1526011;
                this.buffer[5] = 3;
                this.buffer[6] = 71;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626036: {
                this.buffer[1] = 1526010;
                this.buffer[2] = 65;
                this.buffer[3] = 54;
                this.buffer[4] = 1526011;
                this.buffer[5] = 3;
                this.buffer[6] = 70;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Cases 1626037 to 1626048 all use Background02064.png with 2201003.mid. This one is a
            // two-entry case for 1502059.
            case 1626037: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 44;
                this.buffer[3] = 62;
                this.buffer[4] = 1502059;
                this.buffer[5] = 12;
                this.buffer[6] = 93;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Three entries of the same id 1502059, at (46, 50), (8, 71) and (49, 99).
            case 1626038: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 46;
                this.buffer[3] = 50;
                this.buffer[4] = 1502059;
                this.buffer[5] = 8;
                this.buffer[6] = 71;
                this.buffer[7] = 1502059;
                this.buffer[8] = 49;
                this.buffer[9] = 99;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626039: {
                this.buffer[1] = 1502060;
                this.buffer[2] = 47;
                this.buffer[3] = 42;
                this.buffer[4] = 1502060;
                this.buffer[5] = 11;
                this.buffer[6] = 78;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626040: {
                this.buffer[1] = 1502059;
                this.buffer[2] = 55;
                this.buffer[3] = 47;
                this.buffer[4] = 1502060;
                this.buffer[5] = 7;
                this.buffer[6] = 54;
                this.buffer[7] = 1502059;
                this.buffer[8] = 41;
                this.buffer[9] = 100;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // From here to 1626048 the ids are 1526015, 1526016 and 1526017, with two- and
            // three-entry cases more frequent than single ones.
            case 1626041: {
                this.buffer[1] = 1526015;
                this.buffer[2] = 45;
                this.buffer[3] = 53;
                this.buffer[4] = 1526015;
                this.buffer[5] = 11;
                this.buffer[6] = 88;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626042: {
                this.buffer[1] = 1526015;
                this.buffer[2] = 58;
                this.buffer[3] = 40;
                this.buffer[4] = 1526015;
                this.buffer[5] = 6;
                this.buffer[6] = 63;
                this.buffer[7] = 1526015;
                this.buffer[8] = 44;
                this.buffer[9] = 89;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626043: {
                this.buffer[1] = 1526016;
                this.buffer[2] = 47;
                this.buffer[3] = 42;
                this.buffer[4] = 1526016;
                this.buffer[5] = 8;
                this.buffer[6] = 81;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // The first triple (1526016 at 19, 28) has the smallest y in this group. Ids alternate
            // 1526016, 1526015, 1526016 across the three triples.
            case 1626044: {
                this.buffer[1] = 1526016;
                this.buffer[2] = 19;
                this.buffer[3] = 28;
                this.buffer[4] = 1526015;
                this.buffer[5] = 61;
                this.buffer[6] = 58;
                this.buffer[7] = 1526016;
                this.buffer[8] = 6;
                this.buffer[9] = 85;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626045: {
                this.buffer[1] = 1526017;
                this.buffer[2] = 14;
                this.buffer[3] = 52;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            case 1626046: {
                this.buffer[1] = 1526015;
                this.buffer[2] = 63;
                this.buffer[3] = 39;
                this.buffer[4] = 1526016;
                this.buffer[5] = 5;
                this.buffer[6] = 58;
                this.buffer[7] = 1526015;
                this.buffer[8] = 50;
                this.buffer[9] = 90;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // The second entry has x = -8, so x values can be negative. Cases 1626048, 1626052 and
            // 1626053 also hold negative x, down to -16.
            case 1626047: {
                this.buffer[1] = 1526015;
                this.buffer[2] = 68;
                this.buffer[3] = 40;
                this.buffer[4] = 1526017;
                this.buffer[5] = -8;
                this.buffer[6] = 40;
                this.buffer[7] = 1526015;
                this.buffer[8] = 55;
                this.buffer[9] = 90;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Three entries with three different ids, 1526015, 1526017 and 1526016. The middle one
            // has x = -6.
            case 1626048: {
                this.buffer[1] = 1526015;
                this.buffer[2] = 62;
                this.buffer[3] = 32;
                this.buffer[4] = 1526017;
                this.buffer[5] = -6;
                this.buffer[6] = 45;
                this.buffer[7] = 1526016;
                this.buffer[8] = 53;
                this.buffer[9] = 82;
                this.buffer[0] = 3;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // From here the image name varies case by case. The music switches to 2201001.mid,
            // except in 1626056 and 1626059, which keep 2201003.mid.
            case 1626049: {
                this.buffer[1] = 1526020;
                this.buffer[2] = 12;
                this.buffer[3] = 66;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            // Background02061.png paired with 2201001.mid. getDialogs for this same id builds one
            // EventRule block with a type 12 event.
            case 1626050: {
                this.buffer[1] = 1526004;
                this.buffer[2] = 8;
                this.buffer[3] = 35;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            // Two entries with different ids, 1526008 and 1526022. This id is also the one in
            // getDialogs that calls BattleEffect.hideLayer(1).
            case 1626051: {
                this.buffer[1] = 1526008;
                this.buffer[2] = 2;
                this.buffer[3] = 37;
                this.buffer[4] = 1526022;
                this.buffer[5] = 11;
                this.buffer[6] = 94;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            // Same two ids as 1626053, 1526012 and 1526013, at slightly different positions. Both
            // cases put the second entry at a negative x.
            case 1626052: {
                this.buffer[1] = 1526012;
                this.buffer[2] = 2;
                this.buffer[3] = 54;
                this.buffer[4] = 1526013;
                this.buffer[5] = -16;
                this.buffer[6] = 58;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            // The matching getDialogs case holds two type 8 events, with newMonsterId values
            // 1526021 and 1526014. Those ids differ from the two written into buffer here.
            case 1626053: {
                this.buffer[1] = 1526012;
                this.buffer[2] = 1;
                this.buffer[3] = 58;
                this.buffer[4] = 1526013;
                this.buffer[5] = -14;
                this.buffer[6] = 60;
                this.buffer[0] = 2;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            // Single entry with image Background02064.png and music 2201001.mid. getDialogs for
            // this id returns an empty Vector.
            case 1626054: {
                this.buffer[1] = 1526018;
                this.buffer[2] = 6;
                this.buffer[3] = 31;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            case 1626055: {
                this.buffer[1] = 1526019;
                this.buffer[2] = 8;
                this.buffer[3] = 67;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            // Keeps 2201003.mid and Background02061.png, the same pair as 1626001 to 1626012,
            // while the surrounding cases use 2201001.mid.
            case 1626056: {
                this.buffer[1] = 1526024;
                this.buffer[2] = 29;
                this.buffer[3] = 59;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02061.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // Reuses id 1526008, which 1626051 also places first, here at (5, 43) with count 1.
            case 1626057: {
                this.buffer[1] = 1526008;
                this.buffer[2] = 5;
                this.buffer[3] = 43;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            case 1626058: {
                this.buffer[1] = 1526023;
                this.buffer[2] = 3;
                this.buffer[3] = 32;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            // Reuses 1526002 from the early cases, with Background02062.png and 2201003.mid. Its
            // getDialogs counterpart is the scripted case that calls no runAliveFlag().
            case 1626059: {
                this.buffer[1] = 1526002;
                this.buffer[2] = 18;
                this.buffer[3] = 44;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02062.png");
                this.entries.addElement("2201003.mid");
                return this.entries;
            }
            // 1626060 and 1626061 write identical triples (1526025 at 5, 66) and identical music.
            // They differ only in the image name, Background02063.png against Background02064.png.
            case 1626060: {
                this.buffer[1] = 1526025;
                this.buffer[2] = 5;
                this.buffer[3] = 66;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02063.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
            case 1626061: {
                this.buffer[1] = 1526025;
                this.buffer[2] = 5;
                this.buffer[3] = 66;
                this.buffer[0] = 1;
                this.entries.addElement(this.buffer);
                this.entries.addElement("Background02064.png");
                this.entries.addElement("2201001.mid");
                return this.entries;
            }
        }
        // Reached only when no case matched; the caller gets null, not an empty Vector. getDialogs
        // differs here: for an unmatched id it returns an empty Vector after changing game state.
        return null;
    }
    
    /**
     * Builds the list of EventRule objects for a scene, in the order they are added. Ids that
     * have a case but no script return an empty Vector, never null. Any other id falls to the
     * default case, which changes party state.
     */
    public static Vector getDialogs(final int sceneId) {
        // Created before the switch, so every path, the default included, returns a non-null
        // Vector. Each EventRule is added only after all its actions are attached.
        final Vector vector = new Vector();
        // Ids 1626001 to 1626049, 1626060 and 1626061 return the empty Vector at once with no
        // other effect. Ids 1626050 to 1626058 each call runAliveFlag(), and 1626059 builds a
        // block without it.
        switch (sceneId) {
            case 1626001: {
                return vector;
            }
            case 1626002: {
                return vector;
            }
            case 1626003: {
                return vector;
            }
            case 1626004: {
                return vector;
            }
            case 1626005: {
                return vector;
            }
            case 1626006: {
                return vector;
            }
            case 1626007: {
                return vector;
            }
            case 1626008: {
                return vector;
            }
            case 1626009: {
                return vector;
            }
            case 1626010: {
                return vector;
            }
            case 1626011: {
                return vector;
            }
            case 1626012: {
                return vector;
            }
            case 1626013: {
                return vector;
            }
            case 1626014: {
                return vector;
            }
            case 1626015: {
                return vector;
            }
            case 1626016: {
                return vector;
            }
            case 1626017: {
                return vector;
            }
            case 1626018: {
                return vector;
            }
            case 1626019: {
                return vector;
            }
            case 1626020: {
                return vector;
            }
            case 1626021: {
                return vector;
            }
            case 1626022: {
                return vector;
            }
            case 1626023: {
                return vector;
            }
            case 1626024: {
                return vector;
            }
            case 1626025: {
                return vector;
            }
            case 1626026: {
                return vector;
            }
            case 1626027: {
                return vector;
            }
            case 1626028: {
                return vector;
            }
            case 1626029: {
                return vector;
            }
            case 1626030: {
                return vector;
            }
            case 1626031: {
                return vector;
            }
            case 1626032: {
                return vector;
            }
            case 1626033: {
                return vector;
            }
            case 1626034: {
                return vector;
            }
            case 1626035: {
                return vector;
            }
            case 1626036: {
                return vector;
            }
            case 1626037: {
                return vector;
            }
            case 1626038: {
                return vector;
            }
            case 1626039: {
                return vector;
            }
            case 1626040: {
                return vector;
            }
            case 1626041: {
                return vector;
            }
            case 1626042: {
                return vector;
            }
            case 1626043: {
                return vector;
            }
            case 1626044: {
                return vector;
            }
            case 1626045: {
                return vector;
            }
            case 1626046: {
                return vector;
            }
            case 1626047: {
                return vector;
            }
            case 1626048: {
                return vector;
            }
            case 1626049: {
                return vector;
            }
            case 1626050: {
                // runAliveFlag() is called before any block is built for this scene. The cases that
                // script events call it first, except 1626059.
                BattleEffect.runAliveFlag();
                // One block with arguments (-1, -1, 0, 0, 20). Its last argument 20 is the only
                // nonzero last argument among all EventRule objects in this file; every other
                // block passes 0 there.
                final EventRule Block1 = new EventRule(-1, -1, 0, 0, 20);
                // Type 1 events set only text. The two text events are added before the type 12
                // event, so they come first in the block.
                final BattleEffect Event1 = new BattleEffect(1);
                Event1.text = "\u5dfd\uff1a\u5a32\uff0c\u5f00\u542f\u5fc3\u8109\uff0c\u543e\u5c06\u4f20\u6388\u4e88\u4f60\u672f\u6cd5\uff01";
                Block1.addAction(Event1);
                final BattleEffect Event2 = new BattleEffect(1);
                Event2.text = "\u6b46\u513f\uff1a\u662f\uff0c\u524d\u8f88\u8bf7\u8d50\u6559\uff01";
                Block1.addAction(Event2);
                // Type 12 events carry the skill id as a String (roleName) and roleId as an int.
                // The same roleId 1001004 is used in every type 12 event in this file.
                final BattleEffect event3 = new BattleEffect(12);
                event3.isIncrease = true;
                event3.roleName = "1404004";
                event3.roleId = 1001004;
                Block1.addAction(event3);
                // Event3 and event3 are distinct locals, since Java names are case sensitive. This
                // type 1 event is added after the type 12 event.
                final BattleEffect Event3 = new BattleEffect(1);
                Event3.text = "\u6b46\u513f\u4e60\u5f97\u51c0\u98ce\u672f\uff01";
                Block1.addAction(Event3);
                // The returned Vector holds this one complete block.
                vector.addElement(Block1);
                return vector;
            }
            case 1626051: {
                BattleEffect.runAliveFlag();
                // This is the only case that calls hideLayer, and it comes right after
                // runAliveFlag().
                BattleEffect.hideLayer(1);
                // First argument 0 here against -1 in the two later blocks. The fourth argument
                // differs across the three blocks: -1, 1 and then 0.
                final EventRule Block1 = new EventRule(0, -1, 0, -1, 0);
                final BattleEffect Event1 = new BattleEffect(1);
                Event1.text = "\u574e\uff1a\u51fa\u6765\u5427\uff01\u6c34\u5996\uff01";
                Block1.addAction(Event1);
                final BattleEffect Event2 = new BattleEffect(1);
                Event2.text = "\u6b46\u513f\uff1a\uff1f";
                Block1.addAction(Event2);
                final BattleEffect Event3 = new BattleEffect(1);
                Event3.text = "\u6c34\u5996\u51fa\u73b0\uff01";
                Block1.addAction(Event3);
                // A type 15 event sets only monsterIndex, here 1, between the lines of text.
                final BattleEffect event4 = new BattleEffect(15);
                event4.monsterIndex = 1;
                Block1.addAction(event4);
                final BattleEffect Event4 = new BattleEffect(1);
                Event4.text = "\u574e\uff1a\u8fd9\u5c31\u662f\u4f60\u773c\u4e2d\u65e0\u8f9c\u7684\u6c34\u5996\uff01";
                Block1.addAction(Event4);
                final BattleEffect Event5 = new BattleEffect(1);
                Event5.text = "\u574e\uff1a\u6211\u5012\u8981\u770b\u770b\u4f60\u5728\u8fd9\u653b\u51fb\u4e0b\uff0c\u662f\u4e0d\u662f\u80fd\u4fdd\u6301\u4f60\u7684\u5584\u5ff5\uff1f";
                Block1.addAction(Event5);
                vector.addElement(Block1);
                // Holds a single text line and is added second, after Block1 is complete.
                final EventRule Block2 = new EventRule(-1, -1, 0, 1, 0);
                final BattleEffect Event6 = new BattleEffect(1);
                Event6.text = "\u574e\uff1a\u4f60\u7684\u5584\u5ff5\u4e5f\u4e0d\u8fc7\u5982\u6b64\u554a\uff0c\u5a32\u3002";
                Block2.addAction(Event6);
                vector.addElement(Block2);
                // The third block has the same arguments as the first block of 1626053, (-1, -1,
                // 0, 0, 0).
                final EventRule Block3 = new EventRule(-1, -1, 0, 0, 0);
                final BattleEffect event7 = new BattleEffect(1);
                event7.text = "\u574e\uff1a\u505a\u5f97\u5f88\u597d\uff0c\u5a32\u3002";
                Block3.addAction(event7);
                final BattleEffect event8 = new BattleEffect(1);
                event8.text = "\u6b46\u513f\uff1a\uff1f";
                Block3.addAction(event8);
                // Ends the block with a type 0 event that sets no fields. 1626057 and 1626059 also
                // end their first block this way.
                Block3.addAction(new BattleEffect(0));
                vector.addElement(Block3);
                return vector;
            }
            case 1626052: {
                // runAliveFlag() runs even though no blocks follow, so this scene still gets the
                // same setup with an empty script.
                BattleEffect.runAliveFlag();
                return vector;
            }
            case 1626053: {
                BattleEffect.runAliveFlag();
                // Both blocks here use first argument -1, with fourth argument 0 for the first and
                // 1 for the second. These are the same two argument sets as the last two blocks of
                // 1626051, in reverse order.
                final EventRule Block1 = new EventRule(-1, -1, 0, 0, 0);
                final BattleEffect Event1 = new BattleEffect(1);
                Event1.text = "\u826e\u6885\uff1a\u59ca\u59ca\uff01";
                Block1.addAction(Event1);
                final BattleEffect Event2 = new BattleEffect(1);
                Event2.text = "\u5947\u4e3a\u5b50\uff1a\u54fc\uff01\u4e0d\u8fc7\u5c14\u5c14\uff01\u53ea\u4f1a\u6574\u4eba\uff0c\u6ca1\u4ec0\u4e48\u5b9e\u529b\u561b\uff01";
                Block1.addAction(Event2);
                final BattleEffect Event3 = new BattleEffect(1);
                Event3.text = "\u826e\u6885\uff1a\u53ef\u6076\u2026\uff01";
                Block1.addAction(Event3);
                final BattleEffect Event4 = new BattleEffect(1);
                Event4.text = "\u826e\u6885\u53d8\u8eab\uff01";
                Block1.addAction(Event4);
                // Type 8 events pair a monsterIndex with a newMonsterId. This block uses
                // monsterIndex 1 and the next block uses monsterIndex 0.
                final BattleEffect event5 = new BattleEffect(8);
                event5.monsterIndex = 1;
                event5.newMonsterId = 1526021;
                Block1.addAction(event5);
                vector.addElement(Block1);
                // Same shape as Block1: four text events and then one type 8 event, added as the
                // last action.
                final EventRule Block2 = new EventRule(-1, -1, 0, 1, 0);
                final BattleEffect Event6 = new BattleEffect(1);
                Event6.text = "\u826e\u5170\uff1a\u826e\u6885\uff01";
                Block2.addAction(Event6);
                final BattleEffect Event7 = new BattleEffect(1);
                Event7.text = "\u5947\u4e3a\u5b50\uff1a\u54fc\uff01\u7231\u6574\u4eba\u561b\uff0c\u8fd9\u6837\u7b97\u5bf9\u4f60\u5ba2\u6c14\u4e86\uff01";
                Block2.addAction(Event7);
                final BattleEffect Event8 = new BattleEffect(1);
                Event8.text = "\u826e\u5170\uff1a\u53ef\u6076\u7684\u5bb6\u4f19\u2026\uff01";
                Block2.addAction(Event8);
                final BattleEffect Event9 = new BattleEffect(1);
                Event9.text = "\u826e\u5170\u53d8\u8eab\uff01";
                Block2.addAction(Event9);
                final BattleEffect event6 = new BattleEffect(8);
                event6.monsterIndex = 0;
                event6.newMonsterId = 1526014;
                Block2.addAction(event6);
                vector.addElement(Block2);
                return vector;
            }
            case 1626054: {
                // Only the runAliveFlag() call and an empty Vector, the same as 1626052 and
                // 1626056.
                BattleEffect.runAliveFlag();
                return vector;
            }
            case 1626055: {
                BattleEffect.runAliveFlag();
                // Five blocks whose first arguments step by 3: 0, 3, 6, 9 and 12. The other four
                // arguments are identical across all five.
                final EventRule Block1 = new EventRule(0, -1, 0, -1, 0);
                final BattleEffect Event1 = new BattleEffect(1);
                Event1.text = "\u5927\u5634\u5b9d\u5b9d\uff1a\u54bf\u5440\uff01";
                Block1.addAction(Event1);
                final BattleEffect Event2 = new BattleEffect(1);
                Event2.text = "\u6b46\u513f\uff1a\u524d\u2026\u524d\u8f88\u2026\uff01\u90fd\u662f\u4f60\u5566\uff01";
                Block1.addAction(Event2);
                final BattleEffect Event3 = new BattleEffect(1);
                Event3.text = "\u5947\u4e3a\u5b50\uff1a\u6211\u2026\u6211\u600e\u4e48\u77e5\u9053\u4ed6\u4eec\u813e\u6c14\u8fd9\u4e48\u5dee\u3002";
                Block1.addAction(Event3);
                vector.addElement(Block1);
                // Block2 holds one text event. Block3 holds a text event with the same escaped
                // string as this one.
                final EventRule Block2 = new EventRule(3, -1, 0, -1, 0);
                final BattleEffect Event4 = new BattleEffect(1);
                Event4.text = "\u5927\u5634\u5b9d\u5b9d\uff1a\u54bf\u5440\uff08\u4f60\u597d\uff09\uff01";
                Block2.addAction(Event4);
                vector.addElement(Block2);
                final EventRule Block3 = new EventRule(6, -1, 0, -1, 0);
                final BattleEffect Event5 = new BattleEffect(1);
                Event5.text = "\u5927\u5634\u5b9d\u5b9d\uff1a\u54bf\u5440\uff08\u4f60\u597d\uff09\uff01";
                Block3.addAction(Event5);
                vector.addElement(Block3);
                // Block4 repeats that string and adds a second text line. Block5 repeats Block4's
                // two strings unchanged.
                final EventRule Block4 = new EventRule(9, -1, 0, -1, 0);
                final BattleEffect Event6 = new BattleEffect(1);
                Event6.text = "\u5927\u5634\u5b9d\u5b9d\uff1a\u54bf\u5440\uff08\u4f60\u597d\uff09\uff01";
                Block4.addAction(Event6);
                final BattleEffect Event7 = new BattleEffect(1);
                Event7.text = "\u5947\u4e3a\u5b50\uff1a\u5435\u6b7b\u5566\uff01";
                Block4.addAction(Event7);
                vector.addElement(Block4);
                // The last block, with first argument 12, added after Block4, so the blocks stay
                // in ascending first-argument order in this case.
                final EventRule Block5 = new EventRule(12, -1, 0, -1, 0);
                final BattleEffect Event8 = new BattleEffect(1);
                Event8.text = "\u5927\u5634\u5b9d\u5b9d\uff1a\u54bf\u5440\uff08\u4f60\u597d\uff09\uff01";
                Block5.addAction(Event8);
                final BattleEffect Event9 = new BattleEffect(1);
                Event9.text = "\u5947\u4e3a\u5b50\uff1a\u5435\u6b7b\u5566\uff01";
                Block5.addAction(Event9);
                vector.addElement(Block5);
                return vector;
            }
            case 1626056: {
                // runAliveFlag() with an empty Vector, like 1626052 and 1626054.
                BattleEffect.runAliveFlag();
                return vector;
            }
            case 1626057: {
                BattleEffect.runAliveFlag();
                // A single block of two text lines, a type 12 event, a type 22 event, two more
                // text lines and a closing type 0 event.
                final EventRule Block1 = new EventRule(0, -1, 0, -1, 0);
                final BattleEffect Event1 = new BattleEffect(1);
                Event1.text = "\u574e\uff1a\u5a32\uff0c\u73b0\u5728\u5c06\u4f20\u6388\u4f60\u8fd4\u9b42\u672f\u3002";
                Block1.addAction(Event1);
                final BattleEffect Event2 = new BattleEffect(1);
                Event2.text = "\u6b46\u513f\uff1a\u8bf7\u524d\u8f88\u8d50\u6559\u3002";
                Block1.addAction(Event2);
                // Skill id string 1404003 here, where 1626050 uses 1404004, and isIncrease is true
                // as there.
                final BattleEffect event3 = new BattleEffect(12);
                event3.isIncrease = true;
                event3.roleName = "1404003";
                event3.roleId = 1001004;
                Block1.addAction(event3);
                // Type 22 events set targetType, targetIndex, actionType, skillId, targetSlot and
                // reorderTurn together. Here actionType is 1 with reorderTurn true.
                final BattleEffect event4 = new BattleEffect(22);
                event4.targetType = 1;
                event4.targetIndex = 0;
                event4.actionType = 1;
                event4.skillId = 1402048;
                event4.targetSlot = 0;
                event4.reorderTurn = true;
                Block1.addAction(event4);
                final BattleEffect Event3 = new BattleEffect(1);
                Event3.text = "\u6b46\u513f\u4e60\u5f97\u8fd4\u9b42\u672f\uff01";
                Block1.addAction(Event3);
                final BattleEffect Event4 = new BattleEffect(1);
                Event4.text = "\u6b46\u513f\uff1a\u8c22\u8c22\u524d\u8f88\u6307\u70b9\uff01";
                Block1.addAction(Event4);
                Block1.addAction(new BattleEffect(0));
                vector.addElement(Block1);
                return vector;
            }
            case 1626058: {
                BattleEffect.runAliveFlag();
                // Block1 holds seven text lines followed by six non-text events: a type 22, a type
                // 6, a type 7, a type 13 and a second type 22.
                final EventRule Block1 = new EventRule(0, -1, 0, -1, 0);
                final BattleEffect Event1 = new BattleEffect(1);
                Event1.text = "\u5947\u4e3a\u5b50\uff1a\u8fd9\u4e0b\u7cdf\u4e86\uff0c\u5c31\u7b97\u5143\u7075\u672a\u56de\u672c\u4f53\uff0c\u9644\u5728\u56e0\u8dcb\u7f57\u8eab\u4e0a\u4e5f\u591f\u8ba9\u4ed6\u53d1\u6325\u76f8\u5f53\u5b9e\u529b\u4e86\uff01";
                Block1.addAction(Event1);
                final BattleEffect Event2 = new BattleEffect(1);
                Event2.text = "\u6c8c\u989b\u5143\u7075\uff1a\u8fd9\u5bb6\u4f19\u9053\u884c\u4e0d\u9519\uff0c\u770b\u6211\u2026";
                Block1.addAction(Event2);
                final BattleEffect Event3 = new BattleEffect(1);
                Event3.text = "\u6c8c\u989b\u5143\u7075\uff1a\u545c\u2026\uff01\u4f60\u2026\u2026\u5c11\u788d\u4e8b\uff01\u8fd8\u60f3\u6323\u624e\uff01";
                Block1.addAction(Event3);
                final BattleEffect Event4 = new BattleEffect(1);
                Event4.text = "\u5764\uff1a\u5947\u2026\u4e3a\u5b50\uff01\u6211\u5df2\u2026\u63a7\u5236\u4e0d\u4e86\u81ea\u5df1\uff01";
                Block1.addAction(Event4);
                final BattleEffect Event5 = new BattleEffect(1);
                Event5.text = "\u5947\u4e3a\u5b50\uff1a\u56e0\u8dcb\u7f57\uff01";
                Block1.addAction(Event5);
                final BattleEffect Event6 = new BattleEffect(1);
                Event6.text = "\u5764\uff1a\u6211\u7528\u2026\u4ec5\u5269\u7684\u2026\u529b\u91cf\u2026\u65bd\u5c55\u2026\u795e\u65f6\u95f4\u4e4b\u672f\u2026\u4e88\u4f60\u2026\u4eec\uff01\u5728\u2026\u6cd5\u672f\u2026\u6d88\u5931\u524d\u2026\u5c3d\u2026\u5168\u529b\u6253\u8d25\u2026\u6c8c\u989b\u5143\u7075\uff01";
                Block1.addAction(Event6);
                final BattleEffect Event7 = new BattleEffect(1);
                Event7.text = "\u5947\u4e3a\u5b50\uff1a\u77e5\u9053\u4e86\uff01";
                Block1.addAction(Event7);
                // Same field values as the type 22 event in 1626057, except skillId 1402044
                // instead of 1402048.
                final BattleEffect event8 = new BattleEffect(22);
                event8.targetType = 1;
                event8.targetIndex = 0;
                event8.actionType = 1;
                event8.skillId = 1402044;
                event8.targetSlot = 0;
                event8.reorderTurn = true;
                Block1.addAction(event8);
                // Types 6 and 7 each take an amount with applyToAll true. Type 6 also sets
                // allowZero to false, and the two are added in that order.
                final BattleEffect event9 = new BattleEffect(6);
                event9.isIncrease = true;
                event9.amount = 9999;
                event9.applyToAll = true;
                event9.allowZero = false;
                Block1.addAction(event9);
                final BattleEffect event10 = new BattleEffect(7);
                event10.isIncrease = true;
                event10.amount = 9999;
                event10.applyToAll = true;
                Block1.addAction(event10);
                // Type 13 sets statType 8 with amount 1500, aimed at monsterIndex 0.
                final BattleEffect event11 = new BattleEffect(13);
                event11.isIncrease = true;
                event11.statType = 8;
                event11.amount = 1500;
                event11.monsterIndex = 0;
                Block1.addAction(event11);
                // The second type 22 event in this block uses actionType 5 with targetSlot -1 and
                // reorderTurn false, and sets no skillId.
                final BattleEffect event12 = new BattleEffect(22);
                event12.targetType = 1;
                event12.targetIndex = 0;
                event12.actionType = 5;
                event12.targetSlot = -1;
                event12.reorderTurn = false;
                Block1.addAction(event12);
                vector.addElement(Block1);
                // Blocks are added with first arguments 0, 3, 8, 4 and 9, so this list is not
                // sorted by that value. Code that reads it in order meets Block3 before Block4.
                final EventRule Block2 = new EventRule(3, -1, 0, -1, 0);
                // A type 18 event with only applyToAll set. Block4 holds an identical event.
                final BattleEffect event13 = new BattleEffect(18);
                event13.applyToAll = true;
                Block2.addAction(event13);
                vector.addElement(Block2);
                // Two text lines with first argument 8, added between the two type 18 blocks.
                final EventRule Block3 = new EventRule(8, -1, 0, -1, 0);
                final BattleEffect Event8 = new BattleEffect(1);
                Event8.text = "\u5764\uff1a\u545c\u2026\u672f\u2026\u7684\u65f6\u95f4\u2026\u5feb\u7ed3\u675f\u2026\u4e86\u2026\u4f60\u2026\u2026\u4f60\u4eec\u2026\u2026\u5feb\u2026\u554a\u2026\u2026";
                Block3.addAction(Event8);
                final BattleEffect Event9 = new BattleEffect(1);
                Event9.text = "\u5947\u4e3a\u5b50\uff1a\u53ef\u2026\u2026\u53ef\u6076\u2026\uff01";
                Block3.addAction(Event9);
                vector.addElement(Block3);
                // First argument 4, holding the same single type 18 event as Block2.
                final EventRule Block4 = new EventRule(4, -1, 0, -1, 0);
                final BattleEffect event14 = new BattleEffect(18);
                event14.applyToAll = true;
                Block4.addAction(event14);
                vector.addElement(Block4);
                // Block5 has first argument 9 and carries no text, only the four effect events
                // added after it is created.
                final EventRule Block5 = new EventRule(9, -1, 0, -1, 0);
                // Two type 5 events with isIncrease false, each naming an effectId, followed by the
                // same 6 and 7 pair as before but with amount 999 instead of 9999.
                final BattleEffect event15 = new BattleEffect(5);
                event15.isIncrease = false;
                event15.effectId = 1901022;
                event15.applyToAll = true;
                Block5.addAction(event15);
                final BattleEffect event16 = new BattleEffect(5);
                event16.isIncrease = false;
                event16.effectId = 1901023;
                event16.applyToAll = true;
                Block5.addAction(event16);
                final BattleEffect event17 = new BattleEffect(6);
                event17.isIncrease = true;
                event17.amount = 999;
                event17.applyToAll = true;
                event17.allowZero = false;
                Block5.addAction(event17);
                final BattleEffect event18 = new BattleEffect(7);
                event18.isIncrease = true;
                event18.amount = 999;
                event18.applyToAll = true;
                Block5.addAction(event18);
                vector.addElement(Block5);
                return vector;
            }
            // One block of text lines, two type 12 events, a type 22 event and a closing type 0
            // event.
            case 1626059: {
                // No runAliveFlag() call here, unlike the other cases that build blocks.
                final EventRule Block1 = new EventRule(0, -1, 0, -1, 0);
                final BattleEffect Event1 = new BattleEffect(1);
                Event1.text = "\u6bc5\u6c34\uff1a\u5a32\u5927\u4eba\uff0c\u5c0f\u7684\u73b0\u5728\u4f20\u6388\u7ed9\u60a8\u7684\u662f\u300c\u5f3a\u653b\u672f\u300d\uff0c\u8bf7\u60a8\u8c28\u8bb0\u5728\u5fc3\u3002";
                Block1.addAction(Event1);
                // Two type 12 events for the same roleId in sequence: the first has isIncrease
                // false for one skill id, the second isIncrease true for another.
                final BattleEffect event2 = new BattleEffect(12);
                event2.isIncrease = false;
                event2.roleName = "1404002";
                event2.roleId = 1001004;
                Block1.addAction(event2);
                final BattleEffect event3 = new BattleEffect(12);
                event3.isIncrease = true;
                event3.roleName = "1404005";
                event3.roleId = 1001004;
                Block1.addAction(event3);
                // Field values match the type 22 event of 1626057, except skillId 1402049.
                final BattleEffect event4 = new BattleEffect(22);
                event4.targetType = 1;
                event4.targetIndex = 0;
                event4.actionType = 1;
                event4.skillId = 1402049;
                event4.targetSlot = 0;
                event4.reorderTurn = true;
                Block1.addAction(event4);
                final BattleEffect Event2 = new BattleEffect(1);
                Event2.text = "\u6b46\u513f\u4e60\u5f97\u300c\u5f3a\u653b\u672f\u300d\uff01";
                Block1.addAction(Event2);
                // A type 0 event closes the block, as at the end of 1626051's third block and of
                // 1626057.
                Block1.addAction(new BattleEffect(0));
                vector.addElement(Block1);
                return vector;
            }
            // 1626060 and 1626061 return an empty Vector with no runAliveFlag() call, even though
            // getSceneData gives both of them scene data.
            case 1626060: {
                return vector;
            }
            case 1626061: {
                return vector;
            }
            // Any id without a case lands here, for example 0 or 1626062. This path calls
            // gameState.clear() and then adds members 1001002 and 1001003 in that order. Calling
            // getDialogs with an id outside 1626001 to 1626061 therefore changes gameState, even
            // though the returned Vector is empty.
            default: {
                RPGMIDlet.instance.gameState.clear();
                RPGMIDlet.instance.gameState.addMember(1001002);
                RPGMIDlet.instance.gameState.addMember(1001003);
                // Returns the Vector made before the switch, which is still empty, so this method
                // never returns null.
                return vector;
            }
        }
    }
}
