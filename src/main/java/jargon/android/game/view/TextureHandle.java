package jargon.android.game.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jargon.android.util.Logger;
import jargon.android.xpk.asm.ExpansionPack;

/**
 * Decodes drawable resources into bitmaps and caches them by resource id,
 * evicting the least recently used ones when the cache grows beyond 24 MiB.
 */
public class TextureHandle
{
	/**
	 * Shared by all handles and keyed by Integer resource id. cachedBytes must equal the sum of
	 * byteSize over these entries.
	 */
	private static final Map cache = new HashMap();

	/**
	 * Changed only in loadEntry and evictEntry.
	 */
	private static int cachedBytes;

	/**
	 * The drawable resource id.
	 */
	private final Integer key;

	/**
	 * Handles hold only a resource id and compare equal by it. Nothing is loaded until fetch.
	 */
	private TextureHandle(int resourceId)
	{
		key = resourceId;
	}

	/**
	 * Reads the drawable as a .jpg or .png file under res/drawable-nodpi/.
	 */
	private static Bitmap decodeBitmap(Context context, int resId)
	{
		Bitmap bmp = null;
		InputStream inStr = null;
		try
		{
			String name = context.getResources().getResourceEntryName(resId);
			name = "res/drawable-nodpi/" + name;
			// Used when the normal resource decode fails. Tries .jpg first, then .png.
			inStr = ExpansionPack.instance.openStream(context, name + ".jpg");
			if (inStr == null)
			{
				inStr = ExpansionPack.instance.openStream(context, name + ".png");
			}
			if (inStr != null)
			{
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inInputShareable = false;
				options.inPurgeable = true;
				try
				{
					// Makes room before decoding. The new bitmap is counted only when loadEntry
					// caches it.
					trimIfOver();
					System.gc();
					bmp = BitmapFactory.decodeStream(inStr, null, options);
				} catch (OutOfMemoryError e)
				{
					System.gc();
					Logger.logNote("***** TEXTURE OUTOFMEMORY ERROR *****");

					evictLeastRecentlyUsed();
				}
			}
		} catch (Exception x)
		{
			Logger.logException(x);
		} finally
		{
			try
			{
				if (inStr != null)
				{
					inStr.close();
				}
			} catch (IOException e)
			{
			}
		}
		return bmp;
	}

	/**
	 * Returns the cached bitmap for the handle, loading it first if needed.
	 *
	 * @param handle
	 *            must not be null.
	 * @param context
	 *            must not be null.
	 * @return the bitmap, or null if it could not be loaded.
	 */
	public static Bitmap fetch(TextureHandle handle, Context context)
	{
		checkNotNulls(handle, context);

		// Each fetch updates lastUsed, which sets the eviction order.
		TextureEntry entry = (TextureEntry) cache.get(handle.key);
		if (entry == null)
		{
			// A failed load returns an uncached entry with a null bitmap. This call yields null
			// and the next fetch tries again.
			entry = loadEntry(context, handle.key);
		}
		Bitmap result = null;
		if (entry != null)
		{
			entry.lastUsed = SystemClock.uptimeMillis();
			result = entry.bitmap;
		}
		return result;
	}

	/**
	 * @param resourceId
	 *            an Android drawable resource id.
	 */
	public static TextureHandle of(int resourceId)
	{
		return new TextureHandle(resourceId);
	}

	private static TextureEntry loadEntry(Context context, Integer key)
	{
		TextureEntry entry = (TextureEntry) cache.get(key);
		if (entry == null)
		{
			entry = new TextureEntry(key);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPurgeable = true;
			options.inInputShareable = true;
			// Makes room before decoding, as decodeBitmap does.
			trimIfOver();
			entry.bitmap = BitmapFactory.decodeResource(context.getResources(), key.intValue(), options);
			// A bitmap narrower than 1 pixel counts as a failed decode.
			if (entry.bitmap == null || entry.bitmap.getWidth() < 1)
				entry.bitmap = decodeBitmap(context, key.intValue());
			if (entry.bitmap != null)
			{
				cache.put(key, entry);
				// For example, 256x256 at ARGB_8888 gives 1024 row bytes × 256 rows = 262,144
				// bytes.
				entry.byteSize = entry.bitmap.getRowBytes() * entry.bitmap.getHeight();
				cachedBytes += entry.byteSize;
				Logger.logMessage("Texture.cache +" + entry.byteSize + " " + cachedBytes);
			}
		}

		return entry;
	}

	/**
	 * @param key
	 *            the resource id to remove from the cache.
	 */
	private static TextureEntry evictEntry(Integer key)
	{
		TextureEntry entry = null;
		if (key != null)
		{
			// The bitmap is recycled, so references from earlier fetches must no longer be drawn.
			entry = (TextureEntry) cache.remove(key);
			if (entry != null)
			{
				if (entry.bitmap != null)
				{
					entry.bitmap.recycle();
				}
				cachedBytes -= entry.byteSize;
				Logger.logMessage("Texture.uncache -" + entry.byteSize + " " + cachedBytes);
			}
		}
		return entry;
	}

	/**
	 * Removes the handle's bitmap from the cache and recycles it.
	 *
	 * @param handle
	 *            must not be null.
	 */
	public static void release(TextureHandle handle)
	{
		checkNotNull(handle);
		evictEntry(handle.key);
	}

	/**
	 * Throws an exception if value is null.
	 */
	private static void checkNotNull(Object value)
	{
		if (value == null) throw new IllegalArgumentException();
	}

	/**
	 * Throws an exception if either value is null.
	 */
	private static void checkNotNulls(Object value, Object context)
	{
		if (value == null || context == null) throw new IllegalArgumentException();
	}

	/**
	 * Trims the cache if {@link #cachedBytes} exceeds 24 MiB.
	 */
	private static void trimIfOver()
	{
		// 24 MiB is 25,165,824 bytes. The limit must be strictly exceeded before eviction.
		if (cachedBytes > 24 * 1024 * 1024)
		{
			evictLeastRecentlyUsed();
		}
	}

	/**
	 * Evicts the least recently used entries while {@link #cachedBytes} exceeds 24 MiB, and any entry without a bitmap.
	 */
	private static void evictLeastRecentlyUsed()
	{
		try
		{
			Comparator comparator = new AgeComparator();
			// Works on an array snapshot so evictEntry can remove map entries during the loop.
			List entryList = Arrays.asList(cache.values().toArray(new TextureEntry[0]));
			// Oldest lastUsed comes first, so the least recently used entries go first.
			Collections.sort(entryList, comparator);
			for (Object element : entryList)
			{
				TextureEntry entry = (TextureEntry) element;
				if (entry != null && (cachedBytes > 24 * 1024 * 1024 || entry.bitmap == null)) evictEntry(entry.key);
			}
			System.gc();
		} catch (Exception x)
		{
			Logger.logException(x);
		}
	}

	public int getKey()
	{
		return key;
	}

	@Override
	public boolean equals(Object o)
	{
		boolean is = false;
		if (o instanceof TextureHandle)
		{
			TextureHandle other = (TextureHandle) o;
			is = this.key.equals(other.key);
		}
		return is;
	}

	@Override
	public int hashCode()
	{
		return key.hashCode();
	}
}
