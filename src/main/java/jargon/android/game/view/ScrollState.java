/*
 * Holds one scroll phase at a time, starting idle; each setter overwrites the phase without
 * checking the previous one.
 */
package jargon.android.game.view;

// 0 = idle, 1 = dragging, 2 = settling
class ScrollState {

	private int state = 0;

	public boolean isDragging() {
		return state == 1;
	}

	public boolean isSettling() {
		return state == 2;
	}

	public boolean isIdle() {
		return state == 0;
	}

	public void setDragging() {
		state = 1;
	}

	public void setSettling() {
		state = 2;
	}

	public void setIdle() {
		state = 0;
	}
}
