/*
 * Places a custom-drawn view from XML attributes: the constructor reads position, fade span,
 * level, size, zoom factors, texture and qualities, derives a level when none is given, and
 * rescales the position by the zoom factors. It also builds a command by class name with its event
 * arguments. onLayout records the parent's size as bounds. draw shifts the view by offset, skips
 * it if that rectangle misses bounds, and otherwise draws the fetched bitmap with a computed
 * alpha. The decoration then draws under the same transform, clipped to width by height.
 */
package jargon.android.game.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;
import jargon.android.util.Logger;
import sphe.jargon.playback.ResourceIds;

public class GalleryActor extends View {

	/**
	 * Base position, compared against offset in isInView and draw; the constructor may rescale it
	 * by the zoom factors.
	 */
	private int x, y;
	private int width, height;

	private float scale = 1;
	private float xZoomFactor, yZoomFactor;
	private float scaleRatio;

	private int fadeSpan;
	private final ScrollState touchState = new ScrollState();

	private TextureHandle texture;
	private final ViewContext drawContext = new ViewContext();
	private final ColorAttribute decorations;

	private Command command;
	private final CommandEvent commandArgs;

	private final Matrix transform = new Matrix();
	private final Rect bounds = new Rect(), hitRect = new Rect();

	/**
	 * -1 means the attributes gave no level, so the constructor derives one.
	 */
	private int level = -1;
	private final Paint paint = new Paint();
	private final ChildRect offset = new ChildRect();

