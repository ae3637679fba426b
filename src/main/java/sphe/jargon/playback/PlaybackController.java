/*
 * Shared controller that holds player state and a talker, and turns interface calls into state
 * changes, broadcast intents and outgoing messages. open creates state and gets the broadcaster,
 * and close saves state and drops both, so isReady is true only between them. Before open or after
 * close, most setters do nothing and getters return 0, null, false, true or an empty string,
 * depending on the member. Setters often broadcast an intent with an event code so listeners can
 * read again through the getters. open restores state from shared preferences and close writes it
 * back, so values outlive a restart.
 */
package sphe.jargon.playback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peerkit.core.chatter.messages.SetTimeMessage;
import com.peerkit.core.chatter.messages.SetRateMessage;
import com.peerkit.core.chatter.messages.PlayMediaMessage;

import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class PlaybackController {

    /**
     * Created eagerly when the class loads; the private constructor keeps it the only instance.
     */
    public static final PlaybackController instance = new PlaybackController();

    /**
     * Monitor for state and broadcaster. setGalleryPosition and similar setters call setSection
     * while already holding it, which works because Java monitors are reentrant.
     */
    private final Object lock = new Object();
    private final Talker talker = new Talker();
    /**
     * Set in open and set to null in close; while null, isReady is false.
     */
    private EventBroadcaster broadcaster;
    /**
     * open replaces it with a new PlayerState and close sets it to null, so values not saved by
     * close are lost.
     */
    private PlayerState state;
    /**
     * close cancels this timer and sets it to null when it is not null.
     */
    private Timer refreshTimer;

    private PlaybackController() {
    }

    /**
     * close nulls broadcaster before state, so this turns false partway through close, before
     * state is saved.
     */
    private boolean isReady() {
        return state != null && broadcaster != null;
    }


    /**
     * Every broadcast uses the same action string; only the "EVENT" extra differs. For example,
     * eventIntent(203) carries EVENT=203.
     */
    private static Intent eventIntent(int eventCode) {

        Intent intent = new Intent("sphe.jargon.asm");
        intent.putExtra("EVENT", eventCode);

        return intent;
    }

    /**
     * This getter and the next four read the link navigator, not state's own fields, so they
     * follow whichever entry open or setLink last selected.
     */
    public long getStartTime() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.timecode;
            }
            return 0;
        }
    }

    public String getShareMessage() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.shareText;
            }
            return null;
        }
    }

    public String getTweetText() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.tweetText;
            }
            return null;
        }
    }

    public String getFacebookLink() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.facebookLink;
            }
            return null;
        }
    }

    public String getEventName() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.eventName;
            }
            return null;
        }
    }

    /**
     * From here down, plain int getters return 0 when closed, so a caller cannot tell a stored 0
     * from a closed controller.
     */
    public int getModelStringResource() {
        synchronized (lock) {
            if (isReady()) {
                return state.modelStringResource;
            }
            return 0;
        }
    }

    public int getJournalPosition() {
        synchronized (lock) {
            if (isReady()) {
                return state.journalPosition;
            }
            return 0;
        }
    }

    public int getFxShot() {
        synchronized (lock) {
            if (isReady()) {
                return state.fxShot;
            }
            return 0;
        }
    }

    public int getClip() {
        synchronized (lock) {
            if (isReady()) {
                return state.clip;
            }
            return 0;
        }
    }

    public int getFlingX() {
        synchronized (lock) {
            if (isReady()) {
                return state.flingX;
            }
            return 0;
        }
    }

    public int getFlingY() {
        synchronized (lock) {
            if (isReady()) {
                return state.flingY;
            }
            return 0;
        }
    }

    /**
     * Exchanges section and previousSection, so two calls return to the start: section 4 with
     * previous 2 becomes section 2 with previous 4. Unlike setSection, it keeps any sound playing
     * and leaves fmaVideoOffset as it is, but it broadcasts the same 203.
     */
    public void swapSections() {
        synchronized (lock) {
            if (isReady()) {
                int temp = state.previousSection;
                state.previousSection = state.section;
                state.section = temp;
                broadcaster.broadcast(eventIntent(203));
            }
        }
    }

    /**
     * Only the talker is told; there is no broadcast and state does not change.
     */
    public void stopPlayback() {
        synchronized (lock) {
            if (isReady()) {
                talker.sendStop();
            }
        }
    }


    public void showNotYetDialog() {
        synchronized (lock) {
            if (isReady()) {
                broadcaster.broadcast(eventIntent(229));
            }
        }
    }

    /**
     * notifyPauseRequested, notifyResumeRequested, notifyStopRequested and notifyRequested only
     * broadcast a code; they change no state and send nothing.
     */
    public void notifyPauseRequested() {
        synchronized (lock) {
            if (isReady()) {
                broadcaster.broadcast(eventIntent(216));
            }
        }
    }

    public void notifyResumeRequested() {
        synchronized (lock) {
            if (isReady()) {
                broadcaster.broadcast(eventIntent(217));
            }
        }
    }

    public void notifyStopRequested() {
        synchronized (lock) {
            if (isReady()) {
                broadcaster.broadcast(eventIntent(223));
            }
        }
    }


    public void notifyRequested() {
        synchronized (lock) {
            if (isReady()) {
                broadcaster.broadcast(eventIntent(224));
            }
        }
    }

    /**
     * Sends again the message stored by setSection, and does nothing while none is stored. It
     * broadcasts 225, like recordSelection.
     */
    public void replaySelection() {
        synchronized (lock) {
            if (isReady() && state.selection != null) {
                broadcaster.broadcast(eventIntent(225));
                talker.sendPacket(state.selection);
            }
        }
    }

    /**
     * Shows the more-content section, 19, which no other setter reaches.
     */
    public void showSeeMore() {
        setSection(19);
    }

    public void notifyReset() {
        synchronized (lock) {
            if (isReady()) {
                broadcaster.broadcast(eventIntent(228));
            }
        }
    }

    /**
     * Restores the saved state, opens the talker, then loads the unlock flags. The talker is
     * opened between two locked sections, so lock is not held while it runs.
     */
    void open() {
        DebugLog.logDebug("Controller.open");
        synchronized (lock) {
            // broadcaster is set before the restore check so the restore broadcasts below can be
            // sent.
            broadcaster = EventBroadcaster.getInstance(MainApplication.instance.getApplicationContext());
            state = new PlayerState();
            // Restore state...
            SharedPreferences prefs = MainApplication.instance.getSharedPreferences("ASM", Context.MODE_PRIVATE);
            // The -1 default marks preferences that were never written. close always writes
            // section, so after any completed close this branch runs.
            if (prefs.getInt("section", -1) != -1) {
                state.section = prefs.getInt("section", 0);
                state.previousSection = prefs.getInt("psection", 0);
                state.browserUri = prefs.getString("browseruri", null);
                state.link = prefs.getInt("link", 0);
                state.galleryStartPos = prefs.getInt("gallerystartpos", 0);
                state.galleryStringResource = prefs.getInt("gallerystringresource", 0);
                state.storyboardStringResource = prefs.getInt("storyboardstringresource", 0);
                state.moreDialog = prefs.getInt("moredialog", 0);
                state.fmaVideoOffset = prefs.getInt("fmavideooffset", 0);
                state.video = prefs.getInt("video", 0);
                state.helpFileName = prefs.getString("helpfilename", null);
                state.shareCaption = prefs.getString("sharecaption", null);
                state.preview = prefs.getInt("preview", 0);
                state.previewLayout = prefs.getString("previewlayout", null);
                state.timelineScroll = prefs.getInt("timelinescroll", 0);
                state.hPagerScroll = prefs.getInt("hpagerscroll", 0);
                state.modelStringResource = prefs.getInt("modelstringresource", 0);
                // timelineLocked defaults to true here, matching what isTimelineLocked returns
                // when closed.
                state.timelineLocked = prefs.getBoolean("timelinelocked", true);
                state.journalPosition = prefs.getInt("journalposition", 0);
                state.sessionSync = prefs.getBoolean("sessionsync", false);
                // Points the navigator back at the saved link index, so the navigator getters
                // match the restored link.
                state.linkNavigator.selectEvent(state.link);
                // These are the codes setSection (203) and notifyResumeRequested (217) send, so
                // listeners treat the restored section as a fresh change.
                broadcaster.broadcast(eventIntent(203));
                broadcaster.broadcast(eventIntent(217));
            }
        }
        talker.open();
        synchronized (lock) {
            if (isReady()) {
                // 202 is also the first code close broadcasts.
                broadcaster.broadcast(eventIntent(202));
            }
        }

        // Load which content updates have already been unlocked.
        SharedPreferences prefs = MainApplication.instance.getSharedPreferences("ASMunlock", 0);
        state.unlockFlags.updateNine = prefs.getBoolean("updatenine", false);
        state.unlockFlags.updateSixteen = prefs.getBoolean("updatesixteen", false);
        state.unlockFlags.updateTwentythree = prefs.getBoolean("updatetwentythree", false);
    }

    /**
     * Takes no lock and skips isReady; it only tells the talker to restart.
     */
    void restartConversation() {
        talker.restart();
    }

    /**
     * Broadcasts 201 and changes nothing else.
     */
    void notifyHeartbeat() {
        synchronized (lock) {
            if (isReady()) {
                broadcaster.broadcast(eventIntent(201));
            }
        }
    }

    /**
     * Teardown order: tell listeners, stop the refresh timer and the talker, then persist state and
     * drop it. State is nulled last so the save still has it.
     */
    void close() {
        synchronized (lock) {
            if (isReady()) {
                broadcaster.broadcast(eventIntent(202));
            }
        }
        // Runs outside lock, between the two locked sections.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        talker.close();
        synchronized (lock) {
            // Sends 216, the code notifyPauseRequested uses, and then drops broadcaster. From here
            // on, isReady is false for every other caller.
            broadcaster.broadcast(eventIntent(216));
            broadcaster = null;
            SharedPreferences prefs = MainApplication.instance.getSharedPreferences("ASM", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Android applies clear before the puts on commit, so the saved file holds exactly the
            // keys below.
            editor.clear();
            editor.putInt("section", state.section);
            editor.putInt("psection", state.previousSection);
            editor.putString("browseruri", state.browserUri);
            editor.putInt("link", state.link);
            editor.putInt("gallerystartpos", state.galleryStartPos);
            editor.putInt("gallerystringresource", state.galleryStringResource);
            editor.putInt("storyboardstringresource", state.storyboardStringResource);
            editor.putInt("moredialog", state.moreDialog);
            editor.putInt("fmavideooffset", state.fmaVideoOffset);
            editor.putInt("video", state.video);
            editor.putString("helpfilename", state.helpFileName);
            editor.putString("sharecaption", state.shareCaption);
            editor.putInt("preview", state.preview);
            editor.putString("previewlayout", state.previewLayout);
            editor.putInt("timelinescroll", state.timelineScroll);
            editor.putInt("hpagerscroll", state.hPagerScroll);
            editor.putInt("modelstringresource", state.modelStringResource);
            editor.putBoolean("timelinelocked", state.timelineLocked);
            editor.putInt("journalposition", state.journalPosition);
            editor.putBoolean("sessionsync", state.sessionSync);
            // commit writes synchronously, so the file is written before the unlock flags are
            // saved.
            editor.commit();

            // Persist which content updates have been unlocked.
            SharedPreferences uprefs = MainApplication.instance.getSharedPreferences("ASMunlock", 0);
            SharedPreferences.Editor uneditor = uprefs.edit();
            uneditor.putBoolean("updatenine", state.unlockFlags.updateNine);
            uneditor.putBoolean("updatesixteen", state.unlockFlags.updateSixteen);
            uneditor.putBoolean("updatetwentythree", state.unlockFlags.updateTwentythree);
            uneditor.commit();

            state = null;
        }
        DebugLog.logDebug("Controller.close");
    }

    public int getSection() {
        synchronized (lock) {
            if (isReady()) {
                return state.section;
            }
            return 0;
        }
    }

    /**
     * Sends a SetRateMessage and does not touch state or broadcast.
     */
    public void sendRate(float rate) {
        synchronized (lock) {
            if (isReady()) {
                SetRateMessage message = new SetRateMessage();
                message.setRate(rate);
                talker.sendPacket(message);
            }
        }
    }

    /**
     * Closed, nothing happens, not even the sound stop.
     */
    public void setSection(int section) {
        synchronized (lock) {
            if (isReady()) {
                // previousSection changes only on a real change. From section 3 with previous 1,
                // setSection(3) keeps previous at 1, while setSection(5) sets it to 3.
                if (state.section != section) {
                    state.previousSection = state.section;
                }
                state.section = section;
                broadcaster.broadcast(eventIntent(203));
                // The sound stop, the offset reset and the 203 broadcast happen even when the
                // section is unchanged.
                SoundPlayer.instance.stop();
                // Reset without the 215 broadcast that setFmaVideoOffset sends.
                state.fmaVideoOffset = 0;
            }
        }
    }

    /**
     * The message is built before taking lock. It is sent but not stored, so replaySelection
     * cannot repeat it; only setSection stores a message for replay.
     */
    public void recordSelection(int clip, int startTime) {
        PlayMediaMessage selection = new PlayMediaMessage();
        selection.setMediaId(clip);
        selection.setStartTime(startTime);
        synchronized (lock) {
            if (isReady()) {
                broadcaster.broadcast(eventIntent(225));
                talker.sendPacket(selection);
            }
        }
    }

    /**
     * Both values are set together before the 222 broadcast, so listeners never see one without
     * the other.
     */
    public void setPreview(int preview, String layout) {
        synchronized (lock) {
            if (isReady()) {
                state.preview = preview;
                state.previewLayout = layout;
                broadcaster.broadcast(eventIntent(222));
            }
        }
    }

    public void seekTo(long time) {
        synchronized (lock) {
            if (isReady()) {
                SetTimeMessage message = new SetTimeMessage();
                message.setTime(time);
                talker.sendPacket(message);
            }
        }
    }

    /**
     * Runs without lock and without isReady, so state must be non-null, as it is after open. For
     * each unlock stage the dialog shows at most once. A later stage also marks every earlier
     * stage as done, so earlier prompts do not follow.
     */
    void showUnlockDialog(Context context) {

        GregorianCalendar now = new GregorianCalendar();
        GregorianCalendar updateNine = new GregorianCalendar(2012, 9, 9);
        GregorianCalendar updateSixteen = new GregorianCalendar(2012, 9, 16);
        GregorianCalendar updateTwentythree = new GregorianCalendar(2012, 9, 23);

        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        String ptitle = "Content Unlocked";
        alertDialog.setTitle(ptitle);
        alertDialog.setMessage(
                MainApplication.instance.getResources().getString(R.string.content_unlocked));
        // after and before are strict, so a moment equal to a boundary matches no branch and shows
        // nothing.
        if ((now.after(updateNine)) && (now.before(updateSixteen))) {
            if (!state.unlockFlags.updateNine) {
                alertDialog.show();
                state.unlockFlags.updateNine = true;
            }
        } else if ((now.after(updateSixteen)) && (now.before(updateTwentythree))) {
            if (!state.unlockFlags.updateSixteen) {
                alertDialog.show();
                // These flags reach preferences only when close runs; a crash before that loses
                // them.
                state.unlockFlags.updateNine = true;
                state.unlockFlags.updateSixteen = true;
            }
        } else if (now.after(updateTwentythree)) {
            if (!state.unlockFlags.updateTwentythree) {
                alertDialog.show();
                state.unlockFlags.updateNine = true;
                state.unlockFlags.updateSixteen = true;
                state.unlockFlags.updateTwentythree = true;
            }
        }
    }

    public void setBrowserUri(String uri) {
        synchronized (lock) {
            if (isReady()) {
                state.browserUri = uri;
                broadcaster.broadcast(eventIntent(209));
            }
        }
    }

    /**
     * A null status is logged as an exception and otherwise ignored.
     */
    void updatePlaybackStatus(PlaybackStatus status) {
        if (status == null) {
            DebugLog.logException(
                new Exception("updatePlaybackStatus( null )"));
        } else {
            synchronized (lock) {
                if (isReady()) {
                    // The values go into state's existing playbackStatus. setDeadline is called on
                    // it before 205 is broadcast.
                    state.playbackStatus.copyFrom(status);
                    state.playbackStatus.setDeadline();
                    broadcaster.broadcast(eventIntent(205));
                }
            }
        }
    }

    public void setTimelineLockedSilently(boolean value) {
        synchronized (lock) {
            if (isReady()) {
                state.timelineLocked = value;
            }
        }
    }

    /**
     * The default object is built before lock is taken. When closed it is returned instead of
     * null.
     */
    public PlaybackStatus getPlaybackStatus() {
        PlaybackStatus result = new PlaybackStatus();
        synchronized (lock) {
            if (isReady()) {
                result = state.playbackStatus.copy();
            }
        }
        return result;
    }

    /**
     * Sends the same SetRateMessage as sendRate, with no state change and no broadcast.
     */
    public void recordRateEvent(float rate) {
        synchronized (lock) {
            if (isReady()) {
                SetRateMessage message = new SetRateMessage();
                message.setRate(rate);
                talker.sendPacket(message);
            }
        }
    }

    /**
     * recordSelection takes lock on its own, so clip is stored in a second, separate locked step
     * after the message is sent. The start time 4 is the same constant setSelectionStart uses.
     */
    public void playClip(int clip) {
        recordSelection(clip, 4);
        synchronized (lock) {
            if (isReady()) {
                state.clip = clip;
            }
        }
    }

    /**
     * The section switch goes through setSection while lock is held, so its only broadcast is
     * setSection's 203.
     */
    public void setGalleryPosition(int stringResource, int startPos) {
        synchronized (lock) {
            if (isReady()) {
                state.galleryStringResource = stringResource;
                state.galleryStartPos = startPos;
                setSection(2);
            }
        }
    }

    public void setHelpFileName(String fileName) {
        synchronized (lock) {
            if (isReady()) {
                state.helpFileName = fileName;
                broadcaster.broadcast(eventIntent(218));
            }
        }
    }

    /**
     * Same as setTimelineLockedSilently, plus the 227 broadcast.
     */
    public void setTimelineLocked(boolean value) {
        synchronized (lock) {
            if (isReady()) {
                state.timelineLocked = value;
                broadcaster.broadcast(eventIntent(227));
            }
        }
    }

    public String getBrowserUri() {
        synchronized (lock) {
            if (isReady()) {
                return state.browserUri;
            }
            return null;
        }
    }

    /**
     * Switches to section 4 through setSection, which sends the broadcast; there is no separate
     * one.
     */
    public void setStoryboardStringResource(int stringResource) {
        synchronized (lock) {
            if (isReady()) {
                state.storyboardStringResource = stringResource;
                setSection(4);
            }
        }
    }

    public void setSelection(int clip, int startTime) {
        synchronized (lock) {
            if (isReady()) {
                PlayMediaMessage selection = new PlayMediaMessage();
                selection.setMediaId(clip);
                selection.setStartTime(startTime);
                state.selection = selection;
            }
        }
    }

    public void setShareCaption(String caption) {
        synchronized (lock) {
            if (isReady()) {
                state.shareCaption = caption;
                broadcaster.broadcast(eventIntent(219));
            }
        }
    }

    /**
     * sessionSync is set when devices become available but is not cleared when they are lost.
     * close saves it.
     */
    void notifyMediaDevicesAvailable(boolean value) {
        DebugLog.logDebug("Controller.notifyMediaDevicesAvailable " + value);
        synchronized (lock) {
            if (isReady()) {
                state.mediaAvailable = value;
                if (value) {
                    state.sessionSync = true;
                    broadcaster.broadcast(eventIntent(207));
                } else {
                    broadcaster.broadcast(eventIntent(208));
                }
            }
        }
    }

    public int getGalleryStartPos() {
        synchronized (lock) {
            if (isReady()) {
                return state.galleryStartPos;
            }
            return 0;
        }
    }

    /**
     * Takes lock but skips isReady, so a sound plays even before open or after close.
     */
    public void playSound(int fileId) {
        synchronized (lock) {
            SoundPlayer.instance.play(fileId);
        }
    }

    /**
     * Stores both coordinates without a broadcast; getFlingX and getFlingY read them back.
     */
    public void setFlingOrigin(int x, int y) {
        synchronized (lock) {
            if (isReady()) {
                state.flingX = x;
                state.flingY = y;
            }
        }
    }

    /**
     * Writes the same shareCaption field as setShareCaption, but broadcasts 220 instead of 219.
     */
    public void setShareText(String text) {
        synchronized (lock) {
            if (isReady()) {
                state.shareCaption = text;
                broadcaster.broadcast(eventIntent(220));
            }
        }
    }

    public int getGalleryStringResource() {
        synchronized (lock) {
            if (isReady()) {
                return state.galleryStringResource;
            }
            return 0;
        }
    }

    /**
     * This setter, setShareMessage and setFacebookLink write to the navigator without a broadcast,
     * and close does not save what they write.
     */
    public void setTweetText(String name) {
        synchronized (lock) {
            if (isReady()) {
                state.linkNavigator.tweetText = name;
            }
        }
    }

    public void setMoreDialog(int id) {
        synchronized (lock) {
            if (isReady()) {
                state.moreDialog = id;
                broadcaster.broadcast(eventIntent(214));
            }
        }
    }

    public int getStoryboardStringResource() {
        synchronized (lock) {
            if (isReady()) {
                return state.storyboardStringResource;
            }
            return 0;
        }
    }

    public void setShareMessage(String name) {
        synchronized (lock) {
            if (isReady()) {
                state.linkNavigator.shareText = name;
            }
        }
    }

    /**
     * Broadcasts 215 only on a real change: offset 0 set to 0 sends nothing, and 0 set to 5 sends
     * one.
     */
    public void setFmaVideoOffset(int offset) {
        synchronized (lock) {
            if (isReady()) {
                if (state.fmaVideoOffset != offset) {
                    state.fmaVideoOffset = offset;
                    broadcaster.broadcast(eventIntent(215));
                }
            }
        }
    }

    /**
     * Returns "" when closed or when no name is stored. Otherwise, the stored name is appended to "".
     */
    public String getHelpFileName() {
        synchronized (lock) {
            String result = "";
            if (isReady() && state.helpFileName != null) {
                result += state.helpFileName;
            }
            return result;
        }
    }

    public void setVideo(int video) {
        synchronized (lock) {
            if (isReady()) {
                state.video = video;
                broadcaster.broadcast(eventIntent(221));
            }
        }
    }

    public void setFacebookLink(String link) {
        synchronized (lock) {
            if (isReady()) {
                state.linkNavigator.facebookLink = link;
            }
        }
    }

    public int getFmaVideoOffset() {
        synchronized (lock) {
            if (isReady()) {
                return state.fmaVideoOffset;
            }
            return 0;
        }
    }

    public void setTimelineScroll(int value) {
        synchronized (lock) {
            if (isReady()) {
                state.timelineScroll = value;
                broadcaster.broadcast(eventIntent(212));
            }
        }
    }

    public int getVideo() {
        synchronized (lock) {
            if (isReady()) {
                return state.video;
            }
            return 0;
        }
    }

    /**
     * Uses start time 4, the same as playClip.
     */
    public void setSelectionStart(int clip) {
        setSelection(clip, 4);
    }

    public int getPreview() {
        synchronized (lock) {
            if (isReady()) {
                return state.preview;
            }
            return 0;
        }
    }

    public void setHPagerScroll(int pos) {
        synchronized (lock) {
            if (isReady()) {
                state.hPagerScroll = pos;
            }
        }
    }

    /**
     * Returns an empty string when closed, but can return null when open, since open restores
     * previewLayout with a null default.
     */
    public String getPreviewLayout() {
        synchronized (lock) {
            if (isReady()) {
                return state.previewLayout;
            }
            return "";
        }
    }

    /**
     * Stores the index for persistence and selects it in the navigator, which refreshes the share
     * message, tweet text, Facebook link and event name getters.
     */
    public void setLink(int position) {
        synchronized (lock) {
            if (isReady()) {
                state.link = position;
                state.linkNavigator.selectEvent(position);
                broadcaster.broadcast(eventIntent(210));
            }
        }
    }

    public int getTimelineScroll() {
        synchronized (lock) {
            if (isReady()) {
                return state.timelineScroll;
            }
            return 0;
        }
    }

    /**
     * Switches to section 5 through setSection.
     */
    public void setModelStringResource(int stringResource) {
        synchronized (lock) {
            if (isReady()) {
                state.modelStringResource = stringResource;
                setSection(5);
            }
        }
    }

    public void setJournalPosition(int pos) {
        synchronized (lock) {
            if (isReady()) {
                state.journalPosition = pos;
            }
        }
    }

    /**
     * Returns true when closed, the same default open uses.
     */
    public boolean isTimelineLocked() {
        synchronized (lock) {
            if (isReady()) {
                return state.timelineLocked;
            }
            return true;
        }
    }

    /**
     * Switches to section 6 through setSection.
     */
    public void setFxShot(int shot) {
        synchronized (lock) {
            if (isReady()) {
                state.fxShot = shot;
                setSection(6);
            }
        }
    }

    public boolean isMediaAvailable() {
        synchronized (lock) {
            if (isReady()) {
                return state.mediaAvailable;
            }
            return false;
        }
    }

    /**
     * Unlike setVideo, there is no 221 broadcast; it switches to section 20 and sends setSection's
     * 203.
     */
    public void setVideoWithAnimation(int video) {
        synchronized (lock) {
            if (isReady()) {
                state.video = video;
                setSection(20);
            }
        }
    }

    public boolean isSessionSync() {
        synchronized (lock) {
            if (isReady()) {
                return state.sessionSync;
            }
            return false;
        }
    }

    public int getHPagerScroll() {
        synchronized (lock) {
            if (isReady()) {
                return state.hPagerScroll;
            }
            return 0;
        }
    }

    public int getPreviousSection() {
        synchronized (lock) {
            if (isReady()) {
                return state.previousSection;
            }
            return 0;
        }
    }

    /**
     * Returns null when closed; this method and getEvents return whatever the navigator gives.
     */
    public List getPlaylist() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.getLinks();
            }
            return null;
        }
    }

    public Map getEvents() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.getEvents();
            }
            return null;
        }
    }

    public int getLink() {
        synchronized (lock) {
            if (isReady()) {
                return state.link;
            }
            return 0;
        }
    }

    public int getPhotoRes() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.photoRes;
            }
            return 0;
        }
    }

    public int getTextRes() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.textRes;
            }
            return 0;
        }
    }

    public int getEventType() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.eventType;
            }
            return 0;
        }
    }

    public int getThumbRes() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.thumbRes;
            }
            return 0;
        }
    }

    public int getTagRes() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.tagRes;
            }
            return 0;
        }
    }

    public int getImageCount() {
        synchronized (lock) {
            if (isReady()) {
                return state.linkNavigator.imageCount;
            }
            return 0;
        }
    }
}
