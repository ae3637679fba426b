/*
 * Turns an expansion-file path into a content URI by appending it to XPKContentProvider's
 * CONTENT_URI, as in the example below; no file is opened or looked up.
 */
package jargon.android.xpk.asm.provider;

import android.content.Context;
import android.net.Uri;

import jargon.android.xpk.asm.XPKContentProvider;

public class XpkUriResolver {

	/**
	 * The content URI XPKContentProvider serves a path of the expansion files under, e.g.
	 * "res/raw/splash.mp4" gives content://jargon.android.xpk.asm.XPKContentProvider/res/raw/splash.mp4.
	 */
	public static Uri getUri(Context context, String path) {
		return Uri.withAppendedPath(XPKContentProvider.CONTENT_URI, path);
	}
}
