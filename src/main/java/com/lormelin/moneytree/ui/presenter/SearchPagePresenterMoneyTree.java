/*
 * Presenter for a product search page: it queries products with caller-supplied filters, applies
 * for a product picked from the results, and records a note about the application. The flow
 * matches RecomPresenterMoneyTree, using the same getProducts, applyProduct and submitNote
 * endpoints but its own observers. Each request is composed with
 * SchedulerTransformer.applySchedulers() and subscribed to an observer that receives this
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

import unnamed.SearchProductsObserver;
import unnamed.ApplySearchedProductObserver;
import unnamed.ApplyForProductObserver;
import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.SchedulerTransformer;
import unnamed.SearchPageView;

public class SearchPagePresenterMoneyTree extends BasePresenterMoneyTree<SearchPageView> {

    public static final String className = SearchPagePresenterMoneyTree.class.getSimpleName();

    public static String getClassName() {
        return className;
    }

    public SearchPagePresenterMoneyTree(SearchPageView searchPageView) {
        super(searchPageView);
    }

    public void searchProducts(Context context, Map<String, Object> params) {
        // params is passed unchanged to getProducts, so the query holds whatever keys the caller
        // puts in.
        ApiObservable apiObservable = ApiClient.getApi().getProducts(params);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new SearchProductsObserver(this, context));
    }

    public void applySearchedProduct(Context context, String productId) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("productId", productId);
        // Serialized as a one-entry object, e.g. {"productId":"42"}.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().applyProduct(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ApplySearchedProductObserver(this, productId, context));
    }

    // Records an apply note for the given product
    public void applyForProduct(String productSn) {
        HashMap<String, Object> requestParams = new HashMap<>();
        // The Integer 11 becomes the JSON number 11; RecomPresenterMoneyTree.reapplyProduct sends
        // 30 through the same submitNote call.
        requestParams.put("noteType", 11);
        // With productSn "P7" the content is the fixed prefix, then P7, then a closing
        // parenthesis; a null productSn is written as null.
        requestParams.put("content", "Apply(产品编号:" + productSn + ")");
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().submitNote(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ApplyForProductObserver(this));
    }

}
