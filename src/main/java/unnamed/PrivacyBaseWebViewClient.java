package unnamed;

import android.webkit.WebViewClient;

import com.lormelin.moneytree.ui.activity.PrivacyActivityMoneyTreeMoneyTree;

/**
 * The privacy page's first client, with the default handling; PrivacyWebViewClient replaces it.
 */
public class PrivacyBaseWebViewClient extends WebViewClient {

    public final PrivacyActivityMoneyTreeMoneyTree activity;

    public PrivacyBaseWebViewClient(PrivacyActivityMoneyTreeMoneyTree activity) {
        this.activity = activity;
    }
}
