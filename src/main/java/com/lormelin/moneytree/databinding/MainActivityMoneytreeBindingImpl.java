/*
 * Concrete binding for main_activity_moneytree with no state; the parent's constructor performs
 * all eighteen lookups.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainActivityMoneytreeBindingImpl extends MainActivityMoneytreeBinding {
    public MainActivityMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
