/*
 * Source that emits no items: on each subscription it calls the supplier for a fresh Throwable and
 * passes it, together with the observer, to EmptyDisposable.error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ObservableErrorSupplier<T> extends ApiObservable<T> {
    public final Callable<? extends Throwable> errorSupplier;

    public ObservableErrorSupplier(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {

        Throwable error;
        try {
            Throwable supplied = errorSupplier.call();
            ObjectHelper.requireNonNull(supplied, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            error = supplied;
        } catch (Throwable t) {
            // The throwable is recorded before throwIfFatal runs, so when that call returns, the
            // observer receives the exception thrown by the supplier or by the null check.
            error = t;

            ExceptionUtil.throwIfFatal(t);
        }
        EmptyDisposable.error(error, observer);
    }

}
