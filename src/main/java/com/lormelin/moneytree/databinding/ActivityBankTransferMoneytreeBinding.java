/*
 * Caches the six views of the bank transfer screen: a back button, four text views for amount,
 * bank name, account number and account name, and an action button. Every field is final and is
 * assigned by one findViewById on the root during construction, so a missing id shows up as a null
 * field.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of activity_bank_transfer_moneytree that the code reads. */
public abstract class ActivityBankTransferMoneytreeBinding extends ViewDataBinding {
    public final View backBtn;
    public final TextView amountText;
    public final TextView bankNameText;
    public final TextView accountNumberText;
    public final TextView accountNameText;
    public final View actionBtn;

    protected ActivityBankTransferMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        backBtn = root.findViewById(R.id.back_btn);
        amountText = root.findViewById(R.id.amount_text);
        bankNameText = root.findViewById(R.id.bank_name_text);
        accountNumberText = root.findViewById(R.id.account_number_text);
        accountNameText = root.findViewById(R.id.account_name_text);
        actionBtn = root.findViewById(R.id.action_btn);
    }
}
