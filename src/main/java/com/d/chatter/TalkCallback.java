package com.d.chatter;

/**
 * Handle to a discovery session.
 */
public interface TalkCallback {

	/**
	 * Session's implementation clears known peers and sends a query.
	 */
	public void onStart();
	
	public void onStop();
}
