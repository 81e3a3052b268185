/*
 * Drives sign-in by phone code, turning each step on the screen into one request: the phone check,
 * the captcha check, the login with the received code, and the device report after it. Every
 * method builds its parameters, calls ApiClient.getApi(), composes
 * SchedulerTransformer.applySchedulers() and subscribes an observer that is given this presenter.
 * Results therefore come back through those observers, not through return values. The only state
 * kept here is the location, which setLocation stores and submitLoginSupply reads, so setLocation
 * has to run first for the report to carry it.
 */
package com.lormelin.moneytree.ui.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.BaseResponseObserver;
import unnamed.DndStatusObserver;
import unnamed.HttpResponseBody;
import unnamed.InputPhoneCodeView;
import unnamed.PhoneCodeLoginObserver;
import unnamed.SchedulerTransformer;
import unnamed.VerifyCaptchaObserver;

/**
 * Presenter of the code sign-in screen: how the number gets its code (SMS or voice), sending the
 * code, signing in with it, and the device details sent after signing in.
 */
public class InputPhoneCodePresenterMoneyTree extends BasePresenterMoneyTree<InputPhoneCodeView> {

    /**
     * Simple class name, returned by getTag.
     */
    public static final String className = InputPhoneCodePresenterMoneyTree.class.getSimpleName();

    /**
     * Written by setLocation and read by submitLoginSupply; until setLocation runs, these initial
     * values are what the report sends.
     */
    public String latitude = "";
    public String longitude = "";

    public static String getTag() {
        return className;
    }

    public InputPhoneCodePresenterMoneyTree(InputPhoneCodeView inputPhoneCodeView) {
        super(inputPhoneCodeView);
    }

    // Asks how the code reaches this number; the answer starts the first send
    public void sendSmsCode(String phone) {
        ApiObservable apiObservable = ApiClient.getApi().verifyPhone(phone);
        // The false here and the true in pollDndStatus are the only difference between the two
        // methods; DndStatusObserver handles the reply according to that flag.
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new DndStatusObserver(this, false));
    }

    // The same question while an SMS code is awaited
    public void pollDndStatus(String phone) {
        ApiObservable apiObservable = ApiClient.getApi().verifyPhone(phone);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new DndStatusObserver(this, true));
    }

    public void verifyCaptcha(String phone, String type, String picNum) {
        // Passed to sendCaptcha as a plain map, not as a JSON body, so that API method decides how
        // it is encoded; picNum goes out under the key captcha.
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("mobile", phone);
        requestParams.put("verifyType", type);
        requestParams.put("captcha", picNum);
        ApiObservable apiObservable = ApiClient.getApi().sendCaptcha(requestParams);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new VerifyCaptchaObserver(this));
    }

    public void verifySmsCode(String phone, String type, String code) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("mobile", phone);
        requestParams.put("code", code);
        requestParams.put("verifyType", type);
        // Gson writes the map as one JSON object with string fields mobile, code and verifyType;
        // HashMap keeps no key order, so the order in the body is not fixed.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().login(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new PhoneCodeLoginObserver(this));
    }

    public void setLocation(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Sends the device details gathered at sign-in; the answer is not used
    public void submitLoginSupply(Activity activity, String loginFlag, HashMap<String, String> deviceInfo) {
        // The copy leaves the caller's map untouched; the three puts after it replace any
        // deviceInfo entries with the keys loginFlag, latitude or longitude.
        HashMap<String, Object> requestParams = new HashMap<>(deviceInfo);
        requestParams.put("loginFlag", loginFlag);
        requestParams.put("latitude", latitude);
        requestParams.put("longitude", longitude);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().submitLoginSupply(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new BaseResponseObserver<HttpResponseBody>() {
                    @Override
                    public void onNext(HttpResponseBody responseBody) {
                    }
                });
    }
}
