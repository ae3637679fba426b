/*
 * ParcelableFactory that rebuilds HPager.SavedState from a Parcel with the given loader and
 * allocates typed SavedState arrays.
 */
package jargon.android.game.view;

import android.os.Parcel;

class HPagerSavedStateCreator implements ParcelableFactory {
	@Override
	public HPager.SavedState create(Parcel in, ClassLoader loader) {
		return new HPager.SavedState(in, loader);
	}

	@Override
	public HPager.SavedState[] newArray(int size) {
		return new HPager.SavedState[size];
	}
}
