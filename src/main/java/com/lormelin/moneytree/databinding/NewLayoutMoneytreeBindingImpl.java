package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of new_layout_moneytree.xml; the code reads none of its views through it. */
public class NewLayoutMoneytreeBindingImpl extends ViewDataBinding {
    public NewLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
