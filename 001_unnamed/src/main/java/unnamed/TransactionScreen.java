/*
 * Runs a modal shop screen for buying or selling items, blocking in main until the player leaves.
 * The constructor stores the item list, price rate and message texts, loads every sprite and lays
 * out the party members. main then loops: it reads GameCanvas key states, updates the shared
 * selection fields (currentIndex, topIndex, quantity), repaints through paintBuyScreen or
 * paintSellScreen, and flushes every 100 ms. Painting also changes state: the selected row sets
 * currentItem and refreshes playerItem from the inventory, and the member rows and the owned-count
 * message then read both. Fire opens a yes/no prompt whose confirm step changes gold and items
 * through RPGMIDlet.instance.inventory.
 */
package unnamed;

import current.RPGMIDlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.Sprite;

public final class TransactionScreen {
	/**
	 * These values match the literal cases 1 and 2 that main and showMessage switch on.
	 */
	static final int MODE_BUY = 1;
	static final int MODE_SELL = 2;
	public boolean isRunning = true;
	public int mode;
	/**
	 * Number of visible list rows; the key handlers keep currentIndex inside the window topIndex
	 * to topIndex + itemListRowCount - 1.
	 */
	public int itemListRowCount = 5;
	public String label;
	public String portraitName;
	public Sprite portrait;
	public Sprite background;
	public Sprite itemIcon;
	public Sprite selectCursor;
	public Sprite yesNoCursor;
	public Sprite playerIcon;
	public Sprite numbers;
	public Sprite additionalNumbers;
	public Sprite subtractNumbers;
	public Sprite character0;
	public Sprite character1;
	public Sprite character2;
	public Sprite upDown;
	public Sprite attackPower;
	public Sprite defencePower;
	public Sprite addSign;
	public Sprite minusSign;
	public Sprite rmoveArrow;
	public Sprite equipSign;
	public Image rightArrow;
	public Image leftArrow;
	/**
	 * Index into itemVector of the selected item; topIndex is the index of the first visible row.
	 */
	public int currentIndex;
	public int topIndex;
	/**
	 * Set to the selected row by paintBuyItems or paintSellItems on every frame, and cleared after
	 * a sale removes that row; the member rows and the description read it.
	 */
	public Buff currentItem;
	/**
	 * Owned item id and count, with id 0 meaning none owned; updateOwnedInfo copies them from the
	 * inventory, and paintMemberRow may also set or bump them for an equipped copy.
	 */
	public int[] playerItem = new int[2];
	/**
	 * Items listed for trade: the constructor's list when buying, and a list rebuilt in main from
	 * the inventory when selling.
	 */
	public Vector itemVector;
	/**
	 * Row pitch in pixels, used both for list rows and for message lines.
	 */
	public int rowH = 18;
	/**
	 * Layout positions add GameUtil.offsetX and offsetY, so the 176-pixel-wide layout sits at that
	 * offset on the canvas.
	 */
	public int titleX = 6 + GameUtil.offsetX;
	public int titleY = 2 + GameUtil.offsetY;
	public int charNumX = 160 + GameUtil.offsetX;
	public int charNumY = 8 + GameUtil.offsetY;
	public int upPointY = 58 + GameUtil.offsetY;
	public int upPointX = 158 + GameUtil.offsetX;
	public int downPointY = 152 + GameUtil.offsetY;
	public int downPointX = 158 + GameUtil.offsetX;
	public int characterX = 6 + GameUtil.offsetX;
	public int characterY = 27 + GameUtil.offsetY;
	public int itemIconX = 7 + GameUtil.offsetX;
	public int itemListY = 65 + GameUtil.offsetY;
	public int itemPriceX = 130 + GameUtil.offsetX;
	public int itemPriceY = 68 + GameUtil.offsetY;
	public int itemNameX = 6 + GameUtil.offsetX;
	public int itemNameY = 156 + GameUtil.offsetY;
	/**
	 * No offset is added here because these place the portrait inside staticLayer, and staticLayer
	 * is itself painted at the offset.
	 */
	public int dialogX = 5;
	public int dialogY = 181;
	public int promptX = 52 + GameUtil.offsetX;
	public int promptY = 180 + GameUtil.offsetY;
	/**
	 * Amount chosen for the selected row. The key handlers keep it between 0 and 9, and when
	 * selling also at most the owned count. It resets to 0 whenever the selection moves.
	 */
	public int quantity;

	public String yesText = GameStrings.yesText();
	public String noText = GameStrings.noText();
	public String sellMessage = GameStrings.confirmSellText();
	public String buyMessage = GameStrings.confirmBuyText();
	/**
	 * Kept as char arrays because updateQuantityText and refreshQuantityText write digits into
	 * itemOwned in place.
	 */
	public char[] itemOwned = GameStrings.itemOwnedMessage();
	public char[] noSuchItem = GameStrings.noSuchItemMessage();
	public char[] tooManyItems = GameStrings.tooManyItemsMessage();
	public char[] noMoney = GameStrings.noMoneyMessage();
	public String exitPrompt = GameStrings.pressAnyKeyToExit();

