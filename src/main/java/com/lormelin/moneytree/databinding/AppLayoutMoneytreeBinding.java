/*
 * Resolves eight views of app_layout_moneytree at construction: a back View, a state TextView, a
 * SmartRefreshLayout, the app RecyclerView, an empty-state View, and label overlay, container and
 * list views, each kept as a final public field.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The views of app_layout_moneytree that the code reads. */
public abstract class AppLayoutMoneytreeBinding extends ViewDataBinding {
    public final View backBtnMoneytree;
    public final TextView checkStateMoneytree;
    /**
     * Typed as the smart-refresh library's SmartRefreshLayout so callers reach its refresh API
     * without casting.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView appRecycler;
    public final View emptyLayout;
    public final View labelOverlay;
    public final View labelContainer;
    /**
     * A second, separate RecyclerView; it needs its own adapter and layout manager, independent of
     * appRecycler.
     */
    public final RecyclerView labelRecycler;

    protected AppLayoutMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        backBtnMoneytree = root.findViewById(R.id.back_btn_moneytree);
        checkStateMoneytree = root.findViewById(R.id.check_state_moneytree);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        appRecycler = root.findViewById(R.id.app_recycler);
        emptyLayout = root.findViewById(R.id.empty_layout);
        labelOverlay = root.findViewById(R.id.label_overlay);
        labelContainer = root.findViewById(R.id.label_container);
        labelRecycler = root.findViewById(R.id.label_recycler);
    }
}
