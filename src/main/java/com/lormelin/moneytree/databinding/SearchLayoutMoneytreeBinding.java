/*
 * Abstract base that looks up five views of the search screen by id at construction: the back
 * control, the searchEdit EditText, a SmartRefreshLayout, a product RecyclerView and an empty
 * view. All fields are public final, and any id absent from the inflated root leaves its field
 * null.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of search_layout_moneytree.xml that the code reads. */
public abstract class SearchLayoutMoneytreeBinding extends ViewDataBinding {
    public final View backBtnMoneytree;
    public final View emptyLayout;
    public final RecyclerView productRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final EditText searchEdit;

    protected SearchLayoutMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        backBtnMoneytree = root.findViewById(R.id.back_btn_moneytree);
        emptyLayout = root.findViewById(R.id.empty_layout);
        productRecyclerView = root.findViewById(R.id.product_recycler_view);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        searchEdit = root.findViewById(R.id.search_edit);
    }
}