	public int yesX = 92 + GameUtil.offsetX;
	public int noX = 132 + GameUtil.offsetX;
	public int yesNoY = 199 + GameUtil.offsetY;

	public int yesCursorX = 70 + GameUtil.offsetX;
	public int noCursorX = 112 + GameUtil.offsetX;

	public Vector selectedParty;
	/**
	 * Buy prices are item.price times priceRate and sell prices are item.price divided by
	 * priceRate, so selling needs a non-zero rate; price 25 at rate 2 shows 50 to buy and 12 to
	 * sell.
	 */
	public int priceRate;

	public char[] digitChars = GameStrings.digitChars();

	/**
	 * Index just after the last '/' found in itemOwned; as a field it keeps its last value between
	 * calls.
	 */
	public int slashIndex;

	public int messageX;

	/**
	 * Filled from selectedParty; it has three slots, one for each character sprite.
	 */
	public CharacterData[] playerList;
	public LayerManager staticLayer = new LayerManager();
	public GameCanvas screenCanvas;
	public Graphics graphics;

	/**
	 * Characters per message line, set in the constructor from the width left over beside the
	 * portrait.
	 */
	public int countLength;
	/**
	 * Longest description shown without scrolling, from the canvas width less an 8-pixel margin.
	 */
	public int maxCharCount = (Game.instance.canvas.getWidth() - 8) / GameUtil.charWidth;
	/**
	 * Current x of the description text; paintItemName moves it left to scroll long descriptions.
	 */
	public int menuX = itemNameX;

	/**
	 * Each of ownedText, noSuchItemText, tooManyText and noMoneyText replaces the matching default
	 * message when not empty; none of them may be null, since equals is called on them.
	 */
	public TransactionScreen(GameCanvas screenCanvas, Graphics graphics,
			Vector data, int mode, int priceRate, String portraitName,
			String label, String ownedText, String noSuchItemText, String tooManyText,
			String noMoneyText) {
		this.screenCanvas = screenCanvas;
		this.graphics = graphics;
		this.itemVector = data;
		this.mode = mode;
		this.priceRate = priceRate;
		this.portraitName = portraitName;
		this.label = label;

		if (!ownedText.equals("")) {
			this.itemOwned = ownedText.toCharArray();
		}

		if (!noSuchItemText.equals("")) {
			this.noSuchItem = noSuchItemText.toCharArray();
		}

		if (!tooManyText.equals("")) {
			this.tooManyItems = tooManyText.toCharArray();
		}

		if (!noMoneyText.equals("")) {
			this.noMoney = noMoneyText.toCharArray();
		}

		// Must run before the layout below, which reads the portrait width.
		loadResources();

		// Example: a 40-pixel portrait with 12-pixel characters gives (176 - 40 - 8) / 12 = 10
		// characters per line.
		countLength = (176 - portrait.getWidth() - 8) / GameUtil.charWidth;

		// Centres a block of countLength characters in the space right of the portrait; with the
		// numbers above, offsetX + (176 - 40 - 120) / 2 + 40 = offsetX + 48.
		messageX = GameUtil.offsetX
				+ (176 - portrait.getWidth() - countLength * GameUtil.charWidth)
				/ 2 + portrait.getWidth();

	}

