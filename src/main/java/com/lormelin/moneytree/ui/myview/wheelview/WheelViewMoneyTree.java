/*
 * A wheel picker made of plain child rows. buildItems replaces all children with visibleItems
 * views centred on currentItem, and any change of current item, adapter or adapter data rebuilds
 * them. A drag shifts the content with scrollTo by the part of a row not yet used up, while whole
 * rows move currentItem through setCurrentItem, which clamps and notifies. A release without
 * dragging is a tap mapped to an adapter index.
 */
package com.lormelin.moneytree.ui.myview.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.lormelin.moneytree.ui.myview.wheelview.adapter.WheelViewAdapterMoneyTree;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: shows visibleItems rows of the adapter with the current item in the middle,
 * between two lines. Dragging moves the current item one row per row height, a tap reports the
 * row tapped; the changing, clicking and scrolling listeners hear about each.
 */
public class WheelViewMoneyTree extends LinearLayout {
    public int visibleItems = 5;
    /**
     * The adapter index of the middle row; setCurrentItem keeps it within 0..count-1, but it is
     * not reset when the adapter changes.
     */
    public int currentItem;
    public WheelViewAdapterMoneyTree viewAdapter;
    public List<OnWheelChangedListenerMoneyTree> changingListeners = new ArrayList<>();
    public List<OnWheelClickedListenerMoneyTree> clickingListeners = new ArrayList<>();
    public List<OnWheelScrollListenerMoneyTree> scrollingListeners = new ArrayList<>();
    /** Height of one row, taken from the last layout, so it holds while rows are rebuilt mid-drag. */
    public int itemHeight;
    public float downY;
    public float lastY;
    /**
     * Pixels dragged but not yet turned into whole rows; the move handler keeps its size below one
     * row height.
     */
    public float dragOffset;
    public boolean scrolling;
    public Paint linePaint = new Paint();

    public DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildItems();
        }

        @Override
        public void onInvalidated() {
            buildItems();
        }
    };

    public WheelViewMoneyTree(Context context) {
        this(context, null);
    }

    public WheelViewMoneyTree(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2);
    }

    public void setViewAdapter(WheelViewAdapterMoneyTree viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        buildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // For example, with 10 items, 12 becomes 9 and -3 becomes 0; listeners hear only a real
        // change, with the old and new index.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            buildItems();
            for (OnWheelChangedListenerMoneyTree listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListenerMoneyTree listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListenerMoneyTree listener) {
        clickingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListenerMoneyTree listener) {
        scrollingListeners.add(listener);
    }

    /** Rows above the first item and below the last take the adapter's empty item. */
    public void buildItems() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int first = currentItem - visibleItems / 2;
        // For example, currentItem 0 with 5 visible rows gives indices -2..2: the first two rows
        // are empty items and the middle one is item 0. Each row is a new view, since no view is
        // passed for reuse.
        for (int i = first; i < first + visibleItems; i++) {
            addView(i >= 0 && i < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(i, null, this) : viewAdapter.getEmptyItem(null, this));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            itemHeight = getChildAt(0).getHeight();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() > visibleItems / 2) {
            View center = getChildAt(visibleItems / 2);
            canvas.drawLine(0, center.getTop(), getWidth(), center.getTop(), linePaint);
            canvas.drawLine(0, center.getBottom(), getWidth(), center.getBottom(), linePaint);
        }
    }

    /** The rows only show; every touch inside the wheel is the wheel's. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // itemHeight is 0 until the first layout, and the tap and drag maths divide by it or loop
        // on it, so touches are refused until then.
        if (!isEnabled() || viewAdapter == null || itemHeight == 0) {
            return false;
        }
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    scrolling = true;
                    // Resetting lastY keeps the slop distance out of dragOffset, so the wheel
                    // moves from where the drag was recognised.
                    lastY = y;
                    for (OnWheelScrollListenerMoneyTree listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    dragOffset += y - lastY;
                    lastY = y;
                    // Dragging down brings the earlier items to the middle.
                    while (Math.abs(dragOffset) >= itemHeight) {
                        // For example, with a row height of 40 and a dragOffset of 95, two steps
                        // of -1 leave 15 and move currentItem back by two. At either end
                        // setCurrentItem clamps, so the offset is still used up while the item
                        // stays.
                        int step = dragOffset > 0 ? -1 : 1;
                        dragOffset += step * itemHeight;
                        setCurrentItem(currentItem + step);
                    }
                    // A positive offset (finger moved down) becomes a negative scroll, which moves
                    // the content down by the leftover pixels.
                    scrollTo(0, (int) -dragOffset);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    // The partial row is dropped on release, so the wheel jumps back to the
                    // current item without animation.
                    dragOffset = 0;
                    scrollTo(0, 0);
                    for (OnWheelScrollListenerMoneyTree listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Maps the row under the finger to an adapter index; for example, currentItem
                    // 7, five rows, a row height of 40 and y 130 give 7 - 2 + 3 = 8. Taps on empty
                    // rows fall outside 0..count-1 and are ignored, and a tap does not change
                    // currentItem.
                    int index = currentItem - visibleItems / 2 + (int) (y / itemHeight);
                    if (index >= 0 && index < viewAdapter.getItemsCount()) {
                        for (OnWheelClickedListenerMoneyTree listener : clickingListeners) {
                            listener.onItemClicked(this, index);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
