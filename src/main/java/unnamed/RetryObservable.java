/*
 * Resubscribes to the source after each error for as long as a predicate of the attempt count and
 * the error allows it. One SequentialDisposable, handed to the downstream once, swaps in each
 * attempt's disposable, so disposing it stops both the current attempt and any retries. A work
 * counter turns a source that errors during subscribe into another loop pass instead of recursion.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final BiPredicate<? super Integer, ? super Throwable> predicate;

    public RetryObservable(ApiObservable<T> source,
                           BiPredicate<? super Integer, ? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        SequentialDisposable sa = new SequentialDisposable();
        s.onSubscribe(sa);

        RetrySubscriber<T> rs = new RetrySubscriber<T>(s, predicate, sa, source);
        rs.subscribeNext();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements Observer2<T> {

        public static final long serialVersionUID = -7098360935104053232L;
        public final Observer2<? super T> actual;

        public final SequentialDisposable arbiter;

        public final Observable<? extends T> source;

        public final BiPredicate<? super Integer, ? super Throwable> predicate;

        public int count;

        public RetrySubscriber(Observer2<? super T> actual, BiPredicate<? super Integer, ? super Throwable> predicate, SequentialDisposable sa,
                        Observable<? extends T> source) {
            this.actual = actual;
            this.arbiter = sa;
            this.source = source;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable s) {
            arbiter.replace(s);
        }

        @Override
        public void onNext(T t) {
            actual.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            boolean b;
            try {
                // count is incremented before the test, so the first error is tested with 1, the
                // second with 2, and so on.
                b = predicate.test(++count, t);
            } catch (Throwable ex) {
                ExceptionUtil.throwIfFatal(ex);
                // Unless throwIfFatal throws, the downstream gets a CompositeException holding
                // both the original error and the predicate's.
                actual.onError(new CompositeException(t, ex));
                return;
            }
            if (!b) {
                actual.onError(t);
                return;
            }
            subscribeNext();
        }

        @Override
        public void onComplete() {
            actual.onComplete();
        }

        public void subscribeNext() {
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    // Checked on each pass, so disposing the arbiter stops any further
                    // subscription.
                    if (arbiter.isDisposed()) {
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
