/*
 * Type 5007; its 8 bytes are the type and the rate as raw float bits, so a rate such as 1.0f
 * arrives unchanged.
 */
package com.peerkit.core.chatter.messages;

/**
 * Sets the player's playback rate.
 */
public class SetRateMessage extends ChatMessage {

	private float rate;

	public SetRateMessage() {
		super(5007, 8);
	}

	public float getRate() { return rate; }
	public void setRate(final float rate) { this.rate = rate; }

	@Override
	protected void writeBody() { writeInt(Float.floatToIntBits(rate)); }

	@Override
	protected void readBody() { rate = Float.intBitsToFloat(readIntField()); }
}
