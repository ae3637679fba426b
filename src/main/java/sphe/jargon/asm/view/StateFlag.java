/*
 * Two-state flag on an int: 0 is stopped and 1 is active; it starts stopped.
 */
package sphe.jargon.asm.view;

class StateFlag {
	private int state;

	boolean isStopped() {
		return state == 0;
	}

	boolean isActive() {
		return state == 1;
	}

	void activate() {
		state = 1;
	}

	void deactivate() {
		state = 0;
	}
}
