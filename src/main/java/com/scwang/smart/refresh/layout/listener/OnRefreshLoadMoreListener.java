package com.scwang.smart.refresh.layout.listener;

/**
 * Combines the refresh and load-more callbacks into one type for implementers.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
