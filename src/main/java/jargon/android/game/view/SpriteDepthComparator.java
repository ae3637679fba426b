/*
 * Orders sprites by depth, deepest first when direction is positive and shallowest first
 * otherwise. For example, depths 3 and 7 with direction 1 put 7 first.
 */
package jargon.android.game.view;

import java.util.Comparator;

/*
 * Compares Sprite instances' depth for sorting.
 */class SpriteDepthComparator implements Comparator
{
	final SpaceView owner;

	private final int direction;

	SpriteDepthComparator(SpaceView owner, int direction)
	{
		this.owner = owner;
		this.direction = direction;
	}

	public int compareDepth(Sprite s1, Sprite s2)
	{
		return direction > 0 ? s2.depth - s1.depth : s1.depth - s2.depth;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		return compareDepth((Sprite) o1, (Sprite) o2);
	}
}
