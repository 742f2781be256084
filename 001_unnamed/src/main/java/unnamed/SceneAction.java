/*
 * Reads one animation-effect command from a stream, loads that effect's strip image and plays it
 * over the map. Game.instance must already exist, because the constructor loads the image through
 * it. play works out a position from the player or from a matching map event, shows every frame
 * with its own delay, and can leave the sprite on Game.instance so that it stays drawn afterwards.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public final class SceneAction extends Action {
	public AnimationSpec effectInfo;
	public int targetId;
	public boolean persistent;
	public boolean fullScreen;
	public int frame;
	public Sprite effectSprite;

	public SceneAction(DataInputStream stream) {
		super.state = 13;
		try {
			// Reads an int effect index, an int target, two booleans and an int frame, in that
			// order. An IOException leaves the remaining fields at their defaults and effectSprite
			// null.
			int effectIndex = stream.readInt();
			this.targetId = stream.readInt();
			this.persistent = stream.readBoolean();
			this.fullScreen = stream.readBoolean();
			this.frame = stream.readInt();
			this.effectInfo = SaveState.getAnimationSpec(effectIndex);
			// The shared static buffer is cleared before the path "/images/effect/" plus fileName
			// is built in it.
			Action.buffer.delete(0, Action.buffer.length());
			Action.buffer.append("/images/effect/");
			Image effectImg = Game.instance.loadImage(Action.buffer.append(this.effectInfo.fileName).toString());
			// Frames are laid out horizontally: frameCount columns, each using the full image
			// height.
			this.effectSprite = new Sprite(effectImg, effectImg.getWidth() / this.effectInfo.frameCount, effectImg.getHeight());
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public final void play() {
		int targetEventId = this.targetId;
		int targetFrame = this.frame;
		int[] effectDurations = this.effectInfo.frameDelays;
		boolean isPersistent = this.persistent;
		boolean isFullScreen = this.fullScreen;
		int effectX = 0;
		int effectY = 0;
		MapEvent targetEvent = null;
		int i = 0;
		// a target id of -1 places the effect on the player, otherwise on the matching event
		while (i < Game.instance.map.layerGroups.size()) {
			MapEvent event = (MapEvent)Game.instance.map.layerGroups.elementAt(i);
			// A target of -1 takes the player's position on the first pass, so it needs at least
			// one layer group; without a match, the position stays (0,0).
			if (targetEventId == -1) {
				int centerX = (((Layer)Game.instance.player).getWidth() - 16) / 2;
				int centerY = ((Layer)Game.instance.player).getHeight() - 16;
				effectX = ((Layer)Game.instance.player).getX() + centerX - this.effectInfo.offsetX * 16;
				effectY = ((Layer)Game.instance.player).getY() + centerY - this.effectInfo.offsetY * 16;
				break;
			}
			if (event.index != targetEventId) {
				++i;
				continue;
			}
			targetEvent = event;
			// Centres a 16-pixel tile horizontally and aligns it with the sprite's bottom, then
			// subtracts the effect offset in tiles. A 32x48 sprite at (100,80) with offset (1,2)
			// gives (92,80).
			int centerX = (((Layer)targetEvent.sprite).getWidth() - 16) / 2;
			int centerY = ((Layer)targetEvent.sprite).getHeight() - 16;
			effectX = ((Layer)targetEvent.sprite).getX() + centerX - this.effectInfo.offsetX * 16;
			effectY = ((Layer)targetEvent.sprite).getY() + centerY - this.effectInfo.offsetY * 16;
			break;
		}
		this.effectSprite.setPosition(effectX + Game.instance.viewX, effectY + Game.instance.viewY);
		// Each frame is painted between beginFrame and finish, then held for its own delay, so
		// frameDelays needs at least frameCount entries.
		for (int frame = 0; frame < this.effectInfo.frameCount; ++frame) {
			Game.instance.beginFrame();
			this.effectSprite.paint(Game.instance.graphics);
			Game.instance.finish();
			this.effectSprite.nextFrame();
			GameUtil.sleep(effectDurations[frame]);
		}
		// Both flags hand the sprite, set to the stored frame, and its map position to Game.
		// fullScreen also stores the delays and sets effectLooping.
		if (isPersistent) {
			this.effectSprite.setFrame(targetFrame);
			Game.instance.effectX = effectX;
			Game.instance.effectY = effectY;
			Game.instance.effectSprite = this.effectSprite;
		}
		if (isFullScreen) {
			this.effectSprite.setFrame(targetFrame);
			Game.instance.effectX = effectX;
			Game.instance.effectY = effectY;
			Game.instance.effectLooping = isFullScreen;
			Game.instance.effectSprite = this.effectSprite;
			Game.instance.effectDelays = effectDurations;
		}
	}
}
