package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.ItemDataView;
import unnamed.SchedulerTransformer;
import unnamed.VerifyItemObserver;
import unnamed.VerifyListObserver;

/**
 * Presenter of the verification list: the states of the steps and the product's lender contacts.
 */
public class VerifyListPresenterMoneyTree extends BasePresenterMoneyTree<ItemDataView> {

    public static String getTag() {
        return VerifyListPresenterMoneyTree.class.getSimpleName();
    }

    public VerifyListPresenterMoneyTree(ItemDataView view) {
        super(view);
    }

    public void queryVerifyStatus(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // Asks for the state of every verification step for this product; VerifyItemObserver reads
        // the answer.
        ApiClient.getApi().getAuthInfo(ContactPresenterMoneyTree.body(params))
                .compose(SchedulerTransformer.applySchedulers()).subscribe(new VerifyItemObserver(this, context));
    }

    /**
     * Same postProductInfo endpoint as LoanDetailPresenterMoneyTree, but the body here comes from
     * ContactPresenterMoneyTree.body rather than an inline Gson call.
     */
    public void loadProductInfo(Context context, String productId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // A raw source: the observer reads the body as HttpResponseBody, the class the API hands out.
        ApiObservable observable = ApiClient.getApi().postProductInfo(ContactPresenterMoneyTree.body(params));
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new VerifyListObserver(this, context));
    }
}
