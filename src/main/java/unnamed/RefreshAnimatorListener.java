package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshAnimatorListener extends AnimatorListenerAdapter {
    public final AutoRefreshRunnable owner;

    public RefreshAnimatorListener(AutoRefreshRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Zero-duration animations are ignored
        if ((animation == null || animation.getDuration() != 0)) {
            SmartRefreshLayout refreshLayout = owner.d;
            // The rebound animator is cleared first, so the layout no longer holds a finished
            // animator.
            refreshLayout.Ra = null;
            if (refreshLayout.za != null) {
                // State moves through ReleaseToRefresh before refreshing is set.
                if (refreshLayout.Fa != RefreshState.ReleaseToRefresh) {
                    refreshLayout.Ea.a(RefreshState.ReleaseToRefresh);
                }
                owner.d.setStateRefreshing(!owner.animationOnly);
            } else {
                // Without a header there is nothing to refresh, so the state resets to None.
                refreshLayout.Ea.a(RefreshState.None);
            }
        }
    }
}
