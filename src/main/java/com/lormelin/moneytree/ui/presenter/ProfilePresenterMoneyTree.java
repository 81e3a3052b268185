/*
 * Presenter for the profile screen with two server calls. Each builds an ApiObservable, composes
 * it with SchedulerTransformer.applySchedulers() and subscribes an observer given this presenter
 * and the Context. The static getAttachedView lets code holding a presenter read the view kept by
 * the base class.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ProfileHelpUrlObserver;
import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.SchedulerTransformer;
import unnamed.ProfileView;
import unnamed.SaveProfileObserver;

public class ProfilePresenterMoneyTree extends BasePresenterMoneyTree<ProfileView> {

    public static final String className = ProfilePresenterMoneyTree.class.getSimpleName();

    public static String getClassName() {
        return className;
    }

    /**
     * Static accessor taking the presenter explicitly, so observers can reach the base-class view
     * field through it.
     */
    public static ProfileView getAttachedView(ProfilePresenterMoneyTree presenter) {
        return presenter.view;
    }

    public ProfilePresenterMoneyTree(ProfileView profileView) {
        super(profileView);
    }

    public void saveProfile(Context context) {
        HashMap<String, Object> requestParams = new HashMap<>();
        // Gson renders the empty map as the body {}, so no field is sent with this request.
        RequestBody requestBody = RequestBody.create(new Gson().toJson(requestParams), MediaType.parse("application/json; charset=utf-8"));
        ApiObservable apiObservable = ApiClient.getApi().getProductDetail(requestBody);
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new SaveProfileObserver(this, context));
    }

    public void loadProfile(Context context) {
        // getProfile takes no arguments, so unlike the save call no request body is built.
        ApiObservable apiObservable = ApiClient.getApi().getProfile();
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new ProfileHelpUrlObserver(this, context));
    }
}
