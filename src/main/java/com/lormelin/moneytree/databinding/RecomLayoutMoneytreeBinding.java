/*
 * Abstract base that resolves fifteen views of the recommendation layout by id in its constructor
 * and keeps each in a public final field. The views form three groups: a back control; a sort bar
 * holding three sort sets; and the product area, which is a SmartRefreshLayout, a product
 * RecyclerView, a product layout and an empty view. Most views are plain View. The ones typed as
 * ImageView or TextView give callers image and text setters without a cast.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of recom_layout_moneytree.xml that the code reads. */
public abstract class RecomLayoutMoneytreeBinding extends ViewDataBinding {
    /**
     * The three sort sets (app, interest, passrate) share one shape: a ...ClickBtnMoneytree View,
     * a ...SortImgMoneytree ImageView and a ...SortTextMoneytree TextView.
     */
    public final View appClickBtnMoneytree;
    public final ImageView appSortImgMoneytree;
    public final TextView appSortTextMoneytree;
    public final View backLayoutMoneytree;
    public final View emptyLayoutMoneytree;
    public final View interestClickBtnMoneytree;
    public final ImageView interestSortImgMoneytree;
    public final TextView interestSortTextMoneytree;
    public final View passrateClickBtnMoneytree;
    public final ImageView passrateSortImgMoneytree;
    public final TextView passrateSortTextMoneytree;
    public final View productLayoutMoneytree;
    public final RecyclerView productRecyclerMoneytree;
    public final SmartRefreshLayout refreshLayoutMoneytree;
    public final View sortBarMoneytree;

    /**
     * Each lookup returns null if the inflated root lacks that id, so a layout that drops an id
     * shows up later as a null field, not as an error here.
     */
    protected RecomLayoutMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        appClickBtnMoneytree = root.findViewById(R.id.app_click_btn_moneytree);
        appSortImgMoneytree = root.findViewById(R.id.app_sort_img_moneytree);
        appSortTextMoneytree = root.findViewById(R.id.app_sort_text_moneytree);
        backLayoutMoneytree = root.findViewById(R.id.back_layout_moneytree);
        emptyLayoutMoneytree = root.findViewById(R.id.empty_layout_moneytree);
        interestClickBtnMoneytree = root.findViewById(R.id.interest_click_btn_moneytree);
        interestSortImgMoneytree = root.findViewById(R.id.interest_sort_img_moneytree);
        interestSortTextMoneytree = root.findViewById(R.id.interest_sort_text_moneytree);
        passrateClickBtnMoneytree = root.findViewById(R.id.passrate_click_btn_moneytree);
        passrateSortImgMoneytree = root.findViewById(R.id.passrate_sort_img_moneytree);
        passrateSortTextMoneytree = root.findViewById(R.id.passrate_sort_text_moneytree);
        productLayoutMoneytree = root.findViewById(R.id.product_layout_moneytree);
        productRecyclerMoneytree = root.findViewById(R.id.product_recycler_moneytree);
        refreshLayoutMoneytree = root.findViewById(R.id.refresh_layout_moneytree);
        sortBarMoneytree = root.findViewById(R.id.sort_bar_moneytree);
    }
}
