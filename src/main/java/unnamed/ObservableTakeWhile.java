/*
 * Wraps each subscriber in an observer that tests every item before relaying it. A false result or
 * a throwing predicate ends the flow and disposes the upstream. The shared done flag ensures that
 * only one terminal event ever reaches downstream.
 */
package unnamed;

/**
 * Relays items while the predicate holds and completes on the first item that fails it.
 *
 * @param <T> the value type of the flow
 */
public final class ObservableTakeWhile<T> extends AbstractObservableWithUpstream<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableTakeWhile(Observable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super T> t) {
        source.subscribe(new TakeWhileObserver<T>(t, predicate));
    }

    static final class TakeWhileObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        /**
         * The done flag becomes true at the first terminal event. Later items are ignored, and
         * later errors go to UndeliverableErrors.
         */
        public boolean done;

        public TakeWhileObserver(Observer2<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            // If the predicate throws, that counts as failure: the upstream is disposed and the
            // error goes through onError, which sets done.
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                ExceptionUtil.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
                return;
            }
            // With the predicate x < 3 and items 1, 2, 3 and 4, items 1 and 2 are relayed, then 3
            // fails and the flow completes; 3 and 4 never reach downstream.
            if (!b) {
                done = true;
                // The upstream is disposed before completing so the source stops sending items
                // that would only be ignored.
                upstream.dispose();
                downstream.onComplete();
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // Once the flow has ended, an error can't go downstream, so it is handed to
                // UndeliverableErrors instead of being lost.
                UndeliverableErrors.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }
    }
}
