/*
 * Drives a whole app start under Robolectric from outside the app. start() runs its steps in a
 * fixed order: the expansion file is copied before XPKActivity runs, every media source gets a
 * length before any VideoView is prepared, and TwitterApiServer is started before MainActivity is
 * set up. advance, playToEnd, await and tap all move time only by idling the main looper, so work
 * the app posts or delays runs only when one of them is called. The returned controller is left
 * resumed, and the caller must pause, stop and destroy it.
 */
package sphe.jargon.playback;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.twitter.api.TwitterApiServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import jargon.android.xpk.asm.XPKActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of a run of the app under Robolectric: what the device, the store and the
 * user's thumb do. It installs the shipped expansion file where the store puts it, gives every
 * media source a length, points twitter4j at its stand-in, launches the manifest's launcher
 * and then the activity it starts, and plays the intro's videos through to the main menu.
 */
public final class AppHost {

    /** The name Play gives the shipped expansion file. */
    public static final String EXPANSION = "main.1.sphe.jargon.playback.obb";

    private AppHost() {
    }

    /** Puts the shipped expansion file in the app's OBB folder, as Play does. */
    public static File installExpansionFile(Context context) throws Exception {
        // An external storage dir is registered in the shadow environment before the OBB folder is
        // asked for, so the copy below has somewhere to go.
        ShadowEnvironment.addExternalDir("sdcard");
        File obb = new File(context.getObbDir(), EXPANSION);
        // REPLACE_EXISTING lets a second call in the same run overwrite the earlier copy instead
        // of throwing; the source path is relative, so the working directory must be the module
        // root.
        Files.copy(new File("src/main/obb/" + EXPANSION).toPath(), obb.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return obb;
    }

    /**
     * Starts the app as the launcher does and runs it to its main menu: the expansion file is
     * installed, XPKActivity checks it and starts MainActivity, the splash shows 5 s, the
     * promo (first run only) and the splash video play to their end, and the menu appears.
     */
    public static ActivityController<MainActivity> start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        installExpansionFile(app);
        // Every data source reports a duration of 1000 ms and a preparation delay of 0, so a
        // shadow player can be prepared and completed whatever file is set on it.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
        TwitterApiServer.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, XPKActivity.class);
        // setup() takes the activity through create, start and resume, and advance(0) then runs
        // anything it posted so that it can call startActivity.
        Activity launched = Robolectric.buildActivity(XPKActivity.class, launcher).setup().get();
        advance(0);
        // Robolectric records the started intent instead of launching it, so MainActivity is built
        // here by hand from that same intent.
        Intent next = shadowOf(launched).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The splash holds for 5000 ms. The two playToEnd calls then finish the promo and the
        // splash video, and playToEnd does nothing when a view is no longer attached.
        advance(5000);
        playToEnd(main.get().videoView);
        playToEnd(main.get().videoView);
        // The extra 5800 ms runs the delayed work that follows the last video, so the menu is
        // present when the controller is returned.
        advance(5800);
        return main;
    }

    /** Runs the main thread's queued and delayed work for the given time. */
    public static void advance(long millis) {
        // idleFor moves the paused looper's clock forward by millis and runs every task due up to
        // then; with 0 it runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Plays a started video through to its end, if it is still on the screen. */
    public static void playToEnd(VideoView video) {
        // A null view, or one removed from its parent, is taken as already finished, so the call
        // is then a no-op.
        if (video != null && video.getParent() != null) {
            // The completion listener is called directly with a null MediaPlayer; a listener that
            // reads its argument would get null.
            shadowOf(video).getOnCompletionListener().onCompletion(null);
            advance(0);
        }
    }

    /** Runs the main looper until the condition holds, for at most about 15 s of real time. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round runs due main-thread work and then sleeps 50 ms of real time, so background
        // threads can deliver results. At most 300 rounds × 50 ms gives the limit of about 15 s.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            advance(0);
            Thread.sleep(50);
        }
        // The condition is checked once more after the loop, so a result that arrives during the
        // last sleep still counts.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** Clicks a view as the user's tap does. */
    public static void tap(View view) {
        // performClick runs the click listener on this thread; advance(0) then runs whatever the
        // listener posted.
        view.performClick();
        advance(0);
    }
}
