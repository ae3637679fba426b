package sphe.jargon.playback;

import android.view.View;

/**
 * I open the sync help from the sync message dialog.
 * 
 */
class SyncMessageHelpListener implements View.OnClickListener {
	final SyncMessageDialog owner;

	/**
	 * I create myself for the given dialog.
	 * @param syncMessageDialog My owner dialog.
	 */
	SyncMessageHelpListener(SyncMessageDialog syncMessageDialog) {
		this.owner = syncMessageDialog;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// The help file name is read before dismissDialog sets owner.dialog to null.
		PlaybackController.instance.setHelpFileName( owner.dialog.getContext().getResources().getString(R.string.sync_helpfile));
		this.owner.dismissDialog();
	}
}
