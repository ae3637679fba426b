package sphe.jargon.asm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import jargon.android.util.Settings;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.ResourceIds;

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
	
	/**
	 * The index is the "offset" of the arguments attribute, the same key the feature and previs
	 * buttons give XFMAVideoCommand; 0, the feature, when it is missing.
	 */
	public FMASelectionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.CommandHolder);
		index = new Settings(array.getString(ResourceIds.CommandHolder_arguments)).getInt("offset", 0);
		array.recycle();
	}
}
