package unnamed;

public final class UnitInfo {
	public String name;
	public int level;

	public int power;
	public int defense;

	public int growth[];

	/**
	 * prevDefence is stored as defense, and the growth array is kept as passed.
	 */
	public UnitInfo(String name, int level, int power, int prevDefence,
			int[] m_statusGrowth) {
		this.level = level;
		this.name = name;
		this.power = power;
		defense = prevDefence;
		growth = m_statusGrowth;
	}
}
