/*
 * Identifies a peer by its IPv4 address, parsed to a 32-bit number, plus its port, so equality and
 * hashing ignore how the dotted address was spelled.
 */
package com.d.chatter;

import sphe.jargon.playback.DebugLog;

/**
 * A peer identified by its IPv4 address and port.
 */
final class Peer {

	final String host;

	final int port;
	
	/**
	 * The host as a 32-bit value.
	 */
	private final long address;
	
	private final int hash;
	
	
	/**
	 * Constructor.
	 */
	Peer(final String address, final int port) {
		super();
		try {
			this.host = address;
			this.address = Ipv4Codec.toLong(this.host);
			this.port = port;
			// The hash is derived from the same numeric address and port that equals compares,
			// which keeps the two consistent.
			hash = new StringBuilder().append(this.address).append(":").append(this.port).toString().hashCode();
		}
		catch (Exception ex) {
			DebugLog.logException(ex);
			throw new IllegalArgumentException();
		}
	}

	@Override
	public final boolean equals(Object o) {
		boolean result = false;
		if (o instanceof Peer) {
			Peer other = (Peer)o;
			result = (address == other.address) && (port == other.port);
		}
		return result;
	}
	
	@Override
	public final int hashCode() { return hash; }
	
	@Override
	public final String toString() {
		// Prints the numeric address, e.g. "<3232236812:5000>", not the dotted host.
		return new StringBuilder().
			append("<").append(address).append(":").append(port).append(">").toString();
	}
}
