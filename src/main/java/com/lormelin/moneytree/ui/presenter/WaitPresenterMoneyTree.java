/*
 * Polls the state of the loan being repaid: checkRepayState posts the loan number to
 * getRepayDetail and subscribes a RepayStateObserver given this presenter, the context and the
 * same loan number.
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
import unnamed.RepayStateObserver;
import unnamed.SchedulerTransformer;
import unnamed.WaitCallback;

/**
 * Presenter for the wait screen: asks the server for the state of the loan being repaid.
 */
public class WaitPresenterMoneyTree extends BasePresenterMoneyTree<WaitCallback> {

    /**
     * Simple class name; unlike the other presenters, this class has no getTag.
     */
    public static final String className = WaitPresenterMoneyTree.class.getSimpleName();

    public WaitPresenterMoneyTree(WaitCallback waitCallback) {
        super(waitCallback);
    }

    public void checkRepayState(Context context, String loanSn) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("loanSn", loanSn);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().getRepayDetail(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new RepayStateObserver(this, context, loanSn));
    }
}
