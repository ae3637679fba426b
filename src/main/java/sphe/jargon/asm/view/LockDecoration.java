/*
 * Draws a lock image at the top-left of a ViewContext's canvas on each update, but only when the
 * context is valid. The texture handle is created once in the constructor, fetched through the
 * context on each draw, and released on reset.
 */
package sphe.jargon.asm.view;

import jargon.android.game.view.SpaceListener;
import jargon.android.game.view.TextureHandle;
import jargon.android.game.view.ViewContext;

import sphe.jargon.playback.R;

public class LockDecoration implements SpaceListener {
    private final TextureHandle lockBitmap;
    
    public LockDecoration() {
        lockBitmap = TextureHandle.of(R.drawable.notyet_button_locked);
    }
    
    @Override
    public void reset() {
        TextureHandle.release(lockBitmap);
    }
    
    @Override
    public void update(ViewContext updateContext, float scale) {
        // Draw the lock image on the context's canvas if the context is valid.
        if(ViewContext.isValid(updateContext)) {
            updateContext.canvas.drawBitmap(TextureHandle.fetch(lockBitmap, updateContext.context), 0, 0, null);
        }
    }
}
