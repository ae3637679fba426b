/*
 * Decodes received mDNS datagrams into questions and PTR/SRV records for the listeners, and gives
 * DnsQuery and DnsRecordBuilder the shared pieces for writing: the 12-byte header, uncompressed
 * names and a datagram aimed at the group. parse reads the header counts, then each question, then
 * every record through readRecord. Both use readName, which leaves the ByteBuffer position just
 * past the name even when it followed pointers. A truncated or inconsistent message ends in a
 * RuntimeException thrown by the buffer.
 */
package com.app.lan.mdns;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A received DNS message (RFC 1035 layout): its questions and the PTR and SRV records of its
 * answer and additional sections. Records of other types are skipped.
 */
public class DnsMessage {

	/**
	 * The mDNS group and port.
	 */
	static final String GROUP = "224.0.0.251";

	static final int PORT = 5353;

	/**
	 * Filled only by parse; the getters return these lists themselves, not copies.
	 */
	private final List questions = new ArrayList();

	private final List answers = new ArrayList();

	private final List additionals = new ArrayList();


	public boolean hasQuestions() { return !questions.isEmpty(); }

	public List getQuestions() { return questions; }

	public boolean hasAnswers() { return !answers.isEmpty(); }

	public List getAnswers() { return answers; }

	public List getAdditionals() { return additionals; }

	/**
	 * Parses the first length bytes of data; a malformed message throws a RuntimeException.
	 */
	static DnsMessage parse(final byte[] data, final int length) {
		// wrap sets the limit at length, so reading past the received bytes throws
		// BufferUnderflowException instead of reading older contents of a reused buffer.
		final ByteBuffer in = ByteBuffer.wrap(data, 0, length);
		in.position(4); // id and flags
		// Each count is an unsigned 16-bit field; the mask turns a short of -1 into 65535 rather
		// than a negative loop bound.
		final int questionCount = in.getShort() & 0xFFFF;
		final int answerCount = in.getShort() & 0xFFFF;
		final int authorityCount = in.getShort() & 0xFFFF;
		final int additionalCount = in.getShort() & 0xFFFF;
		final DnsMessage message = new DnsMessage();
		for (int index = 0; index < questionCount; ++index) {
			final DnsQuestion question = new DnsQuestion();
			question.name = readName(in);
			question.type = in.getShort() & 0xFFFF;
			// The class is read only to step past it; questions of every class are kept.
			in.getShort(); // class
			message.questions.add(question);
		}
		// Authority records are read past and dropped.
		final int recordCount = answerCount + authorityCount + additionalCount;
		// Records are numbered across the three sections in order: with 2 answers, 1 authority and
		// 3 additional records, indexes 0-1 are answers, 2 is dropped and 3-5 are additionals.
		// Every record must be read, because the next one starts only after it.
		for (int index = 0; index < recordCount; ++index) {
			final DnsRecord record = readRecord(in);
			// A null record, of another type, is not kept but still uses up its index in its
			// section's range.
			if ((record != null) && (index < answerCount)) {
				message.answers.add(record);
			}
			else if ((record != null) && (index >= answerCount + authorityCount)) {
				message.additionals.add(record);
			}
		}
		return message;
	}

	/**
	 * Reads one record: a PTR (type 12) or SRV (type 33) record, or null for other types.
	 */
	private static DnsRecord readRecord(final ByteBuffer in) {
		// The owner name is read only to move past it; no record keeps it.
		readName(in); // owner
		final int type = in.getShort() & 0xFFFF;
		in.getShort(); // class
		// The TTL is an unsigned 32-bit field, widened to long so values of 2^31 and above stay
		// positive.
		final long ttl = in.getInt() & 0xFFFFFFFFL;
		final int length = in.getShort() & 0xFFFF;
		final int end = in.position() + length;
		DnsRecord record = null;
		if (type == 12) {
			final DnsServiceRecord pointer = new DnsServiceRecord();
			pointer.name = readName(in);
			record = pointer;
		}
		else if (type == 33) {
			final DnsSrvRecord service = new DnsSrvRecord();
			// SRV data begins with a 16-bit priority and a 16-bit weight, skipped together as one
			// int; the port follows.
			in.getInt(); // priority and weight
			service.port = in.getShort() & 0xFFFF;
			service.target = readName(in);
			record = service;
		}
		if (record != null) {
			record.ttl = ttl;
		}
		// Jumping to end skips the data of other types and any bytes after the parsed name, and
		// throws when the declared length runs past the received bytes.
		in.position(end);
		return record;
	}

	/**
	 * Reads a name of labels, following compression pointers, as text ending with a dot.
	 */
	private static String readName(final ByteBuffer in) {
		final StringBuilder name = new StringBuilder();
		// resume holds the position just after the first pointer; the name's bytes in place stop
		// there, so reading goes back to it when the name ends.
		int resume = -1;
		// Each pointer must lead before the previous one, so pointers cannot loop.
		int lowest = in.position();
		// A length byte with both top bits set is a pointer: its 6 low bits and the next byte form
		// a 14-bit offset, so bytes 0xC0 0x0C point to offset 12.
		for (int length = in.get() & 0xFF; length != 0; length = in.get() & 0xFF) {
			if ((length & 0xC0) == 0xC0) {
				final int target = ((length & 0x3F) << 8) | (in.get() & 0xFF);
				// Each jump must go strictly backwards: a name at offset 40 may point to 12, but
				// 12 may not then point to 12 or 40.
				if (target >= lowest) {
					throw new IllegalArgumentException("bad name pointer");
				}
				// Only the first pointer sets resume; later jumps happen inside data already
				// reached through a pointer.
				if (resume < 0) {
					resume = in.position();
				}
				lowest = target;
				in.position(target);
			}
			else {
				final byte[] label = new byte[length];
				in.get(label);
				// Each label is decoded as UTF-8 and followed by a dot, so labels "chat" and
				// "local" give "chat.local.".
				name.append(new String(label, StandardCharsets.UTF_8)).append('.');
			}
		}
		if (resume >= 0) {
			in.position(resume);
		}
		return name.toString();
	}

	/**
	 * Writes the header: id 0, the flags and the counts of the four sections.
	 */
	static void writeHeader(
		final DataOutputStream out, final int flags, final int questions, final int answers, 
		final int additionals) throws IOException {
		
		out.writeShort(0);
		out.writeShort(flags);
		out.writeShort(questions);
		out.writeShort(answers);
		// No authority section is ever written, so its count is fixed at 0.
		out.writeShort(0);
		out.writeShort(additionals);
	}

	/**
	 * Writes a name as labels, without compression.
	 */
	static void writeName(final DataOutputStream out, final String name) throws IOException {
		// StringTokenizer skips empty tokens, so the trailing dot of "_jargon._tcp.local." adds no
		// empty label; that name becomes 7 _jargon, 4 _tcp, 5 local, 0.
		final StringTokenizer labels = new StringTokenizer(name, ".");
		while (labels.hasMoreTokens()) {
			final byte[] label = labels.nextToken().getBytes(StandardCharsets.UTF_8);
			out.writeByte(label.length);
			out.write(label);
		}
		// The zero byte is the root label that ends every name.
		out.writeByte(0);
	}

	/**
	 * A datagram of the given message, addressed to the mDNS group.
	 */
	static DatagramPacket toGroup(final byte[] message) throws IOException {
		// GROUP is an address literal, so getByName parses it without a lookup.
		return new DatagramPacket(message, message.length, InetAddress.getByName(GROUP), PORT);
	}
}
