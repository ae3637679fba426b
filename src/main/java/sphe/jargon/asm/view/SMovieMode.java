/*
 * Drives the movie-mode screen: after inflation it binds its children, fills tag, thumbnail, photo
 * and text artwork from PlaybackController, and keeps the time labels and link timeline in step
 * with playback. ActionRegistry events reach it while attached: 205 runs the sync step, 210
 * refreshes artwork after a link change, and 227 reports the selection while locked. A link change
 * this class did not start makes the next tap seek to the controller's start time. Taps and
 * timeline scrolls hold off the sync step for 2 seconds.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import jargon.android.share.MediaHelper;
import jargon.android.util.Logger;
import jargon.android.util.OnEventListener;
import jargon.android.xpk.asm.io.AsmReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.MovieData;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;
import sphe.jargon.playback.TrackInfo;

public class SMovieMode extends Section implements OnEventListener, EventListener, LinkTimeline.LinkTimelineScrolledListener {
	/**
	 * When true, updateTimelineState returns at once; bindViews and onTap clear it.
	 */
	private boolean touchLocked = false;
	private TextView currentTimeText, remainingTimeText;
	private LinkTimeline timeline;
	private HorizontalScrollView webScroller;
	private ImageView tagType01Image, tagType02Image, tagLabelImage, eventTypeImage, textImage, thumbImage;
	/**
	 * Set when the sync step unlocks the timeline because the status state is not 1; event 205
	 * relocks and clears it once the state is 1 again.
	 */
	private boolean syncPaused = false;
	/**
	 * Set by event 210 for a link change this class did not start; onTap consumes it.
	 */
	private boolean messagePending;
	/**
	 * Raised before this class scrolls the timeline or posts MovieStartTask, so the next event 210
	 * counts as its own and clears it.
	 */
	private boolean linkUpdating;
	/**
	 * Millis of the last seeking tap or timeline scroll; updateTimelineState skips for 2000 ms
	 * after it.
	 */
	private long lastEventTime;
	private View photoView;
	private View facebookButton, twitterButton;

	public SMovieMode(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Formats nanoseconds as zero-padded hh:mm:ss, with hours not wrapped at 24. Example:
	 * 3,725,000,000,000 ns is 3725 s, giving 01:02:05.
	 */
	private static String formatTime(long time) {
		int hours = (int) ((time / (1000000000)) / 3600);
		int minutes = ((int) ((time / (1000000000)) / 60)) % 60;
		int seconds = (int) ((time / (1000000000)) % 60);

		String minuteString, secondsString, hoursString;

		if (seconds < 10) {
			secondsString = "0" + seconds;
		} else {
			secondsString = seconds + "";
		}

		if (minutes < 10) {
			minuteString = "0" + minutes;
		} else {
			minuteString = minutes + "";
		}

		if (hours < 10) {
			hoursString = "0" + hours;
		} else {
			hoursString = hours + "";
		}

		return hoursString + ":" + minuteString + ":" + secondsString;
	}

	/**
	 * Runs from onFinishInflate, once the children exist: it wires touch and scroll handling,
	 * restarts the movie for a positive link, fills the artwork and records the selection.
	 */
	private void bindViews() {
		tagType01Image = (ImageView) findViewById(R.id.mm_currentevent_tag_type01);
		tagType02Image = (ImageView) findViewById(R.id.mm_currentevent_tag_type02);
		tagLabelImage = (ImageView) findViewById(R.id.mm_currentevent_tag_label);
		eventTypeImage = (ImageView) findViewById(R.id.mm_currentevent_tag_event_type);
		photoView = findViewById(R.id.mm_currentevent_photo);
		textImage = (ImageView) findViewById(R.id.mm_currentevent_text);
		currentTimeText = (TextView) findViewById(R.id.mm_timeline_currenttime);
		remainingTimeText = (TextView) findViewById(R.id.mm_timeline_remainingtime);
		thumbImage = (ImageView) findViewById(R.id.mm_currentevent_thumb);
		facebookButton = findViewById(R.id.mm_facebook);
		twitterButton = findViewById(R.id.mm_twitter);

		webScroller = (HorizontalScrollView) findViewById(R.id.mm_webscroller);
		webScroller.setOnTouchListener(new ConsumeTouchListener(this));
		timeline = (LinkTimeline) findViewById(R.id.mm_timeline);
		timeline.setLinkTimelineScrolledListener(this);

		if (PlaybackController.instance.getLink() > 0) {
			linkUpdating = true;
			for (MovieData thumb : (List<MovieData>) PlaybackController.instance.getPlaylist()) {
				// An entry's id is the integer after the first '=' in its command args, e.g. "x=7"
				// gives 7; args without '=' or with a non-numeric id throw.
				int currentId = Integer.parseInt(thumb.getCommandArgs().split("=")[1]);

				if (currentId == PlaybackController.instance.getLink()) {
					post(new MovieStartTask(this, thumb));
				}
			}
		}

		updateTagImages();
		touchLocked = false;
		PlaybackController.instance.recordSelection(1, 4);

		// On arrival from section 0 the timeline is locked silently, and event 227 goes straight
		// to the sync button so its refreshLockState redraws the icon for the new state.
		if (PlaybackController.instance.getPreviousSection() == 0) {
			PlaybackController.instance.setTimelineLockedSilently(true);
			
			TimelineLockButton syncButton = (TimelineLockButton) findViewById(R.id.mm_synclock);
			syncButton.onEvent(227);
		}
	}

	/**
	 * getEventType picks one of seven tag artwork sets, 0 to 6. Any other value leaves the previous
	 * tag images in place. Share buttons use INVISIBLE, not GONE, so the layout keeps their space.
	 */
	private void updateTagImages() {
		switch (PlaybackController.instance.getEventType()) {
		case 0:
			tagType01Image.setImageResource(R.drawable.mmode_image_tag_light_ff);
			tagType02Image.setImageResource(R.drawable.mmode_image_tag_light_ff);
			eventTypeImage.setImageResource(R.drawable.mmode_image_tag_text_ff);
			break;
		case 1:
			tagType01Image.setImageResource(R.drawable.mmode_image_tag_light_fxs);
			tagType02Image.setImageResource(R.drawable.mmode_image_tag_light_fxs);
			eventTypeImage.setImageResource(R.drawable.mmode_image_tag_text_fxs);
			break;
		case 2:
			tagType01Image.setImageResource(R.drawable.mmode_image_tag_light_ga);
			tagType02Image.setImageResource(R.drawable.mmode_image_tag_light_ga);
			eventTypeImage.setImageResource(R.drawable.mmode_image_tag_text_ga);
			break;
		case 3:
			tagType01Image.setImageResource(R.drawable.mmode_image_tag_light_sb);
			tagType02Image.setImageResource(R.drawable.mmode_image_tag_light_sb);
			eventTypeImage.setImageResource(R.drawable.mmode_image_tag_text_sb);
			break;
		case 4:
			tagType01Image.setImageResource(R.drawable.mmode_image_tag_light_vbts);
			tagType02Image.setImageResource(R.drawable.mmode_image_tag_light_vbts);
			eventTypeImage.setImageResource(R.drawable.mmode_image_tag_text_vbts);
			break;
		case 5:
			tagType01Image.setImageResource(R.drawable.mmode_image_tag_light_vi);
			tagType02Image.setImageResource(R.drawable.mmode_image_tag_light_vi);
			eventTypeImage.setImageResource(R.drawable.mmode_image_tag_text_vi);
			break;
		case 6:
			tagType01Image.setImageResource(R.drawable.mmode_image_tag_light_ro);
			tagType02Image.setImageResource(R.drawable.mmode_image_tag_light_ro);
			eventTypeImage.setImageResource(R.drawable.mmode_image_tag_text_ro);
			break;
		}

		// These four images are set on every call, whatever the event type.
		thumbImage.setImageResource(PlaybackController.instance.getThumbRes());
		loadPhotoBackground();

		textImage.setImageResource(PlaybackController.instance.getTextRes());
		tagLabelImage.setImageResource(PlaybackController.instance.getTagRes());

		if (PlaybackController.instance.getShareMessage() != null) {
			facebookButton.setVisibility(View.VISIBLE);
			twitterButton.setVisibility(View.VISIBLE);
		} else {
			facebookButton.setVisibility(View.INVISIBLE);
			twitterButton.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * A positive getPhotoRes resource is used as is. Otherwise a PNG named after the event name is decoded
	 * from the package. Any failure is logged and the photo background stays unchanged.
	 */
	private void loadPhotoBackground() {
		InputStream is = null;
		if (PlaybackController.instance.getPhotoRes() > 0) {
			photoView.setBackgroundResource(PlaybackController.instance.getPhotoRes());
		} else {
			try {
				String res = "res/drawable-nodpi/mmode_image_photo_" + PlaybackController.instance.getEventName() + ".png";
				is = AsmReader.openStream(getContext(), res);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// inPurgeable lets the system drop the decoded pixels under memory pressure; with
				// inInputShareable false the decoder keeps its own copy of the data for
				// redecoding.
				options.inInputShareable = false;
				options.inPurgeable = true;
				Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
				photoView.setBackgroundDrawable(new BitmapDrawable(bitmap));
			} catch (Exception e) {
				Logger.logException(e);
			}

			// Closing sits outside the try, so it also runs after a decode failure; a failing
			// close is ignored.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * One sync step, run on event 205 while locked and skipped within 2 s of lastEventTime or
	 * while touchLocked. When the status state is not 1 it unlocks and marks syncPaused; otherwise
	 * it writes both times and may scroll the timeline to a nearer playlist entry.
	 */
	private void updateTimelineState() {
		if (System.currentTimeMillis() - lastEventTime < 2000L)
			return;

		if (touchLocked == true)
			return;

		long timeNS;

		// pause sync while the video is not playing
		if (PlaybackController.instance.getPlaybackStatus().state != 1) {
			if (PlaybackController.instance.isTimelineLocked() == true) {
				syncPaused = true;
				PlaybackController.instance.setTimelineLocked(false); // trigger
																		// visual
																		// update
			}
		} else {
			// sync timeline with video
			timeNS = PlaybackController.instance.getPlaybackStatus().position;
			// Remaining time is shown with a leading minus: 90 s into 600 s shows -00:08:30.
			long remainingNS = PlaybackController.instance.getPlaybackStatus().duration - timeNS;

			currentTimeText.setText(formatTime(timeNS));
			currentTimeText.postInvalidate();

			remainingTimeText.setText("-" + formatTime(remainingNS));
			remainingTimeText.postInvalidate();

			// possible need to update timeline
			if (timeNS > PlaybackController.instance.getStartTime()) {
				// Forward search: lastIndex follows the unbroken run of tracks after the link
				// whose getStartTime() is below the playback position. Both are in nanoseconds.
				int startIndex = PlaybackController.instance.getLink() + 1;
				int lastIndex = -1;

				// i runs one past the end, so reaching the end of the list also closes the run.
				// Example: link 2, with tracks 3 and 4 starting before the position and 5 after
				// it: lastIndex is 4, at i = 5 the check 4 + 1 == 5 passes, and the entry with id
				// 4 gets the scroll.
				for (int i = startIndex; i <= PlaybackController.instance.getEvents().size(); i++) {
					// before the last index, an earlier item means the timeline needs update
					if (i != PlaybackController.instance.getEvents().size()
							&& ((TrackInfo) PlaybackController.instance.getEvents().get(i)).getStartTime() < timeNS) {
						lastIndex = i;
					} else {
						// if on last redundant item
						if ((lastIndex + 1) == i) {
							linkUpdating = true;
							for (MovieData thumb : (List<MovieData>) PlaybackController.instance.getPlaylist()) {
								int currentId = Integer.parseInt(thumb.getCommandArgs().split("=")[1]);

								if (currentId == lastIndex) {
									PlaybackController.instance.setTimelineScroll(thumb.getTimelineX());
								}
							}
						}
						// Ends the search at the first track not before the position, or at the
						// end of the list.
						break;
					}
				} // end for
			} else {
				int lastIndex = -1;

				// Backward search from the link down to 0: lastIndex follows the tracks that start
				// after the position. Example: link 4, with tracks 4 and 3 after it and 2 not:
				// lastIndex is 3, and at i = 2 the entry with id 2 gets the scroll. With no break
				// the loop runs on, matching again only below a lower track that starts after the
				// position.
				for (int i = PlaybackController.instance.getLink(); i >= 0; i--) {
					if (timeNS < ((TrackInfo) PlaybackController.instance.getEvents().get(i)).getStartTime()) {
						lastIndex = i;
					} else {
						// if on first redundant item
						if ((lastIndex - 1) == i) {
							linkUpdating = true;
							for (MovieData thumb : (List<MovieData>) PlaybackController.instance.getPlaylist()) {
								int currentId = Integer.parseInt(thumb.getCommandArgs().split("=")[1]);

								if (currentId == (lastIndex - 1)) {
									PlaybackController.instance.setTimelineScroll(thumb.getTimelineX());
								}
							}
						}
					}
				} // end for
			} // end else
		} // end state check
	} // end method

	@Override
	public void onEvent(int eventId) {
		switch (eventId) {
		case 205:
			if (PlaybackController.instance.isTimelineLocked() == true) {
				updateTimelineState();
			} else {
				// if video playing, and was sync paused, then restart sync
				if (PlaybackController.instance.getPlaybackStatus().state == 1) {
					// Relocks only when the sync step did the unlocking, so an unlock made
					// elsewhere stays.
					if (syncPaused) {
						syncPaused = false;
						PlaybackController.instance.setTimelineLocked(true); // trigger
																				// visual
																				// update
					}
				}
			}
		break;
		case 210:
			DebugLog.logDebug("LINK UPDATED");
			updateTagImages();
			// Only a link change this class did not start leaves a message for the next tap;
			// linkUpdating is cleared either way, so it covers one event 210.
			if (linkUpdating == false)
				messagePending = true;
			linkUpdating = false;
			break;
		case 227:
			// while the timeline is locked, let controller know
			if (PlaybackController.instance.isTimelineLocked() == true)
				PlaybackController.instance.recordSelection(1, 4);
		break;
		} // end switch
	}

	@Override
	public void onEvent() {
		// This is the no-argument form that FlipListener calls on any OnEventListener; it pauses
		// media through MediaHelper.
		MediaHelper.pauseMedia(this);
	}

	@Override
	public void onTap() {
		// Clears touchLocked, then acts on a pending link change only when no change of this
		// class's own is in flight.
		touchLocked = false;

		if (messagePending && linkUpdating == false) {
			DebugLog.logDebug("SENDING MESSAGE");
			// Holds off the sync step for 2 s so it does not move the timeline straight after this
			// tap.
			lastEventTime = System.currentTimeMillis();
			
			if(PlaybackController.instance.isTimelineLocked() == true) { 
				PlaybackController.instance.seekTo(PlaybackController.instance.getStartTime());
			}
			
			messagePending = false;
		}
	}
	
	@Override
	public void onScrolled(int x) {
		lastEventTime = System.currentTimeMillis();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered only while attached, so events stop once the view leaves the window.
		ActionRegistry.register(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		ActionRegistry.unregister(this);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// bindViews needs the inflated children, so it runs here rather than in the constructor.
		bindViews();
	}
}
