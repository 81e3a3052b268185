/*
 * Wraps a SystemBarManager built for an Activity, a support Fragment or DialogFragment, or a
 * framework Fragment or DialogFragment, and forwards lifecycle calls to it. On a configuration
 * change, updateBarParams writes orientation and rotation into a reused BarInfo. It then posts
 * this object to the decor view. When run() executes later, it adds status, navigation, action bar
 * and notch metrics and passes the BarInfo to the listener taken from the manager's bar options.
 * barParams and callback are shared between the two steps, so run() depends on updateBarParams
 * having filled them.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.Surface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.NotchUtils;

public class ImmersionBarDelegate implements Runnable {

    public SystemBarManager proxy;
    public BarInfo barParams;
    public BarChangeListener callback;
    public int notchHeight;

    /**
     * Any other object type leaves proxy null, and every method then does nothing.
     */
    public ImmersionBarDelegate(Object object) {
        if (object instanceof Activity) {
            if (proxy == null) {
                proxy = new SystemBarManager((Activity) object);
            }
        } else if (object instanceof Fragment) {
            if (proxy == null) {
                // DialogFragment is tested before Fragment because it is a subclass and must reach
                // its own constructor overload.
                if (object instanceof DialogFragment) {
                    proxy = new SystemBarManager((DialogFragment) object);
                } else {
                    proxy = new SystemBarManager((Fragment) object);
                }
            }
        } else if (object instanceof android.app.Fragment) {
            if (proxy == null) {
                if (object instanceof android.app.DialogFragment) {
                    proxy = new SystemBarManager((android.app.DialogFragment) object);
                } else {
                    proxy = new SystemBarManager((android.app.Fragment) object);
                }
            }
        }
    }

    public SystemBarManager getProxy() {
        return proxy;
    }

    /**
     * Only refreshes the reported bar values and does not forward the change to the manager,
     * unlike onConfigChangedDelegate.
     */
    public void onConfigChanged(Configuration newConfig) {
        updateBarParams(newConfig);
    }

    public void onResume() {
        if (proxy != null) {
            proxy.onResume();
        }
    }

    /**
     * Nulling proxy turns a run() still queued on the decor view into a no-op, which matters
     * because barParams is cleared here too.
     */
    public void onDestroy() {
        barParams = null;
        if (proxy != null) {
            proxy.onDestroy();
            proxy = null;
        }
    }

    /**
     * The manager sees the new configuration first, so the bar options read in updateBarParams
     * reflect it.
     */
    public void onConfigChangedDelegate(Configuration newConfig) {
        if (proxy != null) {
            proxy.onConfigurationChanged(newConfig);
            updateBarParams(newConfig);
        }
    }

    public final void updateBarParams(Configuration configuration) {
        // Nothing is measured before the manager is initialized, or below KitKat.
        if (proxy != null && proxy.isInitialized() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The listener is read again on each change, so one set later in the bar options is
            // picked up; without a listener no BarInfo is built or posted.
            callback = proxy.getBarOptions().barChangeListener;

            if (callback != null) {
                Activity activity = proxy.getActivity();
                // The BarInfo is reused across changes, so a notch height set on an earlier run
                // stays in it.
                if (barParams == null) {
                    barParams = new BarInfo();
                }
                barParams.setPortrait(configuration.orientation == Configuration.ORIENTATION_PORTRAIT);

                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                // ROTATION_90 sets landscape-left and ROTATION_270 sets landscape-right;
                // ROTATION_0 and ROTATION_180 clear both flags.
                if (rotation == Surface.ROTATION_90) {
                    barParams.setLandscapeLeft(true);
                    barParams.setLandscapeRight(false);
                } else if (rotation == Surface.ROTATION_270) {
                    barParams.setLandscapeLeft(false);
                    barParams.setLandscapeRight(true);
                } else {
                    barParams.setLandscapeLeft(false);
                    barParams.setLandscapeRight(false);
                }
                // Posting runs run() later from the view's message queue instead of inline, after
                // this method has set barParams and callback.
                activity.getWindow().getDecorView().post(this);
            }
        }
    }

    @Override
    public void run() {
        // This guard also covers a run queued before onDestroy, which clears barParams together
        // with proxy.
        if (proxy != null && proxy.getActivity() != null) {
            Activity activity = proxy.getActivity();
            BarMetrics barConfig = new BarMetrics(activity);
            barParams.setStatusBarHeight(barConfig.getStatusBarHeight());
            barParams.setNavigationBar(barConfig.hasNavigationBar());
            barParams.setNavigationBarHeight(barConfig.getNavigationBarHeight());
            barParams.setNavigationBarWidth(barConfig.getNavigationBarWidth());
            barParams.setActionBarHeight(barConfig.getActionBarHeight());

            boolean hasNotchScreen = NotchUtils.hasNotchScreen(activity);
            barParams.setNotchScreen(hasNotchScreen);
            // The notch height is looked up only while the cached value is 0; once it is non-zero,
            // later runs skip the lookup and BarInfo keeps the earlier height.
            if (hasNotchScreen && notchHeight == 0) {
                notchHeight = NotchUtils.getNotchHeight(activity);
                barParams.setNotchHeight(notchHeight);
            }

            callback.onBarChange(barParams);
        }
    }
}
