/*
 * Sets the browser URI from args shaped url=<address>. With any other key, or with no text after
 * '=', nothing happens.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.PlaybackController;

public class LaunchWebLinkCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    String[] args = paramEvent.args.split("=");
    if ((args.length > 1) && (args[0].equals("url"))) {
      PlaybackController.instance.setBrowserUri(args[1]);
    }
  }
}
