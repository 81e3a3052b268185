package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of no_wifi_layout_moneytree.xml; the code reads none of its views through it. */
public class NoWifiLayoutMoneytreeBindingImpl extends ViewDataBinding {
    /**
     * Only the root view is kept; the 0 means no observable fields are tracked.
     */
    public NoWifiLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
