/*
 * Actor that scrolls its content vertically: each getDropY adds the raw Y change since the
 * previous call to scrollOffset, clamps it to minOffset and maxOffset, and returns it.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;

import jargon.android.game.view.Actor;

/**
 * Vertically Scrolling View.
 */
public class VSVActor extends Actor {
	/**
	 * -99999 marks that no previous Y exists, so the first move without a press gives a change of
	 * 0.
	 */
	private int lastRawY = -99999;
	private int scrollOffset = 0;
	private int minOffset;
	private int maxOffset;

	public VSVActor(Context context, AttributeSet attributes) {
		super(context, attributes);
		setScrollable(true);
		setClipping(true);
		setTractable(true);
		// minOffset is capped at 0 and maxOffset is 25; e.g. 300 and 500 give -225.
		minOffset = Math.min(getAH() - getTH() - 25, 0);
		maxOffset = 25;
	}

	@Override
	protected boolean tryPress(int rawX, int rawY) {
		lastRawY = rawY;
		return super.tryPress(rawX, rawY);
	}
	
	@Override
	protected int getDropY(int rawY) {
		if (lastRawY == -99999) {
			lastRawY = rawY;
		}

		int delta = rawY - lastRawY;
		lastRawY = rawY;
		scrollOffset = scrollOffset + delta;
		
		if(scrollOffset < minOffset) {
			scrollOffset = minOffset;
		}
		
		if(scrollOffset > maxOffset) {
			scrollOffset = maxOffset;
		}
		
		return scrollOffset;
	}
}
