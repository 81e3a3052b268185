/*
 * Adds no members; building it runs the parent constructor, which performs the eighteen view
 * lookups for the loan detail layout against root.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_loan_detail_moneytree. */
public class ActivityLoanDetailMoneytreeBindingImpl extends ActivityLoanDetailMoneytreeBinding {
    public ActivityLoanDetailMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
