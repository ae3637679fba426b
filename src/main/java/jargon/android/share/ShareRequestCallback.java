package jargon.android.share;

import android.os.Bundle;

import com.app.drawable.d;
import com.app.drawable.e;
import com.app.drawable.g;
import com.app.drawable.h;

/**
 * Receives the outcome of a permission request from FacebookShare and replays the share that was
 * pending when the request started.
 */
class ShareRequestCallback implements g {
    final FacebookShare owner;
    private final e session;
    private final String message;
    private final String picture;

    ShareRequestCallback(FacebookShare startRequestFacebook, e session, String message, String picture) {
        this.owner = startRequestFacebook;
        this.session = session;
        this.message = message;
        this.picture = picture;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(d exception) {
        owner.showError(exception);
    }

    /**
     * Saves the session's new token before replaying, so the replayed share finds a valid session.
     * A picture without a message is dropped.
     */
    @Override
    public void a(Bundle values) {
        owner.setToken(session.b(), session.c());
        if (message != null && picture == null) {
            owner.shareMessage(message);
        }
        if (message!= null && picture != null){
            owner.shareMessageWithPicture(message,picture);
        }
        // awaitingLogin is cleared only after ensureSession returns.
        if (owner.awaitingLogin) {
            owner.ensureSession();
            owner.awaitingLogin = false;
        }
    }

    @Override
    public void a(h exception) {
        owner.showNoNetworkDialog(exception);
    }
}
