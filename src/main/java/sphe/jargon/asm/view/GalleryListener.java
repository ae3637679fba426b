package sphe.jargon.asm.view;

/**
 * For callbacks related to the Gallery.
 */
public interface GalleryListener {
	
	/**
	 * Receives the new current item index each time GalleryPager reports a change.
	 */
	public abstract void onPageSelected(int pageNumber);
}
