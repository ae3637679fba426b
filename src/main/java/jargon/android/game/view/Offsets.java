package jargon.android.game.view;

class Offsets
{
	int x;

	int y;

	/**
	 * A tap starts pending, so the first frame runs the hit test.
	 */
	boolean pending = true;
}
