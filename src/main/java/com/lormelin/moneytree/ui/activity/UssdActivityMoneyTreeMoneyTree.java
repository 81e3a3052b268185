/*
 * initData reads the loan number, USSD type and amount from the intent and submits them through
 * the presenter; onRepaymentData then shows the amount prefixed with the currency unit string and
 * the returned code. The close and home buttons get their own listeners, and loading goes through
 * LoadingHelper.
 */
package com.lormelin.moneytree.ui.activity;

import androidx.annotation.Nullable;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityUssdMoneytreeBinding;
import com.lormelin.moneytree.entity.RepaymentEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.USSDPresenterMoneyTree;

import java.util.HashMap;

import unnamed.HomeNavigationClickListener;
import unnamed.LoadingHelper;
import unnamed.UssdCloseClickListener;
import unnamed.UssdView;

/**
 * Repayment by USSD (method "2"): submits the repayment for the chosen bank and shows the code
 * the user dials to pay.
 */
public class UssdActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<USSDPresenterMoneyTree, ActivityUssdMoneytreeBinding> implements UssdView {

    /**
     * Kept from the intent because the answer's bean has no amount field, so the amount shown is
     * the one that was sent.
     */
    public String repaymentAmount;

    @Nullable
    @Override
    public USSDPresenterMoneyTree createPresenter() {
        return new USSDPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        // The status bar colour is set as a side effect each time getLayoutId is called.
        setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.activity_ussd_moneytree;
    }

    @Override
    public void initData() {
        super.initData();
        repaymentAmount = getIntent().getStringExtra("repaymentAmount");
        HashMap<String, Object> params = new HashMap<>();
        params.put("loanSn", getIntent().getStringExtra("loanSn"));
        // Fixed to "2", the only method this screen submits.
        params.put("repaymentMethod", "2");
        params.put("ussdType", getIntent().getStringExtra("ussdType"));
        params.put("repaymentAmount", repaymentAmount);
        presenter.submitUssd(this, params);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.closeBtn.setOnClickListener(new UssdCloseClickListener(this));
        binding.homeBtn.setOnClickListener(new HomeNavigationClickListener(this));
    }

    @Override
    public void onRepaymentData(RepaymentEntityMoneyTree.DataBean data) {
        // A null answer leaves the screen unchanged; the amount text is the unit string followed
        // by the raw extra, for example the unit then "5000".
        if (data != null) {
            binding.amountText.setText(getResources().getString(R.string.unit_moneytree) + repaymentAmount);
            binding.ussdCodeText.setText(data.getUssdCode());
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
