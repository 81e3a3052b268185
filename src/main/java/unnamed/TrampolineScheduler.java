/*
 * Scheduler that runs all work on the calling thread instead of a pool. Direct scheduling runs the
 * task at once, after blocking for any delay. Each worker keeps a priority queue ordered by due
 * time and then by arrival. The caller that finds the worker idle drains that queue, including
 * tasks added while it runs, so nested schedules are queued instead of recursing. Delayed worker
 * tasks are wrapped so they sleep on the draining thread until they are due.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executes work on the current thread in a trampolining fashion.
 */
public final class TrampolineScheduler extends Scheduler {

    /**
     * Shared instance. The scheduler has no instance state, since each worker holds its own queue.
     */
    public static final TrampolineScheduler instance = new TrampolineScheduler();

    /**
     * Gets the singleton TrampolineScheduler instance.
     * @return the singleton TrampolineScheduler instance
     */
    public static TrampolineScheduler getInstance()
    {
        return instance;
    }

    public TrampolineScheduler()
    {
    }

    @Override
    public Scheduler.Worker createWorker()
    {
        return new TrampolineWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run)
    {
        // The task has finished before this returns, so there is nothing left to cancel.
        UndeliverableErrors.wrapRunnable(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit)
    {
        try {
            // Blocks the caller for the whole delay. On interrupt the flag is restored, the error
            // is reported and the task never runs.
            unit.sleep(delay);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            UndeliverableErrors.report(ex);
            return EmptyDisposable.INSTANCE;
        }

        UndeliverableErrors.wrapRunnable(run).run();
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Worker use a priority queue and counts the work wip.
     */
    static final class TrampolineWorker extends Worker implements Disposable
    {
        /**
         * Pending tasks, ordered by TimedRunnable.compareTo: earliest due first, then in enqueue
         * order.
         */
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();

        /**
         * Counts enqueue calls the drain loop has not yet accounted for. A nonzero value means
         * some call is already draining.
         */
        public final AtomicInteger wip = new AtomicInteger();

        /**
         * Volatile because dispose may be called from another thread than the one draining.
         */
        public volatile boolean disposed;

        /**
         * Gives each task an increasing sequence number that breaks ties between equal due times.
         */
        public final AtomicInteger counter = new AtomicInteger();

        public TrampolineWorker() {}

        @Override
        public Disposable schedule(Runnable action)
        {
            // An immediate task is stamped with the current time, so it sorts after any task
            // already overdue.
            return enqueue(action, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable action, long delayTime, TimeUnit unit)
        {
            // Due time in milliseconds, for example now 1000 plus 2 seconds gives 3000. The
            // wrapper sleeps until then once polled.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);
            return enqueue(new SleepingRunnable(action, this, execTime), execTime);
        }

        public Disposable enqueue(Runnable action, long execTime)
        {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(action, execTime, counter.incrementAndGet());

            queue.add(timedRunnable);

            // Only the call that raises wip from 0 drains; later calls just queue and return.
            // Example: A queues T1 (wip 1) and runs it. T1 schedules T2 (wip 2), which returns at
            // once. A runs T2, then an empty poll leaves wip at 1 and a second empty poll brings
            // it to 0, ending the loop.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;

                for (;;) {

                    if (disposed) {
                        // Disposal is checked on each pass, and the pending tasks are dropped.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();

                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                        continue;
                    }

                    // The flag skips tasks cancelled through AppendToQueueTask that were polled
                    // before they could be removed.
                    if (!polled.disposed)
                    {
                        polled.run.run();
                    }
                }
            }

            // Only callers that found a drain already running get here. Disposing the result
            // cancels their still-queued task.
            return Disposables.fromRunnable(new AppendToQueueTask(timedRunnable));
        }

        @Override
        public void dispose()
        {
            // Only sets the flag. Queued tasks are cleared by the next drain pass, and new
            // enqueues are refused.
            disposed = true;
        }

        @Override
        public boolean isDisposed()
        {
            return disposed;
        }

        /**
         * Cancels one queued task. The flag is set before removal so the drain loop skips the task
         * even if it was already polled.
         */
        final class AppendToQueueTask implements Runnable
        {
            public final TimedRunnable timedRunnable;

            public AppendToQueueTask(TimedRunnable timedRunnable)
            {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run()
            {
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }

    /**
     * Wraps a delayed task so it waits, on the draining thread, until its due time before running.
     * The sleep holds up every later task in the same queue.
     */
    static final class SleepingRunnable implements Runnable
    {
        public final Runnable task;
        public final TrampolineWorker worker;
        public final long execTime;

        public SleepingRunnable(Runnable run, TrampolineWorker worker, long execTime)
        {
            this.task = run;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run()
        {
            // Disposal is checked both before and after the sleep, so a worker disposed during the
            // wait does not run the task.
            if (worker.disposed)
            {
                return;
            }
            long t = worker.now(TimeUnit.MILLISECONDS);
            // Example: due at 3000 with now 2400 sleeps 600 ms. A task already past due runs
            // without sleeping.
            if (execTime > t)
            {
                long delay = execTime - t;
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    UndeliverableErrors.report(e);
                    return;
                }
            }

            if (!worker.disposed)
            {
                task.run();
            }
        }
    }

    /**
     * Queue entry that pairs a task with its due time and sequence number.
     */
    static final class TimedRunnable implements Comparable<TimedRunnable>
    {
        public final Runnable run;
        public final long execTime;
        public final int count;

        public TimedRunnable(final Runnable run, final Long execTime, final int count)
        {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        /**
         * Volatile because it is set by a canceling thread and read by the draining thread.
         */
        public volatile boolean disposed;

        @Override
        public int compareTo(TimedRunnable that)
        {
            // Earlier due time first, and for equal times the lower sequence number, so the queue
            // keeps FIFO order among ties.
            int result = ObjectHelper.compare(execTime, that.execTime);
            if (result == 0)
            {
//                tinh toan sao cho tang dan
                return ObjectHelper.compare(this.count, that.count);
            }
            return result;
        }
    }
}
