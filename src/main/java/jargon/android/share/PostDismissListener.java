/*
 * Click listener for the OK button of the dialog shown after a post with a picture; a click just
 * dismisses the dialog.
 */
package jargon.android.share;

import android.content.DialogInterface;

class PostDismissListener implements DialogInterface.OnClickListener {
    final FacebookShare owner;

    PostDismissListener(FacebookShare owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
