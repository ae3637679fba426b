package com.app.lan.mdns;

/**
 * Receives the mDNS messages that arrive on the DnsSocket.
 */
public interface DnsListener {

	/**
	 * Called on the DnsSocket receive thread, once for each received message.
	 */
	public void onMessage(DnsMessage message);
}
