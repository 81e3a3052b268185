/*
 * Concrete binding for the recommendation layout; every view lookup is done by the parent
 * constructor it calls.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RecomLayoutMoneytreeBindingImpl extends RecomLayoutMoneytreeBinding {
    public RecomLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
