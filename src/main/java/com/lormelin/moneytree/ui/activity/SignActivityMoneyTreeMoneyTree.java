/*
 * Runs loan signing: initData reads the three extras, registers a battery receiver and starts
 * location updates, then asks the presenter for the fee calculation and the notice. The static
 * setters and getters take the activity as an argument, so outside helpers can store location and
 * battery values and read productId and the dialog. The sign button sends the three extras plus
 * the latest location and battery values. When signing succeeds, onPushData shows a dialog that
 * cannot be cancelled, and dismissWaitDialog closes it.
 */
package com.lormelin.moneytree.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.databinding.ActivitySignMoneytreeBindingImpl;
import com.lormelin.moneytree.entity.CalculateEntityMoneyTree;
import com.lormelin.moneytree.entity.PushEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.presenter.SignPresenterMoneyTree;

import java.util.HashMap;

import unnamed.BackArrowClickListener;
import unnamed.BatteryReceiver;
import unnamed.LoadingHelper;
import unnamed.LocationHelper;
import unnamed.SignLocationListener;
import unnamed.ToastUtil;

/**
 * Signing a loan (extras productId, loanAmount, loanDays): shows the fees and the notice, reads
 * the battery and the location, signs, then offers the way on to the loan's repayment screen.
 */
public class SignActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<SignPresenterMoneyTree, ViewDataBinding>
        implements unnamed.SignView {
    public ActivitySignMoneytreeBindingImpl signBinding;
    public String productId;
    public String loanAmount;
    public String loanDays;
    /**
     * Both start as empty strings, so signing before any location fix sends "" rather than null.
     */
    public String latitude = "";
    public String longitude = "";
    /**
     * Stays 0, with batteryStatus "", until a value is set, and those defaults are what signing
     * sends if it comes first.
     */
    public int batteryPower;
    public String batteryStatus = "";
    /**
     * Null until a sign succeeds, which is why dismissWaitDialog checks it.
     */
    public Dialog waitDialog;
    public BatteryReceiver batteryReceiver = new BatteryReceiver(this);

    public static void setLatitude(SignActivityMoneyTreeMoneyTree activity, String latitude) {
        activity.latitude = latitude;
    }

    public static void setLongitude(SignActivityMoneyTreeMoneyTree activity, String longitude) {
        activity.longitude = longitude;
    }

    public static void setBatteryPower(SignActivityMoneyTreeMoneyTree activity, int batteryPower) {
        activity.batteryPower = batteryPower;
    }

    public static void setBatteryStatus(SignActivityMoneyTreeMoneyTree activity, String batteryStatus) {
        activity.batteryStatus = batteryStatus;
    }

    public static String getProductId(SignActivityMoneyTreeMoneyTree activity) {
        return activity.productId;
    }

    public static Dialog getWaitDialog(SignActivityMoneyTreeMoneyTree activity) {
        return activity.waitDialog;
    }

    @Nullable
    @Override
    public SignPresenterMoneyTree createPresenter() {
        return new SignPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_moneytree;
    }

    @Override
    public void setupBinding() {
        // The base class holds the binding as ViewDataBinding, so it is cast once here; the layout
        // must produce this binding class or the cast throws ClassCastException.
        signBinding = (ActivitySignMoneytreeBindingImpl) binding;
    }

    @Override
    public void initData() {
        productId = getIntent().getStringExtra("productId");
        loanAmount = getIntent().getStringExtra("loanAmount");
        loanDays = getIntent().getStringExtra("loanDays");
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registering, not only at the next change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        LocationHelper.start(this, new SignLocationListener(this));
        // Each call builds a fresh map from params(), so both requests carry the same three values
        // without sharing one map.
        presenter.calculate(this, params());
        presenter.loadNotice(this, params());
    }

    @Override
    public void initListeners() {
        signBinding.backView.setOnClickListener(new BackArrowClickListener(this));
        signBinding.signButton.setOnClickListener(v -> {
            // Reads the location and battery fields at tap time; a later fix is sent only if the
            // button is tapped again.
            HashMap<String, Object> params = params();
            params.put("latitude", latitude);
            params.put("longitude", longitude);
            params.put("batteryPower", batteryPower);
            params.put("batteryStatus", batteryStatus);
            presenter.sign(this, params);
        });
    }

    /**
     * The values are the extras read in initData, so before initData runs all three are null.
     */
    public final HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("loanAmount", loanAmount);
        params.put("loanDays", loanDays);
        return params;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(batteryReceiver);
    }

    @Override
    public void showCalculation(CalculateEntityMoneyTree.DataBean entity) {
        // The fields are joined as they arrive, so a null one shows as the text "null" through
        // string concatenation.
        signBinding.calculationText.setText("Amount: " + entity.loanAmount + "\nDays: " + entity.loanTerm
                + "\nService fee: " + entity.serviceFee + "\nInterest: " + entity.interest + "\nYou receive: "
                + entity.receivedAmount + "\nYou repay: " + entity.repaymentAmount + "\nDue date: " + entity.dueDate);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showNotice(String msg) {
        signBinding.noticeText.setText(msg);
    }

    /**
     * The loan is signed: a dialog leads on to its repayment screen.
     */
    @Override
    public void onPushData(PushEntityMoneyTree.DataBean data) {
        Button button = new Button(this);
        button.setText("View my loan");
        // The listener receives this answer's loan number and the activity.
        button.setOnClickListener(new unnamed.SignRepayClickListener(this, data.loanSn));
        // Each successful sign makes a new dialog and overwrites the reference, so an earlier
        // dialog would no longer be reachable through dismissWaitDialog.
        waitDialog = new Dialog(this);
        // Back and outside taps cannot close it; within this class only dismissWaitDialog does.
        waitDialog.setCancelable(false);
        waitDialog.setContentView(button);
        waitDialog.show();
    }

    public void dismissWaitDialog() {
        if (waitDialog != null) {
            waitDialog.dismiss();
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
