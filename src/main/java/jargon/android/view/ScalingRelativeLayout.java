/*
 * A RelativeLayout that draws its children scaled by scale from the top-left corner, and adjusts
 * touch coordinates and invalidation locations by formulas based on that factor.
 */
package jargon.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.RelativeLayout;

public class ScalingRelativeLayout extends RelativeLayout {

	private float scale = 1;
	
	public ScalingRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Only the matrix is saved, so restore undoes the scale. dispatchDraw covers children
		// only, so the layout's own background stays unscaled.
		canvas.save(Canvas.MATRIX_SAVE_FLAG);
		canvas.scale(this.scale, this.scale);
		
		super.dispatchDraw(canvas);
		
		canvas.restore();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// With scale 0.8, x 100 becomes 120 and y 100 becomes 100 + 100 × 0.2 × 1.4 = 128. Scale 1
		// leaves both unchanged.
		event.setLocation(
				event.getX() + event.getX() * (1 - scale) * 1,
				(float)(event.getY() + event.getY() * ((1 - scale) * 1.4)));
		return super.dispatchTouchEvent(event);
	}

	public float getScale() {
		return scale;
	}
	
	
	@Override
	public ViewParent invalidateChildInParent(int[] location, Rect dirty) {
		// This amounts to multiplying by scale: with 0.8, location 100 becomes 80, and the int
		// cast truncates.
		location[0] = (int)(location[0] - location[0] * (1 - scale));
		location[1] = (int)(location[1] - location[1] * (1 - scale));
		return super.invalidateChildInParent(location, dirty);
	}
	
	
}
