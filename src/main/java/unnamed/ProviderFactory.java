/*
 * Builds a chained source for a given context and refresh layout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ProviderFactory {
    @NonNull
    ChainedSourceInterface create(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
