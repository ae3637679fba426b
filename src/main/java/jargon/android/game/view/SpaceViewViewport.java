/*
 * prepare derives scroll limits from the canvas height and sets ready. A null canvas changes
 * nothing.
 */
package jargon.android.game.view;

import android.graphics.Canvas;

import jargon.android.util.Logger;

class SpaceViewViewport
{
	int minY;

	int limit;

	int minBound;

	int offset;

	int step;

	boolean ready;

	Sprite focus;

	void prepare(Canvas canvas)
	{
		if (canvas != null)
		{
			int w = canvas.getWidth();
			int h = canvas.getHeight();

			Logger.logMessage("SpaceViewViewport.prepare " + w + "x" + h);

			// Example: a canvas 480 pixels high gives minY -3840 and minBound -430.
			minY = -h * 8;
			limit = 550;
			minBound = -h + 50;
			step = 25;

			ready = true;
		}
	}
}
