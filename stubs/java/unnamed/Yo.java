package unnamed;

/**
 * Stands in for SmartRefreshLayout's api.RefreshLayout under its shortened name (ip, kp); the
 * layout is this one type under all three names, so the listeners can hand it on.
 */
public interface Yo extends RefreshLayout, PullRefreshLayout {
}
