// Stand-in for the push SDK's entry point (com.urbanairship.UAirship): take-off and land.
// The push service itself is not rebuilt; nothing is sent or received.
package com.urbanairship;

import android.app.Application;
import android.util.Log;

public final class UAirship {

	/** The application that took off, or null before take-off and after landing. */
	public static Application application;

	private UAirship() {
	}

	/** Takes off: the push SDK is ready for use. */
	public static void takeOff(Application app, AirshipConfigOptions options) {
		// options are ignored here; the SDK takes its app keys from them.
		application = app;
		Log.d("Push", "take off");
	}

	/** Lands: the push SDK is shut down. */
	public static void land() {
		application = null;
		Log.d("Push", "land");
	}
}
