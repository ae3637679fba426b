/*
 * A horizontal list that, on its first layout, starts scrolled to the gallery start position from
 * PlaybackController, multiplied by 482.
 */
package jargon.android.view;

import android.content.Context;
import android.util.AttributeSet;

import sphe.jargon.playback.PlaybackController;
import sphe.jargon.asm.view.GalleryListener;

public class HorizontalSnapListView extends HorizontalListView {
			

	private int maxPosition;
	private GalleryListener galleryListener;
	
	private boolean needsInitialScroll = true;
	
	public HorizontalSnapListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		
		// Setting targetScroll before super.onLayout lets the base clamp it between 0 and
		// maxScroll. The flag clears even for position 0, so the jump happens at most once.
		if(needsInitialScroll) {
			if(PlaybackController.instance.getGalleryStartPos()!=0)
				targetScroll = PlaybackController.instance.getGalleryStartPos() * 482;
			needsInitialScroll = false;
		}
		
		super.onLayout(changed, left, top, right, bottom); 
	}
	
	public void setGalleryListener(GalleryListener galleryListener) {
		this.galleryListener = galleryListener;
	}
	
	public void setMaxPosition(int maxPosition) {
		this.maxPosition = maxPosition;
	}
}
