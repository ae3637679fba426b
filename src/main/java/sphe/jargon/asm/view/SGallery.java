/*
 * Shows an image pager with a row of thumbnails, keeping the thumbnail of the current page at a
 * max height of 100 and the others at 80. onFinishInflate reads image ids from a controller-chosen
 * string array, builds the pager adapter and one thumbnail per id, then selects the controller's
 * start position. Touching a thumbnail moves the pager, and page changes reported through
 * GalleryListener move the highlight, so both paths keep selectedThumb on the pager's index.
 */
package sphe.jargon.asm.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import jargon.android.share.MediaHelper;
import jargon.android.util.OnEventListener;

import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

public class SGallery
          extends Section
          implements View.OnTouchListener, OnEventListener, GalleryListener {

  // View references.
  private ImageView selectedThumb;

  // Models and controls.
  private int maxIndex;

  public SGallery(Context context, AttributeSet attrs) {
    super(context, attrs);
  }


  @Override
  public void onEvent() {
    MediaHelper.pauseMedia(this);
  }


  @Override
  public void onPageSelected(int position) {
    // The unboxed tag of the current thumbnail is compared to the page; a page equal to it, below
    // 0 or above maxIndex does nothing. With five images maxIndex is 4, so position 5 is ignored.
    if ((Integer) selectedThumb.getTag() != position && position >= 0 && position <= maxIndex) {
      final ViewGroup thumbs = (ViewGroup) findViewById(R.id.gallery_thumbs);
      ImageView newThumb = (ImageView) thumbs.getChildAt(position);
      if (newThumb != null) {
        newThumb.setMaxHeight(100);
        newThumb.requestLayout();
        selectedThumb.setMaxHeight(80);
        selectedThumb.requestLayout();
        selectedThumb = newThumb;
      }
    }
  }


  @Override
  public boolean onTouch(View view, MotionEvent event) {
    boolean retVal = false;
    // Only thumbnails carry a tag; touching the one already selected returns false and changes
    // nothing.
    if (view.getTag() != null && !view.equals(selectedThumb)) {
      ((ImageView) view).setMaxHeight(100);
      view.requestLayout();
      selectedThumb.setMaxHeight(80);
      selectedThumb.requestLayout();
      selectedThumb = (ImageView) view;
      final GalleryPager pager = (GalleryPager) findViewById(R.id.gallery_pager);
      // Smooth scroll; if the pager then reports the page through onPageSelected, the tag already
      // matches and no resize repeats.
      pager.setCurrentItem((Integer) view.getTag(), true);
      retVal = true;
    }
    return retVal;
  }


  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    try {
      String[] imageIds =
                getContext().getResources().getStringArray(PlaybackController.instance.getGalleryStringResource());
      maxIndex = imageIds.length - 1;
      final GalleryPager pager = (GalleryPager) findViewById(R.id.gallery_pager);
      pager.setAdapter(new ImagePagerAdapter(this, getContext(), imageIds));
      pager.setGalleryListener(this);
      // One thumbnail per image, from the same files the pager shows, tagged with its page.
      final ViewGroup thumbs = (ViewGroup) findViewById(R.id.gallery_thumbs);
      for (int i = 0; i < imageIds.length; i++) {
        ImageView thumb = new ImageView(getContext());
        thumb.setAdjustViewBounds(true);
        thumb.setMaxHeight(80);
        thumb.setImageBitmap(BitmapFactory.decodeFile(getContext().getCacheDir() + "/assets/" + imageIds[i] + ".jpg"));
        thumb.setTag(Integer.valueOf(i));
        thumb.setOnTouchListener(this);
        thumbs.addView(thumb);
      }
      // Any failure in this block, such as a start position with no thumbnail, is caught below and
      // logged, ending setup early.
      selectedThumb = (ImageView) thumbs.getChildAt(PlaybackController.instance.getGalleryStartPos());
      selectedThumb.setMaxHeight(100);
      pager.setCurrentItem(PlaybackController.instance.getGalleryStartPos(), false);
    }
    catch (Exception ex) {
      DebugLog.logException(ex);
    }
  }
}
