/*
 * Keeps no fields and ignores its Context and every argument, so each instance gives the same
 * answers whatever was called on it before.
 */
package jargon.android.game.view;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Every method does nothing; isReady always returns true and the other checks return false.
 */
public class EmptySceneRenderer {

    public EmptySceneRenderer(Context context) {
    }

    public void setSize(int measuredWidth, int measuredHeight) {
    }

    public boolean isReady() {
        return true;
    }

    public boolean handleScale(float scale) {
        return false;
    }

    public boolean drawScene(Canvas canvas) {
        return false;
    }

    public boolean isDirty() {
        return false;
    }

    public void invalidate() {
    }
}
