package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

/**
 * Stands in for ImmersionBar 3.0's bar manager (com.gyf.immersionbar.ImmersionBar): 3.2.2 is
 * served, but its constructors and lifecycle calls are not public. It holds the screen's activity
 * and options; nothing here initialises bars, so isInitialized() stays false.
 */
public class SystemBarManager {

    public final Activity activity;
    public final BarOptions barOptions = new BarOptions();
    public boolean initialized;

    public SystemBarManager(Activity activity) {
        this.activity = activity;
    }

    public SystemBarManager(Fragment fragment) {
        this(fragment.getActivity());
    }

    public SystemBarManager(android.app.Fragment fragment) {
        this(fragment.getActivity());
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public BarOptions getBarOptions() {
        return barOptions;
    }

    public Activity getActivity() {
        return activity;
    }

    public static class BarOptions {

        public BarChangeListener barChangeListener;
    }
}
