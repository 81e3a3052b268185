package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding that DataBinderMapperImpl builds for hot_product_item_moneytree; the code reads none of its views through it. */
public class HotProductItemMoneytreeBindingImpl extends ViewDataBinding {
    /**
     * The 0 means no observable fields are tracked. No view is looked up through this binding.
     */
    public HotProductItemMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
