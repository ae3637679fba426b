/*
 * Drives the movie timeline, and the screens its events open, against a running DiscPlayer as a
 * user would. openMovieMode starts the app and the player and enters the timeline. openEvent
 * selects a marker and taps the open button. press, drag and frames send touches and draw frames
 * so that smooth scrolls run. Controller state read from PlaybackController.instance is checked
 * alongside the views. Tests that don't need movie mode start the app themselves or not at all,
 * which is why tearDown checks both fields.
 */
package sphe.jargon.asm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import jargon.android.game.view.GalleryActor;
import jargon.android.game.view.TextureHandle;
import jargon.android.game.view.XFMAVideo;

import sphe.jargon.playback.AppHost;
import sphe.jargon.playback.MainActivity;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;
import standin.DiscPlayer;

/**
 * The movie timeline and the screens its events open (J10-J16), driven as the user does, with
 * the disc player stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class ScreensTest {

    /**
     * Shared singleton read by every test for link, section, lock state and playback status.
     */
    private final PlaybackController controller = PlaybackController.instance;
    private ActivityController<MainActivity> app;
    private MainActivity activity;
    private DiscPlayer player;

    @After
    public void tearDown() throws Exception {
        // Null in the tests that never start the app, such as the frame background and cache
        // tests.
        if (app != null) {
            app.pause().stop().destroy();
        }
        // Only openMovieMode starts a DiscPlayer.
        if (player != null) {
            player.stop();
        }
    }

    /** Starts the app, switches the disc player on and taps the menu's movie timeline button. */
    private void openMovieMode() throws Exception {
        app = AppHost.start();
        activity = app.get();
        player = new DiscPlayer();
        player.start();
        // Waits until the controller reports media from the running player before the menu button
        // is tapped.
        AppHost.await(() -> controller.isMediaAvailable());
        AppHost.advance(0);
        AppHost.tap(activity.findViewById(R.id.main_movie));
        AppHost.advance(1000);
    }

    /** Selects the event of the link on the timeline and taps "Open event". */
    private void openEvent(int link) {
        press(marker(link));
        // The open-event button is the first MMCommandHolderButton found depth-first under the
        // timeline's parent.
        press(find((View) activity.findViewById(R.id.mm_timeline).getParent(), MMCommandHolderButton.class));
        AppHost.advance(1000);
    }

    private View marker(int link) {
        ViewGroup markers = (ViewGroup) activity.findViewById(R.id.mm_timeline_layout);
        for (int i = 0; i < markers.getChildCount(); i++) {
            View marker = markers.getChildAt(i);
            // Only LinkTimelineButton children count, since each marker also has a label; a
            // button's Integer tag is its link number.
            if (marker instanceof LinkTimelineButton && (Integer) marker.getTag() == link) {
                return marker;
            }
        }
        throw new AssertionError("no marker for link " + link);
    }

    /**
     * Searches depth-first, the view itself before its children and the children in order,
     * returning the first instance of the type, or null when none is found.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void touch(View view, int action, float x, float y) {
        // The down time and the event time are both the current uptime; the event is recycled once
        // dispatched, so listeners must not keep it.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger's tap on the view. */
    static void press(View view) {
        // 5,5 is in the view's own coordinates, near its top left corner.
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);
        AppHost.advance(0);
    }

    /** A finger's drag across the view, in steps 150 ms apart; dx > 0 moves it to the right. */
    static void drag(View view, float x, float y, float dx, int steps) throws InterruptedException {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= steps; step++) {
            Thread.sleep(150);
            AppHost.advance(150);
            // Each step moves dx further. drag(timeline, 1000, 140, -100, 6) passes through x 900,
            // 800, down to 400 and lifts at 400, each move 150 ms after the last in both real and
            // advanced time.
            touch(view, MotionEvent.ACTION_MOVE, x + dx * step, y);
        }
        touch(view, MotionEvent.ACTION_UP, x + dx * steps, y);
        AppHost.advance(0);
    }

    /** Draws half a second of frames, as the screen does, which runs the smooth scrolls. */
    private void frames() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888));
        // 30 frames of 16 ms make 480 ms, close to half a second.
        for (int frame = 0; frame < 30; frame++) {
            AppHost.advance(16);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private int imageOf(int id) {
        // The resource id that the ImageView's drawable was created from, as recorded by its
        // shadow.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theTimelineFollowsThePlayerAndATappedMarkerSeeksIt() throws Exception {
        openMovieMode();
        TextView elapsed = (TextView) activity.findViewById(R.id.mm_timeline_currenttime);
        TextView remaining = (TextView) activity.findViewById(R.id.mm_timeline_remainingtime);
        // At the start the remaining time reads under two hours and the elapsed time under a
        // minute.
        AppHost.await(() -> remaining.getText().toString().startsWith("-01:59:"));
        assertTrue(elapsed.getText().toString().startsWith("00:00:"));

        // The storyboard event of linkevents is at 1:15:00, 15 minutes in; its marker at x 1000.
        press(marker(3));
        AppHost.await(() -> elapsed.getText().toString().startsWith("00:15:"));
        // At least 900000000000, the value the 15 minutes come to in the player's position.
        assertTrue(controller.getPlaybackStatus().position >= 900000000000L);
        frames();
        LinkTimeline timeline = (LinkTimeline) activity.findViewById(R.id.mm_timeline);
        // The marker at x 1000 is scrolled to sit at x 279, a scroll of 721.
        assertEquals(1000 - 279, timeline.getScrollX());
        // The markers are laid out again after the scroll, each once: a label and a button.
        assertEquals(14, ((ViewGroup) activity.findViewById(R.id.mm_timeline_layout)).getChildCount());
        assertEquals(R.drawable.mmode_image_thumblrg_storyboard01, imageOf(R.id.mm_currentevent_thumb));
        assertEquals(R.drawable.mmode_image_tag_text_sb, imageOf(R.id.mm_currentevent_tag_event_type));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mm_facebook).getVisibility());
        // Its photo comes from the expansion file.
        assertEquals(560, ((BitmapDrawable) activity.findViewById(R.id.mm_currentevent_photo).getBackground()).getBitmap().getWidth());

        // Scrolling on selects a later event without seeking; the player then brings it back.
        drag(timeline, 1000, 140, -100, 6);
        // Six steps of -100 move the finger 600 px left, which selects link 5 while the player
        // keeps its position.
        assertEquals(5, controller.getLink());
        // Frames are drawn inside each poll so that the scroll back to link 3 at 721 can run while
        // waiting.
        AppHost.await(() -> {
            frames();
            return controller.getLink() == 3 && timeline.getScrollX() == 1000 - 279;
        });
        // So does scrolling back.
        drag(timeline, 200, 140, 100, 6);
        // Dragging 600 px to the right selects a link before 3.
        assertTrue(controller.getLink() < 3);
        AppHost.await(() -> {
            frames();
            return controller.getLink() == 3 && timeline.getScrollX() == 1000 - 279;
        });
    }

    @Test
    public void anUnlockedTimelineSelectsWithoutSeekingAndItsEventsOpen() throws Exception {
        openMovieMode();
        View lock = activity.findViewById(R.id.mm_synclock);
        AppHost.tap(lock);
        // One tap on the lock unlocks the timeline and swaps its icon.
        assertEquals(false, controller.isTimelineLocked());
        assertEquals(R.drawable.mmode_image_sync_unlocked, shadowOf(((ImageView) lock).getDrawable()).getCreatedFromResId());
        press(marker(5));
        assertEquals(5, controller.getLink());
        Thread.sleep(2500);
        AppHost.advance(0);
        // Even after 2.5 s of real time the position is under 60000000000, a fifteenth of the
        // 15-minute figure, so under a minute: selecting link 5 did not seek.
        assertTrue(controller.getPlaybackStatus().position < 60000000000L);

        openEvent(0);
        // Event 0 opens section 3 with its ff type tag.
        assertEquals(3, controller.getSection());
        assertEquals(R.drawable.mmode_image_tag_text_ff, imageOf(R.id.mm_currentevent_tag_event_type));
        // A behind-the-scenes event plays its video over the timeline.
        openEvent(4);
        View clip = activity.findViewById(R.id.videoview);
        assertTrue(shadowOf((VideoView) clip).getVideoURIString().endsWith("/res/raw/movie_inapp_leeamazing.mp4"));
    }

    @Test
    public void theGalleryShowsTheEventsImagesAndItsThumbnailsFollowThePage() throws Exception {
        openMovieMode();
        openEvent(2);
        assertEquals(2, controller.getSection());
        GalleryPager pager = (GalleryPager) activity.findViewById(R.id.gallery_pager);
        // The pager's web view is given HTML that names the gallery01 images.
        String page = shadowOf(find(pager, WebView.class)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("gallery01_0"));
        // Opening the gallery copied its asset into the cache.
        assertTrue(new java.io.File(activity.getCacheDir(), "assets/gallery01_01.jpg").isFile());
        ViewGroup thumbs = (ViewGroup) activity.findViewById(R.id.gallery_thumbs);
        assertEquals(4, thumbs.getChildCount());
        // Four thumbnails; the current one has a max height of 100 and the others 80.
        assertEquals(100, ((ImageView) thumbs.getChildAt(0)).getMaxHeight());

        // Pressing the third thumbnail moves the pager to page 2, and the highlight height moves
        // with it.
        press(thumbs.getChildAt(2));
        frames();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(100, ((ImageView) thumbs.getChildAt(2)).getMaxHeight());
        assertEquals(80, ((ImageView) thumbs.getChildAt(0)).getMaxHeight());

        // Four steps of -150 carry the finger 600 px left, from x 900 to 300, one page on to page
        // 3.
        drag(pager, 900, 300, -150, 4);
        frames();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(100, ((ImageView) thumbs.getChildAt(3)).getMaxHeight());
        assertEquals(80, ((ImageView) thumbs.getChildAt(2)).getMaxHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theStoryboardShowsTheEventsFramesInTheirPlaces() throws Exception {
        openMovieMode();
        openEvent(3);
        assertEquals(4, controller.getSection());
        // Ids are built as storyboard01 to storyboard31; frames 1 to 29 are shown and frames 30
        // and 31 hidden.
        for (int frame = 1; frame <= 31; frame++) {
            View actor = activity.findViewById(activity.getResources().getIdentifier(
                    String.format("storyboard%02d", frame), "id", activity.getPackageName()));
            assertEquals(frame <= 29 ? View.VISIBLE : View.INVISIBLE, actor.getVisibility());
        }
        // The second frame draws its picture at its place, 480,20 of the frames' layout.
        final Matrix[] drawnAt = new Matrix[1];
        // A Canvas whose matrix form of drawBitmap keeps a copy of the matrix it is given, so the
        // translation can be read after drawing.
        activity.findViewById(R.id.storyboard02).draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
                drawnAt[0] = new Matrix(matrix);
            }
        });
        float[] place = new float[9];
        drawnAt[0].getValues(place);
        assertEquals(480f, place[Matrix.MTRANS_X], 0f);
        assertEquals(20f, place[Matrix.MTRANS_Y], 0f);
        // Scrolled to its end, a row half out of the scroll area draws nothing over the header.
        find(activity.findViewById(R.id.mediator), ScrollView.class).scrollTo(0, 2440);
        Bitmap shot = Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888);
        activity.getWindow().getDecorView().draw(new Canvas(shot));
        assertEquals(shot.getPixel(640, 790), shot.getPixel(640, 90));
    }

    @Test
    public void aFrameTakesTheBackgroundItsLayoutGives() {
        // The background comes only from the attribute set, with no layout inflated.
        GalleryActor actor = new GalleryActor(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "@drawable/shfaq_image_bg").build());
        assertNotNull(actor.getBackground());
    }

    @Test
    public void theModelTurnsOneFrameAStepOfADragAndWrapsAround() throws Exception {
        openMovieMode();
        openEvent(6);
        assertEquals(5, controller.getSection());
        ImageView model = (ImageView) activity.findViewById(R.id.model_image);
        // Compared with the bitmap that TextureHandle.fetch returns for that drawable.
        assertEquals(frame(R.drawable.rotate01_image_01), bitmap(model));
        // Three steps of +40 turn three frames, from 01 to 04.
        drag(model, 100, 300, 40, 3);
        assertEquals(frame(R.drawable.rotate01_image_04), bitmap(model));
        // Four steps of -40 go back from 04 past 01 and wrap round to 64.
        drag(model, 300, 300, -40, 4);
        assertEquals(frame(R.drawable.rotate01_image_64), bitmap(model));
    }

    @Test
    public void theFramesCachedStayWithin24MiBTheOldestGoingFirst() {
        Context context = RuntimeEnvironment.getApplication();
        // Kept so it can be checked as recycled once the cache passes its limit.
        Bitmap first = TextureHandle.fetch(TextureHandle.of(R.drawable.rotate01_image_01), context);
        // 64 frames of 480x480 are 56 MiB, fetched a millisecond apart.
        for (int frame = 2; frame <= 64; frame++) {
            // Advancing 1 ms per fetch makes each frame later than the last, so the first is the
            // oldest. At 4 bytes a pixel, a 480x480 frame is 921,600 bytes, and about 27 fit in 24
            // MiB, so the first is evicted well before the 64th.
            AppHost.advance(1);
            TextureHandle.fetch(TextureHandle.of(context.getResources().getIdentifier(
                    String.format("rotate01_image_%02d", frame), "drawable", context.getPackageName())), context);
        }
        assertTrue(first.isRecycled());
    }

    private Bitmap frame(int drawable) {
        return TextureHandle.fetch(TextureHandle.of(drawable), activity);
    }

    private static Bitmap bitmap(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void theFxShotLoopsWithItsAudioInStepSwitchesHalvesAndSlowsThePlayer() throws Exception {
        openMovieMode();
        openEvent(1);
        assertEquals(6, controller.getSection());
        // Opening the shot slows the player to rate 0.1.
        AppHost.await(() -> controller.getPlaybackStatus().rate == 0.1f);

        // The host: the FX video (two halves of 35617 ms) and its audio are long media, and the
        // video's surface appears.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // Players are recorded in creation order; the first is taken as the audio and the second
        // as the picture.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> players.add(created));
        XFMAVideo video = find(activity.findViewById(R.id.mediator), XFMAVideo.class);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(video).getFakeSurfaceHolder();
        // Calling surfaceCreated on each registered callback lets the video start on its surface.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        AppHost.advance(0);
        MediaPlayer audio = players.get(0);
        MediaPlayer picture = players.get(1);
        assertTrue(audio.isPlaying() && picture.isPlaying());

        AppHost.advance(5000);
        AppHost.tap(activity.findViewById(R.id.fxs_button_feature));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fxs_button_previs).getVisibility());
        View featureLabel = find(activity.findViewById(R.id.mediator), FMASelectionView.class);
        assertEquals(View.INVISIBLE, featureLabel.getVisibility());
        assertTrue(picture.getCurrentPosition() >= 35867);
        // In the previs half the audio position is the picture's modulo 35617: a picture at 40617
        // puts the audio at 5000.
        assertEquals(picture.getCurrentPosition() % 35617, audio.getCurrentPosition());

        // Past the end of the previs half both go back to its start.
        AppHost.advance(36000);
        Thread.sleep(600);
        AppHost.advance(0);
        // Advancing 36000 ms runs past the previs half's end at 71234, and both go back near its
        // start, the picture under 35867 + 1000.
        assertTrue(picture.getCurrentPosition() < 35867 + 1000);
        assertEquals(picture.getCurrentPosition() % 35617, audio.getCurrentPosition());

        // A fling clicks the button shown, back to the feature half.
        View builder = find(activity.findViewById(R.id.mediator), SFXShotBuilder.class);
        // A leftward fling of 400 px over 20 ms.
        touch(builder, MotionEvent.ACTION_DOWN, 900, 300);
        AppHost.advance(10);
        touch(builder, MotionEvent.ACTION_MOVE, 700, 300);
        AppHost.advance(10);
        touch(builder, MotionEvent.ACTION_UP, 500, 300);
        AppHost.advance(0);
        // Back in the feature half the offset is 0 and the audio and picture positions match.
        assertEquals(0, controller.getFmaVideoOffset());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fxs_button_feature).getVisibility());
        assertEquals(View.VISIBLE, featureLabel.getVisibility());
        assertEquals(picture.getCurrentPosition(), audio.getCurrentPosition());

        // The builder's last child closes the shot; the rate returning to 1 confirms it.
        AppHost.tap(((ViewGroup) builder).getChildAt(((ViewGroup) builder).getChildCount() - 1));
        AppHost.await(() -> controller.getPlaybackStatus().rate == 1f);
    }

    private static void wifi() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports Wi-Fi as connected and available, which is what the More button and the More
        // section check for.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void moreOpensTheMorePageInTheBrowserOnWifiAndSaysWhyWithout() throws Exception {
        app = AppHost.start();
        activity = app.get();
        AppHost.tap(activity.findViewById(R.id.main_more));
        // Without Wi-Fi a toast explains why, and nothing is started.
        assertEquals("An internet connection is required to view this content", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        wifi();
        AppHost.tap(activity.findViewById(R.id.main_more));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(activity.getString(R.string.more_url), browser.getDataString());
        // A device without Wi-Fi opens the More section as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // With the Wi-Fi info cleared, showSeeMore records the More section as offline among the
        // analytics events.
        controller.showSeeMore();
        AppHost.advance(1000);
        assertTrue(com.flurry.android.FlurryAgent.events.contains("Open More Cool Stuff {More Type=Offline}"));
    }

    @Test
    public void theMoreSectionShowsItsOfflinePageAndOnWifiTheMorePage() throws Exception {
        // The app was left on the More section, 19, in an earlier run.
        RuntimeEnvironment.getApplication().getSharedPreferences("ASM", 0).edit().putInt("section", 19).commit();
        // Section 19 saved in the ASM preferences makes the app start on the More section.
        app = AppHost.start();
        WebView page = (WebView) app.get().findViewById(R.id.more_webview);
        // Offline, the web view loads the bundled index page.
        assertEquals("file:///android_asset/index.html", shadowOf(page).getLastLoadedUrl());
        wifi();
        // Recreating the activity with Wi-Fi now connected reloads the page from more_url.
        app.recreate();
        AppHost.advance(0);
        page = (WebView) app.get().findViewById(R.id.more_webview);
        assertEquals(app.get().getString(R.string.more_url), shadowOf(page).getLastLoadedUrl());
    }
}
