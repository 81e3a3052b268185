/*
 * Presenter for a product recommendation view: it loads a product list, applies for a chosen
 * product, and records a note about a re-application. Each request is an ApiObservable from
 * ApiClient.getApi(), composed with SchedulerTransformer.applySchedulers() and subscribed to an
 * observer given this presenter. The outcome goes to that observer rather than being returned.
 * applyProduct also passes productId to RecomCheckObserver, so the id is at hand when the reply is
 * handled.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ProductObserver;
import unnamed.RecomCheckObserver;
import unnamed.ReapplyProductObserver;
import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.SchedulerTransformer;
import unnamed.RecomView;

public class RecomPresenterMoneyTree extends BasePresenterMoneyTree<RecomView> {

    public static final String className = RecomPresenterMoneyTree.class.getSimpleName();

    public static String getClassName() {
        return className;
    }

    public static RecomView getAttachedView(RecomPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public RecomPresenterMoneyTree(RecomView recomView) {
        super(recomView);
    }

    public void loadRecommendations(Context context, Map<String, Object> params) {
        // params goes straight to getProducts without a JSON body, unlike the apply and note calls
        // that serialize a map with Gson.
        ApiObservable apiObservable = ApiClient.getApi().getProducts(params);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ProductObserver(this, context));
    }

    public void applyProduct(Context context, String productId) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("productId", productId);
        // Serialized as a one-entry object, e.g. {"productId":"42"}.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().applyProduct(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new RecomCheckObserver(this, productId, context));
    }

    // Records a re-apply note for the given product
    public void reapplyProduct(String productSn) {
        HashMap<String, Object> requestParams = new HashMap<>();
        // noteType is put as an Integer, so Gson writes it as the JSON number 30;
        // SearchPagePresenterMoneyTree.applyForProduct sends 11 through the same submitNote call
        // with the same body shape.
        requestParams.put("noteType", 30);
        // The product number is concatenated into fixed text; a null productSn yields the text
        // null inside the parentheses.
        requestParams.put("content", "Re-Apply(产品编号:" + productSn + ")");
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().submitNote(requestBody);
        // ReapplyProductObserver gets no Context, matching this method, which takes none.
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ReapplyProductObserver(this));
    }

}
