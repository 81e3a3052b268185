/*
 * Resolves twenty-one views of hot_layout_moneytree once, when the binding is built, and exposes
 * them as final public fields. Grouped by name, they cover a title area with back and search
 * views, a search row with an EditText and cancel view, a sort bar of three controls, and a
 * product area with a SmartRefreshLayout, RecyclerView and empty-state View.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The views of hot_layout_moneytree that the code reads. */
public abstract class HotLayoutMoneytreeBinding extends ViewDataBinding {
    public final View titleLayoutMoneytree;
    public final View backLayoutMoneytree;
    public final TextView titleTextMoneytree;
    public final View idSearchImgMoneytree;
    public final View searchLayoutMoneytree;
    /**
     * searchEditMoneytree is an EditText, so its query text can be read and listeners attached
     * without casting.
     */
    public final EditText searchEditMoneytree;
    public final View idCancelMoneytree;
    public final View sortLayoutMoneytree;
    /**
     * The three sort controls, app, interest and passrate, share one shape: a View, a TextView and
     * an ImageView under ids with a common prefix, so label and icon can be restyled separately.
     */
    public final View appClickBtnMoneytree;
    public final TextView appSortTextMoneytree;
    public final ImageView appSortImgMoneytree;
    public final View interestClickBtnMoneytree;
    public final TextView interestSortTextMoneytree;
    public final ImageView interestSortImgMoneytree;
    public final View passrateClickBtnMoneytree;
    public final TextView passrateSortTextMoneytree;
    public final ImageView passrateSortImgMoneytree;
    public final View productLayoutMoneytree;
    /**
     * refreshLayoutMoneytree and productRecyclerMoneytree are separate fields, so refresh behavior
     * and list contents are set up apart.
     */
    public final SmartRefreshLayout refreshLayoutMoneytree;
    public final RecyclerView productRecyclerMoneytree;
    public final View emptyLayoutMoneytree;

    protected HotLayoutMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Lookups run in declaration order; each returns null if the id is absent and throws
        // ClassCastException if the found view is not of the field's type.
        titleLayoutMoneytree = root.findViewById(R.id.title_layout_moneytree);
        backLayoutMoneytree = root.findViewById(R.id.back_layout_moneytree);
        titleTextMoneytree = root.findViewById(R.id.title_text_moneytree);
        idSearchImgMoneytree = root.findViewById(R.id.id_search_img_moneytree);
        searchLayoutMoneytree = root.findViewById(R.id.search_layout_moneytree);
        searchEditMoneytree = root.findViewById(R.id.search_edit_moneytree);
        idCancelMoneytree = root.findViewById(R.id.id_cancel_moneytree);
        sortLayoutMoneytree = root.findViewById(R.id.sort_layout_moneytree);
        appClickBtnMoneytree = root.findViewById(R.id.app_click_btn_moneytree);
        appSortTextMoneytree = root.findViewById(R.id.app_sort_text_moneytree);
        appSortImgMoneytree = root.findViewById(R.id.app_sort_img_moneytree);
        interestClickBtnMoneytree = root.findViewById(R.id.interest_click_btn_moneytree);
        interestSortTextMoneytree = root.findViewById(R.id.interest_sort_text_moneytree);
        interestSortImgMoneytree = root.findViewById(R.id.interest_sort_img_moneytree);
        passrateClickBtnMoneytree = root.findViewById(R.id.passrate_click_btn_moneytree);
        passrateSortTextMoneytree = root.findViewById(R.id.passrate_sort_text_moneytree);
        passrateSortImgMoneytree = root.findViewById(R.id.passrate_sort_img_moneytree);
        productLayoutMoneytree = root.findViewById(R.id.product_layout_moneytree);
        refreshLayoutMoneytree = root.findViewById(R.id.refresh_layout_moneytree);
        productRecyclerMoneytree = root.findViewById(R.id.product_recycler_moneytree);
        emptyLayoutMoneytree = root.findViewById(R.id.empty_layout_moneytree);
    }
}
