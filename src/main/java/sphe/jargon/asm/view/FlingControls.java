package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import jargon.android.share.MediaHelper;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

/**
 * Provides fast-forward, stop, rewind and play controls for playback.
 */
public class FlingControls extends RelativeLayout implements View.OnClickListener, EventListener {
	
	private ImageButton fastForwardButton;
	private ImageButton stopButton;
	private ImageButton rewindButton;
	private ImageButton playButton;
	private long bindTime;
	
	private final int clipId;
	
	/**
	 * Initialises button references.
	 */
	private void bindButtons() {
		fastForwardButton = (ImageButton) this.findViewById(R.id.flingcontrols_button_ff);
		stopButton = (ImageButton) this.findViewById(R.id.flingcontrols_button_stop);
		rewindButton = (ImageButton) this.findViewById(R.id.flingcontrols_button_rw);
		playButton = (ImageButton) this.findViewById(R.id.flingcontrols_button_play);
		
		fastForwardButton.setOnClickListener(this);
		stopButton.setOnClickListener(this);
		rewindButton.setOnClickListener(this);
		playButton.setOnClickListener(this);
		// Play starts disabled until an event or another button enables it.
		playButton.setEnabled(false);
		
		bindTime = System.currentTimeMillis();
	}
	
	/**
	 * bindTime is set only in bindButtons, so this gate applies just to the first second,
	 * removal events included.
	 */
	@Override
	public void onEvent(final int eventType) {
		// Perform work only if at least a second has passed since the buttons were bound.
		if (System.currentTimeMillis() - bindTime >= 1000) {
			switch (eventType) {
				case 205:
					// Remove from parent when the playback state no longer matches the clip.
					if (PlaybackController.instance.getPlaybackStatus().state != clipId) {
						// The break inside this branch skips the button updates; the parent must
						// be a ViewGroup or the cast throws.
						MediaHelper.detach(this);
						((ViewGroup) this.getParent()).removeView(this);
						break;
					}
					
					// Disable the button whose mode matches the current rate.
					float currentRate = PlaybackController.instance.getPlaybackStatus().rate;
					// All three are re-enabled first so at most one stays disabled, e.g. 10
					// disables fast-forward, -10 rewind, 1 play; values from 0 up to below 1 leave
					// all enabled.
					playButton.setEnabled(true);
					fastForwardButton.setEnabled(true);
					rewindButton.setEnabled(true);
					
					if (currentRate > 1) {
						fastForwardButton.setEnabled(false);
					} else if (currentRate < 0) {
						rewindButton.setEnabled(false);
					} else if (currentRate == 1) {
						playButton.setEnabled(false);
					}
					break;
				case 208:
					// Remove from parent.
					MediaHelper.detach(this);
					((ViewGroup) this.getParent()).removeView(this);
					break;
				default:
					break;
			}
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered on attach and unregistered on detach, so events only reach an attached view.
		ActionRegistry.register(this);
	}
	
	@Override
	public void onClick(final View v) {
		// Each rate button disables itself and re-enables the other two, the same rule event 205
		// applies.
		if (v.equals(fastForwardButton)) {
			PlaybackController.instance.sendRate(10f);
			fastForwardButton.setEnabled(false);
			playButton.setEnabled(true);
			rewindButton.setEnabled(true);
		} else if (v.equals(stopButton)) {
			// Stop ends playback before the view removes itself; the stop button is never
			// disabled.
			PlaybackController.instance.stopPlayback();
			MediaHelper.detach(this);
			((ViewGroup) this.getParent()).removeView(this);
		} else if (v.equals(rewindButton)) {
			PlaybackController.instance.sendRate(-10f);
			rewindButton.setEnabled(false);
			fastForwardButton.setEnabled(true);
			playButton.setEnabled(true);
		} else if (v.equals(playButton)) {
			PlaybackController.instance.sendRate(1f);
			playButton.setEnabled(false);
			fastForwardButton.setEnabled(true);
			rewindButton.setEnabled(true);
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		ActionRegistry.unregister(this);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindButtons();
	}
	
	public FlingControls(final Context c, final AttributeSet attrs) {
		super(c, attrs);
		// clipId is read once here; a later mismatch removes this view on the next 205 event.
		clipId = PlaybackController.instance.getClip();
	}
}
