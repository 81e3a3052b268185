package unnamed;

/**
 * Stands in for the Facebook SDK's ActivityLifecycleTracker resume task (Facebook sign-in, sharing
 * and app events are not rebuilt): only the members the fragments call, doing nothing.
 */
public class ActivityResumeTask implements Runnable {

    public final long currentTime;
    public final String activityName;

    public ActivityResumeTask(long currentTime, String activityName) {
        this.currentTime = currentTime;
        this.activityName = activityName;
    }

    @Override
    public void run() {
    }
}
