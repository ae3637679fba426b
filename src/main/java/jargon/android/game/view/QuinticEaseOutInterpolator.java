/*
 * Ease-out curve (u-1)^5+1: 0 maps to 0, 0.5 to 0.96875, 1 to 1.
 */
package jargon.android.game.view;

import android.view.animation.Interpolator;

class QuinticEaseOutInterpolator implements Interpolator {

	@Override
	public float getInterpolation(float u) {
		u -= 1.0f;
		return u * (u * u * u * u) + 1.0f;
	}
	
}
