/*
 * Checks that the previz actor on the second notes page opens a looping video and slows the
 * DiscPlayer to rate 0.1 while it shows, then restores rate 1 and stops the video once it is
 * closed. The DiscPlayer starts before the notes open, so the controller can report media, and it
 * is stopped in a finally block because this class has no teardown.
 */
package jargon.android.game.view;

import static jargon.android.game.view.JournalTest.screen;
import static jargon.android.game.view.JournalTest.touch;
import static jargon.android.game.view.NotesTest.frames;
import static jargon.android.game.view.NotesTest.openNotes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import sphe.jargon.playback.AppHost;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

import standin.DiscPlayer;

/**
 * The previz video (J15), opened from its actor on a production-notes page, with the disc
 * player stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = HostSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrevizTest {

	/**
	 * Shared singleton; the section and playback status are read from it throughout the flow.
	 */
	private final PlaybackController controller = PlaybackController.instance;

	@Test
	public void thePrevizLoopsItsVideoAndSlowsThePlayerMeanwhile() throws Exception {
		DiscPlayer player = new DiscPlayer();
		player.start();
		try {
			Activity activity = openNotes();
			AppHost.await(() -> controller.isMediaAvailable());
			// The second page's previz actor, tapped near its top left corner.
			touch(screen(activity), 1000, 400, 800, 400, 600, 400, 400, 400);
			frames(activity);
			touch(screen(activity), 1020, 110);
			AppHost.advance(1000);
			// Opening the previz moves the controller to section 20.
			assertEquals(20, controller.getSection());
			VideoView video = (VideoView) activity.findViewById(R.id.videoview);
			assertTrue(shadowOf(video).getVideoURIString().endsWith("/res/raw/movie_inapp_fxs04_previs.mp4"));
			assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
			// The host: the video is ready to play.
			MediaPlayer prepared = new MediaPlayer();
			// A fresh MediaPlayer is handed to the app's prepared listener, and the next line
			// checks that the app set it looping.
			shadowOf(video).getOnPreparedListener().onPrepared(prepared);
			assertTrue(prepared.isLooping());
			AppHost.await(() -> controller.getPlaybackStatus().rate == 0.1f);

			ViewGroup previz = (ViewGroup) screen(activity);
			// The previz view's last child is tapped to close it; the rate returning to 1 and the
			// video reaching STOP show the close took effect on both.
			AppHost.tap(previz.getChildAt(previz.getChildCount() - 1));
			AppHost.await(() -> controller.getPlaybackStatus().rate == 1f);
			assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
		} finally {
			player.stop();
		}
	}
}
