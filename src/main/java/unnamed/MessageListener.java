package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * The list screens' load-more callback, registered on the refresh layout as its OnLoadMoreListener.
 */
public interface MessageListener extends OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    @Override
    default void b(@NonNull RefreshLayout refreshLayout) {
        onLoadMore(refreshLayout);
    }
}
