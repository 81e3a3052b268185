/*
 * Sends a repayment-by-transfer request and leaves the answer to BankTransferObserver, which is
 * given this presenter and the context.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.BankTransferObserver;
import unnamed.BankTransferView;
import unnamed.SchedulerTransformer;

/**
 * Presenter for the bank transfer screen: submits a repayment by transfer and gets the account
 * to pay to.
 */
public class BankTransferPresenterMoneyTree extends BasePresenterMoneyTree<BankTransferView> {

    public static final String className = BankTransferPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return className;
    }

    public static BankTransferView getAttachedView(BankTransferPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public BankTransferPresenterMoneyTree(BankTransferView bankTransferView) {
        super(bankTransferView);
    }

    public void submitBankTransfer(Context context, HashMap<String, Object> requestParams) {
        // Gson turns the caller's map into a JSON object, sent as a UTF-8 JSON body; keys and
        // values go through exactly as the caller put them.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().submitRepayment(requestBody);
        // The shared schedulers are applied before subscribing; the observer holds this presenter,
        // and getAttachedView gives it the view.
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new BankTransferObserver(this, context));
    }
}
