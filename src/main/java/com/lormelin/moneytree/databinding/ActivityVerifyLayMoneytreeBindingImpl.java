package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding that DataBinderMapperImpl builds for activity_verify_lay_moneytree; the code reads none of its views through it. */
public class ActivityVerifyLayMoneytreeBindingImpl extends ViewDataBinding {
    public ActivityVerifyLayMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
