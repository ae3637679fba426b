/*
 * A Runnable that, when run, calls the owning XPKActivity's launchMainActivity and does nothing
 * else.
 */
package jargon.android.xpk.asm;

/**
 * Posted to the screen's view once the expansion files are verified.
 */
class AfterRenderedTask implements Runnable {

	final XPKActivity owner;

	AfterRenderedTask(final XPKActivity owner) {
		this.owner = owner;
	}

	public void run() {
		owner.launchMainActivity();
	}
}
