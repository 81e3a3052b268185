/*
 * Applies one timestamped lifecycle event to the current session. If no session exists, it creates
 * one starting at the timestamp. It then updates the session's last event time, schedules a flush
 * when no activity is counted, logs the seconds spent on the activity and saves the session.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SessionTimeRunnable implements Runnable{
    public final long timestamp;
    public final String activityName;

    public SessionTimeRunnable(long timestamp, String activityName){
        this.timestamp = timestamp;
        this.activityName = activityName;
    }

    @Override
    public void run(){
        if (ActivityLifecycleTracker.getCurrentSession() == null) {
            ActivityLifecycleTracker.setCurrentSession(new SessionLogger(Long.valueOf(this.timestamp), null));
        }

        ActivityLifecycleTracker.getCurrentSession().setLastEventTime(Long.valueOf(this.timestamp));
        if (ActivityLifecycleTracker.getActivityCount().get() <= 0) {
            Runnable task = new FlushTask(this);
            // The timeout future is set while holding the tracker lock, with the session timeout
            // used as a delay in seconds.
            synchronized (ActivityLifecycleTracker.getLock()) {
                ActivityLifecycleTracker.setSessionTimeoutFuture(ActivityLifecycleTracker.getExecutor().schedule(task, ActivityLifecycleTracker.getSessionTimeout(), TimeUnit.SECONDS));
            }
        }

        long appearTime = ActivityLifecycleTracker.getLastResumeTime();
        long  timeSpentOnActivityInSeconds = 0L;
        if (appearTime > 0L) {
            // Integer division truncates: a timestamp 5400 ms after the last resume logs 5
            // seconds. With no positive resume time, the logged value stays 0.
            timeSpentOnActivityInSeconds = (this.timestamp - appearTime) / 1000L;
        }

        ActivityTimeLogger.logTimeSpent(this.activityName, timeSpentOnActivityInSeconds);
        ActivityLifecycleTracker.getCurrentSession().save();
    }
}
