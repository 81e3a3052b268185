/*
 * Presenter for the repayment view of a single loan, identified by its loanSn: it loads the loan's
 * repayment detail and sends a repayment amount to be checked. Both calls serialize a small map
 * with Gson into a JSON request body and take an ApiObservable from ApiClient.getApi(). They
 * compose it with SchedulerTransformer.applySchedulers() and subscribe an observer built with this
 * presenter and the Context. loadRepayDetail is the read path; submitRepayment posts to checkRepay
 * and hands the reply to CheckRepayCallback.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.LoanInfoObserver;
import unnamed.CheckRepayCallback;
import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.SchedulerTransformer;
import unnamed.RepayView;

public class RepayPresenterMoneyTree extends BasePresenterMoneyTree<RepayView> {

    public static final String className = RepayPresenterMoneyTree.class.getSimpleName();

    public static String getClassName() {
        return className;
    }

    public RepayPresenterMoneyTree(RepayView repayView) {
        super(repayView);
    }

    // The observers reach the view through this.
    public static RepayView getAttachedView(RepayPresenterMoneyTree p) { return p.view; }

    public void loadRepayDetail(final Context context, String loanSn) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("loanSn", loanSn);
        // The body carries only the loan number, e.g. {"loanSn":"L1"}.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().getRepayDetail(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new LoanInfoObserver(this, context));
    }

    public void submitRepayment(Context context, String loanSn, String repayAmount) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("loanSn", loanSn);
        // repayAmount is put as a String, so Gson writes it quoted, giving a body like
        // {"loanSn":"L1","repayAmount":"100.00"}. The text is sent as passed, with no numeric
        // parsing here.
        requestParams.put("repayAmount", repayAmount);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().checkRepay(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new CheckRepayCallback(this, context));
    }


}
