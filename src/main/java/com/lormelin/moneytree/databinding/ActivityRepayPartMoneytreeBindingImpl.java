/*
 * Concrete binding for activity_repay_part_moneytree with no state of its own; the abstract
 * parent's constructor does all six view lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_repay_part_moneytree. */
public class ActivityRepayPartMoneytreeBindingImpl extends ActivityRepayPartMoneytreeBinding {
    public ActivityRepayPartMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
