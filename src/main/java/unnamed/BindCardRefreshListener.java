/*
 * Pull-to-refresh on the card binding page reloads the activity's web view.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.ui.activity.WebBindCardActivityMoneyTree;

public class BindCardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebBindCardActivityMoneyTree activity;
    public final SwipeRefreshLayout layout;

    public BindCardRefreshListener(WebBindCardActivityMoneyTree activity, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        WebBindCardActivityMoneyTree.getWebView(activity).reload();
        // The spinner is cleared right after the reload is started, without waiting for the page
        // to finish loading.
        layout.setRefreshing(false);
    }
}
