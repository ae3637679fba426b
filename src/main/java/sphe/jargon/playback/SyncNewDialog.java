/*
 * Shows a sync dialog with two buttons told apart by view tags. Continue only closes it; the
 * second-screen button moves PlaybackController to section 3 and then closes it. A touch outside
 * also closes it, through onCancel.
 */
package sphe.jargon.playback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * I show the new sync dialog.
 * 
 */
public class SyncNewDialog implements DialogInterface.OnCancelListener, View.OnClickListener  {
	Dialog dialog;
	/**
	 * These are constant ints, so onClick can use them as switch labels.
	 */
	private final int continueTag = 0, secScreenTag = 1;

	SyncNewDialog() {
	}

	/**
	 * I dismiss my dialog.
	 */
	private void dismissDialog() {
		if (dialog != null) {
			// Only dismiss is called, not cancel, so closing from a button does not run onCancel.
			dialog.dismiss();
			dialog = null;
		}
	}

	/**
	 * I show myself.
	 * @param parent My parent context.
	 */
	void show(Context parent) {
		dialog = new Dialog(parent, R.style.transparent);
		dialog.setContentView(R.layout.popup_syncnew);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnCancelListener(this);
		dialog.show();

		View continueButton = dialog.findViewById(R.id.syncnew_button_continue);
		continueButton.setTag(continueTag);
		continueButton.setOnClickListener(this);

		View secScreenButton = dialog.findViewById(R.id.syncnew_button_secscreen);
		secScreenButton.setTag(secScreenTag);
		secScreenButton.setOnClickListener(this);
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnCancelListener#onCancel(android.content.DialogInterface)
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		dismissDialog();
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch ((Integer) v.getTag()) {
		case continueTag:
			dismissDialog();
			break;
		case secScreenTag:
			// The section is set only when it differs, so a press while already on section 3
			// leaves the controller unchanged.
			if(PlaybackController.instance.getSection() != 3) {
				PlaybackController.instance.setSection(3);
			}
			dismissDialog();
			break;
		}
	}
}
