package sphe.jargon.asm.cmd;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import jargon.android.share.Analytics;

import sphe.jargon.playback.MainApplication;
import sphe.jargon.playback.R;
import sphe.jargon.playback.PlaybackController;

public class GoMovieModeEventCommand implements Command {
  @Override
  public void execute(CommandEvent paramEvent)
  {
    // The analytics name starts as the entry name of the resource the image-count slot holds; some
    // cases below replace it. Film facts (type 0) and FX shots (type 1) hold no resource in that
    // slot, so the event's name is used.
    String eventName = PlaybackController.instance.getEventType() < 2 ? PlaybackController.instance.getEventName()
        : MainApplication.instance.getApplicationContext().getResources().getResourceEntryName(PlaybackController.instance.getImageCount());
    // The event type picks the target screen; unmatched values only log the event.
    int type = PlaybackController.instance.getEventType();
    switch (type) {
    case 1:
    	// An image count of 4 plays an animated video; other values become the FX shot and are
    	// logged as fxs0 plus the number, e.g. 3 logs fxs03.
    	if (PlaybackController.instance.getImageCount() == 4)
    		PlaybackController.instance.setVideoWithAnimation(R.raw.movie_inapp_fxs04_previs);
    	else {
        PlaybackController.instance.setFxShot(PlaybackController.instance.getImageCount());
        eventName = "fxs0" + PlaybackController.instance.getImageCount();
    	}
    	break;

    case 2:
      PlaybackController.instance.setGalleryPosition(PlaybackController.instance.getImageCount(), 0);
      break;
    
    case 3:
    	PlaybackController.instance.setStoryboardStringResource(PlaybackController.instance.getImageCount());
    	break;
    	
    case 4:
    	PlaybackController.instance.setVideo(PlaybackController.instance.getImageCount());
      // Keeps the text after the first "inapp_", so movie_inapp_clip is logged as clip.
      eventName = eventName.substring(eventName.indexOf("inapp_") + 6);
      break;
      
    case 5:
    	PlaybackController.instance.setVideo(PlaybackController.instance.getImageCount());
      eventName = eventName.substring(eventName.indexOf("inapp_") + 6);
      break;

    case 6:
    	PlaybackController.instance.setModelStringResource(PlaybackController.instance.getImageCount());
      break;
    	
    }
    Analytics.trackTimelineEvent(eventName);
  }
}
