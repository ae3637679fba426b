package jargon.android.game.view;

import android.view.View;

/**
 * Fixed fallbacks for view queries.
 */public class ViewHelper
{
    /**
     * Always returns 2.
     */
    public static int getEdgeMode(View view)
    {
		return 2;
    }

    /**
     * Always returns false.
     */
    public static boolean canScroll(View view, int direction)
    {
		// Callers see every view as unable to scroll in either direction.
		return false;
    }
}
