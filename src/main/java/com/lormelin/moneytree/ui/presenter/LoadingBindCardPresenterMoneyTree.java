package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.BindCardStateObserver;
import unnamed.LoadingBindCardView;
import unnamed.SchedulerTransformer;

/**
 * Asks the server how the card binding under way stands.
 */
public class LoadingBindCardPresenterMoneyTree extends BasePresenterMoneyTree<LoadingBindCardView> {

    public LoadingBindCardPresenterMoneyTree(LoadingBindCardView view) {
        super(view);
    }

    /**
     * The token goes in the header as for every call; the server knows the user's binding
     * reference from it.
     */
    public void bindCard(Context context, String productId, String userToken) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        // Only productId goes in the body. The body is built by ContactPresenterMoneyTree.body, as
        // in the sign, verify and work-info presenters.
        ApiClient.getApi().getBindCardState(ContactPresenterMoneyTree.body(params))
                .compose(SchedulerTransformer.applySchedulers()).subscribe(new BindCardStateObserver(this, context));
    }
}
