/*
 * Holds per-stage battle tables for stage ids 1624001 to 1624048. getBattleSetup writes into this
 * instance's shared params array and appends to its entries Vector, then returns entries, so each
 * stage setup needs a fresh StageData from create() to avoid mixing results. getDialogueScript is
 * static and builds a new Vector of EventRule objects, each holding an ordered list of
 * BattleEffect commands added with addAction. For an id outside the table, getBattleSetup returns
 * null, while getDialogueScript clears RPGMIDlet.instance.gameState, adds two member ids and
 * returns an empty Vector.
 */
package unnamed;

import current.RPGMIDlet;

import java.util.Vector;

public final class StageData {

	/**
	 * Receives the params array and two file-name strings on each successful getBattleSetup call.
	 * Nothing in this class removes elements, so a second call on the same instance leaves six
	 * elements, and the first setup's three stay at indices 0 to 2.
	 */
	public Vector entries;
	/**
	 * Fixed at 25 ints: one count slot plus room for eight three-int groups (1 + 3 * 8 = 25);
	 * stages here use at most three groups, reaching index 9. Slots are overwritten and never
	 * cleared, so after 1624031 (three groups) a later call for 1624001 on the same instance still
	 * holds the old values at indices 4 to 9. Only params[0] tells a reader how many triples are
	 * valid.
	 */
	public int[] params;

	/**
	 * Same as calling the public constructor: each call gives a new empty entries Vector and a new
	 * params array.
	 */
	public static StageData create() {
		return new StageData();
	}

	public StageData() {
		this.entries = new Vector();
		// A new int array is zero-filled, so group slots that a stage never writes read 0 until
		// some call fills them.
		this.params = new int[25];
	}

