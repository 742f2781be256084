/*
 * Builds game scenes on demand as trees of Scene, Layer2, Trigger and Node objects keyed by a
 * numeric id, and serves matching per-id int arrays and animation descriptions from switch tables.
 * buildScene dispatches to one of twelve private builders. Each builder creates a Scene, appends
 * Layer2 objects to its layers, Trigger objects to each layer's groups and Node objects to each
 * trigger's actions. Every builder works through the shared instance fields sceneA, layerA,
 * triggerA and nodeA, and several read or replace vector1. Builds on one instance must therefore
 * run one after another, and their order decides what vector1 holds when a Trigger receives it.
 * arrayForTile answers for the same twelve ids, while getAnimationSpec and getGroupById are static
 * lookups that touch no instance state.
 */
package unnamed;

import java.util.Vector;

/**
 * One instance holds both the tables and the builders' working fields. No method synchronizes, and
 * every builder overwrites sceneA, layerA, triggerA and nodeA as it goes, so an instance should be
 * driven from one thread at a time, one build after another.
 */
public final class SceneLibrary {
    /**
     * These sprite settings have upper-case names but are ordinary instance fields, neither static
     * nor final. Each SceneLibrary carries its own copy, and any code holding the instance can
     * change them.
     */
    public String SPRITE_ANIM_FILE = "Character01005.png";
    public int SPRITE_STAGE = 1;
    public int SPRITE_FIRST_COL = 36;
    public int SPRITE_COLUMNS = 20;
    public int SPRITE_ROWS = 9;
    public int MID_POSE_INDEX = 4;
    public int LAST_POSE_INDEX = 4;
    /**
     * Java fills new arrays with default values, so these start as thirty false flags and a single
     * 0. Their lengths are fixed here, so index 30 of the first or index 1 of the second throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean[] PLAYER_EFFECT_A = new boolean[30];
    public int[] PLAYER_EFFECT_B = new int[1];
    /**
     * Lists the twelve ids for which both arrayForTile and buildScene return non-null, in an order
     * that is not numeric: 47 sits at index 4 and 40 comes last. To keep the tables in step, a new
     * id needs an entry here, a case in both switches, a builder, and an array whose length equals
     * that builder's layer count.
     */
    public int[] TILE_RESTORE_IDS = {36, 37, 44, 45, 47, 46, 53, 38, 39, 48, 50, 40};
    /**
     * Each TILE_RESTORE array is zero-filled at construction and handed out by reference from
     * arrayForTile. The numeric suffix does not follow scene order: ARRAYS serves 36, ARRAYS2 37,
     * ARRAYS3 44, ARRAYS4 45, ARRAYS5 47, ARRAYS6 46, ARRAYS7 53, ARRAYS8 38, ARRAYS9 39, ARRAYS10
     * 48 and ARRAYS11 50.
     */
    public int[] TILE_RESTORE_ARRAYS = new int[10];
    public int[] TILE_RESTORE_ARRAYS2 = new int[13];
    public int[] TILE_RESTORE_ARRAYS3 = new int[19];
    public int[] TILE_RESTORE_ARRAYS4 = new int[12];
    public int[] TILE_RESTORE_ARRAYS5 = new int[4];
    public int[] TILE_RESTORE_ARRAYS6 = new int[14];
    public int[] TILE_RESTORE_ARRAYS7 = new int[1];
    /**
     * Lengths match layer counts one for one. ARRAYS8 has 16 slots for the 16 Layer2 objects
     * buildTempleHall appends, and ARRAYS7 has one slot for the single layer of buildHarborDock. A
     * builder that gains or loses a layer needs its array resized here by hand, because nothing
     * derives the length from the builder.
     */
    public int[] TILE_RESTORE_ARRAYS8 = new int[16];
    public int[] TILE_RESTORE_ARRAYS9 = new int[21];
    public int[] TILE_RESTORE_ARRAYS10 = new int[4];
    public int[] TILE_RESTORE_ARRAYS11 = new int[7];
    /**
     * arrayForTile returns this array for scene 40, not a TILE_RESTORE array. Its 15 slots equal
     * the 15 layers buildPalaceGate appends.
     */
    public int[] LEVEL_EXP_TABLE = new int[15];
    /**
     * Static, so one value is shared by every instance. It equals 15 like LEVEL_EXP_TABLE's
     * length, but that length is a separate literal, so changing maxLevel does not resize the
     * array, and resizing the array does not change maxLevel.
     */
    public static int maxLevel = 15;
    /**
     * Working fields for the builders. Each builder first replaces sceneA and finally returns it.
     * After buildScene finishes, sceneA still references the returned scene, and layerA, triggerA
     * and nodeA reference the most recently created layer, trigger and node. An id that returns
     * null leaves all four as the previous build set them.
     */
    public Scene sceneA;
    public Layer2 layerA;
    public Trigger triggerA;
    public Node nodeA;
    /**
     * Starts null and is never cleared between builds; a builder that assigns it leaves its last
     * list here on return. A Trigger or Node constructed with it receives the Vector it references
     * at that moment. Reassigning the field afterwards does not change the reference that earlier
     * Trigger or Node was handed.
     */
    public Vector vector1;
    /**
     * Ten slots each, all null at first. Only buildTownMarket writes to them: it puts fresh
     * Vectors in slots 2 and 3 of vectorArray1 and vectorArray2 on every run, so choice nodes from
     * an earlier run keep their own lists. Nothing in this class writes to vectorArray3, so the
     * choice nodes read its slots as they stand.
     */
    public Vector[] vectorArray1 = new Vector[10];
    public Vector[] vectorArray2 = new Vector[10];
    public Vector[] vectorArray3 = new Vector[10];
    /**
     * Null until buildTownMarket runs. Afterwards it holds the SkillTable list given to the
     * merchant node, and each later run of that builder replaces it with a new Vector.
     */
    public Vector tempVector = null;

