/*
 * When run, scales the stored fraction to the progress bar's maximum: 0.25 with a maximum of 400
 * sets 100.
 */
package jargon.android.xpk.asm;

class ProgressUpdateTask implements Runnable {

	final XPKActivity owner;

	/**
	 * The share of the download done, from 0 to 1.
	 */
	private final float progress;

	ProgressUpdateTask(final XPKActivity owner, final float progress) {
		this.owner = owner;
		this.progress = progress;
	}

	public void run() {
		owner.progressBar.setProgress((int) (progress * owner.progressBar.getMax()));
	}
}
