/*
 * The int state is 0 while open, TERMINATED after the first ending and DISPOSED after dispose().
 * compareAndSet from 0 lets exactly one of several racing callers deliver.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Delivers at most one ending (a value and completion, completion alone, or an error) unless
 * disposed first.
 */
public class DeferredScalarDisposable<T> extends AtomicInteger implements Disposable {

    static final int TERMINATED = 1;
    static final int DISPOSED = 2;

    protected final Observer2<? super T> downstream;

    public DeferredScalarDisposable(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    public final void complete(T value) {
        if (compareAndSet(0, TERMINATED)) {
            downstream.onNext(value);
            // A dispose() made from inside onNext sets DISPOSED, which skips onComplete.
            if (get() != DISPOSED) {
                downstream.onComplete();
            }
        }
    }

    public final void complete() {
        if (compareAndSet(0, TERMINATED)) {
            downstream.onComplete();
        }
    }

    public final void error(Throwable error) {
        if (compareAndSet(0, TERMINATED)) {
            downstream.onError(error);
        } else {
            // An error that comes after the ending has no observer left, so it goes to the global
            // handler.
            UndeliverableErrors.onError(error);
        }
    }

    @Override
    public void dispose() {
        set(DISPOSED);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DISPOSED;
    }
}
