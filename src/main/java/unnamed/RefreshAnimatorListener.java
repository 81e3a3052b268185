/*
 * Completes an auto-refresh once its rebound animation ends: clears the layout's rebound animator,
 * then puts the layout into refreshing when a header exists, or back to None when there is none.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RefreshAnimatorListener extends AnimatorListenerAdapter {
    public final AutoRefreshRunnable owner;

    public RefreshAnimatorListener(AutoRefreshRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Zero-duration animations are ignored
        if ((animation == null || animation.getDuration() != 0)) {
            // Also reached when the animation is null.
            SmartRefreshLayout refreshLayout = owner.d;
            refreshLayout.reboundAnimator = null;
            if (refreshLayout.refreshHeader != null) {
                // The state is first raised to ReleaseToRefresh, skipping the call if it is
                // already there, so setStateRefreshing starts from that state.
                if (refreshLayout.state != RefreshState.ReleaseToRefresh) {
                    refreshLayout.kernel.setState(RefreshState.ReleaseToRefresh);
                }
                owner.d.setStateRefreshing(!owner.animationOnly);
            } else {
                refreshLayout.kernel.setState(RefreshState.None);
            }
        }
    }
}
