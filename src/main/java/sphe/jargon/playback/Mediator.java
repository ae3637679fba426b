/*
 * The constructor builds every dialog once, and those instances are reused across open and close
 * cycles. open binds the activity and the Root view found at R.id.mediator, then registers with
 * ActionRegistry. onEvent switches on the event id and reads the current section, sync state and
 * share texts from PlaybackController.instance when each event arrives. close unregisters, drops
 * root and puts the video and loading dialogs away, but keeps the activity reference. open must
 * come before any event, since every dialog is shown against the bound activity.
 */
package sphe.jargon.playback;

import android.app.Activity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import sphe.jargon.asm.view.Root;

/**
 * Routes event codes to dialogs and section flips. It is registered for events only between open
 * and close.
 */
class Mediator implements EventListener
{
    private final VideoPlayerDialog videoDialog;
    private final LoadingDialog previewDialog;
    private final SyncMessageDialog syncMessageDialog;
    private final HelpDialog helpDialog;
    private final WifiEstabDialog wifiEstabDialog;
    private final SyncNewDialog syncNewDialog;
    private final FacebookPublishDialog facebookDialog;
    private final TwitterPublishDialog twitterDialog;
    private final NotYetDialog notYetDialog;
    /**
     * This is null until the first open. close does not clear it, so it keeps the last activity
     * afterwards.
     */
    private Activity activity;
    /**
     * This is null before open, after close, or when the layout has no R.id.mediator view. Section
     * changes are ignored while it is null.
     */
    private Root root;

    Mediator()
    {
        videoDialog = new VideoPlayerDialog();
        previewDialog = new LoadingDialog();
        syncMessageDialog = new SyncMessageDialog();
        helpDialog = new HelpDialog();
        wifiEstabDialog = new WifiEstabDialog();
        syncNewDialog = new SyncNewDialog();
        facebookDialog = new FacebookPublishDialog();
        twitterDialog = new TwitterPublishDialog();
        notYetDialog = new NotYetDialog();
    }

    void close()
    {
        // Unregistering comes first, so no further event reaches this instance while its dialogs
        // are being closed.
        ActionRegistry.unregister(this);
        root = null;
        // open ends with the same onClick(null) call, so the video dialog receives it at both ends
        // of a registration.
        videoDialog.onClick(null);
        previewDialog.dismissDialog();
        DebugLog.logDebug("Mediator.close");
    }

