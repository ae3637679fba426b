package jargon.android.view;

/**
 * A Runnable that asks its list for another layout; HorizontalListView posts it while its scroller
 * is still running.
 */
class RequestLayoutTask implements Runnable {

	private final HorizontalListView owner;
	
	RequestLayoutTask(HorizontalListView owner) {
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.requestLayout();
	}

}
