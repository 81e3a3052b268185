/*
 * Feeds a WebView's load progress to the permission screen's progress bar, which is looked up
 * through the activity's static getProgressBar on each change.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;

/**
 * Drives the page's progress bar and hides it when the page has loaded.
 */
public class PermissionWebChromeClient extends WebChromeClient {
    public final PermissionActivityMoneyTreeMoneyTree activity;

    public PermissionWebChromeClient(PermissionActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        PermissionActivityMoneyTreeMoneyTree.getProgressBar(activity).setProgress(newProgress);
        // The bar goes GONE only at exactly 100; any lower value, such as 40, makes it VISIBLE
        // again, so a later load shows it anew.
        PermissionActivityMoneyTreeMoneyTree.getProgressBar(activity).setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        super.onProgressChanged(view, newProgress);
    }
}