    // One array per scene id, sized to the scene's layer count.
    public final int[] arrayForTile(int tileId) {
        // The switch returns the field itself, not a copy, so values a caller writes into it are
        // seen by every later caller asking for that id. Ids 41 to 43, 49, 51, 52 and every id not
        // listed fall to default and return null, so callers must check for null. For example,
        // arrayForTile(44) returns TILE_RESTORE_ARRAYS3, 19 slots long, while arrayForTile(41)
        // returns null.
        switch(tileId) {
            case 36:
                return TILE_RESTORE_ARRAYS;
            case 37:
                return TILE_RESTORE_ARRAYS2;
            case 38:
                return TILE_RESTORE_ARRAYS8;
            case 39:
                return TILE_RESTORE_ARRAYS9;
            case 40:
                // Scene 40 is served by LEVEL_EXP_TABLE: 15 slots for the 15 layers of
                // buildPalaceGate.
                return LEVEL_EXP_TABLE;
            // These labels share the default branch, so they behave exactly like unlisted ids.
            // buildScene returns null for the same six values.
            case 41:
            case 42:
            case 43:
            case 49:
            case 51:
            case 52:
            default:
                return null;
            case 44:
                return TILE_RESTORE_ARRAYS3;
            case 45:
                return TILE_RESTORE_ARRAYS4;
            case 46:
                return TILE_RESTORE_ARRAYS6;
            case 47:
                return TILE_RESTORE_ARRAYS5;
            case 48:
                return TILE_RESTORE_ARRAYS10;
            case 50:
                return TILE_RESTORE_ARRAYS11;
            case 53:
                return TILE_RESTORE_ARRAYS7;
        }
    }