	/**
	 * Sheets are cut into equal frames, and the frame index is used as the digit or category. So
	 * the three number images must hold the ten digits 0 to 9 in order, icon.png six frames
	 * indexed by item category, and each character sheet a 3 by 4 grid.
	 */
	private void loadResources() {
		Image image;
		Image image1;
		Image image2;
		Image image3;
		Image image4;
		Image image5;
		Image image6;

		image = GameUtil.loadImage("/images/transaction/number_money.png");
		numbers = new Sprite(image, image.getWidth() / 10, image.getHeight());

		image1 = GameUtil.loadImage("/images/transaction/cursor.png");
		selectCursor = new Sprite(image1, image1.getWidth(), image1.getHeight());
		selectCursor.setPosition(GameUtil.offsetX, itemListY);

		image2 = GameUtil.loadImage("/images/transaction/yesnocursor.png");
		yesNoCursor = new Sprite(image2, image2.getWidth(), image2.getHeight());

		image3 = GameUtil.loadImage("/images/transaction/icon.png");
		itemIcon = new Sprite(image3, image3.getWidth() / 6, image3.getHeight());

		image4 = GameUtil.loadImage("/images/transaction/money_frame.png");
		playerIcon = new Sprite(image4, image4.getWidth(), image4.getHeight());
		playerIcon.setPosition(116 + GameUtil.offsetX, 3 + GameUtil.offsetY);

		image5 = GameUtil.loadImage(new StringBuffer().append(
				"/images/speak/").append(portraitName).toString());

		portrait = new Sprite(image5, image5.getWidth(), image5.getHeight());
		portrait.setPosition(dialogX, dialogY);

		image6 = GameUtil.loadImage("/images/transaction/arrow.png");

		// upDown draws frame 0 for the up indicator and frame 1 for the down one; rmoveArrow
		// reuses both frames, rotated 90 degrees, as the quantity arrows on the selected row.
		upDown = new Sprite(image6, image6.getWidth() / 2, image6.getHeight());

		rmoveArrow = new Sprite(image6, image6.getWidth() / 2,
				image6.getHeight());
		rmoveArrow.setTransform(Sprite.TRANS_ROT90);

		image6 = GameUtil.loadImage("/images/transaction/atk.png");

		attackPower = new Sprite(image6, image6.getWidth(), image6.getHeight());

		image6 = GameUtil.loadImage("/images/transaction/def.png");

		defencePower = new Sprite(image6, image6.getWidth(), image6.getHeight());

		image6 = GameUtil.loadImage("/images/transaction/add.png");

		addSign = new Sprite(image6, image6.getWidth(), image6.getHeight());

		image6 = GameUtil.loadImage("/images/transaction/del.png");

		minusSign = new Sprite(image6, image6.getWidth(), image6.getHeight());

		image6 = GameUtil
				.loadImage("/images/transaction/equipment_using.png");

		equipSign = new Sprite(image6, image6.getWidth(), image6.getHeight());

		// Must come before the loop below, which reads selectedParty.
		loadParty();

		// The party must have at most three members, since j indexes this three-slot array.
		playerList = new CharacterData[3];
		for (int j = 0; j < selectedParty.size(); j++) {
			playerList[j] = (CharacterData) selectedParty.elementAt(j);
			image6 = GameUtil.loadImage(new StringBuffer().append(
					"/images/man/").append(playerList[j].characterImage)
					.toString());

			Sprite battler;
			// Members are placed 56 pixels apart on one row.
			switch (j) {
			case 0:
				character0 = new Sprite(image6, image6.getWidth() / 3, image6.getHeight() / 4);
				battler = character0;
				battler.setPosition(characterX, characterY);
				break;

			case 1:
				character1 = new Sprite(image6, image6.getWidth() / 3, image6.getHeight() / 4);
				battler = character1;
				battler.setPosition(characterX + 56, characterY);
				break;

			case 2:
				character2 = new Sprite(image6, image6.getWidth() / 3, image6.getHeight() / 4);
				battler = character2;
				battler.setPosition(characterX + 112, characterY);
				break;
			}
		}

		image6 = GameUtil.loadImage("/images/transaction/buybackground.png");
		background = new Sprite(image6, image6.getWidth(), image6.getHeight());

		image6 = GameUtil.loadImage("/images/transaction/number_addability.png");
		additionalNumbers = new Sprite(image6, image6.getWidth() / 10, image6
				.getHeight());

		image6 = GameUtil.loadImage("/images/transaction/number_delability.png");
		subtractNumbers = new Sprite(image6, image6.getWidth() / 10, image6
				.getHeight());

		rightArrow = GameUtil.loadImage("/images/transaction/x168y154.png");

		leftArrow = GameUtil.loadImage("/images/transaction/x0y154.png");

		// portrait is appended first, so it is drawn above the background.
		staticLayer.append(portrait);
		staticLayer.append(background);
	}

	/**
	 * Blocks the calling thread until isRunning is cleared, which happens on GAME_C or when a sale
	 * empties the sell list.
	 */
	public final void main() {
		System.out.println("\u79a6");
		// Paints once before the first key poll, so the screen shows before any input is read.
		switch (mode) {
		case 1:
			paintBuyScreen(true);
			screenCanvas.flushGraphics();
			break;

		case 2:
			// Rebuilds the sell list from the inventory, discarding the constructor's list. Each
			// slot's first entry is an item id, and only items that are consumable and not
			// equippable are offered.
			itemVector = new Vector();
			Vector vector = RPGMIDlet.instance.inventory.slots;
			for (int j = 0; j < RPGMIDlet.instance.inventory.getSlotCount(); j++) {
				int aint[] = (int[]) vector.elementAt(j);
				int k = aint[0];
				Buff item = ItemLookup.getItem(k);
				if (!item.equippable && item.consumable) {
					itemVector.addElement(item);
				}
			}

			paintSellScreen(true);
			screenCanvas.flushGraphics();
			break;
		}
		// Each pass reads keys, repaints the whole screen with the owned-count message and
		// flushes; the 100 ms sleep gives about ten frames a second.
		while (isRunning) {
			switch (mode) {
			case 1:
				handleBuyKeys();
				paintBuyScreen(true);
				break;

			case 2:
				handleSellKeys();
				paintSellScreen(true);
				break;
			}
			screenCanvas.flushGraphics();
			GameUtil.sleep(100);
		}
	}

