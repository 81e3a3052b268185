/*
 * Runnable that restarts an owner's periodic job. It cancels any current Timer, installs a new
 * one, and schedules the task with no delay at a fixed rate of 1000 ms. Any failure is logged
 * rather than thrown.
 */
package unnamed;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class TimerScheduleTask implements Runnable {

    public final ShakeReporter owner;
    public final TimerTask task;

    public TimerScheduleTask(ShakeReporter shakeReporter, TimerTask timerTask) {
        this.owner = shakeReporter;
        this.task = timerTask;
    }

    @Override
    public void run() {
        try {
            if (ShakeReporter.getTimer(owner) != null) {
                ShakeReporter.getTimer(owner).cancel();
            }
            // recreate timer
            ShakeReporter.setTimer(owner, null);
            ShakeReporter.replaceTimer(owner, new Timer());
            ShakeReporter.getTimer(owner).scheduleAtFixedRate(task, 0L, 1000L);
        } catch (Exception e) {
            Log.e(ShakeReporter.getTag(), "Error scheduling indexing job", e);
        }
    }
}
