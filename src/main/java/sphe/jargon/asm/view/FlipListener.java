/*
 * Consumer that calls onEvent() on each OnEventListener it is given and ignores any other object.
 */
package sphe.jargon.asm.view;

import jargon.android.util.Consumer;
import jargon.android.util.OnEventListener;

class FlipListener implements Consumer {
	final Flip flip;

	FlipListener(Flip flip) {
		this.flip = flip;
	}

	@Override
	public void accept(Object object) {
		if(object instanceof OnEventListener) {
			((OnEventListener) object).onEvent();
		}
	}
}
