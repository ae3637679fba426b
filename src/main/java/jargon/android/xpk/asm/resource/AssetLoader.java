/*
 * Unpacks every file entry under a prefix from the expansion files into the cache folder, keeping
 * each entry's path. load walks ExpansionPack's list in reverse and opens each zip. It hands each
 * matching entry's stream to copy, which writes the entry to disk and closes both streams.
 */
package jargon.android.xpk.asm.resource;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jargon.android.util.Logger;
import jargon.android.xpk.asm.ExpansionPack;

public class AssetLoader {

	/**
	 * Copies the expansion files' entries under the prefix, e.g. "assets/", to the same paths in
	 * the cache folder, where the gallery and the More page read them. A failure is logged.
	 */
	public static void load(Context context, String prefix) {
		List<File> files = ExpansionPack.instance.files(context);
		// The main file goes first, so the patch file's entries overwrite its own.
		Collections.reverse(files);
		for (File file : files) {
			try {
				ZipFile zip = new ZipFile(file);
				try {
					Enumeration<? extends ZipEntry> entries = zip.entries();
					while (entries.hasMoreElements()) {
						ZipEntry entry = entries.nextElement();
						// startsWith compares against the full entry name, so a prefix without its
						// trailing slash would also match names such as assetsX/.
						if (!entry.isDirectory() && entry.getName().startsWith(prefix)) {
							File target = new File(context.getCacheDir(), entry.getName());
							// Creates the entry's missing parent folders first; for
							// assets/img/a.png that is cache/assets/img.
							target.getParentFile().mkdirs();
							copy(zip.getInputStream(entry), target);
						}
					}
				} finally {
					zip.close();
				}
			} catch (IOException x) {
				// A failing file is logged and skipped; entries already copied from it stay in the
				// cache.
				Logger.logException(x);
			}
		}
	}

	private static void copy(InputStream in, File target) throws IOException {
		OutputStream out = new FileOutputStream(target);
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
		} finally {
			out.close();
			in.close();
		}
	}
}
