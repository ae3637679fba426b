package sphe.jargon.playback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * I show the Twitter publish dialog
 * 
 */
class TwitterPublishDialog implements DialogInterface.OnCancelListener, View.OnClickListener {
	/**
	  * My dialog.
	  */
	private Dialog dialog;
	private TextView tweetText;

	/**
	 * I dismiss my dialog.
	 */
	private void dismissDialog() {
		try {
			if (this.dialog != null) {
				this.dialog.cancel();
				this.dialog.dismiss();
				this.dialog = null;
			}
		} catch(Exception ex) {
			DebugLog.logException( ex );
		}
	}


	/**
	 * I show myself in the given parent activity.
	 * @param parent My parent activity.
	 * @param tweet My tweet.
	 */
	void showTweet(Activity parent, String tweet) {
		try {
			this.dialog = new Dialog(parent, R.style.transparent);
			this.dialog.setContentView(R.layout.popuptwitter); 
			// The view is kept so that onClick sends the text as edited by the user.
			tweetText = (TextView) dialog.findViewById(R.id.tweettext);
			tweetText.setText(tweet);

			Button ok = (Button) this.dialog.findViewById(R.id.tweet);
			ok.setOnClickListener(this);
			this.dialog.setOnCancelListener(this);
			this.dialog.setCanceledOnTouchOutside(true);
			this.dialog.show();
		} catch (Exception ex) {
			DebugLog.logException( ex );
		}
	}


	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnCancelListener#onCancel(android.content.DialogInterface)
	 */
	public void onCancel(DialogInterface dialog) {
		dismissDialog();
	}


	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// The text is read while the dialog's views still exist, before dismissDialog.
		MainActivity.twitterSession.tweet(tweetText.getText().toString());
		dismissDialog();
	}
}
