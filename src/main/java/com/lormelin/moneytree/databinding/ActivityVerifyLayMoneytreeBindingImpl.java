/*
 * Extends ViewDataBinding directly and resolves five views of activity_verify_lay_moneytree in its
 * own constructor, holding them in final public fields.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.myview.ProgressVewMoneyTree;

/** The binding that DataBinderMapperImpl builds for activity_verify_lay_moneytree: the verification list's views. */
public class ActivityVerifyLayMoneytreeBindingImpl extends ViewDataBinding {
    public final View backView;
    public final View helpView;
    /**
     * Typed as ProgressVewMoneyTree; a view of any other class under progress_view makes
     * construction fail with ClassCastException.
     */
    public final ProgressVewMoneyTree progressView;
    /**
     * The RecyclerView shows no rows until callers give it both an adapter and a layout manager.
     */
    public final RecyclerView verifyRecycler;
    public final View nextButton;

    public ActivityVerifyLayMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        backView = root.findViewById(R.id.back_view);
        helpView = root.findViewById(R.id.help_view);
        progressView = root.findViewById(R.id.progress_view);
        verifyRecycler = root.findViewById(R.id.verify_recycler);
        nextButton = root.findViewById(R.id.next_button);
    }
}
