/*
 * Concrete binding for the settings layout; it forwards to the parent constructor, which performs
 * the three view lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SettingLayoutMoneytreeBindingImpl extends SettingLayoutMoneytreeBinding {
    public SettingLayoutMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
