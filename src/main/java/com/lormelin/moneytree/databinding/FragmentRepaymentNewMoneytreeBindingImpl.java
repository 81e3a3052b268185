/*
 * Concrete binding for fragment_repayment_new_moneytree; no state, and the parent's constructor
 * performs all seven lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for fragment_repayment_new_moneytree. */
public class FragmentRepaymentNewMoneytreeBindingImpl extends FragmentRepaymentNewMoneytreeBinding {
    public FragmentRepaymentNewMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
