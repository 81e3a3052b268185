/*
 * Presenter for a repayment page: it fetches an order's detail by loanSn and submits a repayment
 * built by the caller. loadRepaymentPage wraps loanSn in a one-entry JSON body for getOrderDetail.
 * submitRepaymentPage serializes whatever map it is given for submitRepayment, so the page chooses
 * every field of that request. Each response goes to an observer created with this presenter and
 * the Context.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.RepaymentPageObserver;
import unnamed.RepaymentObserver;
import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.SchedulerTransformer;
import unnamed.RepaymentPageView;

public class RepaymentPagePresenterMoneyTree extends BasePresenterMoneyTree<RepaymentPageView> {

    public static final String className = RepaymentPagePresenterMoneyTree.class.getSimpleName();

    public static String getClassName() {
        return className;
    }

    /**
     * Returns the same simple class name as getClassName, so either can serve as a tag.
     */
    public static String getTag() {
        return className;
    }

    public RepaymentPagePresenterMoneyTree(RepaymentPageView repaymentPageView) {
        super(repaymentPageView);
    }

    // The observers reach the view through this.
    public static RepaymentPageView getAttachedView(RepaymentPagePresenterMoneyTree p) { return p.view; }

    public void loadRepaymentPage(Context context, String loanSn) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("loanSn", loanSn);
        // Produces a body like {"loanSn":"L1"} for the order-detail lookup.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().getOrderDetail(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new RepaymentPageObserver(this, context));
    }

    public void submitRepaymentPage(Context context, HashMap<String, Object> requestParams) {
        // requestParams is serialized as given with no checks here; an empty map is sent as the
        // body {}.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().submitRepayment(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new RepaymentObserver(this, context));
    }

}