	/**
	 * Writes the stage's group count and triples into params, then appends params, a background
	 * file name and a music file name to entries in that order, and returns entries itself rather
	 * than a copy. Example for 1624010: params begins [2, 1502059, 40, 51, 1502059, 14, 94] and
	 * entries ends with that array, "Background02004.png", "2201002.mid". Every stage uses the
	 * same background; 1624001 to 1624008, 1624046 and 1624047 use 2201001.mid and all others
	 * 2201002.mid.
	 */
	public final Vector getBattleSetup(int stageId) {
		// Each case returns from inside the switch, so there is no fall-through between stages.
		switch (stageId) {

		// ============================================================
		// params[0]: グループ数
		// params[1]以降: 3要素ずつ (ID, 値, 値)
		// その後: 背景画像ファイル名, BGMファイル名
		// ============================================================

		case 1624001:
			// Stages 1624001 and 1624002 produce identical setups, as do 1624003 with 1624004 and
			// 1624005 with 1624006; only their scripts in getDialogueScript differ.
			params[0] = 1;
			params[1] = 1502074; params[2] = 19; params[3] = 47;
			// The array is added by reference, so any later write to params through this instance
			// also shows up inside the returned Vector.
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624002:
			params[0] = 1;
			params[1] = 1502074; params[2] = 19; params[3] = 47;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624003:
			params[0] = 1;
			params[1] = 1502075; params[2] = 19; params[3] = 52;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624004:
			params[0] = 1;
			params[1] = 1502075; params[2] = 19; params[3] = 52;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624005:
			params[0] = 1;
			params[1] = 1502077; params[2] = 28; params[3] = 38;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624006:
			params[0] = 1;
			params[1] = 1502077; params[2] = 28; params[3] = 38;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624007:
			params[0] = 1;
			params[1] = 1502076; params[2] = 16; params[3] = 65;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624008:
			params[0] = 1;
			params[1] = 1502079; params[2] = 15; params[3] = 70;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624009:
			params[0] = 1;
			params[1] = 1502059; params[2] = 24; params[3] = 71;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624010:
			// First stage with two groups: the second triple fills indices 4 to 6, and params[0]
			// is set to 2 to match, since a reader stopping after params[0] groups would otherwise
			// skip it.
			params[0] = 2;
			params[1] = 1502059; params[2] = 40; params[3] = 51;
			params[4] = 1502059; params[5] = 14; params[6] = 94;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624011:
			params[0] = 1;
			params[1] = 1502060; params[2] = 25; params[3] = 57;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624012:
			params[0] = 2;
			params[1] = 1502060; params[2] = 47; params[3] = 35;
			params[4] = 1502060; params[5] = 12; params[6] = 78;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624013:
			params[0] = 2;
			params[1] = 1502059; params[2] = 50; params[3] = 47;
			params[4] = 1502060; params[5] = 14; params[6] = 73;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624014:
			params[0] = 1;
			params[1] = 1502061; params[2] = 34; params[3] = 72;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624015:
			params[0] = 2;
			params[1] = 1502061; params[2] = 44; params[3] = 53;
			params[4] = 1502061; params[5] = 7; params[6] = 90;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624016:
			params[0] = 1;
			params[1] = 1502062; params[2] = 24; params[3] = 65;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624017:
			params[0] = 2;
			params[1] = 1502062; params[2] = 40; params[3] = 44;
			params[4] = 1502062; params[5] = 8; params[6] = 90;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624018:
			params[0] = 1;
			params[1] = 1502063; params[2] = 25; params[3] = 72;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624019:
			params[0] = 2;
			params[1] = 1502062; params[2] = 8; params[3] = 49;
			params[4] = 1502061; params[5] = 49; params[6] = 92;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624020:
			params[0] = 2;
			params[1] = 1502061; params[2] = 46; params[3] = 49;
			params[4] = 1502063; params[5] = 10; params[6] = 81;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624021:
			params[0] = 2;
			params[1] = 1502062; params[2] = 54; params[3] = 66;
			params[4] = 1502063; params[5] = 8; params[6] = 76;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624022:
			params[0] = 1;
			params[1] = 1502064; params[2] = 30; params[3] = 79;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624023:
			params[0] = 2;
			params[1] = 1502064; params[2] = 41; params[3] = 54;
			params[4] = 1502064; params[5] = 13; params[6] = 92;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624024:
			params[0] = 1;
			params[1] = 1502065; params[2] = 30; params[3] = 65;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624025:
			params[0] = 2;
			params[1] = 1502065; params[2] = 45; params[3] = 44;
			params[4] = 1502065; params[5] = 11; params[6] = 83;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624026:
			params[0] = 1;
			params[1] = 1502066; params[2] = 25; params[3] = 66;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624027:
			params[0] = 2;
			params[1] = 1502064; params[2] = 51; params[3] = 53;
			params[4] = 1502065; params[5] = 11; params[6] = 78;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624028:
			params[0] = 2;
			params[1] = 1502064; params[2] = 58; params[3] = 74;
			params[4] = 1502066; params[5] = 11; params[6] = 67;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624029:
			params[0] = 2;
			params[1] = 1502065; params[2] = 49; params[3] = 59;
			params[4] = 1502066; params[5] = 5; params[6] = 76;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624030:
			params[0] = 2;
			params[1] = 1502070; params[2] = 13; params[3] = 45;
			params[4] = 1502070; params[5] = 39; params[6] = 86;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624031:
			// Three groups fill indices 1 to 9; params[0] = 3 keeps the count in step with the
			// triples written.
			params[0] = 3;
			params[1] = 1502070; params[2] = 43; params[3] = 32;
			params[4] = 1502070; params[5] = 2; params[6] = 73;
			params[7] = 1502070; params[8] = 57; params[9] = 87;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624032:
			params[0] = 2;
			params[1] = 1502071; params[2] = 7; params[3] = 52;
			params[4] = 1502070; params[5] = 49; params[6] = 75;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624033:
			params[0] = 3;
			params[1] = 1502071; params[2] = 52; params[3] = 29;
			params[4] = 1502070; params[5] = 5; params[6] = 64;
			params[7] = 1502071; params[8] = 56; params[9] = 87;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624034:
			params[0] = 3;
			params[1] = 1502070; params[2] = 64; params[3] = 23;
			params[4] = 1502072; params[5] = 7; params[6] = 57;
			params[7] = 1502071; params[8] = 67; params[9] = 89;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624035:
			params[0] = 3;
			params[1] = 1502071; params[2] = 5; params[3] = 42;
			params[4] = 1502070; params[5] = 60; params[6] = 53;
			params[7] = 1502071; params[8] = 31; params[9] = 86;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624036:
			params[0] = 3;
			params[1] = 1502070; params[2] = 60; params[3] = 29;
			params[4] = 1502072; params[5] = 4; params[6] = 62;
			params[7] = 1502070; params[8] = 66; params[9] = 89;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624037:
			params[0] = 3;
			params[1] = 1502071; params[2] = 62; params[3] = 20;
			params[4] = 1502072; params[5] = 3; params[6] = 61;
			params[7] = 1502071; params[8] = 67; params[9] = 87;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624038:
			params[0] = 2;
			params[1] = 1502067; params[2] = 50; params[3] = 41;
			params[4] = 1502067; params[5] = 13; params[6] = 81;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624039:
			params[0] = 3;
			params[1] = 1502067; params[2] = 48; params[3] = 26;
			params[4] = 1502067; params[5] = 6; params[6] = 58;
			params[7] = 1502067; params[8] = 56; params[9] = 93;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624040:
			params[0] = 2;
			params[1] = 1502068; params[2] = 47; params[3] = 38;
			params[4] = 1502068; params[5] = 17; params[6] = 85;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624041:
			params[0] = 3;
			params[1] = 1502068; params[2] = 51; params[3] = 32;
			params[4] = 1502068; params[5] = 5; params[6] = 64;
			params[7] = 1502068; params[8] = 57; params[9] = 92;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624042:
			params[0] = 3;
			params[1] = 1502067; params[2] = 49; params[3] = 31;
			params[4] = 1502069; params[5] = 6; params[6] = 56;
			params[7] = 1502068; params[8] = 64; params[9] = 93;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624043:
			params[0] = 3;
			params[1] = 1502067; params[2] = 58; params[3] = 29;
			params[4] = 1502068; params[5] = 8; params[6] = 56;
			params[7] = 1502067; params[8] = 46; params[9] = 93;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624044:
			params[0] = 3;
			params[1] = 1502067; params[2] = 61; params[3] = 32;
			params[4] = 1502069; params[5] = 6; params[6] = 49;
			params[7] = 1502067; params[8] = 43; params[9] = 92;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624045:
			params[0] = 3;
			params[1] = 1502068; params[2] = 59; params[3] = 46;
			params[4] = 1502069; params[5] = 5; params[6] = 54;
			params[7] = 1502068; params[8] = 44; params[9] = 97;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;

		case 1624046:
			params[0] = 1;
			params[1] = 1502078; params[2] = 11; params[3] = 65;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624047:
			params[0] = 1;
			params[1] = 1502073; params[2] = 13; params[3] = 79;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201001.mid");
			return entries;

		case 1624048:
			params[0] = 1;
			params[1] = 1502080; params[2] = 26; params[3] = 59;
			entries.addElement(params);
			entries.addElement("Background02004.png");
			entries.addElement("2201002.mid");
			return entries;
		}

		// Reached only when no case matches; entries and params are left untouched, so callers
		// must check for null before reading the three elements.
		return null;
	}

