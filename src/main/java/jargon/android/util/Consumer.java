/*
 * A single-method callback taking one untyped data object, which implementations cast themselves.
 */
package jargon.android.util;

public interface Consumer {
	void accept(Object data);
}
