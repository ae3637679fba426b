package jargon.android.game.view;

/**
 * Receives control events as integer codes.
 */public interface ControlListener
{
	/**
	 * args carries a single integer code whose meaning is set by the sender.
	 */
	void onControl(int args);
}
