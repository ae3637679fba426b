/*
 * Orders TextureEntry objects by lastUsed, oldest first. The long difference is reduced to its
 * sign, so it is never truncated to int.
 */
package jargon.android.game.view;

import java.util.Comparator;

class AgeComparator implements Comparator
{
	public int compareAge(TextureEntry e1, TextureEntry e2)
	{
		int result = 0;
		long diff = e1.lastUsed - e2.lastUsed;
		if (diff < 0)
			result = -1;
		else if (diff > 0) result = 1;
		return result;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		return compareAge((TextureEntry) o1, (TextureEntry) o2);
	}
}
