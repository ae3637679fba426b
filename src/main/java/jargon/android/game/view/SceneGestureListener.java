/*
 * Holds a Scene and sets flung on every fling, claiming it by returning true; nothing in this
 * class clears flung.
 */
package jargon.android.game.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class SceneGestureListener extends GestureDetector.SimpleOnGestureListener {
	final Scene scene;
	boolean flung = false;

	SceneGestureListener(Scene scene) {
		this.scene = scene;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		flung = true;
		return true;
	}

}
