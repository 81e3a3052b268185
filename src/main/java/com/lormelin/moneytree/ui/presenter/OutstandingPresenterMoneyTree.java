/*
 * Serves the outstanding-loans tab. loadOutstandingList passes the caller's paging map to
 * submitInfo and gives the result to a ListPageObserver typed by PendingAndRepayEntityMoneyTree,
 * which reports to the view's showPendingAndRepay. repayLoan posts loanSn and repayAmount to
 * checkRepay and sends the answer to showCheckRepay.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.PendingAndRepayEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ListPageObserver;
import unnamed.CheckRepayObserver;
import unnamed.OutstandingView;
import unnamed.SchedulerTransformer;

/**
 * Presenter for the outstanding loans: loads a page and checks how a loan is to be repaid.
 */
public class OutstandingPresenterMoneyTree extends BasePresenterMoneyTree<OutstandingView> {

    public OutstandingPresenterMoneyTree(OutstandingView view) {
        super(view);
    }

    public void loadOutstandingList(Context context, Map<String, Object> params) {
        // The pending tab makes the same submitInfo call with the same entity class, so the two
        // requests differ only in the map the caller passes.
        ApiClient.getApi().submitInfo(params).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ListPageObserver<>(this, PendingAndRepayEntityMoneyTree.class, view::showPendingAndRepay, context));
    }

    public void repayLoan(Context context, String loanSn, String repayAmount) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("loanSn", loanSn);
        // repayAmount stays a string in the JSON, for example "1500" rather than 1500.
        params.put("repayAmount", repayAmount);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        ApiClient.getApi().checkRepay(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new CheckRepayObserver(this, view::showCheckRepay, context));
    }
}
