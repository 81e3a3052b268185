/*
 * Caches the views of the loan product detail screen: product name and intro, merchant and contact
 * details, rate and fee terms, three repayment-method views and an apply button. Each final field
 * is assigned by one findViewById on the root in the constructor, and an id missing from the
 * layout leaves that field null. Text values are held as TextView. The WhatsApp label, the
 * repayment-method views, the back button and the apply button are plain View, so only View
 * members are reachable on them.
 */
package com.lormelin.moneytree.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;

/** The views of activity_loan_detail_moneytree that the code reads. */
public abstract class ActivityLoanDetailMoneytreeBinding extends ViewDataBinding {
    public final View ivBack;
    public final TextView tvProductName;
    public final TextView tvProductIntro;
    public final TextView tvMerchantName;
    public final TextView tvCustomerServiceTel;
    public final TextView tvWorkTime;
    public final TextView tvEmail;
    public final View tvWhatsAppLabel;
    public final TextView tvWhatsApp;
    public final TextView tvDayRate;
    public final TextView tvServiceFee;
    public final TextView tvPrepayment;
    public final TextView tvPartialRepayment;
    public final TextView tvPenaltyDayRate;
    public final View repayCard;
    public final View repayUssd;
    public final View repayTransfer;
    public final View btnApply;

    protected ActivityLoanDetailMoneytreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        tvProductName = root.findViewById(R.id.tv_product_name);
        tvProductIntro = root.findViewById(R.id.tv_product_intro);
        tvMerchantName = root.findViewById(R.id.tv_merchant_name);
        tvCustomerServiceTel = root.findViewById(R.id.tv_customer_service_tel);
        tvWorkTime = root.findViewById(R.id.tv_work_time);
        tvEmail = root.findViewById(R.id.tv_email);
        // WhatsApp has a separate label view and value view; the label is a plain View, so it
        // offers visibility and click control but no setText without a cast.
        tvWhatsAppLabel = root.findViewById(R.id.tv_whats_app_label);
        tvWhatsApp = root.findViewById(R.id.tv_whats_app);
        tvDayRate = root.findViewById(R.id.tv_day_rate);
        tvServiceFee = root.findViewById(R.id.tv_service_fee);
        tvPrepayment = root.findViewById(R.id.tv_prepayment);
        tvPartialRepayment = root.findViewById(R.id.tv_partial_repayment);
        tvPenaltyDayRate = root.findViewById(R.id.tv_penalty_day_rate);
        repayCard = root.findViewById(R.id.repay_card);
        repayUssd = root.findViewById(R.id.repay_ussd);
        repayTransfer = root.findViewById(R.id.repay_transfer);
        btnApply = root.findViewById(R.id.btn_apply);
    }
}
