package sphe.jargon.asm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.List;

import sphe.jargon.playback.ActionRegistry;
import sphe.jargon.playback.DebugLog;
import sphe.jargon.playback.EventListener;
import sphe.jargon.playback.MovieData;
import sphe.jargon.playback.PlaybackController;
import sphe.jargon.playback.R;

/**
 * Custom scrollable {@link View} which displays the list of clip markers.
 */
public class LinkTimeline extends HorizontalScrollView implements View.OnTouchListener, EventListener {
    // Vertical origin of the marker track and offsets of the timeline button within a marker.
    private final int trackTop = 477;
    /**
     * Example: a marker at timelineX 100, timelineY 500 gets its label at (100, 23) and its button
     * at (107, 48); the button itself subtracts a further 5 from top.
     */
    private final int buttonOffsetX = 7;
    private final int buttonOffsetY = 25;
    
    // Window backward/forward limits in pixels.
    private final int backwardWindow = 1280;
    /**
     * Markers are kept while timelineX lies within (scrollX - 1280, scrollX + 2520); e.g. at
     * scrollX 2000 that is 720 to 4520.
     */
    private final int windowSpan = 2520;
    
    // Offset used for determining the currently selected list item.
    private final int focusOffset = 380;
    private final int homeOffset = 280;
    
    /** Current horizontal scroll coordinate. */
    private int scrollX;
    
    /** Horizontal scroll coordinate change of the last scroll event. */
    private int scrollDelta;
    
    /** Layout holding the marker views inside the {@link HorizontalScrollView}. */
    private RelativeLayout timelineLayout;
    
    /** Listener notified of scroll and tap events. */
    private LinkTimelineScrolledListener scrolledListener;
    
    /**
     * Sole public constructor.
     * 
     * @param context The Context the view is running in, through which 
     *                it can access the current theme, resources, etc.
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public LinkTimeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        // onTouch consumes ACTION_UP and ACTION_CANCEL so a release with almost no scroll can be
        // reported as a tap.
        setOnTouchListener(this);
    }
    
    private void bindViews() {
        // The inner layout exists only after inflation, so this lookup must not move into the
        // constructor.
        timelineLayout = (RelativeLayout) findViewById(R.id.mm_timeline_layout);
        populate();
    }
    
    /**
     * Creates the label image and the command button of a clip marker.
     * 
     * @param movie Clip metadata container object.
     * 
     * @return The label view and the button view of a clip marker.
     */
    private View[] createMarkerViews(MovieData movie) {
        View views[] = new View[2];
            int horizontalOffset = movie.getTimelineX();
            int verticalOffset = movie.getTimelineY() - trackTop;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Margins are measured from the layout's top-left corner.
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            layoutParams.leftMargin = horizontalOffset;
            layoutParams.topMargin = verticalOffset;
            
            ImageView imageView = new ImageView(getContext());
            // A label outside 0..6 leaves the ImageView without an image, but it still takes a
            // child slot.
            switch (movie.getType()) {
                case 0:
                    imageView.setImageResource(R.drawable.mmode_image_thumbsm_label_ff);
                    
                    break;
                    
                case 1:
                    imageView.setImageResource(R.drawable.mmode_image_thumbsm_label_fxs);
                    
                    break;
                    
                case 2:
                    imageView.setImageResource(R.drawable.mmode_image_thumbsm_label_ga);
                    
                    break;
                    
                case 3:
                    imageView.setImageResource(R.drawable.mmode_image_thumbsm_label_sb);
                    
                    break;
                    
                case 4:
                    imageView.setImageResource(R.drawable.mmode_image_thumbsm_label_vbts);
                    
                    break;
                    
                case 5:
                    imageView.setImageResource(R.drawable.mmode_image_thumbsm_label_vi);
                    
                    break;
                    
                case 6:
                    imageView.setImageResource(R.drawable.mmode_image_thumbsm_label_ro);
                    
                    break;
                    
            }
            imageView.setLayoutParams(layoutParams);
            views[0] = imageView;
            
            // Timeline button.
            horizontalOffset += buttonOffsetX;
            verticalOffset += buttonOffsetY;
            views[1] = new LinkTimelineButton(getContext(), movie.getButtonImage(), horizontalOffset, verticalOffset, movie.getCommandClass(), movie.getCommandArgs());
            
        return views;
    }
    
    /**
     * Each marker adds two children, label then button, both tagged with the marker's playlist
     * index; the window methods read those tags back.
     */
    final void populate() {
        // Re-run after each timeline scroll (event 212), so the markers of the last run go first.
        timelineLayout.removeAllViews();
        List<MovieData> playlist = PlaybackController.instance.getPlaylist();
        int i = 0;
        // Past link 4 the list starts four markers before the current one and restores the saved
        // scroll; otherwise it starts at index 0 with the current scrollX.
        if (PlaybackController.instance.getLink() > 4) {
            i = PlaybackController.instance.getLink() - 4;
            scrollX = PlaybackController.instance.getTimelineScroll();
        }
        
        for (; i < playlist.size(); i++) {
            MovieData movieData = playlist.get(i);
            
            // Relies on the playlist being ordered by timelineX, since the loop stops at the first
            // marker past the forward window.
            if (movieData.getTimelineX() >= scrollX + windowSpan) {
                break;
            }
            
            View pair[] = createMarkerViews(movieData);
            
            pair[0].setTag(Integer.valueOf(i));
            pair[1].setTag(Integer.valueOf(i));
            
            timelineLayout.addView(pair[0]);
            timelineLayout.addView(pair[1]);
        }
    }
    
