package jargon.android.game.view;

import java.util.Comparator;

/*
 * Compares Slot instances by index for sorting.
 */class OrderComparator implements Comparator
{
	public int compareOrder(Slot o1, Slot o2)
	{
		// Ascending index. The subtraction assumes indexes far from overflow.
		return o1.index - o2.index;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		return compareOrder((Slot) o1, (Slot) o2);
	}
}
