/*
 * Finds the playlist entry whose link number matches the one in args. It scrolls the timeline to
 * that entry's x, marks the link as current, and seeks to the start time when the timeline is
 * locked.
 */
package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import java.util.Iterator;

import sphe.jargon.playback.MovieData;
import sphe.jargon.playback.PlaybackController;

public class LinkScrollCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent) {
    int targetLink = Integer.parseInt(paramEvent.args.split("=")[1]);
    Iterator localIterator = PlaybackController.instance.getPlaylist().iterator();
    while (localIterator.hasNext()) {
      MovieData movie = (MovieData) localIterator.next();
      // Each entry's command args are parsed as key=N too. The loop does not stop at a match, so
      // every matching entry applies in turn and the last one wins.
      int linkId = Integer.parseInt(movie.getCommandArgs().split("=")[1]);
      if (linkId == targetLink) {
        PlaybackController.instance.setTimelineScroll(movie.getTimelineX());
        PlaybackController.instance.setLink(targetLink);
        if (PlaybackController.instance.isTimelineLocked() == true) {
          PlaybackController.instance.seekTo(PlaybackController.instance.getStartTime());
        }
      }
    }
  }
}
