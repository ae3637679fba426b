/*
 * Hosts swapped screen layouts in a full-display FrameLayout. On any changed layout it resizes
 * itself to the display's pixel size. On the first such layout it adds an empty placeholder at
 * index 0 and a black overlay at index 1. At the end of an animation it removes child 0, releases
 * it through WebHelper, and inflates the layout named by layoutResId into index 0. That keeps the
 * overlay above the newly inflated layout.
 */
package jargon.android.game.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import jargon.android.util.Logger;
import jargon.android.util.WebHelper;

public class SceneManager extends FrameLayout
		implements Animation.AnimationListener {

	private View overlay;
	private int layoutResId;

	public SceneManager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onAnimationEnd(final Animation animation) {
		// Index 0 holds the current layout; after its removal the overlay shifts to 0, and adding
		// at 0 puts it back at 1.
		final View oldLayout = getChildAt(0);
		if (oldLayout != null) {
			removeView(oldLayout);
			WebHelper.releaseView(oldLayout);
		}

		final View newLayout = LayoutInflater.from(getContext())
				.inflate(layoutResId, null);
		addView(newLayout, 0);

		newLayout.setFocusable(false);
		newLayout.invalidate();
	}

	// Animation.AnimationListener
	@Override
	public void onAnimationRepeat(final Animation animation) { }

	@Override
	public void onAnimationStart(final Animation animation) { }

	@Override
	protected void onLayout(final boolean changed, final int l, final int t,
							final int r, final int b) {
		super.onLayout(changed, l, t, r, b);

		if (changed) {
			try {
				final DisplayMetrics metrics = new DisplayMetrics();
				// A context that is not an Activity throws, is logged, and skips both resizing and
				// adding the overlay.
				final Activity activity = (Activity) getContext();

				activity.getWindowManager().getDefaultDisplay()
						.getMetrics(metrics);

				final int screen_width = metrics.widthPixels;
				final int screen_height = metrics.heightPixels;

				final ViewGroup.LayoutParams layout_params = getLayoutParams();
				layout_params.width = screen_width;
				layout_params.height = screen_height;

				// Requests another layout; once the size settles, changed is false and this block
				// is skipped.
				setLayoutParams(layout_params);

				// The placeholder and overlay are added at the first layout only.
				if (overlay == null) {
					overlay = new View(getContext());

					final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
							screen_width, screen_height);
					overlay.setLayoutParams(params);
					overlay.setBackgroundColor(0xFF000000);
					overlay.setVisibility(View.VISIBLE);

					// empty placeholder at index 0, black overlay above it
					addView(new View(getContext()), 0);
					addView(overlay, 1);
				}

			} catch (final Exception error) {
				Logger.logError(error);
			}
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// Touches are not consumed here, so they go on to the parent.
		return false;
	}
}
