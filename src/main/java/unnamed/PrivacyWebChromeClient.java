/*
 * Feeds a WebView's load progress to the privacy screen's progress bar, which is looked up through
 * the activity's static getProgressBar on each change.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormelin.moneytree.ui.activity.PrivacyActivityMoneyTreeMoneyTree;

/**
 * Drives the page's progress bar and hides it when the page has loaded.
 */
public class PrivacyWebChromeClient extends WebChromeClient {
    public final PrivacyActivityMoneyTreeMoneyTree activity;

    public PrivacyWebChromeClient(PrivacyActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        PrivacyActivityMoneyTreeMoneyTree.getProgressBar(activity).setProgress(newProgress);
        // The bar is hidden only at exactly 100; any lower value, such as 70, shows it again, so a
        // later load brings it back.
        PrivacyActivityMoneyTreeMoneyTree.getProgressBar(activity).setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        super.onProgressChanged(view, newProgress);
    }
}
