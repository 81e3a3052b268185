/*
 * Shows a web page named by the launching intent next to a consent checkbox and accept and reject
 * buttons, and runs a runtime permission request that ends on the main screen. setupBinding wires
 * everything up. It asks the presenter for the privacy URL, which comes back through
 * onPrivacyUrlLoaded, configures the WebView, and hands the activity to separate listener and
 * client classes that reach back through the public fields and static accessors. Page navigations
 * go through handleUrl, which lets web URLs load in place and turns other schemes into external
 * intents. The accept button stays disabled until the checkbox is checked.
 */
package com.lormelin.moneytree.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.entity.PrivacyAgreeUrlEntityMoneyTree;
import com.lormelin.moneytree.ui.base.BaseActivityMoneyTree;
import com.lormelin.moneytree.ui.fragment.MainActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.MyWebviewMoneyTree;
import com.lormelin.moneytree.ui.presenter.PermissionPresenterMoneyTree;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppPreferences;
import unnamed.AppConfig;
import unnamed.LoadingHelper;
import unnamed.PermissionCallback;
import unnamed.DefaultWebViewClient;
import unnamed.PermissionActivityClickListener;
import unnamed.PermissionCheckedListener;
import unnamed.PermissionClickListener;
import unnamed.WebDownloadListener;
import unnamed.PermissionHelper;
import unnamed.PermissionView;
import unnamed.PermissionWebChromeClient;
import unnamed.PermissionWebViewClient;
import unnamed.PrivacyPolicySpan;
import unnamed.WebDownloadListener;

/**
 * The activity is both the view for its presenter and the callback PermissionHelper reports to.
 */
