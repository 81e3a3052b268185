/*
 * Turns each upstream signal into a Notification value: items, the error and the completion all
 * reach downstream as onNext calls, and each terminal notification is followed by onComplete, so
 * the materialized stream never ends in error.
 */
package unnamed;

public final class MaterializeObservable<T> extends AbstractObservableWithUpstream<T, Notification<T>> {

    public MaterializeObservable(Observable<T> source){
        super(source);
    }


    @Override
    public void subscribeActual(Observer2<? super Notification<T>> observer) {
        source.subscribe(new MaterializeObserver<T>(observer));
    }

    static final class MaterializeObserver<T> implements Observer2<T>, Disposable {

        public final Observer2<? super Notification<T>> downstream;

        public Disposable upstream;

        public MaterializeObserver(Observer2<? super Notification<T>> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate guards against a second onSubscribe; only an accepted disposable is stored
            // and announced downstream.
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
            downstream.onNext(Notification.createOnNext(value));
        }

        @Override
        public void onError(Throwable e) {
            // An error becomes an ordinary item plus a normal completion: items 1, 2 then error E
            // yield next(1), next(2), next(error E), complete.
            downstream.onNext(Notification.<T>createOnError(e));
            downstream.onComplete();
        }

        @Override
        public void onComplete() {
            downstream.onNext(Notification.<T>createOnComplete());
            downstream.onComplete();
        }
    }
}
