/*
 * Tests MainActivity from launch, built on AppHost.start(), and checks what the screen, the
 * dialogs, the preferences and the analytics and push classes show after each user step. A test
 * keeps its controller in app, and tearDown destroys whatever is left there. A test that destroys
 * the activity itself sets app to null so the activity is not destroyed twice. The shown section
 * is read through screen(), which takes the class of the first child of the Root flipper's current
 * page.
 */
package sphe.jargon.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.urbanairship.push.PushManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import sphe.jargon.asm.view.Root;
import standin.DiscPlayer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class MainActivityTest {

    private ActivityController<MainActivity> app;
    private DiscPlayer player;
    /**
     * Holds every event code broadcast while recorder is registered, in order of arrival.
     */
    private final List<Integer> events = new ArrayList<Integer>();
    private final EventListener recorder = new EventListener() {
        @Override
        public void onEvent(int which) {
            events.add(which);
        }
    };

    @After
    public void tearDown() throws Exception {
        ActionRegistry.unregister(recorder);
        if (app != null) {
            // Runs the lifecycle back down, so the next test does not begin while an activity from
            // this one is still alive.
            app.pause().stop().destroy();
        }
        if (player != null) {
            player.stop();
        }
    }

    private MainActivity start() throws Exception {
        app = AppHost.start();
        return app.get();
    }

    /** The class of the screen the section flipper shows. */
    private static Class<?> screen(MainActivity activity) {
        // Assumes R.id.mediator is a Root whose current view is a ViewGroup with at least one
        // child; otherwise the cast throws or getClass meets null.
        Root root = (Root) activity.findViewById(R.id.mediator);
        return ((ViewGroup) root.getCurrentView()).getChildAt(0).getClass();
    }

    @Test
    public void introShowsTheMenuThePromoOnceAndTheUnlockAlertOnce() throws Exception {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_journal).getVisibility());
        assertNull(activity.findViewById(R.id.main_splash));
        assertEquals("Content Unlocked", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertTrue(activity.getSharedPreferences("PROMOASM", 0).getBoolean("promo", false));
        // The first run is destroyed so that the second one, built from a plain intent, finds the
        // promo flag already saved.
        app.pause().stop().destroy();

        // reset clears the latest alert, so the final assertNull shows that no unlock alert
        // appeared on the second run.
        ShadowAlertDialog.reset();
        Intent again = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        app = Robolectric.buildActivity(MainActivity.class, again).setup();
        AppHost.advance(5000);
        // On a repeat run only the splash video is expected after the 5000 ms splash, so one
        // playToEnd and 5800 ms reach the menu.
        assertTrue(shadowOf(app.get().videoView).getVideoURIString().endsWith("res/raw/splash.mp4"));
        AppHost.playToEnd(app.get().videoView);
        AppHost.advance(5800);
        assertEquals(View.VISIBLE, app.get().findViewById(R.id.main_help).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void applicationTakesOffPushWithAnIdMadeOnThisDevice() throws Exception {
        start();
        assertNotNull(PushManager.shared().getPreferences().getPushId());
        assertTrue(RuntimeEnvironment.getApplication() == MainApplication.instance);
    }

    @Test
    public void aResumedAppShowsItsSectionAndTheBackKeyForgetsIt() throws Exception {
        start();
        // The section chosen through the model resource must survive recreate(): after the rebuild
        // the controller reports section 5 and the flipper shows SModel.
        PlaybackController.instance.setModelStringResource(R.array.model01);
        AppHost.advance(0);
        app.recreate();
        AppHost.advance(0);
        assertEquals(5, PlaybackController.instance.getSection());
        assertEquals(sphe.jargon.asm.view.SModel.class, screen(app.get()));

        // The back key goes straight to onKeyDown. Once the activity is destroyed, the "section"
        // key must be gone from the ASM preferences.
        app.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.pause().stop().destroy();
        app = null;
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("ASM", 0).contains("section"));
    }

    @Test
    public void theTickComesEveryFiveSeconds() throws Exception {
        start();
        // Registration comes after start, so events from the intro are not counted; 10000 ms at
        // one event every 5000 ms gives the expected count of 2 for code 201.
        ActionRegistry.register(recorder);
        AppHost.advance(10000);
        int ticks = 0;
        for (int event : events) {
            if (event == 201) {
                ticks++;
            }
        }
        assertEquals(2, ticks);
    }

    @Test
    public void aBackButtonReturnsToThePreviousSection() throws Exception {
        MainActivity activity = start();
        // The storyboard is opened before the model, so the model's previous section is the
        // storyboard, and tapping back must return to section 4.
        PlaybackController.instance.setStoryboardStringResource(R.array.story01);
        AppHost.advance(0);
        PlaybackController.instance.setModelStringResource(R.array.model01);
        AppHost.advance(1000);
        // The back button is taken to be the second child of the model screen's root view; any
        // change to that layout moves this index.
        View back = ((ViewGroup) ((ViewGroup) ((Root) activity.findViewById(R.id.mediator)).getCurrentView()).getChildAt(0))
                .getChildAt(1);
        AppHost.tap(back);
        assertEquals(4, PlaybackController.instance.getSection());
        assertEquals(sphe.jargon.asm.view.SStoryboard.class, screen(activity));
    }

    @Test
    public void helpShowsItsPageAndItsButtonLeadsToTheWifiPage() throws Exception {
        MainActivity activity = start();
        AppHost.tap(activity.findViewById(R.id.main_help));
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals("file:///android_asset/help.html", shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
        AppHost.tap(help.findViewById(R.id.help_button));
        assertFalse(help.isShowing());
        // After the help button is tapped, the latest dialog must be the wifi page, which is
        // recognised by its test button.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.syncwifi_button_test));
    }

    @Test
    public void theWifiTestRestartsDiscoveryAndSaysUnableAfterFiveSeconds() throws Exception {
        MainActivity activity = start();
        AppHost.tap(activity.findViewById(R.id.main_help));
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.help_button));
        Dialog wifi = ShadowDialog.getLatestDialog();
        AppHost.tap(wifi.findViewById(R.id.syncwifi_button_test));
        assertEquals(View.VISIBLE, wifi.findViewById(R.id.syncwifi_spinner).getVisibility());
        // After 5000 ms of looper time the unable message must be shown and the spinner hidden.
        AppHost.advance(5000);
        assertEquals(View.VISIBLE, wifi.findViewById(R.id.syncwifi_unable).getVisibility());
        assertEquals(View.INVISIBLE, wifi.findViewById(R.id.syncwifi_spinner).getVisibility());
    }

    @Test
    public void theMovieButtonBeforeASyncShowsTheNotYetDialogAndItsBuyLink() throws Exception {
        MainActivity activity = start();
        AppHost.tap(activity.findViewById(R.id.main_movie));
        Dialog notYet = ShadowDialog.getLatestDialog();
        AppHost.tap(notYet.findViewById(R.id.notyetmsg_buy));
        // The buy tap must start an ACTION_VIEW for the sync_url string and also dismiss the
        // dialog.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(activity.getString(R.string.sync_url), browser.getDataString());
        assertFalse(notYet.isShowing());
    }

    @Test
    public void analyticsGetTheSessionTheDeviceAndWhatTheUserDoes() throws Exception {
        // FlurryAgent.events is static and shared across tests, so it is cleared before start;
        // that lets index 0 be the device info event.
        com.flurry.android.FlurryAgent.events.clear();
        MainActivity activity = start();
        assertNotNull(com.flurry.android.FlurryAgent.session);
        AppHost.tap(activity.findViewById(R.id.main_journal));
        assertTrue(com.flurry.android.FlurryAgent.events.get(0).startsWith("Device Info {"));
        assertTrue(com.flurry.android.FlurryAgent.events.contains("Button Pressed {Button Name=Main: Production Notes}"));
        assertTrue(com.flurry.android.FlurryAgent.events.contains("Open Production"));
        // The session is expected to be null only after destroy, so the activity is torn down here
        // rather than in tearDown.
        app.pause().stop().destroy();
        app = null;
        assertNull(com.flurry.android.FlurryAgent.session);
    }

    @Test
    public void theMediatorFlipsToEverySection() throws Exception {
        MainActivity activity = start();
        PlaybackController controller = PlaybackController.instance;
        // Gallery, storyboard and model content are set first, so every section has data to show
        // when it is flipped to.
        controller.setGalleryPosition(R.array.gallery01, 0);
        controller.setStoryboardStringResource(R.array.story01);
        controller.setModelStringResource(R.array.model01);
        AppHost.advance(0);
        // The array index is the section number: sections 0 to 6 each have their own screen class,
        // 7 to 18 all show ProductionNotes, and 19 and 20 show SMore and SPreviz.
        String[] screens = { "SMain", "SJournalX", "SGallery", "SMovieMode", "SStoryboard", "SModel", "SFXShotBuilder",
                "ProductionNotes", "ProductionNotes", "ProductionNotes", "ProductionNotes", "ProductionNotes",
                "ProductionNotes", "ProductionNotes", "ProductionNotes", "ProductionNotes", "ProductionNotes",
                "ProductionNotes", "ProductionNotes", "SMore", "SPreviz" };
        for (int section = 0; section < screens.length; section++) {
            controller.setSection(section);
            // Each step allows 1000 ms so the flip can finish before the class is read, and the
            // failure message names the section.
            AppHost.advance(1000);
            assertEquals("section " + section, screens[section], screen(activity).getSimpleName());
        }
    }
}
