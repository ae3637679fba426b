/*
 * A CommandHolderButton whose touch listener takes every event on itself. On press it dims the
 * background, but only while the playback controller reports a non-zero event type. On release it
 * restores full alpha and calls onClick. When a drag ends, it restores alpha as well.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import sphe.jargon.playback.PlaybackController;

public class MMCommandHolderButton extends CommandHolderButton implements View.OnTouchListener {
    /**
     * Set by ACTION_MOVE and cleared by any other action; the first non-move action after a drag
     * resets alpha to 255.
     */
    private boolean dragged;
    
    public MMCommandHolderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragged = false;
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e)  {
        boolean handled = false;
        if(v == this) {
            if(e.getAction() == MotionEvent.ACTION_DOWN) {
                // The press tint appears only when getEventType() is non-zero, yet ACTION_UP always
                // restores full alpha and clicks.
                if(PlaybackController.instance.getEventType() != 0) {
                    v.getBackground().setAlpha(125);
                }
            }
            else if(e.getAction() == MotionEvent.ACTION_UP) {
                v.getBackground().setAlpha(255);
                onClick(this);
            }
            
            if(e.getAction() == MotionEvent.ACTION_MOVE) {
                dragged = true;
            }
            else { // Any action other than ACTION_MOVE.
                if(dragged) {
                    v.getBackground().setAlpha(255);
                }
                dragged = false;
            }
            invalidate();
            // Returning true for every action means the button reacts only through the onClick
            // call above.
            handled = true;
        }
        return handled;
    }
}
