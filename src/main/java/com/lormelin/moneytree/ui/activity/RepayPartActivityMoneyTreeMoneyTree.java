/*
 * Lets the user pick a partial repayment amount for one loan and start paying it. initData reads
 * loanSn and productId from the intent and asks the presenter for the allowed range. showRepayPart
 * fills the min and max labels, sets up the seek bar and attaches a listener, which updates
 * repayAmount through the static accessors. handleCheckRepay then either opens the native
 * repayment page with the chosen amount, tagged "repayPart", or opens the returned URL in the web
 * activity.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityRepayPartMoneytreeBinding;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.entity.RepayPartEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.PartPresenterMoneyTree;

import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import unnamed.RepayPartBackClickListener;
import unnamed.RepayPartConfirmClickListener;
import unnamed.RepayPartSeekBarListener;
import unnamed.RepayPartView;

public class RepayPartActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<PartPresenterMoneyTree, ViewDataBinding> implements RepayPartView {

    public ActivityRepayPartMoneytreeBinding repayPartBinding;
    public String loanSn;
    public String productId;

    /**
     * minAmount and maxAmount are the server bounds rounded to whole units; their difference
     * becomes the seek bar's maximum.
     */
    public int minAmount;
    public int maxAmount;
    public int amountStep;
    /**
     * Holds the amount currently chosen. It starts at the unrounded maximum and is then changed by
     * the seek bar listener through setRepayAmount.
     */
    public double repayAmount;

    // Read and written by the seek bar listener.
    public static ActivityRepayPartMoneytreeBinding getBinding(RepayPartActivityMoneyTreeMoneyTree a) { return a.repayPartBinding; }
    public static void setRepayAmount(RepayPartActivityMoneyTreeMoneyTree a, double amount) { a.repayAmount = amount; }
    public static double getRepayAmount(RepayPartActivityMoneyTreeMoneyTree a) { return a.repayAmount; }
    public static int getAmountStep(RepayPartActivityMoneyTreeMoneyTree a) { return a.amountStep; }
    public static int getMinAmount(RepayPartActivityMoneyTreeMoneyTree a) { return a.minAmount; }

    @Nullable
    @Override
    public PartPresenterMoneyTree createPresenter() {
        return new PartPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repay_part_moneytree;
    }

    @Override
    public void setupBinding() {
        // As on the full repay screen, the typed binding is assigned before the base setup runs,
        // since initListeners reads repayPartBinding.
        repayPartBinding = DataBindingUtil.setContentView(this, R.layout.activity_repay_part_moneytree);
        super.setupBinding();
    }

    @Override
    public void initData() {
        super.initData();
        loanSn = getIntent().getStringExtra("loanSn");
        productId = getIntent().getStringExtra("productId");
        // The range query is sent once, during initData; the range controls are only filled when
        // showRepayPart receives the result.
        presenter.queryRepayInfo(this, loanSn);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        repayPartBinding.confirmBtn.setOnClickListener(new RepayPartConfirmClickListener(this));
        repayPartBinding.backBtn.setOnClickListener(new RepayPartBackClickListener(this));
    }

    @Override
    public void showRepayPart(RepayPartEntityMoneyTree.DataBean data) {
        // A null result leaves the labels, seek bar and bounds untouched, and repayAmount stays at
        // 0.
        if (data != null) {
            String unit = getString(R.string.unit_moneytree);
            repayPartBinding.minAmountTv.setText(("" + unit + CommonUtil.format(String.valueOf(data.getMinRepaymentAmount()))));
            repayPartBinding.maxAmountTv.setText(("" + unit + CommonUtil.format(String.valueOf(data.getMaxRepaymentAmount()))));
            repayPartBinding.repayAmountTv.setText(unit + CommonUtil.format(String.valueOf(data.getMaxRepaymentAmount())));

            // Math.round on the double bounds: a minimum of 100.4 becomes 100 and a maximum of
            // 500.6 becomes 501, so the seek bar maximum (max_min) is 401.
            minAmount = (int) Math.round(data.getMinRepaymentAmount());
            maxAmount = (int) Math.round(data.getMaxRepaymentAmount());

            double maxRepaymentAmount = data.getMaxRepaymentAmount();
            double minRepaymentAmount = data.getMinRepaymentAmount();

            int max_min = maxAmount - minAmount;
            // The step arrives as a string and is parsed here; the listener reads it through
            // getAmountStep.
            amountStep = Integer.parseInt(data.getAmountStep());
            repayPartBinding.amountSeekBar.setMax(max_min);
            repayPartBinding.amountSeekBar.setProgress(maxAmount);
            repayAmount = maxRepaymentAmount;
            // The listener gets the integer span together with the unrounded double bounds, so it
            // can map a position back to an exact amount.
            repayPartBinding.amountSeekBar.setOnSeekBarChangeListener(new RepayPartSeekBarListener(this, max_min, maxRepaymentAmount, minRepaymentAmount));
        }
    }

    @Override
    public void handleCheckRepay(CheckRepayEntityMoneyTree checkRepayData) {
        if (checkRepayData.getData().equals("")) {
            Intent intent = new Intent(this, RepaymentPageActivityMoneyTreeMoneyTree.class);
            // The amount is sent as String.valueOf of the double, so 500.6 travels as "500.6" and
            // a whole amount such as 500.0 as "500.0".
            intent.putExtra("totalMoney", String.valueOf(repayAmount));
            intent.putExtra("loanSn", loanSn);
            intent.putExtra("productId", productId);
            intent.putExtra("repayment", "repayPart");
            startActivity(intent);
        } else {
            Intent intentWeb = new Intent(this, WebActivityMoneyTree.class);
            intentWeb.putExtra("url", checkRepayData.getData().trim());
            startActivity(intentWeb);
        }
    }

    @Override
    public void showLoading() {

        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {

        LoadingHelper.hide(this);
    }
}
