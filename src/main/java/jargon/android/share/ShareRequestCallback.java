/*
 * Receives the result of a Facebook authorize call started by FacebookShare and resumes the work
 * that was waiting on it. It carries the session, plus the message and picture captured when login
 * began. On success it stores the session's token in the owner, posts the captured text again, and
 * finishes ensureSession if the owner is awaiting login. Facebook errors go to showError, and
 * dialog errors go to the no-network dialog.
 */
package jargon.android.share;

import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;

class ShareRequestCallback implements Facebook.DialogListener {
    final FacebookShare owner;
    private final Facebook session;
    private final String message;
    private final String picture;

    ShareRequestCallback(FacebookShare startRequestFacebook, Facebook session, String message, String picture) {
        this.owner = startRequestFacebook;
        this.session = session;
        this.message = message;
        this.picture = picture;
    }

    /**
     * Cancelling does nothing, so the owner's pending fields stay as they were.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onFacebookError(FacebookError exception) {
        owner.showError(exception);
    }

    @Override
    public void onComplete(Bundle values) {
        // The token is stored first, because the share methods copy it back into the session
        // before checking validity.
        owner.setToken(session.getAccessToken(), session.getAccessExpires());
        // A message with no picture goes to shareMessage and a message with a picture goes to
        // shareMessageWithPicture; a null message posts nothing.
        if (message != null && picture == null) {
            owner.shareMessage(message);
        }
        if (message!= null && picture != null){
            owner.shareMessageWithPicture(message,picture);
        }
        // awaitingLogin is cleared after ensureSession, which with a valid session only starts the
        // picture request.
        if (owner.awaitingLogin) {
            owner.ensureSession();
            owner.awaitingLogin = false;
        }
    }

    @Override
    public void onError(DialogError exception) {
        owner.showNoNetworkDialog(exception);
    }
}
