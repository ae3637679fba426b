/*
 * Type 5003; its 56 bytes are the type and a 52-byte body of four longs and six int-sized fields.
 * Floats travel as their raw int bits and muted as 1 or 0, so both sides must keep the same field
 * order. bufferPercent, muted and bufferPosition have getters only; readBody sets them from a
 * received status.
 */
package com.peerkit.core.chatter.messages;

/**
 * The player's state: the clip it plays (its state), position and end position in
 * nanoseconds, buffering, volume, rate and error code.
 */
public class PlaybackStatusMessage extends ChatMessage {

	private int mediaId;
	private int state;
	private long position;
	private long duration;
	private int bufferPercent;
	private boolean muted;
	private float volume;
	private long bufferPosition;
	private float rate;
	private int errorCode;

	public PlaybackStatusMessage() {
		super(5003, 56);
	}

	public int getMediaId() { return mediaId; }
	public void setMediaId(final int mediaId) { this.mediaId = mediaId; }
	public int getState() { return state; }
	public void setState(final int state) { this.state = state; }
	public long getPosition() { return position; }
	public void setPosition(final long position) { this.position = position; }
	public long getDuration() { return duration; }
	public void setDuration(final long duration) { this.duration = duration; }
	public int getBufferPercent() { return bufferPercent; }
	public boolean isMuted() { return muted; }
	public float getVolume() { return volume; }
	public void setVolume(final float volume) { this.volume = volume; }
	public long getBufferPosition() { return bufferPosition; }
	public float getRate() { return rate; }
	public void setRate(final float rate) { this.rate = rate; }
	public int getErrorCode() { return errorCode; }
	public void setErrorCode(final int errorCode) { this.errorCode = errorCode; }

	@Override
	protected void writeBody() {
		writeInt(mediaId);
		writeInt(state);
		writeLong(position);
		writeLong(duration);
		writeInt(bufferPercent);
		// Any nonzero int reads back as muted, though only 1 is written.
		writeInt(muted ? 1 : 0);
		// floatToIntBits keeps the exact value: 0.5f is written as 0x3F000000 and read back as
		// 0.5f.
		writeInt(Float.floatToIntBits(volume));
		writeLong(bufferPosition);
		writeInt(Float.floatToIntBits(rate));
		writeInt(errorCode);
	}

	@Override
	protected void readBody() {
		// Fields are read in exactly the order writeBody writes them.
		mediaId = readIntField();
		state = readIntField();
		position = readLong();
		duration = readLong();
		bufferPercent = readIntField();
		muted = readIntField() != 0;
		volume = Float.intBitsToFloat(readIntField());
		bufferPosition = readLong();
		rate = Float.intBitsToFloat(readIntField());
		errorCode = readIntField();
	}
}
