package unnamed;

import java.io.DataInputStream;
import java.util.Vector;

/**
 * A map event: its id, the walker that shows it and its pages (the Trigger children).
 */
public final class MapEvent {
	
	public int index;
	
	public FrameSprite sprite;
	
	public Vector children;
	
	/**
	 * Starts at -1, before any page index.
	 */
	public int activePage = -1;
	
	/**
	 * Reads the event id, then the tile x and y its walker stands on, from the shared game input
	 * stream, so the stream must be positioned at this event's record.
	 * Any read failure is only printed, which leaves the event with index 0 and possibly a null
	 * sprite.
	 */
	public MapEvent(StageMap ctx) {
		// Created before reading, so children is never null even when the read fails.
		children = new Vector();
		
		// Each event record is three ints, 12 bytes. All three are consumed even though only the
		// id is kept as a field.
		DataInputStream dis = Game.instance.dataInput;
		try {
			this.index = dis.readInt();
			final int tileX = dis.readInt(), tileY = dis.readInt();
			// The sprite is built only after both coordinates are read, so a short record leaves
			// it null.
			this.sprite = new FrameSprite(ctx);
			this.sprite.init(tileX, tileY);
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Notifies the children, from the last one to the first, with the
	 * specified boolean value. Stops as soon as a child reports true.
	 * 
	 * @param value the value to notify children with
	 * @see Trigger#checkAndFire(boolean)
	 */
	public final void notifyChildren(final boolean value) {
		// Walking backwards means the last-added child is asked first, so a later child can
		// consume the value before earlier ones see it.
		for (int i = this.children.size() - 1; i >= 0; i--) {
			if (((Trigger) this.children.elementAt(i)).checkAndFire(value)) {
				break;
			}
		}
	}
	
	/**
	 * Returns a boolean value to decide whether this animation frame should be
	 * drawn or not based upon the specified rendering flag.
	 * 
	 * @param flag the rendering flag, -1 for always
	 * @return the decision result
	 */
	public final boolean hasFlag(final int flag) {
		// -1 is tested before the array lookup, so it needs no valid index.
		if (flag == -1) {
			return true;
		}
		
		// The index must be a valid position in frameFlags, or this throws. Flags 0 to 3 test bits
		// 1, 2, 4 and 8, so flag 2 on a byte of 5 returns true.
		final byte flags = Game.instance.map.extraData[this.index];
		switch (flag) {
			case 0 :
				if ((flags & 1) != 0) {
					return true;
				}
				break;
			case 1 :
				if ((flags & 2) != 0) {
					return true;
				}
				break;
			case 2 :
				if ((flags & 4) != 0) {
					return true;
				}
				break;
			case 3 :
				if ((flags & 8) != 0) {
					return true;
				}
				break;
		}
		
		// Any flag outside -1 to 3 always ends here and yields false.
		return false;
	}
	
}
