/*
 * Finds three views of the inflated layout by id in the constructor and keeps them in public final
 * fields, so screens read them directly without searching the view tree again.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of new_layout_moneytree.xml (the new-products list). */
public class NewLayoutMoneytreeBindingImpl extends ViewDataBinding {
    public final View backBtnMoneytree;
    public final SmartRefreshLayout refreshLayoutMoneytree;
    public final RecyclerView productRecyclerMoneytree;

    public NewLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 0 tells ViewDataBinding that this binding watches no observable variables, so
        // nothing here schedules a rebind.
        super(bindingComponent, root, 0);
        backBtnMoneytree = root.findViewById(R.id.back_btn_moneytree);
        refreshLayoutMoneytree = root.findViewById(R.id.refresh_layout_moneytree);
        productRecyclerMoneytree = root.findViewById(R.id.product_recycler_moneytree);
    }
}
