/*
 * Shows the Twitter error dialog on the UI thread, where TwitterShare.showError posts it. The
 * builder arrives with title and message set, and this task adds the OK button. It centers the
 * message text after show(), since the message view is looked up only once the dialog is showing.
 */
package jargon.android.share;

import android.app.AlertDialog;
import android.view.Gravity;
import android.widget.TextView;

class ErrorDialogTask implements Runnable {
	private final AlertDialog.Builder builder;

	final TwitterShare owner;

	ErrorDialogTask(final TwitterShare shareObj,
			final AlertDialog.Builder builder) {
		owner = shareObj;
		this.builder = builder;
	}

	public void run() {
		AlertDialog alertDialog = builder.create();
		alertDialog.setButton("OK", new ErrorDialogDismissListener(this));
		alertDialog.show();

		TextView textView = (TextView) alertDialog
				.findViewById(android.R.id.message);
		textView.setGravity(Gravity.CENTER);
	}

}
