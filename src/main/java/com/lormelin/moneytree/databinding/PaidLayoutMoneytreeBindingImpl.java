/*
 * Concrete binding for the paid layout; it only forwards to the parent, which performs every view
 * lookup.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PaidLayoutMoneytreeBindingImpl extends PaidLayoutMoneytreeBinding {
    public PaidLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
