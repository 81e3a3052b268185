/*
 * Concrete binding for the repay layout that adds no fields or logic; its constructor forwards the
 * component and root unchanged to ActivityRepayMoneytreeBinding.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_repay_moneytree. */
public class ActivityRepayMoneytreeBindingImpl extends ActivityRepayMoneytreeBinding {
    public ActivityRepayMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
