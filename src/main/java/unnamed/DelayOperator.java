/*
 * Shifts every signal of an upstream Observable later in time on a worker from the given
 * scheduler. subscribeActual picks the downstream target, creates one worker per subscription and
 * subscribes a DelayObserver. The DelayObserver turns each onNext, onError and onComplete into a
 * task on that worker. Items and completion always wait the full delay, while an error waits only
 * when delayError is set. Each terminal task disposes the worker after signalling downstream.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayOperator<T> extends AbstractObservableWithUpstream<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public DelayOperator(Observable<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        Observer2 target;
        // Without delayError, the error task is scheduled with no delay and can fall due ahead of
        // items still waiting. The serializing wrapper keeps downstream calls from overlapping.
        if (this.delayError) {
            target = observer;
        } else {
            target = new SerializedObserver<>(observer);
        }

        // Each subscriber gets one worker, shared by all of its tasks and released by a terminal
        // task or by dispose().
        Scheduler.Worker w = this.scheduler.createWorker();
        this.source.subscribe(new DelayObserver<>(target, this.delay, this.unit, w, this.delayError));
    }

    static final class DelayObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public final boolean delayError;
        public Disposable upstream;

        public DelayObserver(Observer2<? super T> downstream, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = downstream;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second upstream Disposable is rejected. Downstream receives this object, so its
            // dispose reaches both upstream and the worker.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public void onNext(T value) {
            // Each item is timed from its own arrival, so gaps are kept: with a 100 ms delay,
            // items at 0 ms and 30 ms arrive at 100 ms and 130 ms.
            this.worker.schedule(new DelayObserver.OnNextTask(value), this.delay, this.unit);
        }

        @Override
        public void onError(Throwable e) {
            // With delayError false, an error at 50 ms is delivered at about 50 ms instead of 150
            // ms.
            this.worker.schedule(new DelayObserver.OnErrorTask(e), this.delayError ? this.delay : 0L, this.unit);
        }

        @Override
        public void onComplete() {
            this.worker.schedule(new DelayObserver.OnCompleteTask(), this.delay, this.unit);
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }

        final class OnCompleteTask implements Runnable {
            public OnCompleteTask() {
            }

            @Override
            public void run() {
                try {
                    DelayObserver.this.downstream.onComplete();
                } finally {
                    DelayObserver.this.worker.dispose();
                }

            }
        }

        final class OnErrorTask implements Runnable {
            public final Throwable throwable;

            public OnErrorTask(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public void run() {
                try {
                    DelayObserver.this.downstream.onError(this.throwable);
                } finally {
                    DelayObserver.this.worker.dispose();
                }

            }
        }

        final class OnNextTask implements Runnable {

            public OnNextTask(T value) {
                this.value = value;
            }

            public final T value;

            @Override
            public void run() {
                DelayObserver.this.downstream.onNext(this.value);
            }
        }
    }
}
