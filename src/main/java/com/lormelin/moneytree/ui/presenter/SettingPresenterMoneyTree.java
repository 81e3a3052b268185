/*
 * Presenter for the settings screen, bound to a LogOutCallback as its view type, with a single
 * call that sends a mobile number to the sendMobileCode endpoint. The number is wrapped in a
 * one-entry JSON body and the ApiObservable is composed with
 * SchedulerTransformer.applySchedulers(). The result goes to SettingLogOutObserver together with
 * this presenter and the Context.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.LogOutCallback;
import unnamed.SettingLogOutObserver;
import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.SchedulerTransformer;

/**
 * The generic parameter is LogOutCallback rather than a screen view type, so the view held by the
 * base class is that callback.
 */
public class SettingPresenterMoneyTree extends BasePresenterMoneyTree<LogOutCallback> {

    public static final String className = SettingPresenterMoneyTree.class.getSimpleName();

    public static String getClassName() {
        return className;
    }

    public SettingPresenterMoneyTree(LogOutCallback settingView) {
        super(settingView);
    }

    public void sendMobileCode(Context context, String mobile) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("mobile", mobile);
        // mobile is sent as a JSON string, e.g. {"mobile":"5550100"}, without any format check in
        // this method.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().sendMobileCode(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new SettingLogOutObserver(this, context));
    }

}
