package com.app.lan.mdns;

/**
 * A PTR record from a service type to one instance of that service.
 */
public class DnsServiceRecord extends DnsRecord {

	/**
	 * The instance the record points to, e.g. "chat._jargon._tcp.local.".
	 */
	public String name;
}
