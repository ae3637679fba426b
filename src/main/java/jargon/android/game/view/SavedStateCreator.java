/*
 * Rebuilds VPager.SavedState objects from a Parcel and makes arrays of them. The untyped
 * createFromParcel and createArray delegate to the typed create and newArray.
 */
package jargon.android.game.view;

import android.os.Parcel;

class SavedStateCreator implements ParcelableFactory
{
	public VPager.SavedState create(Parcel in, ClassLoader loader)
	{
		return new VPager.SavedState(in, loader);
	}

	public VPager.SavedState[] newArray(int size)
	{
		return new VPager.SavedState[size];
	}

	public Object createFromParcel(Parcel in, ClassLoader loader)
	{
		return create(in, loader);
	}

	public Object[] createArray(int size)
	{
		return newArray(size);
	}
}
