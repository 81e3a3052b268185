/*
 * Fetches the login screen's elements: loadLoginElement sends getLoginElement with no parameters
 * and subscribes a LoginResponseObserver built with this presenter and the caller's context, which
 * carries the result on.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.LoginResponseObserver;
import unnamed.LoginView;
import unnamed.SchedulerTransformer;

/**
 * Presenter of the phone login screen; its only request fetches the login elements.
 */
public class LoginPresenterMoneyTree extends BasePresenterMoneyTree<LoginView> {

    /**
     * Simple class name, returned by getTag.
     */
    public static final String className = LoginPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return className;
    }

    public LoginPresenterMoneyTree(LoginView loginView) {
        super(loginView);
    }

    public void loadLoginElement(Context context) {
        ApiObservable apiObservable = ApiClient.getApi().getLoginElement();
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new LoginResponseObserver(this, context));
    }
}
