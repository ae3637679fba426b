package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;

import jargon.android.game.view.Scene;

/**
 * Common base type for screens. It adds nothing to Scene.
 */
public class Section extends Scene {
	// create base onscreen view for Sections
	public Section(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
