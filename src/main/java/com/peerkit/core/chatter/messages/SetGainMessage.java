/*
 * Type 5006; its 8 bytes are the type and the gain as raw float bits.
 */
package com.peerkit.core.chatter.messages;

/**
 * Sets the player's gain.
 */
public class SetGainMessage extends ChatMessage {

	private float gain;

	public SetGainMessage() {
		super(5006, 8);
	}

	public float getGain() { return gain; }

	@Override
	protected void writeBody() { writeInt(Float.floatToIntBits(gain)); }

	@Override
	protected void readBody() { gain = Float.intBitsToFloat(readIntField()); }
}
