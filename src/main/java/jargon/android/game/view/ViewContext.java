/*
 * Pairs a Context with a Canvas; isValid is false when the holder or either field is null.
 */
package jargon.android.game.view;

import android.content.Context;
import android.graphics.Canvas;

public class ViewContext {

	public Context context;
	
	public Canvas canvas;
	
	public static boolean isValid(ViewContext vc) {
		return vc != null && vc.context != null && vc.canvas != null; 
	}
}
