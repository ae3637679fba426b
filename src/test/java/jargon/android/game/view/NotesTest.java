package jargon.android.game.view;

import static jargon.android.game.view.JournalTest.openJournal;
import static jargon.android.game.view.JournalTest.screen;
import static jargon.android.game.view.JournalTest.tapSprite;
import static jargon.android.game.view.JournalTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import sphe.jargon.asm.cmd.GoSectionPreviousCommand;
import sphe.jargon.asm.view.CommandHolderButton;
import sphe.jargon.asm.view.FlingControls;
import sphe.jargon.playback.AppHost;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.PlaybackStatus;
import sphe.jargon.playback.R;

import standin.DiscPlayer;

/**
 * A production-notes page (J9 and the screen side of J23), opened from the journal: its pages,
 * its actors' commands, and a clip flung to the disc player stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = HostSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesTest {

	@Test
	public void aNotesPagePagesAndComesBackOnTheSamePage() throws Exception {
		Activity activity = openNotes();
		// A swipe to the left turns to the second page, whose storyboard actor opens section 4;
		// back from there, the page is the second again.
		touch(screen(activity), 1000, 400, 800, 400, 600, 400, 400, 400);
		assertEquals(1, pager(activity).getCurrentItem());
		// The second page's actors are tapped only after frames have been drawn for that page.
		frames(activity);
		touch(screen(activity), 380, 160);
		AppHost.advance(1000);
		assertEquals(4, PlaybackController.instance.getSection());
		// The previous-section button is found by its command's class, because it appears on
		// screen as a CommandHolderButton.
		AppHost.tap(button(screen(activity), GoSectionPreviousCommand.class));
		AppHost.advance(1000);
		assertEquals(1, pager(activity).getCurrentItem());
	}

	@Test
	public void anActorTapRunsItsCommand() throws Exception {
		Activity activity = openNotes();
		// The locked actor opens the not-yet dialog; the arrow turns the page.
		touch(screen(activity), 1160, 400);
		AppHost.advance(0);
		Dialog notYet = ShadowDialog.getLatestDialog();
		assertNotNull(notYet.findViewById(R.id.notyetmsg_buy));
		notYet.dismiss();
		// With the dialog dismissed, the tap at the arrow reaches the page again.
		touch(screen(activity), 1220, 740);
		assertEquals(1, pager(activity).getCurrentItem());
		// With no disc player, the disc clip's button opens More.
		touch(screen(activity), 1160, 560);
		AppHost.advance(1000);
		assertEquals(19, PlaybackController.instance.getSection());
	}

	@Test
	public void aFlungClipPlaysOnThePlayerAndTheControlsFollowIt() throws Exception {
		DiscPlayer player = new DiscPlayer();
		player.start();
		// The player runs for the whole test and is stopped in finally, even when an assertion
		// fails.
		try {
			Activity activity = openNotes();
			AppHost.await(() -> PlaybackController.instance.isMediaAvailable());
			frames(activity);
			// The first clip's actor, flung upwards, plays clip 300 and brings the controls.
			touch(screen(activity), 140, 200, 140, 170, 140, 140, 140, 110);
			AppHost.await(() -> status().state == 300 && (status().errorCode & 4) != 0);
			View controls = child(screen(activity), FlingControls.class);
			// A second on, the controls follow the status: play at rate 1.
			AppHost.advance(1000);
			// At rate 1, play is disabled and fast forward enabled; the clock is advanced first so
			// the controls refresh from the new status.
			AppHost.await(() -> !controls.findViewById(R.id.flingcontrols_button_play).isEnabled());
			assertTrue(controls.findViewById(R.id.flingcontrols_button_ff).isEnabled());
			// Fast forward on the playback control actor, live while its clip plays, reaches the
			// player, and the controls follow its rate; stop on the controls stops it.
			touch(screen(activity), 795, 180);
			AppHost.await(() -> status().rate == 10f);
			AppHost.advance(1000);
			// Once the player runs at rate 10, the controls disable fast forward in turn.
			AppHost.await(() -> !controls.findViewById(R.id.flingcontrols_button_ff).isEnabled());
			AppHost.tap(controls.findViewById(R.id.flingcontrols_button_stop));
			AppHost.await(() -> status().state == 0);
			// Stopping playback removes the controls, so no FlingControls child remains on the
			// screen.
			assertNull(child(screen(activity), FlingControls.class));
		} finally {
			player.stop();
		}
	}

	static Activity openNotes() throws Exception {
		Activity activity = openJournal();
		tapSprite(activity);
		return activity;
	}

	static XHPager pager(Activity activity) {
		return (XHPager) child(screen(activity), XHPager.class);
	}

	static View child(View parent, Class<?> type) {
		// Only direct children are searched; the first child of the class wins, and null means
		// none was found.
		for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
			if (type.isInstance(((ViewGroup) parent).getChildAt(i))) {
				return ((ViewGroup) parent).getChildAt(i);
			}
		}
		return null;
	}

	static View button(View parent, Class<?> command) {
		for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
			View view = ((ViewGroup) parent).getChildAt(i);
			// Matched by the command's class rather than by the view, so a button is found
			// wherever it sits among the children.
			if (view instanceof CommandHolderButton && command.isInstance(((CommandHolderButton) view).getCommand())) {
				return view;
			}
		}
		return null;
	}

	/** The host shows the window for a second, a frame each 16 ms. */
	static void frames(Activity activity) {
		// The decor view is drawn whole, so every view in the window, the notes page included,
		// goes through draw.
		View window = activity.getWindow().getDecorView();
		// A bitmap the size of the window to draw into; the test never reads its pixels.
		Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
		for (int frame = 0; frame < 60; frame++) {
			AppHost.advance(16);
			window.draw(canvas);
		}
	}

	static PlaybackStatus status() {
		// Read anew on each call, so the await lambdas see every update from the player.
		return PlaybackController.instance.getPlaybackStatus();
	}
}
