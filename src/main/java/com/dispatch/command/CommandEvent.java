/*
 * Immutable pair handed to Command.execute; args is kept as the raw string, not split into pairs.
 */
package com.dispatch.command;

/**
 * What a command is run with: a resource id (the layout's "reference", or a sprite's drawable)
 * and the layout's "arguments" string, "key=value[,key=value...]".
 */
public class CommandEvent {
	public final int id;
	public final String args;

	public CommandEvent(int id, String args) {
		this.id = id;
		this.args = args;
	}
}
