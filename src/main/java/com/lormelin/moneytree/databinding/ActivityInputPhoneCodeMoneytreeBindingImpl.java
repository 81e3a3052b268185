/*
 * Holds nothing beyond its parent; the constructor passes the component and root through, and the
 * parent performs the twelve view lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_input_phone_code_moneytree. */
public class ActivityInputPhoneCodeMoneytreeBindingImpl extends ActivityInputPhoneCodeMoneytreeBinding {
    public ActivityInputPhoneCodeMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
