/*
 * Finds the single view btn_back in activity_wait_moneytree when the binding is built and keeps it
 * as a final public field.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of activity_wait_moneytree that the code reads. */
public abstract class ActivityWaitMoneytreeBinding extends ViewDataBinding {
    public final View btnBack;

    protected ActivityWaitMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null if the layout has no btn_back.
        btnBack = root.findViewById(R.id.btn_back);
    }
}
