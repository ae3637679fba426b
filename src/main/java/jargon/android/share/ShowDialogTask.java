/*
 * Shows the prebuilt success dialog on the UI thread once TweetUpdateTask's status update
 * succeeds. It then centers the message text, which can be looked up only after the dialog is
 * showing.
 */
package jargon.android.share;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.TextView;

class ShowDialogTask implements Runnable {
	private final AlertDialog dialog;

	final TweetUpdateTask owner;

	ShowDialogTask(final TweetUpdateTask owner, final AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public void run() {
		dialog.show();
		TextView textView = (TextView) dialog
				.findViewById(android.R.id.message);
		textView.setGravity(Gravity.CENTER);
	}

}
