/*
 * Sets which command an animated button holds, and its background. Movie mode uses
 * GoMovieModeCommand, while the not-yet mode uses ShowNotYetDialogCommand with a separate
 * background. On inflation it picks movie mode only when the device clock has reached a fixed
 * calendar threshold and the playback controller reports session sync. Otherwise it starts in
 * not-yet mode. Event 207, received while attached, can later switch to movie mode.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.GregorianCalendar;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;
import sphe.jargon.asm.cmd.GoMovieModeCommand;
import sphe.jargon.asm.cmd.ShowNotYetDialogCommand;

public class MMTimelineButton extends AnimatedCommandHolderButton implements EventListener {
    public MMTimelineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    private void enableMovieMode() {
        setCommand(new GoMovieModeCommand());
        setBackgroundResource(R.drawable.main_button_movietimeline);  
    }
    
    private void enableNotYetMode() { 
        setCommand(new ShowNotYetDialogCommand());
        setBackgroundResource(R.drawable.main_button_movietimeline_notyet);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onEvent(int eventType) {
        switch(eventType) {
        case 207:
            // Both calendars are rebuilt on each event, so the check uses the device clock at the
            // moment the event arrives.
            GregorianCalendar cal = new GregorianCalendar();
            GregorianCalendar threshold = new GregorianCalendar(2012, 9, 23);
            // This check does not test session sync, so event 207 can enable movie mode on the
            // date check alone; nothing here switches back to not-yet mode.
            if(!cal.before(threshold)) {
                enableMovieMode();
            }
            
            break;
            
        default:
            // Ignore unrecognized events.
        }
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ActionRegistry.register(this);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ActionRegistry.unregister(this);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        GregorianCalendar cal = new GregorianCalendar();
        GregorianCalendar threshold = new GregorianCalendar(2012, 9, 23);
        // Being equal to or after the threshold counts as reached, and both conditions are
        // required for movie mode.
        if(!cal.before(threshold) && PlaybackController.instance.isSessionSync()) {
            enableMovieMode();
        }
        else {
            enableNotYetMode();
        }
    }
}
