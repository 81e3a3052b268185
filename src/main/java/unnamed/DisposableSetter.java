/*
 * Passes the upstream holder and the next disposable to DisposableHelper.setOnce and returns
 * whatever it returns.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableSetter {

    private DisposableSetter() {
    }

    /**
     * {@link DisposableHelper#setOnce} for the observer class given.
     */
    public static boolean setOnce(AtomicReference<Disposable> upstream, Disposable next, Class<?> observer) {
        // The observer class is not read here; the call depends only on upstream and next.
        return DisposableHelper.setOnce(upstream, next);
    }
}
