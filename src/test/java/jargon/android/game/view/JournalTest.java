/*
 * Drives the journal on the shadowed surface. openJournal starts the app and taps the main menu's
 * journal button. tapSprite touches at (890, 400) and lets time pass so a frame hit-tests the
 * touch. The assertions read the section from PlaybackController and the shown screen from the
 * mediator flipper. The helpers are static so NotesTest can reuse them.
 */
package jargon.android.game.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import sphe.jargon.asm.view.ProductionNotes;
import sphe.jargon.playback.AppHost;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

/**
 * The production journal (J8), from the main menu: its sprites, drawn on the host's surface,
 * take taps; the group buttons jump and the journal keeps its place. Every release date has
 * passed, so no sprite is locked; NotesTest takes the not-yet path through a locked actor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = HostSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JournalTest {

	@Test
	public void aJournalTapOpensItsNotesPage() throws Exception {
		Activity activity = openJournal();
		tapSprite(activity);
		// Before any jump, the sprite at the tap point opens section 7.
		assertEquals(7, PlaybackController.instance.getSection());
		assertTrue(screen(activity) instanceof ProductionNotes);
	}

	@Test
	public void theGroupButtonsJumpAndTheJournalKeepsItsPlace() throws Exception {
		Activity activity = openJournal();
		AppHost.tap(activity.findViewById(R.id.prodmain_button_prod));
		SpaceView space = (SpaceView) activity.findViewById(R.id.spaceview);
		// The jump steps the offset by one a millisecond, on its own timer.
		AppHost.await(() -> space.viewport.offset == -2050);
		tapSprite(activity);
		// After the jump, the same tap point hits a different sprite, which opens section 11.
		assertEquals(11, PlaybackController.instance.getSection());
		// Goes back through the notes page's view tagged Production Notes: Journal. The sleep
		// gives other threads real time to run, and advance runs the main looper's queued work.
		AppHost.tap(screen(activity).findViewWithTag("Production Notes: Journal"));
		Thread.sleep(100);
		AppHost.advance(1000);
		// The journal keeps the jumped-to place: the prod button stays selected, pre does not, and
		// the same tap still opens section 11.
		assertTrue(activity.findViewById(R.id.prodmain_button_prod).isSelected());
		assertFalse(activity.findViewById(R.id.prodmain_button_pre).isSelected());
		tapSprite(activity);
		assertEquals(11, PlaybackController.instance.getSection());
	}

	/** Starts the app and opens the journal from the main menu; its surface has drawn. */
	static Activity openJournal() throws Exception {
		Activity activity = AppHost.start().get();
		AppHost.tap(activity.findViewById(R.id.main_journal));
		// The sleep lets the surface's drawing run in real time, and advance runs the main
		// looper's queued work before the test goes on.
		Thread.sleep(100);
		AppHost.advance(1000);
		return activity;
	}

	/** Taps the nearest sprite on the right and lets the next frame hit-test it. */
	static void tapSprite(Activity activity) throws Exception {
		touch(activity.findViewById(R.id.spaceview), 890, 400);
		Thread.sleep(200);
		AppHost.advance(1000);
	}

	/** The screen Root shows. */
	static View screen(Activity activity) {
		return ((ViewGroup) ((ViewFlipper) activity.findViewById(R.id.mediator)).getCurrentView()).getChildAt(0);
	}

	/** A finger's path over the view, 10 ms a point: down at the first point, up at the last. */
	static void touch(View view, float... xy) {
		long start = SystemClock.uptimeMillis();
		for (int i = 0; i <= xy.length; i += 2) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// The last coordinate pair is reused for the up event. For four coordinates, i runs 0,
			// 2, 4: down at the first point, move at the second, and up at the second again.
			int at = Math.min(i, xy.length - 2);
			// i rises by 2 per point, so i * 5 spaces the events 10 ms apart.
			view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 5, action, xy[at], xy[at + 1], 0));
		}
	}
}
