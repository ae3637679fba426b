/*
 * A 40 by 32 pixel bitmap button at a given left edge and top 65, drawn with its on image while
 * pressed and its off image otherwise. loadBitmaps must run before draw. It decodes only the
 * bitmaps not already held, so calling it again after recycle reloads both.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import jargon.android.util.Logger;

class SpriteButton {
	private final int offResId;
	private final int onResId;
	private final Rect bounds = new Rect();
	private final Paint paint = new Paint();
	private Bitmap offBitmap;
	private Bitmap onBitmap;
	private boolean pressed;

	SpriteButton(int offResId, int onResId, int left) {
		this.offResId = offResId;
		this.onResId = onResId;
		bounds.left = left;
		bounds.top = 65;
		// Example: left 10 gives bounds from 10,65 to 50,97. hitTest uses Rect.contains, which
		// includes the left and top edges but not the right and bottom, so x 50 misses.
		bounds.right = bounds.left + 40;
		bounds.bottom = bounds.top + 32;
	}

	void press() {
		pressed = true;
	}

	void loadBitmaps(Context context) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inInputShareable = true;
			options.inPurgeable = true;

			if (offBitmap == null) {
				offBitmap = BitmapFactory.decodeResource(context.getResources(), offResId, options);
			}

			if (onBitmap == null) {
				onBitmap = BitmapFactory.decodeResource(context.getResources(), onResId, options);
			}
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	void draw(Canvas canvas) {
		Bitmap bitmap = pressed ? onBitmap : offBitmap;
		canvas.drawBitmap(bitmap, bounds.left, bounds.top, paint);
	}

	boolean hitTest(int x, int y) {
		return bounds.contains(x, y);
	}

	void release() {
		pressed = false;
	}

	void recycle() {
		try {
			if (offBitmap != null) {
				offBitmap.recycle();
			}

			if (onBitmap != null) {
				onBitmap.recycle();
			}
		} catch (Exception e) {
			Logger.logException(e);
		}

		onBitmap = null;
		offBitmap = null;
	}
}
