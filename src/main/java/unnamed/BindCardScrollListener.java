/*
 * Enables pull-to-refresh only while the bind-card web view is scrolled to its top edge, and
 * checks again on each scroll change.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.ui.activity.WebBindCardActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.MyWebviewMoneyTree;

public class BindCardScrollListener implements MyWebviewMoneyTree.ScrollInterface {
    public final WebBindCardActivityMoneyTree activity;
    public final SwipeRefreshLayout refreshLayout;

    public BindCardScrollListener(WebBindCardActivityMoneyTree activity, SwipeRefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }


    @Override
    public void onSChanged(int l, int t, int oldl, int oldt) {
        // When the activity does not allow refresh, the layout's enabled state is left exactly as
        // it was.
        if (WebBindCardActivityMoneyTree.canRefresh(activity)) {
            // canScrollVertically(-1) is false only at the top edge, so a pull-down there
            // refreshes instead of scrolling the page.
            if (!WebBindCardActivityMoneyTree.getWebView(activity).canScrollVertically(-1)) {
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        }
    }
}
