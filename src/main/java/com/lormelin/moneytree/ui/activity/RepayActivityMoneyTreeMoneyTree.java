/*
 * Shows the detail screen for one loan and routes the user into repayment. initData reads the
 * product id and back style from the launching intent, and onResume asks the presenter for the
 * loan detail whenever a loanSn extra is present. showLoanInfo receives that detail and picks
 * which sections to show from the numeric loan state, sharing the field fill-in through
 * fillLoanDetails and showActivityList. It also stores the remaining amount, which
 * handleCheckRepay later passes on, together with loanSn and productId, when it opens either the
 * native repayment page or a web page.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.LoanActivityAdapterMoneyTree;
import com.lormelin.moneytree.databinding.ActivityRepayMoneytreeBinding;
import com.lormelin.moneytree.entity.CheckRepayEntityMoneyTree;
import com.lormelin.moneytree.entity.LoanInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.RepayPresenterMoneyTree;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import unnamed.LogUtil;
import unnamed.RepayBackClickListener;
import unnamed.RepayConfirmClickListener;
import unnamed.RepayDetailClickListener;
import unnamed.RepayPartialClickListener;
import unnamed.RepayReloanClickListener;
import unnamed.RepayRetryClickListener;
import unnamed.RepayView;

public class RepayActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<RepayPresenterMoneyTree, ViewDataBinding> implements RepayView {

    public ActivityRepayMoneytreeBinding repayBinding;
    /**
     * Starts as "main", but initData overwrites it with the intent extra, which can be null, so
     * initData sets the same default again.
     */
    public String backStyle = "main";
    public String productId;
    public String loanSn;
    /**
     * Set from the loan detail in showLoanInfo and sent as "totalMoney" by handleCheckRepay, so it
     * only holds a value after a detail response has been shown.
     */
    public String remainAmount;

    // Read by the side-button listeners.
    public static RepayPresenterMoneyTree getPresenter(RepayActivityMoneyTreeMoneyTree a) { return a.presenter; }
    public static String getLoanSn(RepayActivityMoneyTreeMoneyTree a) { return a.loanSn; }
    public static String getRemainAmount(RepayActivityMoneyTreeMoneyTree a) { return a.remainAmount; }
    public static String getProductId(RepayActivityMoneyTreeMoneyTree a) { return a.productId; }

    @Nullable
    @Override
    public RepayPresenterMoneyTree createPresenter() {
        return new RepayPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repay_moneytree;
    }

    @Override
    public void setupBinding() {
        // The typed binding must be assigned before super.setupBinding runs, since later setup
        // such as initListeners dereferences repayBinding.
        repayBinding = DataBindingUtil.setContentView(this, R.layout.activity_repay_moneytree);
        super.setupBinding();
    }

    @Override
    public void initData() {

        super.initData();
        productId = getIntent().getStringExtra("productId");
        // getStringExtra returns null when the extra is absent, which would replace the field's
        // initial "main"; the check below restores it.
        backStyle = getIntent().getStringExtra("backStyle");
        if (backStyle == null) {
            backStyle = "main";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once, so the detail is requested again each time the
        // screen comes back to the foreground, for example after returning from the repayment
        // page.
        if (getIntent().getStringExtra("loanSn") != null) {
            loanSn = getIntent().getStringExtra("loanSn");
            LogUtil.log("CashBusRepayActivity", "loanSn = " + loanSn);
            presenter.loadRepayDetail(this, loanSn);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        repayBinding.backBtn.setOnClickListener(new RepayBackClickListener(this));
        repayBinding.retryBtn.setOnClickListener(new RepayRetryClickListener(this));
        repayBinding.reloanBtn.setOnClickListener(new RepayReloanClickListener(this));
        repayBinding.repayBtn.setOnClickListener(new RepayConfirmClickListener(this));
        repayBinding.partialRepayTv.setOnClickListener(new RepayPartialClickListener(this));
        repayBinding.detailBtn.setOnClickListener(new RepayDetailClickListener(this));
    }

    public final void setProgressAndColor(int pre, int color) {
    }

    @Override
    public void showLoanInfo(LoanInfoEntityMoneyTree.DataBean data) {
        // Codes the switch does not list (anything other than 1000, 1002, 1100, 1200, 1300, 1400
        // and 1500) only get the product name and the stored remaining amount; every other view
        // keeps its current state.
        int loanStateMoneytree = data.getLoanState();
        repayBinding.productNameTv.setText(data.getProductName());

        // Stored before the state switch so the amount is kept even for states whose branch hides
        // the repay section.
        remainAmount = data.getRemainRepaymentAmount();

        switch (loanStateMoneytree) {
            // State 1000 hides repayment, activities and remaining days and shows the account
            // block labelled as the receiving account.
            case 1000:
                repayBinding.repayLayout.setVisibility(View.GONE);
                repayBinding.activityLayout.setVisibility(View.GONE);
                repayBinding.remainDaysTv.setVisibility(View.GONE);
                repayBinding.accountLayout.setVisibility(View.VISIBLE);
                repayBinding.accountLabelTv.setText(R.string.receiving_account_moneytree);
                fillLoanDetails(data);
                break;
            // State 1100 hides the repay and partial-repay controls first, then falls through to
            // the 1200 branch. That branch only sets the partial-repay texts and never makes them
            // visible again, so for 1100 they stay hidden.
            case 1100:
                repayBinding.repayBtn.setVisibility(View.GONE);
                repayBinding.partialRepayHintTv.setVisibility(View.GONE);
                repayBinding.partialRepayTv.setVisibility(View.GONE);
                repayBinding.remainDaysTv.setVisibility(View.GONE);
                // falls through: 1100 shares the rest of the 1200 handling
            case 1200:
                if (data.getLoanState() == 1100) {
                    setProgressAndColor(0, R.color.main_moneytree);
                } else if (data.getLoanState() == 1200 && data.getRemainRepayDays().equals("0")) {
                    setProgressAndColor(0, R.color.main_moneytree);
                    repayBinding.dateLabelTv.setText(R.string.due_date_three_moneytree);
                } else {
                    // The progress value is the share of the term already passed, in integer
                    // percent: for a term of "14" and "4" days left, passedDays is 10 and pro is
                    // 10 * 100 / 14 = 71, the fraction being dropped.
                    int totalDays = Integer.parseInt(data.getLoanTerm());
                    int leftDays = Integer.parseInt(data.getRemainRepayDays());
                    int passedDays = totalDays - leftDays;
                    int pro = passedDays * 100 / totalDays;
                    setProgressAndColor(pro, R.color.c9396A0_moneytree);
                    repayBinding.dateLabelTv.setText(R.string.due_date_three_moneytree);
                }
                repayBinding.loanStateTv.setTextColor(getResources().getColor(R.color.green_moneytree));
                fillLoanDetails(data);
                if (data.getPartialRepayment().equals("0")) {
                    repayBinding.partialRepayHintTv.setVisibility(View.GONE);
                    repayBinding.partialRepayTv.setVisibility(View.GONE);
                } else {
                    // The title is expected as two comma-separated parts: the text before the
                    // first comma becomes the hint, with a space appended, and the second part
                    // becomes the clickable partial-repay label.
                    String repaystr = data.getPartialRepaymentTitle();
                    String[] split = repaystr.split(",");
                    repayBinding.partialRepayHintTv.setText(split[0] + " ");
                    repayBinding.partialRepayTv.setText(split[1]);
                }
                showActivityList(data);
                break;
            // State 1300 is the overdue style: full progress, red header and line, and red state
            // and day texts, while the same partial-repay and activity handling as 1200 follows.
            case 1300:
                repayBinding.dateLabelTv.setText(R.string.due_date_three_moneytree);
                setProgressAndColor(100, R.color.fc3e3c_moneytree);
                repayBinding.stateLineView.setBackground(getDrawable(R.color.fc3e3c_moneytree));
                repayBinding.loanStateTv.setText(data.getLoanStateStr());
                repayBinding.loanStateTv.setTextColor(getResources().getColor(R.color.E84B4B_moneytree));
                repayBinding.remainDaysTv.setTextColor(getResources().getColor(R.color.E84B4B_moneytree));
                repayBinding.headerLayout.setBackground(getDrawable(R.drawable.bg_read_to_white_moneytree));
                fillLoanDetails(data);
                if (data.getPartialRepayment().equals("0")) {
                    repayBinding.partialRepayHintTv.setVisibility(View.GONE);
                    repayBinding.partialRepayTv.setVisibility(View.GONE);
                } else {
                    String partstr = data.getPartialRepaymentTitle();
                    String[] splitstr = partstr.split(",");
                    repayBinding.partialRepayHintTv.setText(splitstr[0] + " ");
                    repayBinding.partialRepayTv.setText(splitstr[1]);
                }
                showActivityList(data);
                break;
            // 1400 and 1500 share one closed style and differ only in the date label. Because
            // fillLoanDetails also shows the settle date for 1500 instead of the due date, the
            // label and the value match.
            case 1400:
            case 1500:
                if (data.getLoanState() == 1400) {
                    repayBinding.dateLabelTv.setText(R.string.closed_date_moneytree);
                } else {
                    repayBinding.dateLabelTv.setText(R.string.cleared_date_moneytree);
                }
                setProgressAndColor(100, R.color.C9498a2_moneytree);
                repayBinding.stateLineView.setBackground(getDrawable(R.color.A4A4A4_moneytree));
                repayBinding.headerLayout.setBackground(getDrawable(R.mipmap._repay_close_bg_moneytree));
                repayBinding.loanStateTv.setText(data.getLoanStateStr());
                repayBinding.loanStateTv.setTextColor(getResources().getColor(R.color.dsdads_moneytree));
                repayBinding.remainDaysTv.setVisibility(View.GONE);
                repayBinding.repayLayout.setVisibility(View.GONE);
                repayBinding.overdueFeeLayout.setVisibility(View.GONE);
                repayBinding.headerLayout.setBackground(getDrawable(R.drawable.bg_gray_to_white_moneytree));
                fillLoanDetails(data);
                showActivityList(data);
                break;
            // State 1002 does not call fillLoanDetails: it swaps the loan sections for the reject
            // block, fills that block from the state, title and expiry strings, and sets the
            // amount and date to "-". The re-loan button is shown only when getReLoan() is 1.
            case 1002:
                repayBinding.loanStateTv.setText(data.getLoanStateStr());
                repayBinding.loanStateTv.setTextColor(getResources().getColor(R.color.E84B4B_moneytree));
                repayBinding.loanTitleTv.setVisibility(View.GONE);
                repayBinding.rejectStateTv.setText(data.getLoanStateStr());
                repayBinding.rejectTitleTv.setText(data.getLoanTitle());
                repayBinding.rejectExpireTv.setText(data.getLoanExpireTitle());
                if (data.getReLoan() == 1) {
                    repayBinding.reloanBtn.setVisibility(View.VISIBLE);
                } else {
                    repayBinding.reloanBtn.setVisibility(View.GONE);
                }
                repayBinding.remainAmountLayout.setVisibility(View.GONE);
                repayBinding.repayLayout.setVisibility(View.GONE);
                repayBinding.accountLayout.setVisibility(View.GONE);
                repayBinding.loanInfoLayout.setVisibility(View.GONE);
                repayBinding.activityLayout.setVisibility(View.GONE);
                repayBinding.rejectLayout.setVisibility(View.VISIBLE);
                repayBinding.feeLayout.setVisibility(View.GONE);
                repayBinding.loanAmountTv.setText("-");
                repayBinding.dateTv.setText("-");
                break;
        }
    }

    @Override
    public void handleCheckRepay(CheckRepayEntityMoneyTree checkRepayData) {
        // An empty data string sends the user to the native repayment page for the full remaining
        // amount, tagged "allRepayment". Any other value is trimmed and opened as the "url" extra
        // of the web activity.
        if (checkRepayData.getData().equals("")) {
            Intent intent = new Intent(this, RepaymentPageActivityMoneyTreeMoneyTree.class);
            intent.putExtra("loanSn", loanSn);
            intent.putExtra("productId", productId);
            intent.putExtra("totalMoney", remainAmount);
            intent.putExtra("repayment", "allRepayment");
            startActivity(intent);
        } else {
            Intent intentWeb = new Intent(this, WebActivityMoneyTree.class);
            intentWeb.putExtra("url", checkRepayData.getData().trim());
            startActivity(intentWeb);
        }
    }

    /**
     * Fills the common loan fields for the 1000, 1100/1200, 1300 and 1400/1500 branches. Each
     * money value is shown as the unit string followed by CommonUtil.format of the raw string.
     */
    public final void fillLoanDetails(LoanInfoEntityMoneyTree.DataBean data) {
        repayBinding.loanStateTv.setText(data.getLoanStateStr());
        repayBinding.loanTitleTv.setText(data.getLoanTitle());
        repayBinding.loanAmountTv.setText(getString(R.string.unit_moneytree) + CommonUtil.format(data.getLoanAmount()));
        if (data.getLoanState() == 1500) {
            repayBinding.dateTv.setText(data.getSettleDate());
        } else {
            repayBinding.dateTv.setText(data.getDueDate());
        }
        repayBinding.loanTermTv.setText(data.getLoanTerm() + getString(R.string.days_moneytree));
        repayBinding.receivedAmountTv.setText(getString(R.string.unit_moneytree) + CommonUtil.format(data.getReceivedAmount()));
        if (data.getLoanState() == 1300) {
            // For overdue loans the day count is stored with a minus sign, and every "-" is
            // removed before formatting, so "-3" is shown as 3 overdue days.
            repayBinding.remainDaysTv.setText(getResources().getString(R.string.overdue_days_moneytree, data.getRemainRepayDays().replace("-", "")));
        } else {
            // A count of exactly "0" shows the repay-today text; any other count goes into the
            // days-left string.
            if (data.getRemainRepayDays().equals("0")) {
                repayBinding.remainDaysTv.setText(R.string.today_repay_moneytree);
            } else {
                repayBinding.remainDaysTv.setText(getResources().getString(R.string.last_days_moneytree, data.getRemainRepayDays()));
            }
        }
        repayBinding.merchantNameTv.setText(data.getProductInfo().getMerchantName());
        repayBinding.bankNameTv.setText(data.getReceiveBankName());
        repayBinding.bankAccountTv.setText(data.getReceiveBankAccount());
        repayBinding.serviceFeeTv.setText(getString(R.string.unit_moneytree) + CommonUtil.format(data.getServiceFee()));
        // A type of "1" shows the tag. Any other value uses INVISIBLE rather than GONE, so the tag
        // keeps its space and the row layout does not shift.
        if (data.getServiceFeeType().equals("1")) {
            repayBinding.serviceFeeTag.setVisibility(View.VISIBLE);
        } else {
            repayBinding.serviceFeeTag.setVisibility(View.INVISIBLE);
        }

        repayBinding.interestTv.setText(getString(R.string.unit_moneytree) + CommonUtil.format(data.getInterest()));
        if (data.getInterestType().equals("1")) {
            repayBinding.interestTag.setVisibility(View.VISIBLE);
        } else {
            repayBinding.interestTag.setVisibility(View.INVISIBLE);
        }
        // The overdue block is hidden only when both the late fee and the penalty are null or
        // empty. Otherwise each of the two rows, value and label together, is shown or hidden by
        // itself.
        if (TextUtils.isEmpty(data.getLateFee()) && TextUtils.isEmpty(data.getPenalty())) {
            repayBinding.overdueFeeLayout.setVisibility(View.GONE);
        } else {
            repayBinding.overdueFeeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getLateFee())) {
                repayBinding.lateFeeTv.setVisibility(View.VISIBLE);
                repayBinding.lateFeeLabelTv.setVisibility(View.VISIBLE);
                repayBinding.lateFeeTv.setText(getString(R.string.unit_moneytree) + CommonUtil.format(data.getLateFee()));
            } else {
                repayBinding.lateFeeTv.setVisibility(View.GONE);
                repayBinding.lateFeeLabelTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getPenalty())) {
                repayBinding.penaltyTv.setVisibility(View.VISIBLE);
                repayBinding.penaltyLabelTv.setVisibility(View.VISIBLE);
                repayBinding.penaltyTv.setText(getString(R.string.unit_moneytree) + CommonUtil.format(data.getPenalty()));
            } else {
                repayBinding.penaltyTv.setVisibility(View.GONE);
                repayBinding.penaltyLabelTv.setVisibility(View.GONE);
            }
        }
        // Unlike the overdue rows, the remaining-amount row depends only on its own value, and it
        // is hidden when that value is null or empty.
        if (!TextUtils.isEmpty(data.getRemainRepaymentAmount())) {
            repayBinding.remainAmountLayout.setVisibility(View.VISIBLE);
            repayBinding.remainAmountTv.setText(getString(R.string.unit_moneytree) + CommonUtil.format(data.getRemainRepaymentAmount()));
        } else {
            repayBinding.remainAmountLayout.setVisibility(View.GONE);
        }

    }

    public final void showActivityList(LoanInfoEntityMoneyTree.DataBean data) {
        // A null or empty list hides the activity block. Otherwise a new adapter and a vertical
        // LinearLayoutManager are attached on each call, replacing whatever the list showed
        // before.
        if (data.getActivityList() == null || data.getActivityList().size() <= 0) {
            repayBinding.activityLayout.setVisibility(View.GONE);
        } else {
            List<LoanInfoEntityMoneyTree.DataBean.ActivityListBean> list = data.getActivityList();
            LoanActivityAdapterMoneyTree loanActivityAdapter = new LoanActivityAdapterMoneyTree(this, list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            repayBinding.activityRv.setLayoutManager(layoutManager);
            repayBinding.activityRv.setAdapter(loanActivityAdapter);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: it calls AppPreferences.navigateBack with false, finishes
        // this screen, and returns true so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppPreferences.navigateBack(this, false);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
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
