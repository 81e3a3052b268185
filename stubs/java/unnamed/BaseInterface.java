package unnamed;

/**
 * Stands in for SmartRefreshLayout's api.RefreshComponent, the header the layout holds (field za):
 * a is onFinish, the delay before the layout springs back (Integer.MAX_VALUE: it stays).
 */
public interface BaseInterface {
    int a(RefreshLayout layout, boolean success);
}
