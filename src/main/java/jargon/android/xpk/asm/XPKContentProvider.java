/*
 * Names the authority of an ExpansionContentProvider; CONTENT_URI embeds the same authority
 * string, so the two must change together.
 */
package jargon.android.xpk.asm;

import android.net.Uri;

public class XPKContentProvider extends ExpansionContentProvider {

	public static final Uri CONTENT_URI = Uri.parse("content://jargon.android.xpk.asm.XPKContentProvider");
	@Override
	public String getAuthority() { return "jargon.android.xpk.asm.XPKContentProvider"; }
}
