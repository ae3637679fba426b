/*
 * ParcelableFactory that rebuilds DirectionalViewPager.SavedState from a Parcel with the given
 * loader and allocates typed SavedState arrays.
 */
package jargon.android.game.view;

import android.os.Parcel;

class DirectionalSavedStateCreator implements ParcelableFactory {
	@Override
	public DirectionalViewPager.SavedState create(Parcel in, ClassLoader loader) {
		return new DirectionalViewPager.SavedState(in, loader);
	}

	@Override
	public DirectionalViewPager.SavedState[] newArray(int size) {
		return new DirectionalViewPager.SavedState[size];
	}
}
