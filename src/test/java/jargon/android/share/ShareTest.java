package jargon.android.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.drawable.e;
import com.twitter.api.TwitterApiServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import sphe.jargon.playback.ATwitterAuthActivity;
import sphe.jargon.playback.R;

/** Facebook and Twitter shares, built as MainActivity.onCreate builds them. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void facebookPostReachesTheGraphAndShowsPosted() {
        e.refusing = false;
        String picture = activity.getString(R.string.facebook_cast01);
        new FacebookShare("YOUR_FACEBOOK_APP_ID", activity).shareMessageWithPicture("Edited caption", picture);

        Bundle post = e.posts.get(e.posts.size() - 1);
        assertEquals("Edited caption", post.getString("message"));
        assertEquals(activity.getString(R.string.facebook_link), post.getString("link"));
        assertEquals(picture, post.getString("picture"));
        awaitDialog("Posted!");
    }

    @Test
    public void refusedFacebookPostShowsFailure() {
        e.refusing = true;
        try {
            new FacebookShare("YOUR_FACEBOOK_APP_ID", activity).shareMessageWithPicture("Refused", "http://127.0.0.1/p.png");
            awaitDialog("Failed to publish!");
        } finally {
            e.refusing = false;
        }
    }

    @Test
    public void tweetGoesThroughOAuthAndShowsTweeted() throws Exception {
        TwitterApiServer server = TwitterApiServer.start();
        signInAndTweet("First tweet");
        awaitDialog("Tweeted!");
        assertTrue(server.statuses.contains("First tweet"));
    }

    @Test
    public void sameTweetAgainShowsDuplicateMessage() throws Exception {
        TwitterApiServer.start();
        TwitterShare share = signInAndTweet("Said twice");
        awaitDialog("Tweeted!");
        share.tweet("Said twice");
        awaitDialog("Whoops! You have already tweeted that");
    }

    /** Tweets with no access token yet, plays the browser on the authorize page, hands back the result as MainActivity does. */
    private TwitterShare signInAndTweet(String text) throws Exception {
        TwitterShare share = new TwitterShare("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET",
                activity.getString(R.string.twitter_callback), activity);
        share.tweet(text);
        ShadowActivity.IntentForResult started;
        long deadline = System.currentTimeMillis() + 10000;
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) == null) {
            assertTrue("no sign-in started", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        assertEquals(111, started.requestCode);
        ATwitterAuthActivity auth = Robolectric.buildActivity(ATwitterAuthActivity.class, started.intent).setup().get();

        HttpURLConnection page = (HttpURLConnection) new URL(started.intent.getStringExtra("URL")).openConnection();
        page.setInstanceFollowRedirects(false);
        WebView web = (WebView) auth.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page.getHeaderField("Location"));

        share.onActivityResult(111, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        return share;
    }

    /** Runs the main looper until the latest dialog shows a view with exactly this text. */
    static void awaitDialog(String text) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                ArrayList<View> views = new ArrayList<View>();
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
                throw new AssertionError(ex);
            }
        }
    }
}
