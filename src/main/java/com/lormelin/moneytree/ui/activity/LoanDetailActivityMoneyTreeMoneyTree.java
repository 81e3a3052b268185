/*
 * Shows one loan product's terms and contact details. The product either arrives as a JSON extra
 * that Gson parses in initData, or, when that extra is empty, comes from the presenter through the
 * showProductDetail callback. Both routes end in bindProduct, which fills the views and wires the
 * email and WhatsApp taps to that product. loanDetailBinding is only set in setupBinding, so
 * initData, initListeners and bindProduct all depend on it having run first.
 */
package com.lormelin.moneytree.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivityLoanDetailMoneytreeBinding;
import com.lormelin.moneytree.entity.ProductInfoEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.LoanDetailPresenterMoneyTree;

import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import unnamed.LoanDetailApplyClickListener;
import unnamed.LoanDetailBackClickListener;
import unnamed.LoanDetailEmailClickListener;
import unnamed.LoanDetailServiceClickListener;
import unnamed.LoanDetailView;
import unnamed.LoanDetailWhatsAppClickListener;

public class LoanDetailActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<LoanDetailPresenterMoneyTree, ViewDataBinding> implements LoanDetailView {

    /**
     * Typed binding kept in setupBinding; the base class is parameterised with plain
     * ViewDataBinding, so the methods here reach the views through this field.
     */
    public ActivityLoanDetailMoneytreeBinding loanDetailBinding;
    /**
     * dataJson and productId come from the launching intent; customerServiceTel is overwritten on
     * every bindProduct.
     */
    public String dataJson,productId,customerServiceTel;

    @Nullable
    @Override
    public LoanDetailPresenterMoneyTree createPresenter() {
        return new LoanDetailPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_detail_moneytree;
    }

    @Override
    public void setupBinding() {
        // Sets the content view and keeps the typed binding before the base setup runs.
        loanDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_loan_detail_moneytree);
        super.setupBinding();
    }

    @Override
    public void initData() {
        super.initData();
        dataJson = getIntent().getStringExtra("dataJson");
        productId = getIntent().getStringExtra("productId");
        // Show the passed product directly, otherwise load it by id
        if(!dataJson.isEmpty()){
            // Parsing only maps JSON fields onto DataBean, and no presenter call is made on this
            // route.
            ProductInfoEntityMoneyTree.DataBean dataBean = new Gson().fromJson(dataJson, ProductInfoEntityMoneyTree.DataBean.class);
            bindProduct(dataBean);
        }else {
            // The fetched product comes back through showProductDetail, the LoanDetailView
            // callback.
            presenter.loadLoanDetail(this, productId);
        }

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // These listeners are built once here, while the email and WhatsApp listeners are set in
        // bindProduct because they need the product bean.
        loanDetailBinding.ivBack.setOnClickListener(new LoanDetailBackClickListener(this));
        loanDetailBinding.btnApply.setOnClickListener(new LoanDetailApplyClickListener(this));
        loanDetailBinding.tvCustomerServiceTel.setOnClickListener(new LoanDetailServiceClickListener(this));
    }

    @Override
    public void showProductDetail(ProductInfoEntityMoneyTree.DataBean dataBean){
        bindProduct(dataBean);
    }

    /**
     * Copies each display field of the bean into the views and is reached from both load routes.
     * Rates show the raw value followed by the fee unit string.
     */
    public final void bindProduct(ProductInfoEntityMoneyTree.DataBean dataBean) {
        customerServiceTel = dataBean.getCustomerServiceTel();
        loanDetailBinding.tvProductName.setText(dataBean.getProductName());
        loanDetailBinding.tvProductIntro.setText(dataBean.getProductIntro());
        loanDetailBinding.tvMerchantName.setText(dataBean.getMerchantName());
        loanDetailBinding.tvCustomerServiceTel.setText(dataBean.getCustomerServiceTel());
        loanDetailBinding.tvWorkTime.setText(dataBean.getWorkTime());
        loanDetailBinding.tvEmail.setText(dataBean.getEmail());
        // For example, a dayRate of 0.05 shows as "0.05" followed by the fee unit string.
        loanDetailBinding.tvDayRate.setText(dataBean.getDayRate() + getString(R.string.fee_unit_moneytree));
        // These listeners are replaced on every bind, so they always hold the most recently bound
        // bean.
        loanDetailBinding.tvEmail.setOnClickListener(new LoanDetailEmailClickListener(this,dataBean));
        loanDetailBinding.tvWhatsApp.setOnClickListener(new LoanDetailWhatsAppClickListener(this,dataBean));
        // The WhatsApp views are only ever made visible here, never hidden, so with an empty
        // number they keep the visibility the layout gives them.
        if (!TextUtils.isEmpty(dataBean.getWhatsApp())) {
            loanDetailBinding.tvWhatsApp.setVisibility(View.VISIBLE);
            loanDetailBinding.tvWhatsAppLabel.setVisibility(View.VISIBLE);
            loanDetailBinding.tvWhatsApp.setText(dataBean.getWhatsApp());
        }

        // Fee type "1" is a fixed amount, otherwise a rate
        if (dataBean.getServiceFeeType().equals("1")) {
            // A fixed fee shows the currency unit string, then the amount formatted by
            // CommonUtil.formatAmount. A rate of "2" shows as "2" followed by the fee unit.
            loanDetailBinding.tvServiceFee.setText(getString(R.string.unit_moneytree) + CommonUtil.formatAmount(dataBean.getServiceFeeAmount()));
        } else {
            loanDetailBinding.tvServiceFee.setText(dataBean.getServiceFeeAmount() + getString(R.string.fee_unit_moneytree));
        }

        loanDetailBinding.tvPrepayment.setText(dataBean.getPrepaymentStr());
        loanDetailBinding.tvPartialRepayment.setText(dataBean.getPartialRepaymentStr());
        loanDetailBinding.tvPenaltyDayRate.setText(dataBean.getPenaltyDayRate() + getString(R.string.fee_unit_moneytree));

        // Matching is by substring, so a value such as "Card,USSD" shows both the card and the
        // USSD rows. Each row is only turned visible, never hidden.
        String payunit = dataBean.getRepaymentMethod();
        if (payunit.contains("Card")) {
            loanDetailBinding.repayCard.setVisibility(View.VISIBLE);
        }
        if (payunit.contains("USSD")) {
            loanDetailBinding.repayUssd.setVisibility(View.VISIBLE);
        }
        if (payunit.contains("Transfer")) {
            loanDetailBinding.repayTransfer.setVisibility(View.VISIBLE);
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
