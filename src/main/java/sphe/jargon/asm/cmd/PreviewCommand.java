/*
 * Requests a preview for the event id, using the layout from args, and first asks for a pause.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import jargon.android.util.Settings;

import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.PlaybackController;

public class PreviewCommand implements Command {
	@Override
  public void execute(CommandEvent paramEvent) {
		String layout = null;
		try {
			layout = new Settings(paramEvent.args).get("layout");
		} catch (Exception exception) {
			DebugLog.logException(exception);
		}
		PlaybackController.instance.notifyPauseRequested();
		PlaybackController.instance.setPreview(paramEvent.id, layout);
	}
}