    private void removeLeadingView () {
        // Example: at scrollX 2000 the limit is 720, so a first child whose marker sits at 700 is
        // removed.
        int window = scrollX - backwardWindow;
        View child = timelineLayout.getChildAt(0);
        if (child != null) {
            int i = ((Integer) child.getTag()).intValue();
            MovieData data = (MovieData) PlaybackController.instance.getPlaylist().get(i);
            if (window > data.getTimelineX()) {
                timelineLayout.removeView(child);
            }
        }
    }
    
    private void removeTrailingView() {
        int window = scrollX + windowSpan;
        View child = timelineLayout.getChildAt(timelineLayout.getChildCount() - 1);
        if (child != null) {
            int i = ((Integer) child.getTag()).intValue();
            MovieData data = (MovieData) PlaybackController.instance.getPlaylist().get(i);
            if (window < data.getTimelineX()) {
                timelineLayout.removeView(child);
            }
        }
    }
    
    private void appendView() {
        int window = scrollX + windowSpan;
         View child = timelineLayout.getChildAt(timelineLayout.getChildCount() - 1);
         // At most one marker is added per scroll event, taken from the index after the last
         // child's tag; with no child there is none to follow.
         int i = (child != null) ? ((Integer) child.getTag()).intValue() + 1
                 : PlaybackController.instance.getPlaylist().size();
         if (i < PlaybackController.instance.getPlaylist().size()) {
             MovieData data = (MovieData) PlaybackController.instance.getPlaylist().get(i);
             if (data.getTimelineX() < window) {
                 View pair[] = createMarkerViews(data);
                 pair[0].setTag(Integer.valueOf(i));
                 pair[1].setTag(Integer.valueOf(i));
                 timelineLayout.addView(pair[0]);
                 timelineLayout.addView(pair[1]);
             }
         }
    }
    
    private void prependView() {
        int window = scrollX - backwardWindow;
        View child = timelineLayout.getChildAt(0);
        int i = (child != null) ? ((Integer) child.getTag()).intValue() - 1 : -1;
        if (i >= 0) {
            MovieData data = (MovieData) PlaybackController.instance.getPlaylist().get(i);
            if (data.getTimelineX() > window) {
                View pair[] = createMarkerViews(data);
                pair[0].setTag(Integer.valueOf(i));
                pair[1].setTag(Integer.valueOf(i));
                // The button goes in first so that inserting the label at 0 leaves the label
                // before its button.
                timelineLayout.addView(pair[1], 0);
                timelineLayout.addView(pair[0], 0);
            }
        }
    }
    
    /**
     * Picks the marker with a command class that lies left of the focus point scrollX +
     * focusOffset with the smallest gap; e.g. at scrollX 1000 the point is 1380, and a marker at
     * 1300 gives a gap of 80.
     */
    private void updateSelectedIndex() {
        List<MovieData> list = PlaybackController.instance.getPlaylist();
        int offset = scrollX;
        int nextDelta = -1;
        int nextMarkerNumber = 0;
        for (MovieData markerData : list) {
            offset += focusOffset;
            int delta = offset - markerData.getTimelineX();
            if (nextDelta < 0) {
                nextDelta = delta;
            }
            if (markerData.getCommandClass() != null && delta > 0 && delta < nextDelta) {
                String command = markerData.getCommandArgs();
                // Command args must hold an integer after '='; without it the split or parse
                // throws.
                String commandParts[] = command.split("=");
                nextMarkerNumber = Integer.parseInt(commandParts[1]);
                nextDelta = delta;
            }
            offset -= focusOffset;
        }
        // If no marker qualifies, the number stays 0 and link 0 is requested.
        if (nextMarkerNumber != PlaybackController.instance.getLink()) {
            DebugLog.logDebug("requesting update");
            PlaybackController.instance.setLink(nextMarkerNumber);
        }
    }
    
    @Override
    public void onEvent(int eventType) {
        switch(eventType) {
        case 212:
            // Example: a saved scroll of 1000 scrolls to 721.
            smoothScrollTo(PlaybackController.instance.getTimelineScroll() - 279, 0);
            
            // Post a delayed follow-up task.
            postDelayed(new TimelineUpdateTask(this), 200);
            
            break;
            
        default:
            // Ignore unrecognized event types.
        }
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ActionRegistry.register(this);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ActionRegistry.unregister(this);
    }
    
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }
    
    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // The delta is taken before scrollX is overwritten; the window methods below read the new
        // scrollX.
        int deltaX = scrollX - this.scrollX;
        this.scrollX = scrollX;
        
        // Propagate change event to listener observing this view.
        if (scrolledListener != null) {
            scrolledListener.onScrolled(deltaX);
        }
        
        // A zero delta takes the backward branch.
        if (deltaX > 0) {
            removeLeadingView();
            appendView();
        } else {
            removeTrailingView();
            prependView();
        }
        
        updateSelectedIndex();
        // Kept for onTouch, which treats a release as a tap only if this last change was at most 1
        // px either way.
        scrollDelta = deltaX;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean isConsumed = false;
        if (v == this) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (Math.abs(scrollDelta) <= 1 && scrolledListener != null) {
                    scrolledListener.onTap();
                }
                // Returning true keeps UP and CANCEL from the scroll view's own onTouchEvent;
                // other actions still reach it.
                isConsumed = true;
            }
        }
        
        return isConsumed;
    }

    public void setLinkTimelineScrolledListener(LinkTimelineScrolledListener listener) {
        scrolledListener = listener;
    }

    /**
     * Listener for scroll and tap events of a {@link LinkTimeline}.
     */
    public interface LinkTimelineScrolledListener {
        /**
         * Handles a scrolling gesture.
         * 
         * @param scrollDelta Horizontal scroll change.
         */
        abstract void onScrolled(int scrollDelta);
        
        /**
         * Handles a click gesture. 
         */
        abstract void onTap();
    }
}
