/*
 * Runnable that, only while the layout is refreshing, replaces any running rebound animation with
 * one that pulls the spinner down from its current value to a target drag height over the given
 * duration. The progress and end of that animation are handled by AutoRefreshUpdateListener and
 * RefreshAnimatorListener, which are both given this runnable so they can read its fields.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class AutoRefreshRunnable implements Runnable {
    public final SmartRefreshLayout d;
    public final float dragDistance;
    public final int duration;
    public final boolean animationOnly;

    public AutoRefreshRunnable(SmartRefreshLayout refreshLayout, float dragDistance, int duration,
            boolean animationOnly) {
        this.d = refreshLayout;
        this.dragDistance = dragDistance;
        this.duration = duration;
        this.animationOnly = animationOnly;
    }

    @Override
    public void run() {
        if (d.viceState != RefreshState.Refreshing) {
            return;
        }
        // The old animator is cut to zero duration and cancelled, so it stops before a new one is
        // assigned to the same field.
        if (d.reboundAnimator != null) {
            d.reboundAnimator.setDuration(0);
            d.reboundAnimator.cancel();
            d.reboundAnimator = null;
        }
        // The synthetic pull starts from the horizontal centre of the layout.
        d.touchX = d.getMeasuredWidth() / 2f;
        d.kernel.setState(RefreshState.PullDownToRefresh);
        float height = d.triggerHeight;
        // values below 10 are a ratio of the header height
        float dragHeight = dragDistance < 10 ? dragDistance * height : dragDistance;
        // For example, dragDistance = 2 with height 120 animates to 240; 150 animates to 150.
        d.reboundAnimator = ValueAnimator.ofInt(d.spinner, (int) dragHeight);
        d.reboundAnimator.setDuration(duration);
        d.reboundAnimator.setInterpolator(new SmartUtil(SmartUtil.INTERPOLATOR_VISCOUS_FLUID));
        d.reboundAnimator.addUpdateListener(new AutoRefreshUpdateListener(this));
        d.reboundAnimator.addListener(new RefreshAnimatorListener(this));
        d.reboundAnimator.start();
    }
}
