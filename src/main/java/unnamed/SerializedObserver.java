/*
 * Sits between an upstream and a downstream. It hands itself to the downstream as the disposable
 * and forwards dispose to the upstream, while its synchronized methods deliver the signals under
 * the wrapper's own lock.
 */
package unnamed;

/**
 * Lets several threads signal one observer: the calls reach it one at a time, and nothing
 * follows the first onError or onComplete.
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {

    public final Observer2<? super T> downstream;
    public Disposable upstream;
    public boolean done;

    public SerializedObserver(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public synchronized void onNext(T t) {
        if (!done) {
            downstream.onNext(t);
        }
    }

    @Override
    public synchronized void onError(Throwable e) {
        if (done) {
            // A second terminal error cannot reach the downstream, so it goes to
            // UndeliverableErrors rather than being dropped silently.
            UndeliverableErrors.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public synchronized void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        // This needs onSubscribe to have run first, because upstream is set only there.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
