/*
 * Actor that keeps its BDVDecoration in step with the playback controller. It listens on the
 * ActionRegistry only while visible. Events from the controller either set the decoration's active
 * flag from media availability or set its highlight from the playback status. The clip id, read
 * once from the command arguments, is compared against the status state on each highlight update.
 * Failures in either update are logged, not thrown.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import jargon.android.util.Settings;
import jargon.android.game.view.Actor;
import jargon.android.game.view.SpaceListener;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.PlaybackStatus;

@SuppressWarnings("unused")
public class BDVActor extends Actor implements EventListener {
	
	private int clipId;
	
	@Override
	public void onEvent(final int eventType) {
		// Event 205 recomputes the highlight, 207 and 208 both re-read availability, and every
		// other code is ignored.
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
	protected boolean tryPress(final int x, final int y) {
		return super.tryPress(x, y);
	}
	
	@Override
	protected void onVisibilityChanged(final View ref, final int visibility) {
		super.onVisibilityChanged(ref, visibility);
		
		// Registration follows visibility: becoming VISIBLE registers and GONE or INVISIBLE
		// unregisters, so a hidden actor receives no events.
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
		super.setBackgroundDrawable(background);
		ActionRegistry.unregister(this);
	}
	
	public BDVActor(final Context c, final AttributeSet attrs) {
		super(c, attrs);
		// The clip of its command's arguments, read as BDVideoCommand reads it; the decoration
		// starts from the player's availability.
		clipId = new Settings(getCommandEvent().args).getInt("clipid", -1);
		applyMediaAvailability();
	}
	
	
	private void applyMediaAvailability() {
		try {
			final boolean available = PlaybackController.instance.isMediaAvailable();
			// Only a decoration that is a BDVDecoration is updated; any other kind is skipped, but
			// the view is still refreshed.
			final SpaceListener decoration = getDecoration();
			
			if (decoration instanceof BDVDecoration) {
				((BDVDecoration) decoration).setActive(available);
			}
			// Redraws only while visible; the flag is kept on the decoration, so a hidden actor
			// shows it when it is next drawn.
			if (this.getVisibility() == View.VISIBLE) { refreshView(); }
		} catch (final Exception ex) {
			DebugLog.logException(ex);
		}
	}
	
	private void applyPlayingHighlight() {
		try {
			PlaybackStatus status = PlaybackController.instance.getPlaybackStatus();
			final SpaceListener decoration = getDecoration();
			
			if (status != null && decoration instanceof BDVDecoration) {
				// Highlight needs the 4 bit of errorCode set and the status state equal to
				// clipId; a null status leaves the highlight unchanged.
				final boolean highlight = (status.errorCode & 4) != 0
											  && (status.state == clipId);
				((BDVDecoration) decoration).setHighlighted(highlight);
			}
			if (this.getVisibility() == View.VISIBLE) { refreshView(); }
		} catch (final Exception ex) {
			DebugLog.logException(ex);
		}
	}
}
