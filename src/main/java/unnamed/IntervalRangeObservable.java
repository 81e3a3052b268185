/*
 * Emits the consecutive longs from start up to end, one per period after an initial delay, on the
 * given scheduler, then completes. For each subscriber, subscribeActual creates an observer that
 * is also the periodic task and the holder of its scheduled handle. Each run sends the current
 * count and then advances it. Disposing the observer cancels the held task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IntervalRangeObservable extends ApiObservable<Long> {
    public final Scheduler scheduler;
    public final long start;
    public final long end;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public IntervalRangeObservable(long start, long end, long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
        this.start = start;
        this.end = end;
    }

    @Override
    public void subscribeActual(Observer2<? super Long> observer) {
        IntervalRangeObserver intervalRangeObserver = new IntervalRangeObserver(observer, this.start, this.end);
        // onSubscribe comes before scheduling, so the subscriber can dispose before the first
        // tick.
        observer.onSubscribe(intervalRangeObserver);
        Scheduler scheduler = this.scheduler;
        // a trampoline scheduler is driven through its own worker
        if (scheduler instanceof TrampolineScheduler) {
            Scheduler.Worker worker = scheduler.createWorker();
            intervalRangeObserver.setResource(worker);
            worker.schedulePeriodically(intervalRangeObserver, this.initialDelay, this.period, this.unit);
            return;
        }
        // Other schedulers schedule the task directly, and the returned handle becomes the
        // resource.
        intervalRangeObserver.setResource(scheduler.schedulePeriodicallyDirect(intervalRangeObserver, this.initialDelay, this.period, this.unit));
    }

    static final class IntervalRangeObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        public static final long serialVersionUID = 1891866368734007884L;
        public final Observer2<? super Long> actual;
        public long count;
        public final long end;

        public IntervalRangeObserver(Observer2<? super Long> actual, long start, long end) {
            this.actual = actual;
            // count holds the next value to emit.
            this.count = start;
            this.end = end;
        }

        @Override
        public void run() {
            // A tick that arrives after disposal emits nothing.
            if (!isDisposed()) {
                long current = this.count;
                this.actual.onNext(current);
                // Reaching end disposes the task before onComplete, so no later tick emits.
                // Example: start 3 and end 5 emit 3, 4 and 5, then complete.
                if (current == this.end) {
                    DisposableHelper.dispose(this);
                    this.actual.onComplete();
                    return;
                }
                this.count = current + 1;
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        public void setResource(Disposable disposable) {
            // Stores the task handle so that dispose can cancel it.
            DisposableHelper.setOnce(this, disposable);
        }
    }
}
