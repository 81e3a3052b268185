/*
 * Subscribes to an Observable, keeps only the latest item, and answers a SingleObserver once the
 * source completes. It falls back to defaultItem when nothing was kept, and signals
 * NoSuchElementException when both are null. Errors from the source are passed on unchanged.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Signals the last item of the source, or a default item if the source is empty.
 *
 * @param <T> the value type
 */
public final class SingleDefault<T> extends Single<T> {

    public final Observable<T> source;

    public final T defaultItem;

    public SingleDefault(Observable<T> source, T defaultItem) {
        this.source = source;
        this.defaultItem = defaultItem;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        // Each subscriber gets its own DefaultObserver, so the kept value is per subscription.
        source.subscribe(new DefaultObserver<T>(s, defaultItem));
    }

    static final class DefaultObserver<T> implements Observer2<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final T defaultValue;

        public Disposable upstream;

        /**
         * Latest item seen; each onNext overwrites it. Example: items 5, 7, 9 leave 9, which
         * onComplete delivers.
         */
        public T value;

        public DefaultObserver(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            // Disposes upstream, then marks this observer disposed by swapping in the DISPOSED
            // marker that isDisposed checks.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // Disposed means the DISPOSED marker, which dispose, onError and onComplete all set.
            return upstream == DisposableHelper.DISPOSED;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            // The kept item is dropped on error, so it is never delivered.
            upstream = DisposableHelper.DISPOSED;
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            T v = value;
            // Example: an empty source with default 0 gives onSuccess(0); an empty source with a
            // null default gives onError(NoSuchElementException).
            if (v != null) {
                // The reference is cleared before delivery, so the observer no longer holds the
                // item.
                value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }

}
