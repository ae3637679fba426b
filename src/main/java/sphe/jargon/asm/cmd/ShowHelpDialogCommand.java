/*
 * Sets the help file name from args shaped file=<name>; any other key, or no value, changes
 * nothing.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class ShowHelpDialogCommand implements Command {

	@Override
  public void execute(CommandEvent paramEvent) {
		String[] bits = paramEvent.args.split("=");
		if ((bits.length > 1) && (bits[0].equals("file")))
			PlaybackController.instance.setHelpFileName(bits[1]);
  }
}
