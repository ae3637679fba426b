/*
 * Shows the controller's see-more view, the same fallback BDVideoCommand uses when no preview
 * applies.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class SeeMoreCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    PlaybackController.instance.showSeeMore();
  }
}
