/*
 * Shows a web page named by the launching intent with accept and reject buttons, and offers a
 * runtime permission request that ends on the main screen. setupBinding configures the WebView and
 * hands the activity to separate listener and client classes that reach back through the public
 * fields and static accessors. Page navigations go through handleUrl. It lets web URLs load in
 * place, turns other schemes into external intents, and falls back to the app store entry of the
 * target package.
 */
package com.lormelin.moneytree.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.MyWebviewMoneyTree;
import com.lormelin.moneytree.ui.presenter.PrivacyPresenterMoneyTree;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import unnamed.LoadingHelper;
import unnamed.PermissionCallback;
import unnamed.PermissionHelper;
import unnamed.PrivacyAcceptListener;
import unnamed.DefaultWebViewClient;
import unnamed.WebDownloadListener;
import unnamed.PrivacyFinishListener;
import unnamed.PrivacyView;
import unnamed.PrivacyWebChromeClient;
import unnamed.PrivacyWebViewClient;

/**
 * The activity is both the presenter's view and the callback PermissionHelper reports to.
 */
public class PrivacyActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<PrivacyPresenterMoneyTree, ViewDataBinding> implements PrivacyView, PermissionCallback {

    public MyWebviewMoneyTree webView;
    public ProgressBar progressBar;
    public Button rejectButton, acceptButton;
    public Map<String, String> headers;
    /**
     * Null until requestPermissions runs; each call replaces it.
     */
    public PermissionHelper permissionHelper;

    // Accessors used by the client classes
    public static ProgressBar getProgressBar(PrivacyActivityMoneyTreeMoneyTree activity) {
        return activity.progressBar;
    }

    public static boolean overrideUrlLoading(PrivacyActivityMoneyTreeMoneyTree activity, WebView view, String url) {
        return activity.shouldOverrideUrlLoading(view, url);
    }

    @Nullable
    @Override
    public PrivacyPresenterMoneyTree createPresenter() {
        return new PrivacyPresenterMoneyTree(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_moneytree;
    }

    @Override
    public void setupBinding() {
        // No checkbox gates the accept button on this screen; both buttons are live as soon as
        // their listeners are set.
        super.setupBinding();
        webView = findViewById(R.id.id_webview_moneytree);
        progressBar = findViewById(R.id.progressBar_moneytree);
        rejectButton = findViewById(R.id.btn_reject_moneytree);
        acceptButton = findViewById(R.id.btn_accept_moneytree);
        // The default user agent gets a fixed suffix for every request; the same suffix is sent as
        // a header on the first load only.
        WebSettings seting = webView.getSettings();
        String ua = seting.getUserAgentString();
        String newUa = ua + ";3.1415926MoneyTree&LoanCloud";
        seting.setUserAgentString(newUa);
        // Scripts and DOM storage are on, while file access, mixed content and caching are off.
        seting.setDomStorageEnabled(true);
        seting.setAllowFileAccess(false);
        seting.setGeolocationEnabled(true);
        seting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        seting.setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        headers = new HashMap<>();
        headers.put("userAgent", "3.1415926MoneyTree&LoanCloud");
        // The page address comes from the "privacy_url" extra of the launching intent.
        webView.loadUrl(getIntent().getStringExtra("privacy_url"), headers);
        webView.setWebViewClient(new DefaultWebViewClient(this));
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));
        webView.setWebChromeClient(new PrivacyWebChromeClient(this));
        rejectButton.setOnClickListener(new PrivacyFinishListener(this));
        acceptButton.setOnClickListener(new PrivacyAcceptListener(this));
    }

    /**
     * Interception is always requested, so non-web URLs never load inside the WebView.
     */
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url, true);
    }

    /**
     * Returns false for web URLs so the WebView loads them. Otherwise it returns true once an
     * external activity or store page starts, and interceptExternalProtocol when parsing or
     * launching fails.
     */
    public final boolean handleUrl(WebView view, String url, boolean interceptExternalProtocol) {
        if (isWebUrl(url))
            return false;
        Intent intent;
        try {
            // Non-intent schemes parse into an ACTION_VIEW intent carrying the URL as data.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Clearing the component and selector and requiring BROWSABLE means only
            // link-accepting activities can be matched.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        } catch (URISyntaxException e) {
            return interceptExternalProtocol;
        }
        intent.setComponent(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.setSelector(null);
        }
        ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            // With no handler, the intent's package (if it names one) is opened in the store;
            // otherwise the flag decides.
            return openInMarket(intent) || interceptExternalProtocol;
        }
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return interceptExternalProtocol;
        }
    }

    /**
     * Gives true only when a store activity actually started; a null package or a missing store
     * app yields false.
     */
    public final boolean openInMarket(Intent intent) {
        String packageName = intent.getPackage();
        if (packageName != null) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            try {
                startActivity(marketIntent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    public final boolean isWebUrl(String url) {
        // A match by either check counts, so strings accepted by only one test still load in
        // place.
        boolean isURL = Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url);
        return isURL;
    }

    //申请权限
    public void requestPermissions() {
        //请放置一个文本提示
        String text = getResources().getString(R.string.permission_tishi_moneytree);
        // The activity acts as context, callback and host; 300 is the request code for the eight
        // permissions.
        permissionHelper = new PermissionHelper<>(PrivacyActivityMoneyTreeMoneyTree.this, this, this, true, text);
        permissionHelper.requestPermissions(300, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_SMS,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA
        );
    }

    @Override
    public void onPermissionResult(int requestCode, String permissionsName, int statusMoneytree) {
        // Any result leads to the main screen and finishes this one; unlike the consent screen,
        // this path leaves the first-launch flag untouched.
        Intent intent = new Intent(PrivacyActivityMoneyTreeMoneyTree.this, MainActivityMoneyTree.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPermissionShown() {
        // The loading indicator stays up while the permission prompt is showing and is removed in
        // onPermissionHidden.
        LoadingHelper.show(PrivacyActivityMoneyTreeMoneyTree.this);
    }

    @Override
    public void onPermissionHidden() {
        LoadingHelper.hide(PrivacyActivityMoneyTreeMoneyTree.this);
    }
}
