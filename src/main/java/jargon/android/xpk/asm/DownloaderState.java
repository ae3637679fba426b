/*
 * Pairs an XPKActivity with one boolean flag, which stays false until code outside this class sets
 * it.
 */
package jargon.android.xpk.asm;

/**
 * Whether the activity is in focus; also the lock every read and write of the flag holds.
 */
final class DownloaderState {

	final XPKActivity owner;

	boolean active;

	DownloaderState(final XPKActivity owner) {
		this.owner = owner;
	}
}
