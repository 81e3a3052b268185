package unnamed;

import androidx.annotation.NonNull;

/**
 * The list screens' refresh callback, registered on the refresh layout as its kp.
 */
public interface OnEmptyRetryListener extends kp {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void a(@NonNull Yo refreshLayout) {
        onRefresh(refreshLayout);
    }
}
