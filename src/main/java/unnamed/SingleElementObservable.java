/*
 * Turns an observable into a maybe: an empty source completes, one element succeeds with that
 * element, and a second element ends in an error while the upstream is cancelled. The inner
 * observer keeps the element it has seen and a done flag so that it signals downstream at most
 * once.
 */
package unnamed;

public final class SingleElementObservable<T> extends MaybeBase<T> {
    public final ObservableSource<T> source;

    public SingleElementObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SingleElementObserver<>(observer));
    }

    static final class SingleElementObserver<T> implements Observer2<T>, Disposable {
        public final Observer<? super T> downstream;

        /**
         * Set once in onSubscribe. dispose and isDisposed use it, so they must not run before
         * subscription.
         */
        public Disposable upstream;

        public T value;

        public boolean done;

        public SingleElementObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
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
        public void onNext(T value) {
            if (done) {
                return;
            }
            // Null stands for no element yet. When a second element arrives, the subscription is
            // cancelled and the downstream gets an error.
            if (this.value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = value;
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                // Errors that arrive after a terminal signal go to the global handler instead of
                // the downstream.
                UndeliverableErrors.report(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            T v = value;
            // The reference is cleared before signalling. With elements [5] this gives
            // onSuccess(5), and with [] it gives onComplete.
            value = null;
            if (v == null) {
                downstream.onComplete();
            } else {
                downstream.onSuccess(v);
            }
        }
    }
}
