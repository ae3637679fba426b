package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class ExitProductionCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    // Stops playback only when state is 50, then always returns to section 0.
    if (PlaybackController.instance.getPlaybackStatus().state == 50)
      PlaybackController.instance.stopPlayback();
    PlaybackController.instance.setSection(0);
  }
}