    /**
     * Ids without a case are ignored. The before flag compares the current local time with
     * midnight at the start of a fixed cutoff day in the default time zone. It is recomputed on
     * each event but used only by change_section.
     */
    @Override
    public void onEvent(int id)
    {
        // Before date for October 23rd 2012
        boolean before = new GregorianCalendar().before(new GregorianCalendar(2012, Calendar.OCTOBER, 23));

        switch (id)
        {
        // This shows the loading dialog; helpDialog is reached only through show_helpmovie.
        case 222: // show_help
        {
            previewDialog.show(activity);
            break;
        }
        // show_journal and show_movies are handled the same way: the loading dialog is dismissed
        // first, and then the sync message is shown.
        case 214: // show_journal
        {
            previewDialog.dismissDialog();
            syncMessageDialog.show(activity);
            break;
        }
        case 223: // show_movies
        {

            previewDialog.dismissDialog();
            syncMessageDialog.show(activity);
            break;
        }
        case 228: // show_wireless
        {

            // Opens the Wi-Fi page only when the sync message is not already showing; otherwise nothing
            // happens.
            if (!syncMessageDialog.isShowing())
            {
                syncMessageDialog.show(activity);
                syncMessageDialog.showWifiPage();
            }
            break;
        }
        case 203: // change_section
        {
            // The whole case is skipped while root is null, that is, before open or after close.
            if (root != null)
            {
                int section = PlaybackController.instance.getSection();

                // Entering section 1 resets the horizontal pager scroll to 0 before the flip.
                if (section == 1)
                    PlaybackController.instance.setHPagerScroll(0);
                // This default covers section 0 and any number outside 0 to 20, since those have
                // no case below.
                int resource = R.layout.section_main;
                switch (section)
                {
                case 0:
                    resource = R.layout.section_main;
                    break;
                case 1:
                    resource = R.layout.section_journalx;
                    break;
                case 2:
                    resource = R.layout.section_gallery;
                    break;
                case 3:
                    resource = R.layout.section_movie;
                    break;
                case 4:
                    resource = R.layout.section_storyboard;
                    break;
                case 5:
                    resource = R.layout.section_model;
                    break;
                case 6:
                    resource = R.layout.section_fxbuilder;
                    break;
                case 7:
                    // Sections 7 to 18 pick the _notyet layout while before is true. For example,
                    // section 9 flips to prodnotes_design_notyet until the cutoff and to
                    // prodnotes_design from then on.
                    resource = before ? R.layout.prodnotes_filmmakers_notyet : R.layout.prodnotes_filmmakers;
                    break;
                case 8:
                    resource = before ? R.layout.prodnotes_story_notyet : R.layout.prodnotes_story;
                    break;
                case 9:
                    resource = before ? R.layout.prodnotes_design_notyet : R.layout.prodnotes_design;
                    break;
                case 10:
                    resource = before ? R.layout.prodnotes_previs_notyet : R.layout.prodnotes_previs;
                    break;
                case 11:
                    resource = before ? R.layout.prodnotes_cast_notyet : R.layout.prodnotes_cast;
                    break;
                case 12:
                    resource = before ? R.layout.prodnotes_location_notyet : R.layout.prodnotes_location;
                    break;
                case 13:
                    resource = before ? R.layout.prodnotes_sfxmakeup_notyet : R.layout.prodnotes_sfxmakeup;
                    break;
                case 14:
                    resource = before ? R.layout.prodnotes_stunts_notyet : R.layout.prodnotes_stunts;
                    break;
                case 15:
                    resource = before ? R.layout.prodnotes_editing_notyet : R.layout.prodnotes_editing;
                    break;
                case 16:
                    resource = before ? R.layout.prodnotes_creaturecg_notyet : R.layout.prodnotes_creaturecg;
                    break;
                case 17:
                    resource = before ? R.layout.prodnotes_music_notyet : R.layout.prodnotes_music;
                    break;
                case 18:
                    resource = before ? R.layout.prodnotes_viseffects_notyet : R.layout.prodnotes_viseffects;
                    break;
                case 19:
                    resource = R.layout.section_more;
                    break;
                case 20:
                    resource = R.layout.section_previs;
                    break;
                }
                root.flipTo(resource);
            }
            break;
        }
        case 207: // action_close
        {
            // Captured before dismissing, since afterwards both dialogs report not showing. If
            // either was open, closing shows wifiEstabDialog instead of the new/update dialog.
            final boolean wasShowing = previewDialog.isShowing() || syncMessageDialog.isShowing();
            previewDialog.dismissDialog();
            syncMessageDialog.cancel();

            if (wasShowing)
            {
                wifiEstabDialog.show(activity);
            }
            else
            {
                // No need to present new/update dialog if we are on main page or have an active sync session
                if (PlaybackController.instance.getSection() != 0 && PlaybackController.instance.getSection() != 3
                        && !PlaybackController.instance.isSessionSync())
                {
                    syncNewDialog.show(activity);
                }
            }
            break;
        }
        case 209: // show_aoe
        {
            // Opens whatever browser URI the controller holds at this moment, from the bound
            // activity.
            jargon.android.share.MediaHelper.openUrl(activity, PlaybackController.instance.getBrowserUri());
            break;
        }
        case 221: // show_video
        {

            videoDialog.show(activity);
            break;
        }
        case 218: // show_helpmovie
        {

            // The help movie name is read from the controller when the event arrives.
            helpDialog.showHelp(activity, PlaybackController.instance.getHelpFileName());
            break;
        }
        case 219: // storyboard_facebook
        {
            // The share message and tweet text are fetched at event time, so they follow whatever
            // the controller last set.
            facebookDialog.showPublish(activity, PlaybackController.instance.getShareMessage());
            break;
        }
        case 220: // gallery_twitter
        {
            twitterDialog.showTweet(activity, PlaybackController.instance.getTweetText());
            break;
        }
        case 229: // build_fx
        {
            // build_fx only shows the not-yet dialog.
            notYetDialog.show(activity);
            break;
        }
        }
    }

    /**
     * The order matters: activity is assigned before the findViewById lookup that uses it, and
     * registration follows so the first event sees both activity and root.
     */
    void open(Activity activity)
    {
        DebugLog.logDebug("Mediator.open");
        this.activity = activity;
        // The cast throws ClassCastException if the view at R.id.mediator is not a Root, and a
        // missing view leaves root null.
        root = (Root) this.activity.findViewById(R.id.mediator);
        ActionRegistry.register(this);
        videoDialog.onClick(null);
    }
}
