// Stand-in for the push SDK's push manager (class com.urbanairship.push.b_2): enables push for
// the application that took off and gives its preferences, which hold the push id.
package com.urbanairship.push;

import com.urbanairship.e_2;

public final class b_2 {

	private static b_2 shared;

	private final PushPreferences preferences;

	private b_2(PushPreferences preferences) {
		this.preferences = preferences;
	}

	/** The shared manager; only after take-off. */
	public static synchronized b_2 b() {
		if (shared == null) {
			if (e_2.application == null) {
				throw new IllegalStateException("push used before take-off");
			}
			shared = new b_2(new PushPreferences(e_2.application));
		}
		return shared;
	}

	/** Enables push, which gives this device its push id. */
	public static void e() {
		b().preferences.enable();
	}

	public PushPreferences h() {
		return preferences;
	}
}
