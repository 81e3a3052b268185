package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The list screens' refresh callback, registered on the refresh layout as its OnRefreshListener.
 */
public interface OnEmptyRetryListener extends OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void a(@NonNull RefreshLayout refreshLayout) {
        onRefresh(refreshLayout);
    }
}
