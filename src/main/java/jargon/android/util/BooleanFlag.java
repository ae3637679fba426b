/*
 * A boolean that can be set, read and cleared from any thread under the object's lock.
 */
package jargon.android.util;

public class BooleanFlag {
	private boolean flag;
	
	public synchronized void mark() {
		flag = true;
	}
	
	public synchronized boolean isSet() {
		return flag;
	}
	
	public synchronized void clear() {
		flag = false;
	}
}
