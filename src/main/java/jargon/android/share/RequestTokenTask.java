/*
 * Runs on a background thread started by TwitterShare.tweet. It obtains an OAuth request token if
 * the owner has none, then launches ATwitterAuthActivity with the token's authorization URL under
 * request code 111, the code that TwitterShare.onActivityResult checks for. A TwitterException
 * goes to the owner's showError, which clears the pending message and shows the error dialog.
 */
package jargon.android.share;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import sphe.jargon.playback.ATwitterAuthActivity;

import twitter4j.Twitter;
import twitter4j.TwitterException;

class RequestTokenTask implements Runnable {
	private final Twitter twitter;
	private final Activity activity;

	final TwitterShare owner;

	RequestTokenTask(final TwitterShare shareObj, final Twitter tw,
			final Activity a) {
		owner = shareObj;
		twitter = tw;
		activity = a;
	}

	public void run() {
		try {
			// A request token is fetched unless one is set; TwitterShare drops it when its sign-in
			// returns.
			if (owner.requestToken == null) {
				owner.requestToken = twitter.getOAuthRequestToken(owner.callbackUrl);
			}
			final Intent i = new Intent(activity, ATwitterAuthActivity.class);
			i.putExtra("URL", owner.requestToken.getAuthorizationURL());
			activity.startActivityForResult(i, 111);
		} catch (final TwitterException e) {
			Log.d("TWEETER", "get oauth request token exception", e);
			owner.showError(e);
		}
	}
}
