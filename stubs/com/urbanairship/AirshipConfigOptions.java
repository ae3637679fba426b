// Stand-in for the push SDK's configuration (com.urbanairship.AirshipConfigOptions): the
// options the app takes off with; the stand-in needs none.
package com.urbanairship;

import android.content.Context;

public class AirshipConfigOptions {

	public static AirshipConfigOptions loadDefaultOptions(Context context) {
		// Reads no airshipconfig.properties asset, unlike the SDK.
		return new AirshipConfigOptions();
	}
}
