/*
 * Fetches the address of the privacy page: requestPrivacyAgreeUrl calls getPrivacyUrl without
 * parameters and subscribes a PrivacyAgreeObserver with this presenter and the caller's context,
 * which delivers the address.
 */
package com.lormelin.moneytree.ui.presenter;

import android.content.Context;

import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;

import unnamed.ApiClient;
import unnamed.ApiObservable;
import unnamed.PermissionView;
import unnamed.PrivacyAgreeObserver;
import unnamed.SchedulerTransformer;

/**
 * Presenter of the permission screen; its only request fetches the privacy page address.
 */
public class PermissionPresenterMoneyTree extends BasePresenterMoneyTree<PermissionView> {

    /**
     * Simple class name, returned by getTag.
     */
    public static final String className = PermissionPresenterMoneyTree.class.getSimpleName();

    public static String getTag() {
        return className;
    }

    public PermissionPresenterMoneyTree(PermissionView permissionView) {
        super(permissionView);
    }

    public void requestPrivacyAgreeUrl(Context context) {
        ApiObservable apiObservable = ApiClient.getApi().getPrivacyUrl();
        apiObservable.compose(SchedulerTransformer.applySchedulers())
                .subscribe(new PrivacyAgreeObserver(this, context));
    }
}
