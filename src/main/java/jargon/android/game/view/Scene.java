/*
 * A transparent RelativeLayout that routes touches to its Actor children. Each event goes to a
 * GestureDetector first. It is then shifted by the last offset given to setOffset and offered to
 * Actor children from the last child back. Dispatch stops at the first one that consumes it.
 * setOffset also pushes that offset to every Actor child.
 */
package jargon.android.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import jargon.android.util.Logger;
import sphe.jargon.playback.ResourceIds;

public class Scene extends RelativeLayout {
	private final SceneGestureListener gestureListener = new SceneGestureListener(this);
	private final GestureDetector gestureDetector;

 private final AnchorOption anchorOption;
	private int lastX, lastY;

	public Scene(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		String qualities = null;

		final TypedArray props = getContext().obtainStyledAttributes(attrs,
				ResourceIds.X);

		try {
			qualities = props.getString(ResourceIds.X_qualities);

		} catch (final Exception e) {
			Logger.logError(e);
		}

		props.recycle();
  anchorOption = new AnchorOption(qualities);

		setClipChildren(false);
		setBackgroundColor(0);
		
		gestureDetector = new GestureDetector(context, gestureListener);
	};

	private void dispatchTouch(int action, int x, int y) {
		final int count = getChildCount();

		// Children later in the list draw on top, so the topmost gets the first chance.
		for (int i = count - 1; i >= 0; i--) {
			final View v = getChildAt(i);

			if (v instanceof Actor) {
				boolean result = false;
				final Actor a = (Actor) v;

				switch (action) {
				case MotionEvent.ACTION_DOWN:
					result = a.tryPress(x, y);
					break;
				case MotionEvent.ACTION_UP:
					// The flung value from the gesture listener tells the actor whether this
					// release ended a fling.
					result = a.tryRelease(x, y, gestureListener.flung);
					break;
				case MotionEvent.ACTION_MOVE:
					result = a.onTouchMove(x, y);
					break;
				}

				// stop at the first Actor that consumes the event
				if (result)
					break;
			}
		}
	}

	void setOffset(final int x, final int y) {
		lastX = x;
		lastY = y;
		for (int i = 0, n= getChildCount(); i < n; i++) {
			final View v = getChildAt(i);
			if (v instanceof Actor)
				((Actor) v).updateOffset(lastX, lastY);
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// The detector sees the event before dispatch, so its listener's flung value is current
		// when ACTION_UP is handled.
		gestureDetector.onTouchEvent(event);
		
		// With lastX=1024 and a touch at x=100, actors receive 1124.
		final int absX = this.lastX + (int) event.getX(), absY = this.lastY + (int) event
				.getY();

		// Masking drops the pointer index; pointer-down/up and other actions fall to default and
		// are ignored.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			dispatchTouch(MotionEvent.ACTION_DOWN, absX, absY);
			break;
		case MotionEvent.ACTION_UP:
			dispatchTouch(MotionEvent.ACTION_UP, absX, absY);
			break;
		case MotionEvent.ACTION_MOVE:
			dispatchTouch(MotionEvent.ACTION_MOVE, absX, absY);
			break;
		default:
			break;
		}
		// Reset after every event so a fling counts only for the release it came with.
		gestureListener.flung = false;

		// Always consuming keeps the rest of the gesture coming to this view.
		return true;
	}
}
