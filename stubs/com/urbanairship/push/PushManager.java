// Stand-in for the push SDK's push manager (com.urbanairship.push.PushManager): enables push for
// the application that took off and gives its preferences, which hold the push id.
package com.urbanairship.push;

import com.urbanairship.UAirship;

public final class PushManager {

	private static PushManager shared;

	private final PushPreferences preferences;

	private PushManager(PushPreferences preferences) {
		this.preferences = preferences;
	}

	/** The shared manager; only after take-off. */
	public static synchronized PushManager shared() {
		if (shared == null) {
			if (UAirship.application == null) {
				throw new IllegalStateException("push used before take-off");
			}
			shared = new PushManager(new PushPreferences(UAirship.application));
		}
		return shared;
	}

	/** Enables push, which gives this device its push id. */
	public static void enablePush() {
		shared().preferences.enable();
	}

	public PushPreferences getPreferences() {
		return preferences;
	}
}
