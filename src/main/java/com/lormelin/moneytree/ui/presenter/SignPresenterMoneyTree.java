/*
 * Runs the loan-signing screen's requests: calculate for the fees, loadNotice for the notice and
 * sign for the signing itself. Each takes a map from the caller, turns it into a request body
 * through ContactPresenterMoneyTree.body, and subscribes its own observer with this presenter.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.lormelin.moneytree.ui.activity.SignActivityMoneyTreeMoneyTree;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.SignNoticeObserver;
import unnamed.SchedulerTransformer;
import unnamed.SignObserver;
import unnamed.SignSubscriber;
import unnamed.SignView;

/**
 * Presenter of the signing screen: the fee calculation, the notice and the signing.
 */
public class SignPresenterMoneyTree extends BasePresenterMoneyTree<SignView> {

    /**
     * Computes the name on each call, because this class keeps no name field.
     */
    public static String getTag() {
        return SignPresenterMoneyTree.class.getSimpleName();
    }

    public SignPresenterMoneyTree(SignView view) {
        super(view);
    }

    public void calculate(Context context, HashMap<String, Object> params) {
        // The caller's map is sent whole, so the caller decides which fields the calculation gets.
        ApiClient.getApi().calculateLoan(ContactPresenterMoneyTree.body(params))
                .compose(SchedulerTransformer.applySchedulers()).subscribe(new SignSubscriber(this, context));
    }

    public void loadNotice(Context context, HashMap<String, Object> params) {
        // A raw source: the observer reads the body as HttpResponseBody, the class the API hands out.
        ApiObservable observable = ApiClient.getApi().getSignNotice(ContactPresenterMoneyTree.body(params));
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new SignNoticeObserver(this, context));
    }

    public void sign(SignActivityMoneyTreeMoneyTree activity, HashMap<String, Object> params) {
        // SignObserver is given the activity itself rather than a plain Context, so this method
        // needs the signing activity.
        ApiClient.getApi().signLoan(ContactPresenterMoneyTree.body(params))
                .compose(SchedulerTransformer.applySchedulers()).subscribe(new SignObserver(this, activity));
    }
}
