package unnamed;

import android.animation.ValueAnimator;

/**
 * Stands in for the update listener of SmartRefreshLayout's auto-refresh animator (started by AutoRefreshRunnable):
 * while that animator runs and there is a header, the content is dragged to each value.
 */
public class AutoRefreshUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AutoRefreshRunnable owner;

    public AutoRefreshUpdateListener(AutoRefreshRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (owner.d.reboundAnimator != null && owner.d.refreshHeader != null) {
            owner.d.kernel.moveSpinner((Integer) animation.getAnimatedValue(), true);
        }
    }
}
