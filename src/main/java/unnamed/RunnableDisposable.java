/*
 * A disposable that runs a given action at most once when it is disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs its runnable once, on the first dispose.
 */
public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable {

    public RunnableDisposable(Runnable run) {
        super(run);
    }

    @Override
    public void dispose() {
        // The atomic swap to null means only one of several racing dispose calls gets the
        // runnable.
        Runnable run = getAndSet(null);
        if (run != null) {
            run.run();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
