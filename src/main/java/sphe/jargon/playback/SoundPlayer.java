package sphe.jargon.playback;

import android.media.MediaPlayer;

/**
 * Sound effect player for one clip at a time.
 * 
 */
public class SoundPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Singleton instance.
     */
    public static final SoundPlayer instance = new SoundPlayer();
    /**
     * Low level facilities for playback.
     */
    private MediaPlayer player;
    /**
     * Current clip, if any.
     */
    private int resourceId = 0;
    /**
     * Playback position for pausing.
     */
    private int position = 0;

    private SoundPlayer() {
    }
    /**
     * Callers must check that player is non-null first. This method always leaves player null.
     */
    private void releasePlayer() {
        player.stop();
        player.release();
        player = null;
    }

    /**
     * Suspend playback of the clip.
     */
    public void pause() {
        if (player != null) {
            if (player.isPlaying()) {
                // The position is saved only while playing. Pausing an idle player keeps the
                // previous position.
                position = player.getCurrentPosition();
            }
            // Pause frees the player entirely, and resume rebuilds it from resourceId and
            // position.
            releasePlayer();
        }
    }
    /**
     * Plays a sound effect.
     * @param res tone resource
     */
    public void play(int res) {
        try {
            if (player != null) {
                player.release();
            }
            // If create fails and returns null, the next call throws and is logged. resourceId
            // then keeps the previous clip.
            player = MediaPlayer.create(MainApplication.instance, res);
            player.setOnCompletionListener(this);
            player.setOnErrorListener(this);
            player.start();
            resourceId = res;
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
    /**
     * Resumes a playback paused with <code>pause</code> and resets the pause position.
     */
    public void resume() {
        try {
            if (player != null) {
                releasePlayer();
            }
            // resourceId 0 means there is no clip to resume, either after stop or after a clip
            // finished.
            if (resourceId != 0) {
                player = MediaPlayer.create(MainApplication.instance, resourceId);
                player.setOnCompletionListener(this);
                player.setOnErrorListener(this);
                player.seekTo(position);
                player.start();
                position = 0;
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * Stops playback and releases the player.
     */
    public void stop() {
        if (player != null) {
            releasePlayer();
        }
        resourceId = 0;
        position = 0;
    }

    // Media player callbacks.

    /**
     * Clip end event handler.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Forgetting the clip here keeps a later resume from replaying a finished sound.
        if (player != null) {
            player.release();
            player = null;
            resourceId = 0;
            position = 0;
        }
    }

    /**
     * Playback error event handler.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        DebugLog.logDebug("MediaPlayer error: " + what + ", " + extra);
        return false;
    }
}
