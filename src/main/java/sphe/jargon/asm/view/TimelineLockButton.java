/*
 * Button that flips the controller's timeline lock on click and shows a locked or unlocked icon.
 * refreshLockState runs at construction and on events 227, 207 and 208. Without media it hides the
 * button and clears the lock silently; when media is back while the button is hidden, it shows the
 * button and locks silently.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import jargon.android.share.Analytics;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

public class TimelineLockButton extends ImageButton implements View.OnClickListener, EventListener {
	public TimelineLockButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshLockState();

		setOnClickListener(this);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		ActionRegistry.register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		ActionRegistry.unregister(this);
	}

	@Override
	public void onClick(View v) {
		// The tracked label names the action about to happen, because it is read before the flip.
		if (PlaybackController.instance.isTimelineLocked()) {
			Analytics.trackButton("Timeline Unlock");
		} else {
			Analytics.trackButton("Timeline Lock");
		}

		PlaybackController.instance.setTimelineLocked(!PlaybackController.instance.isTimelineLocked());
	}

	private void refreshLockState() {
		if (PlaybackController.instance.isMediaAvailable() == false) {
			PlaybackController.instance.setTimelineLockedSilently(false);
			setVisibility(View.INVISIBLE);
		} else if (getVisibility() == View.INVISIBLE) {
			// Media is available, and sync button is currently hidden, show it
			setVisibility(View.VISIBLE);
			PlaybackController.instance.setTimelineLockedSilently(true);
		}

		// The icon is chosen after the lock may have changed above.
		if (PlaybackController.instance.isTimelineLocked()) {
			setImageResource(R.drawable.mmode_image_sync_locked);
		} else {
			setImageResource(R.drawable.mmode_image_sync_unlocked);
		}
	}

	@Override
	public void onEvent(int id) {
		switch (id) {
		case 227:
		case 207:
		case 208:
			refreshLockState();
			break;
		}
	}
}
