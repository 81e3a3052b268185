/*
 * Presenter for bank card binding and phone verification. Four methods send only a product ID as a
 * one-key JSON body, and three serialise a caller-supplied map whole. verifyPhone and
 * submitCaptcha pass their values to the API call without building a body. Each request goes
 * through SchedulerTransformer.applySchedulers and is subscribed to an observer constructed with
 * this presenter, which handles the server's reply; none of the methods returns a result.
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
import unnamed.BankBindCardObserver;
import unnamed.BankFormObserver;
import unnamed.BankInfoObserver;
import unnamed.BankInfoView;
import unnamed.CaptchaObserver;
import unnamed.CheckBankObserver;
import unnamed.PhoneObserver;
import unnamed.ProductBankObserver;
import unnamed.ProductInfoObserver;
import unnamed.SaveBankObserver;
import unnamed.SchedulerTransformer;

public class BankInfoPresenterMoneyTree extends BasePresenterMoneyTree<BankInfoView> {
    private static final String TAG =BankInfoPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return TAG;
    }

    public BankInfoPresenterMoneyTree(BankInfoView view) {
        super(view);
    }

    //租户绑定银行列表
    public void loadProductBank(Context context , String productId){
        // Builds {"productId":"..."}; loadProductInfo, submitBankCard and checkProductBank build
        // the same body and differ only in the API call and observer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(
                new Gson().toJson(params),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().getProductBanks(body);
        // The context goes only to the observer; the presenter keeps no reference to it.
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new ProductBankObserver(this,context));
    }
        //    查询产品订单
    public void  loadProductInfo(Context context , String productId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(
                new Gson().toJson(params),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().getProductInfo(body);
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new ProductInfoObserver(this,context));
    }

    //提交（银行卡）
    public void submitBankCard(Context context , String productId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(
                new Gson().toJson(params),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().submitBankCard(body);
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new BankBindCardObserver(this,context));
    }


//    加载（银行卡）
    public void checkProductBank(Context context, String productId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        RequestBody body = RequestBody.create(
                new Gson().toJson(params),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().checkProductBank(body);
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new CheckBankObserver(this,context));
    }

    //添加银行
    public void submitBankInfo(Context context , HashMap reqBody){
        // The raw HashMap is serialised as given, so its keys and value types set the JSON fields;
        // a value of a custom class is written through Gson's reflection.
        RequestBody body = RequestBody.create(
                new Gson().toJson(reqBody),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().addBankInfo(body);
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new BankInfoObserver(this,context));
    }

    //变更已绑定银行卡
    public void saveBankInfo(Context context , HashMap reqBody){
        // Same serialisation as submitBankInfo, but the request goes to changeBankInfo and its
        // reply to SaveBankObserver.
        RequestBody body = RequestBody.create(
                new Gson().toJson(reqBody),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().changeBankInfo(body);
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new SaveBankObserver(this,context));
    }

    /**
     * Accepts any Map, not only a HashMap, and serialises it whole like the two methods above
     * before sending it to submitBankForm.
     */
    public void submitBankForm(Context context, Map reqBody){
        RequestBody body = RequestBody.create(
                new Gson().toJson(reqBody),
                MediaType.parse("application/json; charset=utf-8"));
        ApiObservable observable = ApiClient.getApi().submitBankForm(body);
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new BankFormObserver(this,context));
    }

//    验证输入手机号
    public void verifyPhone(String phoneNum) {
        // The phone number goes straight to the API call; no JSON body is built, and the observer
        // is given only the presenter.
        ApiObservable observable = ApiClient.getApi().verifyPhone(phoneNum);
        observable.compose(SchedulerTransformer.applySchedulers()).subscribe(new PhoneObserver(this));
    }

    /**
     * Maps the arguments to the request keys: phoneNun to mobile, type to verifyType and picNum to
     * captcha.
     */
    public void submitCaptcha(String phoneNun,String type,String picNum){
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("mobile",phoneNun);
        maps.put("verifyType",type);
        maps.put("captcha",picNum);

        // The map is passed to sendCaptcha as is, rather than wrapped in a RequestBody like the
        // bank calls.
        ApiObservable apiObservable = ApiClient.getApi().sendCaptcha(maps);
        apiObservable.compose(SchedulerTransformer.applySchedulers()).subscribe(new CaptchaObserver(this));
    }

}
