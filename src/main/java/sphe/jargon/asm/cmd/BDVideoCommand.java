/*
 * Handles a clip request. It stops the sound player and reads layout and clipid from the event
 * args. When media is available, it stops or plays that clip. Otherwise it records the clip as the
 * selection start and shows a preview or the see-more view.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import jargon.android.util.Settings;

import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.PlaybackStatus;
import sphe.jargon.playback.SoundPlayer;

public class BDVideoCommand implements Command {
  public int clipId;
  
  @Override
  public void execute(CommandEvent commandEvent) {
    // The sound player stops before any check, so a null event or null args still silences it.
    SoundPlayer.instance.stop();
    if ((commandEvent == null) || (commandEvent.args == null)) {
      return;
    } else {
      Settings localSettings = new Settings(commandEvent.args);
      String layout = localSettings.get("layout");
      this.clipId = localSettings.getInt("clipid", -1);
      // A missing clipid defaults to -1, and any id of zero or less does nothing more.
      if (this.clipId > 0) {
        if (PlaybackController.instance.isMediaAvailable() == true) {
          PlaybackStatus localPlaybackStatus = PlaybackController.instance.getPlaybackStatus();
          // With media available but no status, nothing happens.
          if (localPlaybackStatus != null) {
            // Playback is stopped only when errorCode has bit 4 set and state equals this clip;
            // otherwise the clip is played.
            if (((localPlaybackStatus.errorCode & 4) != 0)
                    && (localPlaybackStatus.state == this.clipId))
              PlaybackController.instance.stopPlayback();
            else
              PlaybackController.instance.playClip(this.clipId);

          }
        } else {
          PlaybackController.instance.setSelectionStart(this.clipId);
          
          // A preview needs a positive event id and a layout; otherwise the see-more view opens.
          if ((commandEvent.id > 0) && (layout != null)) {
            PlaybackController.instance.notifyPauseRequested();
            PlaybackController.instance.setPreview(commandEvent.id, layout);
          } else {
            PlaybackController.instance.showSeeMore();
          }
        }
      }
    }
  }
}
