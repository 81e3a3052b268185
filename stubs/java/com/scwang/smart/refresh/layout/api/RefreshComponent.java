package com.scwang.smart.refresh.layout.api;

/**
 * Stands in for SmartRefreshLayout's api.RefreshComponent, the header the layout holds
 * (field refreshHeader):
 * onFinish gives the delay before the layout springs back (Integer.MAX_VALUE: it stays).
 */
public interface RefreshComponent {
    int onFinish(RefreshLayout layout, boolean success);
}
