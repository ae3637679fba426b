/*
 * Only onPageSelected is overridden; the scroll and state-change callbacks keep the empty behavior
 * of SimpleOnPageChangeListener.
 */
package jargon.android.game.view;

import android.support.v4.view.ViewPager;

import sphe.jargon.playback.PlaybackController;

/*
 * Saves each page the pager selects, so the saved page is the one showing.
 */class PageSaveListener extends ViewPager.SimpleOnPageChangeListener
{
	@Override
	public void onPageSelected(int position)
	{
		PlaybackController.instance.setHPagerScroll(position);
	}
}
