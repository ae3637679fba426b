/*
 * Subclasses fix the type code and full length in their constructor and supply writeBody and
 * readBody, which must handle fields in the same order. decode accepts only bytes at least that
 * long whose leading int equals the type.
 */
package com.peerkit.core.chatter.messages;

import com.d.chatter.MessageBuffer;

/**
 * A chat datagram of one fixed type and length: the big-endian type, then the body.
 */
abstract class ChatMessage extends MessageBuffer {

	private final int type;

	ChatMessage(final int type, final int length) {
		super(length);
		this.type = type;
		setHeader(type);
	}

	public byte[] encode() {
		return toBytes();
	}

	/**
	 * Reads the message from a datagram; one of another type, or too short, is refused.
	 */
	public void decode(final byte[] bytes) {
		if (bytes == null || bytes.length < data.length || readInt(bytes) != type) {
			throw new IllegalArgumentException("not a message of type " + type);
		}
		fromBytes(bytes);
	}
}
