/*
 * Filled from SRV data by DnsMessage.readRecord, which skips priority and weight.
 */
package com.app.lan.mdns;

/**
 * An SRV record: the host and port where a service instance is reached.
 */
public class DnsSrvRecord extends DnsRecord {

	/**
	 * The host, ending with a dot; the peers put their dotted IPv4 address here.
	 */
	public String target;

	public int port;
}
