/*
 * Uses the event id as the storyboard string resource, as movie-mode type 3 does with its image
 * count.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class GoStoryboardCommand implements Command
{
  @Override
  public void execute(CommandEvent paramEvent)
  {
    PlaybackController.instance.setStoryboardStringResource(paramEvent.id);
  }
}
