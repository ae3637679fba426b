/*
 * A callback with no arguments and no result, invoked when an event occurs.
 */
package jargon.android.util;

public interface OnEventListener {

	public void onEvent();
}
