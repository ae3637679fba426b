package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

/**
 * Has the controller play the sound whose resource id is the event id.
 */
public class AudioQuoteCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    PlaybackController.instance.playSound(paramEvent.id);
  }
}
