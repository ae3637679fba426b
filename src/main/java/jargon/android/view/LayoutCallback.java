/*
 * A callback that receives the w, h, ow and oh values when bounds change.
 */
package jargon.android.view;

public interface LayoutCallback {
	public abstract void onBoundsChanged(int w, int h, int ow, int oh);
}
