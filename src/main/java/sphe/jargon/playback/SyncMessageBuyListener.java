package sphe.jargon.playback;

import android.content.Context;
import android.view.View;

import jargon.android.share.MediaHelper;

/**
 * I open the sync URL from the sync message dialog.
 * 
 */
class SyncMessageBuyListener implements View.OnClickListener {
	final SyncMessageDialog owner;

	/**
	 * My context.
	 */
	private final Context context;

	/**
	 * I create myself for the given dialog.
	 * @param syncMessageDialog My owner dialog.
	 * @param context My context.
	 */
	SyncMessageBuyListener(SyncMessageDialog syncMessageDialog, Context context) {
		this.owner = syncMessageDialog;
		this.context = context;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Unlike the not-yet dialog's buy listener, this one does not dismiss its dialog.
		MediaHelper.openUrl(context,context.getResources().getString(R.string.sync_url));
	}
}
