/*
 * Click listener for the OK button of the dialog shown after a plain text post; a click just
 * dismisses the dialog.
 */
package jargon.android.share;

import android.content.DialogInterface;

class PublishDismissListener implements DialogInterface.OnClickListener {
    final FacebookShare owner;

    PublishDismissListener(FacebookShare owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
