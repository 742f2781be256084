package unnamed;

public final class AnimationSpec {
	public String fileName;
	public int offsetX;

	public int offsetY;
	public int frameCount;

	public int frameDelays[];

	/**
	 * prevDefence is stored as frameCount, and the growth array is kept as passed.
	 */
	public AnimationSpec(String name, int level, int power, int prevDefence,
			int[] m_statusGrowth) {
		this.offsetX = level;
		this.fileName = name;
		this.offsetY = power;
		frameCount = prevDefence;
		frameDelays = m_statusGrowth;
	}
}
