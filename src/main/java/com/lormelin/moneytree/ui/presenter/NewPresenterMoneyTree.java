/*
 * Backs the new-products list with three independent requests. loadNewProducts fetches one page of
 * the New category through getProducts. checkUser posts the tapped product id to applyProduct and
 * has CheckUserObserver report to the view's onCheckUserResult. reportProductClick posts a note
 * through submitNote. Each observer is given this presenter, and results reach the screen only
 * through them.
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
import unnamed.ApplyForProductObserver;
import unnamed.CheckUserObserver;
import unnamed.NewView;
import unnamed.ProductResponseObserver;
import unnamed.SchedulerTransformer;

/**
 * Presenter for the new-products list: loads a page of the "New" category, checks the user for a
 * tapped product and records the apply note.
 */
public class NewPresenterMoneyTree extends BasePresenterMoneyTree<NewView> {

    private static final String TAG = NewPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor that gives the presenter's view field to code that holds only the presenter.
     */
    public static NewView getAttachedView(NewPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public NewPresenterMoneyTree(NewView view) {
        super(view);
    }

    public void loadNewProducts(Context context, int page) {
        Map<String, Object> params = new HashMap<>();
        // page goes out as the integer given. The page size is fixed at ten and sent as a string,
        // and the search fields scs and productNameMoneytree are sent blank.
        params.put("p", page);
        params.put("s", "10");
        params.put("scs", "");
        params.put("productNameMoneytree", "");
        params.put("productCategory", "New");
        // The map goes straight to getProducts rather than into a JSON body, so its encoding
        // follows that API method's declaration.
        ApiClient.getApi().getProducts(params).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ProductResponseObserver(this, context));
    }

    public void checkUser(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        // view::onCheckUserResult is bound to the view held when the request is made, and
        // productId and context travel with the observer.
        ApiClient.getApi().applyProduct(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new CheckUserObserver(this, view::onCheckUserResult, productId, context));
    }

    // Records an apply note for the tapped product
    public void reportProductClick(String productSn) {
        HashMap<String, Object> params = new HashMap<>();
        // Sent as the integer 11. The paid list's re-apply note uses 30 on the same submitNote
        // endpoint.
        params.put("noteType", 11);
        // productSn is placed between the fixed prefix and the closing parenthesis, so productSn
        // A12 makes the content end in A12).
        params.put("content", "Apply(产品编号:" + productSn + ")");
        RequestBody body = RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8"));
        ApiClient.getApi().submitNote(body).compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ApplyForProductObserver(this));
    }
}
