/*
 * Constants shared by anything implementing this interface: a time-seeded Random, the screen size
 * read from Game.instance.canvas, and coordinates laid out for a 176x220 design and shifted so
 * that design is centred on the real screen. They are computed once, when the interface is first
 * initialised, so Game.instance.canvas must exist by then. Flat int arrays hold x,y pairs in
 * sequence, except rectA, which holds two corners x1,y1,x2,y2. helpLines and helpColors both have
 * 16 entries and pair up by index, giving each help line its RGB colour. The second row of
 * menuPoints is empty.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Displayable;

/**
 * GFX Layout 界面布局与图形数据常量。
 * 坐标依赖 ScreenLayout.screenWidth/Height 推算。
 */
public interface ScreenLayout {

	/** 游戏随机数生成器 */
	static final Random random = new Random(System.currentTimeMillis());

	/** 屏幕宽度 */
	static final int screenWidth = ((Displayable) Game.instance.canvas).getWidth();
	/** 屏幕高度 */
	static final int screenHeight = ((Displayable) Game.instance.canvas).getHeight();

	// 屏幕偏移量，按 176x220 基准居中
	static final int offsetX = (screenWidth - 176) / 2;
	/**
	 * Example: a 240x320 screen gives offsetX (240-176)/2 = 32 and offsetY (320-220)/2 = 50; a
	 * screen smaller than the design makes the offsets negative.
	 */
	static final int offsetY = (screenHeight - 220) / 2;

	// 基准坐标原点
	static final int baseX = 0 + offsetX;
	/**
	 * The design origin, so it equals the offsets themselves.
	 */
	static final int baseY = 0 + offsetY;

	// 点列表 - hitPointsA (2 个点位)
	static final int[][] hitPointsA = { { 37 + offsetX, 78 + offsetY }, { 69 + offsetX, 107 + offsetY } };

	// 顶点列表 - polygonA (12 个顶点)
	static final int[] polygonA = { 11 + offsetX, 22 + offsetY, 63 + offsetX, 27 + offsetY, 63 + offsetX,
			32 + offsetY, 89 + offsetX, 42 + offsetY, 122 + offsetX, 42 + offsetY, 64 + offsetX, 51 + offsetY,
			89 + offsetX, 58 + offsetY, 122 + offsetX, 58 + offsetY, 64 + offsetX, 67 + offsetY, 157 + offsetX,
			35 + offsetY, 169 + offsetX, 51 + offsetY, 169 + offsetX, 64 + offsetY };

	// 方向常量集合
	static final int[] directions = { -1, 0, 1 };

	// 矩形区域 - rectA (x1, y1, x2, y2)
	static final int[] rectA = { 114 + offsetX, 199 + offsetY, 165 + offsetX, 204 + offsetY };

	// 点列表 - markerPoints (2 个点位)
	static final int[][] markerPoints = { { 92 + offsetX, 74 + offsetY }, { 92 + offsetX, 88 + offsetY } };

	// 线段坐标 - lineSegments (2 条)
	static final int[][] lineSegments = { { 98 + offsetX, 75 + offsetY, 110 + offsetX, 75 + offsetY },
			{ 98 + offsetX, 88 + offsetY, 110 + offsetX, 88 + offsetY } };

	// 点列表 - arrowPointsA (6 个点位)
	static final int[] arrowPointsA = {
			8 + offsetX, 102 + offsetY,
			23 + offsetX, 99 + offsetY,
			83 + offsetX, 91 + offsetY,
			83 + offsetX, 89 + offsetY,
			83 + offsetX, 208 + offsetY,
			83 + offsetX, 210 + offsetY
	};

	// 选择光标 - selectPoints (7 个点位)
	static final int[] selectPoints = {
			56 + offsetX, 110 + offsetY,
			56 + offsetX, 124 + offsetY,
			56 + offsetX, 138 + offsetY,
			56 + offsetX, 152 + offsetY,
			56 + offsetX, 172 + offsetY,
			56 + offsetX, 188 + offsetY,
			9 + offsetX, 108 + offsetY
	};

	// 顶点列表 - polygonB (8 个顶点)
	static final int[] polygonB = { 10 + offsetX, 85 + offsetY, 11 + offsetX, 88 + offsetY, 25 + offsetX,
			87 + offsetY, 5 + offsetX, 88 + offsetY, 6 + offsetX, 199 + offsetY, 148 + offsetX, 183 + offsetY,
			159 + offsetX, 87 + offsetY, 159 + offsetX, 167 + offsetY };

