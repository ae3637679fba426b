/*
 * Answers openAssetFile by finding the requested entry in the expansion files and returning a
 * descriptor over just that entry's bytes. openAssetFile strips the leading slash from the URI's
 * path and walks ExpansionPack's file list in order. For each file, locate reads the zip's end
 * record, then its central directory, then the entry's local header. The first file that holds the
 * name as a stored entry wins. The other ContentProvider operations return null or 0, and a
 * subclass supplies only the authority.
 */
package jargon.android.xpk.asm;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import jargon.android.util.Logger;

/**
 * Serves the stored (uncompressed) entries of the expansion files by content URI, the URI's path
 * being the entry's, so that a player can read a video such as res/raw/splash.mp4 in place.
 */
public abstract class ExpansionContentProvider extends ContentProvider {

	/**
	 * The authority the provider is declared with.
	 */
	public abstract String getAuthority();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		// getPath begins with a slash, so substring(1) gives the entry name: /res/raw/splash.mp4
		// becomes res/raw/splash.mp4.
		String path = uri.getPath().substring(1);
		try {
			for (File file : ExpansionPack.instance.files(getContext())) {
				long[] place = locate(file, path);
				if (place != null) {
					return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
							place[0], place[1]);
				}
			}
		} catch (IOException x) {
			// An I/O failure in any file is logged and ends the search, so the request then fails
			// as not found.
			Logger.logException(x);
		}
		throw new FileNotFoundException(path);
	}

	/**
	 * The offset and length of a stored entry's data, from the zip's central directory, or null
	 * when the file holds no such stored entry.
	 */
	private static long[] locate(File file, String path) throws IOException {
		RandomAccessFile in = new RandomAccessFile(file, "r");
		try {
			// The end record, 22 bytes and a comment of up to 64 KiB, closes the zip.
			int tail = (int) Math.min(in.length(), 22 + 0xffff);
			ByteBuffer end = read(in, in.length() - tail, tail);
			// Scans back from the last place the end record can begin; with no zip comment, the
			// first probe already matches.
			int at = tail - 22;
			while (end.getInt(at) != 0x06054b50) {
				at--;
			}
			// Reads the end record's fields unsigned: offset 10 holds the total entry count, 12
			// the directory's size and 16 its file offset.
			int count = end.getShort(at + 10) & 0xffff;
			ByteBuffer dir = read(in, end.getInt(at + 16) & 0xffffffffL, end.getInt(at + 12));
			at = 0;
			for (int i = 0; i < count; i++) {
				// Each central directory header is 46 fixed bytes followed by the name, extra and
				// comment fields. Offset 28 holds the name length, 10 the compression method, 20
				// the compressed size and 42 the local header's offset.
				int nameLength = dir.getShort(at + 28) & 0xffff;
				String name = new String(dir.array(), at + 46, nameLength, "UTF-8");
				// Only a stored entry (method 0) can be handed out as a raw byte range, so a
				// compressed entry with the same name is passed over.
				if (name.equals(path) && dir.getShort(at + 10) == 0) {
					long header = dir.getInt(at + 42) & 0xffffffffL;
					ByteBuffer local = read(in, header, 30);
					// The local header's own name and extra lengths, at offsets 26 and 28, may
					// differ from the directory's. For example, a header at 100 with a 10-byte
					// name and no extra field puts the data at 140.
					long data = header + 30 + (local.getShort(26) & 0xffff) + (local.getShort(28) & 0xffff);
					// For a stored entry the compressed size equals the data length, so it serves
					// as the descriptor's length.
					return new long[] { data, dir.getInt(at + 20) & 0xffffffffL };
				}
				at += 46 + nameLength + (dir.getShort(at + 30) & 0xffff) + (dir.getShort(at + 32) & 0xffff);
			}
			return null;
		} finally {
			in.close();
		}
	}

	private static ByteBuffer read(RandomAccessFile in, long offset, int length) throws IOException {
		byte[] bytes = new byte[length];
		in.seek(offset);
		in.readFully(bytes);
		// Zip fields are little-endian, so every buffer is set to that order before getShort or
		// getInt reads it.
		return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
