package jargon.android.game.view;

import android.graphics.Bitmap;

/**
 * Cached bitmap of a drawable resource with its size and last use time.
 */
class TextureEntry
{
	public TextureEntry(Integer key)
	{
		this.key = key;
	}

	final Integer key;

	Bitmap bitmap;

	/**
	 * uptimeMillis of the last fetch. AgeComparator places the smallest value first for eviction.
	 */
	long lastUsed;

	/**
	 * Size of the bitmap in bytes.
	 */
	int byteSize;
}
