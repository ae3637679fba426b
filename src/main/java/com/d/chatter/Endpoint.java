/*
 * Wraps a host and port as a single "host:port" string whose text alone drives equality and
 * hashing, so in Registry two spellings of one address are different keys.
 */
package com.d.chatter;

/**
 * A "host:port" key for the registry.
 */
final class Endpoint {

	private String address;
	
	
	/**
	 * Constructor.
	 */
	Endpoint(final String host, final int port) {
		super();
		// A null host becomes the text "null", e.g. "null:5000".
		address = new StringBuilder(String.valueOf(host)).append(":").append(port).toString();
	}
	
	@Override
	public final boolean equals(final Object o) {
		boolean result = false;
		if (o instanceof Endpoint) {
			final Endpoint tgt = (Endpoint)o;
			result = address.equals(tgt.address);
		}
		return result;
	}
	
	@Override
	public final int hashCode() { return address.hashCode(); }
	
	@Override
	public final String toString() { return address; }
}
