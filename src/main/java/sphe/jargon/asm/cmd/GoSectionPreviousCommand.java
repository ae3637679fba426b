/*
 * Delegates to the controller's section swap and reads nothing from the event it is given.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class GoSectionPreviousCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent)
  {
    PlaybackController.instance.swapSections();
  }
}
