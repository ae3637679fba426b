package jargon.android.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import jargon.android.util.Logger;
import jargon.android.util.OnEventListener;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.ResourceIds;

/**
 * Horizontal pager that passes touches and scroll offsets to a parent Scene and saves its current
 * page in PlaybackController, following the saved page when a command moves it.
 */
public class XHPager extends HPager implements OnEventListener
{
	private Scene scene;

	private int pageLimit = 1;

	public XHPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		TypedArray array = getContext().obtainStyledAttributes(attrs, ResourceIds.X);
		try
		{
			// The numpages attribute sets the page count given to PageAdapter. It defaults to 1.
			pageLimit = array.getInt(ResourceIds.X_numpages, 1);
		} catch (Exception ex)
		{
			Logger.logError(ex);
		}
		array.recycle();

		setHorizontalFadingEdgeEnabled(false);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
		setVerticalFadingEdgeEnabled(false);
		setOnPageChangeListener(new PageSaveListener());
	}

	@Override
	public void onEvent()
	{
		// Saves the current page so PagerInitTask can restore it after the next layout change.
		PlaybackController.instance.setHPagerScroll(getCurrentItem());
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		if (changed)
		{
			// A new adapter is created on every layout change. The saved page is reapplied in a
			// posted task, after this pass.
			setAdapter(new PageAdapter(getContext(), pageLimit));
			post(new PagerInitTask(this));
			try
			{
				// If the parent is not a Scene, the cast failure is logged and scene keeps its
				// previous value.
				scene = (Scene) getParent();
			} catch (Exception ex)
			{
				Logger.logError(ex);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// The Scene sees every touch before the pager handles it.
		if (scene != null)
			scene.onTouchEvent(event);

		final boolean handled = super.onTouchEvent(event);
		// A command run by the touch may have moved the saved page (JumpNextPageCommand).
		final int page = PlaybackController.instance.getHPagerScroll();
		if (page != getCurrentItem())
			setCurrentItem(page, true);
		return handled;
	}

	@Override
	public void scrollTo(int x, int y)
	{
		super.scrollTo(x, y);
		if (scene != null)
			scene.setOffset(x, y);
	}
}
