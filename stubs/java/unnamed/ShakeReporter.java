package unnamed;

import android.app.Activity;

import java.util.Timer;

/**
 * Stands in for the Facebook SDK's ViewIndexer (Facebook sign-in, sharing and app events are not
 * rebuilt): only the members the fragments call, doing nothing.
 */
public class ShakeReporter {

    public final Activity activity;
    public Timer timer;

    public ShakeReporter(Activity activity) {
        this.activity = activity;
    }

    public static String getTag() {
        return ShakeReporter.class.getCanonicalName();
    }

    public static Timer getTimer(ShakeReporter reporter) {
        return reporter.timer;
    }

    public static void setTimer(ShakeReporter reporter, Timer timer) {
        reporter.timer = timer;
    }

    public static void replaceTimer(ShakeReporter reporter, Timer timer) {
        reporter.timer = timer;
    }

    /**
     * No timer, unlike ViewIndexer.start, which schedules one.
     */
    public void start() {
    }

    public void stop() {
    }
}
