/*
 * Click handler that ErrorDialogTask attaches to the error dialog's OK button. Whichever button
 * index arrives, it dismisses the dialog.
 */
package jargon.android.share;

import android.content.DialogInterface;

class ErrorDialogDismissListener implements DialogInterface.OnClickListener {
	final ErrorDialogTask owner;

	ErrorDialogDismissListener(final ErrorDialogTask shareObj) {
		owner = shareObj;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.dismiss();
	}
}
