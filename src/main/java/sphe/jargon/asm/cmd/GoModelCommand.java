/*
 * Passes the event id straight to the controller as the model string resource; args are ignored.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class GoModelCommand implements Command {
	@Override
  public void execute(CommandEvent paramEvent) {
		PlaybackController.instance.setModelStringResource(paramEvent.id);
	}
}
