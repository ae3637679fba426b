package jargon.android.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter-backed row that creates only the children overlapping the visible width, laid out
 * left to right, and reuses views that scroll off either edge.
 */
public class HorizontalListView extends AdapterView {
	
	private ListAdapter adapter;
	//adapter position of the next view to add on the left
	private int leftmostIndex;
	//adapter position of the next view to add on the right
	private int rightmostIndex;
	//x position of the left-most child
	private int firstChildLeft;
	protected int scrollPosition;
	protected int targetScroll;
	protected Scroller scroller;
	private GestureDetector gestureDetector;
	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener();
	private List recycledViews = new ArrayList();
	private int maxScroll;
	// A change of the adapter's data rebuilds the children at the next layout.
	private DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			recyclingPending = true;
			requestLayout();
		}
	};
	
	/**
	 * Call this to recycle all views created from the adapter. The next time
	 * the view's layout is requested they will be obtained again. 
	 */
	void resetView() {
		//remove child views and reset all state
		initState();
		removeAllViewsInLayout();
		//request another layout
		requestLayout();
	}
	
	/**
	 * Children with no layout params fill the parent. Each child is measured at most this view's
	 * size, and its measured width drives all position bookkeeping.
	 */
	private void addChild(View child, int index) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		
		if (params == null) {
			params = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, 
					ViewGroup.LayoutParams.FILL_PARENT);
		}
		
		addViewInLayout(child, index, params, true);
		child.measure(
				MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), 
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}
	
	/**
	 * With no children, both sides start from x 0. The first pass fills rightward from adapter
	 * position 0, and the left loop does nothing while leftmostIndex is -1.
	 */
	private void fillBothSides(int difference) {
		View child;
		
		if ((child = getChildAt(getChildCount()-1)) != null)
			fillRight(child.getRight(), difference);
		else {
			fillRight(0, difference);
		}
		
		if ((child = getChildAt(0)) != null)
			fillLeft(child.getLeft(), difference);
		else {
			fillLeft(0, difference);
		}
	}
	
	/**
	 * Adds views before the first child until its left edge, shifted by offset, reaches 0 or
	 * position 0 has been added. Each width added is subtracted from firstChildLeft so layout
	 * starts further left.
	 */
	private void fillLeft(int left, int offset) {
		while(left + offset > 0 && leftmostIndex >= 0) {
			View child = null;
			
			try {
				// Any pooled view is passed as convertView. An empty pool leaves null, and the
				// adapter must then create a view.
				child = (View)recycledViews.remove(0);
			}
			catch(IndexOutOfBoundsException e) {
				
			}
			
			child = adapter.getView(leftmostIndex, child, this);
			
			//add view to frame
			addChild(child, 0);
			
			//update position
			left -= child.getMeasuredWidth();
			//update state
			leftmostIndex--;
			firstChildLeft -= child.getMeasuredWidth();
		}
	}
	
	/**
	 * Appends views until the right edge plus offset reaches the width or the adapter has no more
	 * items.
	 */
	private void fillRight(int right, int offset) {
		while(right + offset < getWidth() && 
			rightmostIndex < adapter.getCount()) {
			View child = null;
			try {
				child = (View)recycledViews.remove(0);
			}
			catch(IndexOutOfBoundsException e) {
				
			}
			
			child = adapter.getView(rightmostIndex, child, this);
			
			//add view
			addChild(child, -1);
			//update position
			right += child.getMeasuredWidth();
			
			//update scroll position, if required
			if(rightmostIndex == adapter.getCount() - 1) {
				// Once the last item is placed, maxScroll is the content width minus the view
				// width. For example, scroll 100, right 1500 and width 1280 give 320. It is
				// clamped to 0 when the content is narrower than the view.
				maxScroll = (scrollPosition + right) - getWidth();
			}
			
			
			if (maxScroll < 0)
				maxScroll = 0;
			
			//update state
			rightmostIndex++;
		}
	}
	
	/**
	 * Children wholly past either edge after the offset are detached and pooled. Only left
	 * removals add to firstChildLeft, because removing from the right does not move the first
	 * child.
	 */
	private void removeOffscreen(int offset) {
		View child = getChildAt(0);
		
		while(child != null && child.getRight() + offset <= 0) {
			firstChildLeft += child.getMeasuredWidth();
			
			recycledViews.add(child);
			
			removeViewInLayout(child);
			
			leftmostIndex++;
			
			child = getChildAt(0);
		}
		
		child = getChildAt(getChildCount()-1);
		
		while(child != null && child.getLeft() + offset >= getWidth()) {
			recycledViews.add(child);
			
			removeViewInLayout(child);
			
			rightmostIndex--;
			
			child = getChildAt(getChildCount()-1);
		}
	}
	
	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The gesture detector sees touches from the start, before any adapter is set.
		initState();
	}
	
	boolean recyclingPending;
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) return;
		//rebuild the children while keeping the current scroll position
		if (recyclingPending) {
			// This local shadows the field. It keeps the scroll across initState so the rebuilt
			// children show the same position.
			int targetScroll = scrollPosition;
			//remove child views and reset all state
			initState();
			removeAllViewsInLayout();
			this.targetScroll = targetScroll;
			recyclingPending = false;
		}
		// calculate scroll position
		if (scroller.computeScrollOffset())
			targetScroll = scroller.getCurrX();
		// Clamping also stops the scroller so it stops posting layouts. maxScroll stays
		// Integer.MAX_VALUE until the last item has been placed.
		if (targetScroll < 0) {
			targetScroll = 0;
			scroller.forceFinished(true);
		}
		if (targetScroll > maxScroll) {
			targetScroll = maxScroll;
			scroller.forceFinished(true);
		}
		
		// Removal, filling and layout all take the offset against the old child positions, so
		// scrollPosition must be updated last.
		int scrollDifference = scrollPosition - targetScroll;
		removeOffscreen(scrollDifference);
		fillBothSides(scrollDifference);
		layoutChildren(scrollDifference);
		scrollPosition = targetScroll;
		
		// While a fling runs, each pass posts the next layout, one step per frame.
		if (!scroller.isFinished())
			post(new RequestLayoutTask(this));
	}
	
	private void layoutChildren(int offset) {
		int left;
		View child;
		if (getChildCount() > 0) {
			// After this, firstChildLeft is the x position of the first child.
			firstChildLeft += offset;
			left = firstChildLeft;
			for (int i = 0; i < getChildCount(); i++) {
				 child = getChildAt(i);
				 
				 child.layout(left, 0, left + child.getMeasuredWidth(), 
						 child.getMeasuredHeight());
				 
				 left += child.getMeasuredWidth();
			}
		}
	}
	
	/**
	 * These values make the first fill start at adapter position 0 going right. Replacing the
	 * scroller drops any fling in progress.
	 */
	private void initState() {
		leftmostIndex = -1;
		rightmostIndex = 0;
		scrollPosition = 0;
		targetScroll = 0;
		maxScroll = Integer.MAX_VALUE;
		firstChildLeft = 0;
		scroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(getContext(), gestureListener);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The gesture detector always sees the event, even when a child handled it.
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		setAdapter((ListAdapter)adapter);
	}
	
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(dataObserver);
		
		this.adapter = adapter;
		// The adapter must not be null.
		this.adapter.registerDataSetObserver(dataObserver);
		resetView();
	}

	@Override
	public void setSelection(int position) {
		
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// An exact height is kept. Otherwise the height is that of the tallest child, capped by an
		// AT_MOST size.
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
			return;
		int maxHeight = 0;
		View child;
		for (int i = 0; i < getChildCount(); i++) {
			child = getChildAt(i);
			child.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
			if (child.getMeasuredHeight() > maxHeight)
				maxHeight = child.getMeasuredHeight();
		}
		
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
			int size = MeasureSpec.getSize(heightMeasureSpec);
			if (size < maxHeight)
				maxHeight = size;
		}
			
		
		setMeasuredDimension(getMeasuredWidth(), maxHeight);
	}
}
