package com.lormelin.moneytree.ui.myview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormelin.moneytree.ui.myview.wheelview.OnWheelChangedListenerMoneyTree;
import com.lormelin.moneytree.ui.myview.wheelview.OnWheelClickedListenerMoneyTree;
import com.lormelin.moneytree.ui.myview.wheelview.OnWheelScrollListenerMoneyTree;
import com.lormelin.moneytree.ui.myview.wheelview.WheelViewMoneyTree;
import com.lormelin.moneytree.ui.myview.wheelview.adapter.WheelViewAdapterMoneyTree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the wheel's touch handling. It uses ten 50-pixel rows in a 200 by 250 box, which is five
 * rows tall, and listeners record change, click and scroll events in order. touch dispatches one
 * synthetic event at x 100 and the given y. The expected list shows that setting item 3 reports a
 * change from 0. The drag fires started, then one change per row passed, then finished. The tap
 * reports the row under the finger.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelViewMoneyTreeTest {
    @Test
    public void dragMovesTheCurrentItemAndTapReportsTheRow() {
        Context context = RuntimeEnvironment.getApplication();
        WheelViewMoneyTree wheel = new WheelViewMoneyTree(context);
        // Gives the wheel a parent, as it would have inside a layout.
        new FrameLayout(context).addView(wheel);
        List<String> events = new ArrayList<>();
        wheel.addChangingListener((w, oldValue, newValue) -> events.add("changed " + oldValue + ">" + newValue));
        wheel.addClickingListener((w, index) -> events.add("clicked " + index));
        wheel.addScrollingListener(new OnWheelScrollListenerMoneyTree() {
            @Override
            public void onScrollingStarted(WheelViewMoneyTree w) {
                events.add("started");
            }

            @Override
            public void onScrollingFinished(WheelViewMoneyTree w) {
                events.add("finished");
            }
        });
        // Observers are ignored, since the ten rows never change.
        wheel.setViewAdapter(new WheelViewAdapterMoneyTree() {
            public void registerDataSetObserver(DataSetObserver observer) {
            }

            public void unregisterDataSetObserver(DataSetObserver observer) {
            }

            public int getItemsCount() {
                return 10;
            }

            public View getItem(int index, View convertView, ViewGroup parent) {
                TextView row = new TextView(parent.getContext());
                // At 50 pixels, the 250-pixel wheel shows five rows, and the middle one spans y
                // 100 to 150.
                row.setHeight(50);
                row.setText("item " + index);
                return row;
            }

            public View getEmptyItem(View convertView, ViewGroup parent) {
                // Empty slots reuse getItem with index -1, so they read "item -1".
                return getItem(-1, convertView, parent);
            }
        });
        // Set before any touch, which is why "changed 0>3" comes first in the events.
        wheel.setCurrentItem(3);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 200, 250);

        // A drag down of two rows brings item 1 to the middle.
        touch(wheel, MotionEvent.ACTION_DOWN, 20);
        touch(wheel, MotionEvent.ACTION_MOVE, 70);
        touch(wheel, MotionEvent.ACTION_MOVE, 175);
        touch(wheel, MotionEvent.ACTION_UP, 175);
        // A tap on the fourth row is item 1 - 2 + 3.
        touch(wheel, MotionEvent.ACTION_DOWN, 160);
        touch(wheel, MotionEvent.ACTION_UP, 160);

        assertEquals(1, wheel.getCurrentItem());
        // The tap adds only a click; it does not move the current item.
        assertEquals(List.of("changed 0>3", "started", "changed 3>2", "changed 2>1", "finished", "clicked 2"), events);
    }

    private static void touch(View view, int action, float y) {
        // Down time and event time are the same; meta state is 0.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
