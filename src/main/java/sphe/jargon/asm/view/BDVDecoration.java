package sphe.jargon.asm.view;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import jargon.android.game.view.SpaceListener;
import jargon.android.game.view.ViewContext;

public class BDVDecoration implements SpaceListener {
	
	private final Paint paint;
	private boolean active;
	private boolean highlighted;
	
	@Override
	public void reset() {
	}
	
	@Override
	public void update(final ViewContext ctx, final float ratio) {
		// Nothing is drawn for an invalid context; top scales with ratio, e.g. ratio 2 gives 202.
		// While a player is found, a line hanging from top, under the clip's image, tells whether
		// it plays.
		if (ViewContext.isValid(ctx)) {
			final Rect r = new Rect();
			r.left = 0;
			r.top = (int) (101f * ratio);
			r.right = (int) (258f * ratio);
			if (active) {
				ctx.canvas.drawText(highlighted ? "PLAYING ON DISC" : "PLAY ON DISC", r.centerX(), r.top - paint.ascent(), paint);
			}
		}
	}
	
	/**
	 * Deactivating also clears the highlight; activating leaves the highlight as it was.
	 */
	void setActive(final boolean state) {
		active = state;
		if (!active) {
			highlighted = false;
		}
	}
	
	void setHighlighted(final boolean state) {
		highlighted = state;
	}
	
	public BDVDecoration() {
		paint = new Paint();
		paint.setTextSize(18f);
		paint.setTypeface(Typeface.SANS_SERIF);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(0xffdddddd);
	}
}
