/*
 * Shows a web page whose URL is extended with the stored timeCut and Authorization values plus the
 * productId extra. Page script may call Android.startDownload to open an http or https link in
 * another app, which also closes this activity. The WebView setup matches the other web screens: a
 * marked user agent, JavaScript and DOM storage on, caching off, a refresh gesture gated by
 * canRefresh, and handleUrl sending non-web URLs out as intents. The close button shows unless the
 * caller passes isshow=false.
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

import unnamed.DownloadScrollListener;
import unnamed.DefaultWebViewClient;
import unnamed.DownloadNavigationClient;
import unnamed.WebDownloadListener;
import unnamed.AppPreferences;
import unnamed.LogUtil;
import unnamed.CommonUtil;
import unnamed.DownloadCloseListener;
import unnamed.DownloadRefreshListener;

public class WebDonwLoadActivityMoneyTree extends AppCompatActivity {

    public String url;
    public String productId;
    public String title;
    public TextView titleView;
    public ImageView doneView;
    public MyWebviewMoneyTree webView;
    public Map<String, String> headers;
    public boolean canRefresh;
    public boolean pageFinished = false;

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
        productId = intent.getStringExtra("productId");

    }

    public final void initViews() {
        titleView = findViewById(R.id.id_title_moneytree);
        titleView.setText(title);
        doneView = findViewById(R.id.id_done_moneytree);
        // Here the default is true, unlike the other web screens, so the close button appears when
        // the extra is missing.
        boolean isshow = getIntent().getBooleanExtra("isshow", true);
        if (isshow) {
            doneView.setVisibility(View.VISIBLE);
        }
        doneView.setOnClickListener(new DownloadCloseListener(this));
        canRefresh = getIntent().getBooleanExtra("canRefresh", false);

        webView = findViewById(R.id.id_webview_moneytree);
        SwipeRefreshLayout swipeRefreshlayout = findViewById(R.id.swipeRefreshLayout_moneytree);
        swipeRefreshlayout.setEnabled(canRefresh);
        swipeRefreshlayout.setColorSchemeResources(R.color.FF8D43_moneytree);
        swipeRefreshlayout.setOnRefreshListener(new DownloadRefreshListener(this, swipeRefreshlayout));
        // Pull-to-refresh is enabled only if canRefresh was passed as true.
        webView.setOnCustomScrollChangeListener(new DownloadScrollListener(this, swipeRefreshlayout));
        //Web视图
        WebSettings seting = webView.getSettings();
        String add = ";3.1415926MoneyTree&LoanCloud";
        String UA = seting.getUserAgentString();
        UA = UA + add;
        // The default user agent is kept with ";3.1415926MoneyTree&LoanCloud" appended.
        seting.setUserAgentString(UA);
        LogUtil.log("CashBusWebActivity", "UserAgent:" + UA);
        seting.setDomStorageEnabled(true);
        seting.setAllowFileAccess(true);
        seting.setGeolocationEnabled(true);
        seting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        seting.setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(), "Android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 不用缓存
        headers = new HashMap<>();
        headers.put("userAgent",  "3.1415926MoneyTree&LoanCloud");
        // 加载数据
        String timeCut= AppPreferences.getTimeCut(this);
        String AuthString=AppPreferences.getAuthorization(this);
        // The values are joined exactly as they are and overwrite the url field. For a base B with
        // timeCut t, Authorization a and productId 7, the result is
        // "B?timeCut=t&Authorization=a&productId=7". A null value becomes the text "null".
        url=url+"?timeCut="+timeCut+"&Authorization="+AuthString+"&productId="+productId;
        // The header map applies only to this initial request.
        webView.loadUrl(url, headers);

        webView.setWebViewClient(new DefaultWebViewClient(this));
        // This call replaces DefaultWebViewClient, so DownloadNavigationClient is the client in
        // effect.
        webView.setWebViewClient(new DownloadNavigationClient(this));
        webView.setDownloadListener(new WebDownloadListener(this));
    }

    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(view, url, true);
    }

    /**
     * Returns false for web addresses so the WebView loads them. Other URLs are parsed as
     * browsable intent: URIs with component and selector cleared, then started if an activity
     * resolves them. An unresolvable intent that names a package opens its store page, and every
     * remaining failure returns useFallback.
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
        // True if either the WEB_URL pattern or URLUtil.isValidUrl accepts the string.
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
        @JavascriptInterface
        public void startDownload(String url){
            if (!URLUtil.isNetworkUrl(url)) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Static accessors for the WebView, the override check and the refresh flag, for code holding
     * the activity reference.
     */
    public static MyWebviewMoneyTree getWebView(WebDonwLoadActivityMoneyTree activity) {
        return activity.webView;
    }

    public static boolean shouldOverrideUrl(WebDonwLoadActivityMoneyTree activity, WebView view, String url) {
        return activity.shouldOverrideUrlLoading(view, url);
    }

    public static boolean canRefresh(WebDonwLoadActivityMoneyTree activity) {
        return activity.canRefresh;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
