package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import jargon.android.util.Logger;
import jargon.android.game.view.Actor;

import sphe.jargon.playback.PlaybackController;

/**
 * Fling animations cause swipes / flings to move out to a certain offset.
 */
public class FlingActor extends Actor {
	
	private int originX;
	private int originY;
	private int lastPosition;
	private int delta;
	
	/**
	 * Logs the fling and shifts the controller's fling origin by the actor's page position.
	 */
	private void flingOut() {
		Logger.logMessage("FLING");
		// The X offset moves by 1280 per getAP() step, e.g. 2 gives originX - 2560.
		PlaybackController.instance.setFlingOrigin(originX - getAP() * 1280, originY);
	}
	
	@Override
	protected boolean tryRelease(final int x, final int y, final boolean flung) {
		final boolean arrested = isHeld() || isTouchable();
		boolean handled;
		
		// Fling-out needs a flung release, the actor held or touchable, and the last vertical
		// move negative.
		if (flung && arrested && delta < 0) {
			resetTouch();
			setVisibility(View.INVISIBLE);
			flingOut();
			refreshView();
			fireCommand();
			setAX(originX);
			setAY(originY);
			// Position is restored at once; ShowActorTask is posted to run after 600 ms.
			postDelayed(new ShowActorTask(this), 600);
			handled = true;
		} else {
			setAX(originX);
			setAY(originY);
			refreshView();
			handled = super.tryRelease(x, y, flung);
		}
		return handled;
	}
	
	@Override
	protected int convertX(final int x) {
		return originX;
	}
	
	@Override
	protected int convertY(final int y) {
		// delta is the change since the previous call; Y is capped at originY, so the actor never
		// moves below its origin.
		delta = y - lastPosition;
		lastPosition = y;
		return Math.min(originY, y);
	}
	
	public FlingActor(final Context c, final AttributeSet attrs) {
		super(c, attrs);
		this.setDraggable(true);
		originX = getAX();
		originY = getAY();
	}
}