    public final Scene buildScene(int sceneId) {
        // Each call builds a new graph from scratch with new Scene, so two calls with the same id
        // return two distinct Scene objects. Ids 30 to 35, 41 to 43, 49, 51, 52 and any other
        // unlisted id return null without touching the working fields. For example, buildScene(45)
        // runs buildRiverSide and returns a Scene with 12 Layer2 objects appended, while
        // buildScene(31) returns null.
        switch(sceneId) {
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 41:
            case 42:
            case 43:
            case 49:
            case 51:
            case 52:
            default:
                return null;
            case 36:
                // Scene 36 is the only builder that uses tempVector, vectorArray1 and
                // vectorArray2, and the only one that calls SkillTable.
                return this.buildTownMarket(sceneId);
            case 37:
                return this.buildTownHouse(sceneId);
            case 38:
                return this.buildTempleHall(sceneId);
            case 39:
                return this.buildQuestHall(sceneId);
            case 40:
                return this.buildPalaceGate(sceneId);
            case 44:
                return this.buildForestPath(sceneId);
            case 45:
                return this.buildRiverSide(sceneId);
            case 46:
                return this.buildCaveEntry(sceneId);
            case 47:
                return this.buildMountainGate(sceneId);
            case 48:
                return this.buildGuardPost(sceneId);
            case 50:
                return this.buildWaterGarden(sceneId);
            case 53:
                return this.buildHarborDock(sceneId);
        }
    }

