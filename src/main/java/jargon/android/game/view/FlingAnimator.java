/*
 * Produces eased scroll steps after a fling. start records the direction, the start time and a
 * duration of 250 ms per unit of velocity. Each advance returns the growth in eased progress since
 * the last call, signed by direction.
 */
package jargon.android.game.view;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

class FlingAnimator
{
	private int direction;

	private float duration;

	private float startTime;

	private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

	private float progress;

	float advance()
	{
		float delta = 0;
		float now = SystemClock.uptimeMillis();
		float elapsed = now - startTime;
		if (elapsed < duration && duration > 0)
		{
			float time = elapsed / duration;
			float eased = interpolator.getInterpolation(time);
			delta = direction * (eased - progress);
			progress = eased;
		}

		return delta;
	}

	void start(int velo)
	{
		direction = velo >= 0 ? 1 : -1;
		startTime = SystemClock.uptimeMillis();
		// Example: velo 3 gives 750 ms. Velo 0 gives 0 ms, so advance returns 0.
		duration = Math.abs(velo * 250L);
		progress = 0;
	}

	void stop()
	{
		duration = 0; // stop autoscroll.
	}
}
