/*
 * Enables the pull-to-refresh layout only while the credit-score web view is scrolled to the top,
 * and does so only when the activity allows refreshing.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.ui.activity.CreditScoreWebActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.MyWebviewMoneyTree;

public class WebViewScrollListener implements MyWebviewMoneyTree.ScrollInterface {
    public final CreditScoreWebActivityMoneyTree activity;
    public final SwipeRefreshLayout layout;

    public WebViewScrollListener(CreditScoreWebActivityMoneyTree activity, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onSChanged(int l, int t, int oldl, int oldt) {
        if (CreditScoreWebActivityMoneyTree.isCanRefresh(activity)) {
            // A true result means the page can still scroll up, so it is not at the top and a pull
            // gesture should scroll the page rather than trigger a refresh.
            if (CreditScoreWebActivityMoneyTree.getWebView(activity).canScrollVertically(-1)) {
                layout.setEnabled(false);
            } else {
                layout.setEnabled(true);
            }
        }
    }
}
