package sphe.jargon.playback;

import com.remote.client.media.status.MediaEntry;

/**
 * I represent the player state.
 * 
 */
class PlayerState {

	/**
	 * My playback status.
	 */
	PlaybackStatus status = new PlaybackStatus();

	/**
	 * My base index.
	 */
	int base = 0;

	/**
	 * My media entry.
	 */
	MediaEntry chatter;

	/**
	 * My name.
	 */
	String name = null;

	/**
	 * My label.
	 */
	String label;

	/**
	 * My jump target.
	 */
	int jump = 0;

	/**
	 * My link navigator.
	 */
	LinkNavigator navigator = new LinkNavigator();

	/**
	 * True if I am ready.
	 */
	boolean ready = true;

	/**
	 * My state flags.
	 */
	StateFlags flags = new StateFlags();

	/**
	 * My anchor A.
	 */
	int anchorA;

	/**
	 * My anchor B.
	 */
	int anchorB;

	/**
	 * My mark.
	 */
	String mark;

	/**
	 * My selection.
	 */
	int selection;

	/**
	 * My number.
	 */
	int number;

	/**
	 * My x coordinate.
	 */
	int xPos;

	/**
	 * My y coordinate.
	 */
	int yPos;

	/**
	 * My option.
	 */
	String option;

	/**
	 * My priority.
	 */
	int priority;

	/**
	 * A Q flag.
	 */
	boolean flagQ;

	/**
	 * A R flag.
	 */
	boolean flagR;

	/**
	 * My frame.
	 */
	int frame;

	/**
	 * My zoom level.
	 */
	int zoom;

	/**
	 * My height.
	 */
	int height;

	/**
	 * My index.
	 */
	int index;

	/**
	 * My kind.
	 */
	int kind;

	/**
	 * My tick count.
	 */
	int tick;

	/**
	 * My value
	 */
	int value;

	/**
	 * My elapsed time.
	 */
	int elapsed;

	/**
	 * My gain.
	 */
	int gain;


}
