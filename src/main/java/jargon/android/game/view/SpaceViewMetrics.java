/*
 * Reports average FPS from the running totals. For example, 120 frames over 2000 ms gives 60, and
 * zero time gives 0.
 */
package jargon.android.game.view;

class SpaceViewMetrics
{
	long totalMs;

	long totalFrames;

	@Override
	public String toString()
	{
		float s = totalMs / 1000F;
		float fps = s > 0 ? totalFrames / s : 0f;
		return String.format("SpaceViewMetrics: totalframes=" + totalFrames + " totalms=" + totalMs + " FPS=" + fps);
	}
}
