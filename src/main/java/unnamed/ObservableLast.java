/*
 * Forwards only the final item of its upstream, emitted when the upstream completes and followed
 * by completion. Each subscriber gets its own LastObserver, which overwrites a single slot on
 * every item.
 */
package unnamed;

public final class ObservableLast<T> extends AbstractObservableWithUpstream<T, T> {
    public ObservableLast(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new LastObserver<>(observer));
    }

    static final class LastObserver<T> implements Observer2<T>, Disposable {
        public Disposable upstream;
        public T value;
        public final Observer2<? super T> downstream;

        public LastObserver(Observer2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Each item replaces the last one, so only the newest is held.
            this.value = t;
        }

        @Override
        public void onError(Throwable error) {
            // The held item is dropped, so an error never emits it.
            this.value = null;
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            emitLast();
        }

        public void emitLast() {
            T last = this.value;
            // An empty upstream yields completion with no item. Example: items 1, 2 and 3, then
            // complete, emit 3 and then complete.
            if (last != null) {
                this.value = null;
                this.downstream.onNext(last);
            }
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Clearing value releases the held item on cancellation.
            this.value = null;
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
