/*
 * Thin concrete subclass; constructing it forwards component and root so the parent performs all
 * thirty-six lookups for this form.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_personan_info_moneytree. */
public class ActivityPersonanInfoMoneytreeBindingImpl extends ActivityPersonanInfoMoneytreeBinding {
    public ActivityPersonanInfoMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
