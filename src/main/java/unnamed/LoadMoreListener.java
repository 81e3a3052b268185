package unnamed;

import androidx.annotation.NonNull;

/**
 * The main screen's load-more callback, registered on the refresh layout as its ip.
 */
public interface LoadMoreListener extends ip {
    void onLoadMore(@NonNull PullRefreshLayout refreshLayout);

    @Override
    default void b(@NonNull Yo refreshLayout) {
        onLoadMore(refreshLayout);
    }
}
