/*
 * Resolves thirteen views of fragment_home_new_moneytree once at construction: an AppBarLayout, an
 * ImageView, several plain Views, TextViews for loan count and repay amount, and a
 * SmartRefreshLayout with a product RecyclerView and an empty-state View. Each is a final public
 * field, null if the layout lacks its id.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The views of fragment_home_new_moneytree that the code reads. */
public abstract class FragmentHomeNewMoneytreeBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final View cancelSearchMoneytree;
    /**
     * bellMoneytree is an ImageView, so callers can swap its drawable directly.
     */
    public final ImageView bellMoneytree;
    public final View recomBtnMoneytree;
    public final View hotBtnMoneytree;
    public final View newBtnMoneytree;
    public final View interestClickBtnMoneytree;
    public final View pendingLayout;
    public final TextView loanCount;
    public final TextView repayAmount;
    /**
     * refreshLayout and productRecycler are separate fields, so callers set up the refresh
     * callbacks and the list adapter independently.
     */
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView productRecycler;
    public final View emptyLayout;

    protected FragmentHomeNewMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 tracked observable fields: views here are only looked up, never bound to data
        // by this class.
        super(bindingComponent, root, 0);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        cancelSearchMoneytree = root.findViewById(R.id.cancel_search_moneytree);
        bellMoneytree = root.findViewById(R.id.bell_moneytree);
        recomBtnMoneytree = root.findViewById(R.id.recom_btn_moneytree);
        hotBtnMoneytree = root.findViewById(R.id.hot_btn_moneytree);
        newBtnMoneytree = root.findViewById(R.id.new_btn_moneytree);
        interestClickBtnMoneytree = root.findViewById(R.id.interest_click_btn_moneytree);
        pendingLayout = root.findViewById(R.id.pending_layout);
        loanCount = root.findViewById(R.id.loan_count);
        repayAmount = root.findViewById(R.id.repay_amount);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        productRecycler = root.findViewById(R.id.product_recycler);
        emptyLayout = root.findViewById(R.id.empty_layout);
    }
}
