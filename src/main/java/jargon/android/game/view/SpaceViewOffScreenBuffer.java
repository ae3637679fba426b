/*
 * acquire creates an ARGB_8888 bitmap and a Canvas that draws into it. release recycles the bitmap
 * and nulls both fields.
 */
package jargon.android.game.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import jargon.android.util.Logger;

class SpaceViewOffScreenBuffer
{
	Canvas canvas;

	Bitmap buffer;

	void release()
	{
		if (buffer != null)
		{
			buffer.recycle();
			buffer = null;
		}
		canvas = null;

		Logger.logMessage("SpaceViewOffScreenBuffer.release");
	}

	void acquire(int width, int height)
	{
		Logger.logMessage("SpaceViewOffScreenBuffer.acquire");

		try
		{
			// Zero or negative sizes make createBitmap throw, and both fields then keep their
			// earlier values.
			buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(buffer);
		} catch (Exception x)
		{
			Logger.logError(x);
		}
	}
}
