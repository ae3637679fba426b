/*
 * Wraps a ParcelableFactory in a FactoryCreator to obtain a Parcelable.Creator.
 */
package jargon.android.game.view;

import android.os.Parcelable;

public class ParcelableCreators {
	public static Parcelable.Creator creatorOf(ParcelableFactory factory) {
		return new FactoryCreator(factory);
	}
}
