/*
 * Looks up a data record by converting the numeric id to decimal text.
 */
package unnamed;

import current.RPGMIDlet;

public final class RecordLookup {
    public static DataRecord getRecord(final int id) {
        return RPGMIDlet.instance.dataRecords.find(String.valueOf(id));
    }
}
