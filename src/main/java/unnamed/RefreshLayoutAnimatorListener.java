/*
 * Animator update listener that moves the refresh layout's spinner, through its kernel, to each
 * animated value and passes false as the second argument.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLayoutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmartRefreshLayout layout;

    public RefreshLayoutAnimatorListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects Integer animated values; any other type throws ClassCastException.
        layout.kernel.moveSpinner(((Integer) animation.getAnimatedValue()).intValue(), false);
    }
}
