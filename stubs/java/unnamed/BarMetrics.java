/*
 * Each getter asks ImmersionBar's like-named static method about the held activity, caching
 * nothing.
 */
package unnamed;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * ImmersionBar's BarConfig (not public in 3.2.2): an activity's bar sizes, read through the
 * served ImmersionBar.
 */
public class BarMetrics {

    public final Activity activity;

    public BarMetrics(Activity activity) {
        this.activity = activity;
    }

    public int getStatusBarHeight() {
        return ImmersionBar.getStatusBarHeight(activity);
    }

    public boolean hasNavigationBar() {
        return ImmersionBar.hasNavigationBar(activity);
    }

    public int getNavigationBarHeight() {
        return ImmersionBar.getNavigationBarHeight(activity);
    }

    public int getNavigationBarWidth() {
        return ImmersionBar.getNavigationBarWidth(activity);
    }

    public int getActionBarHeight() {
        return ImmersionBar.getActionBarHeight(activity);
    }
}