	/**
	 * Draws the title, the money frame and the current gold, right-aligned at charNumX.
	 */
	private void paintHeader() {
		graphics.setColor(0xffffff);
		graphics.drawString(label, titleX, titleY, 0);
		playerIcon.paint(graphics);
		drawNumber(RPGMIDlet.instance.inventory.gold, charNumX, charNumY);
	}

	/**
	 * A slot is painted only if loadResources built its sprite, so a smaller party leaves the
	 * later slots empty. The third argument is the x position of that member's stat difference.
	 */
	private void paintMemberSlots() {
		if (character0 != null) {
			paintMemberRow(character0, 0, 54);
		}

		if (character1 != null) {
			paintMemberRow(character1, 1, 110);
		}

		if (character2 != null) {
			paintMemberRow(character2, 2, 166);
		}

	}

	/**
	 * Draws one member with attack and defence icons to its right. If the selected item is not
	 * category 5 and lists this member's id, it is compared with the item worn in the same slot:
	 * category 0 compares attack at row 32, others compare magicAttack at row 50, and the y
	 * argument supplies the horizontal position. For example, attack 12 against a worn 8 draws +4.
	 * If the worn item is the selected one, the equip sign is drawn instead. Then playerItem
	 * becomes that id with count 1 if nothing is owned; otherwise it is reloaded and, when buying,
	 * bumped by one.
	 */
	private void paintMemberRow(Sprite character, int idx, int y) {
		character.paint(graphics);
		Sprite sprite1;

		sprite1 = attackPower;
		sprite1
				.setPosition(character.getX() + character.getWidth(), character
						.getY());
		attackPower.paint(graphics);
		sprite1 = defencePower;
		sprite1.setPosition(character.getX() + character.getWidth(),
				character.getY() + attackPower.getHeight() + 7);
		defencePower.paint(graphics);
		if ((currentItem != null) && (currentItem.category != 5)
				&& canEquip(playerList[idx].id, currentItem)) {
			Buff buff = getMemberItem(playerList[idx]);
			Sprite sprite;
			short itemBonus;
			short wornBonus;
			if (currentItem.category == 0) {
				if (buff != null) {
					wornBonus = buff.attack;
					if (buff.itemId == currentItem.itemId) {
						sprite = equipSign;
						sprite
								.setPosition(attackPower.getX()
										+ attackPower.getWidth(), attackPower
										.getY());
						equipSign.paint(graphics);
						if (playerItem[0] == 0) {
							playerItem[0] = buff.itemId;
							playerItem[1] = 1;
							return;
						}
						updateOwnedInfo();
						if (mode == MODE_BUY) {
							playerItem[1]++;
						}
					} else {
						itemBonus = currentItem.attack;
						drawSignedNumber(itemBonus - wornBonus, y + GameUtil.offsetX,
								32 + GameUtil.offsetY);
					}
				} else {
					itemBonus = currentItem.attack;
					wornBonus = 0;
					drawSignedNumber(itemBonus - wornBonus, y + GameUtil.offsetX,
							32 + GameUtil.offsetY);
				}
			} else {
				if (buff != null) {
					wornBonus = buff.magicAttack;
					if (buff.itemId == currentItem.itemId) {
						sprite = equipSign;
						sprite
								.setPosition(defencePower.getX()
										+ defencePower.getWidth(),
										defencePower.getY());
						equipSign.paint(graphics);
						if (playerItem[0] == 0) {
							playerItem[0] = buff.itemId;
							playerItem[1] = 1;
							return;
						}
						updateOwnedInfo();
						if (mode == MODE_BUY) {
							playerItem[1]++;
						}
					} else {
						itemBonus = currentItem.magicAttack;
						drawSignedNumber(itemBonus - wornBonus, y + GameUtil.offsetX,
								50 + GameUtil.offsetY);
					}
				} else {
					itemBonus = currentItem.magicAttack;
					wornBonus = 0;
					drawSignedNumber(itemBonus - wornBonus, y + GameUtil.offsetX,
							50 + GameUtil.offsetY);
				}
			}
		}
	}

	/**
	 * Shows up to itemListRowCount rows starting at topIndex; reading topIndex + i relies on the
	 * key handlers keeping the window inside the list. Painting the selected row is what sets
	 * currentItem and refreshes playerItem.
	 */
	private void paintBuyItems() {
		int idx = Math.min(itemVector.size(), itemListRowCount);

		for (int i = 0; i < idx; i++) {
			Buff item = (Buff) itemVector.elementAt(topIndex + i);
			if (currentIndex == topIndex + i) {
				graphics.setColor(238, 251, 4);
				paintCursor(i);
				currentItem = item;
				updateOwnedInfo();
			} else {
				graphics.setColor(0xffffff);
			}
			itemIcon.setFrame(item.category);
			itemIcon.setPosition(itemIconX, itemListY + rowH * i);
			itemIcon.paint(graphics);
			// Price is drawn right-aligned at itemPriceX and scaled by priceRate: price 30 at rate
			// 2 shows 60.
			drawNumber(item.price * priceRate, itemPriceX, itemPriceY + rowH * i);
			graphics.drawString(item.itemName,
					itemIconX + itemIcon.getWidth(), itemListY + rowH * i, 0);
		}
	}

