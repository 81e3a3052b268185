package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding that DataBinderMapperImpl builds for activity_permission_moneytree; the code reads none of its views through it. */
public class ActivityPermissionMoneytreeBindingImpl extends ViewDataBinding {
    /**
     * No view fields and no tracked fields; the binding holds just the root.
     */
    public ActivityPermissionMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
