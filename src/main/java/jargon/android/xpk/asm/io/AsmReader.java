/*
 * Passes openStream calls through to ExpansionPack's shared instance as a static call, adding no
 * behaviour of its own.
 */
package jargon.android.xpk.asm.io;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import jargon.android.xpk.asm.ExpansionPack;

public class AsmReader {

	/**
	 * ExpansionPack.openStream: a stream for a path inside the expansion files, or null.
	 */
	public static InputStream openStream(Context context, String path) throws IOException {
		return ExpansionPack.instance.openStream(context, path);
	}
}
