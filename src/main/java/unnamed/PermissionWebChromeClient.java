package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormelin.moneytree.ui.activity.PermissionActivityMoneyTreeMoneyTree;

/**
 * Shows the permission page's loading progress; the bar hides when the page is loaded.
 */
public class PermissionWebChromeClient extends WebChromeClient {

    public final PermissionActivityMoneyTreeMoneyTree activity;

    public PermissionWebChromeClient(PermissionActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        PermissionActivityMoneyTreeMoneyTree.getProgressBar(activity).setProgress(newProgress);
        PermissionActivityMoneyTreeMoneyTree.getProgressBar(activity).setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
    }
}
