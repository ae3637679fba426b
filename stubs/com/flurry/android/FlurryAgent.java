// Stand-in for the analytics SDK the app reports to (com.flurry.android.FlurryAgent): it keeps the
// open session and every event sent, with its parameters, and logs them; nothing leaves the device.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {

	/** The API key of the open session, or null when no session is open. */
	public static String session;

	/** Each event sent, as "name" or "name {key=value, ...}", oldest first. */
	public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

	private FlurryAgent() {
	}

	/** Starts a session. */
	public static void onStartSession(Context context, String apiKey) {
		session = apiKey;
		Log.d("Analytics", "session start");
	}

	/** Ends the session. */
	public static void onEndSession(Context context) {
		session = null;
		Log.d("Analytics", "session end");
	}

	/** Sends an event with its parameters. */
	public static void logEvent(String event, Map<String, String> parameters) {
		record(event + " " + parameters);
	}

	/** Sends an event. */
	public static void logEvent(String event) {
		record(event);
	}

	private static void record(String event) {
		events.add(event);
		Log.d("Analytics", event);
	}
}
