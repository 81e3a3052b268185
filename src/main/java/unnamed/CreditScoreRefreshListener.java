/*
 * Reloads the credit-score web view when the user pulls to refresh, then hides the refresh
 * spinner.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.ui.activity.CreditScoreWebActivityMoneyTree;

public class CreditScoreRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CreditScoreWebActivityMoneyTree activity;
    public final SwipeRefreshLayout layout;

    public CreditScoreRefreshListener(CreditScoreWebActivityMoneyTree activity, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        CreditScoreWebActivityMoneyTree.getWebView(activity).reload();
        // The spinner is hidden right after the reload is requested, not when the page finishes
        // loading.
        layout.setRefreshing(false);
    }
}
