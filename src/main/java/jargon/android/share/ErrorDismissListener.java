/*
 * Click listener for the OK button of FacebookShare's no-network dialog; a click just dismisses
 * the dialog.
 */
package jargon.android.share;

import android.content.DialogInterface;

class ErrorDismissListener implements DialogInterface.OnClickListener {
    final FacebookShare owner;

    ErrorDismissListener(FacebookShare owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
