/*
 * Click handler for the OK button of the success dialog that postTweet builds. Any click simply
 * dismisses the dialog.
 */
package jargon.android.share;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final TwitterShare owner;

	DialogDismissListener(final TwitterShare shareObj) {
		owner = shareObj;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
