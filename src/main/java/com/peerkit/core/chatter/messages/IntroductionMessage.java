/*
 * Type 5002; its 24 bytes are the type, the address as an 8-byte long, then port, mode and version
 * as ints. The address is held as the long Ipv4Codec makes from a dotted string, and getAddress
 * turns it back into one.
 */
package com.peerkit.core.chatter.messages;

import com.d.chatter.Ipv4Codec;

/**
 * A peer's check-in: its IPv4 chat address and port, its mode (10 for a media player) and its
 * protocol version.
 */
public class IntroductionMessage extends ChatMessage {

	private long address;
	private int port;
	private int mode;
	private int version;

	public IntroductionMessage() {
		super(5002, 24);
	}

	public String getAddress() { return Ipv4Codec.toDottedString(address); }
	public void setAddress(final String address) { this.address = Ipv4Codec.toLong(address); }
	public int getPort() { return port; }
	public void setPort(final int port) { this.port = port; }
	public int getMode() { return mode; }
	public void setMode(final int mode) { this.mode = mode; }
	public void setVersion(final int version) { this.version = version; }

	@Override
	protected void writeBody() {
		writeLong(address);
		writeInt(port);
		writeInt(mode);
		writeInt(version);
	}

	@Override
	protected void readBody() {
		// Read in the order writeBody writes: address, port, mode, version.
		address = readLong();
		port = readIntField();
		mode = readIntField();
		version = readIntField();
	}
}
