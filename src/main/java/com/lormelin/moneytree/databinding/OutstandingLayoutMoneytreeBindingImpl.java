/*
 * Concrete binding for the outstanding-loans layout; all view lookup happens in the parent
 * constructor it calls.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class OutstandingLayoutMoneytreeBindingImpl extends OutstandingLayoutMoneytreeBinding {
    public OutstandingLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
