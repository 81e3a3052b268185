/*
 * Lets the user choose a loan amount and term for one product. initData reads productId and asks
 * the presenter for that product's limits. onLoanLimit then sets up the amount seek bar, the
 * default term and the horizontal term list. onResume reloads the loan list each time the screen
 * returns, and onUnreadMessage can switch the bell to its news icon. Static accessors that take
 * the activity as an argument read and write selectedAmount, days, the limits and the binding for
 * code that holds the activity, such as the listener objects it creates.
 */
package com.lormelin.moneytree.ui.activity;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.ChooseLoanTermAdapterMoneyTree;
import com.lormelin.moneytree.databinding.ActivityChooseLoanMoneytreeBinding;
import com.lormelin.moneytree.entity.LoanLimitEntityMoneyTree;
import com.lormelin.moneytree.entity.UnreadMessageEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.ChooseLoanPresenterMoneyTree;

import unnamed.AmountSeekBarChangeListener;
import unnamed.BellClickListener;
import unnamed.ChooseLoanActionClickListener;
import unnamed.ChooseLoanFinishListener;
import unnamed.ChooseLoanView;
import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import unnamed.ChooseLoanDayListener;

public class ChooseLoanActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<ChooseLoanPresenterMoneyTree, ViewDataBinding> implements ChooseLoanView {
    public String productId, days;
    public ActivityChooseLoanMoneytreeBinding chooseLoanBinding;
    /**
     * Loan limits from onLoanLimit; the seek bar works in offsets from minAmount, up to maxAmount
     * - minAmount.
     */
    public int maxAmount;
    public int minAmount;
    public int amountStep;
    public int selectedAmount;

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setSelectedAmount(ChooseLoanActivityMoneyTreeMoneyTree activity, int value) {
        activity.selectedAmount = value;
        return value;
    }

    public static String getDays(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        return activity.days;
    }

    public static String setDays(ChooseLoanActivityMoneyTreeMoneyTree activity, String value) {
        activity.days = value;
        return value;
    }

    public static String getProductId(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        return activity.productId;
    }

    public static int getSelectedAmount(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        return activity.selectedAmount;
    }

    public static int getMaxAmount(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        return activity.maxAmount;
    }

    public static ActivityChooseLoanMoneytreeBinding getBinding(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        return activity.chooseLoanBinding;
    }

    public static int getAmountStep(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        return activity.amountStep;
    }

    public static int getMinAmount(ChooseLoanActivityMoneyTreeMoneyTree activity) {
        return activity.minAmount;
    }

    @Nullable
    @Override
    public ChooseLoanPresenterMoneyTree createPresenter() {
        return new ChooseLoanPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_loan_moneytree;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the list is fetched again after returning
        // from another screen.
        presenter.loadLoanList(this);
    }

    @Override
    public void setupBinding() {
        // Content view is set before super so chooseLoanBinding is ready for initData and initListeners.
        chooseLoanBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_loan_moneytree);
        super.setupBinding();
    }

    @Override
    public void initData() {
        super.initData();
        productId = getIntent().getStringExtra("productId");
        // The limits request goes out once per creation, while onResume repeats its own request.
        presenter.selectLoanProduct(this,productId);
        chooseLoanBinding.productNameText.setText(getIntent().getStringExtra("productNameMoneytree"));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        chooseLoanBinding.actionBtn.setOnClickListener(new ChooseLoanActionClickListener(this));
        chooseLoanBinding.backBtn.setOnClickListener(new ChooseLoanFinishListener(this));
        chooseLoanBinding.bellBtn.setOnClickListener(new BellClickListener(this));
    }


    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }

    public void updateBellIcon(boolean hasMessage) {
        if (hasMessage) {
            chooseLoanBinding.bellBtn.setImageResource(R.mipmap._bell_news_moneytree);
        } else {
            chooseLoanBinding.bellBtn.setImageResource(R.mipmap._bell_moneytree);
        }
    }

    @Override
    public void onLoanLimit(LoanLimitEntityMoneyTree.DataBean data) {
        if(data != null){
            minAmount = data.getMinLoanAmount();
            maxAmount = data.getMaxLoanAmount();
            // Example: with a minimum of 1000 and a maximum of 5000, the bar runs from 0 to 4000
            // and starts at 4000, so the maximum is preselected.
            int maxProgress = maxAmount - minAmount;
            // The step arrives as a string; parseInt throws if it is not an integer.
            amountStep = Integer.parseInt(data.getAmountStep());
            selectedAmount = maxAmount;

            // When the minimum equals the maximum there is nothing to choose, so the bar is drawn
            // full and disabled, and no change listener is attached.
            if (minAmount == maxAmount) {
                chooseLoanBinding.amountSeekBar.setMax(100);
                chooseLoanBinding.amountSeekBar.setProgress(100);
                chooseLoanBinding.amountSeekBar.setEnabled(false);
            } else {
                chooseLoanBinding.amountSeekBar.setMax(maxProgress);
                chooseLoanBinding.amountSeekBar.setProgress(maxProgress);
                // The listener gets maxProgress so it can map bar positions back onto amounts.
                chooseLoanBinding.amountSeekBar.setOnSeekBarChangeListener(new AmountSeekBarChangeListener(this, maxProgress));
            }

            // If several terms are marked checked the last one wins; if none is, days keeps its
            // previous value.
            for (LoanLimitEntityMoneyTree.DataBean.LoanTermBean entity : data.getLoanTerm()) {
                if(entity.getChecked()==1){
                    days = String.valueOf(entity.getDays());
                    chooseLoanBinding.loanDaysText.setText(days + " days");
                }
            }

            // All four amount labels show the preselected maximum apart from the min label, each
            // formatted by CommonUtil with the unit prefix.
            chooseLoanBinding.minAmountText.setText(getString(R.string.unit_moneytree) + CommonUtil.format(String.valueOf(minAmount)));
            chooseLoanBinding.maxAmountText.setText(getString(R.string.unit_moneytree) + CommonUtil.format(String.valueOf(maxAmount)));
            chooseLoanBinding.selectedAmountText.setText(getString(R.string.unit_moneytree) + CommonUtil.format(String.valueOf(maxAmount)));
            chooseLoanBinding.loanAmountText.setText(getString(R.string.unit_moneytree) + CommonUtil.format(String.valueOf(maxAmount)));

            //RV
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            chooseLoanBinding.loanTermRecycler.setLayoutManager(layoutManager);
            // A new adapter is built on each limits callback, replacing any earlier list.
            ChooseLoanTermAdapterMoneyTree adapter = new ChooseLoanTermAdapterMoneyTree(this,data.getLoanTerm());
            chooseLoanBinding.loanTermRecycler.setAdapter(adapter);
            adapter.setItemClickListener(new ChooseLoanDayListener(this));
        }
    }

    @Override
    public void onUnreadMessage(UnreadMessageEntityMoneyTree data) {
        if(data!=null) {
            // This callback only sets the news icon; a different value leaves the current icon as
            // it is.
            if (data.getData() == 1) {
                updateBellIcon(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the chosen amount when the screen is destroyed.
        selectedAmount = 0;
    }

}
