package unnamed;

import java.io.DataInputStream;
import java.util.Vector;

public final class PartyLoader {
	
	public static PartyLoader create() {
		return new PartyLoader();
	}
	
	/**
	 * Reads party resource "/text/Party/<partyIndex>" and returns a three-element Vector: an int
	 * array of members, then two UTF strings, in file order. Any read or open failure prints the
	 * trace and returns null.
	 */
	public final Vector loadParty(final int partyIndex) {
		final Vector result = new Vector();
		
		try {
			final DataInputStream inputStream = new DataInputStream(this.getClass().getResourceAsStream("/text/Party/" + partyIndex));
			final int memberCount;
			// The array holds the count first and then three ints per member, so 4 members give 4
			// * 3 + 1 = 13 slots. A negative count byte makes the size negative and throws, which
			// ends in the null return.
			final int[] members = new int[((memberCount = inputStream.readByte()) * 3) + 1];
			members[0] = memberCount;
			for (int i = 0; i < memberCount; ++i) {
				// Member i takes slots 3i+1 to 3i+3, for example member 2 uses slots 7, 8 and 9.
				members[(i * 3) + 1] = inputStream.readInt();
				members[(i * 3) + 2] = inputStream.readInt();
				members[(i * 3) + 3] = inputStream.readInt();
			}
			result.addElement(members);
			// The two strings must be read after all member ints, since the stream is consumed
			// strictly in order.
			result.addElement(inputStream.readUTF());
			result.addElement(inputStream.readUTF());
			inputStream.close();
			return result;
		} catch (final Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Reads the event file "/text/Party/<partyIndex>e" into a Vector of EventRule objects, one per
	 * rule in file order. On any failure the partial result is discarded and null is returned.
	 */
	public final Vector loadPartyEvents(final int partyIndex) {
		final Vector eventVector = new Vector();
		
		try {
			final DataInputStream inputStream = new DataInputStream(this.getClass().getResourceAsStream("/text/Party/" + partyIndex + "e"));
			// The leading boolean asks for the battle screen to be drawn before the first turn.
			if (inputStream.readBoolean()) {
				BattleEffect.runAliveFlag();
			}
			
			// Two flags follow for each index whose value is positive: the first hides monster i
			// until a battle event brings it in, the second has no use in the battle and is skipped.
			int variableCount = inputStream.readInt();
			// Indices whose value is zero or negative carry no flag bytes, so reading flags for
			// them would misalign the rest of the stream.
			for (int i = 0; i < variableCount; i++) {
				int value = inputStream.readInt();
				if (value > 0) {
					if (inputStream.readBoolean()) {
						BattleEffect.hideLayer(i);
					}
					
					inputStream.readBoolean();
				}
			}
			
			// Read event rules
			int eventRuleCount = inputStream.readInt();
			for (int i = 0; i < eventRuleCount; i++) {
				// Java evaluates arguments left to right, so the five ints reach the constructor
				// in file order.
				EventRule eventRule = new EventRule(
					inputStream.readInt(), inputStream.readInt(), 
					inputStream.readInt(), inputStream.readInt(), 
					inputStream.readInt()
				);
				
				// Read actions for this rule
				int actionCount = inputStream.readInt();
				for (int j = 0; j < actionCount; j++) {
					byte actionType = inputStream.readByte();
					BattleEffect action = new BattleEffect(actionType);
					
					// Each action type has its own field layout, and the reads must match it byte
					// for byte. Types with no case, such as 9 or 14, read nothing after the type
					// byte.
					switch (actionType) {
						case 1:
							action.text = inputStream.readUTF();
							break;
						case 2:
							// The music name is present in the stream only when the no-label
							// flag is false; the two switches after it have no use in the battle.
							if (!inputStream.readBoolean()) action.musicName = inputStream.readUTF();
							inputStream.readBoolean();
							inputStream.readBoolean();
							break;
						case 3:
							action.animName = inputStream.readUTF();
							break;
						case 4:
							action.isIncrease = inputStream.readBoolean();
							action.statType = inputStream.readByte();
							action.amount = inputStream.readInt();
							action.roleId = inputStream.readInt();
							break;
						case 5:
							action.isIncrease = inputStream.readBoolean();
							action.effectId = inputStream.readInt();
							action.applyToAll = inputStream.readBoolean();
							// The explicit roleId follows only when applyToAll is false, and the
							// same rule applies in the other applyToAll cases.
							if (!action.applyToAll) action.roleId = inputStream.readInt();
							break;
						case 6:
							action.isIncrease = inputStream.readBoolean();
							action.amount = inputStream.readInt();
							action.applyToAll = inputStream.readBoolean();
							if (!action.applyToAll) action.roleId = inputStream.readInt();
							action.allowZero = inputStream.readBoolean();
							break;
						case 7:
							action.isIncrease = inputStream.readBoolean();
							action.amount = inputStream.readInt();
							action.applyToAll = inputStream.readBoolean();
							if (!action.applyToAll) action.roleId = inputStream.readInt();
							break;
						case 8:
							action.monsterIndex = inputStream.readInt();
							action.newMonsterId = inputStream.readInt();
							break;
						case 10:
							action.isIncrease = inputStream.readBoolean();
							action.amount = inputStream.readInt();
							action.applyToAll = inputStream.readBoolean();
							if (!action.applyToAll) action.monsterIndex = inputStream.readInt();
							break;
						case 11:
							action.isIncrease = inputStream.readBoolean();
							action.amount = inputStream.readInt();
							action.applyToAll = inputStream.readBoolean();
							if (!action.applyToAll) action.monsterIndex = inputStream.readInt();
							break;
						case 12:
							action.isIncrease = inputStream.readBoolean();
							// The roleName and roleId pair is present only when this unnamed
							// boolean is true.
							if (inputStream.readBoolean()) {
								action.roleName = inputStream.readUTF();
								action.roleId = inputStream.readInt();
							}
							break;
						case 13:
							action.isIncrease = inputStream.readBoolean();
							action.statType = inputStream.readByte();
							action.amount = inputStream.readInt();
							action.monsterIndex = inputStream.readInt();
							break;
						case 15:
							action.monsterIndex = inputStream.readInt();
							break;
						case 16:
							action.isIncrease = inputStream.readBoolean();
							action.effectId = inputStream.readInt();
							action.monsterIndex = inputStream.readInt();
							break;
						case 17:
							action.applyToAll = inputStream.readBoolean();
							if (!action.applyToAll) action.roleId = inputStream.readInt();
							break;
						case 18:
							action.applyToAll = inputStream.readBoolean();
							if (!action.applyToAll) action.monsterIndex = inputStream.readInt();
							break;
						case 19:
							action.roleId = inputStream.readInt();
							action.newRoleId = inputStream.readInt();
							break;
						case 20:
							action.frameWidth = inputStream.readInt();
							action.frameHeight = inputStream.readInt();
							action.frameCount = inputStream.readInt();
							// Stored positions are shifted by the configured origin, so the file
							// holds coordinates relative to it.
							action.offsetX = inputStream.readInt() + GameUtil.offsetX;
							action.offsetY = inputStream.readInt() + GameUtil.offsetY;
							byte coordCount = inputStream.readByte();
							// The count byte is signed, so a negative count throws here and the
							// whole load returns null.
							action.frameSequence = new int[coordCount];
							for (int coord = 0; coord < coordCount; coord++) {
								action.frameSequence[coord] = inputStream.readInt();
							}
							action.frameDelay = inputStream.readLong();
							action.spriteName = inputStream.readUTF();
							action.holdLastFrame = inputStream.readBoolean();
							break;
						case 21:
							action.shakeDelay = inputStream.readLong();
							action.shakeCount = inputStream.readInt();
							action.shakeRange = inputStream.readInt();
							break;
						case 22:
							// The first true flag picks targetType 1 with a targetIndex. Otherwise
							// a second flag picks targetType 0 with one, or -1 with no data.
							if (inputStream.readBoolean()) {
								action.targetType = (byte) 1;
								action.targetIndex = inputStream.readInt();
							} else if (inputStream.readBoolean()) {
								action.targetType = (byte) 0;
								action.targetIndex = inputStream.readInt();
							} else {
								action.targetType = (byte) -1;
							}
							
							action.actionType = inputStream.readByte();
							// Only actionType 1 carries an extra int (skillId). Other types go
							// straight to targetSlot.
							switch (action.actionType) {
								case 1:
									action.skillId = inputStream.readInt();
									break;
							}
							
							action.targetSlot = inputStream.readInt();
							action.reorderTurn = inputStream.readBoolean();
							break;
					}
					
					eventRule.addAction(action);
				}
				eventVector.addElement(eventRule);
			}
			
			inputStream.close();
			return eventVector;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
