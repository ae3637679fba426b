/*
 * A Robolectric shadow for SpaceView that gives it a fixed 1280 by 800 bitmap as its surface.
 * Every lockCanvas call draws into screen. Attaching the view tells each holder callback that the
 * surface exists and registers this shadow to hear about detach. On detach, the callbacks are told
 * the surface is destroyed.
 */
package jargon.android.game.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.View;


import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part of the journal's SurfaceView, which Robolectric leaves out: a surface the size
 * of the screen, drawn into a bitmap, created when the view is attached to the window and
 * destroyed when it is detached, as the window manager does.
 */
@Implements(SpaceView.class)
public class HostSurface extends ShadowSurfaceView implements View.OnAttachStateChangeListener {

	/**
	 * One bitmap serves for the view's whole life, so each frame draws over the previous one.
	 */
	final Bitmap screen = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);

	private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
		@Override
		public Canvas lockCanvas(Rect dirty) {
			// The dirty rectangle is not used: every lock hands out a canvas over the whole
			// bitmap.
			return new Canvas(screen);
		}
	};

	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Override
	protected void onAttachedToWindow() {
		// Registering here is what sends detach to onViewDetachedFromWindow. The attached callback
		// stays empty because surface creation is announced right here, below.
		realView.addOnAttachStateChangeListener(this);
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	@Override
	public void onViewAttachedToWindow(View view) {
	}

	@Override
	public void onViewDetachedFromWindow(View view) {
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
	}
}