	// 点列表 - markerPointsB (2 组，每组 3 项)
	static final int[][] markerPointsB = { { 77 + offsetX, 103 + offsetY, 18 }, { 92 + offsetX, 102 + offsetY, 18 } };

	// 单点坐标
	static final int iconX = 4 + offsetX;
	/**
	 * Single points are shifted by the same offsets as the arrays, so they stay aligned with them
	 * on any screen size.
	 */
	static final int iconY = 22 + offsetY;

	static final int cursorX = 42 + offsetX;
	static final int cursorY = 27 + offsetY;

	static final int labelX = 60 + offsetX;
	static final int labelY = 116 + offsetY;

	static final int leftX = 4 + offsetX;
	static final int leftY = 107 + offsetY;

	/**
	 * Only the first two entries are shifted; the third, like the third entry of each
	 * markerPointsB row, is used as it stands.
	 */
	static final int[] barPoints = { 15 + offsetX, 4 + offsetY, 31 };

	static final int footX = 6 + offsetX;
	static final int footY = 199 + offsetY;

	// 纯文本数组 - titleInfo (3 项)
	// 标题信息
	static final String[] titleInfo = {
			"苍神录",
			"第一章第三回",
			"v1.0"
	};

	// 点列表 - dialogPoints (11 个点位)
	static final int[] dialogPoints = { 41 + offsetX, 51 + offsetY, 115 + offsetX, 51 + offsetY, 100 + offsetX,
			54 + offsetY, 4 + offsetX, 52 + offsetY, 4 + offsetX, 40 + offsetY, 24 + offsetX, 60 + offsetY,
			88 + offsetX, 60 + offsetY, 88 + offsetX, 90 + offsetY, 83 + offsetX, 46 + offsetY, 83 + offsetX,
			176 + offsetY, 121 + offsetX, 76 + offsetY };

	// 点列表 - tabPoints (5 个点位)
	static final int[] tabPoints = { 4 + offsetX, 35 + offsetY, 26 + offsetX, 38 + offsetY, 41 + offsetX,
			37 + offsetY, 160 + offsetX, 38 + offsetY, 6 + offsetX, 39 + offsetY };

	// 纯数字二维数组 - menuPoints
	static final int[][] menuPoints = {
			{ 4 + offsetX, 102 + offsetY, 21 + offsetX, 105 + offsetY, 35 + offsetX, 104 + offsetY,
					4 + offsetX, 107 + offsetY },
			new int[] {}
	};

	// 纯文本数组 - menuLabels (7 项)
	static final String[] menuLabels = {
			"音乐",
			"音量大小",
			"操作说明",
			"制作人员",
			"版本说明",
			"储存进度",
			"离开游戏"
	};

	// 纯文本数组 - helpLines (16 项)
	static final String[] helpLines = {
			"按键说明",
			"  手机导向键",
			"    上  上移",
			"    下  下移",
			"    左  左移",
			"    右  右移",
			"    中  确定",
			"",
			"    数字键部份",
			"    2  上移",
			"    8  下移",
			"    4  左移",
			"    6  右移",
			"    5  确定",
			"    * 系统选单",
			"    * 回上一步"
	};

	// 纯数字数组 - helpColors (16 项)
	static final int[] helpColors = { 0xffbb3e, 0xfff179, 0xffffff, 0xffffff, 0xffffff, 0xffffff,
			0xffffff, 0x000000, 0xfff179, 0xffffff, 0xffffff, 0xffffff, 0xffffff, 0xffffff,
			0xffffff, 0xffffff };

	// 纯文本数组 - creditNames (41 项)
	static final String[] creditNames = {
			"总监",
			"赵一",
			"",
			"制作总监",
			"钱二",
			"",
			"制作副总监",
			"孙三",
			"",
			"技术、专案管理",
			"周四",
			"",
			"主企画",
			"吴五",
			"",
			"战斗企划",
			"郑六",
			"",
			"视觉设计",
			"冯七、褚八",
			"卫九",
			"",
			"主程式",
			"蒋十、沈十一",
			"韩十二、杨十三",
			"朱十四",
			"",
			"测试人员",
			"秦十五、尤十六",
			"",
			"技术协力",
			"何十七、吕十八",
			"",
			"行销",
			"施十九、孔二十",
			"曹二十一 ",
			"",
			"星辰互动娱乐",
			"股份有限公司",
			"２００７",
			"版权所有"
	};

}
