package unnamed;

import androidx.annotation.NonNull;

/**
 * Stands in for SmartRefreshLayout's listener.OnRefreshListener under its shortened name:
 * a is onRefresh.
 */
public interface kp {
    void a(@NonNull Yo refreshLayout);
}