    public static UnitInfo getAnimationSpec(int animationId) {
        // Static and independent of any instance. Each call constructs a new UnitInfo, and id 0,
        // negative ids and ids above 21 return null. In every case the fourth constructor argument
        // equals the length of the int array; for example, id 20 passes 9 and an array of nine
        // entries.
        switch(animationId) {
            case 0:
            default:
                return null;
            case 1:
                // Ids 1 and 2 are the only cases whose second and third arguments are equal, 1 and
                // 1, and 2 and 2. Id 1's array starts with 50 and then four 70s, summing to 330,
                // whereas id 2 passes five 50s.
                return new UnitInfo("Aniamtion01008.png", 1, 1, 5, new int[]{50, 70, 70, 70, 70});
            case 2:
                return new UnitInfo("Aniamtion01009.png", 2, 2, 5, new int[]{50, 50, 50, 50, 50});
            case 3:
                // Ids 3 to 14 are identical apart from the image: arguments 0, 2, 5 and {50, 50,
                // 50, 50, 100}. The file number runs from 13001 to 13012, so id n uses
                // Animation130 followed by n minus 2 in two digits. Id 7 therefore loads
                // Animation13005.png, and id 14 loads Animation13012.png.
                return new UnitInfo("Animation13001.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 4:
                return new UnitInfo("Animation13002.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 5:
                return new UnitInfo("Animation13003.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 6:
                return new UnitInfo("Animation13004.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 7:
                return new UnitInfo("Animation13005.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 8:
                return new UnitInfo("Animation13006.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 9:
                return new UnitInfo("Animation13007.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 10:
                return new UnitInfo("Animation13008.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 11:
                return new UnitInfo("Animation13009.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 12:
                return new UnitInfo("Animation13010.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 13:
                return new UnitInfo("Animation13011.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 14:
                return new UnitInfo("Animation13012.png", 0, 2, 5, new int[]{50, 50, 50, 50, 100});
            case 15:
                // Id 15 keeps the count of 5 but inverts the array pattern of ids 3 to 14: four
                // entries of 100 followed by a single 50.
                return new UnitInfo("Animation01010.png", 0, 2, 5, new int[]{100, 100, 100, 100, 50});
            case 16:
                // Ids 16 to 21 vary the count, with 6, 6, 4, 5, 9 and 10 entries in that order,
                // and every array is filled with 50.
                return new UnitInfo("Animation01013.png", 0, 3, 6, new int[]{50, 50, 50, 50, 50, 50});
            case 17:
                return new UnitInfo("Animation01014.png", 1, 0, 6, new int[]{50, 50, 50, 50, 50, 50});
            case 18:
                return new UnitInfo("Animation01011.png", 1, 2, 4, new int[]{50, 50, 50, 50});
            case 19:
                return new UnitInfo("Animation01003.png", 2, 4, 5, new int[]{50, 50, 50, 50, 50});
            case 20:
                return new UnitInfo("Animation01015.png", 1, 0, 9, new int[]{50, 50, 50, 50, 50, 50, 50, 50, 50});
            case 21:
                return new UnitInfo("Animation01016.png", 1, 2, 10, new int[]{50, 50, 50, 50, 50, 50, 50, 50, 50, 50});
        }
    }

    public static Trigger getGroupById(int groupId) {
        // Ignores groupId and returns null for every input, so any caller must treat the result as
        // absent.
        return null;
    }

    private Scene buildTownMarket(int sceneId) {
        // Appends ten Layer2 objects, matching the 10 slots of TILE_RESTORE_ARRAYS. Each Trigger
        // is built with the layer it is then added to. Each Node lands in the actions of whichever
        // trigger triggerA holds at that moment, so moving a Layer2 or Trigger line changes which
        // parent the following nodes attach to.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        // First layer: a trigger with two plain nodes, then a second trigger that gets no actions.
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        // On entry vector1 still holds whatever the previous build left, null on a fresh instance.
        // This builder first replaces it much further down, so this trigger and the six other
        // vector1 triggers created before that point all receive that inherited Vector.
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // This trigger gets two plain nodes and then, as its third action, the merchant choice
        // node assembled below.
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Merchant dialog: goods for sale, buy/sell/leave choices
        this.vectorArray1[3] = new Vector();
        // A new Vector on each run, filled with fifteen SkillTable entries in this order. The
        // merchant node keeps a reference to it, so the element order here is the order that node
        // receives.
        this.tempVector = new Vector();
        this.tempVector.addElement(SkillTable.get(1101001));
        this.tempVector.addElement(SkillTable.get(1101003));
        this.tempVector.addElement(SkillTable.get(1102001));
        this.tempVector.addElement(SkillTable.get(1102003));
        this.tempVector.addElement(SkillTable.get(1103001));
        this.tempVector.addElement(SkillTable.get(1103003));
        this.tempVector.addElement(SkillTable.get(1201002));
        this.tempVector.addElement(SkillTable.get(1201003));
        this.tempVector.addElement(SkillTable.get(1202002));
        this.tempVector.addElement(SkillTable.get(1202003));
        this.tempVector.addElement(SkillTable.get(1303002));
        this.tempVector.addElement(SkillTable.get(1304002));
        this.tempVector.addElement(SkillTable.get(1304004));
        this.tempVector.addElement(SkillTable.get(1303003));
        this.tempVector.addElement(SkillTable.get(1304003));
        // The first branch list gets one node built from tempVector with 1, a portrait image, the
        // merchant name, four empty strings and 3. The second branch node gets null in place of a
        // list, and 2.
        this.nodeA = new Node(this.tempVector, 1, "Face99001s.png", "平牧城商人", "", "", "", "", 3);
        this.vectorArray1[3].addElement(this.nodeA);
        this.vectorArray2[3] = new Vector();
        this.nodeA = new Node(null, 2, "Face99001s.png", "平牧城商人", "", "", "", "", 3);
        this.vectorArray2[3].addElement(this.nodeA);
        // The branch lists come from slot 3 of each vectorArray. The int 3 here equals the number
        // of non-empty labels, as does 2 in the yes/no node further down, whose third label is
        // empty. vectorArray3[3] is passed as it stands, which is null on a fresh instance.
        this.nodeA = new Node("买东西", "卖东西", "离开", this.vectorArray1[3], this.vectorArray2[3], this.vectorArray3[3], 3, 2, 19);
        this.triggerA.actions.addElement(this.nodeA);
        // Layer three holds one vector1 trigger with no actions. Layer four holds one vector1
        // trigger with five plain nodes.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Layer five carries four triggers: seven actions ending in the yes/no node, then two
        // plain nodes, then thirteen actions including two Cell-list nodes, and finally a trigger
        // with none.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Yes/no choice dialog
        this.vectorArray1[2] = new Vector();
        // Slot 2 mirrors the merchant's slot 3: three plain nodes in the first branch list and one
        // in the second.
        this.nodeA = new Node();
        this.vectorArray1[2].addElement(this.nodeA);
        this.nodeA = new Node();
        this.vectorArray1[2].addElement(this.nodeA);
        this.nodeA = new Node();
        this.vectorArray1[2].addElement(this.nodeA);
        this.vectorArray2[2] = new Vector();
        this.nodeA = new Node();
        this.vectorArray2[2].addElement(this.nodeA);
        // Becomes the seventh action of layer five's first trigger, after six plain nodes.
        this.nodeA = new Node("是", "否", "", this.vectorArray1[2], this.vectorArray2[2], this.vectorArray3[2], 2, -1, 19);
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Nine plain nodes precede the two Cell-list nodes, and two more plain nodes follow,
        // giving thirteen actions.
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // First assignment of vector1 in this builder: a one-element list led by a two-argument
        // Cell. Every two-argument Cell in this class is the first element of its Vector.
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(4, 15));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        // Replacing vector1 here leaves the previous one-element list with the node above. The new
        // list holds sixteen Cells, fifteen Cell(3) and one Cell(1) in fourteenth position. It
        // stays in vector1 after this builder returns.
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(1));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(3));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // An empty trigger closes layer five.
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        // Layers six and eight each hold a null-argument trigger with one plain node. Layers
        // seven, nine and ten each hold a vector1 trigger with no actions.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        // Every vector1 trigger from here on receives the sixteen-Cell list built above. That list
        // is the same object given to the eleventh action of layer five's third trigger.
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        return this.sceneA;
    }

    private Scene buildTownHouse(int sceneId) {
        // Appends thirteen Layer2 objects, matching TILE_RESTORE_ARRAYS2. The first layer's
        // vector1 trigger receives the Vector left by the previous build, because this builder
        // first replaces vector1 inside the second layer.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        // The first layer ends with a null-argument trigger that gets no actions.
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        // The second layer's first trigger collects forty-one actions in order, mixing plain
        // nodes, nodes built from Cell lists and one node built from an int array. An empty
        // trigger follows it.
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // The Cell lists here and a few steps below have equal contents but are separate Vector
        // objects, so each node is handed its own list.
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(1, 15));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(11));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(1, 15));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(11));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(0));
        // Each single Cell(0) list here and below is built fresh rather than reused, again giving
        // each node a distinct Vector.
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(0));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // This node takes a one-element int array, three nulls and 2 instead of a Cell list. It is
        // the sixteenth action of this trigger.
        this.nodeA = new Node(new int[]{51}, null, null, null, 2);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // A one-element list led by Cell(2, 15) is followed by a node whose list holds three
        // Cell(0) and then Cell(13).
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(2, 15));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(0));
        this.vector1.addElement(new Cell(0));
        this.vector1.addElement(new Cell(0));
        this.vector1.addElement(new Cell(13));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        // Two short lists follow: Cell(1, 15) with one Cell(2), and Cell(1, 15) with two Cell(1)
        // and two Cell(2).
        this.vector1.addElement(new Cell(1, 15));
        this.vector1.addElement(new Cell(2));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(1, 15));
        this.vector1.addElement(new Cell(1));
        this.vector1.addElement(new Cell(1));
        this.vector1.addElement(new Cell(2));
        this.vector1.addElement(new Cell(2));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // The longest list in this builder has twelve Cells: one Cell(4, 15), one Cell(3), four
        // Cell(1) and six Cell(2). Its node is the fortieth action, followed by one plain node.
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(4, 15));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(1));
        this.vector1.addElement(new Cell(1));
        this.vector1.addElement(new Cell(1));
        this.vector1.addElement(new Cell(1));
        this.vector1.addElement(new Cell(2));
        this.vector1.addElement(new Cell(2));
        this.vector1.addElement(new Cell(2));
        this.vector1.addElement(new Cell(2));
        this.vector1.addElement(new Cell(2));
        this.vector1.addElement(new Cell(2));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // An empty trigger closes layer two. Layers three and four each hold a single trigger with
        // no actions.
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        // Layers five and six share a shape: a trigger whose middle action takes a Cell list
        // ending in Cell(11), then an empty trigger. Only the lists differ, with three Cells
        // against four.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(0));
        this.vector1.addElement(new Cell(2));
        this.vector1.addElement(new Cell(11));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(0));
        this.vector1.addElement(new Cell(2));
        this.vector1.addElement(new Cell(2));
        this.vector1.addElement(new Cell(11));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        // Layers seven and eight each hold one null-argument trigger with a single plain node.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Layers nine to eleven repeat one shape: three plain nodes, then a node holding a fresh
        // single Cell(8) list, then an empty trigger.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        // The last two layers each get a vector1 trigger with no actions. Both receive the Cell(8)
        // list built just above, which is also the list of layer eleven's last node, and that list
        // stays in vector1 after return.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        return this.sceneA;
    }

    private Scene buildForestPath(int sceneId) {
        // Appends nineteen Layer2 objects, matching TILE_RESTORE_ARRAYS3. It never assigns
        // vector1, so its three vector1 triggers all receive the same Vector the previous build
        // left, null on a fresh instance.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Layer four holds a vector1 trigger with five plain nodes. Every other layer except the
        // eleventh holds one null-argument trigger with one plain node.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Layer eleven uses a pair that also appears in buildMountainGate, buildGuardPost,
        // buildWaterGarden, buildPalaceGate and buildTempleHall: a vector1 trigger with four plain
        // nodes followed by a vector1 trigger with two.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Layers twelve to nineteen are eight repetitions of one null-argument trigger holding one
        // plain node.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Each of the last eight layers ends with a plain node, so nodeA refers to the final one
        // after return.
        return this.sceneA;
    }

    private Scene buildRiverSide(int sceneId) {
        // Twelve identical layers, matching TILE_RESTORE_ARRAYS4, each holding one trigger built
        // with null and one plain node. It neither reads nor writes vector1, so whatever vector1
        // holds passes unchanged to the next build.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Returns the scene with twelve layers, twelve triggers and twelve plain nodes.
        return this.sceneA;
    }

    private Scene buildMountainGate(int sceneId) {
        // Four layers, matching TILE_RESTORE_ARRAYS5. The first holds a vector1 trigger with four
        // nodes and a vector1 trigger with two; the other three each hold one null-argument
        // trigger with one node. Both vector1 triggers receive the inherited Vector, since vector1
        // is not assigned here.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        return this.sceneA;
    }

    private Scene buildCaveEntry(int sceneId) {
        // Fourteen identical layers, matching TILE_RESTORE_ARRAYS6, each one null-argument trigger
        // with one plain node. vector1 is neither read nor written.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        return this.sceneA;
    }

    private Scene buildHarborDock(int sceneId) {
        // A single layer, matching the one slot of TILE_RESTORE_ARRAYS7, holding a trigger with
        // fourteen actions and then an empty trigger.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // The sixth action takes a list of one Cell(2000, 10). The list stays in vector1 after
        // return, so a following build that passes vector1 to a Trigger before reassigning it,
        // such as buildForestPath, hands its triggers this same list.
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(2000, 10));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        // Eight plain nodes follow the Cell-list node, completing the fourteen actions.
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        return this.sceneA;
    }

    private Scene buildTempleHall(int sceneId) {
        // Appends sixteen layers, matching TILE_RESTORE_ARRAYS8. The vector1 triggers of layers
        // four to six receive the inherited Vector, because the first assignment to vector1
        // happens inside layer six's trigger.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        // Layer six's trigger gathers twenty-two actions, three of them nodes built from Cell
        // lists that each start with Cell(1, 15). An empty trigger follows it.
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(1, 15));
        this.vector1.addElement(new Cell(3));
        this.vector1.addElement(new Cell(11));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        // Fourteen plain nodes separate the first Cell-list node from the next two.
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(1, 15));
        this.vector1.addElement(new Cell(1));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(1, 15));
        this.vector1.addElement(new Cell(2));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        // Layer seven's two vector1 triggers receive the list Cell(1, 15), Cell(2) built just
        // above. It is the same object held by the third-to-last action of layer six's trigger.
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Layers eight, twelve, fourteen and sixteen share one shape: three triggers of four
        // actions with a fresh Cell(8) node in third place, a trigger of five plain nodes ending
        // in a Cell(8) node, and an empty trigger. That gives sixteen Cell(8) nodes, each with its
        // own Vector.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        // Layer nine holds one empty trigger; layer ten holds one trigger with a plain node.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        // Layer eleven's vector1 trigger receives the Cell(8) list made for the last node of layer
        // eight rather than a new list.
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        // Layers thirteen and fifteen each hold a single trigger with one plain node, between the
        // repeated four-trigger layers.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.vector1 = new Vector();
        this.vector1.addElement(new Cell(8));
        this.nodeA = new Node(this.vector1);
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        // After return, vector1 still references the Cell(8) list of the final Cell(8) node in
        // layer sixteen.
        return this.sceneA;
    }

    private Scene buildQuestHall(int sceneId) {
        // Twenty-one layers, matching TILE_RESTORE_ARRAYS9. Layers one, eight and ten hold a
        // vector1 trigger with no actions; every other layer holds a null-argument trigger with
        // one plain node. vector1 is never assigned here, so those three triggers share the Vector
        // left by the previous build.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Ends with a one-node layer, so nodeA refers to that node after return.
        return this.sceneA;
    }

    private Scene buildGuardPost(int sceneId) {
        // Same four-layer shape as buildMountainGate, matching the four slots of
        // TILE_RESTORE_ARRAYS10. The two builders produce identical structures apart from sceneId,
        // so a change meant for both scenes must be made in both.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        return this.sceneA;
    }

    private Scene buildWaterGarden(int sceneId) {
        // Seven layers, matching TILE_RESTORE_ARRAYS11: six null-argument triggers with one node
        // each, then the four-plus-two pair of vector1 triggers in the last layer. That pair
        // receives the inherited Vector, since vector1 is not assigned here.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        return this.sceneA;
    }

    private Scene buildPalaceGate(int sceneId) {
        // Fifteen layers, matching LEVEL_EXP_TABLE's length. vector1 is never assigned here, so
        // its five vector1 triggers all get the Vector left by the previous build.
        this.sceneA = new Scene(sceneId);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        // Layer four is the only layer here whose sole trigger is built with null and given no
        // actions.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Layer ten holds the recurring pair of vector1 triggers with four and two plain nodes.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, this.vector1);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Layer fourteen's trigger holds eleven plain nodes, the most of any trigger in this
        // builder, and an empty trigger follows it.
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.layerA = new Layer2(this.sceneA);
        this.sceneA.layers.addElement(this.layerA);
        this.triggerA = new Trigger(this.layerA, null);
        this.layerA.groups.addElement(this.triggerA);
        this.nodeA = new Node();
        this.triggerA.actions.addElement(this.nodeA);
        // Ends with a one-node layer, so nodeA refers to that node after return.
        return this.sceneA;
    }
}
