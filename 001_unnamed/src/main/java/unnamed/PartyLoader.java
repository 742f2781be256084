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
			// The leading boolean decides whether Action2 state is reset before the per-index
			// flags are applied.
			if (inputStream.readBoolean()) {
				Action2.resetState();
			}
			
			// Two flags follow for each index whose value is positive
			int variableCount = inputStream.readInt();
			// Indices whose value is zero or negative carry no flag bytes, so reading flags for
			// them would misalign the rest of the stream.
			for (int i = 0; i < variableCount; i++) {
				int value = inputStream.readInt();
				if (value > 0) {
					if (inputStream.readBoolean()) {
						Action2.setFirst(i);
					}
					
					if (inputStream.readBoolean()) {
						Action2.setSecond(i);
					}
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
					Action2 action = new Action2(actionType);
					
					// Each action type has its own field layout, and the reads must match it byte
					// for byte. Types with no case, such as 9 or 14, read nothing after the type
					// byte.
					switch (actionType) {
						case 1:
							action.message = inputStream.readUTF();
							break;
						case 2:
							action.hasNoLabel = inputStream.readBoolean();
							// The label string is present in the stream only when the no-label
							// flag is false.
							if (!action.hasNoLabel) action.label = inputStream.readUTF();
							action.firstSwitch = inputStream.readBoolean();
							action.secondSwitch = inputStream.readBoolean();
							break;
						case 3:
							action.caption = inputStream.readUTF();
							break;
						case 4:
							action.conditional = inputStream.readBoolean();
							action.mode = inputStream.readByte();
							action.targetId = inputStream.readInt();
							action.value = inputStream.readInt();
							break;
						case 5:
							action.conditional = inputStream.readBoolean();
							action.objectId = inputStream.readInt();
							action.useDefault = inputStream.readBoolean();
							// The explicit value follows only when useDefault is false, and the
							// same rule applies in the other useDefault cases.
							if (!action.useDefault) action.value = inputStream.readInt();
							break;
						case 6:
							action.conditional = inputStream.readBoolean();
							action.targetId = inputStream.readInt();
							action.useDefault = inputStream.readBoolean();
							if (!action.useDefault) action.value = inputStream.readInt();
							action.extraFlag = inputStream.readBoolean();
							break;
						case 7:
							action.conditional = inputStream.readBoolean();
							action.targetId = inputStream.readInt();
							action.useDefault = inputStream.readBoolean();
							if (!action.useDefault) action.value = inputStream.readInt();
							break;
						case 8:
							action.parameter = inputStream.readInt();
							action.secondParameter = inputStream.readInt();
							break;
						case 10:
							action.conditional = inputStream.readBoolean();
							action.targetId = inputStream.readInt();
							action.useDefault = inputStream.readBoolean();
							if (!action.useDefault) action.parameter = inputStream.readInt();
							break;
						case 11:
							action.conditional = inputStream.readBoolean();
							action.targetId = inputStream.readInt();
							action.useDefault = inputStream.readBoolean();
							if (!action.useDefault) action.parameter = inputStream.readInt();
							break;
						case 12:
							action.conditional = inputStream.readBoolean();
							// The name and value pair is present only when this unnamed boolean is
							// true.
							if (inputStream.readBoolean()) {
								action.name = inputStream.readUTF();
								action.value = inputStream.readInt();
							}
							break;
						case 13:
							action.conditional = inputStream.readBoolean();
							action.mode = inputStream.readByte();
							action.targetId = inputStream.readInt();
							action.parameter = inputStream.readInt();
							break;
						case 15:
							action.parameter = inputStream.readInt();
							break;
						case 16:
							action.conditional = inputStream.readBoolean();
							action.objectId = inputStream.readInt();
							action.parameter = inputStream.readInt();
							break;
						case 17:
							action.useDefault = inputStream.readBoolean();
							if (!action.useDefault) action.value = inputStream.readInt();
							break;
						case 18:
							action.useDefault = inputStream.readBoolean();
							if (!action.useDefault) action.parameter = inputStream.readInt();
							break;
						case 19:
							action.value = inputStream.readInt();
							action.extraValue = inputStream.readInt();
							break;
						case 20:
							action.mapId = inputStream.readInt();
							action.frameId = inputStream.readInt();
							action.spriteId = inputStream.readInt();
							// Stored positions are shifted by the configured origin, so the file
							// holds coordinates relative to it.
							action.posX = inputStream.readInt() + GameConfig.originX;
							action.posY = inputStream.readInt() + GameConfig.originY;
							byte coordCount = inputStream.readByte();
							// The count byte is signed, so a negative count throws here and the
							// whole load returns null.
							action.values = new int[coordCount];
							for (int coord = 0; coord < coordCount; coord++) {
								action.values[coord] = inputStream.readInt();
							}
							action.duration = inputStream.readLong();
							action.description = inputStream.readUTF();
							action.repeat = inputStream.readBoolean();
							break;
						case 21:
							action.delay = inputStream.readLong();
							action.count = inputStream.readInt();
							action.interval = inputStream.readInt();
							break;
						case 22:
							// The first true flag picks source kind 1 with a parameter. Otherwise
							// a second flag picks kind 0 with a value, or kind -1 with no data.
							if (inputStream.readBoolean()) {
								action.sourceKind = (byte) 1;
								action.parameter = inputStream.readInt();
							} else if (inputStream.readBoolean()) {
								action.sourceKind = (byte) 0;
								action.value = inputStream.readInt();
							} else {
								action.sourceKind = (byte) -1;
							}
							
							action.kind = inputStream.readByte();
							// Only kind 1 carries an extra int. Other kinds go straight to the
							// result value.
							switch (action.kind) {
								case 1:
									action.kindValue = inputStream.readInt();
									break;
							}
							
							action.resultValue = inputStream.readInt();
							action.waitForEnd = inputStream.readBoolean();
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
