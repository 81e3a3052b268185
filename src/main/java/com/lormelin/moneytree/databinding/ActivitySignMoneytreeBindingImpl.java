package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding that DataBinderMapperImpl builds for activity_sign_moneytree; the code reads none of its views through it. */
public class ActivitySignMoneytreeBindingImpl extends ViewDataBinding {
    public ActivitySignMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
