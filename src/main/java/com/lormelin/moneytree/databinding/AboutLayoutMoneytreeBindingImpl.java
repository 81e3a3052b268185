/*
 * Concrete subclass that adds nothing; all view lookups happen in the parent constructor it calls.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for about_layout_moneytree. */
public class AboutLayoutMoneytreeBindingImpl extends AboutLayoutMoneytreeBinding {
    public AboutLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
