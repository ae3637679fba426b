/*
 * Shows the disc-sync or no-sync drawable, picked from isMediaAvailable when built and then
 * switched by events 207 and 208 from ActionRegistry.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

public class SyncIcon extends ImageView implements EventListener {
	public SyncIcon(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (PlaybackController.instance.isMediaAvailable()) {
			setImageResource(R.drawable.sp4_image_discsync);
		} else {
			setImageResource(R.drawable.sp4_image_discnosync);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered only while attached, so events sent while detached do not reach it.
		ActionRegistry.register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		ActionRegistry.unregister(this);
	}

	@Override
	public void onEvent(int id) {
		// Other event ids leave the image unchanged.
		switch (id) {
		case 207:
			setImageResource(R.drawable.sp4_image_discsync);
			break;
		case 208:
			setImageResource(R.drawable.sp4_image_discnosync);
			break;
		}
	}
}
