/*
 * Applies two settings from name/value pairs: tractable is true only for the exact value true, and
 * decoration names a class built reflectively as a SpaceListener.
 */
package jargon.android.game.view;

import jargon.android.util.Logger;

class ColorAttribute extends ViewAttribute {

	SpaceListener decoration;

	ColorAttribute(String qualities) {
		super(qualities);
	}
	
	@Override
	void setAttribute(String name, String value) {
		try {

			if ("tractable".equals(name)) {
				tractable = "true".equals(value);
			}
			if ("decoration".equals(name)) {
				// Any reflection or cast failure is logged and leaves decoration unchanged.
				decoration = (SpaceListener) Class.forName(value).newInstance();
			}
			
		} 
		catch (Exception x) {
			
			Logger.logError(x);
			
		}
	}

}
