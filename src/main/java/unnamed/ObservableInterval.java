/*
 * Emits 0, 1, 2, and so on to an observer on a timer: after initialDelay and then every period in
 * unit, the scheduled IntervalObserver calls onNext with a rising count. IntervalObserver is both
 * the periodic task and the disposable handed to the subscriber. It keeps the scheduler's handle
 * in its AtomicReference, so disposing it also cancels the schedule.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableInterval extends ApiObservable<Long>
{
    public final Scheduler scheduler;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    
    public ObservableInterval(final long initialDelay, final long period, final TimeUnit unit, final Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }
    
    @Override
    public void subscribeActual(final Observer<? super Long> observer2) {
        final IntervalObserver intervalObserver = new IntervalObserver(observer2);
        // onSubscribe runs before anything is scheduled, so the observer already holds the
        // disposable and can cancel before the first tick.
        observer2.onSubscribe(intervalObserver);
        final Scheduler scheduler = this.scheduler;
        // A TrampolineScheduler gets its own worker, which is stored as the disposable and
        // scheduled periodically. Any other scheduler schedules directly and its returned handle
        // is stored instead.
        if (scheduler instanceof TrampolineScheduler) {
            final Scheduler.Worker worker = scheduler.createWorker();
            intervalObserver.replaceDisposable(worker);
            worker.schedulePeriodically(intervalObserver, this.initialDelay, this.period, this.unit);
        }
        else {
            intervalObserver.replaceDisposable(scheduler.schedulePeriodicallyDirect(intervalObserver, this.initialDelay, this.period, this.unit));
        }
    }
    
    static final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable
    {
        public static final long serialVersionUID = 346773832286157679L;
        public final Observer<? super Long> downstream;
        public long count;
        
        public IntervalObserver(final Observer<? super Long> downstream) {
            this.downstream = downstream;
        }
        
        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
        
        @Override
        public boolean isDisposed() {
            return this.get() == DisposableHelper.DISPOSED;
        }
        
        @Override
        public void run() {
            // Each tick checks for disposal first, so a cancelled subscription gets no further
            // values. Successive ticks pass 0, then 1, then 2, with count advancing only when a
            // value is sent.
            if (this.get() != DisposableHelper.DISPOSED) {
                this.downstream.onNext(this.count++);
            }
        }
        
        public void replaceDisposable(final Disposable value) {
            DisposableHelper.setOnce(this, value);
        }
    }
}
