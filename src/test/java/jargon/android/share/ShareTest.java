/*
 * Drives the share commands as their buttons do, edits the text in the publish dialog each command
 * opens, and checks the result dialog, the posted Facebook bundle and the tweeted statuses. Each
 * test gets a fresh MainActivity from startApp, and stopApp shuts it down. The share helper runs a
 * command, edits and sends, and awaitDialog then polls for the outcome. Tweets first pass through
 * signInAndTweet. It catches the sign-in activity the app starts, gives that activity's web view
 * the redirect from the authorize page, and hands the result back to MainActivity.
 */
package jargon.android.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.android.Facebook;
import com.twitter.api.TwitterApiServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.asm.cmd.ShowFacebookDialogCommand;
import sphe.jargon.asm.cmd.ShowTwitterDialogCommand;
import sphe.jargon.playback.ATwitterAuthActivity;
import sphe.jargon.playback.AppHost;
import sphe.jargon.playback.MainActivity;
import sphe.jargon.playback.R;

/** Facebook and Twitter shares, from the share commands and the publish dialogs the app opens. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private ActivityController<MainActivity> app;
    private MainActivity activity;

    @Before
    public void startApp() throws Exception {
        app = AppHost.start();
        activity = app.get();
    }

    @After
    public void stopApp() {
        app.pause().stop().destroy();
    }

    /** Runs a share command as its button does, edits the publish dialog's text and sends it. */
    private void share(Command command, int text, int field, String edited, int send) {
        // The command gets the text resource id through its event; the dialog that opens is then
        // taken as the latest one shown.
        command.execute(new CommandEvent(text, null));
        AppHost.advance(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(field)).setText(edited);
        AppHost.tap(dialog.findViewById(send));
    }

    @Test
    public void facebookPostReachesTheGraphAndShowsPosted() {
        // A static switch, so each test sets it before sharing.
        Facebook.refusing = false;
        share(new ShowFacebookDialogCommand(), R.string.share_cast01, R.id.publishtext, "Edited caption", R.id.publish);

        // The last bundle in the posts list is the one just published.
        Bundle post = Facebook.posts.get(Facebook.posts.size() - 1);
        assertEquals("Edited caption", post.getString("message"));
        assertEquals(activity.getString(R.string.facebook_link), post.getString("link"));
        assertEquals(activity.getString(R.string.facebook_cast01), post.getString("picture"));
        awaitDialog("Posted!");
    }

    @Test
    public void refusedFacebookPostShowsFailure() {
        Facebook.refusing = true;
        try {
            share(new ShowFacebookDialogCommand(), R.string.share_cast02, R.id.publishtext, "Refused", R.id.publish);
            awaitDialog("Failed to publish!");
        } finally {
            // Reset in finally so a failed assertion cannot leave later tests refused.
            Facebook.refusing = false;
        }
    }

    @Test
    public void tweetGoesThroughOAuthAndShowsTweeted() throws Exception {
        signInAndTweet("First tweet");
        awaitDialog("Tweeted!");
        // The server's status list holds the edited text that was sent.
        assertTrue(TwitterApiServer.start().statuses.contains("First tweet"));
    }

    @Test
    public void sameTweetAgainShowsDuplicateMessage() throws Exception {
        signInAndTweet("Said twice");
        awaitDialog("Tweeted!");
        // No second sign-in is done here; sending the same text again must end in the duplicate
        // message.
        share(new ShowTwitterDialogCommand(), R.string.tweet_cast01, R.id.tweettext, "Said twice", R.id.tweet);
        awaitDialog("Whoops! You have already tweeted that");
    }

    /** Tweets with no access token yet, plays the browser on the authorize page, hands back the result. */
    private void signInAndTweet(String text) throws Exception {
        share(new ShowTwitterDialogCommand(), R.string.tweet_cast01, R.id.tweettext, text, R.id.tweet);
        ShadowActivity.IntentForResult started;
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 10 ms for up to 10 s. Each call takes the next started-for-result intent off
        // the queue, so intents with other request codes are passed over until the one with 111
        // arrives.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) == null || started.requestCode != 111) {
            assertTrue("no sign-in started", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        // The sign-in activity is built from the very intent the app started, so its extras,
        // including the URL, carry through.
        ATwitterAuthActivity auth = Robolectric.buildActivity(ATwitterAuthActivity.class, started.intent).setup().get();

        HttpURLConnection page = (HttpURLConnection) new URL(started.intent.getStringExtra("URL")).openConnection();
        // Redirects are not followed so that the authorize page's Location header can be read and
        // given to the web view client, as a browser loading it would.
        page.setInstanceFollowRedirects(false);
        WebView web = (WebView) auth.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.getHeaderField("Location"));

        // The auth activity's result code and intent are passed back under the same request code,
        // 111, that the app used.
        activity.onActivityResult(111, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
    }

    /** Runs the main looper until the latest dialog shows a view with exactly this text. */
    static void awaitDialog(String text) {
        // Gives up after 10 s.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling the main looper before each check lets posted work show or update the dialog.
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                ArrayList<View> views = new ArrayList<View>();
                // FIND_VIEWS_WITH_TEXT collects TextViews whose text contains the string, ignoring
                // case. The loop below therefore keeps only an exact match, and the cast relies on
                // only TextViews being collected.
                dialog.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                for (View view : views) {
                    if (((TextView) view).getText().toString().equals(text)) {
                        return;
                    }
                }
            }
            assertTrue("no dialog with " + text, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(ex);
            }
        }
    }
}
