/*
 * Concrete binding for activity_wait_moneytree that adds nothing; the parent constructor performs
 * the only lookup.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_wait_moneytree. */
public class ActivityWaitMoneytreeBindingImpl extends ActivityWaitMoneytreeBinding {
    public ActivityWaitMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
