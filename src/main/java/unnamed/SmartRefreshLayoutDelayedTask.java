/*
 * Runs a delayed load-more. It calls the dedicated load-more listener and the multi-purpose
 * listener when they are set, and finishes loading when neither is.
 */
package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SmartRefreshLayoutDelayedTask implements Runnable {
    public final SmartRefreshLayout refreshLayout;

    public SmartRefreshLayoutDelayedTask(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        if (refreshLayout.loadMoreListener != null) {
            refreshLayout.loadMoreListener.onLoadMore(refreshLayout);
        } else if (refreshLayout.multiListener == null) {
            // With no listener at all, nothing else would end the load-more state, so it is
            // finished here.
            refreshLayout.finishLoadMore(2000);
        }
        if (refreshLayout.multiListener != null) {
            // Checked on its own, so when both listeners exist both are notified.
            refreshLayout.multiListener.onLoadMore(refreshLayout);
        }
    }
}
