/*
 * Contract for building an object from a Parcel, given a loader, and for allocating its array.
 */
package jargon.android.game.view;

import android.os.Parcel;

interface ParcelableFactory {
	public Object create(Parcel in, ClassLoader loader);
	public Object[] newArray(int size);
}
