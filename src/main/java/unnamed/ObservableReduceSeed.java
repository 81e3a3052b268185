/*
 * Folds every item of an ObservableSource into one accumulator, starting from the seed, and emits
 * the final accumulator as a Single when the source completes. For example, seed 0 with a summing
 * reducer over items 1, 2, 3 gives 1, then 3, then 6, and onSuccess(6). The accumulator field also
 * marks termination: it is set to null after success or error, and later signals are then dropped
 * or sent to UndeliverableErrors.
 */
package unnamed;

public final class ObservableReduceSeed<T, R> extends Single<R> {
    public final ObservableSource<T> source;

    public final R seed;

    public final BiFunction<R, ? super T, R> reducer;

    public ObservableReduceSeed(ObservableSource<T> source, R seed, BiFunction<R, ? super T, R> reducer) {
        this.source = source;
        this.seed = seed;
        this.reducer = reducer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> observer) {
        source.subscribe(new ReduceSeedObserver<T, R>(observer, reducer, seed));
    }

    static final class ReduceSeedObserver<T, R> implements Observer<T>, Disposable {

        public final SingleObserver<? super R> downstream;

        public final BiFunction<R, ? super T, R> reducer;

        public Disposable upstream;

        public R value;

        public ReduceSeedObserver(SingleObserver<? super R> actual, BiFunction<R, ? super T, R> reducer, R value) {
            this.downstream = actual;
            this.value = value;
            this.reducer = reducer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription while one is already held.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // Downstream receives this observer as its Disposable, so disposing the Single
                // disposes the upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            R v = value;
            // A null accumulator means the sequence has already ended, so items arriving after an
            // error are ignored. With a null seed, every item is skipped and completion emits
            // nothing.
            if (v != null) {
                try {
                    // A null result is rejected because null is the marker for termination.
                    v = ObjectHelper.requireNonNull(reducer.apply(v, t), "The reducer returned a null value");
                } catch (Throwable ex) {
                    ExceptionUtil.throwIfFatal(ex);
                    // Upstream is disposed before the error is reported, so no more items reach
                    // the reducer.
                    upstream.dispose();
                    onError(ex);
                    return;
                }

                value = v;
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error that arrives after termination cannot go downstream a second time and is
            // handed to UndeliverableErrors instead.
            if (value != null) {
                value = null;
                downstream.onError(t);
            } else {
                UndeliverableErrors.onError(t);
            }
        }

        @Override
        public void onComplete() {
            R v = value;
            // Completion after an error finds the accumulator null and emits nothing.
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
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
    }
}
