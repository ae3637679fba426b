/*
 * Switches the controller to section 0; ExitProductionCommand also ends on that section.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class GoMainCommand implements Command {

	@Override
	public void execute(CommandEvent paramEvent) {
		PlaybackController.instance.setSection(0);
	}
}
