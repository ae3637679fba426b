package sphe.jargon.playback;

import android.util.Log;

/**
 * I help with debug logging.
 * 
 */
public class DebugLog {
	/**
	 * I am true if debug logging is enabled.
	 */
	public static boolean debugEnabled = true;

	/**
	 * I log the given debugging message.
	 * @param msg My message.
	 */
	public static final void logDebug(String msg) {
		// This always logs; debugEnabled only lets callers skip building costly messages.
		Log.d("ASM", msg);
	}

	/**
	 * I log the given exception.
	 * @param ex My exception.
	 */
	public static final void logException(Throwable ex) {
		// Exceptions are logged at debug level under the same "ASM" tag.
		Log.d("ASM", "XXX", ex);
	}

}
