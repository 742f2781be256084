/*
 * Supplies fixed data for stage ids 1623001 through 1623040 from two switch tables. loadStage is
 * an instance method. It fills the shared values array, appends that array, a background image
 * name and a music file name to the elements vector, and returns that same vector. Any other id
 * makes it return null. loadDialogue is static. It builds a fresh vector of EventRule scenes, each
 * holding BattleEffect actions in the order the addAction calls appear, and for some stages it
 * first calls static BattleEffect methods. The two methods use no fields in common, so they can be
 * called in either order.
 */
package unnamed;

import current.RPGMIDlet;

import java.util.Vector;

/**
 * Only loadStage uses instance state. Each create() call gives a separate instance with its own
 * empty vector and its own zeroed array, so two instances never see each other's stage data.
 */
public final class StageScripts {

	/**
	 * After one loadStage call on a fresh instance it holds three entries: the int array at index
	 * 0, the background file name at index 1 and the music file name at index 2. A second call on
	 * the same instance appends three more entries, so the size becomes 6, and indices 0 and 3
	 * then point to the very same array object.
	 */
	public Vector elements = new Vector(); // 阶段数据
	/**
	 * values[0] is a group count, and each group is three ints starting at index 1. A count of n
	 * fills indices 1 to 3n, so a count of 3 ends at index 9, the highest index any stage here
	 * writes. Entries past the current count keep whatever an earlier call on this instance wrote,
	 * so a reader should stop at the count.
	 */
	public int values[] = new int[25]; // 暂时存储数据

	/**
	 * Does nothing but construct, so each caller gets an empty elements vector and a values array
	 * of 25 zeros.
	 */
	public static StageScripts create() {
		return new StageScripts();
	}

