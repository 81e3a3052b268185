package unnamed;

import android.app.Activity;

/**
 * Stands in for the Facebook SDK's CodelessMatcher (Facebook sign-in, sharing and app events are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public class ActivityInfoTracker {

    public void add(Activity activity) {
    }

    public void remove(Activity activity) {
    }
}
