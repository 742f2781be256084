package unnamed;

/** Base of CommandMenu: the menu's layout, colours, timing and text tables on top of ScreenLayout. */
public class BaseScreen implements ScreenLayout {

	// Origins (layout offsets only)
	public int originX = baseX;
	public int originY = baseY;
	public int viewX = offsetX;
	public int viewY = offsetY;

	// Position tables shared with ScreenLayout (same arrays)
	public int[] slotPos = polygonA;
	/**
	 * These fields hold the same arrays as ScreenLayout. Writing an element changes it for every
	 * screen, so point the field at a new array to change this one screen only.
	 */
	public int[] sysPos = dialogPoints;
	public int[] skillPos = polygonB;
	public int[] statRowPos = selectPoints;
	public int[] arrowPos = arrowPointsA;
	public int[] memberPos = tabPoints;
	public int[] charPos = barPoints; // x, y, step between main entries
	public int[][] countPos = markerPointsB; // icon and name column: x, y, row step
	public int[][] priceArrowPos = lineSegments;
	public int[][] listPos = hitPointsA;
	public int[][] statPos = markerPoints;
	public int[] moneyPos = rectA;
	// the priority list's up and down arrows, placed on its box (listPos[0]) as the candidate list's are on theirs
	public int[] scrollArrowPos = { 122 + offsetX, 85 + offsetY, 122 + offsetX, 145 + offsetY };
	public int[][] listRowPos = menuPoints; // equip slot rows: bar, icon, name, cursor

	// Single points
	public int highlightX = iconX;
	public int highlightY = iconY;
	public int markerX = cursorX;
	public int markerY = cursorY;
	public int markerBaseX = labelX;
	public int markerBaseY = labelY;
	public int listCursorX = leftX;
	public int listCursorY = leftY;
	public int textX = footX;
	public int textY = footY;
	/**
	 * Negative, so the highlighted row's icon moves 4 px to the left.
	 */
	public int selectOffsetX = -4; // icon shift on the highlighted member row
	public int statX = 0; // icon and label offsets on the equip screen's member row
	public int statY = 0;
	public int statMaxX = 0;
	public int statMaxY = 0;

	// Steps and counts
	public int rowSpacing = 18;
	/**
	 * A one-element array, so the gap is read as spacing[0].
	 */
	public int[] spacing = { 1 }; // pixel gap between digit sprites
	public int memberSpacing = 59;
	public int cellStepX = 78;
	public int cellStepY = 16;
	public int gridStepX = 80;
	public int gridStepY = 18;
	public int barLength = 58;
	public int slotCount = 5;
	public int equipRows = 5;
	public int mainFirst = 0;
	public int mainLast = 4;

	// Timing
	public int blinkPeriod = 6; // frames between arrow moves
	/**
	 * 33 ms per frame is about 30 frames a second. With blinkPeriod 6, the arrow moves roughly
	 * every 200 ms.
	 */
	public int frameDelay = 33; // ms per frame

	// Colours
	public int labelColor = 0xFFFFFF;
	/**
	 * Colours are 0xRRGGBB with no alpha byte.
	 */
	public int normalColor = 0xFFF7DE;
	public int highlightColor = 0xFFF179;

	// Text tables (replaced by CommandMenu.loadTextTables)
	public int[] colorPalette = helpColors;
	public String[] keyHelpLines = helpLines;
	public String[] staffCredits = creditNames;
	public String[] aboutLines = titleInfo;
	public String[] optionLabels = menuLabels;
}
