/*
 * Command button that draws a BDVDecoration over itself, scaled to its width, and switches its
 * background alpha on press and release. While visible it listens on the ActionRegistry. Event 205
 * sets the decoration's highlight from the playback status and the clip id read from the command
 * arguments, and events 207 and 208 set its active flag from media availability. Sizes and scale
 * stay zero until the first onLayout.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import jargon.android.util.Settings;
import jargon.android.game.view.SpaceListener;
import jargon.android.game.view.ViewContext;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.PlaybackStatus;

/**
 * A CommandHolder that draws an optional decoration and changes its background alpha on touch.
 */
public class BDVideoCommandHolderButton extends CommandHolderButton implements EventListener {
	
	private int viewWidth;
	private int viewHeight;
	/**
	 * Width divided by 258, the width the decoration is laid out for; a 516-pixel-wide view gives
	 * 2.
	 */
	private float scale;
	
	private SpaceListener decoration;
	/**
	 * Reused on every draw; onDraw fills in its context and canvas before handing it to the
	 * decoration.
	 */
	private ViewContext drawState;
	/**
	 * Makes down and up act once each: handleTouchDown acts only when isStopped reports true, and
	 * handleTouchUp only when isActive does.
	 */
	private StateFlag pressTracker;
	private int clipId;
	
	/**
	 * Internal helper for press events.
	 */
	private void handleTouchDown() {
		if (pressTracker.isStopped()) {
			pressTracker.activate();
			// A pressed button shows full alpha 255; release drops it to 200.
			setBackgroundAlpha(255);
			refreshView();
		}
	}

    /**
	 * Internal helper to standardize assignment of alpha to the button background.
	 */
	private void setBackgroundAlpha(final int alphaValue) {
		final Drawable background = getBackground();
		// A button with no background is left alone instead of being dereferenced.
		if (background != null) {
			background.setAlpha(alphaValue);
		}
	}
	
	/**
	 * Internal helper for release events.
	 */
	private void handleTouchUp() {
		if (pressTracker.isActive()) {
			pressTracker.deactivate();
			
			setBackgroundAlpha(200);
			refreshView();
		}
	}
	
	private void applyMediaAvailability() {
		try {
			final boolean available = PlaybackController.instance.isMediaAvailable();
			
			if (decoration instanceof BDVDecoration) {
				((BDVDecoration) decoration).setActive(available);
			}
			if (this.getVisibility() == View.VISIBLE) { refreshView(); }
		} catch (final Exception ex) {
			DebugLog.logException(ex);
		}
	}
	
	private void applyPlayingHighlight() {
		try {
			PlaybackStatus status = PlaybackController.instance.getPlaybackStatus();
			
			if (status != null && decoration instanceof BDVDecoration) {
				final boolean highlight = (status.errorCode & 4) != 0
												  && (status.state == clipId);
				((BDVDecoration) decoration).setHighlighted(highlight);
			}
			if (this.getVisibility() == View.VISIBLE) { refreshView(); }
		} catch (final Exception ex) {
			DebugLog.logException(ex);
		}
	}
	
	/**
	 * Invalidates a View parent as well as this view, so the parent redraws too.
	 */
	protected void refreshView() {
		refreshDrawableState();
		this.invalidate();
		
		final ViewParent parent = getParent();
		if (parent instanceof View) {
			((View) parent).invalidate();
		}
	}
	
	@Override
	public void onEvent(final int eventType) {
		switch (eventType) {
			case 205:
				applyPlayingHighlight();
				break;
			case 207:
			case 208:
				applyMediaAvailability();
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		if (decoration != null) {
			// Clips to the laid-out size so the decoration's text stays inside the button.
			canvas.clipRect(0, 0, viewWidth, viewHeight);
			
			drawState.context = getContext();
			drawState.canvas = canvas;
			decoration.update(drawState, scale);
		}
	}
	
	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		viewWidth = right - left;
		viewHeight = bottom - top;
		scale = viewWidth / 258f;
	}
	
	@Override
	public boolean onTouchEvent(final MotionEvent ev) {
		// Only the action code is compared, with pointer index bits masked off. The super call
		// keeps the Button's click handling, so the command still runs through onClick.
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				handleTouchDown();
				break;
			case MotionEvent.ACTION_UP:
				handleTouchUp();
				break;
			default:
				break;
		}
		return super.onTouchEvent(ev);
	}
	
	@Override
	protected void onVisibilityChanged(final View ref, final int visibility) {
		super.onVisibilityChanged(ref, visibility);
		
		switch (visibility) {
			case View.VISIBLE:
				ActionRegistry.register(this);
				break;
			case View.GONE:
			case View.INVISIBLE:
				ActionRegistry.unregister(this);
				break;
			default:
				break;
		}
	}
	
	@Override
	public void setBackgroundDrawable(final Drawable background) {
		// The decoration is reset before the new background is set; BDVDecoration's reset does
		// nothing.
		if (decoration != null) { decoration.reset(); }
		super.setBackgroundDrawable(background);
	}
	
	public BDVideoCommandHolderButton(final Context c, final AttributeSet attrs) {
		super(c, attrs);
		// The decoration must exist before applyMediaAvailability runs below, or its instanceof
		// check would skip setting the active flag.
		decoration = new BDVDecoration();
		drawState = new ViewContext();
		pressTracker = new StateFlag();
		// The clip of its command's arguments, read as BDVideoCommand reads it; the decoration
		// starts from the player's availability.
		clipId = new Settings(getCommandEvent().args).getInt("clipid", -1);
		applyMediaAvailability();
	}
}
