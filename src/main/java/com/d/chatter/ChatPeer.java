package com.d.chatter;

/**
 * The local side of a discovery session.
 */
public interface ChatPeer {

	/**
	 * This is the port announced to other peers in service records.
	 */
	public int getLocalPort();
	
	public String getLocalAddress();
	
	/**
	 * @param action 1 when the peer appeared, 2 when it left.
	 */
	public void onPeerChange(final String address, final int port, final int action);
}
