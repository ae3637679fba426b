/*
 * Static pass-throughs to MotionEvent pointer queries, plus getActionMasked, which strips the
 * pointer index bits from the action.
 */
package jargon.android.game.view;

import android.view.MotionEvent;

public class MotionEventCompat {
	public static int getActionMasked(MotionEvent event) {
		// Example: a second pointer going down reports 0x0105, which masks to 5,
		// ACTION_POINTER_DOWN.
		return event.getAction() & MotionEvent.ACTION_MASK;
	}
	
	public static int findPointer(MotionEvent event, int pointerId) {
		// Returns -1 when no pointer in the event has that id.
		return event.findPointerIndex(pointerId);
	}
	
	public static int getPointerId(MotionEvent event, int pointerIndex) {
		return event.getPointerId(pointerIndex);
	}
	
	public static float getX(MotionEvent event, int pointerIndex) {
		return event.getX(pointerIndex);
	}
	
	public static float getY(MotionEvent event, int pointerIndex) {
		return event.getY(pointerIndex);
	}
}
