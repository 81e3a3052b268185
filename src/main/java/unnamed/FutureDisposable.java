/*
 * Tracks a scheduled Runnable's Future in its own atomic reference, with two sentinel tasks
 * marking the finished and disposed states. dispose swaps in DISPOSED and cancels any stored
 * future. setFuture installs a future unless a sentinel is already present, and cancels it if
 * disposal came first.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable, DisposableHost {

    /**
     * Contains the sentinel to indicate the Runnable has terminated.
     */
    public static final FutureTask<Void> FINISHED;

    /**
     * Contains the sentinel to indicate the Runnable has been disposed.
     */
    public static final FutureTask<Void> DISPOSED;

    static {
        FINISHED = new FutureTask<Void>(EmptyRunnable.INSTANCE, null);
        DISPOSED = new FutureTask<Void>(EmptyRunnable.INSTANCE, null);
    }

    public final Runnable runnable;


    public static final long serialVersionUID = 1811839108042568751L;

    /**
     * The running thread; cancelling from any other thread interrupts it.
     */
    public Thread runner;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        // Once either sentinel is stored, a further dispose does nothing.
        if (f != FINISHED && f != DISPOSED) {
            if (compareAndSet(f, DISPOSED) && f != null) {
                // Interrupts only when called from a thread other than the runner, so a task that
                // disposes itself is not interrupted.
                f.cancel(runner != Thread.currentThread());
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    public final void setFuture(Future<?> future) {
        Future<?> f;
        // Retries whenever the CAS loses to a concurrent change. A FINISHED state drops the new
        // future without cancelling it.
        for (; ; ) {
            f = get();
            if (f == FINISHED) {
                break;
            }
            if (f == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                break;
            }
            if (compareAndSet(f, future)) {
                break;
            }
        }
    }
}
