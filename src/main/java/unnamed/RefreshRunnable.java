package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Runs in two passes. The first settles the refresh state. While refreshing, it reposts itself
 * after delay to run the second pass.
 */
public class RefreshRunnable implements Runnable {

    public final SmartRefreshLayout layout;
    public final int delay;
    public final Boolean noMoreData;
    public final boolean success;
    /**
     * 0 selects the first pass. The repost raises it to 1.
     */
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
            if (layout.Fa == RefreshState.None && layout.Ga == RefreshState.Refreshing) {
                layout.Ga = RefreshState.None;
            } else if (layout.Ra != null && layout.Fa.isHeader && (layout.Fa.isDragging || layout.Fa == RefreshState.RefreshReleased)) {
                layout.Ra.setDuration(0);
                layout.Ra.cancel();
                layout.Ra = null;
                if (layout.Ea.a(0) == null) {
                    layout.a(RefreshState.None);
                } else {
                    layout.a(RefreshState.PullDownCanceled);
                }
            } else if (layout.Fa == RefreshState.Refreshing && layout.za != null && layout.Ba != null) {
                // Raised before posting so the delayed rerun takes the second branch.
                mCount++;
                layout.Da.postDelayed(this, delay);
                layout.a(RefreshState.RefreshFinish);
                // Compared by identity, so only the boxed TRUE and FALSE constants match. A null
                // value leaves the no-more-data flag untouched.
                if (noMoreData == Boolean.FALSE) {
                    layout.h(false);
                }
            }
            // Applied after every first-pass outcome, not only while refreshing.
            if (noMoreData == Boolean.TRUE) {
                layout.h(true);
            }
        } else {
            int startDelay = layout.za.onFinish(layout, success);
            if (layout.ha != null && layout.za instanceof ChainedSourceInterface) {
                layout.ha.a((ChainedSourceInterface) layout.za, success);
            }

            // Integer.MAX_VALUE from the call above means stop here, with no gesture replay,
            // animation or reset.
            if (startDelay < Integer.MAX_VALUE) {
                if (layout.r || layout.ka) {
                    // Synthesized events use the MotionEvent action codes 0, 2 and 1 (ACTION_DOWN,
                    // ACTION_MOVE, ACTION_UP), all stamped with the current time.
                    long now = System.currentTimeMillis();
                    if (layout.r) {
                        layout.m = layout.o;
                        layout.h = 0;
                        layout.r = false;
                        SmartRefreshLayout.a(layout, MotionEvent.obtain(now, now, 0, layout.n, layout.m + layout.f - layout.touchSlop * 2, 0));
                        SmartRefreshLayout.b(layout, MotionEvent.obtain(now, now, 2, layout.n, layout.o + layout.f, 0));
                    }

                    if (layout.ka) {
                        layout.ja = 0;
                        SmartRefreshLayout.c(layout, MotionEvent.obtain(now, now, 1, layout.n, layout.o, 0));
                        layout.ka = false;// 记得重置标志
                        layout.h = 0;
                    }
                }
                // The sign of f picks the branch. Positive may attach the listener from Ba when S
                // is set, negative animates without it, and zero resets at once.
                if (layout.f > 0) {
                    ValueAnimator valueAnimator = layout.a(0, startDelay, layout.D, layout.j);
                    ValueAnimator.AnimatorUpdateListener updateListener = layout.S ? layout.Ba.a(layout.f) : null;
                    if (valueAnimator != null && updateListener != null) {
                        valueAnimator.addUpdateListener(updateListener);
                    }
                } else if (layout.f < 0) {
                    layout.a(0, startDelay, layout.D, layout.j);
                } else {
                    layout.Ea.a(0, false);
                    layout.Ea.a(RefreshState.None);
                }

            }

        }
    }
}
