package com.app.lan.mdns;

/**
 * A resource record of a DNS message.
 */
public class DnsRecord {

	/**
	 * Seconds the record stays valid; 0 withdraws it (an mDNS goodbye).
	 */
	public long ttl;
}
