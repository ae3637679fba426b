/*
 * Data set observer holding a DirectionalViewPager; it keeps DataSetObserver's default callbacks.
 */
package jargon.android.game.view;

import android.database.DataSetObserver;

class DirectionalPagerObserver extends DataSetObserver {
    final DirectionalViewPager pager;

    DirectionalPagerObserver(DirectionalViewPager pager) {
        this.pager = pager;
    }
}
