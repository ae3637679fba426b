/*
 * Adds no behavior to HPager; the constructor hands the context and layout attributes straight
 * through.
 */
package jargon.android.game.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager XVPager builds on; support-v4's ViewPager pages along x only.
 */
public class DirectionalViewPager extends HPager {

	public DirectionalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
