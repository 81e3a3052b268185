/*
 * Declares no fields, so no views of this layout are read through it; the constructor only hands
 * the root to the base class with zero observable local fields.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of activity_loading_bind_card_moneytree that the code reads. */
public abstract class ActivityLoadingBindCardMoneytreeBinding extends ViewDataBinding {

    protected ActivityLoadingBindCardMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
