package com.d.chatter;

/**
 * Receives peer changes and messages from a Chatter.
 */
public interface ChatListener {

	/**
	 * @param action 1 when the peer appeared, 2 when it left.
	 */
	public void onPeerChange(final String address, final int port, final int action);
	
	/**
	 * Only the first length bytes of data are valid.
	 */
	public void onMessage(final byte[] data, final int length);
}
