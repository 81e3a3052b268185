/*
 * Process-wide observer of the system setting navigationbar_is_min that tells each registered
 * NavBarListener whether the navigation bar is shown. init must run first with the Application: it
 * stores it and registers this observer at most once. Each change reads the setting, defaulting to
 * 0, and passes true to every listener unless the value is 1. Listeners are kept in a lazily
 * created list without duplicates.
 */
package unnamed;

import android.app.Application;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

public final class ScreenNavigationObserver extends ContentObserver {

    /**
     * Becomes true only after the observer is registered; init skips registration while it is
     * true, so repeated init calls register once.
     */
    public Boolean navBarHidden = false;

    public Application application;

    public ArrayList<NavBarListener> callbacks;

    /**
     * Holder idiom: the instance is created when getInstance first loads this class, and the JVM's
     * class initialisation makes that creation happen once.
     */
    private static class InstanceHolder {
        public static final ScreenNavigationObserver instance = new ScreenNavigationObserver();
        public static ScreenNavigationObserver getInstance() {
            return InstanceHolder.instance;
        }
    }

    public static ScreenNavigationObserver getInstance() {
        return InstanceHolder.getInstance();
    }

    public ScreenNavigationObserver() {
        // Because the handler is on the main looper, onChange and so every listener call run on
        // the main thread.
        super(new Handler(Looper.getMainLooper()));
    }

    public void init(Application application) {
        this.application = application;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && this.application != null
                && this.application.getContentResolver() != null
                && !navBarHidden) {
            Uri uri = Settings.System.getUriFor("navigationbar_is_min");
            // If the setting has no URI, nothing is registered and the flag stays false, so a
            // later init can try again.
            if (uri != null) {
                application.getContentResolver().registerContentObserver(uri, true, this);
                navBarHidden = true;
            }
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
        && this.application != null
                && this.application.getContentResolver() != null) {
            if (callbacks != null && !callbacks.isEmpty()) {
                // A stored 1 sends false to the listeners, while 0, or a setting that is absent,
                // sends true.
                int show = Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
                for (NavBarListener callback : callbacks) {
                    callback.onNavBarChanged(!(show == 1));
                }
            }
        }
    }

    public void addCallback(NavBarListener callback) {
        if (callback == null) {
            return;
        }
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        // contains compares with equals, so a listener equal to one already added is not added a
        // second time.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(NavBarListener callback) {
        if (callback == null || callbacks == null) {
            return;
        }
        // remove also uses equals and drops the first matching listener; an unknown listener is
        // ignored.
        if (callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
    }
}
