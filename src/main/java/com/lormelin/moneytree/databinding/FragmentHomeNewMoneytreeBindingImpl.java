/*
 * Concrete binding for fragment_home_new_moneytree that adds nothing; the abstract parent performs
 * all thirteen lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for fragment_home_new_moneytree. */
public class FragmentHomeNewMoneytreeBindingImpl extends FragmentHomeNewMoneytreeBinding {
    public FragmentHomeNewMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