	/**
	 * Draws the row cursor and, at the right edge, the quantity between two arrows: frame 0 on the
	 * far right, the digit to its left, and frame 1 one digit width further left.
	 */
	private void paintCursor(int i) {
		selectCursor.setPosition(GameUtil.offsetX, itemListY + i * rowH);
		selectCursor.paint(graphics);
		rmoveArrow.setFrame(0);
		rmoveArrow.setPosition(176 - rmoveArrow.getWidth() - 5
				+ GameUtil.offsetX, itemListY + i * rowH + 1);
		rmoveArrow.paint(graphics);
		// quantity is the chosen amount, 0 to 9, drawn between the two side arrows.
		drawNumber(quantity, 176 - rmoveArrow.getWidth()
				- numbers.getWidth() - 5 + GameUtil.offsetX, itemListY + i * rowH + 3);
		rmoveArrow.setFrame(1);
		rmoveArrow.setPosition(176 - rmoveArrow.getWidth() * 2
				- numbers.getWidth() - 5 + GameUtil.offsetX, itemListY + i
				* rowH + 1);
		rmoveArrow.paint(graphics);
	}

	/**
	 * Descriptions longer than maxCharCount characters scroll left 3 pixels a frame and wrap
	 * around. With 12-pixel characters and a 30-character text, once menuX drops below -360 it
	 * restarts at itemNameX + 12 * maxCharCount. Shorter texts snap back to itemNameX.
	 */
	private void paintItemName() {
		if (currentItem != null) {
			graphics.setColor(0xffffff);
			if (currentItem.description.length() > maxCharCount) {
				menuX -= 3;
				if (menuX < -currentItem.description.length()
						* GameUtil.charWidth) {
					menuX = itemNameX + GameUtil.charWidth * maxCharCount;
				}
			} else {
				menuX = itemNameX;
			}
			graphics
					.drawString(currentItem.description, menuX, itemNameY, 0);
			graphics.drawImage(rightArrow, GameUtil.offsetX + 168,
					GameUtil.offsetY + 154, 0);
			graphics.drawImage(leftArrow, GameUtil.offsetX + 0,
					GameUtil.offsetY + 154, 0);
			paintScrollArrows();
		}
	}

	/**
	 * Writes the owned count into itemOwned right to left, ending at slashIndex, and shows it;
	 * with nothing owned it shows noSuchItem. itemOwned needs a '/' with a cell after it before
	 * the first call. A count of 12 puts digitChars[2] at slashIndex and digitChars[1] at
	 * slashIndex - 1.
	 */
	private void updateQuantityText() {
		graphics.setColor(0xffffff);
		for (int i = 0; i < itemOwned.length; i++) {
			if (itemOwned[i] == '/') {
				slashIndex = i + 1;
			}
		}

		// Clears the two digit cells with digitChars[10] first, so a shorter count leaves no stale
		// digit; counts over 99 write further left into the text.
		itemOwned[slashIndex - 1] = digitChars[10];
		itemOwned[slashIndex] = digitChars[10];

		if (playerItem[0] != 0) {
			int m = playerItem[1];
			int idx = 0;
			while (m > 0) {
				int digit = m % 10;
				itemOwned[slashIndex - idx] = digitChars[digit];
				m -= digit;
				m /= 10;
				idx++;
			}
			showMessage(itemOwned, countLength);
		} else {
			showMessage(noSuchItem, countLength);
		}
	}

	/**
	 * The up arrow shows when rows are hidden above, and the down arrow when topIndex +
	 * itemListRowCount is less than the list size; with 7 items and topIndex 1 both show.
	 */
	private void paintScrollArrows() {
		if (topIndex > 0) {
			upDown.setPosition(upPointX, upPointY);
			upDown.setFrame(0);
			upDown.paint(graphics);
		}
		if (topIndex + itemListRowCount >= itemVector.size()) {
			return;
		}
		upDown.setPosition(downPointX, downPointY);
		upDown.setFrame(1);
		upDown.paint(graphics);
	}

	/**
	 * Switches on the whole GameCanvas key-state mask, so only a single held key matches a case.
	 * UP (2) and DOWN (64) move the selection, LEFT (4) and RIGHT (32) change quantity, FIRE (256)
	 * opens the prompt when quantity is positive, and GAME_C (2048) ends the screen. Keys are
	 * polled, so a held key repeats on every frame.
	 */
	private void handleBuyKeys() {
		int pressed = screenCanvas.getKeyStates();
		switch (pressed) {
		// Pulling topIndex back to the selection keeps the selected row visible.
		case 2:
			currentIndex--;
			if (currentIndex < 0) {
				currentIndex = 0;
			}
			if (currentIndex < topIndex) {
				topIndex = currentIndex;
			}
			quantity = 0;
			return;
		// DOWN scrolls the window by one row once the selection passes the last visible row; with
		// an empty list currentIndex becomes -1.
		case 64:
			currentIndex++;
			if (currentIndex > itemVector.size() - 1) {
				currentIndex = itemVector.size() - 1;
			}
			if (currentIndex > (topIndex + itemListRowCount) - 1) {
				topIndex++;
			}
			quantity = 0;
			return;
		case 4:
			quantity--;
			if (quantity < 0) {
				quantity = 0;
			}
			break;
		case 32:
			quantity++;
			if (quantity > 9) {
				quantity = 9;
			}
			break;
		case 256:
			if (quantity > 0) {
				confirmBuy();
			}
			break;
		case 2048:
			isRunning = false;
			break;
		}
	}

