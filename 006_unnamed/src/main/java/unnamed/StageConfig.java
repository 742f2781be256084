/*
 * Sets up the battle for each troop id from 1625001 to 1625042. getStageConfig writes a count and
 * position triples into a shared int array, then returns it in a Vector together with a background
 * image name and a music file name. getStageEvents builds a new Vector of EventRule objects, and
 * each rule keeps its BattleEffect actions in the order they were added. Both methods switch on
 * the same 42 ids. getStageEvents also makes static BattleEffect calls at once, and for an
 * unlisted id it changes the party in RPGMIDlet's gameState. The monster indices in the events are
 * triple positions in the groupData that getStageConfig builds for the same id, so edit both
 * switches together.
 */
package unnamed;

import current.RPGMIDlet;

import java.util.Vector;

/**
 * Instances carry mutable state from one getStageConfig call to the next. getStageEvents is static
 * and reads none of that state.
 */
public final class StageConfig {

    /**
     * getStageConfig hands this list back. A listed id appends three elements: the groupData
     * array, then the background name, then the music name. On a new instance they sit at indices
     * 0, 1 and 2. A second call on the same instance appends after them, giving size 6, and index
     * 0 and index 3 then refer to the same array.
     */
    public Vector vec = new Vector();
    /**
     * A length of 25 leaves room for eight triples after the count. The largest case here uses
     * four triples and ends at index 12. The array is reused across calls, so slots past 3 *
     * groupData[0] may still hold values from an earlier id and must be ignored. Example: after
     * 1625004 the array starts 2, 1525013, 40, 43, 1525013, 7, 94.
     */
    public int[] groupData = new int[25]; // count at [0], then (monsterId, x, y) triples

    /**
     * Each call gives an empty vec and a zeroed groupData. A caller can therefore read the three
     * result elements at indices 0 to 2 with no earlier entries ahead of them.
     */
    public static StageConfig create() {
        return new StageConfig();
    }

