/*
 * Concrete binding for activity_work_info_moneytree; all seventeen lookups happen in the abstract
 * parent it calls.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_work_info_moneytree. */
public class ActivityWorkInfoMoneytreeBindingImpl extends ActivityWorkInfoMoneytreeBinding {
    public ActivityWorkInfoMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
