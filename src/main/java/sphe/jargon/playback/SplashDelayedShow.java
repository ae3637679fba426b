/*
 * SplashStarter posts this Runnable 5800 ms after starting the splash, when the promo has already
 * been seen. Through the starter's activity it makes the five main-screen views visible, then asks
 * PlaybackController to show the unlock dialog for the stored activity.
 */
package sphe.jargon.playback;

import android.app.Activity;
import android.view.View;

class SplashDelayedShow implements Runnable
{
    final SplashStarter starter;
    private final Activity context;

    SplashDelayedShow(SplashStarter starter, Activity context)
    {
        this.starter = starter;
        this.context = context;
    }

    @Override
    public void run()
    {
        // Set initial UI visible
        starter.activity.findViewById(R.id.main_bkg).setVisibility(View.VISIBLE);
        starter.activity.findViewById(R.id.main_help).setVisibility(View.VISIBLE);
        starter.activity.findViewById(R.id.main_journal).setVisibility(View.VISIBLE);
        starter.activity.findViewById(R.id.main_more).setVisibility(View.VISIBLE);
        starter.activity.findViewById(R.id.main_movie).setVisibility(View.VISIBLE);

        PlaybackController.instance.showUnlockDialog(context);
    }

}
