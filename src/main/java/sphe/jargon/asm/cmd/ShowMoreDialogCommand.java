/*
 * Passes the event id to the controller's more-dialog setter; the event's args are not read.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class ShowMoreDialogCommand implements Command {
	@Override
  public void execute(CommandEvent paramEvent) {
		PlaybackController.instance.setMoreDialog(paramEvent.id);
	}
}
