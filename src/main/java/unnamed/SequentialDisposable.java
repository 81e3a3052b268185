package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current disposable of a chain of runs; replace swaps in the next one.
 */
public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    /**
     * Scheduler's periodic task calls replace after each run with the handle of the next run.
     */
    public boolean replace(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
