package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class GoJournalCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    // Stops playback only if state equals the clip, then always switches to section 1.
    if (PlaybackController.instance.getPlaybackStatus().state == PlaybackController.instance.getClip())
      PlaybackController.instance.stopPlayback();
    PlaybackController.instance.setSection(1);
  }
}
