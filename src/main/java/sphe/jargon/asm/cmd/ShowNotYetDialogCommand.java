package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

/**
 * Asks the controller to show the not-yet dialog; the event is not read.
 */
public class ShowNotYetDialogCommand implements Command {

	@Override
  public void execute(CommandEvent paramEvent) {
		PlaybackController.instance.showNotYetDialog();
	}
}
