/*
 * Resubscribes to the upstream source after an error while a retry budget remains and a predicate
 * accepts the error; items and completion pass straight through. A single SequentialDisposable is
 * handed downstream before the first subscription, and each new upstream Disposable replaces the
 * previous one in it. Disposing downstream therefore cuts off both the current attempt and any
 * further resubscription. The inner observer also serves as an AtomicInteger counter, so
 * resubscriptions triggered from inside subscribe run in a loop instead of recursing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRetryPredicate<T> extends AbstractObservableWithUpstream<T, T> {
    public final Predicate<? super Throwable> predicate;
    /**
     * Number of resubscriptions allowed; Long.MAX_VALUE is never decremented and so means
     * unlimited.
     */
    public final long count;

    public ObservableRetryPredicate(ApiObservable<T> source,
                                    long count, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.count = count;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        SequentialDisposable sa = new SequentialDisposable();
        observer.onSubscribe(sa);

        RetryPredicateObserver<T> rs = new RetryPredicateObserver<T>(observer, count,
                predicate, sa, source);
        rs.subscribeNext();
    }

    static final class RetryPredicateObserver<T> extends AtomicInteger
            implements StreamObserver<T> {

        public static final long serialVersionUID = -7098360935104053232L;

        public final StreamObserver<? super T> downstream;

        public final SequentialDisposable serial;

        public final Observable<? extends T> source;

        public final Predicate<? super Throwable> predicate;

        public long remaining;

        public RetryPredicateObserver(StreamObserver<? super T> downstream, long count,
                               Predicate<? super Throwable> predicate, SequentialDisposable serial,
                               Observable<? extends T> source) {
            this.downstream = downstream;
            this.serial = serial;
            this.source = source;
            this.predicate = predicate;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            serial.replace(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Example with count 2: the first error sees r=2 and retries, the second sees r=1 and
            // retries, and the third sees r=0 and goes downstream, so at most count retries
            // happen.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }

            if (r == 0) {
                downstream.onError(t);
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                ExceptionUtil.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
                return;
            }

            if (!b) {
                downstream.onError(t);
                return;
            }

            subscribeNext();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        public void subscribeNext() {
            // Only the first caller drives the loop; later requests are counted and replayed.
            if (getAndIncrement() == 0) {
                // The counter holds the number of pending resubscribe requests. addAndGet(-missed)
                // subtracts those already served, and any request that arrived during
                // source.subscribe keeps the loop going with a fresh subscription.
                int missed = 1;
                for (; ; ) {
                    if (serial.isDisposed()) {
                        return;
                    }

                    source.subscribe(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }

    }
}
