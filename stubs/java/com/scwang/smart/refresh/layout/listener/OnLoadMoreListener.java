package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Stands in for SmartRefreshLayout's listener.OnLoadMoreListener under the short member name the
 * app implements: b is onLoadMore.
 */
public interface OnLoadMoreListener {
    void b(@NonNull RefreshLayout refreshLayout);
}
