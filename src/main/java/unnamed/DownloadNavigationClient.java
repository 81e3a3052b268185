/*
 * Sends WebView link loads to the download activity first: when its shouldOverrideUrl returns true
 * the load is consumed, and otherwise the default WebViewClient handling decides.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormelin.moneytree.ui.activity.WebDonwLoadActivityMoneyTree;

public class DownloadNavigationClient extends WebViewClient{
    public final WebDonwLoadActivityMoneyTree activity;

    public DownloadNavigationClient(WebDonwLoadActivityMoneyTree activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){
        if (WebDonwLoadActivityMoneyTree.shouldOverrideUrl(this.activity, view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
