/*
 * On a pull-to-refresh gesture, this listener reloads the web activity's WebView.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.ui.activity.WebActivityMoneyTree;

public class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public WebRefreshListener(WebActivityMoneyTree webActivity, SwipeRefreshLayout refreshLayout) {
        this.webActivity = webActivity;
        this.refreshLayout = refreshLayout;
    }

    public final WebActivityMoneyTree webActivity;
    public final SwipeRefreshLayout refreshLayout;

    @Override
    public void onRefresh() {
        WebActivityMoneyTree.getWebView(this.webActivity).reload();
        // The spinner is cleared right after reload() is called, not when the page finishes,
        // because reload only starts the load.
        this.refreshLayout.setRefreshing(false);
    }
}
