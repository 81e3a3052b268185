/*
 * Adds no fields or behavior; building it runs the parent constructor, which looks up the six
 * transfer-screen views once from root.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_bank_transfer_moneytree. */
public class ActivityBankTransferMoneytreeBindingImpl extends ActivityBankTransferMoneytreeBinding {
    public ActivityBankTransferMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
