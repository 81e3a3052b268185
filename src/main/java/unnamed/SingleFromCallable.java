/*
 * Observable that calls the wrapped callable once per subscriber and delivers its single non-null
 * result through a deferred scalar disposable, or else the callable's error. It also implements
 * Callable, so the value can be fetched directly with the same null check.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends ApiObservable<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public SingleFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable<T> d = new DeferredScalarDisposable<T>(observer);
        observer.onSubscribe(d);
        // A subscriber that disposes during onSubscribe causes the callable to be skipped
        // entirely.
        if (d.isDisposed()) {
            return;
        }
        T value;
        try {
            value = callable.call();
            ObjectHelper.requireNonNull(value, "Callable returned null");
        } catch (Throwable e) {
            ExceptionUtil.handleFatal(e);
            // After disposal the error cannot reach the observer, so it goes to the undeliverable
            // error reporter instead.
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
            	UndeliverableErrors.report(e);
            }
            return;
        }
        d.complete(value);
    }

    @Override
    public T call() throws Exception {
        T v = callable.call();
        ObjectHelper.requireNonNull(v, "The callable returned a null value");
        return v;
    }
}
