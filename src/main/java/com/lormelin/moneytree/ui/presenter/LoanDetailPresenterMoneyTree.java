/*
 * Loads one product's detail: loadLoanDetail wraps the product id in a JSON body, posts it through
 * postProductInfo, and hands the reply to a LoanDetailObserver made with this presenter and the
 * caller's context.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.LoanDetailObserver;
import unnamed.LoanDetailView;
import unnamed.SchedulerTransformer;

/**
 * Presenter for the loan detail: loads a product's terms and contacts by its id.
 */
public class LoanDetailPresenterMoneyTree extends BasePresenterMoneyTree<LoanDetailView> {

    private static final String TAG = LoanDetailPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor that gives the presenter's view field to code that holds only the presenter.
     */
    public static LoanDetailView getAttachedView(LoanDetailPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public LoanDetailPresenterMoneyTree(LoanDetailView view) {
        super(view);
    }

    public void loadLoanDetail(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // A product id of "P1" gives the body {"productId":"P1"}, with the id kept as a string.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        ApiClient.getApi().postProductInfo(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new LoanDetailObserver(this, context));
    }
}
