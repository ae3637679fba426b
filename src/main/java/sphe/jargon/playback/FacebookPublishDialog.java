package sphe.jargon.playback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * I show the facebook publish dialog
 * 
 */
class FacebookPublishDialog implements DialogInterface.OnCancelListener, View.OnClickListener {
	/**
	  * My dialog.
	  */
	private Dialog dialog;
	private TextView publishText;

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
	 * @param title My title.
	 */
	void showPublish(Activity parent, String title) {
		try {
			this.dialog = new Dialog(parent, R.style.transparent);
			this.dialog.setContentView(R.layout.popupfacebook); 
			// The text is kept so that onClick sends whatever the user has edited, not the
			// original title.
			publishText = (TextView) dialog.findViewById(R.id.publishtext);
			publishText.setText(title);

			Button ok = (Button) this.dialog.findViewById(R.id.publish);
			ok.setOnClickListener(this);
			this.dialog.setOnCancelListener(this);
			this.dialog.setCanceledOnTouchOutside(true);
			this.dialog.setCancelable(true);
			this.dialog.show();
		} catch (Exception ex) {
			// If building fails, publishText may still be null.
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
		// The text is read before dismissDialog, while the dialog's views still exist.
		MainActivity.facebookSession.shareMessageWithPicture(publishText.getText().toString(), PlaybackController.instance.getFacebookLink());
		dismissDialog();
	}
}
