/*
 * Single that collects every item of a source Observable into one container and emits that
 * container when the source completes. The container comes from the supplier on each subscription.
 * The collector adds each item to it, and the finished container is delivered through onSuccess.
 * Example: supplier new ArrayList, collector list.add, items a and b: onSuccess([a, b]).
 * toObservable builds the Observable form from the same three parts.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ToCollection<T, U> extends Single<U> implements FuseToObservable<U> {

    public final Observable<T> source;

    public final Callable<? extends U> supplier;
    public final BiConsumer<? super U, ? super T> collector;

    public ToCollection(Observable<T> source, Callable<? extends U> initialSupplier, BiConsumer<? super U, ? super T> collector) {
        this.source = source;
        this.supplier = initialSupplier;
        this.collector = collector;
    }

    /**
     * Makes a new container for each subscriber, so subscriptions never share collected items.
     */
    @Override
    public void subscribeActual(SingleObserver<? super U> s) {
        U u;
        try {
            u = supplier.call();
            // A null container is treated like a thrown exception.
            ObjectHelper.requireNonNull(u, "The initialSupplier returned a null value");
        } catch (Throwable ex) {
            // When the supplier fails, the error goes straight to the subscriber and the source is
            // never subscribed.
            EmptyDisposable.error(ex, s);
            return;
        }

        source.subscribe(new CollectObserver<T, U>(s, u, collector));
    }

    @Override
    public ApiObservable<U> toObservable() {
        // Passes the Observable form through UndeliverableErrors.onAssembly before returning it.
        return UndeliverableErrors.onAssembly(new ToCollectionObservable<T, U>(source, supplier, collector));
    }

    static final class CollectObserver<T, U> implements Observer2<T>, Disposable {

        public final SingleObserver<? super U> downstream;

        public final BiConsumer<? super U, ? super T> collectorFn;

        /**
         * The same container instance receives every item and is the value emitted on success.
         */
        public final U collection;

        public Disposable upstream;

        /**
         * Set on the first terminal event. Later items are skipped, and later errors go to
         * UndeliverableErrors.
         */
        public boolean done;

        public CollectObserver(SingleObserver<? super U> actual, U collection, BiConsumer<? super U, ? super T> collector) {
            this.downstream = actual;
            this.collectorFn = collector;
            this.collection = collection;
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
        public void onNext(T t) {
            if (done) {
                return;
            }

            try {
                collectorFn.accept(collection, t);
            } catch (Throwable ex) {
                // A collector failure disposes upstream and ends with onError; done is then true,
                // so further items are ignored.
                upstream.dispose();
                onError(ex);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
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
            // Emits the container itself, not a copy.
            downstream.onSuccess(collection);
        }
    }
}
