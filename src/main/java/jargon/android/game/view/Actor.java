/*
 * Draws one element from a bitmap at a position parsed from custom XML attributes, can fade it by
 * distance from its anchor page, and runs a Command created by reflection when a press ends inside
 * it. The constructor reads position, scale, touch size, texture and command settings, then moves
 * the position into its scaled anchor page. Input never arrives through onTouchEvent; coordinates
 * are fed to tryPress, onTouchMove and tryRelease, which move touchState between idle, dragging
 * and settling. updateOffset supplies the offset that visibility, hit testing and drawing subtract
 * from the position. Subclasses hook in through onPress, onRelease, drawContent, getDropX,
 * getDropY, convertX and convertY.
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
import android.view.ViewParent;

import com.dispatch.command.Command;
import com.dispatch.command.CommandEvent;
import jargon.android.share.Analytics;
import jargon.android.util.Logger;
import sphe.jargon.playback.ResourceIds;
import sphe.jargon.asm.cmd.ShowNotYetDialogCommand;

public class Actor extends View {
	/**
	 * onTouchMove checks draggable first, so draggable wins when both draggable and scrollable are
	 * set.
	 */
	private boolean scrollable;
	private boolean draggable;
	/**
	 * When false, a dragged actor draws its bitmap at alpha 200 instead of 255.
	 */
	private boolean fullyOpaque;
	private boolean clipping;

	/**
	 * Bitmap origin inside the translated canvas; only the scrollable branch of onTouchMove
	 * changes it, using the getDropX and getDropY hooks.
	 */
	private int drawX;
	private int drawY;

	/**
	 * tryPress only starts from idle, and tryRelease always leaves the state idle, whether or not
	 * the release hits.
	 */
	private final ScrollState touchState;
	private final TextureHandle texture;
	private final CommandEvent commandEvent;

	private Command command;
	private final AttributeReader attributes;
	private final ViewContext drawContext;

	/**
	 * Holds the value after the constructor's anchor rescaling; drag moves and setAX/setAY change
	 * it, while startX/startY keep the constructed value.
	 */
	private int positionX;
	private int positionY;
	private int touchWidth;
	private int touchHeight;
	private float scaleX;
	private float scaleY;
	/**
	 * actorWidth divided by 258, handed to the decoration on every draw; it is 0 when the width
	 * could not be read.
	 */
	private float scale;
	/**
	 * Only its sign is used: above 0 turns on the distance fade in draw.
	 */
	private int fadeRange;
	private int actorWidth;
	private int actorHeight;
	/**
	 * Parent area filled in by onLayout and zero-size until then; isVisible tests against it.
	 */
	private final Rect bounds;
	/**
	 * Starts at -1, meaning no page was given; the constructor then derives it from the actor's
	 * center.
	 */
	private int anchor;
	/**
	 * Scratch rectangle reused by isVisible, so each draw needs no new allocation.
	 */
	private final Rect hitRect;
	/**
	 * Unlike positionX, startX and startY are not changed by dragging; clipping in draw measures
	 * from them.
	 */
	private int startX;
	private int startY;
	/**
	 * Filled by updateOffset; left and top shift drawing and visibility, while right and bottom
	 * shift the hit test.
	 */
	private final ChildRect offset;

	private final Paint strokePaint;
	private final Matrix matrix;
	private int hitX;
	private int hitY;

	/**
	 * Builds the on-screen rectangle from position minus offset.left and offset.top plus the actor
	 * size; draw does nothing when this returns false.
	 */
	protected boolean isVisible() {
		hitRect.left = positionX - offset.left;
		hitRect.right = hitRect.left + actorWidth;
		hitRect.top = positionY - offset.top;
		hitRect.bottom = hitRect.top + actorHeight;

		return Rect.intersects(bounds, hitRect);
	}

	/**
	 * Called in draw after the bitmap and before the decoration, with the canvas already
	 * translated and, if clipping is on, clipped.
	 */
	protected void drawContent(Canvas canvas) {

	}

	protected int getAW() {
		return actorWidth;
	}

	protected int getAH() {
		return actorHeight;
	}

	protected int getTW() {
		return touchWidth;
	}

	protected int getTH() {
		return touchHeight;
	}

	protected int getAX() {
		return positionX;
	}

	protected int getAY() {
		return positionY;
	}

	protected int getAP() {
		return anchor;
	}

	protected void setAX(int x) {
		positionX = x;
	}

	protected void setAY(int y) {
		positionY = y;
	}

	protected int getHitX() {
		return hitX;
	}

	protected int getHitY() {
		return hitY;
	}

	/**
	 * The parent is invalidated too, because draw places content by absolute position through
	 * canvas.setMatrix rather than inside this view's own bounds.
	 */
	protected void refreshView() {
		refreshDrawableState();
		invalidate();

		ViewParent parent = getParent();

		if (parent instanceof View) {
			((View) parent).invalidate();
		}
	}

	protected boolean isTouchable() {
		return touchState.isDragging();
	}

	protected void onPress() {
	}

	protected void onRelease() {
	}

	/**
	 * Used only by the scrollable branch of onTouchMove; the results become the bitmap's draw
	 * offset, and 0 keeps it at the actor origin.
	 */
	protected int getDropX(int x) {
		return 0;
	}

	protected int getDropY(int y) {
		return 0;
	}

	/**
	 * True after a draggable actor was dragged off its area; tryPress is blocked until tryRelease
	 * or resetTouch.
	 */
	protected boolean isHeld() {
		return touchState.isSettling();
	}

	protected void resetTouch() {
		touchState.setIdle();
	}

	/**
	 * Always false when the actor is not tractable. Edges are exclusive. On a hit, hitX and hitY hold
	 * the point relative to the actor origin.
	 */
	protected boolean isInside(int x, int y) {
		if (attributes.tractable) {

		} else {
			return false;
		}

		// For example, positionX 50, width 100 and offset.right 0 give the range 50 to 150; x 51
		// hits with hitX 1, and x 50 misses.
		int left = positionX - offset.right;
		int right = left + actorWidth;
		int top = positionY - offset.bottom;
		int bottom = top + actorHeight;

		if (x > left && x < right && y > top && y < bottom) {
			// set hit state
			hitX = (x + offset.right) - positionX;
			hitY = (y + offset.bottom) - positionY;

			return true;
		}

		return false;
	}

	/**
	 * A release outside the actor, or one with no active press, only resets to idle, without
	 * onRelease or refresh. When silent is true the command is skipped, but onRelease still runs.
	 */
	protected boolean tryRelease(int x, int y, boolean silent) {
		if (touchState.isDragging() && isInside(x, y)) {
			touchState.setIdle();

			onRelease();

			refreshView();

			if (!silent) {
				fireCommand();
			}

			return true;
		} else {
			touchState.setIdle();
		}

		return false;
	}

	/**
	 * Only starts from idle, so a second press during dragging or settling is ignored.
	 */
	protected boolean tryPress(int x, int y) {
		if (touchState.isIdle() && isInside(x, y)) {
			touchState.setDragging();

			onPress();

			refreshView();

			return true;
		}

		return false;
	}

	public Actor(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.touchState = new ScrollState();
		this.drawContext = new ViewContext();
		this.matrix = new Matrix();
		this.bounds = new Rect();
		this.strokePaint = new Paint();
		this.offset = new ChildRect();
		this.anchor = -1;
		this.hitRect = new Rect();

		// Stays null if the attribute read fails, and the AttributeReader is then built from null.
		String qualities = null;
		TypedArray array = getContext().obtainStyledAttributes(attrs,
				ResourceIds.X);

		int size;
		int textureId = 0;

		try {
			// xyz is "x,y,fade[,anchor]", and the anchor is stored one lower than written.
			// Any failure skips the remaining reads, so scaleX and scaleY can stay 0.
			String cmp = array.getString(ResourceIds.X_xyz);

			String[] out = cmp.split(",");

			positionX = Integer.parseInt(out[0]);
			positionY = Integer.parseInt(out[1]);
			fadeRange = Integer.parseInt(out[2]);

			if (out.length > 3) {
				anchor = Integer.parseInt(out[3]) - 1;
			}

			actorWidth = (int) layoutWidth(attrs);

			actorHeight = (int) layoutHeight(attrs);

			// set scale

			scaleX = array.getFloat(ResourceIds.X_vx, 1);
			scaleY = array.getFloat(ResourceIds.X_vy, 1);

			touchWidth = array.getInteger(ResourceIds.X_tw, 0);

			touchHeight = array.getInteger(ResourceIds.X_th, 0);

			textureId = array.getResourceId(ResourceIds.X_texture, 0);

			qualities = array.getString(ResourceIds.X_qualities);
		} catch (Exception x) {
			Logger.logError(x);
		}

		array.recycle();

		// Computed after recycle, so it uses whatever width was read before any failure, or 0.
		scale = actorWidth / 258.0f;

		// For scaleX not 1 the page is the x center over 1280: positionX 1300 and width 200 give
		// (1300 + 100) / 1280 = 1. Otherwise the y center over 800 is used.
		if (anchor < 0) {
			if(scaleX!=1) {
				anchor = (positionX + (actorWidth >> 1)) / 1280;
			} else {
				anchor = (positionY + (actorHeight >> 1)) / 800;
			}
			
		}

		// scale the anchor page offset, keep the position within the page
		if (scaleY != 1.0f) {
			size = positionY - anchor * 800;

			// For example, anchor 1, positionY 900 and scaleY 0.5 give size 100 and a new
			// positionY of 400 + 100 = 500.
			positionY = (int) (anchor * 800 * scaleY + size);
		}

		if (scaleX != 1.0f) {
			size = positionX - anchor * 1280;

			positionX = (int) (anchor * 1280 * scaleX + size);
		}

		// Taken after rescaling, so the clipping origin matches the scaled position.
		startX = positionX;
		startY = positionY;

		this.attributes = new AttributeReader(qualities);
		// If the texture read failed, textureId is still 0 here.
		this.texture = TextureHandle.of(textureId);

		array = getContext().obtainStyledAttributes(attrs,
				ResourceIds.CommandHolder);

		String arguments;
		String commandClassName = null;
		int referenceId = 0;

		try {
			// The command is created reflectively by class name. On failure it stays null, so
			// fireCommand does nothing, and referenceId may stay 0.
			commandClassName = array.getString(ResourceIds.CommandHolder_command);

			if (commandClassName != null) {
				this.command = (Command) Class.forName(commandClassName)
						.newInstance();
			}

			referenceId = array.getResourceId(ResourceIds.CommandHolder_reference, 0);
			arguments = array.getString(ResourceIds.CommandHolder_arguments);
		} catch (Exception x) {
			Logger.logError(x);
			arguments = null;
		}

		array.recycle();

		// Built once and reused by every fireCommand, with referenceId 0 and null arguments if the
		// reads failed.
		commandEvent = new CommandEvent(referenceId, arguments);

		setWillNotDraw(false);
		try {
			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setStrokeWidth(4);
		} catch (Exception e) {
			Logger.logError(e);
		}
	}

	private static float layoutWidth(AttributeSet attrs) {
		return readDip(attrs, "layout_width");
	}

	/**
	 * Reads the raw android: attribute text, not a resolved dimension. "120dip" gives 120, while
	 * "120dp", "fill_parent" or a missing attribute throws, is logged, and yields 0.
	 */
	private static float readDip(AttributeSet attrs, String tag) {
		try {
			String value = attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
					tag);

			if (value.endsWith("dip")) {
				value = value.substring(0, value.length() - "dip".length());
			}

			return Float.parseFloat(value);
		} catch (Exception e) {
			Logger.logError(e);
		}

		return 0;
	}

	private static float layoutHeight(AttributeSet attrs) {
		return readDip(attrs, "layout_height");
	}

	/**
	 * Consumes no touch; press, move and release go through tryPress, onTouchMove and tryRelease
	 * instead.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	/**
	 * For example, x 1280 and scaleX 0.5 give left 640 and right -640. offset.left minus
	 * offset.right always equals the x argument.
	 */
	protected void updateOffset(int x, int y) {
		offset.left = (int) (x * scaleX);
		offset.top = (int) (y * scaleY);
		offset.right = offset.left - x;
		offset.bottom = offset.top - y;
	}

	/**
	 * Identity here, so a drag puts the actor's top-left at the touch point minus half its size.
	 */
	protected int convertX(int x) {
		return x;
	}

	protected int convertY(int y) {
		return y;
	}

	/**
	 * Returns true only while a press is active and something changed. In the plain case a move
	 * inside returns false, and only leaving the actor cancels the press.
	 */
	protected boolean onTouchMove(int x, int y) {
		if (draggable) {
			if (touchState.isDragging()) {
				if (isInside(x, y)) {
					// For example, width 100 and touch x 300 give centerX 250.
					int centerX = x - (actorWidth >> 1);
					int centerY = y - (actorHeight >> 1);

					positionX = convertX(centerX);
					positionY = convertY(centerY);
				} else {
					// Settling rather than idle, so isTouchable turns false and tryPress stays
					// blocked until release.
					touchState.setSettling();
				}

				refreshView();

				return true;
			}
		} else if (scrollable) {
			if (touchState.isDragging()) {
				if (isInside(x, y)) {
					drawX = getDropX(x);
					drawY = getDropY(y);
				} else {
					touchState.setIdle();
				}

				refreshView();

				return true;
			}
		} else {
			if (touchState.isDragging() && !isInside(x, y)) {
				touchState.setIdle();

				refreshView();

				return true;
			}
		}

		return false;
	}

	@Override
	public void draw(Canvas canvas) {
		if (isVisible()) {
			canvas.save();

			matrix.reset();
			// setMatrix replaces the canvas transform, so the actor origin lands at position minus
			// offset.left and offset.top.
			matrix.setTranslate(positionX - offset.left, positionY
					- offset.top);
			canvas.setMatrix(matrix);

			if (clipping) {
				// x reduces to startX - positionX. A moved actor therefore shows only the part
				// overlapping its starting place.
				int x = startX - offset.left - (positionX - offset.left);
				int y = startY - offset.top - (positionY - offset.top);
				canvas.clipRect(x, y, x + actorWidth, y + actorHeight);
			}

			// When no bitmap comes back, only drawContent and the decoration are drawn.
			Bitmap image = TextureHandle.fetch(texture, getContext());

			if (image != null) {
				int alpha = 255;

				if (!fullyOpaque && touchState.isDragging()) {
					alpha = 200;
				}

				if (fadeRange > 0) {
					float factor;

					if (scaleX != 1) {
						// The fade grows linearly with distance from the anchor page. For example,
						// anchor 1 and x 640 give 0.5 and alpha 127. It reaches 0 one page
						// away.
						factor = (float)Math.abs(anchor * 1280 - (offset.left - offset.right)) / 1280;
					} else {
						factor = (float)Math.abs((anchor * 800) - (offset.top - offset.bottom)) / 800;
					}
					

					// Capped at one page away, so alpha bottoms out at 0 and never goes negative.
					if (factor > 1) {
						factor = 1;
					}

					// The compound assignment multiplies in float and truncates back to int.
					alpha *= 1 - factor;
				}

				// Alpha of 2 or less skips the bitmap call entirely.
				if (alpha > 2) {
					strokePaint.setAlpha(alpha);
					canvas.drawBitmap(image, drawX, drawY, strokePaint);
				}
			}

			drawContent(canvas);

			if (attributes.decoration != null) {
				// The decoration is clipped to the actor's own rectangle, and drawContext is
				// reused across draws.
				canvas.clipRect(0, 0, actorWidth, actorHeight);

				drawContext.context = getContext();
				drawContext.canvas = canvas;

				attributes.decoration.update(drawContext, scale);
			}

			canvas.restore();
		}
	}

	protected void fireCommand() {
		if (command != null) {
			String name = getContext().getResources()
					.getResourceEntryName(texture.getKey());

			// Takes the part after the first "button_": "menu_button_play" gives "play". Without
			// "button_", indexOf gives -1 and the name starts at index 6.
			name = name.substring(name.indexOf("button_") + 7);

			if (command instanceof ShowNotYetDialogCommand) {
				Analytics.trackLockedButton(name);
			} else {
				Analytics.trackButton(name);
			}

			command.execute(commandEvent);
		}
	}

	protected void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	protected CommandEvent getCommandEvent() {
		return commandEvent;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		try {
			// Falls back to 1280 by 800 when the parent is not a View.
			if (getParent() instanceof View) {
				View parent = (View) getParent();
				bounds.left = 0;
				bounds.top = 0;
				bounds.right = parent.getWidth();
				bounds.bottom = parent.getHeight();
			} else {
				// if parent not available use static dimensions
				bounds.left = 0;
				bounds.top = 0;
				bounds.right = 1280;
				bounds.bottom = 800;
			}
		} catch (Exception e) {
			Logger.logError(e);
		}
	}

	@Override
	public void setBackgroundDrawable(Drawable d) {
		// Clears decoration state and releases the texture handle before the new background is
		// applied.
		if (attributes.decoration != null) {
			attributes.decoration.reset();
		}
		TextureHandle.release(texture);
		super.setBackgroundDrawable(d);
	}
	
	protected void setDraggable(boolean b) {
		this.draggable = b;
	}
	
	protected void setFullyOpaque(boolean b) {
		this.fullyOpaque = b;
	}
	
	protected void setClipping(boolean b) {
		this.clipping = b;
	}
	
	/**
	 * Writes into the shared attributes object, overriding the XML value that isInside checks.
	 */
	protected void setTractable(boolean b) {
		attributes.tractable = b;
	}
	
	protected SpaceListener getDecoration() {
		return attributes.decoration;
	}
}
