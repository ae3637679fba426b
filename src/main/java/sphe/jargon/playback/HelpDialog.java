/*
 * Shows a bundled HTML help page from the app's assets in a dialog with a black WebView. Canceling
 * by a touch outside or by back runs dismissDialog through onCancel. The help button also
 * dismisses the dialog and then asks PlaybackController to reset. That button is hidden while
 * PlaybackController reports media available.
 */
package sphe.jargon.playback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

/**
 * I implement the Help dialog.
 * 
 */
class HelpDialog implements DialogInterface.OnCancelListener, View.OnClickListener {
	/**
	  * My dialog.
	  */
	private Dialog dialog;

	/**
	  * My help button.
	  */
	private ImageButton helpButton;

	/**
	 * I dismiss my dialog.
	 */
	private void dismissDialog() {
		try {
			// The null check, together with clearing the field afterwards, makes a repeat call
			// from onCancel do nothing once the dialog is gone.
			if (this.dialog != null) {
				this.dialog.cancel();
				this.dialog.dismiss();
				this.dialog = null;
			}
		} catch (Exception ex) {
			DebugLog.logException( ex );
		}
	}

	/**
	 * I show myself.
	 * @param parent My parent activity.
	 * @param fileName My file name.
	 */
	void showHelp(Activity parent, String fileName) {
		try {
			this.dialog = new Dialog(parent, R.style.transparent);
			this.dialog.setContentView(R.layout.popuphelp); 
			WebView webview = (WebView)dialog.findViewById(R.id.webview);
			String url = "file:///android_asset/" + fileName;
			webview.loadUrl( url );
			webview.setBackgroundColor(Color.BLACK);
			this.helpButton = (ImageButton)dialog.findViewById(R.id.help_button);
			// INVISIBLE keeps the button's space in the layout but hides it and stops it taking
			// clicks.
			if (PlaybackController.instance.isMediaAvailable()) {
				helpButton.setVisibility(View.INVISIBLE);
			}
			this.helpButton.setOnClickListener(this);
			this.dialog.setCanceledOnTouchOutside(true);
			this.dialog.setOnCancelListener(this);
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
		dismissDialog();
		// The reset is requested only after the dialog has been dismissed.
		PlaybackController.instance.notifyReset();
	}
}
