/*
 * Returns fixed values through the shared instance: the file versions and sizes, the main
 * activity's class name, the licence salt and key, and the alarm receiver's class name.
 */
package jargon.android.xpk.asm;

/**
 * The expansion files the app ships with and the values the download service needs. The main
 * file is src/main/obb/main.1.sphe.jargon.playback.obb; there is no patch file.
 */
public class XPKConfig {

	public static final XPKConfig instance = new XPKConfig();

	public int mainFileVersion() {
		return 1;
	}

	public long mainFileSize() {
		// The exact byte length of the main file; a size check against it fails on any difference.
		return 76388L;
	}

	/**
	 * No patch file is shipped, so no file of this version and size is ever found.
	 */
	public int patchFileVersion() {
		return 0;
	}

	public long patchFileSize() {
		return 0L;
	}

	public String mainActivityClassName() {
		return "sphe.jargon.playback.MainActivity";
	}

	/**
	 * 20 bytes for the licence answer's cache.
	 */
	public byte[] salt() {
		// A new array is returned on each call, so a caller that changes it leaves later calls
		// unaffected.
		return new byte[] { 12, -45, 78, 3, -91, 56, 27, -8, 64, 101, -33, 19, 88, -120, 41, 7, -66, 95, 30, -14 };
	}

	/**
	 * The app's Base64 licence key from the store's console; a placeholder, no real key.
	 */
	public String publicKey() {
		return "YOUR_LICENSE_PUBLIC_KEY";
	}

	public String alarmReceiverClassName() {
		// Taken from the class itself, so the name stays correct if XPKAlarmReceiver is renamed.
		return XPKAlarmReceiver.class.getName();
	}
}
