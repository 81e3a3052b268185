package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class So implements Runnable {
    public final SmartRefreshLayout d;
    public final float a;
    public final int b;
    public final boolean c;

    public So(SmartRefreshLayout refreshLayout, float dragDistance, int duration, boolean animate) {
        this.d = refreshLayout;
        this.a = dragDistance;
        this.b = duration;
        this.c = animate;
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
        float dragHeight = a < 10 ? a * height : a;
        // For example, a = 2 with height 120 animates to 240; a = 150 animates to 150.
        d.Ra = ValueAnimator.ofInt(d.f, (int) dragHeight);
        d.Ra.setDuration(b);
        d.Ra.setInterpolator(new SmartUtil(SmartUtil.INTERPOLATOR_VISCOUS_FLUID));
        d.Ra.addUpdateListener(new AutoRefreshUpdateListener(this));
        d.Ra.addListener(new RefreshAnimatorListener(this));
        d.Ra.start();
    }
}
