/*
 * Turns a horizontal fling into a button click on the builder: previsButton while previsShown is
 * true, featureButton otherwise.
 */
package sphe.jargon.asm.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ShotGestureListener extends GestureDetector.SimpleOnGestureListener {
	final SFXShotBuilder builder;

	ShotGestureListener(SFXShotBuilder builder) {
		this.builder = builder;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		boolean haveConsumed = false;

		// Only a horizontal speed above 100 counts, and such a fling is reported as consumed.
		if (Math.abs(velocityX) > 100) {
			haveConsumed = true;

			if (builder.previsShown) {
				builder.previsButton.performClick();
			} else {
				builder.featureButton.performClick();
			}
		}

		return haveConsumed;
	}
}
