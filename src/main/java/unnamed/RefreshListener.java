package unnamed;

import androidx.annotation.NonNull;

/**
 * The main screen's refresh callback, registered on the refresh layout as its kp.
 */
public interface RefreshListener extends kp {
    void onRefresh(@NonNull PullRefreshLayout refreshLayout);

    @Override
    default void a(@NonNull Yo refreshLayout) {
        onRefresh(refreshLayout);
    }
}
