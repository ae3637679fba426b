/*
 * Collects records into two separate byte buffers so the counts are known before the header is
 * written; build then emits header, answers and additionals in that order. Answers come only
 * through the protected addPointer, so only subclasses such as DnsServiceBuilder add them, while
 * addService is open to any caller. Every record gets the class and TTL given once to the
 * constructor.
 */
package com.app.lan.mdns;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;

/**
 * Builds a response of records, all of one class and TTL: answers, then additional records.
 */
public class DnsRecordBuilder {

	private final int recordClass;

	private final int ttl;

	private final ByteArrayOutputStream answers = new ByteArrayOutputStream();

	private final ByteArrayOutputStream additionals = new ByteArrayOutputStream();

	/**
	 * Kept in step with the buffers: each add writes one record and raises one count, which build
	 * puts in the header.
	 */
	private int answerCount = 0;

	private int additionalCount = 0;


	/**
	 * @param recordClass the record class, 1 for IN.
	 * @param ttl seconds the records stay valid; 0 withdraws them.
	 */
	protected DnsRecordBuilder(final int recordClass, final int ttl) {
		super();
		this.recordClass = recordClass;
		this.ttl = ttl;
	}

	/**
	 * Adds a PTR answer from name to target.
	 */
	protected final void addPointer(final String name, final String target) throws IOException {
		// The target is encoded first so its byte length is known for the record's length field.
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
		DnsMessage.writeName(new DataOutputStream(data), target);
		writeRecord(answers, name, 12, data.toByteArray());
		++answerCount;
	}

	/**
	 * Adds an additional SRV record: the service instance name is reached on port at address.
	 */
	public void addService(
		final String name, final int port, final String address) throws IOException {
		
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(data);
		out.writeShort(0); // priority
		out.writeShort(0); // weight
		out.writeShort(port);
		DnsMessage.writeName(out, address);
		// For port 5000 and "192.168.1.5." the data is 0, 0, then 5000, then the labels 3 192, 3
		// 168, 1 1, 1 5 and the 0 byte.
		writeRecord(additionals, name, 33, data.toByteArray());
		++additionalCount;
	}

	private void writeRecord(
		final ByteArrayOutputStream section, final String name, final int type, 
		final byte[] data) throws IOException {
		
		final DataOutputStream out = new DataOutputStream(section);
		DnsMessage.writeName(out, name);
		out.writeShort(type);
		out.writeShort(recordClass);
		// The constructor's ttl goes into every record unchanged, so a builder made with 0
		// withdraws everything it holds.
		out.writeInt(ttl);
		out.writeShort(data.length);
		out.write(data);
	}

	/**
	 * The response as a datagram addressed to the mDNS group.
	 */
	public DatagramPacket build() throws IOException {
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		final DataOutputStream out = new DataOutputStream(bytes);
		// 0x8400: a response, and authoritative.
		DnsMessage.writeHeader(out, 0x8400, 0, answerCount, additionalCount);
		// The buffers are left as they are, so calling build again gives the same records plus any
		// added since.
		answers.writeTo(out);
		additionals.writeTo(out);
		return DnsMessage.toGroup(bytes.toByteArray());
	}
}
