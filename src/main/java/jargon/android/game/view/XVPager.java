/*
 * Vertical pager that gives itself a new PageAdapter on each layout change and takes its parent as
 * a Scene. It forwards every touch event and scroll offset to that Scene alongside the normal
 * pager handling.
 */
package jargon.android.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import jargon.android.util.Logger;

public class XVPager extends DirectionalViewPager
{
	private Scene scene;

	private int pageLimit;

	public XVPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		if (changed)
		{
			setAdapter(new PageAdapter(getContext(), pageLimit));
			try
			{
				// A parent that is not a Scene makes the cast throw, which is logged. Touches and
				// scrolls then go to any Scene set earlier, or to none.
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
		if (scene != null)
			scene.onTouchEvent(event);

		return super.onTouchEvent(event);
	}

	@Override
	public void scrollTo(int x, int y)
	{
		super.scrollTo(x, y);
		if (scene != null)
			scene.setOffset(x, y);
	}
}
