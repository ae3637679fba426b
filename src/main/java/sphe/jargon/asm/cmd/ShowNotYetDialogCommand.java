package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

/**
 * Signals to the controller that a seek has started; the event is not read.
 */
public class ShowNotYetDialogCommand implements Command {

	@Override
  public void execute(CommandEvent paramEvent) {
		PlaybackController.instance.notifySeekStarted();
	}
}
