/*
 * Serves the pending-loans tab. loadPendingList passes the caller's paging map to submitInfo and
 * gives the result to a ListPageObserver typed by PendingAndRepayEntityMoneyTree, which reports to
 * showPendingRepay. fetchPendingProduct posts a product id to applyProduct and has
 * CheckUserObserver report to showCheckUser.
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
import unnamed.CheckUserObserver;
import unnamed.ListPageObserver;
import unnamed.PendingView;
import unnamed.SchedulerTransformer;

/**
 * Presenter for the pending loans: loads a page and checks the user when a loan is re-applied for.
 */
public class PendingPagePresenterMoneyTree extends BasePresenterMoneyTree<PendingView> {

    public PendingPagePresenterMoneyTree(PendingView view) {
        super(view);
    }

    public void loadPendingList(Context context, Map<String, Object> params) {
        // The request is the same as the outstanding tab's, so only the caller's map separates the
        // two lists.
        ApiClient.getApi().submitInfo(params).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ListPageObserver<>(this, PendingAndRepayEntityMoneyTree.class, view::showPendingRepay, context));
    }

    public void fetchPendingProduct(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        // The product id goes both into the body and into the observer, which gets it back
        // alongside the result.
        ApiClient.getApi().applyProduct(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new CheckUserObserver(this, view::showCheckUser, productId, context));
    }
}
