/*
 * Loads one skill definition from the resource /text/Skill/ followed by the id. The resource holds
 * two UTF strings, a fixed run of big-endian ints and then two lists, each preceded by a byte
 * count. Several ints are read and discarded only to keep the stream position. Any read failure is
 * caught and printed, leaving the later fields at their defaults.
 */
package unnamed;

import java.io.DataInputStream;

public final class SkillRecord {
	public String name;
	public int skillId;
	public String description;
	public int manaCost;
	public int power;
	public int range;
	public int duration;
	public int speed;
	public int hits;
	public int cooldown;
	public int castTime;
	public int level;
	public int[] effectIds;
	public int[] targetIds;
	/**
	 * Caches the class object, filled on first use, that is used to open the resource.
	 */
	public static Class classRef;

	public SkillRecord(int skillId) {
		try {
			// the resource is read through this class
			DataInputStream stream = new DataInputStream((classRef == null ? (classRef = SkillRecord.class) : classRef).getResourceAsStream(new StringBuffer().append("/text/Skill/").append(skillId).toString()));
			this.skillId = skillId;
			this.name = stream.readUTF();
			this.description = stream.readUTF();
			this.manaCost = stream.readInt();
			this.power = stream.readInt();
			this.range = stream.readInt();
			this.duration = stream.readInt();
			this.speed = stream.readInt();
			this.hits = stream.readInt();
			// Unnamed ints are still read so that the following fields line up with the file
			// layout.
			stream.readInt();
			this.cooldown = stream.readInt();
			stream.readInt();
			stream.readInt();
			stream.readInt();
			stream.readInt();
			stream.readInt();
			this.castTime = stream.readInt();
			stream.readInt();
			stream.readInt();
			this.level = stream.readInt();
			// Each count is a signed byte; a negative value makes the array allocation throw,
			// which the catch handles.
			this.effectIds = new int[stream.readByte()];
			for (int idx = 0; idx < this.effectIds.length; ++idx) {
				this.effectIds[idx] = stream.readInt();
			}
			this.targetIds = new int[stream.readByte()];
			for (int tIdx = 0; tIdx < this.targetIds.length; ++tIdx) {
				this.targetIds[tIdx] = stream.readInt();
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	private static Class loadClass(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
