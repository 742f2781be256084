/*
 * Shows a menu of up to three labelled rows over a background image, moves a cursor with up and
 * down, and on fire hands the action list tied to the chosen row to the given Trigger. The
 * constructor stores the lists, labels, item count and initial index and sets the inherited state
 * to 19. runMenu does all drawing, input and dispatch in one blocking loop.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.game.Layer;

public final class SelectionMenu extends Action {
	public Vector list1;
	public Vector list2;
	public Vector list3;
	public String label1;
	public String label2;
	public String label3;
	public int itemCount;
	public int initialIndex;
	
	public SelectionMenu(final Vector list1, final Vector list2, final Vector list3, final String label1, final String label2, final String label3, final int itemCount, final int initialIndex) {
		this.list1 = list1;
		this.list2 = list2;
		this.list3 = list3;
		this.label1 = label1;
		this.label2 = label2;
		this.label3 = label3;
		this.itemCount = itemCount;
		this.initialIndex = initialIndex;
		super.state = 19;
	}
	
	public final void runMenu(final Trigger runner) {
		final Vector firstList = this.list1;
		final Vector secondList = this.list2;
		final Vector thirdList = this.list3;
		final String firstLabel = this.label1;
		final String secondLabel = this.label2;
		final String thirdLabel = this.label3;
		// count sets the wrap range and must be positive, because the down key takes a remainder
		// by it and zero throws ArithmeticException.
		final int count = this.itemCount;
		final int initial = this.initialIndex;
		int selected = 0;
		final int x = GameUtil.offsetX;
		final int windowY = Game.instance.backgroundY;
		final int firstY = Game.instance.firstY;
		final int secondY = Game.instance.secondY;
		final int thirdY = Game.instance.thirdY;
		// Labels start four pixels right of the cursor sprite's width, so the cursor sits in the
		// left margin of each row.
		int textX = x + 4 + ((Layer) Game.instance.cursor).getWidth();
		Game.instance.graphics.setColor(0, 0, 0);
		
		while (true) {
			Game.instance.beginFrame();
			Game.instance.graphics.drawImage(Game.instance.background, x, windowY, 0);
			final int keys = Game.instance.pollKeys();
			// A row with an empty label gets neither text nor cursor, but it can still be selected
			// when count covers it.
			if (!firstLabel.equals("")) {
				if (selected == 0) {
					((Layer) Game.instance.cursor).setPosition(x, firstY);
					Game.instance.cursor.paint(Game.instance.graphics);
				}
				
				Game.instance.graphics.drawString(firstLabel, textX, firstY, 0);
			}
			
			if (!secondLabel.equals("")) {
				if (selected == 1) {
					((Layer) Game.instance.cursor).setPosition(x, secondY);
					Game.instance.cursor.paint(Game.instance.graphics);
				}
				
				Game.instance.graphics.drawString(secondLabel, textX, secondY, 0);
			}
			
			if (!thirdLabel.equals("")) {
				if (selected == 2) {
					((Layer) Game.instance.cursor).setPosition(x, thirdY);
					Game.instance.cursor.paint(Game.instance.graphics);
				}
				
				Game.instance.graphics.drawString(thirdLabel, textX, thirdY, 0);
			}
			
			// Key states are compared for exact equality, so two keys held together do nothing. Up
			// wraps from 0 to count-1 and down wraps from count-1 to 0. With count 3, up on row 0
			// selects row 2.
			switch (keys) {
				case 2: {
					--selected;
					if (selected < 0) {
						selected = count - 1;
					}
				}
					break;
				case 64: {
					selected = (selected + 1) % count;
				}
					break;
			}
			
			// Fire leaves the loop before sleep and finish run for this frame, and prepare is then
			// called once.
			if (keys == 256) {
				break;
			}
			
			GameUtil.sleep(100);
			Game.instance.finish();
		}
		
		Game.instance.prepare();
		// Only a choice other than the initial one runs a branch
		if (selected != initial) {
			Vector chosen = null;
			// A null list for the chosen row, or an index above 2 when count is larger than three,
			// ends the menu with no action run.
			switch (selected) {
				case 0: {
					if (firstList != null) {
						chosen = firstList;
					} else {
						return;
					}
				}
					break;
				case 1: {
					if (secondList != null) {
						chosen = secondList;
					} else {
						return;
					}
				}
					break;
				case 2: {
					if (thirdList != null) {
						chosen = thirdList;
					} else {
						return;
					}
				}
					break;
				default: {
					return;
				}
			}
			
			dispatchSelection(chosen, runner);
		}
	}
	
	private static void dispatchSelection(final Vector actions, final Trigger runner) {
		runner.runActions(actions);
	}
}
