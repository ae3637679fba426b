/*
 * Transparent view holding its page number as a text label and a white bold paint; it declines all
 * touches.
 */
package jargon.android.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import jargon.android.util.Logger;

class PageLabelView extends View {

	private final Paint paint = new Paint();
	private final String label;

	PageLabelView(Context context, int page) {
		super(context);
		label = "" + page;
		// Clears the will-not-draw flag so the framework calls onDraw for this view.
		setWillNotDraw(false);
		setBackgroundColor(0x00000000);
		// Paint setup failures are logged, and the view is still built with whatever settings
		// succeeded.
		try {
			paint.setColor(0xffffffff);
			paint.setStyle(Paint.Style.FILL);
			paint.setTypeface(Typeface.create("Verdana", Typeface.BOLD));
			paint.setTextSize(15.0f);
		} catch (Exception x) {
			Logger.logError(x);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// Returning false declines the gesture, so the touch goes to the parent.
		return false;
	}

}
