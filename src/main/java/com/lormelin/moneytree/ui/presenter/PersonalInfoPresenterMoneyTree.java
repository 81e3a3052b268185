/*
 * Presenter for a personal-information form: it fetches option lists and a product's details, and
 * sends the personal, contact and work sections of the form to the server. Every method follows
 * the same path. It builds a request (a query string or a JSON body), gets an ApiObservable from
 * ApiClient.getApi(), composes it with SchedulerTransformer.applySchedulers(), and subscribes a
 * dedicated observer that is given this presenter and the Context. No method returns a result;
 * each outcome goes to its observer instead.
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
import unnamed.SchedulerTransformer;
import unnamed.PersonalInfoFormView;
import unnamed.PersonalInfoOptionsObserver;
import unnamed.ProductDetailObserver;
import unnamed.SavePersonalInfoObserver;
import unnamed.SubmitContactObserver;
import unnamed.SubmitWorkObserver;

public class PersonalInfoPresenterMoneyTree extends BasePresenterMoneyTree<PersonalInfoFormView> {

    /**
     * Simple class name computed once at class load and exposed through getClassName.
     */
    public static final String className = PersonalInfoPresenterMoneyTree.class.getSimpleName();

    public static String getClassName() {
        return className;
    }

    public PersonalInfoPresenterMoneyTree(PersonalInfoFormView personalInfoView) {
        super(personalInfoView);
    }

    public void loadPersonalInfoOptions(Context context) {
        // The four option groups are requested in one call as a single comma-separated string. A
        // new group is added by appending its key after a comma.
        ApiObservable apiObservable = ApiClient.getApi().getOptions("maritalStatus,childrenNumber,educationLevel,gender");
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new PersonalInfoOptionsObserver(this, context));
    }

    public void fetchProductDetail(Context context, String productId) {
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("productId", productId);
        // Gson turns the one-entry map into a JSON object such as {"productId":"42"}, sent with a
        // UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().getProductDetail(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ProductDetailObserver(this, context));
    }

    /**
     * The raw map is serialized as given, so its keys become the JSON field names the server
     * receives; the caller decides them.
     */
    public void savePersonalInfo(Context context, Map infoMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(infoMap), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().savePersonalInfo(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new SavePersonalInfoObserver(this, context));
    }

    /**
     * Same body-building steps as savePersonalInfo, but posted to submitContactInfo and answered
     * through SubmitContactObserver.
     */
    public void submitContactInfo(Context context, Map contactInfoMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(contactInfoMap), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().submitContactInfo(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new SubmitContactObserver(this, context));
    }

    /**
     * Same body-building steps again, posted to submitWorkInfo, with the reply going to
     * SubmitWorkObserver.
     */
    public void submitWorkInfo(Context context, Map workInfoMap) {
        RequestBody requestBody = RequestBody.create(new Gson().toJson(workInfoMap), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().submitWorkInfo(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new SubmitWorkObserver(this, context));
    }
}
