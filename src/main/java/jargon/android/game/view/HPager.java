/*
 * A ViewPager subclass for layouts, adding a package-private refresh and a saved state that is
 * rebuilt from a Parcel with a class loader.
 */
package jargon.android.game.view;

import android.content.Context;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal pager: support-v4's ViewPager, with the saved state and the refresh that the
 * pager helpers of this package name.
 */
public class HPager extends ViewPager {

	public HPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Refreshes the pages from the adapter.
	 */
	void dataSetChanged() {
		// An adapter must be set first; with none, getAdapter returns null and this throws a
		// NullPointerException.
		getAdapter().notifyDataSetChanged();
	}

	static class SavedState extends View.BaseSavedState {
		SavedState(Parcel in, ClassLoader loader) {
			super(in, loader);
		}
	}
}
