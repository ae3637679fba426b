/*
 * Plays the video with id equal to the event id with animation, the call movie-mode FX shot 4 also
 * makes.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class ShowPrevizCommand implements Command {

	@Override
  public void execute(CommandEvent paramEvent) {
		PlaybackController.instance.setVideoWithAnimation(paramEvent.id);
	}
}
