package sphe.jargon.playback;

import android.content.Context;
import android.view.View;

import jargon.android.share.MediaHelper;

/**
 * I open the sync URL from the not-yet dialog.
 * 
 */
class NotYetBuyListener implements View.OnClickListener {
	final NotYetDialog owner;

	/**
	 * My context.
	 */
	private final Context context;

	/**
	 * I create myself for the given dialog.
	 * @param notyetDialog My owner dialog.
	 * @param context My context.
	 */
	NotYetBuyListener(NotYetDialog notyetDialog, Context context) {
		this.owner = notyetDialog;
		this.context = context;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// The link opens first; the dialog closes afterwards.
		MediaHelper.openUrl(context,context.getResources().getString(R.string.sync_url));
		owner.dismissDialog();
	}
}
