package jargon.android.game.view;

import android.view.ViewConfiguration;

/**
 * Helper for {@link ViewConfiguration}.
 */
public class ViewConfigHelper
{
    /**
     * Returns the distance in pixels a touch can wander before we think the user is scrolling.
     */
    public static int getTouchSlop(ViewConfiguration config)
    {
		// The value is already scaled for display density.
		return config.getScaledTouchSlop();
    }
}
