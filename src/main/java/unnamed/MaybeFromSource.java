/*
 * Turns an Observable into a single-result source that keeps only the last item. On completion it
 * delivers that item as a success, or completes empty if no item came. Errors pass straight
 * through, and the upstream is marked DISPOSED on any terminal event.
 */
package unnamed;

public final class MaybeFromSource<T> extends MaybeBase<T> {
    public final Observable<T> source;

    public MaybeFromSource(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SourceObserver<>(observer));
    }

    static final class SourceObserver<T> implements Observer2<T>, Disposable {

        public final Observer<? super T> downstream;

        public Disposable upstream;
        /**
         * Each onNext overwrites this value, so for items 1, 2 and 3 followed by completion,
         * downstream gets onSuccess(3).
         */
        public T value;

        public SourceObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Setting the DISPOSED marker after disposing is what makes isDisposed report true.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only a subscription that DisposableHelper.validate accepts is stored, and downstream
            // is handed this wrapper rather than the raw upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            // Any held item is dropped on error, so no success follows.
            value = null;

            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;

            T v = value;
            // A null value means no item arrived, so downstream gets an empty completion instead.
            if (v != null) {
                value = null;

                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }
    }
}
