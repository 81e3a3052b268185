/*
 * Loads the bank-transfer repayment details for one loan and shows them. initData reads loanSn,
 * cardId and repaymentAmount from the launching intent and sends them to the presenter, together
 * with a fixed repayment method and an empty ussdType. onBankTransferLoaded then fills in the
 * bank, account number and account name. The amount shown comes from the intent extra kept in
 * repaymentAmount, not from the response. The back and action buttons use separate listener
 * classes that receive this activity.
 */
package com.lormelin.moneytree.ui.activity;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityBankTransferMoneytreeBinding;
import com.lormelin.moneytree.entity.RepaymentEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.BankTransferPresenterMoneyTree;

import java.util.HashMap;

import unnamed.ActivityFinishClickListener;
import unnamed.BankTransferNextClickListener;
import unnamed.BankTransferView;
import unnamed.LoadingHelper;

public class BankTransferActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<BankTransferPresenterMoneyTree, ViewDataBinding> implements BankTransferView {

    /**
     * This binding is made in setupBinding and is the one used throughout, instead of the base
     * class's generic binding.
     */
    public ActivityBankTransferMoneytreeBinding bankTransferBinding;
    /**
     * Kept from the intent so onBankTransferLoaded can show it; a missing extra leaves it null.
     */
    public String repaymentAmount;

    @Nullable
    @Override
    public BankTransferPresenterMoneyTree createPresenter() {
        return new BankTransferPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.activity_bank_transfer_moneytree;
    }

    @Override
    public void setupBinding() {
        // Content view is set here before super, so bankTransferBinding exists when initListeners runs.
        bankTransferBinding = DataBindingUtil.setContentView(this, R.layout.activity_bank_transfer_moneytree);
        super.setupBinding();

    }

    @Override
    public void initData() {
        super.initData();

        String loanSn = getIntent().getStringExtra("loanSn");
        String cardId = getIntent().getStringExtra("cardId");
        repaymentAmount = getIntent().getStringExtra("repaymentAmount");

        HashMap<String, Object> params;
        params = new HashMap<>();
        params.put("loanSn", loanSn);
        params.put("repaymentMethod", "3");
        params.put("cardId", cardId);
        params.put("ussdType", "");
        params.put("repaymentAmount", repaymentAmount);

        presenter.submitBankTransfer(this, params);


    }

    @Override
    public void initListeners() {
        super.initListeners();
        bankTransferBinding.actionBtn.setOnClickListener(new BankTransferNextClickListener(this));

        bankTransferBinding.backBtn.setOnClickListener(new ActivityFinishClickListener(this));

    }


    //加载数据
    @Override
    public void onBankTransferLoaded(RepaymentEntityMoneyTree.DataBean data) {

        // A null result leaves the fields as they are in the layout.
        if (data != null) {
            // The unit string is prefixed directly to the raw extra, with no number formatting
            // applied.
            bankTransferBinding.amountText.setText(getResources().getString(R.string.unit_moneytree) + repaymentAmount);
            bankTransferBinding.bankNameText.setText(data.getBankNameMoneytree());
            bankTransferBinding.accountNumberText.setText(data.getAccountNumber());
            bankTransferBinding.accountNameText.setText(data.getAccountName());
        }
    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

}
