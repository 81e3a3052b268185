/*
 * Three requests for the product list screens, each run through the shared schedulers: a page of
 * products handed to the view's onProductsLoaded, the user check for a tapped product, and an
 * apply note. The check and the note use JSON bodies built with Gson, while the page request
 * passes its map as it is.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.entity.ProductEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApplyForProductObserver;
import unnamed.ListPageObserver;
import unnamed.HotResponseObserver;
import unnamed.HotView;
import unnamed.SchedulerTransformer;

/**
 * Presenter for the product lists (all / used / recommended / search): loads a page, checks the
 * user for a tapped product and records the apply note.
 */
public class HotPresenterMoneyTree extends BasePresenterMoneyTree<HotView> {

    private static final String TAG = HotPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    public static HotView getAttachedView(HotPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public HotPresenterMoneyTree(HotView view) {
        super(view);
    }

    public void loadHotProducts(Context context, Map<String, Object> params) {
        ApiClient.getApi().getProducts(params).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ListPageObserver<>(this, ProductEntityMoneyTree.class, view::onProductsLoaded, context));
    }

    public void checkUser(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        ApiClient.getApi().applyProduct(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new HotResponseObserver(this, productId, context));
    }

    // Records an apply note for the tapped product
    public void reportProductClick(String productSn) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("noteType", 11);
        // The same note as on the home screen: type 11, with content built around productSn; for
        // example, "P01" gives "Apply(产品编号:P01)".
        params.put("content", "Apply(产品编号:" + productSn + ")");
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        ApiClient.getApi().submitNote(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ApplyForProductObserver(this));
    }
}
