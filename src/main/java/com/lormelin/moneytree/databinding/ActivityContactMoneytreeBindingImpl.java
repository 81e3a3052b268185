/*
 * Concrete binding that only forwards its constructor arguments; the parent looks up all
 * twenty-one contact-form views from root.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_contact_moneytree. */
public class ActivityContactMoneytreeBindingImpl extends ActivityContactMoneytreeBinding {
    public ActivityContactMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
