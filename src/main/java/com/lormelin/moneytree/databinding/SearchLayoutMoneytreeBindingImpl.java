/*
 * Concrete binding for the search layout; the parent constructor does all five view lookups, and
 * this class adds nothing.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SearchLayoutMoneytreeBindingImpl extends SearchLayoutMoneytreeBinding {
    public SearchLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
