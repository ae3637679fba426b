/*
 * Click listener for the OK button of the dialog shown by FacebookShare.showError; a click just
 * dismisses the dialog.
 */
package jargon.android.share;

import android.content.DialogInterface;

class FacebookErrorDismissListener implements DialogInterface.OnClickListener {
    final FacebookShare owner;

    FacebookErrorDismissListener(FacebookShare owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
