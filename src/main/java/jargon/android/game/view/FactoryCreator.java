/*
 * Adapts a ParcelableFactory to Parcelable.Creator by forwarding both calls to it.
 */
package jargon.android.game.view;

import android.os.Parcel;
import android.os.Parcelable;

class FactoryCreator implements Parcelable.Creator {
	final ParcelableFactory factory;

	public FactoryCreator(ParcelableFactory factory) {
		this.factory = factory;
	}

	@Override
	public Object createFromParcel(Parcel in) {
		// The one-argument callback has no loader to pass, so the factory receives null.
		return factory.create(in, null);
	}

	@Override
	public Object[] newArray(int size) {
		return factory.newArray(size);
	}
}
