/*
 * Caches the views of the loan selection screen: header buttons, product and amount labels, a
 * SeekBar with min and max labels, a loan-days label, a RecyclerView of loan terms and an action
 * button. Each final field is set by one findViewById on the root in the constructor. The
 * ImageView, TextView, SeekBar and RecyclerView fields take their type from the generic lookup, so
 * a widget of another type under the same id throws ClassCastException when the binding is built.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;

/** The views of activity_choose_loan_moneytree that the code reads. */
public abstract class ActivityChooseLoanMoneytreeBinding extends ViewDataBinding {
    public final View backBtn;
    public final ImageView bellBtn;
    public final TextView productNameText;
    public final TextView loanAmountText;
    public final TextView selectedAmountText;
    public final SeekBar amountSeekBar;
    public final TextView minAmountText;
    public final TextView maxAmountText;
    public final TextView loanDaysText;
    public final RecyclerView loanTermRecycler;
    public final View actionBtn;

    protected ActivityChooseLoanMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        backBtn = root.findViewById(R.id.back_btn);
        bellBtn = root.findViewById(R.id.bell_btn);
        productNameText = root.findViewById(R.id.product_name_text);
        loanAmountText = root.findViewById(R.id.loan_amount_text);
        selectedAmountText = root.findViewById(R.id.selected_amount_text);
        amountSeekBar = root.findViewById(R.id.amount_seek_bar);
        minAmountText = root.findViewById(R.id.min_amount_text);
        maxAmountText = root.findViewById(R.id.max_amount_text);
        loanDaysText = root.findViewById(R.id.loan_days_text);
        loanTermRecycler = root.findViewById(R.id.loan_term_recycler);
        actionBtn = root.findViewById(R.id.action_btn);
    }
}
