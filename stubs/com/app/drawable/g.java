// Stand-in for the old Facebook Android SDK's dialog listener (class com.app.drawable.g): the
// outcome of a sign-in.
package com.app.drawable;

import android.os.Bundle;

public interface g {

	/** The user cancelled. */
	void a();

	void a(d error);

	/** Signed in; the values hold the new access token. */
	void a(Bundle values);

	void a(h error);
}
