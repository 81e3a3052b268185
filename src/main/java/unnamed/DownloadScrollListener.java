/*
 * Scroll callback that lets pull-to-refresh work only at the top of the web page.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lormelin.moneytree.ui.activity.WebDonwLoadActivityMoneyTree;
import com.lormelin.moneytree.ui.myview.MyWebviewMoneyTree;

public class DownloadScrollListener implements MyWebviewMoneyTree.ScrollInterface {

  public final WebDonwLoadActivityMoneyTree activity;

  public final SwipeRefreshLayout swipeLayout;

  public DownloadScrollListener(WebDonwLoadActivityMoneyTree activity, SwipeRefreshLayout layout) {
    this.activity = activity;
    this.swipeLayout = layout;
  }

  @Override
  public void onSChanged(int l, int t, int oldl, int oldt) {
    // When the activity disallows refreshing, the swipe layout keeps whatever enabled state it
    // had.
    if (WebDonwLoadActivityMoneyTree.canRefresh(activity)) {
      // canScrollVertically(-1) is false only when the page is already at its top.
      if (!WebDonwLoadActivityMoneyTree.getWebView(activity).canScrollVertically(-1)) {
        swipeLayout.setEnabled(true);
      } else {
        swipeLayout.setEnabled(false);
      }
    }
  }
}
