/*
 * Binds activity_sign_moneytree in a single class: it extends ViewDataBinding directly rather than
 * an abstract per-layout parent, so its four view fields and their lookups all live here.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The binding that DataBinderMapperImpl builds for activity_sign_moneytree: the signing screen's views. */
public class ActivitySignMoneytreeBindingImpl extends ViewDataBinding {
    public final View backView;
    public final TextView calculationText;
    public final TextView noticeText;
    public final View signButton;

    public ActivitySignMoneytreeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing 0 observable local fields means the base class watches no bound data.
        super(bindingComponent, root, 0);
        backView = root.findViewById(R.id.back_view);
        calculationText = root.findViewById(R.id.calculation_text);
        noticeText = root.findViewById(R.id.notice_text);
        signButton = root.findViewById(R.id.sign_button);
    }
}
