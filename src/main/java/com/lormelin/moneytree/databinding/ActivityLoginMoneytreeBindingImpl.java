/*
 * Concrete binding with no state of its own; its constructor forwards to the parent, which looks
 * up the seven login views.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_login_moneytree. */
public class ActivityLoginMoneytreeBindingImpl extends ActivityLoginMoneytreeBinding {
    public ActivityLoginMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
