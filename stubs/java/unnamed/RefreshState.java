package unnamed;

/**
 * Stands in for SmartRefreshLayout's constant.RefreshState: the states the layout's fields Fa and
 * Ga hold. s tells a header state (isHeader), v one where the finger still drags (isDragging).
 */
public enum RefreshState {
    None(false, false),
    PullDownToRefresh(true, true),
    PullDownCanceled(true, false),
    ReleaseToRefresh(true, true),
    RefreshReleased(true, false),
    Refreshing(true, false),
    RefreshFinish(true, false);

    public final boolean s;
    public final boolean v;

    RefreshState(boolean s, boolean v) {
        this.s = s;
        this.v = v;
    }
}
