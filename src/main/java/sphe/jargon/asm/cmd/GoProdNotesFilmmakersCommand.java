/*
 * Switches the controller to section 7 for this notes page; the event passed in is unread.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class GoProdNotesFilmmakersCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    PlaybackController.instance.setSection(7);
  }
}
