/*
 * Concrete binding for fragment_pending_new_moneytree with no fields of its own; its parent's
 * constructor performs all six lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for fragment_pending_new_moneytree. */
public class FragmentPendingNewMoneytreeBindingImpl extends FragmentPendingNewMoneytreeBinding {
    public FragmentPendingNewMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
