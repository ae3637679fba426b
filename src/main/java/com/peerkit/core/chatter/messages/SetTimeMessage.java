/*
 * Type 5008; its 12 bytes are the type and the time as one 8-byte long, as nanoseconds outgrow an
 * int after about two seconds.
 */
package com.peerkit.core.chatter.messages;

/**
 * Seeks the player to a time, in nanoseconds.
 */
public class SetTimeMessage extends ChatMessage {

	private long time;

	public SetTimeMessage() {
		super(5008, 12);
	}

	public long getTime() { return time; }
	public void setTime(final long time) { this.time = time; }

	@Override
	protected void writeBody() { writeLong(time); }

	@Override
	protected void readBody() { time = readLong(); }
}
