package jargon.android.util;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;

/**
 * Frees released web views on the next tick, once they are off the screen.
 */
public final class WebHelper {

	private static final ArrayList released = new ArrayList();

	private WebHelper() {
	}

	/**
	 * Stops the web views in the tree and keeps them for the next update to destroy.
	 */
	public static void releaseView(View view) {
		if (view instanceof WebView) {
			((WebView) view).stopLoading();
			synchronized (released) {
				released.add(view);
			}
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				releaseView(group.getChildAt(i));
			}
		}
	}

	/**
	 * Destroys the web views released since the last update; runs on the main thread's tick.
	 */
	public static void update() {
		Object[] views;
		synchronized (released) {
			views = released.toArray();
			released.clear();
		}
		for (Object view : views) {
			((WebView) view).destroy();
		}
	}
}
