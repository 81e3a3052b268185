/*
 * WebViewClient that asks the activity's static shouldOverrideUrlFor check whether it handles a
 * URL load itself. On true the load is claimed and the WebView does not load it; otherwise
 * WebViewClient's default behaviour decides.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lormelin.moneytree.ui.activity.CreditScoreWebActivityMoneyTree;

public class CreditScoreWebClient extends WebViewClient
{
    public final CreditScoreWebActivityMoneyTree activity;

    public CreditScoreWebClient(final CreditScoreWebActivityMoneyTree activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url)
    {
        if (CreditScoreWebActivityMoneyTree.shouldOverrideUrlFor(activity, view, url))
        {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
