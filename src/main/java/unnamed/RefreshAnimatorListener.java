package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshAnimatorListener extends AnimatorListenerAdapter {
    public final RefreshAnimationController owner;

    public RefreshAnimatorListener(RefreshAnimationController owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Zero-duration animations are ignored
        if ((animation == null || animation.getDuration() != 0)) {
            SmartRefreshLayout refreshLayout = owner.refreshLayout;
            // The rebound animator is cleared first, so the layout no longer holds a finished
            // animator.
            refreshLayout.reboundAnimator = null;
            if (refreshLayout.mRefreshHeader != null) {
                // State moves through ReleaseToRefresh before refreshing is set.
                if (refreshLayout.mState != RefreshState.ReleaseToRefresh) {
                    refreshLayout.mKernel.setState(RefreshState.ReleaseToRefresh);
                }
                owner.refreshLayout.setStateRefreshing(!owner.refreshing);
            } else {
                // Without a header there is nothing to refresh, so the state resets to None.
                refreshLayout.mKernel.setState(RefreshState.None);
            }
        }
    }
}
