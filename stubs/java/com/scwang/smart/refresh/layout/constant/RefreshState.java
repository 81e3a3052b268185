package com.scwang.smart.refresh.layout.constant;

/**
 * Stands in for SmartRefreshLayout's constant.RefreshState: the states the layout's fields state
 * and viceState hold. isHeader tells a header state, isDragging one where the finger still drags.
 */
public enum RefreshState {
    None(false, false),
    PullDownToRefresh(true, true),
    PullDownCanceled(true, false),
    ReleaseToRefresh(true, true),
    RefreshReleased(true, false),
    Refreshing(true, false),
    RefreshFinish(true, false);

    public final boolean isHeader;
    public final boolean isDragging;

    RefreshState(boolean isHeader, boolean isDragging) {
        this.isHeader = isHeader;
        this.isDragging = isDragging;
    }
}