	// 各トリガーとそのコマンド列を組み立てる
	public static Vector getDialogueScript(int stageId) {
		// A new Vector on each call, so nothing carries over between calls as it does in
		// getBattleSetup; rules keep the order in which addElement adds them.
		Vector script = new Vector();

		switch (stageId) {

		case 1624001: {
			// Called before the first BattleEffect of this stage is constructed; 1624002 to
			// 1624008 and 1624047 open the same way.
			BattleEffect.runAliveFlag();
			// One variable is reused for every command. Each block assigns a new BattleEffect
			// before setting fields, so commands already passed to addAction are not changed by
			// later blocks.
			BattleEffect part;

			// EventRule takes five ints, and rules in this file use two shapes: (k, -1, 0, -1, 0)
			// with k from 0 to 3, and (-1, -1, 0, 0, n) with n varying from 8 to 80.
			EventRule p1 = new EventRule(1, -1, 0, -1, 0);
			{
				part = new BattleEffect(1);
				part.text = "乾：注意了，吾将以天威震摄汝心…小子接招！";
				p1.addAction(part);
			}
			{
				// Command type 22 fields: targetType, targetIndex, actionType, skillId, targetSlot
				// and reorderTurn. Here actionType 1 is paired with a skill id and a target slot of
				// 0.
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402021;
				part.targetSlot = 0;
				part.reorderTurn = true;
				p1.addAction(part);
			}
			{
				// Second half of the pair: actionType 5 with no skillId assigned and reorderTurn
				// false. In this file every command with reorderTurn true is an actionType 1
				// command directly followed by one of these.
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "乾：小子不错，小娃儿可别分心，汝等接招！";
				p1.addAction(part);
			}
			script.addElement(p1);

			// The first (-1, -1, 0, 0, n) rule here has n = 30 but is added before the rules with
			// n = 80 down to 10, so the Vector is not ordered by n: the 30 rule sits second.
			EventRule p2 = new EventRule(-1, -1, 0, 0, 30);
			{
				part = new BattleEffect(1);
				part.text = "乾：以心之念沉寂身心，洞明万物之念！";
				p2.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "乾：万物皆空，以心动之，以念唤之。";
				p2.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "乾：天之力，即为汝之枪。";
				p2.addAction(part);
			}
			{
				// Type 12 first with isIncrease false and then with isIncrease true, for the same
				// roleId. The disable of one skill code comes before the enable of the next,
				// and the text line announcing the learned skill comes after both.
				part = new BattleEffect(12);
				part.isIncrease = false;
				// roleName is a String, unlike the int skillId on type 22 commands.
				part.roleName = "1406008";
				part.roleId = 1001002;
				p2.addAction(part);
			}
			{
				part = new BattleEffect(12);
				part.isIncrease = true;
				part.roleName = "1406011";
				part.roleId = 1001002;
				p2.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云学会了技能「天威震摄」！";
				p2.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：多谢前辈指教。";
				p2.addAction(part);
			}
			script.addElement(p2);

			// Rules p3 to p9 each hold a single actionType 1 command with targetSlot -1 and
			// reorderTurn false. n steps 80, 70, 60, 50, 40, 20, 10, with skill 1402021 down to n
			// = 40 and 1402020 at n = 20 and 10.
			EventRule p3 = new EventRule(-1, -1, 0, 0, 80);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402021;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p3.addAction(part);
			}
			script.addElement(p3);

			EventRule p4 = new EventRule(-1, -1, 0, 0, 70);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402021;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p4.addAction(part);
			}
			script.addElement(p4);

			EventRule p5 = new EventRule(-1, -1, 0, 0, 60);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402021;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p5.addAction(part);
			}
			script.addElement(p5);

