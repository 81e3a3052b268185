/*
 * Concrete form of a binding with no view fields; its constructor passes component and root upward
 * and performs no lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding that DataBinderMapperImpl builds for activity_loading_bind_card_moneytree. */
public class ActivityLoadingBindCardMoneytreeBindingImpl extends ActivityLoadingBindCardMoneytreeBinding {
    public ActivityLoadingBindCardMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
