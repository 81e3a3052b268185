/*
 * Adds nothing to its parent; the constructor forwards the component and root, and the parent
 * looks up the back button and two labels.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_message_detail_moneytree. */
public class ActivityMessageDetailMoneytreeBindingImpl extends ActivityMessageDetailMoneytreeBinding {
    public ActivityMessageDetailMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