	public GalleryActor(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		int textureId = 0;
		String qualities = null;

		final TypedArray props = getContext().obtainStyledAttributes(attrs,
				ResourceIds.X);

		try {
			// xyz is "x,y,fadeSpan[,level]" with a 1-based level, stored 0-based. A
			// failure here skips every later read, so size, zoom, texture and qualities
			// keep their defaults.
			final String range[] = props.getString(ResourceIds.X_xyz).split(",");

			x = Integer.parseInt(range[0]);
			y = Integer.parseInt(range[1]);
			fadeSpan = Integer.parseInt(range[2]);

			// For example "10,20,5,3" stores level 2.
			if (range.length > 3)
				level = (Integer.parseInt(range[3]) - 1);

			// Both come from readDimension and are 0 when the attribute is missing or can't be
			// parsed.
			width = (int) GalleryActor.readLayoutWidth(attrs);
			height = (int) GalleryActor.readLayoutHeight(attrs);

			xZoomFactor = props.getFloat(ResourceIds.X_vx, 1f);
			yZoomFactor = props.getFloat(ResourceIds.X_vy, 1f);

			textureId = props.getResourceId(ResourceIds.X_texture, 0);
			qualities = props.getString(ResourceIds.X_qualities);

		} catch (final Exception error) {
			Logger.logError(error);
		}

		props.recycle();

		// Passed to the decoration on every draw; a width of 516 gives 2.0.
		scaleRatio = width / 258f;

		// With an x zoom, level is the horizontal centre divided by 1024: x=2000 and width=200
		// give (2000+100)>>10 = 2. Otherwise it is the vertical centre divided by 600: y=1300 and
		// height=100 give 1350/600 = 2.
		if (level < 0)
			if (xZoomFactor != 1f) {
				level = ((x + (width >> 1)) >> 10);
			} else {
				level = (y + (height >> 1)) / 600;
			}

		if (yZoomFactor != 1)
			// scale the base height, keep the offset within the level
			y = (int) (level * 600 * yZoomFactor + (y - level * 600));

		if (xZoomFactor != 1)
			// scale the base width, keep the offset within the level
			x = (int) ((level << 10) * xZoomFactor + (x - (level << 10)));

		decorations = new ColorAttribute(qualities);
		texture = TextureHandle.of(textureId);

		String param = null;
		int command_id = 0;
		final TypedArray command_props = getContext().obtainStyledAttributes(
				attrs, ResourceIds.CommandHolder);

		try {
			final String action = command_props.getString(ResourceIds.CommandHolder_command);
			if (action != null) {
				// The class needs a public no-argument constructor. Any failure is logged and
				// leaves later reads undone, so commandArgs is built with 0 and null.
				final Class<?> command_class = Class.forName(action);
				command = (Command) command_class.newInstance();
			}
			command_id = command_props.getResourceId(ResourceIds.CommandHolder_reference, 0);
			param = command_props.getString(ResourceIds.CommandHolder_arguments);
		} catch (final Exception error) {
			Logger.logError(error);
		}
		command_props.recycle();
		commandArgs = new CommandEvent(command_id, param);

		// Clears the flag that lets the framework skip drawing this view, so draw below runs.
		setWillNotDraw(false);

		try {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(4);
		} catch (final Exception e) {
			Logger.logError(e);
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// Touches are not consumed here and go on to the parent.
		return false;
	}

	private static float readLayoutHeight(final AttributeSet attrs) {
		return readDimension(attrs, "layout_height");
	}

	/**
	 * Reads the raw android-namespace value and strips a trailing "dip": "120dip" gives 120. A
	 * missing attribute or a value such as "match_parent" throws, is logged, and gives 0.
	 */
	private static float readDimension(final AttributeSet attrs,
									   final String attributeName) {
		float dimension = 0;
		try {
			final String value = attrs.getAttributeValue(
					"http://schemas.android.com/apk/res/android", attributeName);

			dimension = Float.parseFloat((value.endsWith("dip")) ? value
					.substring(0, value.length() - 3) : value);
		} catch (final Exception error) {
			Logger.logError(error);
		}
		return dimension;
	}

	private static float readLayoutWidth(final AttributeSet attrs) {
		return readDimension(attrs, "layout_width");
	}

	private boolean isInView() {
		// Reuses one Rect so no object is allocated per frame.
		hitRect.left = x - offset.left;
		hitRect.right = hitRect.left + width;

		hitRect.top = y - offset.top;
		hitRect.bottom = hitRect.top + height;

		return Rect.intersects(bounds, hitRect);
	}

	@Override
	public void draw(final Canvas canvas) {

		if (!isInView())
			return;

		canvas.save();

		transform.reset();
		transform.setTranslate(x - offset.left, y - offset.top);
		// preScale applies the scale before the translation, so the bitmap grows from its own
		// top-left corner.
		transform.preScale(scale, scale);

		// A null bitmap skips only the image; the decoration below is still drawn.
		final Bitmap resource = TextureHandle.fetch(texture, getContext());

		if (resource != null) {

			int alpha = 255;

			if (touchState.isDragging()) {
				alpha = 200;
			}

			if (fadeSpan > 0) {
				float factor = 0;

				// Example: level 1 and offset.left - offset.right = 512 give |1024 - 512| / 1024 =
				// 0.5, so alpha 255 becomes 127.
				if (xZoomFactor != 1) {
					factor = Math.abs(
							(level << 10) - (offset.left - offset.right)) / 1024f;
				} else {
					factor = Math
							.abs((level * 600)
											- (offset.top - offset.bottom))
							/ 600f;
				}

				// The factor is capped at 1, so alpha reaches 0 at a distance of one full span or
				// more.
				alpha *= (1f - ((factor > 1f) ? 1f : factor));
			}

			// An alpha of 2 or less skips the bitmap draw.
			if (alpha > 2) {
				paint.setAlpha(alpha);
				canvas.drawBitmap(resource, transform, paint);
			}
		}

		if (decorations.decoration != null) {
			// setMatrix replaces the canvas matrix rather than adding to it, so the decoration
			// draws in view-local units. The save and restore around this block undo the matrix
			// and clip.
			canvas.setMatrix(transform);
			canvas.clipRect(0, 0, width, height);

			// One ViewContext is refilled on every frame.
			drawContext.context = getContext();
			drawContext.canvas = canvas;
			decorations.decoration.update(drawContext, scaleRatio);
		}

		canvas.restore();
	}

	protected Command getCommand() {
		return command;
	}

	protected SpaceListener getDecoration() {
		return decorations.decoration;
	}

	@Override
	protected void onLayout(final boolean changed, final int l, final int t,
			final int r, final int b) {
		super.onLayout(changed, l, t, r, b);
		try {
			if (getParent() instanceof View) {
				final View parent = (View) getParent();

				bounds.left = 0;
				bounds.top = 0;
				// Bounds track the parent's size and are the area isInView tests against.
				bounds.right = parent.getWidth();
				bounds.bottom = parent.getHeight();
			} else {
				// fall back to a fixed 1024x600 area
				bounds.left = 0;
				bounds.top = 0;
				bounds.right = 1024;
				bounds.bottom = 600;
			}
		} catch (final Exception error) {
			Logger.logError(error);
		}
	}

	@Override
	public void setBackgroundDrawable(final Drawable drawable) {
		// The decoration is reset and the texture released before the background changes. The
		// View constructor sets a layout's background before either exists.
		if (decorations != null && decorations.decoration != null)
			decorations.decoration.reset();
		if (texture != null)
			TextureHandle.release(texture);
		super.setBackgroundDrawable(drawable);
	}

	public void setTexture(final TextureHandle newTexture) {
		// draw fetches the bitmap through this handle on the next frame.
		texture = newTexture;
	}
}
