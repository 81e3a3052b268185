/*
 * Observable operator that passes every upstream item downstream, then completes as soon as an
 * item matches the predicate. The matching item is itself delivered. Example: source 1, 2, 3, 4
 * with predicate x == 2 gives 1, 2, then onComplete; upstream is disposed, so 3 and 4 are not
 * delivered. If the predicate throws, the error is reported, upstream is disposed and downstream
 * gets onError.
 */
package unnamed;

public final class ObservableTakeUntil<T> extends AbstractObservableWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public ObservableTakeUntil(Observable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // A fresh inner observer is made per subscriber, so the done state is never shared between
        // subscriptions.
        source.subscribe(new TakeUntilObserver<>(observer, predicate));
    }

    static final class TakeUntilObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        /**
         * Set once a terminal event has gone downstream. After that, items are dropped and errors
         * go to UndeliverableErrors.
         */
        public boolean done;

        public TakeUntilObserver(Observer2<? super T> actual, Predicate<? super T> filter) {
            this.downstream = actual;
            this.predicate = filter;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream is stored, and downstream told, only when DisposableHelper.validate
            // accepts the new Disposable.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Downstream receives this observer as its Disposable, so disposing from
                // downstream reaches upstream.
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

            // Emitting before testing is what lets the matching item through.
            downstream.onNext(t);

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                ExceptionUtil.report(ex);
                upstream.dispose();
                // done is still false here, so onError sets it and forwards the error downstream.
                onError(ex);
                return;
            }

            // Completes once an emitted item matches the predicate
            if (b) {
                // done is set before disposing and completing, so an upstream onComplete or
                // onError arriving afterwards is ignored or routed away.
                done = true;
                upstream.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                UndeliverableErrors.onUndeliverable(t);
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
