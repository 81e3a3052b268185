/*
 * Backs partial repayment in two steps. queryRepayInfo posts the loan number to getRepayPart and
 * lets a RepayPartSubscriber deliver the amount bounds. submitRepayment then posts the loan number
 * and the chosen amount to checkRepay, whose CheckRepayObserver reports to the view's
 * handleCheckRepay. The amount sent is whatever string the caller gives, so the caller must keep
 * it within the bounds it was shown.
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
import unnamed.CheckRepayObserver;
import unnamed.RepayPartSubscriber;
import unnamed.RepayPartView;
import unnamed.SchedulerTransformer;

/**
 * Presenter for the partial repayment screen: loads the amount bounds and checks the chosen amount.
 */
public class PartPresenterMoneyTree extends BasePresenterMoneyTree<RepayPartView> {

    /**
     * Simple class name, returned by getTag.
     */
    public static final String className = PartPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return className;
    }

    /**
     * Static accessor that gives the presenter's view field to code that holds only the presenter.
     */
    public static RepayPartView getPartView(PartPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public PartPresenterMoneyTree(RepayPartView repayPartView) {
        super(repayPartView);
    }

    public void queryRepayInfo(Context context, String loanSn) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("loanSn", loanSn);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        // Only loanSn is sent; a loan number "L9" gives the body {"loanSn":"L9"}.
        ApiObservable apiObservable = ApiClient.getApi().getRepayPart(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new RepayPartSubscriber(this, context));
    }

    /**
     * The same check as the repay screen's, with the chosen part as repayAmount.
     */
    public void submitRepayment(Context context, String loanSn, String repayAmount) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("loanSn", loanSn);
        requestParams.put("repayAmount", repayAmount);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        // The same checkRepay endpoint as the outstanding tab's repayLoan; only the view callback
        // differs.
        ApiObservable apiObservable = ApiClient.getApi().checkRepay(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new CheckRepayObserver(this, view::handleCheckRepay, context));
    }
}
