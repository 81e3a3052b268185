package unnamed;

import java.util.List;

/**
 * A source that runs its work for each observer in subscribeActual. A source overrides one of
 * the three forms of subscribeActual; the others hand the observer on to it.
 */
public abstract class ApiObservable<T> implements ObservableSource<T> {

    @Override
    public void subscribe(Observer2<? super T> observer) {
        subscribeActual(observer);
    }

    /**
     * Default chain: an Observer2 is wrapped as an Observer, then as a StreamObserver. A source
     * that overrides none of the three forms never signals.
     */
    protected void subscribeActual(Observer2<? super T> observer) {
        // The cast picks the Observer overload, so this call does not recurse into itself.
        subscribeActual((Observer<? super T>) new ObserverBridge<T>(observer));
    }

    protected void subscribeActual(Observer<? super T> observer) {
        // The cast picks the StreamObserver overload.
        subscribeActual((StreamObserver<? super T>) new ObserverBridge<T>(observer));
    }

    /**
     * A source that ends up here emits nothing, not even onComplete.
     */
    protected void subscribeActual(StreamObserver<? super T> observer) {
    }

    /**
     * Hands this source to the transformer, e.g. {@link SchedulerTransformer#applySchedulers()}.
     */
    public <R> Observable<R> compose(StreamTransformer<T, R> transformer) {
        return transformer.transform(this);
    }

    /**
     * The source itself if it is an ApiObservable, else a {@link DirectObservable} around it.
     */
    public static <T> ApiObservable<T> wrap(Observable<T> source) {
        // Returned unchanged, so wrapping never stacks.
        if (source instanceof ApiObservable) {
            return (ApiObservable<T>) source;
        }
        return new DirectObservable<T>(source);
    }

    public ApiObservable<Notification<T>> materialize() {
        return new MaterializeObservable<T>(this);
    }

    public ApiObservable<List<T>> buffer(int count) {
        return new BufferObservable<T>(this, count);
    }

    public <R> ApiObservable<R> flatMap(Function<? super T, ? extends Observable<? extends R>> mapper) {
        return new FlatMapObservable<T, R>(this, mapper);
    }

    /**
     * Passes the signals of one observer type on to an observer of another.
     */
    static final class ObserverBridge<T> implements Observer<T>, StreamObserver<T> {
        final Observer2<? super T> downstream;

        ObserverBridge(Observer2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
