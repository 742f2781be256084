/*
 * Holds one animation's image file name, drawing offset and frame count, together with its
 * per-frame delays.
 */
package unnamed;

public final class AnimationSpec {
	public String fileName;
	public int offsetX;

	public int offsetY;
	public int frameCount;

	public int frameDelays[];

	/**
	 * The frame delay array is kept as passed.
	 */
	public AnimationSpec(String fileName, int offsetX, int offsetY, int frameCount,
			int[] frameDelays) {
		this.offsetX = offsetX;
		this.fileName = fileName;
		this.offsetY = offsetY;
		this.frameCount = frameCount;
		this.frameDelays = frameDelays;
	}
}
