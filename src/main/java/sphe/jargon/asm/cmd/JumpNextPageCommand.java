package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

/**
 * Running this command has no effect, and the event is not read.
 */
public class JumpNextPageCommand implements Command
{
  @Override
  public void execute(CommandEvent paramEvent)
  {
	  
  }
}
