/*
 * Serves the paid-loans tab with three requests. loadPaidList pages through submitInfo,
 * reapplyProduct checks the user for a product through applyProduct, and sendReapplyNote records a
 * note through submitNote. Each result is routed by its own observer, which is given this
 * presenter.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.PaidListObserver;
import unnamed.PaidView;
import unnamed.CheckUserObserver;
import unnamed.ReapplyObserver;
import unnamed.SchedulerTransformer;

/**
 * Presenter for the paid loans: loads a page, checks the user for a re-apply and records the
 * re-apply note.
 */
public class PaidPresenterMoneyTree extends BasePresenterMoneyTree<PaidView> {

    private static final String TAG = PaidPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor that gives the presenter's view field to code that holds only the presenter.
     */
    public static PaidView getAttachedView(PaidPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public PaidPresenterMoneyTree(PaidView view) {
        super(view);
    }

    public void loadPaidList(Context context, Map<String, Object> params) {
        // Same submitInfo call as the outstanding and pending tabs, but its reply goes to a
        // PaidListObserver rather than the shared ListPageObserver.
        ApiClient.getApi().submitInfo(params).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new PaidListObserver(this, context));
    }

    public void reapplyProduct(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        // Same applyProduct check as in the new-products list; here the result goes to the view's
        // showCheckUser.
        ApiClient.getApi().applyProduct(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new CheckUserObserver(this, view::showCheckUser, productId, context));
    }

    // Records a re-apply note for the product
    public void sendReapplyNote(String productSn) {
        HashMap<String, Object> params = new HashMap<>();
        // Sent as the integer 30, where the new-products apply note uses 11. The content puts
        // productSn before a closing parenthesis, in the same way as that note.
        params.put("noteType", 30);
        params.put("content", "Re-Apply(产品编号:" + productSn + ")");
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        ApiClient.getApi().submitNote(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ReapplyObserver(this));
    }
}
