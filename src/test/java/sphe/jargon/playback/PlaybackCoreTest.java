/*
 * Exercises PlaybackController and ActionRegistry without any activity. The listener records each
 * event code it gets and whether it ran on the main looper. tearDown unregisters the listener and
 * closes the controller, so the static instance starts each test closed.
 */
package sphe.jargon.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PlaybackCoreTest {

    private final List<Integer> events = new ArrayList<Integer>();
    private final List<Boolean> onMainThread = new ArrayList<Boolean>();
    private final EventListener listener = new EventListener() {
        @Override
        public void onEvent(int which) {
            events.add(which);
            onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
        }
    };

    @After
    public void tearDown() {
        ActionRegistry.unregister(listener);
        PlaybackController.instance.close();
    }

    @Test
    public void broadcastFromAnotherThreadReachesListenerOnMainThread() throws Exception {
        PlaybackController.instance.open();
        ActionRegistry.register(listener);
        Thread sender = new Thread(new Runnable() {
            public void run() {
                PlaybackController.instance.setSection(5);
            }
        });
        sender.start();
        sender.join();
        // Nothing is delivered on the sender thread itself. The event arrives only once the main
        // looper is idled, and every delivery must have run on the main thread.
        assertTrue(events.isEmpty());
        ShadowLooper.idleMainLooper();
        assertTrue(events.contains(203));
        assertFalse(onMainThread.contains(false));
    }

    @Test
    public void aClipForSlotZBeforeOpeningIsIgnored() {
        // A playClip(304) issued before open must leave the clip at 0 once open has run.
        PlaybackController.instance.playClip(304);
        PlaybackController.instance.open();
        assertEquals(0, PlaybackController.instance.getClip());
    }

    @Test
    public void unregisteredListenerGetsNothingQueuedBefore() {
        PlaybackController.instance.open();
        ActionRegistry.register(listener);
        PlaybackController.instance.setSection(2);
        // Unregistering before the looper runs must also drop the event that was already queued
        // for this listener.
        ActionRegistry.unregister(listener);
        ShadowLooper.idleMainLooper();
        assertTrue(events.isEmpty());
    }

    @Test
    public void stateSurvivesCloseAndOpenThroughPrefs() {
        PlaybackController pc = PlaybackController.instance;
        pc.open();
        pc.setSection(4);
        pc.setSection(6);
        pc.setLink(2);
        pc.setHelpFileName("help.html");
        pc.setTimelineLocked(false);
        // Close and reopen must restore the values from preferences. Setting section 4 and then 6
        // leaves previous 4 and current 6, and link 2 must read back as event name "gall01".
        pc.close();
        pc.open();
        assertEquals(6, pc.getSection());
        assertEquals(4, pc.getPreviousSection());
        assertEquals(2, pc.getLink());
        assertEquals("gall01", pc.getEventName());
        assertEquals("help.html", pc.getHelpFileName());
        assertFalse(pc.isTimelineLocked());
    }
}
