/*
 * Shows the repayment choices for one loan and starts the chosen payment. initData reads loanSn,
 * productId, totalMoney and repayment from the launching intent and checks the bank box by
 * default. Each onResume asks the presenter to load the page, and showRepaymentMethods then
 * reveals the wallet, USSD and bank-transfer sections that the response lists. Clicks and adapter
 * selections keep bankCheckBox, walletCheckBox, ussdType and selectedIndex in step. payNow reads
 * that shared state to open the bank-transfer or USSD screen or to submit a wallet repayment, and
 * onCardRepayResult handles the returned card-repay URL.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.adapter.RepaymentPageAdapterMoneyTree;
import com.lormelin.moneytree.databinding.RepaymentPageLayoutMoneytreeBinding;
import com.lormelin.moneytree.entity.RepaymentEntityMoneyTree;
import com.lormelin.moneytree.entity.RepaymentMethodEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.ConnectDialogMoneyTree;
import com.lormelin.moneytree.ui.presenter.RepaymentPagePresenterMoneyTree;

import java.util.HashMap;

import unnamed.CommonUtil;
import unnamed.LoadingHelper;
import unnamed.RepaymentPageView;
import unnamed.ToastUtil;

public class RepaymentPageActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<RepaymentPagePresenterMoneyTree, RepaymentPageLayoutMoneytreeBinding> implements RepaymentPageView, View.OnClickListener, RepaymentPageAdapterMoneyTree.ItemSelectListener {
    /**
     * Bank-transfer details, copied from the method entry with code 3 in showRepaymentMethods;
     * payNow sends accountNumber on as cardId.
     */
    public String accountName = "";
    public String accountNumber = "";
    public String bankName = "";
    /**
     * Assigned and started only in onCardRepayResult.
     */
    public Intent intent;
    public String loanSn;
    public RepaymentPageAdapterMoneyTree repaymentAdapter;
    public String repayment = "";
    public String selectedType = "";
    /**
     * Adapter position of the USSD row picked last, starting at 0; the bank click unmarks this row
     * and a reload marks it again.
     */
    public int selectedIndex = 0;
    /**
     * Non-empty only while a USSD entry is picked. payNow and showRepaymentMethods compare it with
     * the empty string, and the bank and card selections reset it to empty.
     */
    public String ussdType = "";
    public String productId;
    /**
     * Shown as the total on screen and forwarded as repaymentAmount by every payNow branch.
     */
    public String totalMoney = "";

    @Override
    public int getLayoutId() {
        return R.layout.repayment_page_layout_moneytree;
    }

    @Override
    @Nullable
    public RepaymentPagePresenterMoneyTree createPresenter() {
        return new RepaymentPagePresenterMoneyTree(this);
    }

    @Override
    public void setupBinding() {
        super.setupBinding();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter gets this activity both as its context and as its ItemSelectListener, so its
        // row picks arrive in onItemSelected.
        this.repaymentAdapter = new RepaymentPageAdapterMoneyTree(this, this);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.ussdRecyclerView.setLayoutManager(mLayoutManager2);
        this.binding.ussdRecyclerView.setAdapter(this.repaymentAdapter);
        this.binding.ussdRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        this.binding.walletBtnMoneytree.setOnClickListener(this);
        this.binding.telephoneBtnMoneytree.setOnClickListener(this);
        this.binding.backLayoutMoneytree.setOnClickListener(this);
        this.binding.bankBtnMoneytree.setOnClickListener(this);
        this.binding.payNowMoneytree.setOnClickListener(this);
        this.binding.ivQuestionMoneytree.setOnClickListener(this);
        this.binding.tvQuestionMoneytree.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        this.loanSn = getIntent().getStringExtra("loanSn");
        this.productId = getIntent().getStringExtra("productId");
        this.totalMoney = getIntent().getStringExtra("totalMoney");
        this.repayment = getIntent().getStringExtra("repayment");
        this.binding.totalMoneyText.setText(this.totalMoney);
        // Bank transfer starts as the default choice, so payNow takes the bank branch whenever the
        // bank section is shown and no other choice has replaced it.
        this.binding.bankCheckBox.setChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the methods reload when the user returns from a payment screen;
        // showRepaymentMethods then marks any stored USSD pick again.
        this.presenter.loadRepaymentPage(this, this.loanSn);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hide(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout_moneytree:
                // Repeated taps inside CommonUtil's fast-click window are ignored here and in the
                // bank case.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                finish();
                return;
            case R.id.bank_btn_moneytree:
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Choosing bank clears the USSD pick and unmarks its adapter row so payNow cannot
                // take the USSD branch, and it unchecks the wallet box.
                this.ussdType = "";
                this.repaymentAdapter.markUnchecked(this.selectedIndex);
                this.binding.bankCheckBox.setChecked(true);
                this.binding.walletCheckBox.setChecked(false);
                return;
            case R.id.iv_question_moneytree:
            case R.id.tv_question_moneytree:
                // A new dialog is built on each tap and handed productId.
                ConnectDialogMoneyTree connectDialogMoneyTree = new ConnectDialogMoneyTree(this);
                connectDialogMoneyTree.loadProductData(this.productId);
                return;
            case R.id.pay_now_moneytree:
                payNow();
                return;
            case R.id.telephone_btn_moneytree:
                // The USSD header clears both checkboxes and toggles the list open or closed.
                // ussdType is kept, so an earlier USSD pick counts again once the list is
                // reopened.
                this.binding.bankCheckBox.setChecked(false);
                this.binding.walletCheckBox.setChecked(false);
                if (this.binding.ussdRecyclerView.getVisibility() != View.GONE) {
                    this.binding.ussdArrowImage.setImageResource(R.mipmap._drop_down_right_moneytree);
                    this.binding.ussdRecyclerView.setVisibility(View.GONE);
                    return;
                }
                this.binding.ussdArrowImage.setImageResource(R.mipmap._drop_down_moneytree);
                this.binding.ussdRecyclerView.setVisibility(View.VISIBLE);
                return;
            case R.id.wallet_btn_moneytree:
                // Wallet collapses the USSD list, which also blocks the USSD branch of payNow, and
                // checks only the wallet box.
                this.binding.ussdArrowImage.setImageResource(R.mipmap._drop_down_right_moneytree);
                this.binding.ussdRecyclerView.setVisibility(View.GONE);
                this.binding.bankCheckBox.setChecked(false);
                this.binding.walletCheckBox.setChecked(true);
                return;
            default:
                return;
        }
    }

    @Override
    public void showRepaymentMethods(RepaymentMethodEntityMoneyTree mRepaymentMethodEntity) {
        // Each entry's repaymentMethod code picks a section: 1 is wallet (which also puts the
        // adapter in card mode), 2 is USSD with its list, and 3 is bank transfer with its account
        // details. Other codes are ignored.
        for (int i = 0; i < mRepaymentMethodEntity.getData().getRepaymentMethodArray().size(); i++) {
            if (mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getRepaymentMethod() == 1) {
                this.binding.walletLayout.setVisibility(View.VISIBLE);
                this.binding.walletTitle.setText(mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getRepaymentMethodTitle());
                this.repaymentAdapter.showCardMode();
            }
            if (mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getRepaymentMethod() == 2) {
                this.binding.ussdLayout.setVisibility(View.VISIBLE);
                this.binding.ussdTitle.setText(mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getRepaymentMethodTitle());
                this.repaymentAdapter.showUssdList(mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getUssdList());
            }
            if (mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getRepaymentMethod() == 3) {
                this.binding.bankTransferLayout.setVisibility(View.VISIBLE);
                this.binding.bankTransferTitle.setText(mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getRepaymentMethodTitle());
                this.accountNumber = mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getAccountNumber();
                this.bankName = mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getBankNameMoneytree();
                this.accountName = mRepaymentMethodEntity.getData().getRepaymentMethodArray().get(i).getAccountName();
            }
        }
        // Marks the saved USSD pick again so it still shows as selected after the methods reload.
        if (!this.ussdType.equals("")) {
            this.repaymentAdapter.markChecked(this.selectedIndex);
        }
    }

    @Override
    public void onCardRepayResult(RepaymentEntityMoneyTree mRepaymentEntity) {
        // An empty card-repay URL shows a server-error toast; otherwise the URL opens in
        // WebActivityMoneyTree titled Repayment. In both cases this screen then finishes.
        if (mRepaymentEntity.getData().getCardRepayUrl().equals("")) {
            ToastUtil.show(getResources().getString(R.string.server_error_moneytree));
        } else {
            this.intent = new Intent(this, WebActivityMoneyTree.class);
            this.intent.putExtra("url", mRepaymentEntity.getData().getCardRepayUrl());
            this.intent.putExtra("isshow", true);
            this.intent.putExtra("titleMoneytree", "Repayment");
            startActivity(this.intent);
        }
        finish();
    }

    @Override
    public void showError(String error) {
        // Only errors that contain the running-low string give feedback: the tips text is
        // formatted with an empty argument and then shown. Other errors are dropped here.
        if (error.contains(getString(R.string.running_low_moneytree))) {
            String repaymentTips = String.format(getResources().getString(R.string.repayment_tips_moneytree), "");
            this.binding.repaymentTipsText.setText(repaymentTips);
            this.binding.repaymentTipsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(int parentPos, String payType, String ussdDesc, String ussdType) {
        char c;
        // Any adapter pick unchecks the bank box, whichever type it is.
        this.binding.bankCheckBox.setChecked(false);
        // String switch on payType: 0 = card, 1 = USSD, otherwise nothing
        int hashCode = payType.hashCode();
        // A matching hash alone is not enough: equals must confirm it, so any other string, even
        // one with the same hash, leaves c at 65535 and only the bank box is cleared.
        if (hashCode == -679865425) {
            if (payType.equals("ussdMoneytree")) {
                c = 1;
            } else {
                c = 65535;
            }
        } else if (hashCode != -220116178) {
            c = 65535;
        } else {
            if (payType.equals("cardMoneytree")) {
                c = 0;
            } else {
                c = 65535;
            }
        }
        if (c == 0) {
            // Card pick: clear any USSD pick and check the wallet box, so payNow takes the wallet
            // branch and submits repaymentMethod 1.
            this.repaymentAdapter.markUnchecked(this.selectedIndex);
            this.ussdType = "";
            this.binding.walletCheckBox.setChecked(true);
        } else if (c != 1) {
        } else {
            // For USSD the selection is stored and the wallet box unchecked, so payNow takes USSD.
            this.binding.walletCheckBox.setChecked(false);
            this.selectedIndex = parentPos;
            this.ussdType = ussdType;
        }
    }

    /**
     * Tests the branches in a fixed order, bank then wallet then USSD, and the first whose section
     * is visible and selected wins. For example, with the bank section hidden, wallet checked and
     * ussdType set, the wallet branch submits and USSD is skipped. If nothing matches, a toast
     * asks the user to pick a method.
     */
    public final void payNow() {
        if (this.binding.bankTransferLayout.getVisibility() == View.VISIBLE && this.binding.bankCheckBox.isChecked()) {
            showLoading();
            Intent intent = new Intent(this, BankTransferActivityMoneyTreeMoneyTree.class);
            intent.putExtra("loanSn", this.loanSn);
            // The bank account number stored by showRepaymentMethods travels as cardId.
            intent.putExtra("cardId", this.accountNumber);
            intent.putExtra("repaymentAmount", this.totalMoney);
            startActivity(intent);
        } else if (this.binding.walletLayout.getVisibility() == View.VISIBLE && this.binding.walletCheckBox.isChecked()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("loanSn", this.loanSn);
            // Wallet repayment goes through the presenter with method code 1 and an empty
            // ussdType.
            params.put("repaymentMethod", "1");
            params.put("ussdType", "");
            params.put("repaymentAmount", this.totalMoney);
            this.presenter.submitRepaymentPage(this, params);
        } else if (this.binding.ussdLayout.getVisibility() == View.VISIBLE && this.binding.ussdRecyclerView.getVisibility() == View.VISIBLE && !this.ussdType.equals("")) {
            Intent intent = new Intent(this, UssdActivityMoneyTreeMoneyTree.class);
            intent.putExtra("loanSn", this.loanSn);
            intent.putExtra("ussdType", this.ussdType);
            intent.putExtra("repaymentAmount", this.totalMoney);
            startActivity(intent);
        } else {
            ToastUtil.showRes(R.string.select_payment_method_moneytree);
        }
    }
}
