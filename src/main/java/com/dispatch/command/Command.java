/*
 * One method, execute, receives the CommandEvent with the resource id and arguments.
 */
package com.dispatch.command;

/**
 * An action a button, actor or sprite runs when it is used.
 */
public interface Command {
	void execute(CommandEvent event);
}