	/**
	 * Full-frame redraw in layer order; flag false skips the owned-count message so a prompt or
	 * another message can be drawn in that area.
	 */
	private void paintBuyScreen(boolean flag) {
		staticLayer.paint(graphics, GameUtil.offsetX, GameUtil.offsetY);
		paintHeader();
		paintBuyItems();
		paintMemberSlots();
		paintItemName();
		paintScrollArrows();
		if (flag) {
			updateQuantityText();
		}
		GameUtil.drawFrame(graphics);
	}

	/**
	 * Runs its own modal loop. It first spins until all keys are released, so the FIRE that opened
	 * it does not confirm at once. It then redraws the prompt every 100 ms until FIRE; LEFT
	 * selects yes, RIGHT selects no, and the choice starts on no.
	 */
	private void confirmBuy() {
		while (screenCanvas.getKeyStates() != 0)
			;
		int key = screenCanvas.getKeyStates();
		boolean flag = false;
		while (key != 256) {
			key = screenCanvas.getKeyStates();
			paintBuyScreen(false);
			graphics.setColor(0xffffff);
			graphics.drawString(buyMessage, promptX, promptY, 0);
			graphics.drawString(yesText, yesX, yesNoY, 0);
			graphics.drawString(noText, noX, yesNoY, 0);
			switch (key) {
			case 4:
				flag = true;
				break;

			case 32:
				flag = false;
				break;
			}
			if (flag) {
				graphics.setColor(0xad1919);
				graphics.drawString(yesText, yesX, yesNoY, 0);
				yesNoCursor.setPosition(yesCursorX, yesNoY);
			} else {
				graphics.setColor(0xad1919);
				graphics.drawString(noText, noX, yesNoY, 0);
				yesNoCursor.setPosition(noCursorX, yesNoY);
			}
			yesNoCursor.paint(graphics);
			screenCanvas.flushGraphics();
			GameUtil.sleep(100);
		}
		if (flag) {
			// Affordability is checked at priceRate, and the amount charged below is the list
			// price times the count that fits times priceRate.
			int totalCost = currentItem.price * quantity * priceRate;
			if (totalCost <= RPGMIDlet.instance.inventory.gold) {
				// addItemLimited returns how many items were actually added, and only those are
				// charged. Example: price 30, quantity 3 and rate 2 need 180 gold; if only 2 fit,
				// 120 is spent and tooManyItems shown, and if none fit nothing is spent.
				int itemCount = RPGMIDlet.instance.inventory.addItemLimited(
						currentItem, quantity);
				int cost = currentItem.price * itemCount * priceRate;
				if (itemCount < quantity) {
					if (itemCount > 0) {
						RPGMIDlet.instance.inventory.spendGold(cost);
					}
					showMessage(tooManyItems, countLength);
				} else {
					RPGMIDlet.instance.inventory.spendGold(cost);
					updateOwnedInfo();
					paintBuyScreen(true);
				}
			} else {
				showMessage(noMoney, countLength);
			}
		} else {
			paintBuyScreen(true);
		}
		// Holds the result on screen for a second, then waits for release so the next poll does
		// not trigger another action.
		screenCanvas.flushGraphics();
		GameUtil.sleep(1000);
		while (screenCanvas.getKeyStates() != 0)
			;
	}

	/**
	 * Copies the first two entries of the inventory slot that holds currentItem, or zeros both
	 * when findSlot returns null; currentItem must be non-null.
	 */
	private void updateOwnedInfo() {
		int item[] = RPGMIDlet.instance.inventory.findSlot(currentItem.itemId);
		if (item != null) {
			playerItem[0] = item[0];
			playerItem[1] = item[1];
		} else {
			playerItem[0] = 0;
			playerItem[1] = 0;
		}
	}

