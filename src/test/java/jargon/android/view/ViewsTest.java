/*
 * Builds views that the screens never place and checks their behaviour directly: the snap list's
 * start position, touch delivery through the scaling layout, and a scene's one-time children. Each
 * test measures and lays out by hand with exact sizes, so every asserted number follows from those
 * sizes.
 */
package jargon.android.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import jargon.android.game.view.MotionEventCompat;
import jargon.android.game.view.SceneManager;
import sphe.jargon.playback.AppHost;
import sphe.jargon.playback.MainActivity;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

/** The list, layout and scene views that the screens don't place, made and used as a layout would. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void theSnapListFillsFromTheGalleryStartPosition() throws Exception {
		// The app is started first and destroyed at the end; the list takes its start position
		// from the gallery position set on PlaybackController.instance.
		ActivityController<MainActivity> app = AppHost.start();
		PlaybackController.instance.setGalleryPosition(R.array.gallery01, 3);
		HorizontalSnapListView list = new HorizontalSnapListView(context, null);
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// Ten items, each a view that always measures 482 by 100; the array's strings are never
		// read.
		list.setAdapter(new ArrayAdapter<String>(context, 0, new String[10]) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return new View(context) {
					@Override
					protected void onMeasure(int widthSpec, int heightSpec) {
						setMeasuredDimension(482, 100);
					}
				};
			}
		});
		list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1280, 100);
		// Starting at item 3 puts items 0 to 2 before the view: scrollPosition is 3 × 482 = 1446,
		// and the first child's left edge sits at -1446.
		assertEquals(3 * 482, list.scrollPosition);
		assertEquals(-3 * 482, list.getChildAt(0).getLeft());
		app.pause().stop().destroy();
	}

	@Test
	public void touchesReachTheScalingLayoutsChildrenWhereAndAsMade() {
		// The layout and its child are both 400 by 400, so a touch at 100,100 is expected to reach
		// the child at the same point.
		ScalingRelativeLayout layout = new ScalingRelativeLayout(context, null);
		View child = new View(context);
		layout.addView(child, new RelativeLayout.LayoutParams(400, 400));
		layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
		layout.layout(0, 0, 400, 400);
		float[] touched = new float[3];
		child.setOnTouchListener((view, event) -> {
			touched[0] = event.getX();
			touched[1] = event.getY();
			// Each event overwrites the record, so after the up event it holds the up action.
			touched[2] = MotionEventCompat.getActionMasked(event);
			return true;
		});
		layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0));
		assertEquals(100f, touched[0], 0f);
		assertEquals(100f, touched[1], 0f);
		assertEquals(MotionEvent.ACTION_UP, touched[2], 0f);
	}

	@Test
	public void aSceneAddsItsPlaceholderAndOverlayOnce() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SceneManager scene = new SceneManager(activity, null);
		scene.setLayoutParams(new FrameLayout.LayoutParams(1280, 800));
		scene.layout(0, 0, 1280, 800);
		// Laid out a second time with the sizes swapped; the count staying at 2 shows that the
		// placeholder and overlay are not added again.
		scene.layout(0, 0, 800, 1280);
		assertEquals(2, scene.getChildCount());
	}
}
