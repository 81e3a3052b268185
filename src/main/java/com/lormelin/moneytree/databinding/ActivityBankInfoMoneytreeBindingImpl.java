/*
 * Concrete binding with no extra state; its constructor forwards both arguments unchanged, so the
 * parent performs every view lookup.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_bank_info_moneytree. */
public class ActivityBankInfoMoneytreeBindingImpl extends ActivityBankInfoMoneytreeBinding {
    public ActivityBankInfoMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
