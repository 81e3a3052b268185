/*
 * Wraps a Future as a one-shot observable that blocks the subscribing thread until the future's
 * result arrives, then emits that value once or signals an error. A non-null time unit bounds the
 * wait. A null time unit waits with no limit.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureObservable<T> extends ApiObservable<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit timeUnit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.timeUnit = unit;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<>(observer);
        observer.onSubscribe(d);
        // The observer may dispose in onSubscribe, in which case the future is never read.
        if (!d.isDisposed()) {
            T v;
            try {
                if (timeUnit != null) {
                    v = future.get(timeout, timeUnit);
                } else {
                    v = future.get();
                }
                // A null result is turned into an error, because a value of null cannot be
                // emitted.
                ObjectHelper.requireNonNull(v, "Future returned null");
            } catch (Throwable ex) {
                ExceptionUtil.throwIfFatal(ex);
                // Failures, timeouts included, are dropped when the observer disposed during the
                // wait. Fatal throwables are rethrown first.
                if (!d.isDisposed()) {
                    observer.onError(ex);
                }
                return;
            }
            d.complete(v);
        }
    }
}