			EventRule p6 = new EventRule(-1, -1, 0, 0, 50);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402021;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p6.addAction(part);
			}
			script.addElement(p6);

			EventRule p7 = new EventRule(-1, -1, 0, 0, 40);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402021;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p7.addAction(part);
			}
			script.addElement(p7);

			EventRule p8 = new EventRule(-1, -1, 0, 0, 20);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402020;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p8.addAction(part);
			}
			script.addElement(p8);

			EventRule p9 = new EventRule(-1, -1, 0, 0, 10);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402020;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p9.addAction(part);
			}
			script.addElement(p9);

			return script;
		}

		// One (1, -1, 0, -1, 0) rule carries the whole sequence, ending with a type 0 command; no
		// n-shaped rules are added for this stage.
		case 1624002: {
			BattleEffect.runAliveFlag();
			BattleEffect part;

			EventRule p1 = new EventRule(1, -1, 0, -1, 0);
			{
				part = new BattleEffect(1);
				part.text = "乾：现在将传授吾之绝学於汝，务以身心灵彻底体会！";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：晚辈诚心候教！";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402020;
				part.targetSlot = -1;
				// Unlike 1624001, this actionType 1 command keeps targetSlot -1 while still
				// setting reorderTurn true.
				part.reorderTurn = true;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "乾：汝身上天之力已有进展，孺子可教也。";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(12);
				part.isIncrease = false;
				part.roleName = "1406009";
				part.roleId = 1001002;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(12);
				part.isIncrease = true;
				part.roleName = "1406012";
				part.roleId = 1001002;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云学会了技能「乾坤天光」！";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：多谢前辈。";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "乾：天之力於汝身扎根，今后将随汝之进境再次有所突破。吾只能助汝至此。";
				p1.addAction(part);
			}
			{
				// Type 0 carries only its type code. In this file it ends 1624002 p1 and 1624004
				// p1 and comes just before the type 24 command in 1624005 p3.
				part = new BattleEffect(0);
				p1.addAction(part);
			}
			script.addElement(p1);

			return script;
		}

		// Three scripted rules at n = 70, 50 and 20 each repeat the same type 22 pair with skill
		// 1402027 and targetSlot 0, and only the third adds the type 12 pair. Plain rules cover n
		// = 60, 40, 30 with 1402027 and n = 15, 8 with 1402028.
		case 1624003: {
			BattleEffect.runAliveFlag();
			BattleEffect part;

			EventRule p1 = new EventRule(-1, -1, 0, 0, 70);
			{
				part = new BattleEffect(1);
				part.text = "兑：小子，仔细看清楚这招！";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：！？";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402027;
				part.targetSlot = 0;
				part.reorderTurn = true;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p1.addAction(part);
			}
			script.addElement(p1);

			EventRule p2 = new EventRule(-1, -1, 0, 0, 50);
			{
				part = new BattleEffect(1);
				part.text = "兑：还不明白，小子再看一次！";
				p2.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：前辈，请赐教！";
				p2.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402027;
				part.targetSlot = 0;
				part.reorderTurn = true;
				p2.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p2.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：唔！";
				p2.addAction(part);
			}
			script.addElement(p2);

			EventRule p3 = new EventRule(-1, -1, 0, 0, 20);
			{
				part = new BattleEffect(1);
				part.text = "兑：小子鲁钝，务以心念体会此招！";
				p3.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：！";
				p3.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402027;
				part.targetSlot = 0;
				part.reorderTurn = true;
				p3.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p3.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：我明白了！";
				p3.addAction(part);
			}
			{
				part = new BattleEffect(12);
				part.isIncrease = false;
				part.roleName = "1406010";
				part.roleId = 1001002;
				p3.addAction(part);
			}
			{
				part = new BattleEffect(12);
				part.isIncrease = true;
				part.roleName = "1406013";
				part.roleId = 1001002;
				p3.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云学会了技能「泽破斩」！";
				p3.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：多谢前辈指点！";
				p3.addAction(part);
			}
			script.addElement(p3);

			// Added after p3, so by n this stage's Vector reads 70, 50, 20, 60, 40, 30, 15, 8.
			EventRule p4 = new EventRule(-1, -1, 0, 0, 60);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402027;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p4.addAction(part);
			}
			script.addElement(p4);

			EventRule p5 = new EventRule(-1, -1, 0, 0, 40);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402027;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p5.addAction(part);
			}
			script.addElement(p5);

			EventRule p6 = new EventRule(-1, -1, 0, 0, 30);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402027;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p6.addAction(part);
			}
			script.addElement(p6);

			EventRule p7 = new EventRule(-1, -1, 0, 0, 15);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402028;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p7.addAction(part);
			}
			script.addElement(p7);

			EventRule p8 = new EventRule(-1, -1, 0, 0, 8);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402028;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p8.addAction(part);
			}
			script.addElement(p8);

			return script;
		}

		case 1624004: {
			BattleEffect.runAliveFlag();
			BattleEffect part;

			EventRule p1 = new EventRule(1, -1, 0, -1, 0);
			{
				part = new BattleEffect(1);
				part.text = "兑：注意了，看清此招！";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402028;
				part.targetSlot = -1;
				// reorderTurn true with targetSlot -1, as in 1624002; the actionType 5 command
				// below completes the pair.
				part.reorderTurn = true;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：！";
				p1.addAction(part);
			}
			{
				// Only an enable is issued here. No preceding type 12 with isIncrease false is added
				// in this stage.
				part = new BattleEffect(12);
				part.isIncrease = true;
				part.roleName = "1406014";
				part.roleId = 1001002;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云学会了技能「怒水灌顶」！";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "兑：好小子倒是没让我失望，哈哈哈～";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：多谢前辈提点！";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(0);
				p1.addAction(part);
			}
			script.addElement(p1);

			return script;
		}

		// Four rules keyed by first argument 1, 2, 3 and 0, with the other arguments fixed at -1,
		// 0, -1, 0; no n-shaped rule is used here.
		case 1624005: {
			BattleEffect.runAliveFlag();
			BattleEffect part;

			EventRule p1 = new EventRule(1, -1, 0, -1, 0);
			{
				part = new BattleEffect(1);
				part.text = "震：小娃儿，非吾狠心，只怪你生不逢时。";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：前辈，住手啊～";
				p1.addAction(part);
			}
			{
				// p1 issues only the actionType 5 half, with no actionType 1 command before it and
				// reorderTurn false.
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p1.addAction(part);
			}
			script.addElement(p1);

			EventRule p2 = new EventRule(2, -1, 0, -1, 0);
			{
				part = new BattleEffect(1);
				part.text = "震：为了娲伏，只好将你血祭。";
				p2.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：前辈！";
				p2.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402042;
				// targetSlot 1 appears only here; the other actionType 1 commands use 0 or -1.
				part.targetSlot = 1;
				part.reorderTurn = true;
				p2.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p2.addAction(part);
			}
			script.addElement(p2);

			EventRule p3 = new EventRule(3, -1, 0, -1, 0);
			{
				// Type 23 opens p3 and type 24 closes it, neither with fields set; the two texts
				// and the type 0 command sit between them.
				part = new BattleEffect(23);
				p3.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：前辈，若非要以血祭之才能破除阵法，那就以晚辈的血祭之！";
				p3.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "震：你？！";
				p3.addAction(part);
			}
			{
				part = new BattleEffect(0);
				p3.addAction(part);
			}
			{
				part = new BattleEffect(24);
				p3.addAction(part);
			}
			script.addElement(p3);

			// The rule with first argument 0 is added last even though its key is the lowest, so
			// the Vector order stays p1, p2, p3, p4.
			EventRule p4 = new EventRule(0, -1, 0, -1, 0);
			{
				part = new BattleEffect(1);
				part.text = "震：吼～～～！";
				p4.addAction(part);
			}
			{
				// Type 21 uses shakeDelay as a long (33L), plus shakeCount and shakeRange. These
				// fields are not set on any other command type in this file.
				part = new BattleEffect(21);
				part.shakeDelay = 33L;
				part.shakeCount = 50;
				part.shakeRange = 3;
				p4.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "苏芷嫣：唔！好巨大的吼声！";
				p4.addAction(part);
			}
			script.addElement(p4);

			return script;
		}

		case 1624006: {
			BattleEffect.runAliveFlag();
			BattleEffect part;

			// No text or type 12 commands here: eight single-command rules from n = 80 to 10,
			// alternating 1402033 and 1402034 down to n = 30, then 1402034 at n = 20 and 10.
			EventRule p1 = new EventRule(-1, -1, 0, 0, 80);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402033;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p1.addAction(part);
			}
			script.addElement(p1);

			EventRule p2 = new EventRule(-1, -1, 0, 0, 70);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402034;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p2.addAction(part);
			}
			script.addElement(p2);

			EventRule p3 = new EventRule(-1, -1, 0, 0, 60);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402033;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p3.addAction(part);
			}
			script.addElement(p3);

			EventRule p4 = new EventRule(-1, -1, 0, 0, 50);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402034;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p4.addAction(part);
			}
			script.addElement(p4);

			EventRule p5 = new EventRule(-1, -1, 0, 0, 40);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402033;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p5.addAction(part);
			}
			script.addElement(p5);

			EventRule p6 = new EventRule(-1, -1, 0, 0, 30);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402034;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p6.addAction(part);
			}
			script.addElement(p6);

			EventRule p7 = new EventRule(-1, -1, 0, 0, 20);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402034;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p7.addAction(part);
			}
			script.addElement(p7);

			EventRule p8 = new EventRule(-1, -1, 0, 0, 10);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402034;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p8.addAction(part);
			}
			script.addElement(p8);

			return script;
		}

		// Two scripted rules at n = 80 and 40 each run a pair (1402037 with targetSlot 0, then
		// 1402038 with -1); the six plain rules from n = 70 to 10 all use 1402038.
		case 1624007: {
			BattleEffect.runAliveFlag();
			BattleEffect part;

			EventRule p1 = new EventRule(-1, -1, 0, 0, 80);
			{
				part = new BattleEffect(1);
				part.text = "离：小子注意了，大爷我要出招了。";
				p1.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402037;
				part.targetSlot = 0;
				part.reorderTurn = true;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p1.addAction(part);
			}
			{
				part = new BattleEffect(1);
				part.text = "战廷云：唔……";
				p1.addAction(part);
			}
			script.addElement(p1);

			// Added second, so in the Vector the n = 40 rule comes before the n = 70 to 10 rules.
			EventRule p2 = new EventRule(-1, -1, 0, 0, 40);
			{
				part = new BattleEffect(1);
				part.text = "离：小子不错，大爷我要认真了，注意！";
				p2.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402038;
				part.targetSlot = -1;
				part.reorderTurn = true;
				p2.addAction(part);
			}
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 5;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p2.addAction(part);
			}
			script.addElement(p2);

			EventRule p3 = new EventRule(-1, -1, 0, 0, 70);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402038;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p3.addAction(part);
			}
			script.addElement(p3);

			EventRule p4 = new EventRule(-1, -1, 0, 0, 60);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402038;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p4.addAction(part);
			}
			script.addElement(p4);

			EventRule p5 = new EventRule(-1, -1, 0, 0, 50);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402038;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p5.addAction(part);
			}
			script.addElement(p5);

			EventRule p6 = new EventRule(-1, -1, 0, 0, 30);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402038;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p6.addAction(part);
			}
			script.addElement(p6);

			EventRule p7 = new EventRule(-1, -1, 0, 0, 20);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402038;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p7.addAction(part);
			}
			script.addElement(p7);

			EventRule p8 = new EventRule(-1, -1, 0, 0, 10);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402038;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p8.addAction(part);
			}
			script.addElement(p8);

			return script;
		}

		case 1624008: {
			BattleEffect.runAliveFlag();
			BattleEffect part;

			// Only one rule, of the (0, -1, 0, -1, 0) shape, holding one text command and no type
			// 22 commands.
			EventRule p1 = new EventRule(0, -1, 0, -1, 0);
			{
				part = new BattleEffect(1);
				part.text = "泽姬：拿出你的实力来吧，伏！";
				p1.addAction(part);
			}
			script.addElement(p1);

			return script;
		}

		// Stages 1624009 to 1624046 return the empty vector without calling
		// BattleEffect.runAliveFlag().
		case 1624009: {
			// The caller gets the empty Vector made at the top, and gameState is left as it was,
			// unlike in the default branch.
			return script;
		}

		case 1624010: {
			return script;
		}

		case 1624011: {
			return script;
		}

		case 1624012: {
			return script;
		}

		case 1624013: {
			return script;
		}

		case 1624014: {
			return script;
		}

		case 1624015: {
			return script;
		}

		case 1624016: {
			return script;
		}

		case 1624017: {
			return script;
		}

		case 1624018: {
			return script;
		}

		case 1624019: {
			return script;
		}

		case 1624020: {
			return script;
		}

		case 1624021: {
			return script;
		}

		case 1624022: {
			return script;
		}

		case 1624023: {
			return script;
		}

		case 1624024: {
			return script;
		}

		case 1624025: {
			return script;
		}

		case 1624026: {
			return script;
		}

		case 1624027: {
			return script;
		}

		case 1624028: {
			return script;
		}

		case 1624029: {
			return script;
		}

		case 1624030: {
			return script;
		}

		case 1624031: {
			return script;
		}

		case 1624032: {
			return script;
		}

		case 1624033: {
			return script;
		}

		case 1624034: {
			return script;
		}

		case 1624035: {
			return script;
		}

		case 1624036: {
			return script;
		}

		case 1624037: {
			return script;
		}

		case 1624038: {
			return script;
		}

		case 1624039: {
			return script;
		}

		case 1624040: {
			return script;
		}

		case 1624041: {
			return script;
		}

		case 1624042: {
			return script;
		}

		case 1624043: {
			return script;
		}

		case 1624044: {
			return script;
		}

		case 1624045: {
			return script;
		}

		case 1624046: {
			return script;
		}

		case 1624047: {
			BattleEffect.runAliveFlag();
			BattleEffect part;

			// Four plain rules at n = 80, 60, 40, 20, each reusing a skill id from an earlier
			// stage: 1402020 (1624001, 1624002), 1402028 (1624003, 1624004), 1402038 (1624007) and
			// 1402042 (1624005).
			EventRule p1 = new EventRule(-1, -1, 0, 0, 80);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402020;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p1.addAction(part);
			}
			script.addElement(p1);

			EventRule p2 = new EventRule(-1, -1, 0, 0, 60);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402028;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p2.addAction(part);
			}
			script.addElement(p2);

			EventRule p3 = new EventRule(-1, -1, 0, 0, 40);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402038;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p3.addAction(part);
			}
			script.addElement(p3);

			EventRule p4 = new EventRule(-1, -1, 0, 0, 20);
			{
				part = new BattleEffect(22);
				part.targetType = 1;
				part.targetIndex = 0;
				part.actionType = 1;
				part.skillId = 1402042;
				part.targetSlot = -1;
				part.reorderTurn = false;
				p4.addAction(part);
			}
			script.addElement(p4);

			return script;
		}

		case 1624048: {
			// This case does not call BattleEffect.runAliveFlag() before building its command.
			BattleEffect part;

			// The rule has the (0, -1, 0, -1, 0) shape and holds one type 16 command; no text,
			// type 22 or type 12 commands are built for this stage.
			EventRule p1 = new EventRule(0, -1, 0, -1, 0);
			{
				// Type 16 sets effectId and monsterIndex together with isIncrease true. It is the
				// only use of effectId in this file.
				part = new BattleEffect(16);
				part.isIncrease = true;
				part.effectId = 1901021;
				// monsterIndex is set nowhere else in this file, and 0 is its only value.
				part.monsterIndex = 0;
				p1.addAction(part);
			}
			script.addElement(p1);

			return script;
		}

		// Any id outside 1624001 to 1624048 lands here. Unlike every listed case, this one changes
		// state beyond the returned Vector, yet it still returns the empty script, so the result
		// alone does not tell an unknown id from a stage with no rules.
		default: {
			// clear is called before the two addMember calls, so they are applied to an emptied
			// gameState rather than to the previous member list.
			RPGMIDlet.instance.gameState.clear();
			// 1001002 is also the roleId used by every type 12 command in this file; 1001003 is
			// added second.
			RPGMIDlet.instance.gameState.addMember(1001002);
			RPGMIDlet.instance.gameState.addMember(1001003);

			return script;
		}
		}
	}
}
