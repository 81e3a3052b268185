/*
 * Wraps a downstream StreamObserver in an Observer that accepts one upstream Disposable and
 * forwards its signals to the inherited DeferredScalarDisposable methods; create is the way to
 * build one.
 */
package unnamed;

public final class MaybeToSingle<T> extends ApiObservable<T> implements UpstreamSourceHolder<T> {

    static final class MaybeToSingleObserver<T> extends DeferredScalarDisposable<T> implements Observer<T> {

        public static final long serialVersionUID = 7603343402964826922L;

        public Disposable upstream;

        public MaybeToSingleObserver(StreamObserver<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The new Disposable is stored, and this wrapper handed downstream, only when validate
            // accepts it, so downstream disposal goes through this wrapper.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onComplete() {
            // An empty completion calls complete with no value, whereas onSuccess passes its value
            // on.
            complete();
        }

        @Override
        public void dispose() {
            // Disposing clears this wrapper's own state first and then disposes the stored
            // upstream.
            super.dispose();
            upstream.dispose();
        }
    }

    public static <T> Observer<T> create(StreamObserver<? super T> downstream) {
        return new MaybeToSingleObserver<T>(downstream);
    }
}
