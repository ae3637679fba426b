/*
 * Forwards both change and invalidation of the adapter's data to HPager.dataSetChanged, so the
 * pager handles the two alike.
 */
package jargon.android.game.view;

import android.database.DataSetObserver;

class PagerDataObserver extends DataSetObserver {
    final HPager pager;

    PagerDataObserver(HPager pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged() {
        this.pager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        this.pager.dataSetChanged();
    }
}