	/**
	 * Draws a signed stat difference right-aligned at x. Digits step left by the money-digit
	 * width, and the sign goes at the final position, left of the digits. Example: -12 draws 2 at
	 * x, 1 at x - w and the minus at x - 2w; 0 draws +0.
	 */
	private void drawSignedNumber(int i, int x, int y) {
		int j;
		if (i < 0) {
			subtractNumbers.setPosition(x, y);
			for (int k = Math.abs(i); k > 0; k /= 10) {
				j = k % 10;
				subtractNumbers.setFrame(j);
				subtractNumbers.paint(graphics);
				subtractNumbers.move(-numbers.getWidth(), 0);
				k -= j;
			}

			minusSign.setPosition(subtractNumbers.getX(), y);
			minusSign.paint(graphics);
		} else {
			additionalNumbers.setPosition(x, y);
			if (i == 0) {
				additionalNumbers.setFrame(0);
				additionalNumbers.paint(graphics);
				additionalNumbers.move(-numbers.getWidth(), 0);
			}
			for (; i > 0; i /= 10) {
				j = i % 10;
				additionalNumbers.setFrame(j);
				additionalNumbers.paint(graphics);
				additionalNumbers.move(-numbers.getWidth(), 0);
				i -= j;
			}

			addSign.setPosition(additionalNumbers.getX(), y);
			addSign.paint(graphics);
		}
	}

	/**
	 * Draws a non-negative value right-aligned: 305 puts 5 at x, 0 at x - w and 3 at x - 2w. Zero
	 * draws a single 0, and negative values draw nothing.
	 */
	private void drawNumber(int counter, int x, int y) {
		int num = 0;
		int curX = x;
		int curY = y;
		numbers.setPosition(curX, curY);
		if (counter == 0) {
			numbers.setFrame(0);
			numbers.paint(graphics);
		}
		while (counter > 0) {
			num = counter % 10;
			numbers.setFrame(num);
			numbers.paint(graphics);
			numbers.move(-numbers.getWidth(), 0);
			counter -= num;
			counter /= 10;
		}
	}

	/**
	 * Takes the active hero list from the game state; loadResources builds the member sprites from
	 * it once.
	 */
	private void loadParty() {
		selectedParty = RPGMIDlet.instance.gameState.activeHeroes;
	}

	/**
	 * Looks up the stored id through ItemLookup; paintMemberRow treats a null result as nothing
	 * worn.
	 */
	private Buff getMemberItem(CharacterData member) {
		int id = 0;
		// Item categories 0 to 4 select the equipment slot of the same number; anything else has
		// no slot to compare.
		switch (currentItem.category) {
		case 0:
			id = member.equipment[0];
			break;
		case 1:
			id = member.equipment[1];
			break;
		case 3:
			id = member.equipment[3];
			break;
		case 2:
			id = member.equipment[2];
			break;
		case 4:
			id = member.equipment[4];
			break;
		default:
			return null;
		}
		return ItemLookup.getItem(id);
	}

	/**
	 * Writes the owned count into itemOwned the same way as updateQuantityText, but shows nothing
	 * when nothing is owned and leaves that area clear.
	 */
	private void refreshQuantityText() {
		graphics.setColor(0xffffff);
		for (int i = 0; i < itemOwned.length; i++) {
			if (itemOwned[i] == '/') {
				slashIndex = i + 1;
			}
		}
		itemOwned[slashIndex - 1] = digitChars[10];
		itemOwned[slashIndex] = digitChars[10];
		if (playerItem[0] != 0) {
			int c = playerItem[1];
			int idx = 0;
			while (c > 0) {
				int digit = c % 10;
				itemOwned[slashIndex - idx] = digitChars[digit];
				c -= digit;
				c /= 10;
				idx++;
			}
			showMessage(itemOwned, countLength);
		}
	}

	/**
	 * Same key mapping as handleBuyKeys, except that RIGHT also caps quantity at the owned count;
	 * owning 3, a fourth press leaves quantity at 3.
	 */
	private void handleSellKeys() {
		int key = screenCanvas.getKeyStates();
		switch (key) {
		case 2:
			currentIndex--;
			if (currentIndex < 0) {
				currentIndex = 0;
			}
			if (currentIndex < topIndex) {
				topIndex = currentIndex;
			}
			quantity = 0;
			return;
		case 64:
			currentIndex++;
			if (currentIndex > itemVector.size() - 1) {
				currentIndex = itemVector.size() - 1;
			}
			if (currentIndex > (topIndex + itemListRowCount) - 1) {
				topIndex++;
			}
			quantity = 0;
			return;
		case 4:
			quantity--;
			if (quantity < 0) {
				quantity = 0;
			}
			break;
		case 32:
			quantity++;
			if (quantity > 9) {
				quantity = 9;
			}
			if (playerItem[0] != 0 && quantity > playerItem[1]) {
				quantity = playerItem[1];
				return;
			}
			break;
		case 256:
			if (quantity > 0) {
				confirmSell();
			}
			break;
		case 2048:
			isRunning = false;
			break;
		}
	}

	/**
	 * Same layout as paintBuyScreen but with sell-side prices; flag false skips the owned-count
	 * message.
	 */
	private void paintSellScreen(boolean flag) {
		staticLayer.paint(graphics, GameUtil.offsetX, GameUtil.offsetY);
		paintHeader();
		paintSellItems();
		paintMemberSlots();
		paintItemName();
		paintScrollArrows();
		if (flag) {
			refreshQuantityText();
		}
		GameUtil.drawFrame(graphics);
	}

