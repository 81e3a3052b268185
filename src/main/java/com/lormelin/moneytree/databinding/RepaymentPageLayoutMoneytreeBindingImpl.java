/*
 * Concrete binding for the repayment page; it adds nothing and relies on the parent constructor
 * for each view lookup.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RepaymentPageLayoutMoneytreeBindingImpl extends RepaymentPageLayoutMoneytreeBinding {
    public RepaymentPageLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
