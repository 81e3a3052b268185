/*
 * Finishes a pull-to-refresh on a SmartRefreshLayout in two runs of the same Runnable. The first
 * run, with mCount at 0, settles stray states. When the layout is refreshing with a header and
 * content, it moves to RefreshFinish and reposts itself after delay milliseconds. The second run
 * lets the header show its finish, ends any drag or nested scroll with synthetic touch events,
 * then moves the spinner back to 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RefreshRunnable implements Runnable {

    public final SmartRefreshLayout layout;
    public final int delay;
    public final Boolean noMoreData;
    public final boolean success;
    public int mCount;

    public RefreshRunnable(SmartRefreshLayout layout, int delay, Boolean noMoreData, boolean success) {
        this.layout = layout;
        this.delay = delay;
        this.noMoreData = noMoreData;
        this.success = success;
        mCount = 0;
    }

    @Override
    public void run() {
        if (mCount == 0) {
            // A refresh recorded only in viceState, while the visible state is None, is dropped.
            if (layout.state == RefreshState.None && layout.viceState == RefreshState.Refreshing) {
                layout.viceState = RefreshState.None;
            } else if (layout.reboundAnimator != null && layout.state.isHeader && (layout.state.isDragging || layout.state == RefreshState.RefreshReleased)) {
                // The running rebound is stopped with zero duration and cleared before the spinner
                // is sent back to 0.
                layout.reboundAnimator.setDuration(0);
                layout.reboundAnimator.cancel();
                layout.reboundAnimator = null;
                if (layout.kernel.animSpinner(0) == null) {
                    layout.notifyStateChanged(RefreshState.None);
                } else {
                    layout.notifyStateChanged(RefreshState.PullDownCanceled);
                }
            } else if (layout.state == RefreshState.Refreshing && layout.refreshHeader != null && layout.refreshContent != null) {
                // mCount is raised before posting so that the reposted run takes the finish
                // branch.
                mCount++;
                layout.handler.postDelayed(this, delay);
                layout.notifyStateChanged(RefreshState.RefreshFinish);
                // Only Boolean.FALSE clears the no-more-data flag, and only on this refreshing
                // path; null leaves it unchanged.
                if (noMoreData == Boolean.FALSE) {
                    layout.setNoMoreData(false);
                }
            }
            // Boolean.TRUE sets the flag whichever branch ran above, even when none matched.
            if (noMoreData == Boolean.TRUE) {
                layout.setNoMoreData(true);
            }
        } else {
            // A startDelay of Integer.MAX_VALUE skips all the closing below; any smaller value
            // becomes the delay before the spinner animates back.
            int startDelay = layout.refreshHeader.onFinish(layout, success);
            if (layout.multiListener != null && layout.refreshHeader instanceof ChainedSourceInterface) {
                layout.multiListener.onHeaderFinish((ChainedSourceInterface) layout.refreshHeader, success);
            }

            if (startDelay < Integer.MAX_VALUE) {
                if (layout.isBeingDragged || layout.nestedInProgress) {
                    long now = System.currentTimeMillis();
                    if (layout.isBeingDragged) {
                        layout.touchY = layout.lastTouchY;
                        layout.touchSpinner = 0;
                        layout.isBeingDragged = false;
                        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; the down sits two touch
                        // slops before the move's y, e.g. a slop of 8 gives a 16-pixel gap.
                        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, 0, layout.touchX, layout.touchY + layout.spinner - layout.touchSlop * 2, 0));
                        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, 2, layout.touchX, layout.lastTouchY + layout.spinner, 0));
                    }

                    if (layout.nestedInProgress) {
                        layout.totalUnconsumed = 0;
                        // Action 1 is ACTION_UP at the last touch point, sent before the
                        // nested-scroll flags are reset.
                        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, 1, layout.touchX, layout.lastTouchY, 0));
                        layout.nestedInProgress = false;// 记得重置标志
                        layout.touchSpinner = 0;
                    }
                }
                // The sign of the spinner picks the branch. Positive may attach the listener from
                // refreshContent when enableScrollContentWhenRefreshed is set, negative animates
                // without it, and zero resets at once.
                if (layout.spinner > 0) {
                    ValueAnimator valueAnimator = layout.animSpinner(0, startDelay, layout.reboundInterpolator, layout.reboundDuration);
                    ValueAnimator.AnimatorUpdateListener updateListener = layout.enableScrollContentWhenRefreshed ? layout.refreshContent.scrollContentWhenFinished(layout.spinner) : null;
                    if (valueAnimator != null && updateListener != null) {
                        valueAnimator.addUpdateListener(updateListener);
                    }
                } else if (layout.spinner < 0) {
                    layout.animSpinner(0, startDelay, layout.reboundInterpolator, layout.reboundDuration);
                } else {
                    layout.kernel.moveSpinner(0, false);
                    layout.kernel.setState(RefreshState.None);
                }

            }

        }
    }
}
