/*
 * Encodes one mDNS question as a datagram for the group; DnsSocket.send multicasts it, and replies
 * arrive as DnsMessages through the DnsListeners.
 */
package com.app.lan.mdns;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;

/**
 * A query with one question (class IN).
 */
public class DnsQuery {

	private final String name;

	private final int type;


	/**
	 * @param name the name asked for, e.g. "_jargon._tcp.local.".
	 * @param type the record type asked for, e.g. 12 for PTR.
	 */
	public DnsQuery(final String name, final int type) {
		super();
		this.name = name;
		this.type = type;
	}

	/**
	 * The query as a datagram addressed to the mDNS group.
	 */
	public DatagramPacket toPacket() throws IOException {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bytes);
		// Flags 0 make a standard query, and the counts give exactly one question.
		DnsMessage.writeHeader(out, 0, 1, 0, 0);
		DnsMessage.writeName(out, name);
		out.writeShort(type);
		// Class 1 is IN; like every question, the class follows the type.
		out.writeShort(1);
		return DnsMessage.toGroup(bytes.toByteArray());
	}
}
