package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

/**
 * Asks the controller for the not-yet dialog (event 229); the event is not read.
 */
public class ShowNotYetDialogCommand implements Command {

	@Override
  public void execute(CommandEvent paramEvent) {
		PlaybackController.instance.showNotYetDialog();
	}
}