public class PermissionActivityMoneyTreeMoneyTree extends BaseActivityMoneyTree<PermissionPresenterMoneyTree, ViewDataBinding>
        implements PermissionView, PermissionCallback {

    public MyWebviewMoneyTree webView;
    public ProgressBar progressBar;
    public Button rejectButton, acceptButton;
    /**
     * Extra headers for the first page load only; the single key set is "userAgent".
     */
    public Map<String, String> headers;
    public TextView tipsView;
    public CheckBox checkBox;
    /**
     * Null until requestPermissions runs; each call replaces it.
     */
    public PermissionHelper permissionHelper;

    // Accessors used by the listener and client classes
    public static ProgressBar getProgressBar(PermissionActivityMoneyTreeMoneyTree activity) {
        return activity.progressBar;
    }

    /**
     * Lets the checkbox listener class reach updateAcceptButton, so the button state always goes
     * through that one method.
     */
    public static void enableAcceptButton(PermissionActivityMoneyTreeMoneyTree activity, boolean isChecked) {
        activity.updateAcceptButton(isChecked);
    }

    public static boolean overrideUrlLoading(PermissionActivityMoneyTreeMoneyTree activity, WebView view, String url) {
        return activity.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public int getLayoutId() {
        BaseActivityMoneyTree.setStatusBarColor(this, R.color.ColorWhite_moneytree);
        return R.layout.activity_permission_moneytree;
    }

    @Nullable
    @Override
    public PermissionPresenterMoneyTree createPresenter() {
        return new PermissionPresenterMoneyTree(this);
    }


    @Override
    public void setupBinding() {
        super.setupBinding();
        // Starts fetching the privacy URL before the views are looked up; the result is stored by
        // onPrivacyUrlLoaded.
        presenter.requestPrivacyAgreeUrl(this);
        webView = findViewById(R.id.id_webview_moneytree);
        progressBar = findViewById(R.id.progressBar_moneytree);
        rejectButton = findViewById(R.id.btn_reject_moneytree);
        acceptButton = findViewById(R.id.btn_accept_moneytree);
        tipsView = findViewById(R.id.loan_tips_moneytree);
        checkBox = findViewById(R.id.id_check_moneytree);
        // Consent starts unchecked, so accept is disabled and shows the unchecked background until
        // the checkbox changes.
        checkBox.setChecked(false);
        updateAcceptButton(false);
        setupPrivacyLink(tipsView);
        checkBox.setOnCheckedChangeListener(new PermissionCheckedListener(this));
        // The default user agent gets a fixed suffix that every page request carries; the same
        // suffix also goes out as a header, but only on the first load, because later navigations
        // are not given the headers map.
        WebSettings seting = webView.getSettings();
        String ua = seting.getUserAgentString();
        String newUa = ua + ";3.1415926MoneyTree&LoanCloud";
        seting.setUserAgentString(newUa);
        // Scripts and DOM storage are on. Local file access, HTTP content inside HTTPS pages and
        // the HTTP cache are off, so each load goes to the network.
        seting.setDomStorageEnabled(true);
        seting.setAllowFileAccess(false);
        seting.setGeolocationEnabled(true);
        seting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        seting.setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        headers = new HashMap<>();
        headers.put("userAgent", "3.1415926MoneyTree&LoanCloud");
        webView.loadUrl(getIntent().getStringExtra("permission_url"), headers);
        webView.setWebViewClient(new DefaultWebViewClient(this));
        webView.setWebViewClient(new PermissionWebViewClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));
        webView.setWebChromeClient(new PermissionWebChromeClient(this));
        rejectButton.setOnClickListener(new PermissionActivityClickListener(this));
        acceptButton.setOnClickListener(new PermissionClickListener(this));
    }

    /**
     * The enabled state and the background drawable are always set together from the same flag.
     */
    public final void updateAcceptButton(boolean isChecked) {
        acceptButton.setEnabled(isChecked);
        acceptButton.setBackgroundResource(isChecked ? R.drawable.bg_f27502_50_moneytree : R.drawable.bg_979797_50_moneytree);
    }


    /**
     * Always asks for interception, so a non-web URL that cannot be handed off is still kept out
     * of the WebView.
     */
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url, true);
    }

    /**
     * Returns false to let the WebView load the URL itself, and true when the URL was handed off
     * or should just be dropped; interceptExternalProtocol is the answer for the failure cases.
     */
    public final boolean handleUrl(WebView view, String url, boolean interceptExternalProtocol) {
        if (isWebUrl(url))
            return false;
        Intent intent;
        try {
            // intent: URIs are parsed into their embedded intent; any other scheme becomes an
            // ACTION_VIEW intent with the URL as its data.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // The BROWSABLE category plus a cleared component and selector limit the launch to
            // activities that accept links, so the page cannot target an exact component.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        } catch (URISyntaxException e) {
            // A malformed URI is reported as handled, so the WebView does not try to load it.
            return interceptExternalProtocol;
        }
        intent.setComponent(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.setSelector(null);
        }
        ResolveInfo info = getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            // Example: an intent: URL naming a package that is not installed resolves to nothing,
            // so openInMarket opens the store entry for that package. Without a package, the
            // result is interceptExternalProtocol.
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
     * Returns true only when a store activity was started; a null package or no store handler
     * gives false.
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

    /**
     * Either check is enough, so a string accepted by only one of them still counts as a web URL
     * and loads inside the WebView.
     */
    public final boolean isWebUrl(String url) {
        boolean isURL = Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url);
        return isURL;
    }

    /**
     * The link covers fixed characters 32 to 45 of the string resource. The text must be at least
     * 46 characters long or setSpan throws, and rewording it means moving these offsets.
     */
    public final void setupPrivacyLink(final TextView textView) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(getString(R.string.terms_service_privacy_policy_moneytree));
        // Colors and links the policy part of the text
        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F27502"));
        spannableString.setSpan(colorSpan, 32, 46, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ClickableSpan clickableSpan = new PrivacyPolicySpan(this);
        spannableString.setSpan(clickableSpan, 32, 46, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // hides the colour otherwise drawn while it is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //申请权限
    public void requestPermissions() {
        //请放置一个文本提示
        String text = getResources().getString(R.string.permission_tishi_moneytree);
        // The activity is passed as context, callback and host; 300 is the request code for this
        // batch of eight permissions.
        permissionHelper = new PermissionHelper<>(PermissionActivityMoneyTreeMoneyTree.this, this, this, true, text);
        permissionHelper.requestPermissions(300, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_SMS,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS, Manifest.permission.CAMERA);
    }

    @Override
    public void onPrivacyUrlLoaded(PrivacyAgreeUrlEntityMoneyTree.DataBean data) {
        // Kept in a static field, so the value outlives this screen; each call overwrites it.
        AppConfig.privacyUrl = data.getUrl();
    }

    @Override
    public void onPermissionResult(int requestCode, String permissionsName, int statusMoneytree) {
        // Runs for any request code, permission or status, so grant and denial both end here. The
        // first-launch flag is cleared, the main screen opens, and finish removes this screen from
        // the back stack.
        AppPreferences.setFirstLaunch(PermissionActivityMoneyTreeMoneyTree.this, false);
        Intent intent = new Intent(PermissionActivityMoneyTreeMoneyTree.this, MainActivityMoneyTree.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPermissionShown() {
        // Shows a loading indicator while the permission prompt is active; onPermissionHidden
        // removes it.
        LoadingHelper.show(PermissionActivityMoneyTreeMoneyTree.this);
    }

    @Override
    public void onPermissionHidden() {
        LoadingHelper.hide(PermissionActivityMoneyTreeMoneyTree.this);
    }

}
