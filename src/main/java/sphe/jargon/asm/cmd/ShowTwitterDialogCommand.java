package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.MainApplication;
import sphe.jargon.playback.PlaybackController;

public class ShowTwitterDialogCommand implements Command {

	@Override
  public void execute(CommandEvent paramEvent) {
		// An id of 0 leaves the tweet text unchanged; the share text is always set from args.
		if (paramEvent.id != 0) {
			String resource = MainApplication.instance.getApplicationContext().getResources().getString(paramEvent.id);
			PlaybackController.instance.setTweetText(resource);
		}
		PlaybackController.instance.setShareText(paramEvent.args);
	}
}
