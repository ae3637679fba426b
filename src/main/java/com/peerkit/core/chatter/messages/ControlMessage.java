/*
 * Type 5004; its 8 bytes are the type and the command as one int.
 */
package com.peerkit.core.chatter.messages;

/**
 * A playback command to the player; command 0 stops the clip.
 */
public class ControlMessage extends ChatMessage {

	private int command;

	public ControlMessage() {
		super(5004, 8);
	}

	public int getCommand() { return command; }
	public void setCommand(final int command) { this.command = command; }

	@Override
	protected void writeBody() { writeInt(command); }

	@Override
	protected void readBody() { command = readIntField(); }
}
