/*
 * Lets the user step through an ordered set of image frames by dragging horizontally over an
 * ImageView. The constructor resolves frame names from a controller-chosen string array into
 * drawable ids wrapped as TextureHandles, and inflation shows frame 0 and routes the image's
 * touches into a GestureDetector that calls back into this class. Only scroll gestures change
 * state.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import jargon.android.game.view.TextureHandle;

import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

public class SModel
          extends Section
          implements GestureDetector.OnGestureListener, View.OnTouchListener {

  // View references.
  private GestureDetector gestureDetector;
  private ImageView imageView;

  // Models and controls.
  private long nextFrameTime;
  private int frameIndex;
  private int position;
  private final TextureHandle[] frames;

  public SModel(Context context, AttributeSet attrs) {
    super(context, attrs);
    String[] frameIds =
              context.getResources().getStringArray(PlaybackController.instance.getModelStringResource());
    frames = new TextureHandle[frameIds.length];
    for (int i = 0; i < frameIds.length; i++) {
      frames[i] = TextureHandle.of(context.getResources().getIdentifier(frameIds[i], "drawable",
                                                                 context.getPackageName()));
    }
  }


  private void setupImage() {
    imageView = (ImageView) findViewById(R.id.model_image);
    imageView.setImageBitmap(TextureHandle.fetch(frames[0], getContext()));
    gestureDetector = new GestureDetector(this);
    imageView.setOnTouchListener(this);
  }


  // Steps one frame forward or back, at most once every 100 ms, wrapping around at both ends.
  private void advanceFrame(int distanceX) {
    long now = System.currentTimeMillis();
    if (now > nextFrameTime) {
      // With position at its initial 0, diff is the negated scroll distance; GestureDetector gives
      // distanceX as previous minus current x, so a finger moving right gives, say, -12, diff 12,
      // and the next frame.
      int diff = position - distanceX;
      if (diff > 0) {
        // With 10 frames, index 9 becomes -1 and the pre-increment shows frame 0; at the other end
        // 0 becomes 10 and the pre-decrement shows 9.
        if (frameIndex == frames.length - 1) {
          frameIndex = -1;
        }
        imageView.setImageBitmap(TextureHandle.fetch(frames[++frameIndex], getContext()));
      }
      else if (diff < 0) {
        if (frameIndex == 0) {
          frameIndex = frames.length;
        }
        imageView.setImageBitmap(TextureHandle.fetch(frames[--frameIndex], getContext()));
      }
      // Set even when diff is 0, so a scroll with no horizontal movement still starts a new 100 ms
      // wait.
      nextFrameTime = now + 100L;
    }
  }


  @Override
  public boolean onDown(MotionEvent motionEvent) {
    // Returning true makes onTouch report the press as handled, so the move events that become
    // scrolls keep arriving.
    return true;
  }


  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    setupImage();
  }


  @Override
  public boolean onFling(MotionEvent prevMotionEvent, MotionEvent motionEvent, float v, float v2) {
    return true;
  }


  @Override
  public void onLongPress(MotionEvent motionEvent) {

  }


  @Override
  public boolean onScroll(MotionEvent prevMotionEvent, MotionEvent motionEvent, float distanceX, float distanceY) {
    advanceFrame((int) distanceX);
    return true;
  }


  @Override
  public void onShowPress(MotionEvent motionEvent) {

  }


  @Override
  public boolean onSingleTapUp(MotionEvent motionEvent) {
    return true;
  }


  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    boolean retVal = false;
    if (gestureDetector != null) {
      retVal = gestureDetector.onTouchEvent(motionEvent);
    }
    return retVal;
  }
}