	/**
	 * Uses the same prompt loop as confirmBuy. On yes, gold of price / priceRate per unit times
	 * quantity is added before the items are removed; price 25, rate 2 and quantity 3 add 36.
	 */
	private void confirmSell() {
		while (screenCanvas.getKeyStates() != 0)
			;
		int key = screenCanvas.getKeyStates();
		boolean flag = false;
		while (key != 256) {
			key = screenCanvas.getKeyStates();
			paintSellScreen(false);
			graphics.setColor(0xffffff);
			graphics.drawString(sellMessage, promptX, promptY, 0);
			graphics.drawString(yesText, yesX, yesNoY, 0);
			graphics.drawString(noText, noX, yesNoY, 0);
			switch (key) {
			case 4:
				flag = true;
				break;
			case 32:
				flag = false;
				break;
			}
			if (flag) {
				graphics.setColor(0xad1919);
				graphics.drawString(yesText, yesX, yesNoY, 0);
				yesNoCursor.setPosition(yesCursorX, yesNoY);
			} else {
				graphics.setColor(0xad1919);
				graphics.drawString(noText, noX, yesNoY, 0);
				yesNoCursor.setPosition(noCursorX, yesNoY);
			}
			yesNoCursor.paint(graphics);
			screenCanvas.flushGraphics();
			GameUtil.sleep(100);
		}
		if (flag && currentItem != null) {
			int earnings = currentItem.price / priceRate;
			RPGMIDlet.instance.inventory.addGold(earnings * quantity);
			// When removeItem returns true, the row is dropped and both indices step back one,
			// clamped at 0, so the visible window stays inside the shorter list. Otherwise
			// playerItem is reloaded.
			if (RPGMIDlet.instance.inventory.removeItem(currentItem.itemId, quantity)) {
				itemVector.removeElementAt(currentIndex);
				currentIndex--;
				if (currentIndex < 0) {
					currentIndex = 0;
				}
				topIndex--;
				if (topIndex < 0) {
					topIndex = 0;
				}
				currentItem = null;
			} else {
				updateOwnedInfo();
			}
			quantity = 0;
		}
		paintSellScreen(true);
		screenCanvas.flushGraphics();
		GameUtil.sleep(1000);
		GameUtil.waitForKeyRelease(screenCanvas);
		// An emptied list shows the exit prompt, polls Game.instance.pollKeys every 500 ms until
		// it is non-zero, then ends the screen.
		if (itemVector.size() == 0) {
			showMessage(exitPrompt.toCharArray(), countLength);
			screenCanvas.flushGraphics();
			while (Game.instance.pollKeys() == 0) {
				GameUtil.sleep(500);
			}
			isRunning = false;
		}
	}

	/**
	 * Same as paintBuyItems, except the price shown is item.price / priceRate, rounded down by
	 * integer division.
	 */
	private void paintSellItems() {
		int maxVisible = Math.min(itemVector.size(), itemListRowCount);
		for (int i = 0; i < maxVisible; i++) {
			Buff item = (Buff) itemVector.elementAt(topIndex + i);
			if (currentIndex == topIndex + i) {
				graphics.setColor(238, 251, 4);
				paintCursor(i);
				currentItem = item;
				updateOwnedInfo();
			} else {
				graphics.setColor(0xffffff);
			}
			itemIcon.setFrame(item.category);
			itemIcon.setPosition(itemIconX, itemListY + rowH * i);
			itemIcon.paint(graphics);
			drawNumber(item.price / priceRate, itemPriceX, itemPriceY + rowH * i);
			graphics.drawString(item.itemName, itemIconX
					+ itemIcon.getWidth(), itemListY + rowH * i, 0);
		}
	}

	/**
	 * Repaints the current mode's screen without the owned-count text, then wraps the message into
	 * lines of countlength characters from messageX, stepping down rowH per line. For example, 23
	 * characters at 10 per line give 3 lines of 10, 10 and 3. It does not flush; callers or the
	 * main loop do.
	 */
	private void showMessage(char[] message, int countlength) {
		int lineCount = (int) Math.ceil((double) message.length
				/ (double) countlength);
		switch (mode) {
		case 1:
			paintBuyScreen(false);
			break;

		case 2:
			paintSellScreen(false);
			break;
		}
		for (int i = 0; i < lineCount; i++) {
			graphics.setColor(0xffffff);
			graphics
					.drawChars(message, i * countlength, Math.min(message.length
					- i * countlength, countlength), messageX, promptY + i
					* rowH, 0);
		}

	}

	/**
	 * True when characterId appears in buff.effectIds; an empty array gives false.
	 */
	private static boolean canEquip(int characterId, Buff buff) {
		for (int i = 0; i < buff.effectIds.length; i++) {
			if (characterId == buff.effectIds[i]) {
				return true;
			}
		}
		return false;
	}
}
