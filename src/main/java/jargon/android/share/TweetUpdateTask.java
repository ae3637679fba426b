/*
 * Posts the message as a status on a background thread started by TwitterShare.postTweet. On
 * success it dismisses the progress dialog and hands the prebuilt success dialog to the UI thread
 * through ShowDialogTask. A TwitterException instead goes to TwitterShare.showError, which
 * dismisses the progress dialog and shows an error.
 */
package jargon.android.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.util.Log;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;

class TweetUpdateTask implements Runnable {
	private final String message;
	private final Twitter twitter;
	private final ProgressDialog progressDialog;
	private final Activity activity;
	private final AlertDialog alertDialog;

	final TwitterShare owner;

	TweetUpdateTask(final TwitterShare shareObj, final String msg,
			final Twitter tw, final ProgressDialog pd, final Activity a,
			final AlertDialog ad) {
		owner = shareObj;
		message = msg;
		twitter = tw;
		progressDialog = pd;
		activity = a;
		alertDialog = ad;
	}

	public void run() {
		try {
			final StatusUpdate stat = new StatusUpdate(message);
			twitter.updateStatus(stat);
			progressDialog.dismiss();

			final ShowDialogTask t = new ShowDialogTask(this, alertDialog);
			activity.runOnUiThread(t);
		} catch (final TwitterException e) {
			Log.d("TWEETER", "status update exception", e);
			owner.showError(e);
		}
	}

}
