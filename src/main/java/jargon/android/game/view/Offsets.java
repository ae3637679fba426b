package jargon.android.game.view;

class Offsets
{
	int offsetX;

	int offsetY;

	/**
	 * Offsets start enabled.
	 */
	boolean enabled = true;
}
