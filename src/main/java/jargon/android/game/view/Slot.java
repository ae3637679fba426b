/*
 * Holds a payload with an index, which OrderComparator sorts by, and a flag.
 */
package jargon.android.game.view;

class Slot
{
	Object payload;

	int index;

	boolean flagged;
}
