/*
 * Lets the permission screen decide which links its WebView handles itself, because the activity's
 * overrideUrlLoading is asked first.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;

public class PermissionWebViewClient extends WebViewClient {

    public final PermissionActivityMoneyTreeMoneyTree permissionActivity;

    public PermissionWebViewClient(final PermissionActivityMoneyTreeMoneyTree permissionActivity) {
        this.permissionActivity = permissionActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // When the activity claims the URL, returning true stops the WebView from loading it;
        // otherwise the default WebViewClient behaviour applies.
        if (PermissionActivityMoneyTreeMoneyTree.overrideUrlLoading(permissionActivity, view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
