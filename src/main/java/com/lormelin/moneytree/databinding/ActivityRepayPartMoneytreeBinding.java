/*
 * Looks up six views of activity_repay_part_moneytree by id once, when the binding is constructed,
 * and exposes them as final public fields for the screen's code to read and wire up.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of activity_repay_part_moneytree that the code reads. */
public abstract class ActivityRepayPartMoneytreeBinding extends ViewDataBinding {
    public final View backBtn;
    public final TextView repayAmountTv;
    /**
     * Typed as SeekBar so callers can set its range and progress and attach a change listener
     * without casting.
     */
    public final SeekBar amountSeekBar;
    public final TextView minAmountTv;
    public final TextView maxAmountTv;
    public final View confirmBtn;

    protected ActivityRepayPartMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        // Passing 0 as the count of observable local fields means the base class sets up no
        // data-variable listeners.
        super(bindingComponent, root, 0);
        // findViewById searches root and its descendants; an id absent from the layout leaves the
        // field null, and a view of another class throws ClassCastException here.
        backBtn = root.findViewById(R.id.back_btn);
        repayAmountTv = root.findViewById(R.id.repay_amount_tv);
        amountSeekBar = root.findViewById(R.id.amount_seek_bar);
        minAmountTv = root.findViewById(R.id.min_amount_tv);
        maxAmountTv = root.findViewById(R.id.max_amount_tv);
        confirmBtn = root.findViewById(R.id.confirm_btn);
    }
}
