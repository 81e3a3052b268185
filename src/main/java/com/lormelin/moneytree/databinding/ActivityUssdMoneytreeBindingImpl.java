/*
 * Concrete binding for activity_ussd_moneytree; it holds nothing itself and relies on the abstract
 * parent's constructor for the four lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_ussd_moneytree. */
public class ActivityUssdMoneytreeBindingImpl extends ActivityUssdMoneytreeBinding {
    public ActivityUssdMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
