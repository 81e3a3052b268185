package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Stands in for the end listener of SmartRefreshLayout's spring-back after a load: the layout
 * comes to rest. SpringBackRunnable also calls it with a null animator.
 */
public class SpringBackEndListener extends AnimatorListenerAdapter {
    public final SpringBackRunnable owner;

    public SpringBackEndListener(SpringBackRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled animator is set to zero duration first: it ends nothing.
        if (animation == null || animation.getDuration() != 0) {
            owner.outer.layout.notifyStateChanged(RefreshState.None);
        }
    }
}
