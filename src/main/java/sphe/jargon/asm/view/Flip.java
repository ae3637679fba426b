/*
 * FrameLayout whose lifecycle callbacks only log, with the view id or new size, when
 * DebugLog.debugEnabled is set. interrupt and release are package-visible and both detach this
 * view through MediaHelper. interrupt also passes a FlipListener wrapping this view.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import jargon.android.share.MediaHelper;

import sphe.jargon.playback.DebugLog;

/**
 * Flip controller.
 */
@SuppressWarnings("unused")
public class Flip extends FrameLayout {
	
	void interrupt() {
		// Checked before building the message, so string concatenation is skipped when logging is
		// off.
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug("Flip.interrupt " + getId());
		}
		// A new FlipListener is created on each call.
		MediaHelper.detach(new FlipListener(this), this);
	}
	
	void release() {
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug("Flip.release " + getId());
		}
		MediaHelper.detach(this);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug("Flip.onAttachedToWindow " + getId());
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug("Flip.onDetachedFromWindow " + getId());
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug("Flip.onFinishInflate");
		}
	}
	
	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (DebugLog.debugEnabled) {
			DebugLog.logDebug("Flip.onLayout");
		}
	}
	
	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (DebugLog.debugEnabled) {
			// Logs the new size as width x height, for example 1280x720.
			DebugLog.logDebug("Flip.onSizeChanged " + w + "x" + h);
		}
	}
	
	/**
	 * Constructor.
	 *
	 * @param c
	 *            - Provided context
	 * @param attrs
	 *            - Provided attributes
	 */
	public Flip(final Context c, final AttributeSet attrs) {
		super(c, attrs);
	}
}
