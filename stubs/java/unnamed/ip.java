package unnamed;

import androidx.annotation.NonNull;

/**
 * Stands in for SmartRefreshLayout's listener.OnLoadMoreListener under its shortened name:
 * b is onLoadMore.
 */
public interface ip {
    void b(@NonNull Yo refreshLayout);
}
