package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks directly or through workers; a periodic direct task gets a worker of its own.
 */
public abstract class Scheduler {

    public abstract Worker createWorker();

    public abstract Disposable scheduleDirect(Runnable run);

    public abstract Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit);

    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        // The worker itself is returned, so disposing the result stops the periodic task and
        // anything else queued on that worker.
        Worker worker = createWorker();
        worker.schedulePeriodically(run, initialDelay, period, unit);
        return worker;
    }

    /**
     * Runs its tasks one at a time; dispose drops the tasks not yet run.
     */
    public abstract static class Worker implements Disposable {

        public Disposable schedule(Runnable run) {
            return schedule(run, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable schedule(Runnable run, long delay, TimeUnit unit);

        /**
         * Runs the task after initialDelay and then once per period (counted from the end of each
         * run) until disposed.
         */
        public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
            SequentialDisposable next = new SequentialDisposable();
            // A one-element array lets the lambda refer to itself when it reschedules.
            Runnable[] task = new Runnable[1];
            task[0] = () -> {
                run.run();
                // Rescheduling stops once either the returned handle or the whole worker is
                // disposed.
                if (!next.isDisposed() && !isDisposed()) {
                    next.replace(schedule(task[0], period, unit));
                }
            };
            // The first run waits initialDelay, and later runs wait period after each run ends.
            // For example, a 10 s period with 2 s runs starts a run every 12 s.
            next.replace(schedule(task[0], initialDelay, unit));
            return next;
        }

        public long now(TimeUnit unit) {
            // Wall-clock time, truncated to the unit, e.g. 1500 ms in SECONDS gives 1.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }
}
