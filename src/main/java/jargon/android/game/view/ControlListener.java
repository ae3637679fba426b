package jargon.android.game.view;

/**
 * Receives control events as integer codes.
 */public interface ControlListener
{
	/**
	 * code is a single integer whose meaning is set by the sender.
	 */
	void onControl(int code);
}
