/*
 * Sets the gallery position from the event id, always passing zero as the second argument.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class GoGalleryCommand
  implements Command
{
  @Override
  public void execute(CommandEvent paramEvent)
  {
    PlaybackController.instance.setGalleryPosition(paramEvent.id, 0);
  }
}
