package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of pending_item_moneytree.xml; the code reads none of its views through it. */
public class PendingItemMoneytreeBindingImpl extends ViewDataBinding {
    /**
     * Only the root view is kept; the 0 means no observable fields are tracked.
     */
    public PendingItemMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
