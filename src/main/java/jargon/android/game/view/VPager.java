/*
 * Adds nothing to HPager; the constructor passes the context and attributes through.
 */
package jargon.android.game.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager whose saved state SavedStateCreator rebuilds.
 */
public class VPager extends HPager {

	public VPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
