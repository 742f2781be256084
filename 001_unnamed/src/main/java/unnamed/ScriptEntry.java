/*
 * Groups a script's name, an upper-cased copy of the encoded string, default script bytes and a
 * token table, stored as passed.
 */
package unnamed;

import java.util.Hashtable;

public final class ScriptEntry {

    public String name;
    public String upper;
    public Hashtable table;
    public byte[] data;

    public ScriptEntry(String script_name, String encoded, byte[] default_script_data, Hashtable token_uses) {
        this.name = script_name;
        this.upper = encoded.toUpperCase();
        this.data = default_script_data;
        this.table = token_uses;
    }
}
