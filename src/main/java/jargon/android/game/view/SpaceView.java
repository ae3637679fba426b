/*
 * Draws a stack of sprite bitmaps on a background render thread, moving them along the z axis as
 * the user drags, flings or as a timer steps the viewport. Creating the surface starts the thread.
 * Destroying it stops the thread and frees the sprite bitmaps and the off-screen buffer. A
 * GestureDetector turns touches into scroll steps, fling starts and recorded taps. Each frame
 * first resolves any recorded tap by drawing sprites one at a time off screen and testing the
 * tapped pixel. It then draws the visible frame and reports the first visible sprite as the focus
 * to the listener. The tap object's monitor guards the tap fields, the sprite list and every
 * frame's drawing.
 */
package jargon.android.game.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jargon.android.share.Analytics;
import jargon.android.util.Logger;
import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;
import sphe.jargon.asm.cmd.ShowNotYetDialogCommand;

public class SpaceView extends SurfaceView implements GestureDetector.OnGestureListener, SurfaceHolder.Callback, View.OnTouchListener, Runnable
{
	private final SpaceViewOffScreenBuffer offScreen = new SpaceViewOffScreenBuffer();
	private final SpaceViewBackdrop	backdrop = new SpaceViewBackdrop();
	final SpaceViewViewport viewport = new SpaceViewViewport();
	private final SpaceViewMetrics metrics = new SpaceViewMetrics();

	private final FlingAnimator flinger;
	private final GestureDetector gestures;
	private final SurfaceHolder holder;
	/**
	 * The tap monitor guards this list. The render thread sorts and iterates it under that
	 * lock, so any add or clear from another thread must hold the same lock.
	 */
	private final List sprites;
	private final Paint paint;
	private final AccelerateInterpolator interpolator;
	/**
	 * Pending tap position in view pixels plus its pending flag, written by the UI thread and
	 * consumed by the next frame.
	 */
	private final Offsets tap;
	private final Camera camera;
	private final Matrix matrix;
	/**
	 * Inverse of the centring, y-flipping sprite matrix from the latest frame; mapTouch uses it to
	 * turn view coordinates into sprite space.
	 */
	private final Matrix inverse;
	private final float[] touchPoint;

	private int format;
	private boolean stopped;
	/**
	 * Y of the previous drag event; scrollByY uses only the sign of the change from it.
	 */
	private float lastY;
	private Thread thread;
	/**
	 * Reset on every down and up, so the first onScroll of a drag only sets it and real scrolling
	 * begins on the second scroll event.
	 */
	private boolean scrolling;
	/**
	 * Set when the render thread starts; onSpriteTapped ignores taps that arrive within 1000 ms of
	 * it.
	 */
	private long openedAt;
	private ControlListener listener;
	private Timer timer;
	
	public SpaceView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);

		tap = new Offsets();
		flinger = new FlingAnimator();

		sprites = new LinkedList();
		touchPoint = new float[] { 0f, 0f };
		matrix = new Matrix();
		inverse = new Matrix();
		camera = new Camera();
		paint = new Paint();

		interpolator = new AccelerateInterpolator(1f);
		gestures = new GestureDetector(this);

		holder = getHolder();
		// Surface callbacks drive the render thread's lifetime, so sprites draw only while a
		// surface exists.
		holder.setFormat(PixelFormat.OPAQUE);
		holder.addCallback(this);
	}
	
