/*
 * Type 5005; its 12 bytes are the type, then mediaId and startTime as ints.
 */
package com.peerkit.core.chatter.messages;

/**
 * Asks the player to play a clip: the clip id and where to start it.
 */
public class PlayMediaMessage extends ChatMessage {

	private int mediaId;
	private int startTime;

	public PlayMediaMessage() {
		super(5005, 12);
	}

	public int getMediaId() { return mediaId; }
	public void setMediaId(final int mediaId) { this.mediaId = mediaId; }
	public int getStartTime() { return startTime; }
	public void setStartTime(final int startTime) { this.startTime = startTime; }

	@Override
	protected void writeBody() {
		writeInt(mediaId);
		writeInt(startTime);
	}

	/**
	 * Reading mediaId before startTime mirrors writeBody; swapping either order would swap the two
	 * values.
	 */
	@Override
	protected void readBody() {
		mediaId = readIntField();
		startTime = readIntField();
	}
}
