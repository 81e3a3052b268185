/*
 * Fetches the page addresses, takes the data object out of the raw JSON body, stores the terms
 * address in AppConfig and passes the permission and privacy addresses to route, which chooses the
 * next screen and finishes this one. A failed request still routes, with empty addresses, so the
 * app never stops on this screen because of the network.
 */
package com.lormelin.moneytree.ui.activity;

import android.Manifest;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.base.BasePresenterMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;

import org.json.JSONObject;

import unnamed.AppPreferences;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.BaseResponseObserver;
import unnamed.HttpResponseBody;
import unnamed.PermissionChecker;
import unnamed.SchedulerTransformer;

/**
 * Start screen: learns the page addresses from the server (terms page into AppConfig), then opens
 * the permission screen on the first launch, the privacy screen when the permissions were refused,
 * otherwise the main screen, and closes.
 */
public class SplashActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<BasePresenterMoneyTree, ViewDataBinding> {

    /**
     * The set route hands to PermissionChecker; adding an entry here makes the choice of the
     * privacy screen depend on it too.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA};

    @Override
    public BasePresenterMoneyTree createPresenter() {
        // No presenter, because this screen calls the API client directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_moneytree;
    }

    @Override
    public void initData() {
        super.initData();
        ApiClient.getApi().getPrivacyUrl().compose(SchedulerTransformer.applySchedulers())
                .subscribe(new BaseResponseObserver<HttpResponseBody>() {
                    @Override
                    public void onNext(HttpResponseBody responseBody) {
                        // Starts as an empty object so that if parsing fails, optString returns ""
                        // for every key and routing still goes ahead.
                        JSONObject data = new JSONObject();
                        try {
                            // The data object is taken from the body's "data" key; a body that is
                            // not JSON or lacks that key throws into the empty catch.
                            data = new JSONObject(responseBody.string()).getJSONObject("data");
                        } catch (Exception e) {
                        }
                        // Set before route so the screen opened next can already read it.
                        AppConfig.termsUrl = data.optString("termsUrl");
                        route(data.optString("permissionUrl"), data.optString("url"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The next screens then get "" as their address extras, and
                        // AppConfig.termsUrl keeps whatever value it had.
                        route("", "");
                    }
                });
    }

    public final void route(String permissionUrl, String privacyUrl) {
        Intent intent;
        // The first-launch check comes first, so on first launch the permissions are not checked
        // at all.
        if (AppPreferences.isFirstLaunch(this)) {
            intent = new Intent(this, PermissionActivityMoneyTreeMoneyTree.class);
            intent.putExtra("permission_url", permissionUrl);
            intent.putExtra("privacy_url", privacyUrl);
        } else if (!PermissionChecker.hasPermissions(PERMISSIONS)) {
            intent = new Intent(this, PrivacyActivityMoneyTreeMoneyTree.class);
            intent.putExtra("privacy_url", privacyUrl);
        } else {
            intent = new Intent(this, MainActivityMoneyTree.class);
        }
        startActivity(intent);
        // Finishing removes the start screen, so back from the next screen does not return here.
        finish();
    }
}
