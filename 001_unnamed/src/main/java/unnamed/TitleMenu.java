/*
 * Runs a two-screen prompt. On the first menu the second row returns false at once. On the options
 * menu the chosen row is sent as a boolean through ServerRequest, together with the field sizes
 * and the CP application property. run drives both screens, handling keys and drawing every 100
 * ms, with selectedIndex shared between them and reset to 0 in between. Each draw call flushes the
 * canvas and then blocks until all keys are released, so one press moves the highlight one step.
 * run returns true only when the request reports 1.
 */
package unnamed;

import current.RPGMIDlet;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;

public final class TitleMenu {
	public GameCanvas canvas;
	public Graphics graphics;
	public Image titleImage;
	public boolean running;
	public String[] menuLabels;
	public String[] subMenuLabels;
	public int selectedIndex;
	public boolean confirmed;
	public int lineSpacing;
	public Image backImage;
	public String[] optionLabels;
	public String serverUrl = "http://wap.game.example:9080/gs/csl.do";
	/**
	 * These two values and cpValue go unchanged to ServerRequest along with the URL, and nothing
	 * else here reads them.
	 */
	public int fieldWidth = 23;
	public int fieldHeight = 32;
	public int cpValue;
	
	public TitleMenu(GameCanvas canvas, Graphics graphics, Image titleImage, Image backImage) {
		this.canvas = canvas;
		this.graphics = graphics;
		this.titleImage = titleImage;
		this.backImage = backImage;
		this.running = true;
		final Font font = this.graphics.getFont();
		// Every screen places its rows 20 pixels apart.
		this.lineSpacing = 20;
		font.charWidth('ぱ');
		// The CP property must hold a decimal integer, because a missing or non-numeric value
		// makes parseInt throw and construction fails.
		this.cpValue = Integer.parseInt(((MIDlet) RPGMIDlet.instance).getAppProperty("CP"));
		this.menuLabels = GameStrings.getActivationPrompt();
		this.subMenuLabels = GameStrings.getProxyOptions();
		this.optionLabels = GameStrings.getPaymentMessages();
	}
	
