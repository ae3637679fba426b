/*
 * An image button that sits at fixed margins in a RelativeLayout and runs a Command on release.
 * The Command is created by reflection from a class name and is given a CommandEvent built from
 * the argument string. The touch listener consumes every event on the button. It dims the
 * background on press, then restores it and calls onClick itself on release. It also restores the
 * background when a drag ends.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;

import sphe.jargon.playback.DebugLog;

public class LinkTimelineButton extends ImageButton implements View.OnClickListener, View.OnTouchListener {
    private final Command command;
    private final CommandEvent commandEvent;
    
    /** Set on a touch move event and cleared on any other touch event. */
    private boolean dragged;
    
    
    /**
     * left and top become layout margins, with top shifted up 5 px; for example, top 125 gives
     * topMargin 120. name must be a Command class with a public no-argument constructor.
     */
    public LinkTimelineButton(Context context, int drawableResource, int left, int top, String name, String args) {
        super(context);
        // Layouting
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top - 5;
        
        setImageResource(drawableResource);
        setBackgroundColor(Color.TRANSPARENT);
        setLayoutParams(layoutParams);
        
        // Interactivity
        Command command;
        // Any failure to load, instantiate or cast the class is logged and leaves command null, so
        // the button still shows but its clicks do nothing.
        try {
            command = (Command) Class.forName(name).newInstance();
        } catch (Exception e) {
            DebugLog.logException(e);
            command = null;
        }
        this.command = command;
        this.commandEvent = new CommandEvent(0, args);
        
        // The button is never set as its own click listener, so onClick runs only from the
        // ACTION_UP branch of onTouch.
        setOnTouchListener(this);
    }
    
    public Command getCommand() {
        return command;
    }

    @Override
    public void onClick(View v) {
        if(command != null) {
            command.execute(commandEvent);
        }
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent e) {
        boolean handled = false;
        if(v == this) {
            if(e.getAction() == MotionEvent.ACTION_DOWN) {
                v.getBackground().setAlpha(125);
            }
            else if(e.getAction() == MotionEvent.ACTION_UP) {
                v.getBackground().setAlpha(255);
                // Any ACTION_UP clicks, even one that ends a drag; dragged only decides whether
                // alpha is reset.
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
            // Every action on this view returns true, including ACTION_DOWN, so the listener keeps
            // getting the whole gesture.
            handled = true;
        }
        return handled;
    }
}
