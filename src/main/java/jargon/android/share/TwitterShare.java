/*
 * Posts a message to Twitter through twitter4j, signing in with OAuth on first use. tweet either
 * posts at once with a held access token, or stores the message as pending and starts
 * RequestTokenTask. That task's sign-in activity returns under request code 111, and
 * onActivityResult then exchanges the verifier for an access token and posts the pending message.
 * postTweet runs TweetUpdateTask on a new thread, and Twitter failures reach showError, which
 * clears the pending message and shows an error dialog on the UI thread. Sign-in completes only if
 * the host activity passes its results to onActivityResult.
 */
package jargon.android.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwitterShare {
	
	private final Twitter twitter = new TwitterFactory().getInstance();

	private final String consumerKey;
	private final String consumerSecret;
	private final Activity activity;
	/**
	 * Package-visible so RequestTokenTask can pass it when fetching the request token.
	 */
	final String callbackUrl;
	/**
	 * Set by RequestTokenTask and consumed by onActivityResult, which clears it after every
	 * sign-in result.
	 */
	RequestToken requestToken;
	/**
	 * Held only in this object. Once it is set, tweet skips sign-in and posts directly.
	 */
	private AccessToken accessToken;
	/**
	 * Non-null while a sign-in is under way. tweet drops new messages until it is cleared by a
	 * result or by showError.
	 */
	private String pendingMessage;
	/**
	 * Shared with the tasks: shown during sign-in and posting, and dismissed on success, failure
	 * or cancel.
	 */
	private final ProgressDialog progressDialog;

	public TwitterShare(final String key, final String secret,
			final String url, final Activity a) {
		consumerKey = key;
		consumerSecret = secret;
		callbackUrl = url;
		activity = a;
		// The consumer credentials are set once on the shared Twitter instance, which every later
		// request uses.
		twitter.setOAuthConsumer(consumerKey, consumerSecret);
		progressDialog = new ProgressDialog(activity);
	}

	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		// 111 is the request code RequestTokenTask uses when starting the sign-in activity, so
		// other results are ignored.
		if (requestCode == 111) {
			if (resultCode == Activity.RESULT_OK) {
				final Bundle extras = data.getExtras();
				if (extras != null) {
					final String verifier = (String) extras.get("oauth_verifier");
					try {
						accessToken = twitter.getOAuthAccessToken(requestToken,
								verifier);
						// postTweet hands the message to its task before the field is cleared, so
						// clearing right after is harmless.
						postTweet(pendingMessage);
						pendingMessage = null;
					} catch (final TwitterException e) {
						Log.d("TWEETER", "get oauth access token exception", e);
						showError(e);
						pendingMessage = null;
					} catch (NullPointerException e) {
						Log.d("TWEETER", "get oauth access token exception", e);
						pendingMessage = null;
						progressDialog.dismiss();
					}
				}
			} else {
				pendingMessage = null;
				progressDialog.dismiss();
			}
			// A request token serves one sign-in, whatever its outcome; the next tweet fetches a new one.
			requestToken = null;
		}
	}

	public void tweet(final String msg) {
		// Only one message can wait for sign-in at a time. A second call during sign-in is
		// silently dropped.
		if (pendingMessage == null) {
			if (accessToken == null) {
				pendingMessage = msg;
				final RequestTokenTask task = new RequestTokenTask(this,
						twitter, activity);
				progressDialog.show();
				(new Thread(task)).start();
			} else {
				// The stored token is applied to the shared instance before every direct post.
				twitter.setOAuthAccessToken(accessToken);
				postTweet(msg);
			}
		}
	}

	/**
	 * Reached from RequestTokenTask, TweetUpdateTask and onActivityResult. It resets the pending
	 * message and progress dialog, then builds the dialog here and leaves showing it to
	 * ErrorDialogTask on the UI thread.
	 */
	void showError(final TwitterException e) {
		pendingMessage = null;
		progressDialog.dismiss();
		TextView title = new TextView(activity);
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		title.setText("Failed to tweet!");
		title.setTextSize(30.0f);

		Builder alertDialogBuilder = new Builder(activity);

		alertDialogBuilder.setCustomTitle(title);

		// Only an exact match of Twitter's duplicate-status error text gets the friendlier
		// wording. Every other error, including one with no message, gets the generic retry text.
		if (e.getErrorMessage() != null
				&& e.getErrorMessage().compareTo("Status is a duplicate.") == 0) {
			alertDialogBuilder.setMessage("Whoops! You have already tweeted that");
		} else {
			alertDialogBuilder.setTitle("Error");
			alertDialogBuilder.setMessage("Oops! There was a problem with Twitter. Please try this again.");

		}

		alertDialogBuilder.setCancelable(true);

		final ErrorDialogTask t = new ErrorDialogTask(this, alertDialogBuilder);
		activity.runOnUiThread(t);
	}

	void postTweet(final String msg) {
		// A null message does nothing, so an empty pending message after sign-in posts nothing.
		if (msg != null) {
			progressDialog.show();
			TextView title = new TextView(activity);
			title.setGravity(Gravity.CENTER_HORIZONTAL);
			title.setText("Tweeted!");
			title.setTextSize(30.0f);

			Builder alertDialogBuilder = new Builder(activity);

			alertDialogBuilder.setCustomTitle(title);
			alertDialogBuilder.setMessage("The quote was successfully Tweeted!");
			alertDialogBuilder.setCancelable(true);
			// The success dialog is built on the calling thread but shown only after the update
			// succeeds, by ShowDialogTask.
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.setButton("OK", new DialogDismissListener(this));

			// A new thread is started for each post, so the network call never runs on the
			// caller's thread.
			final Runnable r = new TweetUpdateTask(this, msg, twitter, progressDialog, activity, alertDialog);
			(new Thread(r)).start();
		}
	}
}
