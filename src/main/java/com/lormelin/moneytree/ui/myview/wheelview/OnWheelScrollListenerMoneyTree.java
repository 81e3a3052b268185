package com.lormelin.moneytree.ui.myview.wheelview;

/**
 * Brackets a scroll gesture: started is called at its start, finished at its end.
 */
public interface OnWheelScrollListenerMoneyTree {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelViewMoneyTree wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelViewMoneyTree wheel);
}
