/*
 * PromoCompletionListener posts this Runnable 5800 ms after the splash starts following the promo.
 * It reaches the activity through the listener's starter, makes the five main-screen views
 * visible, and then asks PlaybackController to show the unlock dialog for the stored activity.
 */
package sphe.jargon.playback;

import android.app.Activity;
import android.view.View;

class PromoDelayedShow implements Runnable
{
    final PromoCompletionListener promoListener;
    private final Activity context;

    PromoDelayedShow(PromoCompletionListener promoListener, Activity context)
    {
        this.promoListener = promoListener;
        this.context = context;
    }

    @Override
    public void run()
    {
        // Each id must exist in the current layout, or findViewById returns null and setVisibility
        // throws.
        promoListener.starter.activity.findViewById(R.id.main_bkg).setVisibility(View.VISIBLE);
        promoListener.starter.activity.findViewById(R.id.main_help).setVisibility(View.VISIBLE);
        promoListener.starter.activity.findViewById(R.id.main_journal).setVisibility(View.VISIBLE);
        promoListener.starter.activity.findViewById(R.id.main_more).setVisibility(View.VISIBLE);
        promoListener.starter.activity.findViewById(R.id.main_movie).setVisibility(View.VISIBLE);

        PlaybackController.instance.showUnlockDialog(context);
    }

}
