package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Stands in for SmartRefreshLayout's finish-load-more runnable, which posts SpringBackRunnable:
 * the layout, and whether the footer stays open after the load.
 */
public class SpringBackHandler {
    public final SmartRefreshLayout layout;
    public final boolean loadMoreEnabled;

    public SpringBackHandler(SmartRefreshLayout layout, boolean loadMoreEnabled) {
        this.layout = layout;
        this.loadMoreEnabled = loadMoreEnabled;
    }
}
