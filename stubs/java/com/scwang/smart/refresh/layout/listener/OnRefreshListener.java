package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Stands in for SmartRefreshLayout's listener.OnRefreshListener under the short member name the
 * app implements: a is onRefresh.
 */
public interface OnRefreshListener {
    void a(@NonNull RefreshLayout refreshLayout);
}
