/*
 * Resolves four views of message_layout_moneytree at construction: plain Views named ivBack and
 * llEmpty, a SmartRefreshLayout and the message RecyclerView, each final and public.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of message_layout_moneytree.xml that the code reads. */
public abstract class MessageLayoutMoneytreeBinding extends ViewDataBinding {
    public final View ivBack;
    public final View llEmpty;
    public final SmartRefreshLayout refreshLayout;
    /**
     * rvMessage shows nothing until an adapter and a layout manager are attached.
     */
    public final RecyclerView rvMessage;

    protected MessageLayoutMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 observable fields, nothing here reacts to data changes.
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        llEmpty = root.findViewById(R.id.ll_empty);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        rvMessage = root.findViewById(R.id.rv_message);
    }
}
