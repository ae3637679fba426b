package sphe.jargon.playback;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

/**
 * Starts the splash on the UI side. The promo plays first, once, until the "promo" flag is stored.
 */
class SplashStarter implements Runnable
{
    final MainActivity activity;
    private final MediaPlayer.OnCompletionListener completionListener;
    private final Activity context;

    SplashStarter(MainActivity activity, MediaPlayer.OnCompletionListener completionListener, Activity context)
    {
        this.activity = activity;
        this.completionListener = completionListener;
        this.context = context;
    }

    @Override
    public void run()
    {
        // Initialize splash video player
        activity.videoView = (VideoView) activity.findViewById(R.id.splash_vid);
        activity.videoView.setVisibility(View.VISIBLE);
        // The parent must be fetched before main_splash is removed on the next line.
        ViewGroup splashLayout = (ViewGroup) activity.findViewById(R.id.main_splash).getParent();
        // Remove the background completely
        splashLayout.removeView(activity.findViewById(R.id.main_splash));

        // Check whether the promo has already been played by this user
        SharedPreferences prefs = activity.getSharedPreferences("PROMOASM", MainActivity.MODE_PRIVATE);
        // The flag stays false until PromoCompletionListener stores it, so the first run takes the
        // promo branch.
        if (prefs.getBoolean("promo", false))
        {
            // Promo has already played, just play the splash.

            // Listener for when video playback of splash completes
            activity.videoView.setOnCompletionListener(completionListener);

            // Start playing the splash video
            activity.videoView.setVideoURI(VideoUriResolver.getVideoUri(context, R.raw.splash));

            // Wait for animation to complete and then pop up scene alpha
            ((ViewGroup) activity.videoView.getParent()).postDelayed(new SplashDelayedShow(this, context), 5800);

        }
        else
        {
            // Promo has not played yet, let's play it first.
            // Start playing the promo video
            activity.videoView.setVideoURI(VideoUriResolver.getVideoUri(context, R.raw.promo));

            // Listener for when video playback of promo completes
            activity.videoView.setOnCompletionListener(new PromoCompletionListener(this, completionListener, context));

        }
        // Update video view
        activity.videoView.start();
    }

}
