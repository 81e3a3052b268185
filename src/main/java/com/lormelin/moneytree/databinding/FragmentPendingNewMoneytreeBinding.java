/*
 * Resolves six views of fragment_pending_new_moneytree at construction: two plain Views named
 * backView and actionView, a SmartRefreshLayout, a content View, a RecyclerView and an empty-state
 * View, each kept final and public.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The views of fragment_pending_new_moneytree that the code reads. */
public abstract class FragmentPendingNewMoneytreeBinding extends ViewDataBinding {
    public final View backView;
    public final View actionView;
    public final SmartRefreshLayout refreshLayout;
    public final View contentLayout;
    /**
     * Lists nothing until callers attach an adapter and a layout manager.
     */
    public final RecyclerView recyclerView;
    public final View emptyLayout;

    protected FragmentPendingNewMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        backView = root.findViewById(R.id.back_view);
        actionView = root.findViewById(R.id.action_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        contentLayout = root.findViewById(R.id.content_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyLayout = root.findViewById(R.id.empty_layout);
    }
}
