/*
 * Dims the background to alpha 125 while a finger is down and restores it to 255 on release,
 * running the inherited command from the release itself. Because onTouch returns true for every
 * event on this view, the Button's own click handling never sees the touch, so ACTION_UP calls
 * onClick directly; a drag that ends in ACTION_UP still clicks.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AnimatedCommandHolderButton extends CommandHolderButton implements View.OnTouchListener {
    private boolean dragged = false;

    public AnimatedCommandHolderButton(Context c, AttributeSet attrs) {
        super(c, attrs);
        this.setOnTouchListener(this);
    }

    @Override
	public boolean onTouch(View v, MotionEvent ev) {
    	boolean handled = false;
    	
        if (v == this) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            	v.getBackground().setAlpha(125);
            }
            else if (ev.getAction() == MotionEvent.ACTION_UP) {
            	v.getBackground().setAlpha(255);
                this.onClick(this);
            }

            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                dragged = true;
            } else {
                if (dragged) { v.getBackground().setAlpha(255); }
                dragged = false;
            }
            this.invalidate();
            handled = true;
        }
        return handled;
    }
}
