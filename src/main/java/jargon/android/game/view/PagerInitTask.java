package jargon.android.game.view;

import sphe.jargon.playback.PlaybackController;

/*
 * Posted by XHPager to restore the saved page without animation.
 */class PagerInitTask implements Runnable
{
	final XHPager pager;

	PagerInitTask(XHPager pager)
	{
		this.pager = pager;
	}

	@Override
	public void run()
	{
		// The page saved by XHPager.onEvent is applied without animation once the adapter is set.
		int scroll = PlaybackController.instance.getHPagerScroll();
		pager.setCurrentItem(scroll, false);
	}

}
