package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import unnamed.ChainedSourceInterface;
import unnamed.RefreshLayoutAnimatorListener;

/**
 * Stands in for com.scwang.smart:refresh-layout-kernel's SmartRefreshLayout, whose served builds
 * need android.support. A small working replacement: one content view; pulling it down past the
 * trigger height refreshes, pulling it up at its end (or scrolling to its end, with auto load
 * more) loads more, until the finish calls let it go back. Only the members the app calls, under
 * the library's names. The library's own runnables and
 * listeners in unnamed (RefreshRunnable, AutoRefreshRunnable, SpringBackRunnable, ...) read its inner fields too:
 * those are the public fields below, kept apart from this replacement's own pull.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    public OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean scrollContentWhenLoaded;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    /** The view inside the content that scrolls; it decides when a pull starts. */
    private View scrollTarget;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pullDirection;
    private float downY;
    public final int touchSlop;
    /** The header's and the footer's height: the pull that triggers, the gap held while busy. */
    public final int triggerHeight;

    // The library's inner fields that its runnables and listeners read and write.
    public RefreshState state = RefreshState.None;
    public RefreshState viceState = RefreshState.None;
    /** The running rebound animator. */
    public ValueAnimator reboundAnimator;
    public final RefreshKernel kernel = new RefreshKernel();
    public RefreshComponent refreshHeader;
    public RefreshContent refreshContent;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public OnMultiListener multiListener;
    /** The spinner is the content's offset; totalUnconsumed the unconsumed nested scroll. */
    public int spinner, touchSpinner, totalUnconsumed;
    public boolean isBeingDragged, nestedInProgress;
    public boolean enableScrollContentWhenRefreshed, enableScrollContentWhenLoaded, enableFooterFollowWhenNoMoreData;
    public float touchY, touchX, lastTouchY;
    public Interpolator reboundInterpolator = new SmartUtil(SmartUtil.INTERPOLATOR_VISCOUS_FLUID);
    public int reboundDuration = 300;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /** The first child is the content; its own children are already in it when it is added. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (scrollTarget != null) {
            return;
        }
        scrollTarget = findScrollTarget(child);
        scrollTarget.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            if (enableAutoLoadMore && y != oldY && !v.canScrollVertically(1) && canLoadMore()) {
                startLoadMore();
            }
        });
    }

    private static View findScrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = findScrollTarget(group.getChildAt(i));
            if (found instanceof ScrollingView || found instanceof AbsListView || found instanceof ScrollView) {
                return found;
            }
        }
        return view;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && !refreshing && !loading && loadMoreListener != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return detectPull(event);
    }

    private boolean detectPull(MotionEvent event) {
        if (scrollTarget == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pullDirection = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && enableRefresh && !refreshing && !loading && refreshListener != null
                    && !scrollTarget.canScrollVertically(-1)) {
                pullDirection = 1;
            } else if (dy < -touchSlop && canLoadMore() && !scrollTarget.canScrollVertically(1)) {
                pullDirection = -1;
            }
        }
        return pullDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!detectPull(event)) {
            // Taking the down keeps the gesture here, so a pull also starts where no child takes it.
            return event.getAction() == MotionEvent.ACTION_DOWN;
        }
        View content = getChildAt(0);
        // The content follows the finger at half its speed, only in the pull's direction.
        float offset = (event.getY() - downY) / 2;
        offset = pullDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            content.setTranslationY(offset);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            boolean triggered = Math.abs(offset) >= triggerHeight && event.getAction() == MotionEvent.ACTION_UP;
            int direction = pullDirection;
            pullDirection = 0;
            if (!triggered) {
                moveContent(0);
            } else if (direction > 0) {
                setStateRefreshing(true);
            } else {
                startLoadMore();
            }
        }
        return true;
    }

    /** Holds the content open and refreshes; the refresh listener is told only when notify is set. */
    public void setStateRefreshing(boolean notify) {
        refreshing = true;
        moveContent(triggerHeight);
        if (notify && refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        moveContent(-triggerHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void moveContent(int translationY) {
        getChildAt(0).animate().translationY(translationY).setDuration(200).start();
    }

    /**
     * These setters return nothing here; the library's setters return the layout, so calls can be
     * chained.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    /** With no more data a running load ends and no new one starts. */
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData && loading) {
            finishLoadMore();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * This closes at once, unlike the library, which delays the close when the refresh has only
     * just started.
     */
    public void finishRefresh() {
        refreshing = false;
        moveContent(0);
    }

    public void finishLoadMore() {
        loading = false;
        if (scrollContentWhenLoaded && scrollTarget != null) {
            // The rows that came in are brought up into the place the footer gap held.
            scrollTarget.scrollBy(0, triggerHeight);
        }
        moveContent(0);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableScrollContentWhenLoaded(boolean enabled) {
        scrollContentWhenLoaded = enabled;
    }

    // The library's inner members the fragments call.

    /** Finishes the load more after delayed milliseconds. */
    public void finishLoadMore(int delayed) {
        postDelayed(this::finishLoadMore, delayed);
    }

    /** The state and vice state become state. */
    public void notifyStateChanged(RefreshState state) {
        // This only stores the state, unlike the library, which also tells the header, footer and
        // state listener of a change.
        this.state = viceState = state;
    }

    /** Animates the spinner to endSpinner; the animator running, or null. */
    public ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (spinner != endSpinner) {
            if (reboundAnimator != null) {
                reboundAnimator.cancel();
            }
            reboundAnimator = ValueAnimator.ofInt(spinner, endSpinner);
            reboundAnimator.setStartDelay(startDelay);
            reboundAnimator.setInterpolator(interpolator);
            reboundAnimator.setDuration(duration);
            reboundAnimator.addUpdateListener(new RefreshLayoutAnimatorListener(this));
            reboundAnimator.start();
        }
        return reboundAnimator;
    }

    /** The library's RefreshKernel: what moves the spinner and sets the state. */
    public class RefreshKernel {

        /** animSpinner with the rebound interpolator and duration. */
        public ValueAnimator animSpinner(int endSpinner) {
            return SmartRefreshLayout.this.animSpinner(endSpinner, 0, reboundInterpolator, reboundDuration);
        }

        /** The content is moved to spinner. */
        public void moveSpinner(int spinner, boolean isDragging) {
            // This only shifts the content, unlike the library, which also moves the header and
            // footer and tells them of the move.
            SmartRefreshLayout.this.spinner = spinner;
            getChildAt(0).setTranslationY(spinner);
        }

        public void setState(RefreshState state) {
            SmartRefreshLayout.this.notifyStateChanged(state);
        }
    }

    /** The library's RefreshContent. */
    public interface RefreshContent {
        ValueAnimator.AnimatorUpdateListener scrollContentWhenFinished(int spinner);
    }

    /** The library's OnMultiListener. */
    public interface OnMultiListener extends OnLoadMoreListener {
        void onHeaderFinish(ChainedSourceInterface header, boolean success);
    }
}
