/*
 * Concrete form of MessageLayoutMoneytreeBinding that adds no state and only hands the component
 * and root view to its parent.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MessageLayoutMoneytreeBindingImpl extends MessageLayoutMoneytreeBinding {
    public MessageLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
