/*
 * Hands the event id to the controller as the video to show; the event's args are not read.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class GoVideoCommand implements Command {
	@Override
  public void execute(CommandEvent paramEvent) {
		PlaybackController.instance.setVideo(paramEvent.id);
	}
}
