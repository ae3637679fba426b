/*
 * Static helpers that write to android.util.Log at debug level under one shared tag, "DBG" until
 * setTag changes it. Throwables are logged with a fixed message and their stack trace.
 */
package jargon.android.util;

import android.util.Log;

public class Logger {

	private static String tag = "DBG";
	
	public static void setTag(String tag) {
		Logger.tag = tag;
	}
	
	public static void logError(Throwable t) {
		Log.d(tag, "XXX", t);
	}
	
	public static void logMessage(String message) {
		Log.d(tag, message);
	}
	
	public static void logException(Throwable error) {
		Log.d(tag, "XXX", error);
	}
	
	public static void logNote(String message) {
		Log.d(tag, message);
	}
}
