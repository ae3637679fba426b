package sphe.jargon.asm.view;

import android.view.View;
import android.widget.ImageView;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;

/**
 * Image that is visible only while the FMA video offset matches its index.
 */
@SuppressWarnings("unused")
public class FMASelectionView extends ImageView implements EventListener {
	
	private int index;
	
	@Override
	public void onEvent(final int eventType) {
		switch (eventType) {
			case 215:
				// Shown only when the FMA video offset equals index; INVISIBLE keeps the layout
				// space.
				this.setVisibility((PlaybackController.instance.getFmaVideoOffset() == index) ? View.VISIBLE : View.INVISIBLE);
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		// Listening is tied to window attachment, so a detached view gets no events.
		super.onAttachedToWindow();
		ActionRegistry.register(this);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		ActionRegistry.unregister(this);
	}
	
	protected FMASelectionView() {
		super(null);
	}
}
