package jargon.android.game.view;

import android.view.VelocityTracker;

/**
 * Helpers for {@link VelocityTracker}; the pointer id is ignored.
 */public class VelocityHelper
{
    /**
     * Returns the horizontal velocity as computed by the most recent call to {@link VelocityTracker#computeCurrentVelocity(int)}.
     */
    public static float xVelocity(VelocityTracker tracker, int pointerId)
    {
		// Units follow the units passed to computeCurrentVelocity, so 1000 gives pixels per
		// second.
		return tracker.getXVelocity();
    }

    /**
     * Returns the vertical velocity as computed by the most recent call to {@link VelocityTracker#computeCurrentVelocity(int)}.
     */
    public static float yVelocity(VelocityTracker tracker, int pointerId)
    {
		return tracker.getYVelocity();
    }
}
