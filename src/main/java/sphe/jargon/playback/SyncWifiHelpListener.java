package sphe.jargon.playback;

import android.view.View;

/**
 * I open the sync help from the wifi page.
 * 
 */
class SyncWifiHelpListener implements View.OnClickListener {
	final SyncMessageDialog owner;

	/**
	 * I create myself for the given dialog.
	 * @param syncMessageDialog My owner dialog.
	 */
	SyncWifiHelpListener(SyncMessageDialog syncMessageDialog) {
		this.owner = syncMessageDialog;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// The context is read before dismissDialog clears owner.dialog.
		PlaybackController.instance.setHelpFileName( owner.dialog.getContext().getResources().getString(R.string.sync_helpfile));
		this.owner.dismissDialog();
	}
}
