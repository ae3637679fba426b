/*
 * Checks one expansion file, first by its size and then by re-reading every zip entry and
 * comparing CRC-32 values. The result starts false and becomes true only once the zip opens. Any
 * entry that fails turns it false again.
 */
package jargon.android.xpk.asm;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jargon.android.util.Logger;

public class XPKFileVerifier {

	/**
	 * True when the file in the OBB folder has that size, opens as a zip and every entry reads
	 * back with its recorded CRC. A file that fails is deleted when asked.
	 */
	public static boolean verify(Context context, String fileName, long size, boolean deleteOnMismatch) {
		File file = new File(context.getObbDir(), fileName);
		boolean sound = false;
		// The size check comes first, so a missing or partly written file fails without the zip
		// ever being opened.
		if (file.exists() && file.length() == size) {
			try {
				ZipFile zip = new ZipFile(file);
				try {
					sound = true;
					byte[] buffer = new byte[8192];
					Enumeration<? extends ZipEntry> entries = zip.entries();
					// Stops at the first entry whose CRC differs, which leaves sound false.
					while (sound && entries.hasMoreElements()) {
						ZipEntry entry = entries.nextElement();
						CRC32 crc = new CRC32();
						InputStream in = zip.getInputStream(entry);
						for (int n; (n = in.read(buffer)) > 0;) {
							crc.update(buffer, 0, n);
						}
						in.close();
						sound = crc.getValue() == entry.getCrc();
					}
				} finally {
					zip.close();
				}
			} catch (IOException x) {
				Logger.logException(x);
				// Any error while opening or reading the file counts as a failed check, which also
				// lets the file be deleted below.
				sound = false;
			}
		}
		if (!sound && deleteOnMismatch) {
			file.delete();
		}
		return sound;
	}
}
