package sphe.jargon.playback;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.ViewGroup;

/**
 * Handles the end of the promo. It stores the flag, plays the splash, and schedules the same UI
 * reveal as the already-played path.
 */
class PromoCompletionListener implements MediaPlayer.OnCompletionListener
{
    final SplashStarter starter;
    private final MediaPlayer.OnCompletionListener completionListener;
    private final Activity context;

    PromoCompletionListener(SplashStarter starter, MediaPlayer.OnCompletionListener completionListener, Activity context)
    {
        this.starter = starter;
        this.completionListener = completionListener;
        this.context = context;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        // Flag that promo has been played and prevent it from playing again
        SharedPreferences.Editor editPrefs =
                starter.activity.getSharedPreferences("PROMOASM", MainActivity.MODE_PRIVATE).edit();
        editPrefs.putBoolean("promo", true);
        // commit writes synchronously, so the flag is stored before the splash starts. Quitting
        // during the splash will not replay the promo.
        editPrefs.commit();

        // Listener for when video playback of splash completes
        starter.activity.videoView.setOnCompletionListener(completionListener);

        // Start playing the splash video
        starter.activity.videoView.setVideoURI(VideoUriResolver.getVideoUri(context, R.raw.splash));

        // Update video view
        starter.activity.videoView.start();

        ViewGroup splashLayout = (ViewGroup) starter.activity.videoView.getParent();
        // Wait for animation to complete and then pop up scene alpha
        splashLayout.postDelayed(new PromoDelayedShow(this, context), 5800);
    }

}
