// Stand-in for the push SDK's log: writes to android.util.Log.
package com.urbanairship;

import android.util.Log;

public class UALog {

    private static final String TAG = "UALog";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
