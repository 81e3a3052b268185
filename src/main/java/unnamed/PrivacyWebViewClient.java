/*
 * WebViewClient for the privacy page that gives the activity's overrideUrlLoading the first chance
 * to claim each URL.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormelin.moneytree.ui.activity.PrivacyActivityMoneyTreeMoneyTree;

public class PrivacyWebViewClient extends WebViewClient {

    public final PrivacyActivityMoneyTreeMoneyTree privacyActivity;

    public PrivacyWebViewClient(final PrivacyActivityMoneyTreeMoneyTree privacyActivity){
        this.privacyActivity = privacyActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url){
        // Returning true tells the WebView the activity handled the URL. Otherwise the default
        // WebViewClient behaviour decides.
        if(PrivacyActivityMoneyTreeMoneyTree.overrideUrlLoading(privacyActivity, view, url)){
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

}
