/*
 * Caches the views of the loan repayment screen in groups. A header holds the product name, loan
 * state and remaining days. Loan information holds the amount, date, term and received amount,
 * followed by rows for service fee, interest, late fee and penalty, the remaining amount and the
 * payee account. A rejection block has reload and retry buttons, then come a RecyclerView of
 * activities and the repay and detail buttons at the bottom. Each of the forty-three final fields
 * is set by one findViewById on the root, so all references are in place before the binding is
 * returned, or null for absent ids.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelin.moneytree.R;

/** The views of activity_repay_moneytree that the code reads. */
public abstract class ActivityRepayMoneytreeBinding extends ViewDataBinding {
    public final View backBtn;
    /**
     * Container fields such as headerLayout, loanInfoLayout, feeLayout and rejectLayout are plain
     * View; hiding a container hides all its children, so a whole group can be switched with one
     * visibility call.
     */
    public final View headerLayout;
    public final TextView productNameTv;
    public final TextView loanStateTv;
    public final View stateLineView;
    public final TextView loanTitleTv;
    public final TextView remainDaysTv;
    public final TextView partialRepayHintTv;
    public final View loanInfoLayout;
    public final TextView loanAmountTv;
    /**
     * The date label is its own TextView, separate from the date value, so the label text can be
     * set independently of the value.
     */
    public final TextView dateLabelTv;
    public final TextView dateTv;
    public final TextView loanTermTv;
    public final TextView receivedAmountTv;
    public final View feeLayout;
    public final TextView serviceFeeTv;
    /**
     * serviceFeeTag and interestTag are plain View companions to the fee and interest values; as
     * plain View they offer only View members such as visibility and background.
     */
    public final View serviceFeeTag;
    public final TextView interestTv;
    public final View interestTag;
    public final View overdueFeeLayout;
    /**
     * Late fee and penalty each pair a plain View label with a TextView value; only the value can
     * take text directly.
     */
    public final View lateFeeLabelTv;
    public final TextView lateFeeTv;
    public final View penaltyLabelTv;
    public final TextView penaltyTv;
    public final View remainAmountLayout;
    public final TextView remainAmountTv;
    public final View accountLayout;
    public final TextView accountLabelTv;
    public final TextView merchantNameTv;
    public final TextView bankNameTv;
    public final TextView bankAccountTv;
    public final View rejectLayout;
    public final TextView rejectTitleTv;
    public final TextView rejectStateTv;
    public final TextView rejectExpireTv;
    public final View reloanBtn;
    public final View retryBtn;
    public final View activityLayout;
    public final RecyclerView activityRv;
    public final View repayLayout;
    public final TextView partialRepayTv;
    public final View repayBtn;
    public final View detailBtn;

    /**
     * Java requires the super call first; after it each lookup searches root independently, so the
     * order of these assignments has no effect on the result.
     */
    protected ActivityRepayMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        backBtn = root.findViewById(R.id.back_btn);
        headerLayout = root.findViewById(R.id.header_layout);
        productNameTv = root.findViewById(R.id.product_name_tv);
        loanStateTv = root.findViewById(R.id.loan_state_tv);
        stateLineView = root.findViewById(R.id.state_line_view);
        loanTitleTv = root.findViewById(R.id.loan_title_tv);
        remainDaysTv = root.findViewById(R.id.remain_days_tv);
        partialRepayHintTv = root.findViewById(R.id.partial_repay_hint_tv);
        loanInfoLayout = root.findViewById(R.id.loan_info_layout);
        loanAmountTv = root.findViewById(R.id.loan_amount_tv);
        dateLabelTv = root.findViewById(R.id.date_label_tv);
        dateTv = root.findViewById(R.id.date_tv);
        loanTermTv = root.findViewById(R.id.loan_term_tv);
        receivedAmountTv = root.findViewById(R.id.received_amount_tv);
        feeLayout = root.findViewById(R.id.fee_layout);
        serviceFeeTv = root.findViewById(R.id.service_fee_tv);
        serviceFeeTag = root.findViewById(R.id.service_fee_tag);
        interestTv = root.findViewById(R.id.interest_tv);
        interestTag = root.findViewById(R.id.interest_tag);
        overdueFeeLayout = root.findViewById(R.id.overdue_fee_layout);
        lateFeeLabelTv = root.findViewById(R.id.late_fee_label_tv);
        lateFeeTv = root.findViewById(R.id.late_fee_tv);
        penaltyLabelTv = root.findViewById(R.id.penalty_label_tv);
        penaltyTv = root.findViewById(R.id.penalty_tv);
        remainAmountLayout = root.findViewById(R.id.remain_amount_layout);
        remainAmountTv = root.findViewById(R.id.remain_amount_tv);
        accountLayout = root.findViewById(R.id.account_layout);
        accountLabelTv = root.findViewById(R.id.account_label_tv);
        merchantNameTv = root.findViewById(R.id.merchant_name_tv);
        bankNameTv = root.findViewById(R.id.bank_name_tv);
        bankAccountTv = root.findViewById(R.id.bank_account_tv);
        rejectLayout = root.findViewById(R.id.reject_layout);
        rejectTitleTv = root.findViewById(R.id.reject_title_tv);
        rejectStateTv = root.findViewById(R.id.reject_state_tv);
        rejectExpireTv = root.findViewById(R.id.reject_expire_tv);
        reloanBtn = root.findViewById(R.id.reloan_btn);
        retryBtn = root.findViewById(R.id.retry_btn);
        activityLayout = root.findViewById(R.id.activity_layout);
        activityRv = root.findViewById(R.id.activity_rv);
        repayLayout = root.findViewById(R.id.repay_layout);
        partialRepayTv = root.findViewById(R.id.partial_repay_tv);
        repayBtn = root.findViewById(R.id.repay_btn);
        detailBtn = root.findViewById(R.id.detail_btn);
    }
}
