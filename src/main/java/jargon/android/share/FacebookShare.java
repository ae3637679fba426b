/*
 * Posts text, optionally with a picture and a link, to the user's Facebook feed and reports the
 * outcome in alert dialogs. Each public entry point first loads the stored token and expiry into
 * the Facebook session. If the session is not valid, the request is saved in the pending fields
 * and authorize is started with a ShareRequestCallback that captures them. When login completes,
 * that callback stores the new token through setToken and calls the same share method again, which
 * now finds a valid session and posts. The hosting Activity must pass its results to
 * onActivityResult so authorization can finish.
 */
package jargon.android.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.R;

public class FacebookShare implements AsyncFacebookRunner.RequestListener {

    private final AsyncFacebookRunner graphRequests;
    private final Activity activity;
    /**
     * Set when ensureSession has to log in first; ShareRequestCallback reads it to call
     * ensureSession again after login, then clears it.
     */
    boolean awaitingLogin;
    /**
     * Token and expiry are kept here and copied into session before each validity check; only
     * setToken changes them.
     */
    private long tokenExpiry;
    private String accessToken;
    private final Facebook session;
    /**
     * Saved by the share methods before authorize is started, because requestPermissions copies
     * them into the callback at that moment.
     */
    private String pendingMessage;
    private String pendingPicture;

    public FacebookShare(String appId, Activity activity) {
        session = new Facebook(appId);
        // The Graph runner wraps the same session, so it uses whatever token was last copied into
        // it.
        graphRequests = new AsyncFacebookRunner(session);
        this.activity = activity;
    }

