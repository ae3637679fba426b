package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

/**
 * Moves the notes pager to its next page: the saved page goes one further, and the pager follows
 * it once the touch that ran this command is handled.
 */
public class JumpNextPageCommand implements Command
{
  @Override
  public void execute(CommandEvent paramEvent)
  {
    PlaybackController.instance.setHPagerScroll(PlaybackController.instance.getHPagerScroll() + 1);
  }
}
