/*
 * Caches the views of the bank information form. Each input row pairs a FormRowLayoutMoneyTree
 * wrapper with the EditText inside it, and the form also has a RecyclerView for repayment cards
 * and the action buttons. The constructor fills every final field with a findViewById on the
 * inflated root, so all lookups finish before any caller can read a field. Fields typed more
 * narrowly than View rely on findViewById's generic return, so if an id names a different widget
 * type, the binding fails with ClassCastException when it is built rather than later.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.myview.FormRowLayoutMoneyTree;

/** The views of activity_bank_info_moneytree that the code reads. */
public abstract class ActivityBankInfoMoneytreeBinding extends ViewDataBinding {
    public final View infoButton;
    public final FormRowLayoutMoneyTree bvnLayout;
    public final EditText bvnEdit;
    public final TextView bvnTipText;
    public final View clearButton;
    public final FormRowLayoutMoneyTree bankNameLayout;
    public final View bankNameRow;
    public final EditText bankNameEdit;
    public final FormRowLayoutMoneyTree bankAccountLayout;
    public final EditText bankAccountEdit;
    public final View repayTitleText;
    public final View repayBankLayout;
    public final RecyclerView repayBankRecycler;
    public final View addRepayCardView;
    public final View repayTipText;
    public final View saveButton;

    /**
     * Java requires the super call first; each lookup below then searches root and all its
     * descendants, and an id absent from this layout leaves its field null.
     */
    protected ActivityBankInfoMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        infoButton = root.findViewById(R.id.info_button);
        bvnLayout = root.findViewById(R.id.bvn_layout);
        bvnEdit = root.findViewById(R.id.bvn_edit);
        bvnTipText = root.findViewById(R.id.bvn_tip_text);
        clearButton = root.findViewById(R.id.clear_button);
        bankNameLayout = root.findViewById(R.id.bank_name_layout);
        bankNameRow = root.findViewById(R.id.bank_name_row);
        bankNameEdit = root.findViewById(R.id.bank_name_edit);
        bankAccountLayout = root.findViewById(R.id.bank_account_layout);
        bankAccountEdit = root.findViewById(R.id.bank_account_edit);
        repayTitleText = root.findViewById(R.id.repay_title_text);
        repayBankLayout = root.findViewById(R.id.repay_bank_layout);
        repayBankRecycler = root.findViewById(R.id.repay_bank_recycler);
        addRepayCardView = root.findViewById(R.id.add_repay_card_view);
        repayTipText = root.findViewById(R.id.repay_tip_text);
        saveButton = root.findViewById(R.id.save_button);
    }
}
