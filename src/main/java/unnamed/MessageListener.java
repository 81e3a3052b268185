package unnamed;

import androidx.annotation.NonNull;

/**
 * The list screens' load-more callback, registered on the refresh layout as its ip.
 */
public interface MessageListener extends ip {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void b(@NonNull Yo refreshLayout) {
        onLoadMore(refreshLayout);
    }
}
