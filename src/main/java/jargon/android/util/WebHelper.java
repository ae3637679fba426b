/*
 * releaseView may run on any thread and only queues WebViews in released. update, run from the
 * main thread's tick, takes the whole queue under its lock and destroys each view outside it, so a
 * view released during an update waits for the following one.
 */
package jargon.android.util;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

import jargon.android.share.MediaHelper;

/**
 * Frees released web views on the next tick, once they are off the screen.
 */
public final class WebHelper {

	private static final ArrayList released = new ArrayList();

	private WebHelper() {
	}

	/**
	 * Stops each web view it is given and keeps it for the next update to destroy.
	 */
	private static final Consumer RELEASE = new Consumer() {
		@Override
		public void accept(Object data) {
			if (data instanceof WebView) {
				((WebView) data).stopLoading();
				synchronized (released) {
					released.add(data);
				}
			}
		}
	};

	/**
	 * Stops the web views in the tree and keeps them for the next update to destroy.
	 */
	public static void releaseView(View view) {
		MediaHelper.detach(RELEASE, view);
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
