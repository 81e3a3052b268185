/*
 * Ends the session when the activity count is zero or less by persisting it with the activity name
 * and app id, logging its end and clearing it. It then clears the stored timeout future under the
 * tracker lock either way.
 */
package unnamed;

public class FlushTask implements Runnable {
    public final SessionTimeRunnable sessionRunnable;

    public FlushTask(SessionTimeRunnable sessionRunnable) {
        this.sessionRunnable = sessionRunnable;
    }

    public void run() {
        if (ActivityLifecycleTracker.getActivityCount().get() <= 0) {
            PersistenceWriter.write(sessionRunnable.activityName, ActivityLifecycleTracker.getCurrentSession(), ActivityLifecycleTracker.getAppId());
            SessionLogger.logSessionEnd();
            ActivityLifecycleTracker.setCurrentSession(null);
        }

        synchronized (ActivityLifecycleTracker.getLock()) {
            ActivityLifecycleTracker.setSessionTimeoutFuture(null);
        }
    }
}
