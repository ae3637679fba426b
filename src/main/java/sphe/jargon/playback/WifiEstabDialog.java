package sphe.jargon.playback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

/**
 * I show the wifi established dialog.
 * 
 */
class WifiEstabDialog implements DialogInterface.OnCancelListener, View.OnClickListener {
	/**
	  * My dialog.
	  */
	private Dialog dialog;

	/**
	 * I dismiss my dialog.
	 */
	private void dismissDialog() {
		// Calling cancel() also fires onCancel, which calls this method again. The null check
		// makes that second call do nothing.
		try {
			if (this.dialog != null) {
				this.dialog.cancel();
				this.dialog.dismiss();
				this.dialog = null;
			}
		} catch(Exception ex) {
			// Dismissal errors are logged and not rethrown.
			DebugLog.logException( ex );
		}
	}


	/**
	 * I show myself in the given parent activity.
	 * @param parent My parent activity.
	 */
	void show(Activity parent) {
		// Any failure while building the dialog is logged, and no dialog is shown.
		try {
			this.dialog = new Dialog(parent, R.style.transparent);
			this.dialog.setContentView(R.layout.popup_wifiestab); 
			Button ok = (Button) this.dialog.findViewById(R.id.wifiestab_button_playvideo);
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
	public void onClick(View v) {
		// The selection is replayed before the dialog closes.
		PlaybackController.instance.replaySelection();
		dismissDialog();
	}
}
