package sphe.jargon.playback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * I am responsible for displaying the preview dialog.
 * 
 */
public class LoadingDialog implements DialogInterface.OnCancelListener {
	/**
	  * My dialog.
	  */
	private Dialog dialog;

	LoadingDialog() {
	}

	/**
	 * The layout is chosen by name at runtime. An unknown name yields 0, and the exception that
	 * follows in show() is caught and logged.
	 */
	private static int getLayoutId(Context context) {
		String layoutName = PlaybackController.instance.getPreviewLayout();
		return context.getResources().getIdentifier( layoutName, "layout", context.getPackageName() );
	}

	/**
	 * I show myself.
	 * @param parent My parent activity.
	 */
	void show(Activity parent) {
		// If anything fails, it is logged and dialog may be left set but not showing, which
		// isShowing() reports as false.
		try {
			this.dialog = new Dialog(parent, R.style.transparent);
			this.dialog.setCancelable( true );
			this.dialog.setCanceledOnTouchOutside( true );
			this.dialog.setOnCancelListener(this);
			int layoutId = getLayoutId( parent );
			this.dialog.setContentView( layoutId );
			this.dialog.show();
		} catch (Exception ex) {
			DebugLog.logException( ex );
		}
	}

	/**
	 * I answer true if I am showing.
	 * @return The query result.
	 */
	boolean isShowing() {
		return (this.dialog != null && this.dialog.isShowing());
	}

	/**
	 * I dismiss my dialog.
	 */
	void dismissDialog() {
		try {
			if (this.dialog != null) {
				// cancel() calls back into onCancel, and the null check ends that nested call.
				this.dialog.cancel();
				this.dialog.dismiss();
				this.dialog = null;
			}
		} catch(Exception ex) {
			DebugLog.logException( ex );
		}
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnCancelListener#onCancel(android.content.DialogInterface)
	 */
	public void onCancel(DialogInterface dialog) {
		this.dismissDialog();
	}

}
