package unnamed;

import android.content.Context;

/**
 * Stands in for the Facebook SDK's AppEventsLogger (Facebook sign-in, sharing and app events are
 * not rebuilt): only the members the fragments call, doing nothing.
 */
public class AppStateManager {

    public static String getState(Context context) {
        return null;
    }

    public static void initialize(Context context, String applicationId) {
    }

    public static AppStateManager newInstance(Context context) {
        return new AppStateManager();
    }

    public void flush() {
    }

    public static FlushBehavior getFlushBehavior() {
        return FlushBehavior.AUTO;
    }

    public enum FlushBehavior {
        AUTO, EXPLICIT_ONLY
    }
}
