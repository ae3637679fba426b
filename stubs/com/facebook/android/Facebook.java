// Stand-in for the old Facebook Android SDK's session (com.facebook.android.Facebook). The sign-in
// service is not rebuilt: authorize signs the user in at once with a new token. Graph requests
// are answered here, in the process, as the Graph API answers them: a post to a feed is kept and
// answered with its id, a refused one with an "error" object. Nothing leaves the device.
package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class Facebook {

	/** Each post made to a feed: its parameters and the "id" it was given, oldest first. */
	public static final List<Bundle> posts = Collections.synchronizedList(new ArrayList<Bundle>());

	/** Makes the graph refuse posts. Only a test sets it. */
	public static volatile boolean refusing;

	private static final String USER_ID = "100001";
	private static final long TOKEN_LIFETIME_MILLIS = 60L * 60L * 1000L;
	private static final Set<String> issuedTokens = Collections.synchronizedSet(new HashSet<String>());
	private static final SecureRandom random = new SecureRandom();

	private final String appId;
	private String accessToken;
	private long accessExpires;

	public Facebook(String appId) {
		this.appId = appId;
	}

	/** Sets the access token; null signs out. */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	/** Sets when the token expires, in milliseconds since the epoch; 0 means never. */
	public void setAccessExpires(long accessExpires) {
		this.accessExpires = accessExpires;
	}

	/** Whether the session holds a token that has not expired. */
	public boolean isSessionValid() {
		return accessToken != null && (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

	/** Signs in at once for the given permissions and tells the listener. */
	public void authorize(Activity activity, String[] permissions, DialogListener listener) {
		// The activity and permissions are ignored, and the listener hears onComplete on the
		// calling thread before authorize returns, where the SDK shows a sign-in screen first.
		accessToken = appId + "|" + Long.toHexString(random.nextLong());
		accessExpires = System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS;
		issuedTokens.add(accessToken);
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		values.putString("expires_in", String.valueOf(TOKEN_LIFETIME_MILLIS / 1000));
		listener.onComplete(values);
	}

	/** The result of a sign-in activity (request code 110). This stand-in starts none. */
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public String getAccessToken() {
		return accessToken;
	}

	public long getAccessExpires() {
		return accessExpires;
	}

	/** A graph request; the answer is the JSON text the Graph API sends. */
	public String request(String graphPath, Bundle params, String httpMethod) throws IOException {
		// A token set through setAccessToken and not issued by authorize in this process is
		// refused, though the Graph API accepts any token that is still live.
		if (!isSessionValid() || !issuedTokens.contains(accessToken)) {
			return error(2500, "An active access token must be used to query information about the current user.");
		}
		if ("POST".equals(httpMethod) && graphPath.endsWith("/feed")) {
			if (refusing) {
				return error(200, "The user hasn't authorized the application to perform this action");
			}
			Bundle post = new Bundle(params);
			post.putString("id", USER_ID + "_" + (posts.size() + 1));
			posts.add(post);
			return "{\"id\":" + JSONObject.quote(post.getString("id")) + "}";
		}
		if ("GET".equals(httpMethod) && "me".equals(graphPath)) {
			return "{\"id\":" + JSONObject.quote(USER_ID) + "}";
		}
		return error(2500, "Unknown path components: /" + graphPath);
	}

	private static String error(int code, String message) {
		return "{\"error\":{\"message\":" + JSONObject.quote("(#" + code + ") " + message)
				+ ",\"type\":\"OAuthException\",\"code\":" + code + "}}";
	}

	/** The outcome of a sign-in. */
	public interface DialogListener {

		/** Signed in; the values hold the new access token. */
		void onComplete(Bundle values);

		void onFacebookError(FacebookError error);

		/** The sign-in dialog could not load, as without a network. */
		void onError(DialogError error);

		/** The user cancelled. */
		void onCancel();
	}
}
