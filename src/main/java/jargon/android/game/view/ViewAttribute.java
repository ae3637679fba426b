/*
 * Subclasses supply setAttribute, which runs from this constructor before any subclass field
 * initializers. For "a=1, b = 2,c,=x,k=a=b" it is called with a/1, b/2 and k/"a=b".
 */
package jargon.android.game.view;

/**
 * Reads a "key=value,key=value" qualities string, handing each pair to setAttribute. A null
 * string sets nothing; a pair without "=" is skipped.
 */
abstract class ViewAttribute {

	/** Whether the view takes touches. */
	boolean tractable;

	ViewAttribute(String qualities) {
		if (qualities != null) {
			for (String pair : qualities.split(",")) {
				int split = pair.indexOf('=');
				if (split > 0) {
					setAttribute(pair.substring(0, split).trim(), pair.substring(split + 1).trim());
				}
			}
		}
	}

	abstract void setAttribute(String name, String value);
}
