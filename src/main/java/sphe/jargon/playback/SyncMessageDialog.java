/*
 * Drives a two-page sync dialog. The first page offers sync and buy buttons; the sync button swaps
 * the content to a wifi page. On that page the test button restarts the PlaybackController
 * conversation and starts a 5000 ms timeout. If the timeout fires, SyncWifiTimeoutTask swaps the
 * spinner for the unable message. dismissDialog removes the pending timeout before dropping the
 * dialog.
 */
package sphe.jargon.playback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

/**
 * I show the sync message and wifi test dialog.
 * 
 */
public class SyncMessageDialog implements DialogInterface.OnCancelListener, View.OnClickListener  {
	Dialog dialog;
	/**
	 * onClick uses these tags to tell the buttons apart; because they are constant ints they can
	 * serve as switch case labels.
	 */
	private final int syncTag = 0, testTag = 1;
	/**
	 * The no-argument Handler binds to the constructing thread's looper, so this dialog must be
	 * built on a looper thread, normally the main one.
	 */
	private final Handler handler = new Handler();
	private final Runnable timeoutTask = new SyncWifiTimeoutTask(this);

	SyncMessageDialog() {
	}

	/**
	 * I cancel my timeout and dismiss my dialog.
	 */
	final void dismissDialog() {
		try {
			if (dialog != null) {
				// The timeout is removed first because SyncWifiTimeoutTask reads owner.dialog,
				// which is null after this.
				handler.removeCallbacks( timeoutTask );
				dialog.dismiss();
				dialog = null;
			}
		} catch(Exception ex) {
			DebugLog.logException( ex );
		}
	}

	/**
	 * I show the wifi page.
	 * 
	 */
	void showWifiPage() {
		// Needs show() to have run first, so that dialog is non-null. Its help button uses
		// SyncMessageHelpListener, while the onClick path uses SyncWifiHelpListener; both set the
		// sync help file and dismiss.
		dialog.setContentView(R.layout.popup_syncwifi);

		View testConnectionButton = dialog.findViewById(R.id.syncwifi_button_test);
		testConnectionButton.setTag(testTag);
		testConnectionButton.setOnClickListener(this);

		View helpOption = dialog.findViewById(R.id.syncwifi_button_help);
		helpOption.setOnClickListener(new SyncMessageHelpListener(this));
	}

	/**
	 * I show myself.
	 * @param parent My parent context.
	 */
	void show(Context parent) {
		dialog = new Dialog(parent, R.style.transparent);
		dialog.setContentView(R.layout.popup_syncmsg);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnCancelListener(this);
		dialog.show();

		// The buttons are looked up after show(), once the content view is in place.
		View syncmsgSyncButton = dialog.findViewById(R.id.syncmsg_button_sync);
		syncmsgSyncButton.setTag(syncTag);
		syncmsgSyncButton.setOnClickListener(this);

		View syncmsgBuyButton = dialog.findViewById(R.id.syncmsg_button_buy);
		syncmsgBuyButton.setOnClickListener(new SyncMessageBuyListener(this, parent));
	}

	/**
	 * I answer true if I am showing.
	 * @return The query result.
	 */
	boolean isShowing() {
		return (dialog != null && dialog.isShowing());
	}

	/**
	 * I dismiss my dialog.
	 */
	void cancel() {
		dismissDialog();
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
		// Only the sync button (tag 0) and the test button (tag 1) get this listener.
		switch ((Integer) v.getTag()) {
		case syncTag: {
			dialog.setContentView(R.layout.popup_syncwifi);

			View testConnectionButton = dialog.findViewById(R.id.syncwifi_button_test);
			testConnectionButton.setTag(testTag);
			testConnectionButton.setOnClickListener(this);

			View helpOption = dialog.findViewById(R.id.syncwifi_button_help);
			helpOption.setOnClickListener(new SyncWifiHelpListener(this));
			break;
		}
		case testTag:
			// A repeated test restarts the window: presses at 0 s and 3 s show the failure at 8 s,
			// not 5 s.
			handler.removeCallbacks(timeoutTask);

			// Going back to the spinner hides any earlier failure while the new test runs.
			dialog.findViewById(R.id.syncwifi_unable).setVisibility(View.INVISIBLE);
			dialog.findViewById(R.id.syncwifi_spinner).setVisibility(View.VISIBLE);
			// restart the conversation
			PlaybackController.instance.restartConversation();
			handler.postDelayed(timeoutTask, 5000L );
			break;
		}

	}
}
