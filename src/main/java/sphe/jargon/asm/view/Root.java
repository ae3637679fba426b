/*
 * A ViewFlipper that alternates between two Flip children. On inflation it loads the layout named
 * by the flip attribute into the first child. Each flipTo interrupts the current child, releases
 * and refills the other with a new layout, then fades over to it. On every layout pass it also
 * sets its own layout parameters to the device display's width and height. The lifecycle callbacks
 * only log, and only when debug logging is on.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import jargon.android.share.DeviceDisplay;

import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.ResourceIds;

public class Root extends ViewFlipper {
    /**
     * Resource id from the flip attribute, or 0 when the attribute is absent; inflating id 0
     * throws inside inflateChild, where the error is logged.
     */
    private final int initialLayoutId;
    /**
     * Always 0 or 1: the index of the Flip child now shown.
     */
    private int currentIndex;
    
    
    public Root(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.Root);
        // Reads the flip attribute; 0 when it is absent.
        initialLayoutId = typedArray.getResourceId(ResourceIds.Root_flip, 0);
        typedArray.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(DebugLog.debugEnabled) {
            DebugLog.logDebug("Root.onAttachedToWindow");
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(DebugLog.debugEnabled) {
            DebugLog.logDebug("Root.onDetachedFromWindow");
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if(DebugLog.debugEnabled) {
            DebugLog.logDebug("Root.onFinishInflate");
        }
        
        // Activate initial first layout.
        currentIndex = 0;
        inflateChild(currentIndex, initialLayoutId);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if(DebugLog.debugEnabled) {
            DebugLog.logDebug("Root.onLayout");
        }
        // Overrides whatever size the XML gave, on every layout pass, with the display's full
        // width and height.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = DeviceDisplay.getWidth();
        layoutParams.height = DeviceDisplay.getHeight();
        setLayoutParams(layoutParams);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(DebugLog.debugEnabled) {
            DebugLog.logDebug("Root.onSizeChanged " + w + "x" + h);
        }
    }
    
    /**
     * Any exception, such as a missing child at this index or a child that is not a Flip, is
     * logged and leaves that child unchanged.
     */
    private void inflateChild(int index, int layoutId) {
        try {
            Flip child = (Flip) getChildAt(index);
            child.release();
            LayoutInflater.from(getContext()).inflate(layoutId, child);
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
    
    private void deactivateChild(int index) {
        try {
            Flip child = (Flip) getChildAt(index);
            // Interrupts the outgoing child before the index moves; after the increment this index
            // would point at the incoming child.
            child.interrupt();
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }
    
    /**
     * Performs a transition between the two {@link Flip} children using a fade effect.
     * 
     * @param layoutId Resource id of the layout to inflate into the next {@link Flip}.
     */
    public void flipTo(int layoutId) {
        deactivateChild(currentIndex);
        
        currentIndex++;
        // Wraps the index so it alternates: 0 becomes 1 and 1 becomes 0.
        currentIndex %= 2;
        inflateChild(currentIndex, layoutId);
        
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        // Fresh fade-in and fade-out animations are loaded on each flip and set before the
        // displayed child changes, so the switch animates.
        setInAnimation(fadeIn);
        setOutAnimation(fadeOut);
        
        // Trigger animation.
        setDisplayedChild(currentIndex);
    }
}
