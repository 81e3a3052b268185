package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;

/**
 * Lets the permission screen decide on each link: web links load in place, other schemes open
 * outside.
 */
public class PermissionWebViewClient extends WebViewClient {

    public final PermissionActivityMoneyTreeMoneyTree activity;

    public PermissionWebViewClient(PermissionActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (PermissionActivityMoneyTreeMoneyTree.overrideUrlLoading(activity, view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
