/*
 * When run, shows a fixed string resource in the owning XPKActivity's statusText; it keeps no
 * other state.
 */
package jargon.android.xpk.asm;

class ErrorDisplayTask implements Runnable {

	final XPKActivity owner;

	/**
	 * The string resource of the failure text.
	 */
	private final int message;

	ErrorDisplayTask(final XPKActivity owner, final int message) {
		this.owner = owner;
		this.message = message;
	}

	public void run() {
		owner.statusText.setText(message);
	}
}
