package sphe.jargon.playback;

import android.view.View;

/**
 * I show the wifi test failure when the test times out.
 * 
 */
class SyncWifiTimeoutTask implements Runnable {
	final SyncMessageDialog owner;

	/**
	 * I create myself for the given dialog.
	 * @param syncMessageDialog My owner dialog.
	 */
	SyncWifiTimeoutTask(SyncMessageDialog syncMessageDialog) {
		this.owner = syncMessageDialog;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public void run() {
		// Runs only while the wifi page is showing, because dismissDialog removes this task before
		// clearing the dialog.
		owner.dialog.findViewById(R.id.syncwifi_unable).setVisibility(View.VISIBLE);
		owner.dialog.findViewById(R.id.syncwifi_spinner).setVisibility(View.INVISIBLE);
	}
}
