/*
 * Concrete binding for fragment_profile_new_moneytree that holds no state; the abstract parent's
 * constructor resolves all nine views.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for fragment_profile_new_moneytree. */
public class FragmentProfileNewMoneytreeBindingImpl extends FragmentProfileNewMoneytreeBinding {
    public FragmentProfileNewMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