// ---------------------------------------------------------------------
// Private methods
// ---------------------------------------------------------------------

	private void scrollByY(final float y)
	{
		// Each call moves exactly one step whatever the distance, and dy == 0 leaves the offset
		// unchanged. Moving down past minY wraps to limit, and moving up past limit wraps to minY.
		final float dy = y - lastY;
		
		if (dy > 0)
		{
			viewport.offset -= viewport.step;
			
			if (viewport.offset < viewport.minY)
			{
				viewport.offset = viewport.limit;
			}
		}

		if (dy < 0)
		{
			viewport.offset += viewport.step;
			
			if (viewport.offset > viewport.limit)
			{
				viewport.offset = viewport.minY;
			}
		}
		
		lastY = y;
	}

	/**
	 * Called by the render thread under the tap lock; the buffer, backdrop and viewport are sized
	 * from the first locked canvas.
	 */
	private void drawFrame(final Canvas screen)
	{
		// Allocate off-screen buffer if reqd
		if (offScreen.buffer == null)
		{
			offScreen.acquire(screen.getWidth(), screen.getHeight());
		}

		// Allocate backdrop if reqd
		if (backdrop.bitmap == null)
		{
			backdrop.acquire(getContext(), R.drawable.xprodmain_backdrop, screen.getWidth(), screen.getHeight(), format);
		}

		// Calc viewport if reqd
		if (viewport.ready == false)
		{
			viewport.prepare(screen);
		}

		long t = SystemClock.uptimeMillis();

		// The hit-test pass runs before the visible pass, and the flag is cleared whether or not a
		// sprite was hit, so each tap is tested once.
		if (tap.pending)
		{
			drawSprites(offScreen.canvas, true);
			tap.pending = false;
		}

		drawSprites(screen, false);

		// Accumulates draw time only, not the sleep in renderLoop; stopThread logs the totals.
		metrics.totalMs += SystemClock.uptimeMillis() - t;
		++metrics.totalFrames;
	}

	private void drawSprites(final Canvas screen, final boolean offscreen)
	{
		if (screen == null)
		{
			return;
		}

		final int width = screen.getWidth();
		final int height = screen.getHeight();
		Sprite selection = null;
		boolean first = true;

		if (! offscreen)
		{
			// The visible pass wipes the surface and lays down the backdrop before any sprite is
			// drawn.
			screen.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			
			if (backdrop.bitmap != null)
			{
				screen.drawBitmap(backdrop.bitmap, 0, 0, paint);
			}
		}

		// The comparator gets -1 for the hit-test pass and +1 for the visible pass; the list is
		// re-sorted in place before each pass.
		sortSprites(offscreen ? -1 : +1);

		for (final Iterator it = sprites.iterator(); it.hasNext(); )
		{
			final Sprite sprite = (Sprite) it.next();
			
			screen.save();
			camera.save();

			if (offscreen)
			{
				// Clearing before each sprite leaves only the current sprite's pixels in the
				// buffer, so the pixel test below can name exactly one sprite.
				screen.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			}

			// Flips y and moves the origin to the canvas centre, so sprite x/y are measured from
			// the middle with y pointing up.
			matrix.reset();
			matrix.preScale(1f, -1f);
			matrix.postTranslate(width >> 1, height >> 1);
			matrix.invert(inverse);
			screen.setMatrix(matrix);

			if (first && offscreen == false)
			{
				paint.setColor(0x88FFFFFF);
			}

			// Bitmaps freed by stopThread are decoded again here on the next frame.
			if (sprite.isLoaded() == false)
			{
				sprite.load(getContext());
			}

			// Example: offset -2050 and depth 2000 give z = -50. The sprite counts as on screen
			// only when z lies strictly between minBound and limit.
			final int z = viewport.offset + sprite.depth;
			final int alpha = alphaFor(z);
			sprite.onScreen = (z > viewport.minBound && z < viewport.limit);

			if (sprite.onScreen)
			{
				// The camera's z translation gives the perspective shrink; save/restore keeps it
				// from piling up across sprites.
				camera.translate(0, 0, z);
				camera.applyToCanvas(screen);
				sprite.setAlpha(alpha);
				sprite.render(screen);

				if (selection == null)
				{
					selection = sprite;
				}
			}

			camera.restore();
			screen.restore();

			// Off-screen pass: the first visible sprite covering the tapped pixel gets the tap
			if (offscreen && sprite.onScreen && sprite.isAboveThreshold())
			{
				// Tap coordinates are raw view pixels, and the buffer was sized to the screen
				// canvas, so they index it directly; the break stops at the first hit.
				if (offScreen.buffer.getPixel(tap.x, tap.y) != Color.TRANSPARENT)
				{
					onSpriteTapped(sprite);
					break;
				}
			}

			first = false;
		}

		// Focus is the first visible sprite in the visible pass's order; the hit test leaves it.
		if (!offscreen)
		{
			setFocus(selection);
		}
	}

	private void handleTouch(final MotionEvent e)
	{
		// Masking strips the pointer index bits, so only the plain down and up actions reset the
		// scroll flag.
		switch (e.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN:
			{
				scrolling = false;
				break;
			}
				
			case MotionEvent.ACTION_UP:
			{
				scrolling = false;
				break;
			}
		}
	}
	
	/**
	 * The listener hears only about a change to a non-null sprite; losing focus to null is silent.
	 */
	private void setFocus(final Sprite sprite)
	{
		if (sprite != viewport.focus)
		{
			viewport.focus = sprite;
			
			if (viewport.focus != null && listener != null)
			{
				listener.onControl(viewport.focus.resourceId);
			}
		}
	}
	
	private void handleLongPress(final MotionEvent e)
	{
		mapTouch(e);
	}
	
	/**
	 * The result stays in touchPoint, in the coordinate space set up by the latest drawSprites
	 * call.
	 */
	private void mapTouch(final MotionEvent e)
	{
		touchPoint[0] = e.getX();
		touchPoint[1] = e.getY();
		inverse.mapPoints(touchPoint);
	}
	
	private void recordTap(final MotionEvent e)
	{
		final float x = e.getX();
		final float y = e.getY();

		// Taking the lock makes the render thread see x, y and pending together; coordinates are
		// truncated to whole pixels.
		synchronized (tap)
		{
			tap.x = (int) x;
			tap.y = (int) y;
			tap.pending = true;
		}
	}
	
	/**
	 * Sprites at z > 0, or any z while minBound is 0, stay fully opaque. Otherwise the fraction |z
	 * / minBound| is squared by the factor-1 accelerate curve. Example: z = -500 and minBound =
	 * -1000 give 0.5, then 0.25, so alpha = 255 - 63 = 192.
	 */
	private int alphaFor(final int z)
	{
		int alpha = ALPHA_MAX;

		if (viewport.minBound != 0 && z <= 0)
		{
			final float fz = (Math.abs((float) z / viewport.minBound));
			alpha = ALPHA_MAX - (int) (interpolator.getInterpolation(fz) * ALPHA_MAX);
		}

		return alpha;
	}

	private void startFling(final float velocityY)
	{
		// Velocity in pixels per second is divided by 1000 and truncated, so -2500 gives -2 and
		// any fling slower than 1000 px/s gives 0.
		flinger.start((int) (velocityY / 1000f));
	}

	private void sortSprites(final int direction)
	{
		final SpriteDepthComparator comparator = new SpriteDepthComparator(this, direction);
		Collections.sort(sprites, comparator);
	}

	private void startThread()
	{
		Logger.logMessage("SpaceView.BEGIN");

		// Resetting openedAt restarts the one-second tap guard each time a surface appears;
		// stopped must be false before the thread starts or the loop exits at once.
		openedAt = System.currentTimeMillis();
		stopped = false;
		thread = new Thread(this, "SpaceView");
		thread.setDaemon(true);
		thread.start();
	}

	private void renderLoop()
	{
		while (stopped == false)
		{
			Canvas canvas = null;

			try
			{
				// A 20 ms sleep comes before each frame, so the rate stays at or below 50 fps once
				// draw time is added; interrupting the sleep ends the loop.
				Thread.sleep(1000 / FRAME_RATE);
				
				// The canvas may be null; the finally block posts only a canvas that was actually
				// locked.
				canvas = holder.lockCanvas(null);
				
				synchronized(tap)
				{
					advanceFling();
					drawFrame(canvas);
				}
			}
			catch (InterruptedException ex)
			{
				stopped = true;
			}
			catch (Exception ex)
			{
				Logger.logError(ex);
				stopped = true;
			}
			finally
			{
				if (canvas != null)
				{
					holder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}

	private void advanceFling()
	{
		final float step = flinger.advance();
		// Example: a step of 0.05 gives 5 single steps this frame. Positive steps move the offset
		// down and negative steps move it up, wrapping as in scrollByY.
		final int offset = (int) Math.abs((100f * step));

		if (step > 0)
		{
			for (int i = 0; i < offset; ++i)
			{
				viewport.offset -= viewport.step;

				if (viewport.offset < viewport.minY)
				{
					viewport.offset = viewport.limit;
				}
			}
		}

		if (step < 0)
		{
			for (int i = 0; i < offset; ++i)
			{
				viewport.offset += viewport.step;
				
				if (viewport.offset > viewport.limit)
				{
					viewport.offset = viewport.minY;
				}
			}
		}
	}

	private void stopThread()
	{
		stopped = true;

		if (thread.isAlive())
		{
			thread.interrupt();

			try
			{
				// Waits at most 500 ms for the render loop to finish before freeing the bitmaps it
				// draws.
				thread.join(500);
			}
			catch (InterruptedException ex)
			{
			}
		}

		for (final Iterator it = sprites.iterator(); it.hasNext(); )
		{
			final Sprite sprite = (Sprite) it.next();
			sprite.release();
		}

		offScreen.release();
		
		Logger.logMessage(metrics.toString());
		Logger.logMessage("SpaceView.END");
	}

// ---------------------------------------------------------------------
// Public methods
// ---------------------------------------------------------------------
	
	public void scheduleAnimation(final int drawableId)
	{
		// Position viewport to one of three 
		// positions:
		//
		// PREPROD,
		// PROD,
		// POSTPROD 
		//
		final int offset;
		
		// Each known drawable sets a target offset for the scroll task.
		switch (drawableId)
		{
			case R.drawable.xprodmain_image_preprod_01:
			{
				offset = 0;
				break;
			}
			
			case R.drawable.xprodmain_image_prod_01:
			{
				offset = -2050;
				break;
			}
			
			case R.drawable.xprodmain_image_postp_01:
			{
				offset = -4050;
				break;
			}
			
			default:
			{
				offset = 0;
			}
		}
		
		// Replaces the previous timer, so one task at a time steps the offset, with a 1 ms period.
		// Unknown ids target offset 0.
		final TimerTask task = new ScrollTimerTask(this, offset);
		
		if (timer != null)
		{
			timer.cancel();
		}
		// A daemon timer, so a pending scroll never keeps the process alive.
		timer = new Timer(true);
		timer.schedule(task, 0, DELAY);
	}
	
	public void addSprite(final Sprite sprite)
	{
		if (sprite != null)
		{
			// Decoding happens outside the lock, so a slow load does not stall the render thread.
			// Null is ignored, and the list accepts duplicates.
			sprite.load(getContext());

			synchronized (tap)
			{
				sprites.add(sprite);
			}
		}
	}

	public boolean isEmpty()
	{
		synchronized (tap)
		{
			return sprites.isEmpty();
		}
	}
	
	public void clearSprites()
	{
		synchronized (tap)
		{
			// Clears the list only; bitmaps of the removed sprites are not recycled here.
			sprites.clear();
		}
	}

	/**
	 * Runs on the render thread while it holds the tap lock, during the hit-test pass.
	 */
	void onSpriteTapped(final Sprite sprite)
	{
		if (sprite != null)
		{
			if ((System.currentTimeMillis() - openedAt) >= 1000)
			{
							
				final Command c = sprite.getCommand();
	
				if (c != null)
				{
					// The event carries the sprite's resource id. For the "not yet" command a
					// label is built for analytics, and ids not listed send only the prefix.
					c.execute(new CommandEvent(sprite.resourceId, null));
	
					if (c instanceof ShowNotYetDialogCommand)
					{
						String property = "Production Main: ";
	
						switch (sprite.resourceId)
							{
							case R.drawable.xprodmain_image_preprod_02_notyet:
								property += "STORY";
								break;
	
							case R.drawable.xprodmain_image_preprod_04_notyet:
								property += "PREVIZ";
								break;
	
							case R.drawable.xprodmain_image_prod_01_notyet:
								property += "CAST";
								break;
	
							case R.drawable.xprodmain_image_prod_03_notyet:
								property += "SPECIAL EFFECTS";
								break;
	
							case R.drawable.xprodmain_image_prod_04_notyet:
								property += "STUNTS";
								break;
	
							case R.drawable.xprodmain_image_postp_01_notyet:
								property += "EDITING";
								break;
	
							case R.drawable.xprodmain_image_postp_02_notyet:
								property += "MUSIC";
								break;
								
							case R.drawable.xprodmain_image_postp_03_notyet:
								property += "DIGITAL FX";
								break;
								
							default:
								break;
							}
						Analytics.trackTimelineEvent(property);
					}
				}
			}
		}
	}

	public void saveJournalPosition()
	{
		// The journal position is the raw viewport offset; loading it back applies no wrap or
		// range check.
		PlaybackController.instance.setJournalPosition(viewport.offset);
	}
	
	public void loadJournalPosition()
	{
		viewport.offset = PlaybackController.instance.getJournalPosition();
	}

// ---------------------------------------------------------------------
// Public overrides
// ---------------------------------------------------------------------
	
	@Override
	public boolean onDown(final MotionEvent motionEvent)
	{
		// Any touch down halts a running fling; returning true lets the detector go on to report
		// scroll, fling and tap.
		flinger.stop();
		return true;
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		setOnTouchListener(this);
	}

	@Override
	public boolean onFling(final MotionEvent me1, final MotionEvent me2, final float velocityX, final float velocityY)
	{
		startFling(velocityY);
		return true;
	}

	@Override
	public void onLongPress(final MotionEvent motionEvent)
	{
		handleLongPress(motionEvent);
	}

	@Override
	public boolean onScroll(final MotionEvent me1, final MotionEvent me2, final float distanceX, final float distanceY)
	{
		if (scrolling)
		{
			// Uses the absolute y of the current event rather than distanceY.
			scrollByY(me2.getY());
		}
		
		scrolling = true;
		return true;
	}

	@Override
	public void onShowPress(final MotionEvent motionEvent)
	{
	}

	@Override
	public boolean onSingleTapUp(final MotionEvent motionEvent)
	{
		// The tap is only queued here; the render thread resolves it against the next frame.
		recordTap(motionEvent);
		return true;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent e)
	{
		// The detector sees the event before handleTouch resets the scroll flag on down or up;
		// returning true consumes every touch.
		gestures.onTouchEvent(e);
		handleTouch(e);
		return true;
	}

	@Override
	public void run()
	{
		Logger.logMessage(Thread.currentThread().getName() + " running...");
		renderLoop();
		Logger.logMessage(Thread.currentThread().getName() + " done.");
	}
	
	public void setListener(final ControlListener value)
	{
		listener = value;
	}

	@Override
	public void surfaceChanged(final SurfaceHolder surfaceholder, final int pixelFormat, final int width, final int height)
	{
		// Only the first frame's backdrop decode reads this format, since the backdrop is acquired
		// once.
		format = pixelFormat;
		Logger.logMessage("SpaceView.surfaceChanged: format=" + format);
	}

	@Override
	public void surfaceCreated(final SurfaceHolder surfaceholder)
	{
		Logger.logMessage("SpaceView.surfaceCreated");
		startThread();
	}

	@Override
	public void surfaceDestroyed(final SurfaceHolder surfaceholder)
	{
		stopThread();
		Logger.logMessage("SpaceView.surfaceDestroyed");
	}

// ---------------------------------------------------------------------
// Constants
// ---------------------------------------------------------------------

	private static final int DELAY = 1;
	/**
	 * Used as a divisor in renderLoop: 1000 / 50 gives the 20 ms sleep.
	 */
	private static final int FRAME_RATE = 50;
	private static final int ALPHA_MAX = 255;
}