    /**
     * Returns null for any troopId not listed. Callers must check for null before indexing.
     */
    public final Vector getStageConfig(int troopId) {
        // Each case writes its triples first and the count last, then appends. The triple for
        // monster k fills indices 3k+1 to 3k+3. For example, monster 2 of 1625007 is 1525009 at
        // 59, 114, read from indices 7 to 9. The return value is vec itself, and groupData goes in
        // by reference, so a later call on this instance changes what an earlier result holds.
        switch (troopId) {
            case 1625001:
                // Only the first two ids use Background02001.png. From 1625003 onward every case
                // uses Background02005.png.
                groupData[1] = 1525013; groupData[2] = 25; groupData[3] = 69;
                groupData[0] = 1; // groupCount
                vec.addElement(groupData); vec.addElement("Background02001.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625002:
                groupData[1] = 1525014; groupData[2] = 29; groupData[3] = 68;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02001.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625003:
                groupData[1] = 1525013; groupData[2] = 19; groupData[3] = 67;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625004:
                groupData[1] = 1525013; groupData[2] = 40; groupData[3] = 43;
                groupData[4] = 1525013; groupData[5] = 7; groupData[6] = 94;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625005:
                groupData[1] = 1525014; groupData[2] = 25; groupData[3] = 65;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625006:
                groupData[1] = 1525013; groupData[2] = 34; groupData[3] = 41;
                groupData[4] = 1525014; groupData[5] = 10; groupData[6] = 93;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625007:
                // An id may repeat within a troop, as 1525009 does at indices 0 and 2 here. Each
                // triple is still its own monster slot, and the events address it by position, not
                // by id.
                groupData[1] = 1525009; groupData[2] = 58; groupData[3] = 51;
                groupData[4] = 1525014; groupData[5] = 9; groupData[6] = 72;
                groupData[7] = 1525009; groupData[8] = 59; groupData[9] = 114;
                groupData[0] = 3;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625008:
                groupData[1] = 1525011; groupData[2] = 20; groupData[3] = 59;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625009:
                groupData[1] = 1525012; groupData[2] = 30; groupData[3] = 63;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625010:
                groupData[1] = 1525015; groupData[2] = 23; groupData[3] = 54;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625011:
                groupData[1] = 1525015; groupData[2] = 34; groupData[3] = 38;
                groupData[4] = 1525013; groupData[5] = 6; groupData[6] = 94;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625012:
                groupData[1] = 1525015; groupData[2] = 29; groupData[3] = 40;
                groupData[4] = 1525014; groupData[5] = 12; groupData[6] = 96;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625013:
                groupData[1] = 1525015; groupData[2] = 43; groupData[3] = 36;
                groupData[4] = 1525016; groupData[5] = 4; groupData[6] = 77;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625014:
                groupData[1] = 1525013; groupData[2] = 63; groupData[3] = 37;
                groupData[4] = 1525016; groupData[5] = 3; groupData[6] = 50;
                groupData[7] = 1525014; groupData[8] = 68; groupData[9] = 93;
                groupData[0] = 3;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625015:
                groupData[1] = 1525015; groupData[2] = 37; groupData[3] = 41;
                groupData[4] = 1525012; groupData[5] = 11; groupData[6] = 90;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625016:
                groupData[1] = 1525012; groupData[2] = 53; groupData[3] = 46;
                groupData[4] = 1525016; groupData[5] = 4; groupData[6] = 77;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625017:
                groupData[1] = 1525011; groupData[2] = 34; groupData[3] = 40;
                groupData[4] = 1525012; groupData[5] = 11; groupData[6] = 92;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625018:
                groupData[1] = 1525009; groupData[2] = 44; groupData[3] = 67;
                groupData[4] = 1525009; groupData[5] = 17; groupData[6] = 103;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625019:
                groupData[1] = 1525009; groupData[2] = 57; groupData[3] = 62;
                groupData[4] = 1525010; groupData[5] = 14; groupData[6] = 97;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625020:
                groupData[1] = 1525009; groupData[2] = 53; groupData[3] = 55;
                groupData[4] = 1525010; groupData[5] = 9; groupData[6] = 83;
                groupData[7] = 1525009; groupData[8] = 61; groupData[9] = 111;
                groupData[0] = 3;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625021:
                groupData[1] = 1525009; groupData[2] = 45; groupData[3] = 52;
                groupData[4] = 1525010; groupData[5] = 5; groupData[6] = 76;
                groupData[7] = 1525009; groupData[8] = 70; groupData[9] = 82;
                groupData[10] = 1525009; groupData[11] = 36; groupData[12] = 114;
                // Four triples, the most that any case writes. The events for this id hide indices
                // 0, 2 and 3 and leave index 1 on the field.
                groupData[0] = 4;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625022:
                groupData[1] = 1525010; groupData[2] = 44; groupData[3] = 56;
                groupData[4] = 1525010; groupData[5] = 10; groupData[6] = 94;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625023:
                groupData[1] = 1525009; groupData[2] = 62; groupData[3] = 54;
                groupData[4] = 1525011; groupData[5] = 8; groupData[6] = 62;
                groupData[7] = 1525009; groupData[8] = 47; groupData[9] = 115;
                groupData[0] = 3;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625024:
                groupData[1] = 1525009; groupData[2] = 60; groupData[3] = 52;
                groupData[4] = 1525012; groupData[5] = 7; groupData[6] = 63;
                groupData[7] = 1525009; groupData[8] = 45; groupData[9] = 110;
                groupData[0] = 3;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625025:
                groupData[1] = 1525010; groupData[2] = 55; groupData[3] = 57;
                groupData[4] = 1525012; groupData[5] = 4; groupData[6] = 68;
                groupData[7] = 1525010; groupData[8] = 44; groupData[9] = 101;
                groupData[0] = 3;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625026:
                groupData[1] = 1525017; groupData[2] = 42; groupData[3] = 61;
                groupData[4] = 1525017; groupData[5] = 17; groupData[6] = 99;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625027:
                groupData[1] = 1525017; groupData[2] = 65; groupData[3] = 51;
                groupData[4] = 1525012; groupData[5] = 7; groupData[6] = 69;
                groupData[7] = 1525017; groupData[8] = 52; groupData[9] = 101;
                groupData[0] = 3;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625028:
                groupData[1] = 1525017; groupData[2] = 62; groupData[3] = 52;
                groupData[4] = 1525011; groupData[5] = 5; groupData[6] = 60;
                groupData[7] = 1525017; groupData[8] = 60; groupData[9] = 103;
                groupData[0] = 3;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625029:
                groupData[1] = 1525017; groupData[2] = 4; groupData[3] = 72;
                groupData[4] = 1525017; groupData[5] = 70; groupData[6] = 74;
                groupData[7] = 1525017; groupData[8] = 39; groupData[9] = 46;
                groupData[10] = 1525017; groupData[11] = 32; groupData[12] = 105;
                groupData[0] = 4;
                // All four triples use 1525017. The events for 1625029 leave index 0 visible and
                // bring in indices 1, 2 and 3 one rule at a time.
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625030:
                groupData[1] = 1525018; groupData[2] = 19; groupData[3] = 53;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625031:
                groupData[1] = 1525018; groupData[2] = 44; groupData[3] = 40;
                groupData[4] = 1525018; groupData[5] = 7; groupData[6] = 80;
                groupData[0] = 2;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625032:
                groupData[1] = 1525020; groupData[2] = 17; groupData[3] = 69;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625033:
                groupData[1] = 1525019; groupData[2] = 16; groupData[3] = 59;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201003.mid");
                return vec;
            case 1625034:
                groupData[1] = 1525021; groupData[2] = 59; groupData[3] = 41;
                groupData[4] = 1525022; groupData[5] = 12; groupData[6] = 44;
                groupData[7] = 1525023; groupData[8] = 65; groupData[9] = 92;
                // Four different ids here, yet the rules for 1625034 name none of these slots.
                groupData[10] = 1525006; groupData[11] = 13; groupData[12] = 97;
                groupData[0] = 4;
                // From 1625034 through 1625042 the music file is 2201001.mid. Every earlier id
                // uses 2201003.mid.
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201001.mid");
                return vec;
            case 1625035:
                groupData[1] = 1525007; groupData[2] = 2; groupData[3] = 57;
                groupData[4] = 1525012; groupData[5] = 36; groupData[6] = 31;
                groupData[7] = 1525012; groupData[8] = 32; groupData[9] = 99;
                groupData[10] = 1525019; groupData[11] = 61; groupData[12] = 56;
                groupData[0] = 4;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201001.mid");
                return vec;
            case 1625036:
                groupData[1] = 1525009; groupData[2] = 64; groupData[3] = 56;
                groupData[4] = 1525008; groupData[5] = 4; groupData[6] = 65;
                groupData[7] = 1525009; groupData[8] = 78; groupData[9] = 91;
                groupData[10] = 1525009; groupData[11] = 30; groupData[12] = 113;
                groupData[0] = 4;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201001.mid");
                return vec;
            case 1625037:
                groupData[1] = 1525004; groupData[2] = 6; groupData[3] = 54;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201001.mid");
                return vec;
            case 1625038:
                // Negative x values are stored unchanged, such as -6 here and -10 for 1625042.
                // Nothing in this class clamps or checks positions.
                groupData[1] = 1525003; groupData[2] = -6; groupData[3] = 61;
                groupData[4] = 1525019; groupData[5] = 49; groupData[6] = 60;
                groupData[7] = 1525024; groupData[8] = 42; groupData[9] = 41;
                groupData[0] = 3;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201001.mid");
                return vec;
            case 1625039:
                groupData[1] = 1525001; groupData[2] = 9; groupData[3] = 66;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201001.mid");
                return vec;
            case 1625040:
                groupData[1] = 1525005; groupData[2] = 11; groupData[3] = 36;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201001.mid");
                return vec;
            case 1625041:
                groupData[1] = 1525024; groupData[2] = 8; groupData[3] = 49;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201001.mid");
                return vec;
            case 1625042:
                groupData[1] = 1525025; groupData[2] = -10; groupData[3] = 50;
                groupData[0] = 1;
                vec.addElement(groupData); vec.addElement("Background02005.png"); vec.addElement("2201001.mid");
                return vec;
            // The default case leaves vec and groupData untouched, so a failed lookup appends
            // nothing. An earlier result on the same instance keeps its contents.
            default:
                return null;
        }
    }

    /**
     * Builds a new Vector on every call, so its results never share state the way getStageConfig's
     * results do. hideLayer and runAliveFlag run immediately during this call, not later when a
     * rule fires. The call itself is therefore the point at which those monsters are hidden. Each
     * entry in the result is an EventRule, in the order it was added. An empty Vector means the id
     * has no scripted rules.
     */
    public static Vector getStageEvents(int troopId) {
        Vector events = new Vector();
        // The 42 cases match getStageConfig's ids one for one. Only the default path reaches
        // RPGMIDlet. Every listed path touches at most BattleEffect's static state.
        switch (troopId) {

            // The first map of the range asks for the battle screen to be drawn before its first
            // turn.
            case 1625001: BattleEffect.runAliveFlag(); return events;
            // Ids 1625002 through 1625019 have no rules and make no static calls. Each returns the
            // empty Vector as built.
            case 1625002: return events;
            case 1625003: return events;
            case 1625004: return events;
            case 1625005: return events;
            case 1625006: return events;
            case 1625007: return events;
            case 1625008: return events;
            case 1625009: return events;
            case 1625010: return events;
            case 1625011: return events;
            case 1625012: return events;
            case 1625013: return events;
            case 1625014: return events;
            case 1625015: return events;
            case 1625016: return events;
            case 1625017: return events;
            case 1625018: return events;
            case 1625019: return events;

            // getStageConfig lists three triples for this id, so indices 0 and 2 exist. Index 1 is
            // neither hidden nor named by any action.
            case 1625020: {
                // Each monster that a type-15 action below brings in is hidden first. Keep the two
                // lists in step when editing.
                BattleEffect.hideLayer(0); BattleEffect.hideLayer(2);
                // EventRule values are passed through as given. Blocks on a map differ only in
                // these five numbers and their actions.
                EventRule sb = new EventRule(0, -1, 0, -1, 0);
                // Type 1 actions set only text here. The string is passed through as written, and
                // every text action in this method follows the same pattern.
                BattleEffect say1; (say1 = new BattleEffect(1)).text = "\u5267\u6bd2\u8718\u86db\u51fa\u73b0\uff01";
                sb.addAction(say1);
                // Type 15 reads only monsterIndex. Every monster it names was hidden above.
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 0;
                // A second type 15, for index 2, follows in the same rule. Both monsters enter
                // from one rule, in the order of the addAction calls.
                sb.addAction(sp1);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb.addAction(sp2);
                // The rule goes into events only after all its actions. Its action list is
                // therefore complete, in the order text, monster 0, monster 2, when a caller
                // receives it.
                events.addElement(sb);
                return events;
            }

            case 1625021: {
                // Three monsters are hidden because three blocks each bring in one. Monster 1 is
                // never touched.
                BattleEffect.hideLayer(0); BattleEffect.hideLayer(2); BattleEffect.hideLayer(3);
                // The three rules share every argument except the last, which is 80, 50 and 20,
                // and they are added in that descending order. Their fourth argument, 1, is the
                // index of the one monster this case leaves visible.
                EventRule sb80 = new EventRule(-1, -1, 0, 1, 80);
                BattleEffect s1; (s1 = new BattleEffect(1)).text = "\u5267\u6bd2\u8718\u86db\u51fa\u73b0\uff01";
                sb80.addAction(s1);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 0;
                sb80.addAction(sp1);
                // targetType 1 pairs with a monster position in targetIndex. Here it names index
                // 0, the same slot as the type 15 just before it.
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 0;
                // reorderTurn false is set on every such action in these blocks, so the script does
                // not wait on it.
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                sb80.addAction(r1);
                // Each rule is added to events right after its own actions. The Vector ends up
                // holding the 80 rule, then the 50 rule, then the 20 rule.
                events.addElement(sb80);
                EventRule sb50 = new EventRule(-1, -1, 0, 1, 50);
                BattleEffect s2; (s2 = new BattleEffect(1)).text = "\u5267\u6bd2\u8718\u86db\u51fa\u73b0\uff01";
                sb50.addAction(s2);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb50.addAction(sp2);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                sb50.addAction(r2);
                events.addElement(sb50);
                EventRule sb20 = new EventRule(-1, -1, 0, 1, 20);
                BattleEffect s3; (s3 = new BattleEffect(1)).text = "\u5267\u6bd2\u8718\u86db\u51fa\u73b0\uff01";
                sb20.addAction(s3);
                BattleEffect sp3; (sp3 = new BattleEffect(15)).monsterIndex = 3;
                sb20.addAction(sp3);
                BattleEffect r3; (r3 = new BattleEffect(22)).targetType = 1; r3.targetIndex = 3;
                r3.actionType = 5; r3.targetSlot = -1; r3.reorderTurn = false;
                sb20.addAction(r3);
                events.addElement(sb20);
                return events;
            }

            // getStageConfig gives two triples with the same id here. There are no rules and no
            // hideLayer calls, so both slots keep their default visibility.
            case 1625022: return events;

            case 1625023: {
                // Same hidden set as 1625020. This rule's first argument is 1 where 1625020 passes
                // 0, and each spawn is directly followed by its type 22 action on the same index.
                BattleEffect.hideLayer(0); BattleEffect.hideLayer(2);
                EventRule sb = new EventRule(1, -1, 0, -1, 0);
                BattleEffect s1; (s1 = new BattleEffect(1)).text = "\u5267\u6bd2\u8718\u86db\u51fa\u73b0\uff01";
                sb.addAction(s1);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 0;
                sb.addAction(sp1);
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 0;
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                sb.addAction(r1);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb.addAction(sp2);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                sb.addAction(r2);
                events.addElement(sb);
                return events;
            }

            case 1625024: {
                BattleEffect.hideLayer(0); BattleEffect.hideLayer(2);
                // The variable is named sb80, but the fifth argument passed is 50; the rule
                // receives the value, not the name. This one rule brings in both hidden monsters,
                // index 0 and then index 2, with alternating spawn and type 22 actions.
                EventRule sb80 = new EventRule(-1, -1, 0, 1, 50);
                BattleEffect s1; (s1 = new BattleEffect(1)).text = "\u5267\u6bd2\u8718\u86db\u51fa\u73b0\uff01";
                sb80.addAction(s1);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 0;
                sb80.addAction(sp1);
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 0;
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                sb80.addAction(r1);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb80.addAction(sp2);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                sb80.addAction(r2);
                events.addElement(sb80);
                return events;
            }

            case 1625025: {
                BattleEffect.hideLayer(0); BattleEffect.hideLayer(2);
                // Two rules with first arguments 1 and 2 and fourth argument -1 each bring in one
                // monster, index 0 and then index 2. The text string differs from the one used in
                // 1625020 to 1625024.
                EventRule sb80 = new EventRule(1, -1, 0, -1, 0);
                BattleEffect s1; (s1 = new BattleEffect(1)).text = "\u864e\u7259\u8718\u86db\u51fa\u73b0\uff01";
                sb80.addAction(s1);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 0;
                sb80.addAction(sp1);
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 0;
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                sb80.addAction(r1);
                events.addElement(sb80);
                EventRule sb50 = new EventRule(2, -1, 0, -1, 0);
                BattleEffect s2; (s2 = new BattleEffect(1)).text = "\u864e\u7259\u8718\u86db\u51fa\u73b0\uff01";
                sb50.addAction(s2);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb50.addAction(sp2);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                sb50.addAction(r2);
                events.addElement(sb50);
                return events;
            }

            // Two triples of the same id and no rules, the same shape as 1625022.
            case 1625026: return events;

            case 1625027: {
                BattleEffect.hideLayer(0); BattleEffect.hideLayer(2);
                // Same shape as the first two rules of 1625021: fourth argument 1 and fifth
                // arguments 80 then 50. Here they bring in monsters 0 and 2 of the three triples.
                EventRule sb80 = new EventRule(-1, -1, 0, 1, 80);
                BattleEffect s1; (s1 = new BattleEffect(1)).text = "\u8f6c\u8f6e\u9b54\u50cf\u51fa\u73b0\uff01";
                sb80.addAction(s1);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 0;
                sb80.addAction(sp1);
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 0;
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                sb80.addAction(r1);
                events.addElement(sb80);
                EventRule sb50 = new EventRule(-1, -1, 0, 1, 50);
                BattleEffect s2; (s2 = new BattleEffect(1)).text = "\u8f6c\u8f6e\u9b54\u50cf\u51fa\u73b0\uff01";
                sb50.addAction(s2);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb50.addAction(sp2);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                sb50.addAction(r2);
                events.addElement(sb50);
                return events;
            }

            case 1625028: {
                BattleEffect.hideLayer(0); BattleEffect.hideLayer(2);
                // Unlike 1625023, both spawns are queued before both type 22 actions. The action
                // order is 15, 15, 22, 22 rather than alternating.
                EventRule sb = new EventRule(1, -1, 0, -1, 0);
                BattleEffect s1; (s1 = new BattleEffect(1)).text = "\u8f6c\u8f6e\u9b54\u50cf\u51fa\u73b0\uff01";
                sb.addAction(s1);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 0;
                sb.addAction(sp1);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb.addAction(sp2);
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 0;
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                sb.addAction(r1);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                sb.addAction(r2);
                events.addElement(sb);
                return events;
            }

            case 1625029: {
                // Monster 0 is not hidden, so the first triple of this map (1525017 at 4,72) is
                // not brought in by these blocks.
                BattleEffect.hideLayer(1); BattleEffect.hideLayer(2); BattleEffect.hideLayer(3);
                // The fifth argument is 50 on all three rules, while the fourth steps through 0, 1
                // and 2. The first rule uses monster 0, which is never hidden. Each later rule
                // uses the monster the previous rule brought in. The names sb70 and sb90 do not
                // match the 50 passed to them.
                EventRule sb50 = new EventRule(-1, -1, 0, 0, 50);
                BattleEffect s1; (s1 = new BattleEffect(1)).text = "\u8f6c\u8f6e\u9b54\u50cf\u51fa\u73b0\uff01";
                sb50.addAction(s1);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 1;
                sb50.addAction(sp1);
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 1;
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                sb50.addAction(r1);
                events.addElement(sb50);
                EventRule sb70 = new EventRule(-1, -1, 0, 1, 50);
                BattleEffect s2; (s2 = new BattleEffect(1)).text = "\u8f6c\u8f6e\u9b54\u50cf\u51fa\u73b0\uff01";
                sb70.addAction(s2);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb70.addAction(sp2);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                sb70.addAction(r2);
                events.addElement(sb70);
                EventRule sb90 = new EventRule(-1, -1, 0, 2, 50);
                BattleEffect s3; (s3 = new BattleEffect(1)).text = "\u8f6c\u8f6e\u9b54\u50cf\u51fa\u73b0\uff01";
                sb90.addAction(s3);
                BattleEffect sp3; (sp3 = new BattleEffect(15)).monsterIndex = 3;
                sb90.addAction(sp3);
                BattleEffect r3; (r3 = new BattleEffect(22)).targetType = 1; r3.targetIndex = 3;
                r3.actionType = 5; r3.targetSlot = -1; r3.reorderTurn = false;
                sb90.addAction(r3);
                events.addElement(sb90);
                return events;
            }

            // Ids 1625030 to 1625032 return no rules and make no static calls.
            case 1625030: return events;
            case 1625031: return events;
            case 1625032: return events;
            // Asks for the battle screen to be drawn before the first turn.
            case 1625033: BattleEffect.runAliveFlag(); return events;

            case 1625034: {
                // Dialogue-only map. It asks for the battle screen first and hides no monster.
                BattleEffect.runAliveFlag();
                // Two text actions and nothing else. getStageConfig gives this id four triples,
                // and no action here names any of them.
                EventRule s1 = new EventRule(0, -1, 0, -1, 0);
                BattleEffect a1; (a1 = new BattleEffect(1)).text = "\u9752\uff1a\u6ca1\u60f3\u5230\u8eb2\u5728\u8fd9\u91cc\u90fd\u4f1a\u88ab\u53d1\u73b0\u2026";
                s1.addAction(a1);
                BattleEffect a2; (a2 = new BattleEffect(1)).text = "\u8d64\uff1a\u4f60\u2026\u4f60\u4eec\u4f1a\u4e0d\u4f1a\u592a\u8fc7\u4efd\u4e86\uff01\u58f3\u90fd\u88ab\u4f60\u4eec\u53d6\u8d70\u4e86\uff0c\u8fd8\u60f3\u600e\u4e48\u6837\uff01";
                s1.addAction(a2);
                events.addElement(s1);
                return events;
            }

            case 1625035: {
                // Monsters 1..3 are hidden, and monster 0 is driven only by the skill blocks s4..s6
                // further down.
                BattleEffect.hideLayer(1); BattleEffect.hideLayer(2); BattleEffect.hideLayer(3);
                // First argument -1 and fourth argument 0; in this case index 0 is the monster
                // that is never hidden. This rule brings in monsters 1 and 2 together, and the 50
                // rule below brings in monster 3.
                EventRule sb80 = new EventRule(-1, -1, 0, 0, 80);
                BattleEffect s1; (s1 = new BattleEffect(1)).text = "\u62c9\u865a\u5927\u5e08\u547c\u53eb\u6b8a\u4ed9\u9053\u58eb\uff01";
                sb80.addAction(s1);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 1;
                sb80.addAction(sp1);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb80.addAction(sp2);
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 1;
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                sb80.addAction(r1);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                sb80.addAction(r2);
                events.addElement(sb80);
                EventRule sb50 = new EventRule(-1, -1, 0, 0, 50);
                BattleEffect s2; (s2 = new BattleEffect(1)).text = "\u62c9\u865a\u5927\u5e08\u53ec\u5524\u5de8\u81c2\u9b54\u50cf\uff01";
                sb50.addAction(s2);
                BattleEffect sp3; (sp3 = new BattleEffect(15)).monsterIndex = 3;
                sb50.addAction(sp3);
                BattleEffect r3; (r3 = new BattleEffect(22)).targetType = 1; r3.targetIndex = 3;
                r3.actionType = 5; r3.targetSlot = -1; r3.reorderTurn = false;
                sb50.addAction(r3);
                events.addElement(sb50);
                // This block holds four text actions and no monster actions, so drawing the battle
                // screen first or hiding monsters does not affect it.
                EventRule s3 = new EventRule(0, -1, 0, -1, 0);
                BattleEffect a1; (a1 = new BattleEffect(1)).text = "\u62c9\u865a\u5927\u5e08\uff1a\u62c9\u8fd1\u5929\u5730\u6df7\u6c8c\u95f4\uff0c";
                s3.addAction(a1);
                BattleEffect a2; (a2 = new BattleEffect(1)).text = "\u62c9\u865a\u5927\u5e08\uff1a\u771f\u6c14\u987f\u5f00\u51b2\u592a\u865a\u3002";
                s3.addAction(a2);
                BattleEffect a3; (a3 = new BattleEffect(1)).text = "\u62c9\u865a\u5927\u5e08\uff1a\u543e\u4e43\u62c9\u865a\u5927\u5e08\u662f\u4e5f\uff01";
                s3.addAction(a3);
                BattleEffect a4; (a4 = new BattleEffect(1)).text = "\u5947\u4e3a\u5b50\uff1a\u600e\u4e48\u89c9\u5f97\u8fd9\u5bb6\u4f19\u4e0d\u600e\u4e48\u6b63\u7ecf\u2026";
                s3.addAction(a4);
                events.addElement(s3);
                // s4, s5 and s6 share every argument except the last, which is 70, 40 and 20. Each
                // queues the same skill, 1402011, on monster 0. They are added after the text rule
                // s3, so the Vector holds six rules in the order sb80, sb50, s3, s4, s5, s6.
                EventRule s4 = new EventRule(-1, -1, 0, 0, 70);
                BattleEffect sk1; (sk1 = new BattleEffect(22)).targetType = 1; sk1.targetIndex = 0;
                // actionType 1 is used together with skillId. The actionType 5 actions elsewhere
                // set no skillId.
                sk1.actionType = 1; sk1.skillId = 1402011; sk1.targetSlot = -1; sk1.reorderTurn = false;
                s4.addAction(sk1);
                events.addElement(s4);
                EventRule s5 = new EventRule(-1, -1, 0, 0, 40);
                BattleEffect sk2; (sk2 = new BattleEffect(22)).targetType = 1; sk2.targetIndex = 0;
                sk2.actionType = 1; sk2.skillId = 1402011; sk2.targetSlot = -1; sk2.reorderTurn = false;
                s5.addAction(sk2);
                events.addElement(s5);
                EventRule s6 = new EventRule(-1, -1, 0, 0, 20);
                BattleEffect sk3; (sk3 = new BattleEffect(22)).targetType = 1; sk3.targetIndex = 0;
                sk3.actionType = 1; sk3.skillId = 1402011; sk3.targetSlot = -1; sk3.reorderTurn = false;
                s6.addAction(sk3);
                events.addElement(s6);
                return events;
            }

            case 1625036: {
                // Monster 1 is not hidden here but is the one the skill blocks below use.
                BattleEffect.hideLayer(0); BattleEffect.hideLayer(2); BattleEffect.hideLayer(3);
                // This single rule, with fifth argument 50, brings in all three hidden monsters at
                // once, with every spawn before any type 22 action. It passes the same five
                // constructor arguments as sa50b further down, and sb50 is added to the Vector
                // first.
                EventRule sb50 = new EventRule(-1, -1, 0, 1, 50);
                BattleEffect s1; (s1 = new BattleEffect(1)).text = "\u516b\u722a\u9b54\u5973\uff1a\u51fa\u6765\u5427\uff01\u6211\u7684\u5b69\u5b50\u4eec\uff01";
                sb50.addAction(s1);
                BattleEffect s2; (s2 = new BattleEffect(1)).text = "\u5267\u6bd2\u8718\u86db\u51fa\u73b0\uff01";
                sb50.addAction(s2);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 0;
                sb50.addAction(sp1);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                sb50.addAction(sp2);
                BattleEffect sp3; (sp3 = new BattleEffect(15)).monsterIndex = 3;
                sb50.addAction(sp3);
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 0;
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                sb50.addAction(r1);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                sb50.addAction(r2);
                BattleEffect r3; (r3 = new BattleEffect(22)).targetType = 1; r3.targetIndex = 3;
                r3.actionType = 5; r3.targetSlot = -1; r3.reorderTurn = false;
                sb50.addAction(r3);
                events.addElement(sb50);
                // Five skill rules act on monster 1, with fifth arguments 80, 70, 50, 30 and 10.
                // They use skills 1402011, 1402008, 1402065, 1402011 and 1402055 in that order, so
                // 1402011 appears twice.
                EventRule sa80 = new EventRule(-1, -1, 0, 1, 80);
                BattleEffect sk1; (sk1 = new BattleEffect(22)).targetType = 1; sk1.targetIndex = 1;
                sk1.actionType = 1; sk1.skillId = 1402011; sk1.targetSlot = -1; sk1.reorderTurn = false;
                sa80.addAction(sk1);
                events.addElement(sa80);
                EventRule sa70 = new EventRule(-1, -1, 0, 1, 70);
                BattleEffect sk2; (sk2 = new BattleEffect(22)).targetType = 1; sk2.targetIndex = 1;
                sk2.actionType = 1; sk2.skillId = 1402008; sk2.targetSlot = -1; sk2.reorderTurn = false;
                sa70.addAction(sk2);
                events.addElement(sa70);
                EventRule sa50b = new EventRule(-1, -1, 0, 1, 50);
                BattleEffect sk3; (sk3 = new BattleEffect(22)).targetType = 1; sk3.targetIndex = 1;
                sk3.actionType = 1; sk3.skillId = 1402065; sk3.targetSlot = -1; sk3.reorderTurn = false;
                sa50b.addAction(sk3);
                events.addElement(sa50b);
                EventRule sa30 = new EventRule(-1, -1, 0, 1, 30);
                BattleEffect sk4; (sk4 = new BattleEffect(22)).targetType = 1; sk4.targetIndex = 1;
                sk4.actionType = 1; sk4.skillId = 1402011; sk4.targetSlot = -1; sk4.reorderTurn = false;
                sa30.addAction(sk4);
                events.addElement(sa30);
                EventRule sa10 = new EventRule(-1, -1, 0, 1, 10);
                BattleEffect sk5; (sk5 = new BattleEffect(22)).targetType = 1; sk5.targetIndex = 1;
                sk5.actionType = 1; sk5.skillId = 1402055; sk5.targetSlot = -1; sk5.reorderTurn = false;
                sa10.addAction(sk5);
                events.addElement(sa10);
                return events;
            }

            case 1625037: {
                // No monster is hidden, yet the actions below still name monster 0.
                BattleEffect.runAliveFlag();
                // getStageConfig gives this id one triple, so index 0 is the only monster these
                // actions can name. The first rule holds only two text lines.
                EventRule s1 = new EventRule(0, -1, 0, -1, 0);
                BattleEffect a1; (a1 = new BattleEffect(1)).text = "\u960e\u9b41\uff1a\u54c8\u54c8\uff01\u8fd9\u5f3a\u58ee\u7684\u8eab\u4f53\uff01";
                s1.addAction(a1);
                BattleEffect a2; (a2 = new BattleEffect(1)).text = "\u960e\u9b41\uff1a\u77a7\u77a7\u6211\u7684\u771f\u672c\u4e8b\u5427\uff01";
                s1.addAction(a2);
                events.addElement(s1);
                // One rule with fourth argument 0 and fifth argument 50. It holds two text lines,
                // then a skill action and an actionType 5 action on the same index, in that order.
                EventRule s2 = new EventRule(-1, -1, 0, 0, 50);
                BattleEffect sa; (sa = new BattleEffect(1)).text = "\u960e\u9b41\uff1a\u6559\u4e3b\uff01\u8bf7\u7ed9\u6211\u795e\u529b\uff01";
                s2.addAction(sa);
                BattleEffect sb; (sb = new BattleEffect(1)).text = "\u960e\u9b41\uff1a\u6b8a\u4ed9\u5927\u6cd5\uff01";
                s2.addAction(sb);
                BattleEffect sc; (sc = new BattleEffect(22)).targetType = 1; sc.targetIndex = 0;
                // This action sets reorderTurn, so the actionType 5 on the same slot is queued
                // after it.
                sc.actionType = 1; sc.skillId = 1402062; sc.targetSlot = -1; sc.reorderTurn = true;
                s2.addAction(sc);
                BattleEffect sd; (sd = new BattleEffect(22)).targetType = 1; sd.targetIndex = 0;
                sd.actionType = 5; sd.targetSlot = -1; sd.reorderTurn = false;
                s2.addAction(sd);
                events.addElement(s2);
                return events;
            }

            case 1625038: {
                // The battle screen is asked for first, then monsters 1 and 2 are hidden.
                BattleEffect.runAliveFlag(); BattleEffect.hideLayer(1); BattleEffect.hideLayer(2);
                // Three rules chained by their arguments: first argument 0, then first argument 1,
                // then a rule with fourth argument 1 and fifth argument 0. The second rule brings
                // in monster 1 and the third brings in monster 2, matching the two hideLayer
                // calls.
                EventRule s1 = new EventRule(0, -1, 0, -1, 0);
                BattleEffect a1; (a1 = new BattleEffect(1)).text = "\u5492\u591c\uff1a\u6ca1\u60f3\u5230\u4f1a\u88ab\u4f60\u770b\u7a7f\uff0c\u7eb3\u547d\u6765\uff01";
                s1.addAction(a1);
                events.addElement(s1);
                EventRule s2 = new EventRule(1, -1, 0, -1, 0);
                BattleEffect a2; (a2 = new BattleEffect(1)).text = "\u5492\u591c\uff1a\u51fa\u6765\u5427\uff01\u5de8\u81c2\u9b54\u50cf\uff01";
                s2.addAction(a2);
                BattleEffect sp1; (sp1 = new BattleEffect(15)).monsterIndex = 1;
                s2.addAction(sp1);
                BattleEffect r1; (r1 = new BattleEffect(22)).targetType = 1; r1.targetIndex = 1;
                r1.actionType = 5; r1.targetSlot = -1; r1.reorderTurn = false;
                s2.addAction(r1);
                events.addElement(s2);
                EventRule s3 = new EventRule(-1, -1, 0, 1, 0);
                BattleEffect a3; (a3 = new BattleEffect(1)).text = "\u5492\u591c\uff1a\u53ef\u6076\uff01\u518d\u6765\u8fd9\u53ea\u770b\u4f60\u4eec\u600e\u4e48\u62db\u67b6\uff01";
                s3.addAction(a3);
                BattleEffect sp2; (sp2 = new BattleEffect(15)).monsterIndex = 2;
                s3.addAction(sp2);
                BattleEffect r2; (r2 = new BattleEffect(22)).targetType = 1; r2.targetIndex = 2;
                r2.actionType = 5; r2.targetSlot = -1; r2.reorderTurn = false;
                s3.addAction(r2);
                events.addElement(s3);
                return events;
            }

            case 1625039: {
                BattleEffect.runAliveFlag();
                // The first rule holds only text. The second, with fourth argument 0 and fifth
                // argument 30, adds a text line and then a type 8 action.
                EventRule s1 = new EventRule(0, -1, 0, -1, 0);
                BattleEffect a1; (a1 = new BattleEffect(1)).text = "\u6559\u4e3b\uff1a\u60f3\u628a\u672c\u5ea7\u6253\u56de\u539f\u5f62\uff1f\u54c8\u54c8\uff01\u662f\u672c\u5ea7\u8ba9\u4f60\u9b42\u98de\u9b44\u6563\u5427\uff01";
                s1.addAction(a1);
                events.addElement(s1);
                EventRule s2 = new EventRule(-1, -1, 0, 0, 30);
                BattleEffect sa; (sa = new BattleEffect(1)).text = "\u6559\u4e3b\uff1a\u4f60\u8fd9\u9e1f\u5996\uff01\u662f\u4f60\u903c\u672c\u5ea7\u7684\uff01\u89c1\u8fc7\u672c\u5ea7\u539f\u5f62\u7684\u8fd8\u6ca1\u6709\u751f\u8fd8\u8005\uff01\u7eb3\u547d\u6765\uff01";
                s2.addAction(sa);
                // Type 8 sets monsterIndex together with newMonsterId, not a command.
                BattleEffect sb; (sb = new BattleEffect(8)).monsterIndex = 0; sb.newMonsterId = 1525002;
                // newMonsterId 1525002 is not among this troop's groupData ids, which list only
                // 1525001 at index 0.
                s2.addAction(sb);
                events.addElement(s2);
                return events;
            }

            case 1625040: {
                BattleEffect.runAliveFlag();
                // One rule of four text actions and no monster action, though getStageConfig gives
                // this id one triple.
                EventRule s1 = new EventRule(0, -1, 0, -1, 0);
                BattleEffect a1; (a1 = new BattleEffect(1)).text = "\u5927\u5634\u7537\uff1a\u54bf\u5440\uff01";
                s1.addAction(a1);
                BattleEffect a2; (a2 = new BattleEffect(1)).text = "\u5947\u4e3a\u5b50\uff1a\u7adf\u2026\u2026\u7adf\u7136\u53d8\u5f62\u4e86\uff01";
                s1.addAction(a2);
                BattleEffect a3; (a3 = new BattleEffect(1)).text = "\u6b46\u513f\uff1a\u597d\u53ef\u6015\u554a\uff01\u524d\u8f88\u90fd\u662f\u4f60\u5566\uff01";
                s1.addAction(a3);
                BattleEffect a4; (a4 = new BattleEffect(1)).text = "\u5947\u4e3a\u5b50\uff1a\u6211\u2026\u6211\u600e\u4e48\u77e5\u9053\u4ed6\u4f1a\u53d8\u5f62\uff01";
                s1.addAction(a4);
                events.addElement(s1);
                return events;
            }

            // runAliveFlag alone, with no rules and no hideLayer call.
            case 1625041: BattleEffect.runAliveFlag(); return events;

            case 1625042: {
                BattleEffect.runAliveFlag();
                // One rule: two text actions, then skill 1409006. The skill action is added last,
                // so it comes after both lines of text. No hideLayer call runs for this id.
                EventRule s1 = new EventRule(0, -1, 0, -1, 0);
                BattleEffect a1; (a1 = new BattleEffect(1)).text = "\u7384\u6c11\uff1a\u4f60\u5230\u5e95\u662f\uff1f\uff01";
                s1.addAction(a1);
                BattleEffect a2; (a2 = new BattleEffect(1)).text = "\u5947\u4e3a\u5b50\uff1a\u4f60\u6ca1\u6709\u95ee\u7684\u673a\u4f1a\u4e86\u3002";
                s1.addAction(a2);
                // targetType 0 selects a hero (id in targetIndex) instead of a monster, so none is
                // hidden for it.
                BattleEffect a3; (a3 = new BattleEffect(22)).targetType = 0; a3.targetIndex = 1001005;
                // reorderTurn true holds the block on this skill.
                a3.actionType = 1; a3.skillId = 1409006; a3.targetSlot = -1; a3.reorderTurn = true;
                s1.addAction(a3);
                events.addElement(s1);
                return events;
            }

            // An unlisted troopId does not just return empty: it also resets the party and adds
            // members 1001002 and 1001003.
            default:
                // This relies on RPGMIDlet.instance and its gameState being set before the call.
                RPGMIDlet.instance.gameState.clear();
                // This runs after clear. 1001002 is added first and 1001003 second.
                RPGMIDlet.instance.gameState.addMember(1001002);
                RPGMIDlet.instance.gameState.addMember(1001003);
                // The Vector is still empty here, so a caller gets no rules for an unknown id,
                // only the change to the party.
                return events;
        }
    }
}
