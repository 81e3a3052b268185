/*
 * Shows a web page in an embedded WebView, taking its address, title and type from the launching
 * intent. A done button closes the screen, and pull-to-refresh is enabled only when the caller
 * asks for it. The page gets an extended user agent, JavaScript, DOM storage, file access and
 * geolocation, plus a bridge named "Android" whose backApp call finishes the activity. Navigation
 * goes through shouldOverrideUrl and handleUrl. Addresses that look like web URLs stay in the
 * WebView; anything else is parsed as an intent URI and handed to an installed app or, failing
 * that, to the market page of the target package.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.R;
import com.lormelin.moneytree.ui.myview.MyWebviewMoneyTree;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import unnamed.CreditScoreWebClient;
import unnamed.CommonUtil;
import unnamed.DefaultWebViewClient;
import unnamed.LogUtil;
import unnamed.WebDownloadListener;
import unnamed.CreditScoreRefreshListener;
import unnamed.WebViewScrollListener;

public class CreditScoreWebActivityMoneyTree extends AppCompatActivity {

    public TextView titleView;
    public TextView doneView;
    public MyWebviewMoneyTree webView;
    public String url;
    public String title;
    public Map<String, String> headers;


    public boolean loaded = false;


    /**
     * Set from the canRefresh extra in initViews, default false, and read by other classes through
     * isCanRefresh.
     */
    public boolean canRefresh;
    public String type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.setStatusBarColor(this, R.color.ColorWhite_moneytree);
        setContentView(R.layout.activity_credit_score_web_moneytree);
        readIntentExtras();
        initViews();
    }


    public final void readIntentExtras() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("titleMoneytree");
        type = intent.getStringExtra("type");
    }

    public final void initViews() {
        titleView = findViewById(R.id.id_title_moneytree);
        titleView.setText(title);
        doneView = findViewById(R.id.id_done_moneytree);
        // The done button is made visible only when the isshow extra is true; otherwise the
        // layout's own visibility is kept.
        if (getIntent().getBooleanExtra("isshow", false)) {
            doneView.setVisibility(View.VISIBLE);
        }
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        canRefresh = getIntent().getBooleanExtra("canRefresh", false);

        webView = findViewById(R.id.id_webview_moneytree);
        SwipeRefreshLayout swipeRefreshlayout = findViewById(R.id.swipeRefreshLayout_moneytree);
        // pull-to-refresh only when the caller allows it
        swipeRefreshlayout.setEnabled(canRefresh);
        swipeRefreshlayout.setColorSchemeResources(R.color.FF8D43_moneytree);
        //刷新监听
        swipeRefreshlayout.setOnRefreshListener(new CreditScoreRefreshListener(this, swipeRefreshlayout));
        //滑动监听
        webView.setOnCustomScrollChangeListener(new WebViewScrollListener(this, swipeRefreshlayout));

        WebSettings webSettings = webView.getSettings();
        //UserAgent
        String ua = webSettings.getUserAgentString() + ";3.1415926MoneyTree&LoanCloud";
        webSettings.setUserAgentString(ua);
        LogUtil.debug("CashBusWebActivity", "UserAgent:" + ua);

        //DomStorage
        webSettings.setDomStorageEnabled(true);
        //AccessToFile
        webSettings.setAllowFileAccess(true);
        //WebView开启GPS权限
        webSettings.setGeolocationEnabled(true);
        // mixed content
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        //javascript
        webSettings.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(), "Android");

        // no cache
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Headers passed to loadUrl go with this first request only; later navigations carry the
        // extended user agent string but not this map.
        headers = new HashMap();
        headers.put("userAgent", "3.1415926MoneyTree&LoanCloud");
        webView.loadUrl(url, headers);


        webView.setWebViewClient(new DefaultWebViewClient(this));
        // A WebView holds one client at a time, so this call replaces DefaultWebViewClient and
        // CreditScoreWebClient is the one that receives callbacks.
        webView.setWebViewClient(new CreditScoreWebClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));
    }

    public final boolean shouldOverrideUrl(WebView view, String url) {
        // Always passes fallback true, so every non-web URL is reported as handled and the WebView
        // never tries to load it itself, even when no app or market page opens.
        return handleUrl(view, url, true);
    }

    public final boolean handleUrl(WebView webView, String url, boolean fallback) {
        // Returning false lets the WebView load ordinary web addresses itself.
        if (isWebUrl(url)) {
            return false;
        }
        Intent intent;
        try {
            // Clearing component and selector and adding BROWSABLE means the intent can only reach
            // activities that accept links from a browser, not a component named inside the URI.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        } catch (URISyntaxException e) {
            return fallback;
        }

        intent.setComponent(null);

        // setSelector exists only from API 15, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            intent.setSelector(null);
        }

        // open the target app if one can handle the intent, else try the market
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return fallback;
            }
            return true;
        }

        return openMarket(intent) || fallback;
    }

    public final boolean isWebUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches() || URLUtil.isValidUrl(url);
    }

    public final boolean openMarket(Intent intent) {
        // The package comes from the intent URI's package field; when it is absent there is
        // nothing to look up and false is returned.
        String packagename = intent.getPackage();
        if (packagename != null) {
            Intent market = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packagename));
            try {
                startActivity(market);
                return true;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        // Also reached when no market app can take the intent, so the caller falls back.
        return false;
    }

    public static MyWebviewMoneyTree getWebView(CreditScoreWebActivityMoneyTree activity) {
        return activity.webView;
    }

    public static boolean isCanRefresh(CreditScoreWebActivityMoneyTree activity) {
        return activity.canRefresh;
    }

    public static boolean shouldOverrideUrlFor(CreditScoreWebActivityMoneyTree activity, WebView view, String url) {
        return activity.shouldOverrideUrl(view, url);
    }

    public class JsBridge {
        /**
         * Exposed to page scripts as Android.backApp(); calling it closes this screen.
         */
        @JavascriptInterface
        public void backApp() {
            CreditScoreWebActivityMoneyTree.this.finish();
        }
    }
}
