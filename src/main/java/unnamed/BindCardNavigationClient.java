package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormelin.moneytree.ui.activity.WebBindCardActivityMoneyTree;

/**
 * Web links stay in the page; other schemes go to the app that handles them.
 */
public class BindCardNavigationClient extends WebViewClient {
    public final WebBindCardActivityMoneyTree activity;

    public BindCardNavigationClient(WebBindCardActivityMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself; the activity decides for
        // each scheme.
        return WebBindCardActivityMoneyTree.shouldOverrideUrl(activity, view, url);
    }
}
