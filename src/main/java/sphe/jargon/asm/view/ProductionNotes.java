/*
 * A Scene that, on event 225, inflates the fling controls layout and adds it at a position taken
 * from the playback controller's fling coordinates. It listens for events only while attached to a
 * window, registering on attach and unregistering on detach.
 */
package sphe.jargon.asm.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import jargon.android.game.view.Scene;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

public class ProductionNotes extends Scene implements EventListener {
    /**
     * Assigned only false, in the constructor.
     */
    private boolean controlsAdded;
    
    public ProductionNotes(Context context, AttributeSet attrs) {
        super(context, attrs);
        controlsAdded = false;
    }

    @Override
    public void onEvent(int eventType) {
        switch(eventType) {
        case 225:
            // controlsAdded stays false, so each clip sent adds its controls; controls of another
            // clip remove themselves on the next status.
            if(!controlsAdded) {
                // The scene must be built with an Activity context; any other context fails this
                // cast with a ClassCastException.
                Activity activity = (Activity) getContext();
                // Inflating with a null root drops the layout's own root parameters; the fixed 245
                // by 115 parameters built next replace them.
                View view = activity.getLayoutInflater().inflate(R.layout.fling_controls, null);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(245, 115);
                
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                // Example: flingX 100 and flingY 50 place the 245x115 controls at (70, 146); each
                // handled event adds another instance.
                layoutParams.leftMargin = PlaybackController.instance.getFlingX() - 30;
                layoutParams.topMargin = PlaybackController.instance.getFlingY() + 96;
                
                view.setLayoutParams(layoutParams);
                // Nothing removes an earlier instance before this one is added.
                addView(view);
            }
            
            break;
            
        default:
            // Ignore other unrecognized events.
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
}
