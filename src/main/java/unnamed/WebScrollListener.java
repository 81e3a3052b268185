/*
 * On each scroll of the custom web view, enables pull-to-refresh only when the activity allows
 * refreshing and the page is at its top, and disables it otherwise.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.ui.activity.WebActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.MyWebviewMoneyTree;

public class WebScrollListener implements MyWebviewMoneyTree.ScrollInterface {

    public final WebActivityMoneyTree activity;
    public final SwipeRefreshLayout layout;

    public WebScrollListener(WebActivityMoneyTree activity, SwipeRefreshLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onSChanged(int horizontalOrigin, int verticalOrigin, int oldHorizontalOrigin, int oldVerticalOrigin) {
        // When refreshing is not allowed, the layout's enabled state is left as it was.
        if (WebActivityMoneyTree.canRefresh(activity)) {
            // canScrollVertically(-1) is false when the page cannot scroll further up, which means
            // it is at the top.
            if (!WebActivityMoneyTree.getWebView(activity).canScrollVertically(-1)) {
                layout.setEnabled(true);
            } else {
                layout.setEnabled(false);
            }
        }
    }
}
