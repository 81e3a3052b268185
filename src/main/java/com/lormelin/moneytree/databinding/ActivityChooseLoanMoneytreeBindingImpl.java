/*
 * Thin concrete class with no members of its own; constructing it triggers the parent's eleven
 * view lookups against the given root.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_choose_loan_moneytree. */
public class ActivityChooseLoanMoneytreeBindingImpl extends ActivityChooseLoanMoneytreeBinding {
    public ActivityChooseLoanMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
