package unnamed;

/**
 * Stands in for SmartRefreshLayout's api.RefreshLayout under the name the main screen's
 * LoadMoreListener and RefreshListener take.
 */
public interface PullRefreshLayout {
}
