/*
 * Turns a name/value pair into an anchor code, reacting only to name anchor with value topleft or
 * center, and prints the code as <anchor=N>.
 */
package jargon.android.game.view;

import jargon.android.util.Logger;

class AnchorOption extends ViewAttribute {

	// 0 = top left, 1 = center
	int anchor;
	
	AnchorOption(String qualities) {
		super(qualities);
	}
	
	@Override
	void setAttribute(String name, String value) {
		try {

			if ("anchor".equals(name)) {
				if ("topleft".equals(value)) anchor = 0;
				if ("center".equals(value)) anchor = 1;
			}
 
		} catch (Exception x) {
			Logger.logError(x);
		}
	}

	@Override
	public String toString() {
		return "<"+"anchor"+"="+anchor+">";
	}
	
}
