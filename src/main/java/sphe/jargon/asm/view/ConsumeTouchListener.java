/*
 * Touch listener that reports every touch as handled, so touch events on the view it is attached
 * to go no further.
 */
package sphe.jargon.asm.view;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
	final SMovieMode movieMode;

	ConsumeTouchListener(final SMovieMode movieMode) {
		this.movieMode = movieMode;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		return true; // Consume all touches
	}
}
