/*
 * Everything funnels through detach(Consumer, View), a recursive walk that hands each view to a
 * Consumer. pauseMedia walks with PAUSE; releaseViews and detach(View) walk with RELEASE, which
 * stops videos, passes web views to WebHelper to be destroyed on its next update, and clears every
 * view's background. detach(View) then empties a ViewGroup.
 */
package jargon.android.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import jargon.android.util.Consumer;
import jargon.android.util.WebHelper;

/**
 * Walks view trees to pause or free the media under a screen, and opens web addresses.
 */
public final class MediaHelper {

	/**
	 * Pauses each video and web page it is given.
	 */
	private static final Consumer PAUSE = new Consumer() {
		@Override
		public void accept(Object data) {
			if (data instanceof VideoView) {
				((VideoView) data).pause();
			} else if (data instanceof WebView) {
				((WebView) data).onPause();
			}
		}
	};

	/**
	 * Stops each video, hands each web view to WebHelper and drops each view's pictures, which
	 * also releases the textures of actors.
	 */
	private static final Consumer RELEASE = new Consumer() {
		@Override
		public void accept(Object data) {
			if (data instanceof VideoView) {
				((VideoView) data).stopPlayback();
			} else if (data instanceof WebView) {
				// releaseView walks this web view's own subtree with WebHelper's consumer, which
				// stops loading and queues it; destroy waits for WebHelper.update.
				WebHelper.releaseView((View) data);
			}
			((View) data).setBackgroundDrawable(null);
		}
	};

	private MediaHelper() {
	}

	/**
	 * Opens the address in the browser.
	 */
	public static void openUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Starting an activity from a context that is not an Activity needs a new task, or
		// startActivity throws.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Hands the root and every view under it, parents first, to the consumer.
	 */
	public static void detach(Consumer consumer, View root) {
		// The view itself is handled before its children, so a parent is paused or released before
		// anything inside it.
		consumer.accept(root);
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				detach(consumer, group.getChildAt(i));
			}
		}
	}

	/**
	 * Releases the views of a flip or a control and removes them, before it is reused or
	 * removed.
	 */
	public static void detach(View view) {
		releaseViews(view);
		// Removal comes after the release so every child is still attached while it is walked; a
		// null view passes through both steps untouched.
		if (view instanceof ViewGroup) {
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * Pauses the media playing under a screen that is being left.
	 */
	public static void pauseMedia(View root) {
		detach(PAUSE, root);
	}

	/**
	 * Stops and frees the media under the root; a null root is ignored.
	 */
	public static void releaseViews(View root) {
		if (root != null) {
			detach(RELEASE, root);
		}
	}
}
