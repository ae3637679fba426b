// Stand-in for the push SDK's preferences (the type PushManager.getPreferences() returns): whether push is enabled
// and the push id made on this device, kept in the app's shared preferences.
package com.urbanairship.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PushPreferences {

	private final SharedPreferences preferences;

	PushPreferences(Context context) {
		preferences = context.getSharedPreferences("com.urbanairship.push", Context.MODE_PRIVATE);
	}

	void enable() {
		SharedPreferences.Editor editor = preferences.edit().putBoolean("enabled", true);
		if (!preferences.contains("apid")) {
			editor.putString("apid", UUID.randomUUID().toString());
		}
		editor.commit();
	}

	/** The push id, or null while push was never enabled. */
	public String getPushId() {
		return preferences.getString("apid", null);
	}
}
