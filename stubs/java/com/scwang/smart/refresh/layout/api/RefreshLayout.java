package com.scwang.smart.refresh.layout.api;

/**
 * Stands in for SmartRefreshLayout's api.RefreshLayout: the layout handed to the refresh and
 * load-more callbacks and to the header creator (ProviderFactory). No caller uses a member of it.
 */
public interface RefreshLayout {
}
