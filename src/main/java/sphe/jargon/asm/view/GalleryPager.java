package sphe.jargon.asm.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Provides a 'shim' pager.
 */
public class GalleryPager extends ViewPager {
	
	/**
	 * Starts at 0, so landing on item 0 first is never reported.
	 */
	private int currentPosition;
	private GalleryListener listener;
	
	// Reports page changes to the listener whenever scrolling lands on a new current item.
	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
		// Without a listener currentPosition is not updated, so the first scroll after setting one
		// reports the current item.
		if (currentPosition != this.getCurrentItem() && listener != null) {
			listener.onPageSelected(currentPosition = getCurrentItem());
		}
	}
	
	/**
	 * Registers a callback for paging events.
	 */
	public void setGalleryListener(final GalleryListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Constructor.
	 *
	 * @param c
	 *             - Context
	 * @param attrs
	 *             - Attributes collection
	 */
	public GalleryPager(final Context c, final AttributeSet attrs) {
		super(c, attrs);
	}
}