	// 加载阶段数据
	public final Vector loadStage(int stageId) {
		// Each case writes values[0] first, then its groups, then appends the same three kinds of
		// item in the same order. It returns the elements field itself, so anything the caller
		// adds to or removes from the returned vector changes this instance too.
		switch (stageId) {
		// Stages 1623001 to 1623008 each write a single group and use 2201001.mid. From 1623009
		// onward the music entry is 2201002.mid. Every case uses Background02003.png.
		case 1623001:
			values[0] = 1;
			values[1] = 1502055;
			values[2] = 19;
			values[3] = 59;
			// The array goes into the vector by reference. The stored entry therefore reflects any
			// later write to values, including writes made by the next loadStage call on this
			// instance.
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201001.mid");
			return elements;
		case 1623002:
			values[0] = 1;
			values[1] = 1502052;
			values[2] = 16;
			values[3] = 55;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201001.mid");
			return elements;
		case 1623003:
			values[0] = 1;
			values[1] = 1502053;
			values[2] = 9;
			values[3] = 48;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201001.mid");
			return elements;
		case 1623004:
			values[0] = 1;
			values[1] = 1502053;
			values[2] = 3;
			values[3] = 56;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201001.mid");
			return elements;
		case 1623005:
			values[0] = 1;
			values[1] = 1502056;
			values[2] = 13;
			values[3] = 37;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201001.mid");
			return elements;
		case 1623006:
			values[0] = 1;
			values[1] = 1502057;
			values[2] = 28;
			values[3] = 38;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201001.mid");
			return elements;
		case 1623007:
			values[0] = 1;
			values[1] = 1502058;
			values[2] = 15;
			values[3] = 48;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201001.mid");
			return elements;
		case 1623008:
			values[0] = 1;
			values[1] = 1502051;
			values[2] = 23;
			values[3] = 67;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201001.mid");
			return elements;
		case 1623009:
			// Here values[0] is 2, which matches the two groups written at indices 1 to 3 and 4 to
			// 6. This is also the first stage to switch to the second music file.
			values[0] = 2;
			values[1] = 1502043;
			values[2] = 49;
			values[3] = 56;
			values[4] = 1502043;
			values[5] = 15;
			values[6] = 87;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623010:
			// A count of 3 means three groups, at indices 1 to 3, 4 to 6 and 7 to 9. Stages with
			// count 3 fill exactly ten entries, and indices 10 to 24 stay zero unless something
			// else wrote them.
			values[0] = 3;
			values[1] = 1502043;
			values[2] = 59;
			values[3] = 40;
			values[4] = 1502043;
			values[5] = 12;
			values[6] = 64;
			values[7] = 1502043;
			values[8] = 55;
			values[9] = 101;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623011:
			values[0] = 2;
			values[1] = 1502046;
			values[2] = 38;
			values[3] = 49;
			values[4] = 1502046;
			values[5] = 9;
			values[6] = 90;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623012:
			values[0] = 2;
			values[1] = 1502043;
			values[2] = 58;
			values[3] = 50;
			values[4] = 1502046;
			values[5] = 0;
			values[6] = 74;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623013:
			values[0] = 2;
			values[1] = 1502046;
			values[2] = 37;
			values[3] = 42;
			values[4] = 1502041;
			values[5] = 9;
			values[6] = 73;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623014:
			values[0] = 3;
			values[1] = 1502048;
			values[2] = 55;
			values[3] = 60;
			values[4] = 1502046;
			values[5] = 0;
			values[6] = 60;
			values[7] = 1502048;
			values[8] = 33;
			values[9] = 112;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623015:
			values[0] = 2;
			values[1] = 1502047;
			values[2] = 43;
			values[3] = 43;
			values[4] = 1502047;
			values[5] = 9;
			values[6] = 88;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623016:
			values[0] = 3;
			values[1] = 1502047;
			values[2] = 57;
			values[3] = 65;
			values[4] = 1502048;
			values[5] = 18;
			values[6] = 57;
			values[7] = 1502048;
			values[8] = 7;
			values[9] = 104;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623017:
			values[0] = 2;
			values[1] = 1502048;
			values[2] = 41;
			values[3] = 66;
			values[4] = 1502048;
			values[5] = 16;
			values[6] = 99;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623018:
			values[0] = 3;
			values[1] = 1502048;
			values[2] = 60;
			values[3] = 58;
			values[4] = 1502048;
			values[5] = 9;
			values[6] = 76;
			values[7] = 1502048;
			values[8] = 21;
			values[9] = 110;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623019:
			values[0] = 2;
			values[1] = 1502041;
			values[2] = 53;
			values[3] = 41;
			values[4] = 1502041;
			values[5] = 18;
			values[6] = 78;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623020:
			values[0] = 3;
			values[1] = 1502047;
			values[2] = 55;
			values[3] = 43;
			values[4] = 1502041;
			values[5] = 8;
			values[6] = 51;
			values[7] = 1502047;
			values[8] = 32;
			values[9] = 93;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623021:
			// This stage writes one group only. If the same instance earlier loaded a three-group
			// stage, indices 4 to 9 still hold that stage's numbers, and only values[0] tells a
			// reader to ignore them.
			values[0] = 1;
			values[1] = 1502039;
			values[2] = 20;
			values[3] = 60;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623022:
			values[0] = 2;
			values[1] = 1502041;
			values[2] = 54;
			values[3] = 36;
			values[4] = 1502039;
			values[5] = 8;
			values[6] = 74;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623023:
			values[0] = 3;
			values[1] = 1502041;
			values[2] = 64;
			values[3] = 28;
			values[4] = 1502039;
			values[5] = 3;
			values[6] = 53;
			values[7] = 1502041;
			values[8] = 58;
			values[9] = 86;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623024:
			values[0] = 1;
			values[1] = 1502050;
			values[2] = 32;
			values[3] = 54;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		// Same layout as the other two-group stages. The stray blank line before values[6] has no
		// effect on what is written.
		case 1623025:
			values[0] = 2;
			values[1] = 1502044;
			values[2] = 39;
			values[3] = 50;
			values[4] = 1502044;
			values[5] = 10;

			values[6] = 93;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623026:
			values[0] = 3;
			values[1] = 1502044;
			values[2] = 59;
			values[3] = 42;
			values[4] = 1502044;
			values[5] = 10;

			values[6] = 63;
			values[7] = 1502044;
			values[8] = 47;
			values[9] = 100;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623027:
			values[0] = 1;
			values[1] = 1502045;
			values[2] = 21;
			values[3] = 51;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623028:
			values[0] = 3;
			values[1] = 1502048;
			values[2] = 53;
			values[3] = 69;
			values[4] = 1502045;
			values[5] = 4;
			values[6] = 56;
			values[7] = 1502048;
			values[8] = 54;
			values[9] = 114;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623029:
			values[0] = 3;
			values[1] = 1502042;
			values[2] = 64;
			values[3] = 30;
			values[4] = 1502045;

			values[5] = 8;
			values[6] = 54;
			values[7] = 1502042;
			values[8] = 58;
			values[9] = 88;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623030:
			values[0] = 2;
			values[1] = 1502042;
			values[2] = 50;
			values[3] = 41;
			values[4] = 1502042;

			values[5] = 14;
			values[6] = 74;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623031:
			values[0] = 3;
			values[1] = 1502049;
			values[2] = 45;
			values[3] = 52;
			values[4] = 1502042;

			values[5] = 10;
			values[6] = 53;
			values[7] = 1502049;
			values[8] = 21;
			values[9] = 108;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623032:
			values[0] = 3;
			values[1] = 1502044;
			values[2] = 61;
			values[3] = 45;
			values[4] = 1502042;

			values[5] = 12;
			values[6] = 49;
			values[7] = 1502044;
			values[8] = 37;
			values[9] = 100;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623033:
			values[0] = 3;
			values[1] = 1502042;
			values[2] = 71;
			values[3] = 29;
			values[4] = 1502040;

			values[5] = 12;
			values[6] = 59;
			values[7] = 1502042;
			values[8] = 46;
			values[9] = 88;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623034:
			values[0] = 2;
			values[1] = 1502040;
			values[2] = 53;
			values[3] = 47;
			values[4] = 1502040;

			values[5] = 23;
			values[6] = 94;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623035:
			values[0] = 2;
			values[1] = 1502040;
			values[2] = 55;
			values[3] = 43;
			values[4] = 1502039;

			values[5] = 5;
			values[6] = 78;
			elements.addElement(values);
			elements.addElement("Background02003.png"); // 向量中增加元素
			elements.addElement("2201002.mid");
			return elements;
		case 1623036:
			values[0] = 2;
			values[1] = 1502049;
			values[2] = 42;
			values[3] = 102;
			values[4] = 1502050;
			values[5] = 15;
			values[6] = 42;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623037:
			values[0] = 2;
			values[1] = 1502049;
			values[2] = 43;
			values[3] = 56;
			values[4] = 1502049;

			values[5] = 12;
			values[6] = 95;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623038:
			values[0] = 3;
			values[1] = 1502049;
			values[2] = 59;
			values[3] = 43;
			values[4] = 1502049;
			values[5] = 17;
			values[6] = 72;
			values[7] = 1502049;
			values[8] = 21;

			values[9] = 109;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623039:
			values[0] = 3;
			values[1] = 1502041;
			values[2] = 56;
			values[3] = 30;
			values[4] = 1502042;
			values[5] = 8;
			values[6] = 44;
			values[7] = 1502041;
			values[8] = 41;

			values[9] = 88;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		case 1623040:
			values[0] = 2;
			values[1] = 1502050;
			values[2] = 53;
			values[3] = 41;
			values[4] = 1502050;

			values[5] = 6;
			values[6] = 73;
			elements.addElement(values); // 向量中增加元素
			elements.addElement("Background02003.png");
			elements.addElement("2201002.mid");
			return elements;
		// An unknown id returns null and leaves both elements and values exactly as they were. A
		// caller must check for null before reading the vector.
		default:
			return null;
		}

	}

