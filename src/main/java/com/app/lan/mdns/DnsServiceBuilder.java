/*
 * Builds a service announcement by adding its PTR in the constructor, so the object is ready for
 * addService and build as soon as it exists. For instance "chat" and type "_jargon._tcp.local."
 * the PTR owner is the type and its target "chat._jargon._tcp.local.". The constructors differ
 * only in TTL: 120 by default, or for example 0 for a goodbye.
 */
package com.app.lan.mdns;

import java.io.IOException;

/**
 * Builds the announcement of a service instance: a PTR answer from the service type to the
 * instance, and the SRV records that addService adds.
 */
public class DnsServiceBuilder extends DnsRecordBuilder {

	/**
	 * Seconds an announcement stays valid.
	 */
	private static final int TTL = 120;


	public DnsServiceBuilder(
		final String instance, final String type, final int recordClass) throws IOException {
		
		this(instance, type, recordClass, TTL);
	}

	/**
	 * @param instance the instance name, e.g. "chat".
	 * @param type the service type, e.g. "_jargon._tcp.local.".
	 * @param recordClass the record class, 1 for IN.
	 * @param ttl seconds the announcement stays valid; 0 is a goodbye.
	 */
	public DnsServiceBuilder(
		final String instance, final String type, final int recordClass, final int ttl) 
		throws IOException {
		
		super(recordClass, ttl);
		// The PTR names "instance.type" from these arguments, so peers with the same instance
		// name match each other.
		addPointer(type, instance + "." + type);
	}
}
