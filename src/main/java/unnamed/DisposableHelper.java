package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * DISPOSED marks a disposed slot; the methods swap disposables in and out of such slots.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /**
     * Puts d in the slot and disposes the previous one; a disposed slot disposes d instead.
     */
    public static boolean set(AtomicReference<Disposable> field, Disposable d) {
        // Retries until the compare-and-set wins, so a concurrent set or dispose is never
        // overwritten blindly.
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                // The slot was already disposed: d is disposed as well, so it does not run on
                // unowned.
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /**
     * Fills an empty slot; d is disposed if the slot is taken (and reported unless it was disposed).
     */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        ObjectHelper.requireNonNull(d, "d is null");
        // Only an empty slot accepts d; a filled slot is never overwritten here.
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            // A slot disposed in the meantime means normal cancellation rather than a misuse, so
            // nothing is reported.
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /**
     * Puts d in the slot without disposing the previous one.
     */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        // Unlike set, the old disposable keeps running, and the caller stays responsible for it.
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    public static boolean dispose(AtomicReference<Disposable> field) {
        // The plain read skips the write when the slot is already disposed; getAndSet then lets
        // only one caller dispose the old value.
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                // True only for the call that made the slot disposed.
                return true;
            }
        }
        return false;
    }

    /**
     * True when next may become the upstream: it is not null and none is held yet.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            UndeliverableErrors.onError(new NullPointerException("next is null"));
            return false;
        }
        // A second upstream arrived: the new one is cancelled and the first is kept.
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        UndeliverableErrors.onError(new IllegalStateException("Disposable already set!"));
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        // The marker always counts as disposed, and its dispose() does nothing.
        return true;
    }
}
