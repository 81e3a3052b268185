/*
 * Returns a SmartRefreshLayout's spinner to rest after a load has finished. It may first let the
 * content scroll by the spinner distance. It then picks one of three endings: animate the spinner
 * to 0, animate it to the footer height, or jump straight to 0 and reset the state. Every path
 * ends by running SpringBackEndListener, either when the chosen animation ends or right away if
 * there is none. A non-null content-scroll listener also turns off the footer branches.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class SpringBackRunnable implements Runnable
{
    public final SpringBackHandler outer;

    public final int offset;

    public SpringBackRunnable(final SpringBackHandler outer, final int offset) {
        this.outer = outer;
        this.offset = offset;
    }

    @Override
    public void run()
    {
        ValueAnimator outAnimator = null;
        ValueAnimator.AnimatorUpdateListener updateListener = null;
        // Content scrolling is tried only when the option is on and the offset is negative.
        if (outer.layout.enableScrollContentWhenLoaded && this.offset < 0)
        {
            updateListener = outer.layout.refreshContent.scrollContentWhenFinished(outer.layout.spinner);
            if (updateListener != null)
            {
                // A fixed 0-to-0 animator is passed to the listener once, so the content scroll is
                // applied as one update rather than animated.
                outAnimator = ValueAnimator.ofInt(0, 0);
                updateListener.onAnimationUpdate(outAnimator);
            }
        }
        ValueAnimator endAnimator = null;
        AnimatorListenerAdapter endListener = new SpringBackEndListener(this);
        // A positive spinner always animates back to 0, whatever happened to the content scroll.
        if (outer.layout.spinner > 0)
        {
            endAnimator = outer.layout.kernel.animSpinner(0);
        } else if (updateListener == null && outer.layout.spinner != 0)
        {
            // When the footer should stay shown, the spinner is held at minus the trigger height.
            // With triggerHeight 100, a spinner of -60 only changes the state to None with no
            // animation, while -150 animates to -100.
            if (outer.loadMoreEnabled && outer.layout.enableFooterFollowWhenNoMoreData)
            {
                // This local variable shadows the offset field; from here on it holds the trigger
                // height.
                int offset = outer.layout.triggerHeight;
                if (outer.layout.spinner >= -offset)
                {
                    outer.layout.notifyStateChanged(RefreshState.None);
                } else
                {
                    endAnimator = outer.layout.kernel.animSpinner(-offset);
                }
            } else
            {
                endAnimator = outer.layout.kernel.animSpinner(0);
            }
        } else
        {
            // Reached when the spinner is 0 or content scrolling took over. Any rebound animation
            // is cut short, with its duration zeroed before cancel, and the spinner jumps to 0.
            if (outer.layout.reboundAnimator != null)
            {
                outer.layout.reboundAnimator.setDuration(0);
                outer.layout.reboundAnimator.cancel();
                outer.layout.reboundAnimator = null;
            }
            outer.layout.kernel.moveSpinner(0, false);
            outer.layout.kernel.setState(RefreshState.None);
        }
        if (endAnimator != null)
        {
            endAnimator.addListener(endListener);
        } else
        {
            // With no animator to wait for, the end callback runs now with a null animator, so it
            // must accept null.
            endListener.onAnimationEnd(null);
        }
    }
}
