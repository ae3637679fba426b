package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

/**
 * Passes the event id straight through as the sound the controller plays.
 */
public class AudioQuoteCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    PlaybackController.instance.playSound(paramEvent.id);
  }
}
