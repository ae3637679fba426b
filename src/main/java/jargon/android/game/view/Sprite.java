/*
 * Holds one bitmap-backed image for SpaceView, which calls load to decode it, setAlpha each frame,
 * render to draw it and release to free it. The bitmap is centred on (x, y) in the centred, y-up
 * sprite space, and depth is added to the viewport offset to get its z. Equality and hashing use
 * only the resource id. The attached command runs when SpaceView's hit test picks this sprite.
 */
package jargon.android.game.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.dispatch.command.Command;
import jargon.android.util.Logger;

public class Sprite extends View
{
	private final Rect bounds;
	private final Paint paint;
		
	boolean onScreen;
	int x;
	int y;
	int depth;

	private Bitmap bitmap;
	public  final int resourceId;
	private int width;
	private int height;
	/**
	 * isAboveThreshold compares strictly, so a sprite faded to 164 or below cannot be tapped.
	 */
	private int alphaThreshold = 164;
	private int alpha = 255;
	private Command command;

	public Sprite(final Context context, final int rid, final int atX, final int atY, final int atDepth)
	{
		super(context);
		resourceId = rid;
		x = atX;
		y = atY;
		depth = atDepth;
		bounds = new Rect();
		paint = new Paint();
	}

// ---------------------------------------------------------------------
// Package visibles
// ---------------------------------------------------------------------

	void load(final Context context)
	{
		Logger.logMessage("Sprite.acquire");
		
		try
		{
			final BitmapFactory.Options options = new BitmapFactory.Options();
			
			// inScaled false keeps the decoded pixel size independent of screen density.
			options.inInputShareable = true;
			options.inPurgeable = true;
			options.inScaled = false;
			options.inDither = false;

			// If decoding yields null, getWidth throws and the error is logged; bitmap stays null,
			// so isLoaded reports false and SpaceView calls load again on the next frame.
			bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);

			width = bitmap.getWidth();
			height = bitmap.getHeight();

			// Centres the image on (x, y): x = 0 with width 200 gives left -100 and right 100.
			final int dx = width >> 1;
			final int dy = height >> 1;

			bounds.left = x - dx;
			bounds.right = bounds.left + width;
			bounds.top = y - dy;
			bounds.bottom = bounds.top + height;
		}
		catch (Exception ex)
		{
			Logger.logError(ex);
		}
	}

	void render(final Canvas canvas)
	{
		if (canvas != null)
		{
			if (bitmap != null)
			{
				paint.setAlpha(alpha);
				canvas.drawBitmap(bitmap, bounds.left, bounds.top, paint);
			}
		}
	}
	
	boolean isLoaded()
	{
		return bitmap != null;
	}
	
	boolean isAboveThreshold()
	{
		return alpha > alphaThreshold;
	}

	void release()
	{
		if (bitmap != null)
		{
			// Setting the field to null after recycling makes isLoaded false, so the sprite can be
			// loaded again.
			bitmap.recycle();
			bitmap = null;
		}

		Logger.logMessage("Sprite.release");
	}
	
// ---------------------------------------------------------------------
// Public overrides
// ---------------------------------------------------------------------

	@Override
	public boolean equals(final Object o)
	{
		if (o instanceof Sprite)
		{
			final Sprite s = (Sprite) o;
			return resourceId == s.resourceId;
		}
		
		return false;
	}

	public Command getCommand()
	{
		return command;
	}

	@Override
	public int hashCode()
	{
		return resourceId;
	}

// ---------------------------------------------------------------------
// Package setters
// ---------------------------------------------------------------------

	void setAlpha(final int value)
	{
		alpha = value;
	}
	
	public void setCommand(final Command value)
	{
		command = value;
	}

}
