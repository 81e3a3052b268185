/*
 * Sends each link a WebView is about to follow through the web activity's own check. When that
 * check claims the URL, returning true cancels the load; otherwise the default WebViewClient
 * decision applies.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormelin.moneytree.ui.activity.WebActivityMoneyTree;

public class WebNavigationClient extends WebViewClient {
    public final WebActivityMoneyTree activity;

    public WebNavigationClient(WebActivityMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (WebActivityMoneyTree.shouldOverrideUrl(this.activity, view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
