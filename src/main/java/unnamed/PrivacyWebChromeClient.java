package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormelin.moneytree.ui.activity.PrivacyActivityMoneyTreeMoneyTree;

/**
 * Shows the privacy page's loading progress; the bar hides when the page is loaded.
 */
public class PrivacyWebChromeClient extends WebChromeClient {

    public final PrivacyActivityMoneyTreeMoneyTree activity;

    public PrivacyWebChromeClient(PrivacyActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        PrivacyActivityMoneyTreeMoneyTree.getProgressBar(activity).setProgress(newProgress);
        PrivacyActivityMoneyTreeMoneyTree.getProgressBar(activity).setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
    }
}
