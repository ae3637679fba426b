package sphe.jargon.asm.view;

/**
  * Listener for scroll and tap events of a {@link LinkTimeline}.
  */
public interface LinkTimeline$LinkTimelineScrolledListener {
	/**
	 * Handles a scrolling gesture.
	 * 
	 * @param scrollDelta Horizontal scroll change.
	 */
	abstract void onScrolled(int scrollDelta);
	
	/**
	 * Handles a click gesture. 
	 */
	abstract void onTap();
}
