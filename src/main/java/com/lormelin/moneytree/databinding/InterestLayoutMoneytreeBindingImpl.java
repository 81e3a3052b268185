package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of interest_layout_moneytree.xml; the code reads none of its views through it. */
public class InterestLayoutMoneytreeBindingImpl extends ViewDataBinding {
    /**
     * The 0 means no observable fields are tracked. No view is looked up through this binding.
     */
    public InterestLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
