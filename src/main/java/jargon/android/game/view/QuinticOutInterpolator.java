/*
 * Eases out with (t-1)^5 + 1, mapping 0 to 0 and 1 to 1, fast first and slow last.
 */
package jargon.android.game.view;

import android.view.animation.Interpolator;

class QuinticOutInterpolator implements Interpolator
{
	@Override
	public float getInterpolation(float input)
	{
		return ((input - 1) * (input - 1) * (input - 1) * (input - 1) * (input - 1) + 1);
	}
}