	public final boolean run() {
		// Waiting for release first stops a key still held from an earlier screen from acting on
		// this menu at once.
		waitForKeysReleased(this.canvas);
		while (!this.confirmed) {
			this.handleMenuKeys();
			this.drawMenu();
			try {
				Thread.sleep(100L);
			} catch (final InterruptedException e) {
			}
		}
		
		// Choosing the second row of the first menu returns false without sending any request.
		if (this.selectedIndex == 1) {
			return false;
		} else {
			waitForKeysReleased(this.canvas);
			this.selectedIndex = 0;
			
			while (this.running) {
				this.handleOptionKeys();
				this.drawOptions();
				
				try {
					Thread.sleep(100L);
				} catch (final InterruptedException e) {
				}
			}
			
			// Message 0 stays on screen while send blocks. It is then replaced by message 1 when
			// the result is 1, or by message 2 otherwise.
			this.drawSubMenu(0);
			boolean secondOption = false;
			if (this.selectedIndex != 0) {
				secondOption = true;
			}
			
			final ServerRequest request = new ServerRequest(this.serverUrl, secondOption, this.fieldWidth, this.fieldHeight, this.cpValue);
			
			final byte result = request.send();
			if (result == 1) {
				this.drawSubMenu(1);
			} else {
				this.drawSubMenu(2);
			}
			
			waitForKeysReleased(this.canvas);
			// The result screen stays until all keys are up and then exactly the fire state is
			// seen.
			waitForKeyState(this.canvas, 256);
			if (result == 1) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * Up and down clamp to rows 0 and 1 instead of wrapping. Fire only sets confirmed, and run
	 * checks it after this frame is drawn.
	 */
	private void handleMenuKeys() {
		switch (this.canvas.getKeyStates()) {
			case 2: {
				--this.selectedIndex;
				if (this.selectedIndex < 0) {
					this.selectedIndex = 0;
				}
			}
				break;
			case 64: {
				++this.selectedIndex;
				if (this.selectedIndex > 1) {
					this.selectedIndex = 1;
				}
			}
				break;
			case 256: {
				this.confirmed = true;
			}
				break;
		}
	}
	
	private void drawMenu() {
		if (this.backImage != null) {
			this.graphics.drawImage(this.backImage, 0, 0, 0);
		}
		
		if (this.titleImage != null) {
			this.graphics.drawImage(this.titleImage, GameUtil.offsetX, GameUtil.offsetY, 0);
		} else {
			this.graphics.setColor(0, 0, 0);
			this.graphics.fillRect(0, 0, SaveState.screenWidth, SaveState.screenHeight);
		}
		
		this.graphics.setColor(255, 255, 255);
		// Rows sit at 73+offsetY in lineSpacing steps, so with a zero offset labels 0 to 3 land at
		// 53, 73, 93 and 113. Only labels 2 and 3 are choices, and the selected one is drawn
		// yellow.
		this.graphics.drawString(this.menuLabels[0], GameUtil.offsetX, 73 + GameUtil.offsetY - this.lineSpacing, 0);
		this.graphics.drawString(this.menuLabels[1], GameUtil.offsetX, 73 + GameUtil.offsetY, 0);
		switch (this.selectedIndex) {
			case 0: {
				this.graphics.setColor(255, 255, 0);
				this.graphics.drawString(this.menuLabels[2], GameUtil.offsetX, 73 + GameUtil.offsetY + this.lineSpacing * 1, 0);
				this.graphics.setColor(255, 255, 255);
				this.graphics.drawString(this.menuLabels[3], GameUtil.offsetX, 73 + GameUtil.offsetY + this.lineSpacing * 2, 0);
			}
				break;
			case 1: {
				this.graphics.drawString(this.menuLabels[2], GameUtil.offsetX, 73 + GameUtil.offsetY + this.lineSpacing * 1, 0);
				this.graphics.setColor(255, 255, 0);
				this.graphics.drawString(this.menuLabels[3], GameUtil.offsetX, 73 + GameUtil.offsetY + this.lineSpacing * 2, 0);
				this.graphics.setColor(255, 255, 255);
			}
				break;
		}
		
		this.canvas.flushGraphics();
		// Blocking here until keys are released makes each press count once, since getKeyStates
		// keeps reporting a key while it is held.
		waitForKeysReleased(this.canvas);
	}
	
	private void handleOptionKeys() {
		switch (this.canvas.getKeyStates()) {
			case 2: {
				--this.selectedIndex;
				if (this.selectedIndex < 0) {
					this.selectedIndex = 0;
				}
			}
				break;
			case 64: {
				++this.selectedIndex;
				if (this.selectedIndex > 1) {
					this.selectedIndex = 1;
				}
			}
				break;
			case 256: {
				// Fire ends the options loop, and selectedIndex then holds the choice that run
				// reads.
				this.running = false;
			}
				break;
		}
	}
	
	private void drawOptions() {
		if (this.backImage != null) {
			this.graphics.drawImage(this.backImage, 0, 0, 0);
		}
		
		if (this.titleImage != null) {
			this.graphics.drawImage(this.titleImage, GameUtil.offsetX, GameUtil.offsetY, 0);
		} else {
			this.graphics.setColor(0, 0, 0);
			this.graphics.fillRect(0, 0, SaveState.screenWidth, SaveState.screenHeight);
		}
		
		this.graphics.setColor(255, 255, 255);
		// With a zero offset the heading is at y 44, the two choices at 64 and 84, and labels 3 to
		// 5 at 124, 144 and 164, leaving one empty row after the choices.
		this.graphics.drawString(this.subMenuLabels[0], GameUtil.offsetX, 44 + GameUtil.offsetY, 0);
		switch (this.selectedIndex) {
			case 0: {
				this.graphics.setColor(255, 255, 0);
				this.graphics.drawString(this.subMenuLabels[1], GameUtil.offsetX, 44 + GameUtil.offsetY + this.lineSpacing * 1, 0);
				this.graphics.setColor(255, 255, 255);
				this.graphics.drawString(this.subMenuLabels[2], GameUtil.offsetX, 44 + GameUtil.offsetY + this.lineSpacing * 2, 0);
			}
				break;
			case 1: {
				this.graphics.drawString(this.subMenuLabels[1], GameUtil.offsetX, 44 + GameUtil.offsetY + this.lineSpacing * 1, 0);
				this.graphics.setColor(255, 255, 0);
				this.graphics.drawString(this.subMenuLabels[2], GameUtil.offsetX, 44 + GameUtil.offsetY + this.lineSpacing * 2, 0);
				this.graphics.setColor(255, 255, 255);
			}
				break;
		}
		
		this.graphics.drawString(this.subMenuLabels[3], GameUtil.offsetX, 44 + GameUtil.offsetY + this.lineSpacing * 4, 0);
		this.graphics.drawString(this.subMenuLabels[4], GameUtil.offsetX, 44 + GameUtil.offsetY + this.lineSpacing * 5, 0);
		this.graphics.drawString(this.subMenuLabels[5], GameUtil.offsetX, 44 + GameUtil.offsetY + this.lineSpacing * 6, 0);
		this.canvas.flushGraphics();
		waitForKeysReleased(this.canvas);
	}
	
	private static void waitForKeyState(final GameCanvas canvas, final int keyState) {
		// Busy-waits with no sleep and matches only this exact combination of keys.
		while (canvas.getKeyStates() != keyState) {
		}
	}
	
	private static void waitForKeysReleased(final GameCanvas canvas) {
		while (canvas.getKeyStates() != 0) {
		}
	}
	
	private void drawSubMenu(final int messageIndex) {
		if (this.backImage != null) {
			this.graphics.drawImage(this.backImage, 0, 0, 0);
		}
		
		if (this.titleImage != null) {
			this.graphics.drawImage(this.titleImage, GameUtil.offsetX, GameUtil.offsetY, 0);
		} else {
			this.graphics.setColor(0, 0, 0);
			this.graphics.fillRect(0, 0, SaveState.screenWidth, SaveState.screenHeight);
		}
		
		this.graphics.setColor(255, 255, 255);
		// Message 0 is one line at y 110. Messages 1 and 2 differ only in their yellow heading,
		// optionLabels 1 or 2, and both add optionLabels 3 to 6 below it at y 95 to 155 with a
		// zero offset. The array therefore needs at least seven entries.
		switch (messageIndex) {
			case 0: {
				this.graphics.drawString(this.optionLabels[0], GameUtil.offsetX, 110 + GameUtil.offsetY, 0);
			}
				break;
			case 1: {
				this.graphics.setColor(255, 255, 0);
				this.graphics.drawString(this.optionLabels[1], GameUtil.offsetX, 55 + GameUtil.offsetY, 0);
				this.graphics.setColor(255, 255, 255);
				for (int line = 0; line < 4; ++line) {
					this.graphics.drawString(this.optionLabels[line + 3], GameUtil.offsetX, 55 + GameUtil.offsetY + this.lineSpacing * (line + 2), 0);
				}
			}
				break;
			case 2: {
				this.graphics.setColor(255, 255, 0);
				this.graphics.drawString(this.optionLabels[2], GameUtil.offsetX, 55 + GameUtil.offsetY, 0);
				this.graphics.setColor(255, 255, 255);
				for (int line = 0; line < 4; ++line) {
					this.graphics.drawString(this.optionLabels[line + 3], GameUtil.offsetX, 55 + GameUtil.offsetY + this.lineSpacing * (line + 2), 0);
				}
			}
				break;
		}

		this.canvas.flushGraphics();
	}
}
