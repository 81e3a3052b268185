/*
 * Concrete binding for hot_layout_moneytree that adds nothing; the parent constructor does all
 * twenty-one lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for hot_layout_moneytree. */
public class HotLayoutMoneytreeBindingImpl extends HotLayoutMoneytreeBinding {
    public HotLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
