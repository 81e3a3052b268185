/*
 * Pull-to-refresh handler for the download page that reloads the activity's web view and then
 * stops the refresh indicator.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.ui.activity.WebDonwLoadActivityMoneyTree;

public class DownloadRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebDonwLoadActivityMoneyTree activity;
    public final SwipeRefreshLayout refreshLayout;

    public DownloadRefreshListener(WebDonwLoadActivityMoneyTree activity, SwipeRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onRefresh() {
        WebDonwLoadActivityMoneyTree.getWebView(this.activity).reload();
        // The indicator stops as soon as the reload is requested, not when the page has finished
        // loading.
        this.refreshLayout.setRefreshing(false);
    }
}
