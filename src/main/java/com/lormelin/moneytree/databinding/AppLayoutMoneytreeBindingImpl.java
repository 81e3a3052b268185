/*
 * Concrete binding for app_layout_moneytree; it holds no state, and the parent constructor does
 * all eight lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for app_layout_moneytree. */
public class AppLayoutMoneytreeBindingImpl extends AppLayoutMoneytreeBinding {
    public AppLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
