/*
 * Finds the expansion files in the OBB folder and opens entries from them. files builds both file
 * names from XPKConfig's versions through the downloader's Helpers and keeps only the files that
 * exist. openStream, and the other readers, walk that list in order, so the first file that holds
 * a path wins.
 */
package jargon.android.xpk.asm;

import android.content.Context;

import com.google.android.vending.expansion.downloader.Helpers;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads entries of the expansion files (zips in the app's OBB folder).
 */
public class ExpansionPack {

	/**
	 * Holds no state, so every call recomputes the file list from the folder.
	 */
	public static final ExpansionPack instance = new ExpansionPack();

	/**
	 * The expansion files present, the patch file first, so its entries override the main file's.
	 */
	public List<File> files(Context context) {
		List<File> files = new ArrayList<File>();
		String[] names = { Helpers.getExpansionAPKFileName(context, false, XPKConfig.instance.patchFileVersion()),
				Helpers.getExpansionAPKFileName(context, true, XPKConfig.instance.mainFileVersion()) };
		for (String name : names) {
			File file = new File(context.getObbDir(), name);
			// A missing file is left out, so the list may be empty and callers then find nothing.
			if (file.exists()) {
				files.add(file);
			}
		}
		return files;
	}

	/**
	 * A stream for a path inside the expansion files, such as "res/drawable-nodpi/x.png", or null
	 * when none holds it. Closing the stream closes the file.
	 */
	public InputStream openStream(Context context, String path) throws IOException {
		for (File file : files(context)) {
			// Each file is opened anew on every call; a file that lacks the path is closed at
			// once, before the next one is tried.
			final ZipFile zip = new ZipFile(file);
			ZipEntry entry = zip.getEntry(path);
			if (entry != null) {
				return new FilterInputStream(zip.getInputStream(entry)) {
					@Override
					public void close() throws IOException {
						super.close();
						zip.close();
					}
				};
			}
			zip.close();
		}
		return null;
	}
}
