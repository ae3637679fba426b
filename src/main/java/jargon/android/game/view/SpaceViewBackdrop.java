/*
 * Decodes a drawable resource into the backdrop bitmap, choosing the bitmap config from a
 * PixelFormat code. An exception is logged and leaves the earlier bitmap in place.
 */
package jargon.android.game.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;

import jargon.android.util.Logger;

class SpaceViewBackdrop
{
	Bitmap bitmap;

	void acquire(Context context, int resId, int width, int height, int format)
	{
		Logger.logMessage("SpaceViewBackdrop.acquire");

		try
		{
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inDither = false;
			// Turning off scaling keeps the resource's own pixel size instead of scaling it for
			// screen density.
			options.inScaled = false;
			// RGBA_8888 selects ARGB_8888 and RGB_565 selects RGB_565. Any other value leaves the
			// decoder's default.
			switch (format)
			{
			case PixelFormat.RGBA_8888:
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				break;
			case PixelFormat.RGB_565:
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				break;
			}
			Logger.logMessage("SpaceViewBackdrop.acquire format=" + format + " inPreferredConfig=" + options.inPreferredConfig);
			// decodeResource returns null for undecodable data, and that null replaces any earlier
			// bitmap.
			bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
		} catch (Exception x)
		{
			Logger.logError(x);
		}
	}
}
