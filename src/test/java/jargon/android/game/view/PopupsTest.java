/*
 * Drives MainActivity from the journal into a notes page and checks what the page's actors open.
 * These are a clip preview that ends in a sync message, a local video popup, a sound quote that
 * follows the activity's pause and resume, and browser links. Every test begins with openNotes,
 * which sets the app field that tearDown later shuts down, so no test may skip it. Gestures go
 * through helpers shared with JournalTest and NotesTest. Dialogs are read back as ShadowDialog's
 * latest dialog, so each step reads whatever dialog the step before it left showing.
 */
package jargon.android.game.view;

import static jargon.android.game.view.JournalTest.screen;
import static jargon.android.game.view.JournalTest.tapSprite;
import static jargon.android.game.view.JournalTest.touch;
import static jargon.android.game.view.NotesTest.frames;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import sphe.jargon.playback.AppHost;
import sphe.jargon.playback.MainActivity;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;
import sphe.jargon.playback.SoundPlayer;

import standin.DiscPlayer;

/**
 * The popups and media a notes page's actors open (J17, J18, J21, J24, J28), from MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = HostSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PopupsTest {

	/**
	 * Set by openNotes in every test; tearDown pauses, stops and destroys it, in that order.
	 */
	private ActivityController<MainActivity> app;
	/**
	 * Only the Wi-Fi replay test starts a DiscPlayer, so tearDown stops it only when one was set.
	 */
	private DiscPlayer player;

	@After
	public void tearDown() throws Exception {
		app.pause().stop().destroy();
		if (player != null) {
			player.stop();
		}
	}

	/** Starts the app and opens the first notes page from the journal. */
	private Activity openNotes(boolean secondPage) throws Exception {
		app = AppHost.start();
		Activity activity = app.get();
		AppHost.tap(activity.findViewById(R.id.main_journal));
		Thread.sleep(100);
		AppHost.advance(1000);
		tapSprite(activity);
		if (secondPage) {
			// Four points along y 400, from x 1000 to 400, swipe left to turn to the second page
			// before frames draws it.
			touch(screen(activity), 1000, 400, 800, 400, 600, 400, 400, 400);
		}
		frames(activity);
		return activity;
	}

	/** The host plays the preview dialog's video to its end. */
	private static void playPreviewToEnd() {
		// The preview is the first child of the latest dialog's content view, and the VideoView is
		// that preview's first child; playing it to its end is what brings up the next dialog.
		View preview = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
		AppHost.playToEnd((VideoView) ((ViewGroup) preview).getChildAt(0));
	}

	@Test
	public void aClipFlungWithoutAPlayerIsPreviewedThenReplayedOnceWifiIsEstablished() throws Exception {
		Activity activity = openNotes(false);
		touch(screen(activity), 140, 200, 140, 170, 140, 140, 140, 110);
		AppHost.advance(0);
		playPreviewToEnd();
		// The dialog showing once the preview has ended; the Wi-Fi test button below is also
		// looked up on this same dialog, so it must appear within it after the sync tap.
		Dialog sync = ShadowDialog.getLatestDialog();
		AppHost.tap(sync.findViewById(R.id.syncmsg_button_sync));
		AppHost.tap(sync.findViewById(R.id.syncwifi_button_test));
		// The DiscPlayer is started only after the Wi-Fi test is tapped, and the wait that follows
		// ends when the sync dialog closes.
		player = new DiscPlayer();
		player.start();
		AppHost.await(() -> !sync.isShowing());
		// The dialog that is now latest carries the play-video button; the test ends once the
		// playback status reaches state 300.
		AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.wifiestab_button_playvideo));
		AppHost.await(() -> PlaybackController.instance.getPlaybackStatus().state == 300);
	}

	@Test
	public void thePreviewEndsInTheSyncMessageWhoseBuyButtonOpensTheBrowser() throws Exception {
		Activity activity = openNotes(false);
		touch(screen(activity), 380, 400);
		AppHost.advance(0);
		playPreviewToEnd();
		AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.syncmsg_button_buy));
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(activity.getString(R.string.sync_url), browser.getDataString());
	}

	@Test
	public void theLocalVideoPopupPlaysTheEventVideoAndCloses() throws Exception {
		Activity activity = openNotes(false);
		touch(screen(activity), 140, 400);
		AppHost.advance(0);
		VideoView video = (VideoView) activity.findViewById(R.id.videoview);
		assertTrue(shadowOf(video).getVideoURIString().endsWith("res/raw/movie_inapp_leeamazing.mp4"));
		AppHost.tap(activity.findViewById(R.id.videoclose));
		assertNull(activity.findViewById(R.id.videoview));
	}

	@Test
	public void aSoundQuotePlaysPausesWithTheActivityAndResumesWhereItWas() throws Exception {
		Activity activity = openNotes(true);
		touch(screen(activity), 140, 400);
		AppHost.advance(300);
		// 300 ms of playback have been advanced, so the quote must be playing by now.
		assertTrue(sound().isPlaying());
		app.pause();
		// Pausing the activity leaves SoundPlayer holding no media player.
		assertNull(sound());
		app.resume();
		AppHost.advance(0);
		assertTrue(sound().isPlaying());
		// After the resume the position is at least the 300 ms played before the pause, so
		// playback did not restart from zero.
		assertTrue(sound().getCurrentPosition() >= 300);
	}

	@Test
	public void aWebLinkOpensTheBrowser() throws Exception {
		Activity activity = openNotes(true);
		touch(screen(activity), 610, 365);
		AppHost.advance(0);
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://127.0.0.1/web", browser.getDataString());
	}

	/**
	 * Reads the private player field of SoundPlayer.instance by reflection; null whenever no sound
	 * is held.
	 */
	private static MediaPlayer sound() throws Exception {
		Field player = SoundPlayer.class.getDeclaredField("player");
		player.setAccessible(true);
		return (MediaPlayer) player.get(SoundPlayer.instance);
	}
}