	/**
	 * Creates a new vector on every call, so scenes are never shared between calls or with
	 * loadStage. Each stage case either leaves the vector empty or adds EventRule scenes. The
	 * order of addElement calls sets the scene order in the vector, and the order of addAction
	 * calls sets the action order inside each scene.
	 */
	public static Vector loadDialogue(int stageId) {
		Vector dialogue = new Vector();

		switch (stageId) {
		case 1623001:
			// Only some cases call BattleEffect.runAliveFlag() before building events. Stage 1623008
			// and the hideLayer cases skip it, so their battle screen first shows with the first
			// command menu.
			BattleEffect.runAliveFlag();
			// storyScene, storyEvent and sdgd are declared in this case, but Java scopes them to
			// the whole switch block. Later cases therefore reuse them after assigning new
			// objects, and deleting or moving this case would stop those cases from compiling. md
			// in case 1623006 follows the same rule.
			EventRule storyScene = new EventRule(0, -1, 0, -1, 0);
			// The scene is put into dialogue before it has any actions. This still works because
			// the vector holds a reference, so actions added afterwards show up in the stored
			// scene.
			dialogue.addElement(storyScene);

			// Type 1 effects here only receive a text string. The speaker's name comes before the
			// full-width colon, and lines with no colon, such as narration, have no speaker
			// prefix.
			BattleEffect storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：你做什么？";
			storyScene.addAction(storyEvent);

			BattleEffect sdgd = new BattleEffect(1);
			sdgd.text = "哈努尔：尽管使出你的本事来！";
			storyScene.addAction(sdgd);

			// Across this stage the first EventRule argument steps 0, 1, 2, 3, 4, 5 and then 11,
			// while the other four arguments stay -1, 0, -1, 0 in every scene.
			storyScene = new EventRule(1, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "哈努尔：我、我们地昊的事...容不得中原人插手！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：哈努尔，你冷静点！";
			storyScene.addAction(storyEvent);

			// A type 22 effect with targetType 1, targetIndex 0, skillId 1402029, actionType 1,
			// targetSlot -1 and reorderTurn false. The same block closes each of the scenes that
			// use first arguments 1 through 5. The opening scene and the scene with argument 11 do
			// not have it.
			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.skillId = 1402029;
			sdgd.actionType = 1;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = -1;
			sdgd.reorderTurn = false;
			storyScene.addAction(sdgd);

			storyScene = new EventRule(2, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "哈努尔：我们忠心耿耿...守护中原...换来的是什么！？";
			storyScene.addAction(storyEvent);

			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.skillId = 1402029;
			sdgd.actionType = 1;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = -1;
			sdgd.reorderTurn = false;
			storyScene.addAction(sdgd);

			storyScene = new EventRule(3, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "哈努尔：换来的是...纣王无情的对待！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：所以九侯也为了保护你们而努力啊！";
			storyScene.addAction(storyEvent);

			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.skillId = 1402029;
			sdgd.actionType = 1;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = -1;
			sdgd.reorderTurn = false;
			storyScene.addAction(sdgd);

			storyScene = new EventRule(4, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "哈努尔：你…你还不倒下吗！？";
			storyScene.addAction(storyEvent);
			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：我...我不能倒！";
			storyScene.addAction(storyEvent);

			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.skillId = 1402029;
			sdgd.actionType = 1;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = -1;
			sdgd.reorderTurn = false;
			storyScene.addAction(sdgd);

			storyScene = new EventRule(5, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "哈努尔：族长...札兰娜她...";
			storyScene.addAction(storyEvent);
			storyEvent = new BattleEffect(1);
			storyEvent.text = "哈努尔：札兰娜要由我来守护！";
			storyScene.addAction(storyEvent);

			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.skillId = 1402029;
			sdgd.actionType = 1;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = -1;
			sdgd.reorderTurn = false;
			storyScene.addAction(sdgd);

			storyScene = new EventRule(11, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "长老：你们两个都给我住手！";
			storyScene.addAction(storyEvent);

			// A type 0 effect has no fields set and is the last action of the last scene here.
			// Stage 1623006 ends its only scene the same way.
			storyEvent = new BattleEffect(0);
			storyScene.addAction(storyEvent);
			break;
		case 1623002:
			BattleEffect.runAliveFlag();
			storyScene = new EventRule(0, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "土嵝：嘎～！！！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：怎…怎么会有这怪兽！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：就叫你等等吧！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：人家...人家...";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：好了，先对付眼前这头怪鹿吧！";
			storyScene.addAction(storyEvent);
			break;
		case 1623003:
			BattleEffect.runAliveFlag();
			storyScene = new EventRule(0, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：胆敢闯入我火凌圣兽的领域，大胆！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：这鸟会说话？";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：你们要像那傻大个一样有勇无谋地送死吗？";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：好！我就成全你们！";
			storyScene.addAction(storyEvent);
			break;
		case 1623004:
			BattleEffect.runAliveFlag();
			// Unlike the other stages, these four scenes pass -1 as the first argument and 0 as
			// the fourth, and the fifth falls 80, 60, 40, 20 from one scene to the next. The final
			// scene added after them goes back to the 0, -1, 0, -1, 0 pattern.
			storyScene = new EventRule(-1, -1, 0, 0, 80);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：火凌氏纹章及火凌珠…?是正室的人？";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：？！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：正室？你说什么？！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：呵呵！来吧！我来教导你火凌氏的力量！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(8); // 改变曰?的形态
			// Only monsterIndex and newMonsterId are set on this type 8 effect. The text effect
			// right after it announces the change, so keep the two together.
			storyEvent.monsterIndex = 0;
			storyEvent.newMonsterId = 1502054;
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?改变了形态！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：想要学会我的力量，就从战斗中好好体会吧！";
			storyScene.addAction(storyEvent);

			storyScene = new EventRule(-1, -1, 0, 0, 60);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：看好了！这是我使出浑身灵力的一击！";
			storyScene.addAction(storyEvent);

			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.skillId = 1402034;
			sdgd.actionType = 1;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = 1;
			// reorderTurn is true here, so the next line waits for this effect to finish. The type
			// 22 events with actionType 5 that follow set it to false.
			sdgd.reorderTurn = true;
			storyScene.addAction(sdgd);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：这...这就是火凌圣兽真正的力量吗！";
			storyScene.addAction(storyEvent);

			// An actionType 5 effect with no skillId set. In this stage each actionType 1 effect
			// on index 0 is followed by one of these, in three pairs: the first two pairs have a
			// text line between them, and the last pair is adjacent.
			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.actionType = 5;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = -1;
			sdgd.reorderTurn = false;
			storyScene.addAction(sdgd);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：好强大的火焰！";
			storyScene.addAction(storyEvent);

			storyScene = new EventRule(-1, -1, 0, 0, 40);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：?还不能体会吗？用?的身、心、灵去感受！";
			storyScene.addAction(storyEvent);

			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.skillId = 1402034;
			sdgd.actionType = 1;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = -1;
			sdgd.reorderTurn = true;
			storyScene.addAction(sdgd);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：这...这是...！";
			storyScene.addAction(storyEvent);

			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.actionType = 5;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = -1;
			sdgd.reorderTurn = false;
			storyScene.addAction(sdgd);

			storyScene = new EventRule(-1, -1, 0, 0, 20);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：这是最后一次了！";
			storyScene.addAction(storyEvent);

			// This is the only scene where the actionType 1 and actionType 5 effects sit next to
			// each other with no text between. It is also the scene that then carries the type 12
			// effect.
			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.skillId = 1402034;
			sdgd.actionType = 1;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = 1;
			sdgd.reorderTurn = true;
			storyScene.addAction(sdgd);

			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.actionType = 5;
			sdgd.targetIndex = 0;
			sdgd.targetSlot = -1;
			sdgd.reorderTurn = false;
			storyScene.addAction(sdgd);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：我...我是...";
			storyScene.addAction(storyEvent);
			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：我是火凌一族！";
			storyScene.addAction(storyEvent);
			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：...我终於明白了！";
			storyScene.addAction(storyEvent);

			// A type 12 event with isIncrease set. roleName is a string, not an int, and roleId
			// picks the party member who receives it. The three text lines after it report the
			// result, so keep them after this event.
			storyEvent = new BattleEffect(12);
			storyEvent.isIncrease = true;
			storyEvent.roleName = "1407012";
			storyEvent.roleId = 1001003;
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：哦哦哦！";
			storyScene.addAction(storyEvent);
			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣全身围绕着神圣的火光！";
			storyScene.addAction(storyEvent);
			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣学会了绝招「冲天业火」！";
			storyScene.addAction(storyEvent);

			// Added last, so in the vector this scene comes after the four scenes that start with
			// -1. Vector order here therefore does not follow the first argument's value. Its
			// first two lines repeat the opening of stage 1623003 before its own lines.
			storyScene = new EventRule(0, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：胆敢闯入我火凌圣兽的领域，大胆！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：这鸟会说话？";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "火凌氏纹章发出了微弱的光芒！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：...？";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：是你们破解了炽熔炼法阵吗？";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "曰?：即使如此，你们依然不会是我的对手！";
			storyScene.addAction(storyEvent);
			break;
		case 1623005:
			// The scene below mixes text effects with one type 21 effect, which is placed right
			// after the first line.
			BattleEffect.runAliveFlag();
			storyScene = new EventRule(0, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "札蓟迦霸：大胆！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(21);
			// shakeDelay is a long (39L), while shakeCount and shakeRange are ints. Stage 1623006
			// uses the same event with 33L, 50 and 3.
			storyEvent.shakeDelay = 39L;
			storyEvent.shakeCount = 30;
			storyEvent.shakeRange = 2;
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：好惊人的气势！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "札蓟迦霸：你们竟敢闯入我地昊一族的圣域！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：不，我们是...";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "札蓟迦霸：多说无益！纳命来！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：芷嫣！小心了！";
			storyScene.addAction(storyEvent);
			break;
		case 1623006:
			BattleEffect.runAliveFlag();
			storyScene = new EventRule(0, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			// Type 23 is the first action of this scene and type 24 comes just before the closing
			// type 0. Stage 1623016 places the same 23 and 24 pair at the start and end of its
			// actions.
			storyEvent = new BattleEffect(23);
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "夔：吼！！！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(21);
			storyEvent.shakeDelay = 33L;
			storyEvent.shakeCount = 50;
			storyEvent.shakeRange = 3;
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：好巨大的吼声，快震破我的耳朵了！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：不妙...！这力量相差太悬殊了！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：芷嫣，我拖住他，你快逃！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：什么？";
			storyScene.addAction(storyEvent);

			// targetType 0 selects a hero by id in targetIndex, here 1001002. targetType 1 selects
			// a monster by its index in targetIndex instead.
			BattleEffect md = new BattleEffect(22);
			md.targetType = 0;
			md.actionType = 0;
			md.reorderTurn = true;
			md.targetIndex = 1001002;
			md.targetSlot = 0;
			storyScene.addAction(md);

			// Both type 22 effects in this scene set reorderTurn to true and targetSlot to 0. This
			// one adds skillId 1402035 with actionType 1 on monster index 0, where the effect
			// before it uses actionType 0 and no skill.
			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.targetIndex = 0;
			sdgd.skillId = 1402035;
			sdgd.actionType = 1;
			sdgd.targetSlot = 0;
			sdgd.reorderTurn = true;
			storyScene.addAction(sdgd);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：廷云！！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：芷嫣...快...快逃！";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：......";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(24);
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(0);
			storyScene.addAction(storyEvent);
			break;
		case 1623007:
			BattleEffect.runAliveFlag();
			storyScene = new EventRule(0, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "战廷云：这…这是什么？";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "苏芷嫣：又是他！";
			storyScene.addAction(storyEvent);
			break;
		// The scene keeps the 0, -1, 0, -1, 0 arguments and holds just two text effects, with no
		// closing type 0 or type 24 effect.
		case 1623008:
			storyScene = new EventRule(0, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "鬼轮首：咕噜...";
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "鬼轮首：咕噜咕噜...";
			storyScene.addAction(storyEvent);
			break;
		// Cases with an empty body return the empty vector with no side effects. Listing an id
		// here is what keeps it out of the default branch, which changes game state. Every id from
		// 1623009 to 1623040 returns an empty vector, except 1623016.
		case 1623009:
			break;
		case 1623010:
			break;
		case 1623011:
			break;
		case 1623012:
			break;
		case 1623013:
			break;
		case 1623014:
			break;
		case 1623015:
			break;
		case 1623016:
			// Targets 1 and 2 are hidden before the scene is built. The type 15 events and the
			// effect below refer to those same indices.
			BattleEffect.hideLayer(1);
			BattleEffect.hideLayer(2);

			// The only scene of this stage passes 2 as its first argument, where most other stages
			// start at 0.
			storyScene = new EventRule(2, -1, 0, -1, 0);
			dialogue.addElement(storyScene);

			storyEvent = new BattleEffect(23);
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "食尸狼出现！";
			storyScene.addAction(storyEvent);

			// The two type 15 effects set only monsterIndex, 1 and then 2, in the same order as
			// the hideLayer calls above.
			storyEvent = new BattleEffect(15);
			storyEvent.monsterIndex = 1;
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(15);
			storyEvent.monsterIndex = 2;
			storyScene.addAction(storyEvent);

			storyEvent = new BattleEffect(1);
			storyEvent.text = "食尸狼对着僵尸羊展开攻击！";
			storyScene.addAction(storyEvent);

			// targetIndex 1 here points at one of the two indices the type 15 effects just named,
			// not at index 0 as in earlier stages.
			sdgd = new BattleEffect(22);
			sdgd.targetType = 1;
			sdgd.skillId = 1402032;
			sdgd.actionType = 1;
			sdgd.targetIndex = 1;
			sdgd.targetSlot = 0;
			sdgd.reorderTurn = true;
			storyScene.addAction(sdgd);

			storyEvent = new BattleEffect(24);
			storyScene.addAction(storyEvent);
			break;
		case 1623017:
			break;
		case 1623018:
			break;
		case 1623019:
			break;
		case 1623020:
			break;
		case 1623021:
			break;
		case 1623022:
			break;
		case 1623023:
			break;
		case 1623024:
			break;
		case 1623025:
			break;
		case 1623026:
			break;
		case 1623027:
			break;
		case 1623028:
			break;
		case 1623029:
			// This stage only hides targets 0 and 2 and adds no scenes, so the returned vector
			// is empty.
			BattleEffect.hideLayer(0);
			BattleEffect.hideLayer(2);
			break;
		case 1623030:
			break;
		case 1623031:
			break;
		case 1623032:
			break;
		case 1623033:
			break;
		case 1623034:
			break;
		case 1623035:
			break;
		case 1623036:
			break;
		case 1623037:
			break;
		case 1623038:
			break;
		case 1623039:
			break;
		case 1623040:
			break;
		// Unlisted ids return an empty vector, not null. Before returning, they call clear() and
		// add members 1001002 and 1001003, the same ids used as roleId and targetIndex values
		// above.
		default:
			// RPGMIDlet.instance must already be set when an unlisted id arrives, or this line
			// throws NullPointerException. clear() runs before the two addMember calls, so
			// swapping the order would run clear() after the members had been added.
			RPGMIDlet.instance.gameState.clear();
			RPGMIDlet.instance.gameState.addMember(1001002);
			RPGMIDlet.instance.gameState.addMember(1001003);
			break;
		}
		// A vector comes back for every id, empty or not, and never null, in contrast to
		// loadStage, whose default returns null.
		return dialogue;
	}
}
