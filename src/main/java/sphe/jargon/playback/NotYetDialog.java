package sphe.jargon.playback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * I show the not-yet message dialog.
 * 
 */
public class NotYetDialog implements DialogInterface.OnCancelListener {
	Dialog dialog;

	/**
	 * I dismiss my dialog.
	 */
	final void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * I show myself.
	 * @param parent My parent context.
	 */
	void show(Context parent) {
		// The parent context is kept by the buy listener for opening the URL.
		dialog = new Dialog(parent, R.style.transparent);
		dialog.setContentView(R.layout.popup_notyetmsg);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnCancelListener(this);
		dialog.show();

		View syncmsgBuyButton = dialog.findViewById(R.id.notyetmsg_buy);
		// Clicking the buy button opens the link and then closes this dialog.
		syncmsgBuyButton.setOnClickListener(new NotYetBuyListener(this, parent));
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnCancelListener#onCancel(android.content.DialogInterface)
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		dismissDialog();
	}
}
