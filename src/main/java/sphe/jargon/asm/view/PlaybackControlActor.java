/*
 * An Actor that draws four sprite buttons (rewind, stop, play and fast forward) and turns hits on
 * them into playback controller calls. Bitmaps are loaded and event registration happens on the
 * first draw, not at construction; setting a background drawable recycles them and unregisters.
 * Event 205 copies the controller's playback rate into the pressed button, but only when the
 * status state matches this actor's clip id. Event 208 releases all buttons and disables the
 * actor. While disabled, the actor draws nothing and refuses touches.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import jargon.android.util.Logger;
import jargon.android.util.Settings;
import jargon.android.game.view.Actor;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

public class PlaybackControlActor extends Actor implements EventListener {    
    /**
     * Guards the one-time work of initButtons inside draw.
     */
    private boolean drawn;
    
    /**
     * Set true only by syncState when the status matches clipId; it gates drawing and all three
     * touch hooks.
     */
    private boolean enabled;
    
    /**
     * Read from the command event's settings under "clipid": -1 when the key is absent, and the
     * int default 0 if parsing throws.
     */
    private int clipId;
    
    private final SpriteButton rewindButton = new SpriteButton(R.drawable.video_button_rewvideo_n, R.drawable.video_button_rewvideo_a, 40);
    private final SpriteButton stopButton = new SpriteButton(R.drawable.video_button_stopvideo_n, R.drawable.video_button_stopvideo_a, 117);
    private final SpriteButton playButton = new SpriteButton(R.drawable.video_button_playvideo_n, R.drawable.video_button_playvideo_a, 187);
    private final SpriteButton fastForwardButton = new SpriteButton(R.drawable.video_button_ffvideo_n, R.drawable.video_button_ffvideo_a, 255);
    
    public PlaybackControlActor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTractable(true);
        setFullyOpaque(true);
        try {
            Settings settings = new Settings(getCommandEvent().args);
            clipId = settings.getInt("clipid", -1);
        } catch(Exception e) {
            Logger.logException(e);
        }
    }
    
    private void drawButtons(Canvas canvas) {
        try {
            rewindButton.draw(canvas);
            stopButton.draw(canvas);
            playButton.draw(canvas);
            fastForwardButton.draw(canvas);
        } catch(Exception e) {
            Logger.logException(e);
        }
    }
    
    private void initButtons() {
        try {
            final Context context = getContext();
            rewindButton.loadBitmaps(context);
            stopButton.loadBitmaps(context);
            playButton.loadBitmaps(context);
            fastForwardButton.loadBitmaps(context);
        } catch(Exception e) {
            Logger.logException(e);
        }
        
        ActionRegistry.register(this);
    }
    
    private void syncState() {
        // If the state does not match, the actor is disabled and hidden, but the pressed flags are
        // left as they were.
        if(PlaybackController.instance.getPlaybackStatus().state == clipId) {
            rewindButton.release();
            stopButton.release();
            playButton.release();
            fastForwardButton.release();
            
            float playbackRate = PlaybackController.instance.getPlaybackStatus().rate;
            // The order of checks sets the mapping: rate 10 presses fast forward, -10 rewind,
            // exactly 1 play, and any rate in [0, 1), such as 0 or 0.5, stop.
            if(playbackRate > 1f) {
                fastForwardButton.press();
            }
            else if(playbackRate < 0f) {
                rewindButton.press();
            }
            else if(playbackRate == 1f) {
                playButton.press();
            }
            else {
                stopButton.press();
            }
            
            enabled = true;
        }
        else {
            enabled = false;
        }
        
        refreshView();
    }
    
    private void showStopped() {
        rewindButton.release();
        stopButton.release();
        playButton.release();
        fastForwardButton.release();
        
        enabled = false;
        
        refreshView();
    }
    
    private void rewind() {
        // Rewind and fast forward record rates of -10 and 10; stop ends playback instead of
        // recording a rate.
        PlaybackController.instance.sendRate(-10f);
        // The buttons change locally at once, without waiting for a 205 status.
        rewindButton.press();
        stopButton.release();
        playButton.release();
        fastForwardButton.release();
    }
    
    private void stop() {
        PlaybackController.instance.stopPlayback();
        rewindButton.release();
        stopButton.press();
        playButton.release();
        fastForwardButton.release();
    }
    
    private void play() {
        PlaybackController.instance.sendRate(1f);
        rewindButton.release();
        stopButton.release();
        playButton.press();
        fastForwardButton.release();
    }
    
    private void fastForward() {
        PlaybackController.instance.sendRate(10f);
        rewindButton.release();
        stopButton.release();
        playButton.release();
        fastForwardButton.press();
    }
    
    /**
     * drawn is left true, so a later draw does not call initButtons again.
     */
    private void releaseButtons() {
        try {
            rewindButton.recycle();
            stopButton.recycle();
            playButton.recycle();
            fastForwardButton.recycle();
        } catch(Exception e) {
            Logger.logException(e);
        }
        
        enabled = false;
        ActionRegistry.unregister(this);
    }

    @Override
    public void onEvent(int eventType) {
        switch(eventType) {
        case 205:
            syncState();
            
            break;
            
        case 208:
            showStopped();
            
            break;
            
        default:
            break;
        }
    }
    
    @Override
    protected void drawContent(Canvas canvas) {
        drawButtons(canvas);
    }
    
    @Override
    protected boolean tryPress(int x, int y) {
        boolean accepted;
        // Refusing here keeps the base Actor from starting a press while the actor is hidden.
        if(!enabled) {
            accepted = false;
        }
        else {
            accepted = super.tryPress(x, y);
            DebugLog.logDebug("super.down: " + accepted);
        }
        return accepted;
    }
    
    @Override
    protected boolean tryRelease(int x, int y, boolean flung) {
        boolean accepted;
        if(!enabled) {
            accepted = false;
        }
        else {
            accepted = super.tryRelease(x, y, flung);
        }
        return accepted;
    }
    
    @Override
    protected boolean onTouchMove(int x, int y) {
        boolean accepted;
        if(!enabled) {
            accepted = false;
        }
        else {
            accepted = super.onTouchMove(x, y);
        }
        return accepted;
    }
    
    /**
     * The tests are independent rather than else-if, so a point inside more than one hit area runs
     * each matching action in the order rewind, stop, play, fast forward.
     */
    protected void dispatchHits() {
        final int hitX = getHitX();
        final int hitY = getHitY();
        
        if(rewindButton.hitTest(hitX, hitY)) {
            rewind();
        }
        
        if(stopButton.hitTest(hitX, hitY)) {
            stop();
        }
        
        if(playButton.hitTest(hitX, hitY)) {
            play();
        }
        
        if(fastForwardButton.hitTest(hitX, hitY)) {
            fastForward();
        }
    }
    
    protected void onHitReset() {
        // Nothing to reset.
    }
    
    @Override
    public void draw(Canvas canvas) {
        // This runs before the enabled check, so loading and event registration happen on the
        // first draw even while disabled; no 205 or 208 events arrive before then.
        if(!drawn) {
            initButtons();
            drawn = true;
        }
        
        // When the actor is disabled, the base draw is skipped entirely.
        if(enabled) {
            super.draw(canvas);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void onPress() {
        // Actions fire on press rather than release; onRelease only calls the empty onHitReset.
        dispatchHits();
    }
    
    @Override
    protected void onRelease() {
        onHitReset();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Buttons are recycled and the actor unregistered before the new background is applied.
        releaseButtons();
        
        super.setBackgroundDrawable(background);
    }
}
