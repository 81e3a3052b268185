package unnamed;

import android.webkit.WebViewClient;

import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;

/**
 * The permission page's first client, with the default handling; PermissionWebViewClient replaces it.
 */
public class PermissionBaseWebViewClient extends WebViewClient {

    public final PermissionActivityMoneyTreeMoneyTree activity;

    public PermissionBaseWebViewClient(PermissionActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }
}
