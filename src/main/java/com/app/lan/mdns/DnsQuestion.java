package com.app.lan.mdns;

/**
 * A question of a DNS message.
 */
public class DnsQuestion {

	/**
	 * The name asked for, ending with a dot, e.g. "_jargon._tcp.local.".
	 */
	public String name;

	/**
	 * The record type asked for, e.g. 12 for PTR.
	 */
	public int type;
}
