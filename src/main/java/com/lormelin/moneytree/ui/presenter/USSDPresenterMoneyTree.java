/*
 * Submits a repayment by USSD: submitUssd serialises the caller's map into a JSON body, posts it
 * through submitRepayment, and a UssdResponseObserver made with this presenter and the context
 * delivers the code to dial.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.SchedulerTransformer;
import unnamed.UssdResponseObserver;
import unnamed.UssdView;

/**
 * Presenter for the USSD repayment screen: submits a repayment by USSD and gets the code to dial.
 */
public class USSDPresenterMoneyTree extends BasePresenterMoneyTree<UssdView> {

    /**
     * Simple class name, returned by getTag.
     */
    public static final String className = USSDPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return className;
    }

    // The observer reaches the view through this.
    public static UssdView getAttachedView(USSDPresenterMoneyTree p) { return p.view; }

    public USSDPresenterMoneyTree(UssdView ussdView) {
        super(ussdView);
    }

    public void submitUssd(Context context, HashMap<String, Object> requestParams) {
        // The whole caller map is serialised as given, with nothing added, so every field the
        // server needs must already be in it.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().submitRepayment(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new UssdResponseObserver(this, context));
    }
}
