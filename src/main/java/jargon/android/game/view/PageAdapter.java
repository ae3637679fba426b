/*
 * Supplies a fixed number of pages to a pager, each a new PageLabelView numbered from 1. Pages are
 * added to and removed from the container directly, and the view itself serves as the page key,
 * which isViewFromObject compares by identity. State saving, update hooks and observer
 * registration are empty, so no state survives and no change notifications go out.
 */
package jargon.android.game.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class PageAdapter extends PagerAdapter {

	private final Context context;
	private final int pageCount;

	PageAdapter(Context context, int initialPageCount) {
		this.context = context;
		this.pageCount = initialPageCount;
	}
	
	public int getCount() {
		return pageCount;
	}
	
	public void startUpdate(ViewGroup container) {
	}

	public Object instantiateItem(ViewGroup container, int position) {
		// Position 0 gets label 1.
		PageLabelView labelView = new PageLabelView(context, position + 1);
		container.addView(labelView, 0);
		return labelView;
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	public void finishUpdate(ViewGroup container) {
	}

	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * -1 equals PagerAdapter.POSITION_UNCHANGED, so existing pages keep their places.
	 */
	public int getItemPosition(Object object) {
		return -1;
	}

	public void setPrimaryItem(ViewGroup container, int position, Object object) {
	}

	public Parcelable saveState() {
		return null;
	}

	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	public void registerDataSetObserver(DataSetObserver observer) {
	}

	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

}