    public void ensureSession() {
        session.setAccessToken(accessToken);
        session.setAccessExpires(tokenExpiry);

        // With a valid token, asks asynchronously for the user's picture field with this object as
        // listener; onComplete ignores the result.
        if (session.isSessionValid()) {
            // authenticated already
            Bundle params = new Bundle();
            params.putString("fields", "picture");
            params.putString("type", "large");
            graphRequests.request("me", params, this);

        } else {
            // Without a valid token, starts authorization and marks that ensureSession must run
            // again once login completes.
            requestPermissions(new String[] { "publish_stream" });
            awaitingLogin = true;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 110 is handed to the session's authorizeCallback; other results are
        // ignored.
        if (requestCode == 110) {
            session.authorizeCallback(requestCode, resultCode, data);
        }
    }

    /**
     * Called by ShareRequestCallback with the token and expiry the session holds after login.
     */
    void setToken(String accessToken, long tokenExpiry) {
        this.accessToken = accessToken;
        this.tokenExpiry = tokenExpiry;
    }

    /**
     * Shows an OK-only dialog with the exception's localized message; used for post failures and
     * for Facebook errors during login.
     */
    void showError(Throwable e) {
        TextView errorText = new TextView(activity);
        errorText.setGravity(Gravity.CENTER_HORIZONTAL);
        errorText.setText("Facebook Error");
        errorText.setTextSize(30);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCustomTitle(errorText);
        builder.setMessage("Facebook error: " + e.getLocalizedMessage());
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setButton("OK", new FacebookErrorDismissListener(this));
        dialog.show();
    }

    void showNoNetworkDialog(DialogError exception) {
        Log.d("BOOKER", "facebook error", exception);

        TextView errorText = new TextView(activity);
        errorText.setGravity(Gravity.CENTER_HORIZONTAL);
        errorText.setText("No network connection");
        errorText.setTextSize(30);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCustomTitle(errorText);
        builder.setMessage("You must be connected to the internet to use this feature.");
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setButton("OK", new ErrorDismissListener(this));
        dialog.show();
        // The message view is looked up after show(), when the dialog's views exist, and then
        // centred.
        TextView box = (TextView) dialog.findViewById(android.R.id.message);
        box.setGravity(Gravity.CENTER);
    }

    private void postMessage(final String message) {

        Bundle params = new Bundle();
        params.putString("message", message);

        TextView postedText = new TextView(activity);
        postedText.setGravity(Gravity.CENTER_HORIZONTAL);
        postedText.setTextSize(30);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        try {
            // Post message
            String response = session.request("me/feed", params, "POST");

            // Response
            JSONObject responseObject = new JSONObject(response);
            // A JSON reply containing an error key is reported as a failed publish; any other JSON
            // reply counts as posted.
            if (responseObject.has("error")) {
                postedText.setText("Failed to publish!");
                builder.setMessage("The operation couldn't be completed.");
            } else {
                postedText.setText("Posted!");
                builder.setMessage("Your message has been posted on your wall");
            }

            Log.d("BOOKER", response);

            builder.setCustomTitle(postedText);
            builder.setCancelable(true);
            // The same dialog reports either outcome; only its title and message differ.
            AlertDialog dialog = builder.create();
            dialog.setButton("OK", new PublishDismissListener(this));
            dialog.show();
            TextView box = (TextView) dialog.findViewById(android.R.id.message);
            box.setGravity(Gravity.CENTER);

        } catch (MalformedURLException e) {
            // MalformedURLException extends IOException, so it has to be caught before the
            // IOException handler for the code to compile.
            Log.d("BOOKER", "logout exception", e);
            showError(e);
        } catch (IOException e) {
            Log.d("BOOKER", "logout exception", e);

            showError(e);
        } catch (JSONException e) {
                // A response that is not JSON is logged and shown as an error.
                Log.d(message,"Json Exception", e);
                showError(e);
        }
    }

    /**
     * Same flow as postMessage, but the request also carries the given picture and the app's
     * facebook_link string resource as the link.
     */
    private void postMessageWithPicture(String message,String picture) {
        Bundle params = new Bundle();
        params.putString("message", message);
        params.putString("link", activity.getResources().getString(R.string.facebook_link));
        params.putString("picture", picture);

        TextView postedText = new TextView(activity);
        postedText.setGravity(Gravity.CENTER_HORIZONTAL);
        postedText.setTextSize(30);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        try {
            // Post message
           String response = session.request("me/feed", params, "POST");

            // Response
            JSONObject responseObject = new JSONObject(response);
            if (responseObject.has("error")) {
                postedText.setText("Failed to publish!");
                builder.setMessage("The operation couldn't be completed.");
            } else {
                postedText.setText("Posted!");
                builder.setMessage("Your message has been posted on your wall");
            }

            Log.d("BOOKER", response);

            builder.setCustomTitle(postedText);
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();
            dialog.setButton("OK", new PostDismissListener(this));
            dialog.show();
            TextView box = (TextView) dialog.findViewById(android.R.id.message);
            box.setGravity(Gravity.CENTER);

        } catch (MalformedURLException e) {
            Log.d("BOOKER", "logout exception", e);
            showError(e);
        } catch (IOException e) {
            Log.d("BOOKER", "logout exception", e);

            showError(e);
        } catch (JSONException e) {
            Log.d(message,"Json Exception", e);
            showError(e);
        }
    }

    public void shareMessage(String message) {
        // The token is copied into the session first, so isSessionValid judges the latest stored
        // credentials.
        session.setAccessToken(accessToken);
        session.setAccessExpires(tokenExpiry);

        if (session.isSessionValid()) {
            postMessage(message);
            // Cleared after posting, so a later requestPermissions, such as one from
            // ensureSession, does not capture the message and post it again.
            pendingMessage = null;
        } else {
            // Saved before requestPermissions, which reads it into the callback; with no picture
            // captured, the callback later calls shareMessage.
            pendingMessage = message;
            requestPermissions(new String[] { "publish_stream" });
        }
    }

    public void shareMessageWithPicture(String message,String picture) {
        session.setAccessToken(accessToken);
        session.setAccessExpires(tokenExpiry);

        if (session.isSessionValid()) {
            postMessageWithPicture(message,picture);
            pendingMessage = null;
            pendingPicture = null;
        } else {
            // Both are saved before requestPermissions, so the callback can post them again
            // through shareMessageWithPicture.
            pendingMessage = message;
            pendingPicture = picture;
            requestPermissions(new String[] { "publish_stream" });
        }
    }

    private void requestPermissions(String[] permissions) {
        if (session != null && activity != null) {
            // The pending values are copied now, so later changes to the fields do not affect this
            // login's callback.
            String message = pendingMessage;
            String picture = pendingPicture;
            Facebook session = this.session;

            this.session.authorize(activity,permissions,new ShareRequestCallback(this,session,message,picture));

        }
    }


    /**
     * The result of the ensureSession picture request is not used.
     */
    @Override
    public void onComplete(String base, Object results) {
    }

    /**
     * Request failures are only logged; no dialog is shown.
     */
    @Override
    public void onMalformedURLException(MalformedURLException e, Object state) {
        DebugLog.logException(e);
    }

    @Override
    public void onFileNotFoundException(FileNotFoundException e, Object state){
        DebugLog.logException(e);
    }

    @Override
    public void onIOException(IOException e, Object state) {
        DebugLog.logException(e);
    }
}
