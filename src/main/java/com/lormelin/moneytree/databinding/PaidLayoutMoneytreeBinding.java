/*
 * Abstract base that resolves four views by id once, at construction, and keeps them in public
 * final fields for screens to read. It uses the same ids and field names as the outstanding-list
 * binding, so code written against one list matches the other field by field.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of paid_layout_moneytree.xml that the code reads. */
public abstract class PaidLayoutMoneytreeBinding extends ViewDataBinding {
    public final View contentLayout;
    public final View emptyLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected PaidLayoutMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        contentLayout = root.findViewById(R.id.content_layout);
        emptyLayout = root.findViewById(R.id.empty_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
    }
}
