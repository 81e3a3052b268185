/*
 * Starts two independent requests, each with its own observer that is given this presenter and the
 * context: the loan limit for a product id, and the unread-message state.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ChooseLoanObserver;
import unnamed.ChooseLoanView;
import unnamed.ChooseLoanUnreadObserver;
import unnamed.SchedulerTransformer;

/**
 * Presenter for choosing amount and term: loads the product's loan limits and the unread-message
 * flag for the bell.
 */
public class ChooseLoanPresenterMoneyTree extends BasePresenterMoneyTree<ChooseLoanView> {

    private static final String TAG = ChooseLoanPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Static access to the view this presenter was built with.
     */
    public static ChooseLoanView getAttachedView(ChooseLoanPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public ChooseLoanPresenterMoneyTree(ChooseLoanView view) {
        super(view);
    }

    public void selectLoanProduct(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // The body is the JSON object {"productId": id}, sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        ApiClient.getApi().getLoanLimit(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ChooseLoanObserver(this, context));
    }

    public void loadLoanList(Context context) {
        // This call takes no parameters: it asks only for the unread-message state, and
        // ChooseLoanUnreadObserver handles the answer.
        ApiClient.getApi().getUnreadMessage().compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ChooseLoanUnreadObserver(this, context));
    }
}
