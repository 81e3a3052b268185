package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
        // Does nothing unless the layout is still refreshing.
        if (d.Ga != RefreshState.Refreshing) {
            return;
        }
        // A running animator is stopped and dropped so two animators never drive the layout at
        // once.
        if (d.Ra != null) {
            d.Ra.setDuration(0);
            d.Ra.cancel();
            d.Ra = null;
        }
        d.n = d.getMeasuredWidth() / 2f;
        d.Ea.a(RefreshState.PullDownToRefresh);
        float height = d.triggerHeight;
        // values below 10 are a ratio of the header height
        float dragHeight = dragDistance < 10 ? dragDistance * height : dragDistance;
        // For example, dragDistance = 2 with height 120 animates to 240; 150 animates to 150.
        d.Ra = ValueAnimator.ofInt(d.f, (int) dragHeight);
        d.Ra.setDuration(duration);
        d.Ra.setInterpolator(new rp(rp.a));
        d.Ra.addUpdateListener(new Qo(this));
        d.Ra.addListener(new RefreshAnimatorListener(this));
        d.Ra.start();
    }
}
