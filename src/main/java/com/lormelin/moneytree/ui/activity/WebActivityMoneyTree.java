/*
 * Hosts a general web page in a custom WebView. The starting intent supplies the url, the title
 * and flags for the close button and pull-to-refresh, and initViews wires these into the views
 * before loading the page. The user agent gets a fixed marker appended, and JavaScript, DOM
 * storage, file access and geolocation are turned on while caching is off.
 * shouldOverrideUrlLoading passes each URL to handleUrl, which leaves web addresses to the WebView
 * and sends other schemes out as intents, falling back to the store page of a named package.
 */
package com.lormelin.moneytree.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.myview.MyWebviewMoneyTree;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import unnamed.LogUtil;
import unnamed.CommonUtil;
import unnamed.WebRefreshListener;
import unnamed.WebScrollListener;
import unnamed.DefaultWebViewClient;
import unnamed.WebNavigationClient;
import unnamed.WebDownloadListener;

/**
 * 一般网页加载界面(通用WebActivity)
 */
public class WebActivityMoneyTree extends AppCompatActivity {

    public String url;
    public String type;
    public String title;
    public TextView titleView;
    public ImageView doneView;
    public MyWebviewMoneyTree webView;
    public Map<String, String> headers;
    public boolean pageFinished = false;
    public boolean canRefresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonUtil.setStatusBarColor(this, R.color.ColorWhite_moneytree);
        setContentView(R.layout.activity_web_moneytree);
        readIntent();
        initViews();
    }

    public final void readIntent() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("titleMoneytree");
        type = intent.getStringExtra("type");
    }

    public final void initViews() {
        titleView = findViewById(R.id.id_title_moneytree);
        titleView.setText(title);
        doneView = findViewById(R.id.id_done_moneytree);
        //控制接口true的是设置隐私返回键显示，不传或者传false为隐藏
        boolean isshow = getIntent().getBooleanExtra("isshow", false);
        // The close view is only made visible here. When the extra is absent, its visibility from
        // the layout is left as is.
        if (isshow) {
            doneView.setVisibility(View.VISIBLE);
        }
        doneView.setOnClickListener(v -> finish());
        canRefresh = getIntent().getBooleanExtra("canRefresh", false);

        webView = findViewById(R.id.id_webview_moneytree);
        SwipeRefreshLayout swipeRefreshlayout = findViewById(R.id.swipeRefreshLayout_moneytree);
        // Pull-to-refresh stays disabled unless the caller passed canRefresh=true. The same flag
        // is exposed through canRefresh(activity).
        swipeRefreshlayout.setEnabled(canRefresh);
        swipeRefreshlayout.setColorSchemeResources(R.color.FF8D43_moneytree);
        swipeRefreshlayout.setOnRefreshListener(new WebRefreshListener(this, swipeRefreshlayout));
        webView.setOnCustomScrollChangeListener(new WebScrollListener(this, swipeRefreshlayout));
        //Web视图
        WebSettings seting = webView.getSettings();
        String add = ";3.1415926MoneyTree&LoanCloud";
        String UA = seting.getUserAgentString();
        // The marker is appended to the device's default string, giving "<default
        // UA>;3.1415926MoneyTree&LoanCloud".
        UA = UA + add;
        seting.setUserAgentString(UA);
        LogUtil.log("CashBusWebActivity", "UserAgent:" + UA);
        seting.setDomStorageEnabled(true);
        seting.setAllowFileAccess(true);
        seting.setGeolocationEnabled(true);
        // HTTP subresources on an HTTPS page are blocked.
        seting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        seting.setJavaScriptEnabled(true);
        // Page scripts reach the JsBridge instance as window.Android. Its methods run on a
        // background thread owned by the WebView, not on the UI thread.
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不用缓存
        headers = new HashMap<>();
        // This extra header goes only with the initial loadUrl request below, not with later
        // navigations or subresources.
        headers.put("userAgent",  "3.1415926MoneyTree&LoanCloud");
        // 加载数据
        webView.loadUrl(url, headers);

        webView.setWebViewClient(new DefaultWebViewClient(this));
        // A WebView keeps a single WebViewClient, so this call replaces DefaultWebViewClient and
        // WebNavigationClient is the one in effect.
        webView.setWebViewClient(new WebNavigationClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url, true);
    }

    /**
     * Returns false for URLs that isWebUrl accepts, so the WebView loads them itself. Any other
     * URL is parsed as an intent: URI, limited to browsable activities with component and selector
     * cleared, and started if an activity resolves it. If none resolves and a package is named,
     * that package's store page is tried. Every other failure returns useFallback. Called with
     * true from shouldOverrideUrlLoading, a non-web URL therefore always yields true and never
     * loads in the page.
     */
    public final boolean handleUrl(WebView view, String url, boolean useFallback) {
        if (isWebUrl(url)) {
            return false;
        }

        Intent in;
        try {
            in = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            in.addCategory(Intent.CATEGORY_BROWSABLE);
            in.setComponent(null);
            in.setSelector(null);
        } catch (URISyntaxException ignored) {
            return useFallback;
        }

        in.setComponent(null);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            in.setSelector(null);
        }
        if (getPackageManager().resolveActivity(in, 0) == null) {
            String packagename = in.getPackage();
            if (packagename != null) {
                return openInMarket(in) || useFallback;
            }
            return useFallback;
        }

        try {
            startActivity(in);
            return true;
        } catch (ActivityNotFoundException ignored) {
        }

        return useFallback;
    }

    public final boolean isWebUrl(String url)
    {
        // True when either Android's WEB_URL pattern or URLUtil.isValidUrl accepts the string.
        // Such addresses stay inside the WebView.
        if(Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url)) {return true;}
        else {return false;}
    }

    public final boolean openInMarket(Intent in) {
        String packagename = in.getPackage();
        if (packagename != null) {
            in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packagename));
            try {
                startActivity(in);
                return true;
            } catch (ActivityNotFoundException anfe) {
                return false;
            }
        }
        return false;
    }

    public class JsBridge{
        /**
         * JS调用的返回方法，此处不做处理
         */
        @JavascriptInterface
        public void backApp(){
        }
    }

    /**
     * Static accessors for the WebView, the URL override check and the refresh flag, for code that
     * holds only the activity reference.
     */
    public static MyWebviewMoneyTree getWebView(WebActivityMoneyTree activity) {
        return activity.webView;
    }

    public static boolean shouldOverrideUrl(WebActivityMoneyTree activity, WebView view, String url) {
        return activity.shouldOverrideUrlLoading(view, url);
    }

    public static boolean canRefresh(WebActivityMoneyTree activity) {
        return activity.canRefresh;
    }
}
