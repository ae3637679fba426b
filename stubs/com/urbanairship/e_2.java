// Stand-in for the push SDK's entry point (class com.urbanairship.e_2): take-off and land.
// The push service itself is not rebuilt; nothing is sent or received.
package com.urbanairship;

import android.app.Application;
import android.util.Log;

public final class e_2 {

	/** The application that took off, or null before take-off and after landing. */
	public static Application application;

	private e_2() {
	}

	/** Takes off: the push SDK is ready for use. */
	public static void a(Application app, AirshipConfigOptions options) {
		application = app;
		Log.d("Push", "take off");
	}

	/** Lands: the push SDK is shut down. */
	public static void b() {
		application = null;
		Log.d("Push", "land");
	}
}
