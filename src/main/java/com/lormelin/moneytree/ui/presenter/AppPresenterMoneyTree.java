/*
 * Presenter for the main loan flow that sends five kinds of requests: submitted info, the home
 * loan state, a repayment check, a product application and a re-apply note. Most methods serialise
 * a small map with Gson into a UTF-8 JSON RequestBody, while submitParams hands its map to the API
 * call unchanged. Every request goes through SchedulerTransformer.applySchedulers and is
 * subscribed to an observer built with this presenter, which handles the reply.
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
import unnamed.ApiObservable;
import unnamed.AppView;
import unnamed.AllApplicationSubscriber;
import unnamed.ParamsObserver;
import unnamed.ProductApplyObserver;
import unnamed.ReapplyObserver;
import unnamed.RepayCheckSubscriber;
import unnamed.SchedulerTransformer;

public class AppPresenterMoneyTree extends BasePresenterMoneyTree<AppView> {

    private static final String TAG = AppPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor that returns the view stored in the base presenter of the given presenter.
     */
    public static AppView getAttachedView(AppPresenterMoneyTree presenter) {
        return presenter.view;
    }

    public AppPresenterMoneyTree(AppView view) {
        super(view);
    }
//    提交信息
    public void submitParams(Context context ,Map<String,Object> reqBody) {
        ApiObservable apiObservable = ApiClient.getApi().submitInfo(reqBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers()).subscribe(new ParamsObserver(this, context));
    }

//  加载首页
    public void loadLoanState(Context context){
        // Always queries the fixed key "loanState".
        ApiObservable observable = ApiClient.getApi().queryState("loanState");
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new AllApplicationSubscriber(this,context));
    }

    //    提交还款选项
    public void submitRepayment(Context context,String loanSn,String  repayAmount){
        HashMap<String, Object> params = new HashMap<>();
        params.put("loanSn", loanSn);
        params.put("repayAmount", repayAmount);
        // Both values are strings, so the body looks like {"loanSn":"L1","repayAmount":"100"};
        // because the map is a HashMap, the key order is not fixed.
        RequestBody body = RequestBody.create(
                new Gson().toJson(params),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().checkRepay(body);
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new RepayCheckSubscriber(this,context));
    }

    //提交(申请产品)
    public void submitProductApply(Context context,String productId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(
                new Gson().toJson(params),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().applyProduct(body);
        // The observer also receives productId alongside the presenter and context.
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new ProductApplyObserver(this,productId,context));
    }

    //重复申请（Re-Apply）
    public void submitReapply(String productSn){
        HashMap<String, Object> params = new HashMap<>();
        // The note type is an Integer and is written as the JSON number 30; for productSn "P9" the
        // content becomes "Re-Apply(产品编号:P9)".
        params.put("noteType", 30);
        params.put("content", "Re-Apply(产品编号:"+productSn+")");
        RequestBody body = RequestBody.create(
                new Gson().toJson(params),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().addNote(body);
        // No context is passed; the observer gets only the presenter.
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new ReapplyObserver(this));
    }

}
